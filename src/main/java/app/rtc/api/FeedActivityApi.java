/*
 * A Retrofit service with one parameterless GET that returns the feed activity list as a
 * ListEntity inside a ResultEntity.
 */
package app.rtc.api;

import cn.calrorix.hh.base.net.model.FlashEntity;
import cn.calrorix.hh.base.net.model.ListEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;

import x.lib.retrofit.ResultEntity;

/**
 * 闪屏活动
 */
public interface FeedActivityApi {

    @GET("api-app/v1/feedActivity/getFeedActivityInfoList")
    Observable<ResultEntity<ListEntity<FlashEntity>>> getFeedActivityInfoList();
}
