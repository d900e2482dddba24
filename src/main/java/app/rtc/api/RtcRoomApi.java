/*
 * Declares the HTTP endpoints a Retrofit client uses for voice chat rooms: room discovery lists,
 * room creation and settings, seats and waiting queues, moderation, gifts, auctions, PK battles,
 * wishes, lotteries and the honor wall. Each method's path is relative, so it resolves against the
 * base URL of the Retrofit instance that builds the interface. GET methods send @Query parameters,
 * and POST methods send form-encoded @Field values. Every response is wrapped in ResultEntity,
 * whose payload is a single entity, a ListEntity page, a bare List, or untyped. The interface
 * holds no state, and callers choose the order of calls.
 */
package app.rtc.api;

import cn.calrorix.hh.base.net.model.AnniversarEntity;
import cn.calrorix.hh.base.net.model.AuctionSettingEntity;
import cn.calrorix.hh.base.net.model.AudioRankEntity;
import cn.calrorix.hh.base.net.model.AuthRtcConfigEntity;
import cn.calrorix.hh.base.net.model.BalanceEntity;
import cn.calrorix.hh.base.net.model.BattleRoomIn;
import cn.calrorix.hh.base.net.model.BigadventureConfigEntity;
import cn.calrorix.hh.base.net.model.BlackStatEntity;
import cn.calrorix.hh.base.net.model.BottomRechargeEntity;
import cn.calrorix.hh.base.net.model.CountEntity;
import cn.calrorix.hh.base.net.model.DiamondMvpEntity;
import cn.calrorix.hh.base.net.model.DispactchCountEntity;
import cn.calrorix.hh.base.net.model.EmojiEntity;
import cn.calrorix.hh.base.net.model.FameDetailEntity;
import cn.calrorix.hh.base.net.model.GiftListConfigEntity;
import cn.calrorix.hh.base.net.model.GiftListEntity;
import cn.calrorix.hh.base.net.model.GiftSceneEntity;
import cn.calrorix.hh.base.net.model.GoAuthEntity;
import cn.calrorix.hh.base.net.model.HeartRateEntity;
import cn.calrorix.hh.base.net.model.HomeSuggestEntity;
import cn.calrorix.hh.base.net.model.HomeWidgetEntity;
import cn.calrorix.hh.base.net.model.ListEntity;
import cn.calrorix.hh.base.net.model.ListOnlineEntity;
import cn.calrorix.hh.base.net.model.LiveSettingEntity;
import cn.calrorix.hh.base.net.model.LiveSettleEntity;
import cn.calrorix.hh.base.net.model.LotteryGameEntity;
import cn.calrorix.hh.base.net.model.MainRoomEntity;
import cn.calrorix.hh.base.net.model.MasterNumsEntity;
import cn.calrorix.hh.base.net.model.MyRoomEntity;
import cn.calrorix.hh.base.net.model.PkPunishSettingEntity;
import cn.calrorix.hh.base.net.model.PkTimeEntity;
import cn.calrorix.hh.base.net.model.RelatinoEntity;
import cn.calrorix.hh.base.net.model.RewardResultEntity;
import cn.calrorix.hh.base.net.model.RoomCrossStatus;
import cn.calrorix.hh.base.net.model.RoomHisEntity;
import cn.calrorix.hh.base.net.model.RoomInfoEntity;
import cn.calrorix.hh.base.net.model.RoomLuckEntity;
import cn.calrorix.hh.base.net.model.RoomPageEntity;
import cn.calrorix.hh.base.net.model.RoomSuggestEntity;
import cn.calrorix.hh.base.net.model.RoombgEntity;
import cn.calrorix.hh.base.net.model.RtcZegoAuthInfo;
import cn.calrorix.hh.base.net.model.ScoreEntity;
import cn.calrorix.hh.base.net.model.SeatInfo;
import cn.calrorix.hh.base.net.model.SeatUserEntity;
import cn.calrorix.hh.base.net.model.SitSeatEntity;
import cn.calrorix.hh.base.net.model.StartLiveEntity;
import cn.calrorix.hh.base.net.model.TurntableResultEntity;
import cn.calrorix.hh.base.net.model.VisitorEntity;
import cn.calrorix.hh.base.net.model.WheatDialogEntity;
import cn.calrorix.hh.base.net.model.WishEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import x.lib.retrofit.ResultEntity;

/**
 * 语聊房
 */
public interface RtcRoomApi {

    /**
     * Takes no parameters, so the server must pick which rooms' history to return for the calling
     * user, probably from the session the client sends.
     */
    @GET("api-app/v1/rtc/getRtcRoomHisList")
    Observable<ResultEntity<ListEntity<RoomHisEntity>>> getRtcRoomHisList();

    /**
     * Uses the v2 path. The v1 hot-list methods below share one path with each other, so switching
     * between them changes the server version that answers.
     */
    @GET("api-app/v2/rtc/getHotRoomList")
    Observable<ResultEntity<ListEntity<RoomPageEntity>>> getHotRoomListV2();


    /**
     * Hits the same path as getHotRoomListByBusiness but sends no businessType, so the server's
     * default for a missing filter applies.
     */
    @GET("api-app/v1/rtc/getHotRoomList")
    Observable<ResultEntity<ListEntity<RoomPageEntity>>> getHotRoomListAll();

