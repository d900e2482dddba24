package api;

import cn.calrorix.hh.base.net.model.CodeEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import x.lib.retrofit.ResultEntity;

/**
 * 短信
 */
public interface SmsApi {

    /**
     * 发送验证码. Null arguments are left out of the form body.
     */
    @FormUrlEncoded
    @POST("api-app/v1/sms/sendSmsCode")
    Observable<ResultEntity<CodeEntity>> sendSmsCode(@Field("phone") String phone,
                                              @Field("codeType") int codeType,
                                              @Field("voice") boolean voice,
                                              @Field("countryId") String countryId,
                                              @Field("ticket") String ticket,
                                              @Field("randStr") String randStr,
                                              @Field("token") String token,
                                              @Field("deviceId") String deviceId);
}
