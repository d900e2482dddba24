package api;

import cn.calrorix.hh.base.net.model.ChatStateEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import x.lib.retrofit.ResultEntity;

/**
 * 私聊
 */
public interface ChatApi {

    /**
     * 上报已向 targetId 发出消息
     */
    @FormUrlEncoded
    @POST("api-app/v1/chat/sendStatus")
    Observable<ResultEntity<Object>> sendStatus(@Field("targetId") String targetId);

    /**
     * 与 targetId 的私聊状态
     */
    @GET("api-app/v1/chat/getChatState")
    Observable<ResultEntity<ChatStateEntity>> getChatState(@Query("targetId") String targetId);
}