    /**
     * businessType is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("api-app/v1/rtc/getHotRoomList")
    Observable<ResultEntity<ListEntity<RoomPageEntity>>> getHotRoomListByBusiness(@Query("businessType") int businessType);

    /**
     * The payload is a ListEntity of MainRoomEntity rather than the RoomPageEntity used by the
     * other room lists, so the two results cannot share one adapter.
     */
    @GET("api-app/v1/rtc/getMainPageRoomList")
    Observable<ResultEntity<ListEntity<MainRoomEntity>>> getMainPageRoomList();

    /**
     * Reads the v2 config path. getConfigWidget below reads the v1 config path and returns a
     * single object rather than a list.
     */
    @GET("api-app/v2/config/getEntrances")
    Observable<ResultEntity<ListEntity<HomeSuggestEntity>>> getEntrances();

    /**
     * Returns a single HomeWidgetEntity, not a list, so callers read the payload directly.
     */
    @GET("api-app/v1/config/getConfigWidget")
    Observable<ResultEntity<HomeWidgetEntity>> getConfigWidget();

    /**
     * pageIndex and businessType are ints and are always sent. If categoryId is null, Retrofit
     * drops that query parameter, so the request carries no category filter.
     */
    @GET("api-app/v1/rtc/getRoomList")
    Observable<ResultEntity<ListEntity<RoomPageEntity>>> getRoomList(@Query("pageIndex") int pageIndex,
                                                                     @Query("categoryId") String categoryId,
                                                                     @Query("businessType") int businessType);

    /**
     * 心动房
     */
    @GET("api-app/v1/rtc/getMakeFriendRoomList")
    Observable<ResultEntity<ListEntity<RoomPageEntity>>> getMakeFriendRoomList(@Query("pageIndex") int pageIndex);

    /**
     * 配对房
     */
    @GET("api-app/v1/rtc/getRandomLoveRoom")
    Observable<ResultEntity<RoomPageEntity>> getRandomLoveRoom();

    /**
     * Retrofit omits a null targetSeatNo from the form body, so only roomId is sent in that case.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/chooseLove")
    Observable<ResultEntity> chooseLove(@Field("roomId") String param, @Field("targetSeatNo") Integer arc);

    /**
     * Like getRandomLoveRoom, the payload is one RoomPageEntity and not a page, so the caller gets
     * a single room to enter.
     */
    @GET("api-app/v1/rtc/getRandomAuctionRoom")
    Observable<ResultEntity<RoomPageEntity>> getRandomAuctionRoom();

    /**
     * showType is an int and is always sent. The payload type, RoomSuggestEntity, differs from the
     * RoomPageEntity of the other lists.
     */
    @GET("api-app/v1/rtc/getRtcRoomSuggestList")
    Observable<ResultEntity<ListEntity<RoomSuggestEntity>>> getRoomSuggestList(@Query("showType") int showType);

    /**
     * 喜欢房间列表
     */
    @GET("api-app/v1/rtc/getFavRoomList")
    Observable<ResultEntity<ListEntity<RoomPageEntity>>> getFavRoomList(@Query("pageIndex") Integer pageIndex,
                                                                        @Query("businessType") int businessType);

    /**
     * 房间列表
     */
    @GET("api-app/v1/rtc/getMyRooms")
    Observable<ResultEntity<ListEntity<MyRoomEntity>>> getMyRooms();

