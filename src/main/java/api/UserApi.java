package api;

import cn.calrorix.hh.base.net.model.BingAccountInfo;
import cn.calrorix.hh.base.net.model.PhoneEntity;
import cn.calrorix.hh.base.net.model.UserEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

import x.lib.retrofit.ResultEntity;

/**
 * 用户
 */
public interface UserApi {

    /**
     * 用户信息. A null userId is left out, which asks for the signed-in user.
     */
    @GET("api-app/v1/user/getProfile")
    Observable<ResultEntity<UserEntity>> getProfile(@Query("userId") String userId);

    /**
     * 采访未读消息数量
     */
    @GET("api-app/v1/user/getIntervieweeUnReadCount")
    Observable<ResultEntity<String>> getIntervieweeUnReadCount();

    /**
     * 绑定账户信息
     */
    @GET("api-app/v1/user/getBindAccount")
    Observable<ResultEntity<BingAccountInfo>> getBindAccount();

    /**
     * 绑定手机号, Base64-encoded
     */
    @GET("api-app/v1/user/getPhone")
    Observable<ResultEntity<PhoneEntity>> getPhone();
}
