package api;

import cn.calrorix.hh.base.net.model.SkillFamilyEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;

import x.lib.retrofit.ResultEntity;

/**
 * 家族
 */
public interface FamilyApi {

    /**
     * 我的家族; an empty familyId means none.
     */
    @GET("api-app/v1/family/getMyFamily")
    Observable<ResultEntity<SkillFamilyEntity>> getMyFamily();
}
