package app.rtc.api;

import cn.calrorix.hh.base.net.model.BalanceEntity;
import cn.calrorix.hh.base.net.model.HeadlineEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import x.lib.retrofit.ResultEntity;

/**
 * 头条
 */
public interface HeadlineApi {

    /**
     * 当前头条
     */
    @GET("api-app/v1/headline/getHeadline")
    Observable<ResultEntity<HeadlineEntity>> getHeadline();

    /**
     * 上头条. The reply carries the balance left; below zero means it was too low.
     */
    @FormUrlEncoded
    @POST("api-app/v1/headline/postHeadline")
    Observable<ResultEntity<BalanceEntity>> postHeadline(@Field("msgContent") String msgContent);
}
