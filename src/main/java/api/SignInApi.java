package api;

import cn.calrorix.hh.base.net.model.SignInEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;

import x.lib.retrofit.ResultEntity;

/**
 * 签到
 */
public interface SignInApi {

    /**
     * 签到配置; haveSignIn 0 means not signed in today.
     */
    @GET("api-app/v1/signIn/getSignInConfig")
    Observable<ResultEntity<SignInEntity>> getSignInConfig();
}
