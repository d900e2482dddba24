package api;

import cn.calrorix.hh.base.net.model.NobilityPrivilegeData;

import o7.h_2;
import retrofit2.http.GET;

import x.lib.retrofit.ResultEntity;

/**
 * 贵族
 */
public interface NobleApi {

    @GET("api-app/v1/noble/getNobility")
    h_2<ResultEntity<NobilityPrivilegeData>> getNobility();
}
