package app.rtc.api;

import cn.calrorix.hh.base.net.model.BannerEntity;
import cn.calrorix.hh.base.net.model.ConfigInfo;
import cn.calrorix.hh.base.net.model.FirsrtRechargeConfig;
import cn.calrorix.hh.base.net.model.ListEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

import x.lib.retrofit.ResultEntity;

/**
 * 配置
 */
public interface ConfigApi {

    /**
     * 初始化配置
     */
    @GET("api-app/v1/config/getInitConfig")
    Observable<ResultEntity<ConfigInfo>> toObservable();

    /**
     * Banner 列表. position selects where the banners show; a null categoryId is left out.
     */
    @GET("api-app/v1/config/getBannerList")
    Observable<ResultEntity<ListEntity<BannerEntity>>> getBannerList(@Query("position") int position,
                                                             @Query("categoryId") String categoryId);

    /**
     * 首冲入口
     */
    @GET("api-app/v1/config/getFirstRechargeEntry")
    Observable<ResultEntity<FirsrtRechargeConfig>> getFirstRechargeEntry();
}
