package app.rtc.api;

import cn.calrorix.hh.base.net.model.FirstReConfigEntity;

import java.util.List;

import io.reactivex.Observable;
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
    Observable<ResultEntity<List<FirstReConfigEntity>>> getFirstRechargePackageGrade();
}
