package api;

import cn.calrorix.hh.base.net.model.SkillFamilyEntity;

import o7.h_2;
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
    h_2<ResultEntity<SkillFamilyEntity>> getMyFamily();
}
