/*
 * A Retrofit service with one parameterless GET that returns the nobility data wrapped in a
 * ResultEntity.
 */
package api;

import cn.calrorix.hh.base.net.model.NobilityPrivilegeData;

import io.reactivex.Observable;
import retrofit2.http.GET;

import x.lib.retrofit.ResultEntity;

/**
 * 贵族
 */
public interface NobleApi {

    @GET("api-app/v1/noble/getNobility")
    Observable<ResultEntity<NobilityPrivilegeData>> getNobility();
}