    /**
     * 房间历史列表
     */
    @GET("api-app/v1/rtc/getRtcRoomHisPageList")
    Observable<ResultEntity<ListEntity<MyRoomEntity>>> getRtcRoomHisPageList(@Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/enterRoom")
    Observable<ResultEntity> enterRoom(@Field("roomId") String param);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/addRoomFav")
    Observable<ResultEntity> addRoomFav(@Field("roomId") String param);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeRoomFav")
    Observable<ResultEntity> removeRoomFav(@Field("roomId") String param);

    /**
     * All five values are nullable objects, and Retrofit leaves out any that are null. The payload
     * is a GoAuthEntity rather than a room id, so callers read the result of creation from that
     * entity.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/createRoom")
    Observable<ResultEntity<GoAuthEntity>> createRoom(@Field("roomType") Integer roomType,
                                                      @Field("categoryId") String categoryId,
                                                      @Field("roomName") String roomName,
                                                      @Field("roomCover") String roomCover,
                                                      @Field("roomHorizontalCover") String
                                                              roomHorizontalCover);

    /**
     * Sends seven form fields in the order shown. A null argument is dropped from the body rather
     * than sent empty, so callers cannot use null to clear a field through this call.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/editRoom")
    Observable<ResultEntity> editRoom(@Field("roomId") String roomId, @Field("roomName") String roomName, @Field("roomCover") String roomCover,
                                      @Field("roomHorizontalCover") String roomHorizontalCover,
                                      @Field("roomWelcome") String roomWelcome, @Field("roomRule") String roomRule,
                                      @Field("categoryId") String categoryId);

    /**
     * 房间信息
     *
     * @param secretPass 若房间加密，必须传对应的密码
     */
    @GET("api-app/v1/rtc/getRoomInfo")
    Observable<ResultEntity<RoomInfoEntity>> getRoomInfo(@Query("roomId") String param,
                                                         @Query("pass") String secretPass);

    /**
     * Sent as a POST with the room id, and returns the RtcZegoAuthInfo payload used to renew the
     * client's media session for that room.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/getRefreshToken")
    Observable<ResultEntity<RtcZegoAuthInfo>> getRefreshToken(@Field("roomId") String roomId);

    /**
     * Takes no room id, so the returned AuthRtcConfigEntity is account-wide or global, not per
     * room.
     */
    @GET("api-app/v1/rtc/getAuthRtcConfig")
    Observable<ResultEntity<AuthRtcConfigEntity>> getAuthRtcConfig();

    /**
     * 停止直播
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/stopLive")
    Observable<ResultEntity> stopLive(@Field("roomId") String param);

    /**
     * 启动直播
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/startLive")
    Observable<ResultEntity> startLive(@Field("roomId") String param);


    /**
     * 在线人数
     */
    @GET("api-app/v1/rtc/getOnlineUser")
    Observable<ResultEntity<ListOnlineEntity<SeatUserEntity>>> getOnlineUser(@Query("roomId") String param);

    /**
     * Returns the same ListOnlineEntity<SeatUserEntity> shape as getOnlineUser, so one adapter can
     * render both lists.
     */
    @GET("api-app/v1/rtc/getOnlineUserNoble")
    Observable<ResultEntity<ListOnlineEntity<SeatUserEntity>>> getOnlineUserNoble(@Query("roomId") String param);

    /**
     * Returns one MasterNumsEntity for the room instead of a list of users.
     */
    @GET("api-app/v1/rtc/getMasterNum")
    Observable<ResultEntity<MasterNumsEntity>> getMasterNum(@Query("roomId") String param);

    /**
     * Sends roomId and userId as query parameters. If userId is null it is omitted, and the
     * request then carries only the room.
     */
    @GET("api-app/v1/rtc/getRtcScoreAssisterList")
    Observable<ResultEntity<ListEntity<ScoreEntity>>> getRtcScoreAssisterList(@Query("roomId") String param, @Query("userId") String sel);

    /**
     * The arguments map by position to roomId, giftId, content and quantity. The argument named
     * type is sent as content, and quantity travels as a string.
     */
    @FormUrlEncoded
    @POST("api-app/v1/hostPresentList/addHostPresentList")
    Observable<ResultEntity> addHostPresentList(@Field("roomId") String param, @Field("giftId") String id, @Field("content") String type, @Field("quantity") String quantity);

    /**
     * Sends the same four fields as addHostPresentList plus presentListId, which selects the
     * existing entry to overwrite.
     */
    @FormUrlEncoded
    @POST("api-app/v1/hostPresentList/editHostPresentList")
    Observable<ResultEntity> editHostPresentList(@Field("roomId") String param, @Field("giftId") String id, @Field("content") String type, @Field("quantity") String quantity,@Field("presentListId") String presentListId);

    /**
     * 主持人送礼物配置
     */
    @GET("api-app/v1/hostPresentList/getHostPresentConfigInfo")
    Observable<ResultEntity<GiftListConfigEntity>> getHostPresentConfigInfo(@Query("roomId") String param);

    /**
     * 昨日送礼的mvp用户
     */
    @GET("api-app/v1/rtc/getYesterdayDiamondRankMVP")
    Observable<ResultEntity<DiamondMvpEntity>> getYesterdayDiamondRankMvp(@Query("roomId") String param);


    /**
     * The payload is a bare List of GiftListEntity, not a ListEntity page like most lists here, so
     * it needs a matching parse.
     */
    @GET("api-app/v1/hostPresentList/getHostPresentListFromAdmin")
    Observable<ResultEntity<List<GiftListEntity>>> getHostPresentListFromAdmin(@Query("roomId") String param);

    /**
     * Like the admin variant, this returns a bare List. receiveUserId narrows the list and is
     * dropped when null.
     */
    @GET("api-app/v1/hostPresentList/getHostPresentListFromAudience")
    Observable<ResultEntity<List<GiftListEntity>>> getHostPresentListFromAudience(@Query("roomId") String param, @Query("receiveUserId") String sel);

    /**
     * Paginated by pageIndex and pageSize, yet the payload is still a bare List, so any paging
     * details must come from the list size alone.
     */
    @GET("api-app/v1/hostPresentListLog/getHostPresentListLogList")
    Observable<ResultEntity<List<GiftListEntity>>> getHostPresentListLogList(@Query("roomId") String param,
                                                                             @Query("pageIndex") int index,
                                                                             @Query("pageSize") int size);

    /**
     * 删除主持人送礼
     */
    @GET("api-app/v1/hostPresentList/deleteHostPresentList")
    Observable<ResultEntity> deleteHostPresentList(@Query("roomId") String param,
                                                   @Query("presentListId") String presentListId);

    /**
     * 设置房间积分榜显示
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setScoreEnabled")
    Observable<ResultEntity> setScoreEnabled(@Field("roomId") String param, @Field("scoreEnabled") Integer arc);


    /**
     * 清空收益
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/clearScore")
    Observable<ResultEntity> clearScore(@Field("roomId") String roomId, @Field("userId") String addr);

    /**
     * 锁麦
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/lockSeat")
    Observable<ResultEntity> lockSeat(@Field("roomId") String param, @Field("seatNo") Integer arc);

    /**
     * 解锁麦
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/unlockSeat")
    Observable<ResultEntity> unlockSeat(@Field("roomId") String param, @Field("seatNo") Integer arc);

    /**
     * 设置房间密码
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setRoomLockPass")
    Observable<ResultEntity> setRoomLockPass(@Field("roomId") String param, @Field("pass") String secretPass);

    /**
     * 禁麦 mic
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setMicDisabled")
    Observable<ResultEntity> setMicDisabled(@Field("roomId") String param, @Field("seatNo") Integer arc);

    /**
     * 启用麦位 mic
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setMicEnabled")
    Observable<ResultEntity> setMicEnabled(@Field("roomId") String param, @Field("seatNo") Integer arc);

    /**
     * 全体禁音/解除全体禁音
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setMicSilenced")
    Observable<ResultEntity> setMicSilenced(@Field("roomId") String param, @Field("micSilenced") Integer arc);

    /**
     * 自由麦
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setMicFree")
    Observable<ResultEntity> setMicFree(@Field("roomId") String param, @Field("micFree") Integer arc);

    /**
     * 开启/关闭公屏
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setChatEnabled")
    Observable<ResultEntity> setChatEnabled(@Field("roomId") String param, @Field("chatEnabled") Integer arc);

    /**
     * 管理员列表
     */
    @GET("api-app/v1/rtc/getRoomMangers")
    Observable<ResultEntity<ListEntity<SeatUserEntity>>> getRoomMangers(@Query("roomId") String param, @Query("roomRole") Integer arc);

    /**
     * 添加管理员
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/addRoomMaster")
    Observable<ResultEntity> addRoomMaster(@Field("roomId") String param, @Field("userId") String addr);

    /**
     * 移除管理员
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeRoomMaster")
    Observable<ResultEntity> removeRoomMaster(@Field("roomId") String param, @Field("userId") String addr);

    /**
     * 添加主持人
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/addRoomHost")
    Observable<ResultEntity> addRoomHost(@Field("roomId") String param, @Field("userId") String addr);

    /**
     * 移除主持人
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeRoomHost")
    Observable<ResultEntity> removeRoomHost(@Field("roomId") String param, @Field("userId") String addr);

    /**
     * 拉取房间背景列表
     */
    @GET("api-app/v1/config/getRtcRoomBackgrounds")
    Observable<ResultEntity<ListEntity<RoombgEntity>>> getRtcRoomBackgrounds(@Query("roomId") String param);

    /**
     * 设置房间背景
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setRoomBackground")
    Observable<ResultEntity> setRoomBackground(@Field("roomId") String param, @Field("backgroundId") Integer arc);

    /**
     * 获取麦位上所有座位信息
     */
    @GET("api-app/v1/rtc/getSeats")
    Observable<ResultEntity<ListEntity<SeatInfo>>> getSeats(@Query("roomId") String param);

    /**
     * 获取礼物座位信息
     */
    @GET("api-app/v1/rtc/getSeatsForHostPresent")
    Observable<ResultEntity<ListEntity<SeatInfo>>> getSeatsForHostPresent(@Query("roomId") String roomId);


    /**
     * 麦位积分列表
     */
    @GET("api-app/v1/rtc/getSeatScoreList")
    Observable<ResultEntity<ListEntity<WheatDialogEntity>>> getSeatScoreList(@Query("roomId") String param);

    /**
     * A抱
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setUserToSeat")
    Observable<ResultEntity> setUserToSeat(@Field("roomId") String param,
                                           @Field("userId") String userId, @Field("seatNo") Integer seatNo);

    /**
     * Carries only roomId, unlike setUserToSeat, which names a user and a seat, so the server
     * picks who moves from the queue and where they sit.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setUserToSeatInQueue")
    Observable<ResultEntity> setUserToSeatInQueue(@Field("roomId") String param);

    /**
     * B抱
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setBossSeat")
    Observable<ResultEntity> setBossSeat(@Field("roomId") String param, @Field("seatNo") Integer arc);

    /**
     * B下
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeBossSeat")
    Observable<ResultEntity> removeBossSeat(@Field("roomId") String param, @Field("seatNo") Integer arc);

    /**
     * A下
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeSeatUser")
    Observable<ResultEntity> removeSeatUser(@Field("roomId") String param, @Field("seatNo") Integer arc);


    /**
     * Returns the full queue as a ListEntity page. getQueueUsersCount returns only its size, for
     * when the entries are not needed.
     */
    @GET("api-app/v1/rtc/getQueueUsers")
    Observable<ResultEntity<ListEntity<SeatUserEntity>>> getQueueUsers(@Query("roomId") String param);

    /**
     * The payload is a CountEntity, so a badge can be refreshed without loading every queued user.
     */
    @GET("api-app/v1/rtc/getQueueUsersCount")
    Observable<ResultEntity<CountEntity>> getQueueUsersCount(@Query("roomId") String param);

    /**
     * The user to drop from the room's queue is sent as userId, taken from the argument named
     * addr.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeQueueUser")
    Observable<ResultEntity> removeQueueUser(@Field("roomId") String param, @Field("userId") String addr);

    /**
     * 上麦连接申请
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/sitSeat")
    Observable<ResultEntity<SitSeatEntity>> sitSeat(@Field("roomId") String param, @Field("seatNo") Integer arc);

    /**
     * Returns a SitSeatEntity, the same payload as sitSeat, and needs no seat number because the
     * server resolves the caller's current seat.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/leaveSeat")
    Observable<ResultEntity<SitSeatEntity>> leaveSeat(@Field("roomId") String param);

    /**
     * Takes only roomId. The auction variant, leaveQueueInAuction, also needs a type.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/leaveQueue")
    Observable<ResultEntity> leaveQueue(@Field("roomId") String param);

    /**
     * Takes no room id, so the AuctionSettingEntity options are not room-specific.
     */
    @GET("api-app/v1/rtc/getStartAuctionSettingData")
    Observable<ResultEntity<AuctionSettingEntity>> getStartAuctionSettingData();

    /**
     * Field order differs from most methods here: userId comes before roomId. All five values are
     * strings, and any null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setAuction")
    Observable<ResultEntity> setAuction(@Field("userId") String userId, @Field("roomId") String roomId,
                                        @Field("watchConfigId") String watchConfigId,
                                        @Field("watchDuration") String watchDuration,
                                        @Field("startGiftId") String startGiftId);

    /**
     * Ends the auction for the room with only roomId; no auction id is sent.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/endAuction")
    Observable<ResultEntity> endAuction(@Field("roomId") String param);

    /**
     * type is a primitive int and is always sent. The auction seat and queue methods below all
     * take it to choose which auction queue they act on.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/sitSeatInAuction")
    Observable<ResultEntity> sitSeatInAuction(@Field("roomId") String param, @Field("type") int arc);

    /**
     * Same shape as setUserToSeatInQueue plus the type field, so the server picks the user from
     * that type's queue.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setUserToSeatInQueueInAuction")
    Observable<ResultEntity> setUserToSeatInQueueInAuction(@Field("roomId") String param, @Field("type") int arc);

    /**
     * Names the user as well as the type. The argument called addr is sent as userId.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setUserToSeatInAuction")
    Observable<ResultEntity> setUserToSeatInAuction(@Field("roomId") String param, @Field("type") int arc, @Field("userId") String addr);

    /**
     * A GET whose type query parameter is always present, since it is an int, selecting which
     * auction queue to list.
     */
    @GET("api-app/v1/rtc/getQueueUsersInAuction")
    Observable<ResultEntity<ListEntity<SeatUserEntity>>> getQueueUsersInAuction(@Query("roomId") String param, @Query("type") int arc);

    /**
     * Removes one user from the typed auction queue. The arguments map to roomId, type and userId
     * in that order.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeQueueUserInAuction")
    Observable<ResultEntity> removeQueueUserInAuction(@Field("roomId") String param, @Field("type") int arc, @Field("userId") String addr);

    /**
     * The caller leaves only the auction queue selected by type.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/leaveQueueInAuction")
    Observable<ResultEntity> leaveQueueInAuction(@Field("roomId") String param, @Field("type") int arc);

    /**
     * 设置倒数计时器
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setCountDown")
    Observable<ResultEntity> setCountDown(@Field("roomId") String param, @Field("seatNo") Integer arc, @Field("seconds") Integer addr);

    /**
     * The argument named arc is sent as userId. duration and remarks are strings and are each
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setForbidden")
    Observable<ResultEntity> setForbidden(@Field("roomId") String param, @Field("userId") String arc,
                                          @Field("duration") String duration, @Field("remarks") String remarks);


    /**
     * Mirrors setForbidden, but the remarks argument is sent under the key blackRemarks rather
     * than remarks, and the payload is a BlackStatEntity.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setBlack")
    Observable<ResultEntity<BlackStatEntity>> setBlack(@Field("roomId") String param,
                                                       @Field("userId") String arc,
                                                       @Field("duration") String duration,
                                                       @Field("blackRemarks") String remarks);

    /**
     * 取消屏蔽
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeForbidden")
    Observable<ResultEntity> removeForbidden(@Field("roomId") String param, @Field("userId") String userId);

    /**
     * pageIndex is an Integer and userNo a String, so either is dropped from the URL when null.
     * That lets the same call list all entries or look up one userNo.
     */
    @GET("api-app/v1/rtc/getBlackList")
    Observable<ResultEntity<ListEntity<SeatUserEntity>>> getBlackList(@Query("pageIndex") Integer pageIndex, @Query("roomId") String roomId, @Query("userNo") String userNo);


    /**
     * 黑名单
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/removeBlack")
    Observable<ResultEntity> removeBlack(@Field("roomId") String param, @Field("userId") String userId);

    /**
     * Paged by a nullable pageIndex like getBlackList, but with no user filter.
     */
    @GET("api-app/v1/rtc/getForbiddenList")
    Observable<ResultEntity<ListEntity<SeatUserEntity>>> getForbiddenList(@Query("pageIndex") Integer pageIndex, @Query("roomId") String roomId);

    /**
     * 更多表情 接口
     */
    @GET("api-app/v1/rtc/getFacialExpressionList")
    Observable<ResultEntity<ListEntity<EmojiEntity>>> getFacialExpressionList(@Query("roomId") String param);

    /**
     * 表情 接口
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/sendFacialExpression")
    Observable<ResultEntity> sendFacialExpression(@Field("roomId") String param, @Field("expId") String arc);

    /**
     * Sends only roomId; the server decides which fans to notify.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/conveneFans")
    Observable<ResultEntity> conveneFans(@Field("roomId") String param);

    /**
     * Returns one ranking page for the room as a ListEntity of AudioRankEntity.
     */
    @GET("api-app/v1/rtc/getDiamondRankWeek")
    Observable<ResultEntity<ListEntity<AudioRankEntity>>> getDiamondRankWeek(@Query("roomId") String param);

    /**
     * Uses the same room-only request as getDiamondRankWeek but returns HeartRateEntity items.
     */
    @GET("api-app/v1/rtc/getUserScoreList")
    Observable<ResultEntity<ListEntity<HeartRateEntity>>> getUserScoreList(@Query("roomId") String param);

    /**
     * userIds is a single string, so several recipients must be joined into one value before the
     * call. isFromBag is a boolean and is sent as its text form, true or false. The payload is the
     * resulting BalanceEntity.
     */
    @FormUrlEncoded
    @POST("api-app/v1/gift/sendRtcGift")
    Observable<ResultEntity<BalanceEntity>> sendRtcGift(@Field("roomId") String roomId,
                                                        @Field("userIds") String userIds,
                                                        @Field("giftId") String giftId,
                                                        @Field("quantity") int quantity,
                                                        @Field("isFromBag") boolean isFromBag);

    /**
     * Takes the same five fields and returns the same BalanceEntity as sendRtcGift but posts to a
     * separate path, so the server routes the two kinds of gift differently.
     */
    @FormUrlEncoded
    @POST("api-app/v1/gift/sendRtcUnderMaiGift")
    Observable<ResultEntity<BalanceEntity>> sendRtcUnderMaiGift(@Field("roomId") String roomId,
                                                                @Field("userIds") String userIds,
                                                                @Field("giftId") String giftId,
                                                                @Field("quantity") int quantity,
                                                                @Field("isFromBag") boolean isFromBag);

    /*************************************创建单人直播间接口*****************************************/
    @FormUrlEncoded
    @POST("api-app/v1/rtc/single/startLive")
    Observable<ResultEntity<StartLiveEntity>> startSingleLive(
            @Field("roomName") String roomName,
            @Field("categoryId") String categoryId,
            @Field("roomCover") String roomCover,
            @Field("roomHorizontalCover") String roomHorizontalCover,
            @Field("roomType") Integer roomType);

    /**
     * Stops a single-host live by roomId. It is separate from stopLive, which posts to the
     * non-single path.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/single/stopLive")
    Observable<ResultEntity> stopSingleLive(@Field("roomId") String roomId);

    /**
     * Returns a LiveSettleEntity for the room. getMyLiveHis returns a page of the same type, so
     * one view can show both.
     */
    @GET("api-app/v1/rtc/single/getIncome")
    Observable<ResultEntity<LiveSettleEntity>> getSingleIncome(@Query("roomId") String roomId);

    /**
     * Takes no arguments and returns the caller's own LiveSettingEntity.
     */
    @GET("api-app/v1/rtc/single/getLive")
    Observable<ResultEntity<LiveSettingEntity>> getSingleLive();

    /**
     * pageIndex and pageSize are ints and are always sent.
     */
    @GET("api-app/v1/rtc/single/getMyLiveHis")
    Observable<ResultEntity<ListEntity<LiveSettleEntity>>> getMyLiveHis(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns RoomPageEntity items, like the multi-seat room lists.
     */
    @GET("api-app/v1/rtc/single/getSingleRtcRoomSuggestList")
    Observable<ResultEntity<ListEntity<RoomPageEntity>>> getSingleRtcRoomSuggestList();

    /**
     * Paged with pageIndex and pageSize. It returns VisitorEntity items, as do the two social
     * calls that follow.
     */
    @GET("api-app/v1/social/getVisitorListV2")
    Observable<ResultEntity<ListEntity<VisitorEntity>>> getVisitorListV2(@Query("pageIndex") int index, @Query("pageSize") int size);

    /**
     * Same request and payload shape as getVisitorListV2, on the interviewee path.
     */
    @GET("api-app/v1/social/getIntervieweeListV2")
    Observable<ResultEntity<ListEntity<VisitorEntity>>> getIntervieweeListV2(@Query("pageIndex") int index, @Query("pageSize") int size);

    /**
     * Unpaged; the server decides how many recently seen users to return.
     */
    @GET("api-app/v1/social/getRecentlySeenUsers")
    Observable<ResultEntity<ListEntity<VisitorEntity>>> getRecentlySeenUsers();

    /**
     * 许愿池
     */
    @GET("api-app/v1/rtc/wish/getWishList")
    Observable<ResultEntity<ListEntity<WishEntity>>> getWishList();

    /**
     * 历史许愿 已完成
     */
    @GET("api-app/v1/rtc/wish/getWishCompleteList")
    Observable<ResultEntity<ListEntity<WishEntity>>> getWishCompleteList(@Query("pageIndex") int pageindex, @Query("pageSize") int pageSize);

    /**
     * 历史已开启
     */
    @GET("api-app/v1/rtc/wish/getWishOpenedList")
    Observable<ResultEntity<ListEntity<WishEntity>>> getWishOpenedList(@Query("userId") String userId);

    /**
     * The first argument is sent as wishTaskId and the second, an int, as status, whatever the
     * parameter names say.
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/wish/setWishTaskSwitch")
    Observable<ResultEntity> setWishTaskSwitch(@Field("wishTaskId") String userId, @Field("status") int wishId);

    /******************************************玩法**********************************************/

    /**
     * 玩法的配置数据拉取
     */
    @GET("api-app/v1/rtc/getTurntableConfig")
    Observable<ResultEntity<ListEntity<BigadventureConfigEntity>>> getTurntableConfig(@Query("roomId") String param);

    /**
     * 玩法的设置接口
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setTurntableConfig")
    Observable<ResultEntity> setTurntableConfig(@Field("roomId") String param, @Field("turntableConfig") String json);

    /**
     * 设置大冒险是否开启
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setBigAdventureEnabled")
    Observable<ResultEntity> setBigAdventureEnabled(@Field("roomId") String param, @Field("bigAdventureEnabled") Integer json);


    /**
     * 大冒险结果
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/turntableLottery")
    Observable<ResultEntity<TurntableResultEntity>> turntableLottery(@Field("roomId") String param);

    /**
     * The payload is a bare List of BottomRechargeEntity, not a ListEntity.
     */
    @GET("api-app/v1/rtc/getBottomMenuEntry")
    Observable<ResultEntity<List<BottomRechargeEntity>>> getBottomMenuEntry();

    /**
     * 获取PK时间
     */
    @GET("api-app/v2/config/getBattleRoomInConfig")
    Observable<ResultEntity<ListEntity<PkTimeEntity>>> getBattleRoomInConfig();

    /**
     * 匹配PK
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/startBattleRoomIn")
    Observable<ResultEntity> startBattleRoomIn(@Field("roomId") String roomId,
                                               @Field("topic") String topic,
                                               @Field("duration") long duration);

    /**
     * 结束PK
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/finishBattleRoomIn")
    Observable<ResultEntity> finishBattleRoomIn(@Field("roomId") String roomId);


    /**
     * 是否开启跨厅匹配
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setBattleCrossMatchEnabled")
    Observable<ResultEntity> setBattleRoomCrossMatchEnabled(@Field("roomId") String roomId,
                                                            @Field("enabled") int status);

    /**
     * 是否开启跨厅旁听
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/setBattleRoomCrossListenStatus")
    Observable<ResultEntity> setBattleRoomCrossListenStatus(
            @Field("roomId") String param,
            @Field("enableListen") int json);


    /**
     * 关于PK的惩罚
     */
    @GET("api-app/v1/rtc/getRtcRoomBattleConfig")
    Observable<ResultEntity<PkPunishSettingEntity>> getRtcRoomBattleConfig();


    /**
     * 跨厅PK记录
     */
    @GET("api-app/v1/rtc/getBattleRoomCrossHis")
    Observable<ResultEntity<ListEntity<BattleRoomIn>>> getBattleRoomCrossHis(@Query("roomId") String roomId, @Query("pageIndex") int pageIndex);

    /**
     * 个人PK记录
     */
    @GET("api-app/v1/rtc/getBattleRoomInHis")
    Observable<ResultEntity<ListEntity<BattleRoomIn>>> getBattleRoomInHis(@Query("roomId") String roomId, @Query("pageIndex") int pageIndex);


    /**
     * Returns one RoomCrossStatus for the room. getBattleRoomCrossList returns a page of the same
     * type for other rooms.
     */
    @GET("api-app/v1/rtc/getBattleRoomCrossStatus")
    Observable<ResultEntity<RoomCrossStatus>> getBattleRoomCrossStatus(@Query("roomId") String param);


    /**
     * businessType, pageIndex and pageSize are ints and are always sent. keyword is dropped from
     * the URL when null, which gives an unfiltered page.
     */
    @GET("api-app/v1/rtc/getBattleRoomCrossList")
    Observable<ResultEntity<ListEntity<RoomCrossStatus>>> getBattleRoomCrossList(
            @Query("roomId") String roomId,
            @Query("businessType") int businessType,
            @Query("pageIndex") int index,
            @Query("pageSize") int size,
            @Query("keyword") String keyword);

    /**
     * 跨厅PK拒绝/默认
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/cancelBattleRoomCross")
    Observable<ResultEntity> cancelBattleRoomCross(@Field("roomId") String roomId);

    /**
     * 跨厅PK随机匹配
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/startBattleRoomCross")
    Observable<ResultEntity> startBattleRoomCross(
            @Field("roomId") String roomId,
            @Field("businessType") int businessType,
            @Field("targetRoomId") String diamond,
            @Field("topic") String topic,
            @Field("duration") long diamond2,
            @Field("punish") String punish);

    /**
     * 提前结束跨厅PK
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/finishBattleRoomCross")
    Observable<ResultEntity> finishBattleRoomCross(@Field("roomId") String roomId);


    /**
     * 是否同意跨厅
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/decideBattleRoomCross")
    Observable<ResultEntity> decideBattleRoomCross(
            @Field("roomId") String roomId,
            @Field("battleId") String battleId,
            @Field("decision") int precent
    );


    /*****************配对****************/

    /**
     * 下一阶段
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/nextLoveStage")
    Observable<ResultEntity> nextLoveStage(@Field("roomId") String param);

    /**
     * 重置阶段
     */
    @FormUrlEncoded
    @POST("api-app/v1/rtc/resetLoveStage")
    Observable<ResultEntity> resetLoveStage(@Field("roomId") String param);

    /*****************看看看****************/

    @FormUrlEncoded
    @POST("api-app/v1/guide/acceptEntryRoomGuide")
    Observable<ResultEntity> acceptEntryRoomGuide(@Field("guideId") String param);

    /**
     * 历史页面
     */
    @GET("api-app/v1/watch/getWatchWallHis")
    Observable<ResultEntity<ListEntity<RelatinoEntity>>> getWatchWallHis(@Query("pageIndex") int pageIndex, @Query("pageSize") int pagesize);

    /**
     * Same request and payload as getWatchWallHis, on the broadcast path.
     */
    @GET("api-app/v1/watch/getBroadWallHis")
    Observable<ResultEntity<ListEntity<RelatinoEntity>>> getBroadWallHis(@Query("pageIndex") int pageIndex, @Query("pageSize") int pagesize);

    /*******************青睐墙************************/

    @FormUrlEncoded
    @POST("api-app/v1/gift/sendPresentGift")
    Observable<ResultEntity<BalanceEntity>> sendPresentGift(
            @Field("roomId") String roomId,
            @Field("userId") String wishId,
            @Field("presentListId") String sel);

    /*************************************抽奖*************************/

    @FormUrlEncoded
    @POST("api-app/v1/lotteryGame/getLotteryGameList")
    Observable<ResultEntity<RoomLuckEntity>> getLotteryGameList(@Field("roomId") String roomId);

    /**
     * A GET that looks up one game by snapId within roomId. Either value is dropped from the URL
     * when null.
     */
    @GET("api-app/v1/lotteryGame/getLotteryGameDetail")
    Observable<ResultEntity<LotteryGameEntity>> getLotteryGameDetail(@Query("snapId") String snapId,
                                                                     @Query("roomId") String roomId);

    /**
     * The first argument is sent as snapId and the second as roomId, whatever the Java parameter
     * names say. Callers must pass them in that order.
     */
    @FormUrlEncoded
    @POST("api-app/v1/lotteryGame/joinLotteryGame")
    Observable<ResultEntity<RewardResultEntity>> joinLotteryGame(
            @Field("snapId") String roomId,
            @Field("roomId") String wishId);

    /**
     * 红包抽奖
     */
    @GET("api-app/v1/lotteryGame/getResultByRedBag")
    Observable<ResultEntity<RewardResultEntity>> getResultByRedBag(
            @Query("snapId") String sel);

    /**
     * A form POST that reads data: it sends activityId and subActivityId and returns a ListEntity
     * of AnniversarEntity.
     */
    @FormUrlEncoded
    @POST("api-app/v1/activity/getFlowerRoomRank")
    Observable<ResultEntity<ListEntity<AnniversarEntity>>> getFlowerRoomRank(@Field("activityId") String activityId,
                                                                             @Field("subActivityId") String subActivityId);

    /**
     * Reads the same entity type as getFlowerRoomRank, but as a bare List from a GET.
     */
    @GET("api-app/v1/activity/getPeakFamilyRank")
    Observable<ResultEntity<List<AnniversarEntity>>> getPeakFamilyRank(@Query("activityId") String activityId);

    /**
     * The payload is a ListEntity of plain strings, not entities, so any details need further
     * calls such as getHonorItemDetail.
     */
    @GET("api-app/v1/gift/wall/getUserProfileHonorWall")
    Observable<ResultEntity<ListEntity<String>>> getUserProfileHonorWall(@Query("userId") String sel);

    /**
     * The argument named sel is sent as userId, alongside honorId.
     */
    @GET("api-app/v1/gift/wall/getHonorItemDetail")
    Observable<ResultEntity<FameDetailEntity>> getHonorItemDetail(@Query("honorId") String honorId, @Query("userId") String sel);

    /**
     * The arguments map by position to userId, itemType, scene, page and pageSize. Only scene is
     * an Integer, so it alone is dropped when null.
     */
    @GET("api-app/v1/gift/wall/getHonorWallList")
    Observable<ResultEntity<ListEntity<FameDetailEntity>>> getHonorWallList(@Query("userId") String honorId,
                                                                            @Query("itemType") int userId,
                                                                            @Query("scene") Integer current,
                                                                            @Query("page") int currents,
                                                                            @Query("pageSize") int currentss);

    /**
     * Returns an untyped ResultEntity, so the count is read from the raw result body.
     */
    @GET("api-app/v1/gift/wall/getHonorLightNum")
    Observable<ResultEntity> getHonorLightNum(@Query("userId") String userId,
                                              @Query("itemType") int itemType);

    /**
     * Takes no parameters and returns a ListEntity of GiftSceneEntity.
     */
    @GET("api-app/v1/gift/wall/getGiftScene")
    Observable<ResultEntity<ListEntity<GiftSceneEntity>>> getGiftScene();


    /*********************拍单************************************/

    /**
     * 拍单次数
     */
    @GET("api-app/v1/rtc/paidan/getOrderInRoomCount")
    Observable<ResultEntity<DispactchCountEntity>> getOrderInRoomCount(@Query("roomId") String param);
}
