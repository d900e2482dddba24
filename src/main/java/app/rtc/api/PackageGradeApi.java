package app.rtc.api;

import cn.calrorix.hh.base.net.model.FirstReConfigEntity;

import java.util.List;

import o7.h_2;
import retrofit2.http.GET;

import x.lib.retrofit.ResultEntity;

/**
 * 礼包档次
 */
public interface PackageGradeApi {

    /**
     * 首冲礼包档次. The list comes directly in data, with no ListEntity wrapper.
     */
    @GET("api-app/v1/packageGrade/getFirstRechargePackageGrade")
    h_2<ResultEntity<List<FirstReConfigEntity>>> getFirstRechargePackageGrade();
}
