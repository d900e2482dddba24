package app.rtc.api;

import cn.calrorix.hh.base.net.model.BalanceEntity;
import cn.calrorix.hh.base.net.model.HeadlineLotteryEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import x.lib.retrofit.ResultEntity;

/**
 * 头条抽奖. A null configId or periodId is left out, which asks for the current period.
 */
public interface LotteryApi {

    /**
     * 头条抽奖活动
     */
    @GET("api-app/v1/lottery/getHeadlineLotteryActivity")
    Observable<ResultEntity<HeadlineLotteryEntity>> getHeadlineLotteryActivity(@Query("configId") String configId,
                                                                       @Query("periodId") String periodId);

    /**
     * 抽奖信息
     */
    @GET("api-app/v1/lottery/getLotteryInfo")
    Observable<ResultEntity<HeadlineLotteryEntity>> getLotteryInfo(@Query("configId") String configId,
                                                           @Query("periodId") String periodId);

    /**
     * 参与抽奖. The reply carries the balance left; below zero means it was too low.
     */
    @FormUrlEncoded
    @POST("api-app/v1/lottery/joinLottery")
    Observable<ResultEntity<BalanceEntity>> joinLottery(@Field("configId") String configId,
                                                 @Field("periodId") String periodId,
                                                 @Field("content") String content);
}
