/*
 * Fetches home-screen data from several server endpoints and publishes each result in its own
 * lazily created MutableLiveData for observers. Every fetch method follows the same path:
 * HttpRequestHelper.request wraps a service call built by ApiServiceFactory, and a
 * ProgressSubscriber with an HttpOnNextListener receives the ResultEntity. Only a successful
 * result writes its payload to the matching live data. The hot room fetch also drives a welcome
 * flow for new users, gated by the shared AppFlags.isNewUser flag. The fetches do not depend on
 * each other and can be called in any order.
 */
package com.privobex.chat.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.rtc.api.ApiServiceFactory
import app.rtc.api.ConfigApi
import app.rtc.api.FeedActivityApi
import app.rtc.api.HeadlineApi
import app.rtc.api.HttpRequestHelper
import app.rtc.api.LotteryApi
import app.rtc.api.PackageGradeApi
import app.rtc.api.RtcRoomApi

import cn.calrorix.hh.base.manager.RoomEnterHelper
import cn.calrorix.hh.base.msg.SystemMsg
import cn.calrorix.hh.base.net.State
import cn.calrorix.hh.base.net.model.BannerEntity
import cn.calrorix.hh.base.net.model.FirsrtRechargeConfig
import cn.calrorix.hh.base.net.model.FirstReConfigEntity
import cn.calrorix.hh.base.net.model.FlashEntity
import cn.calrorix.hh.base.net.model.HeadlineEntity
import cn.calrorix.hh.base.net.model.HeadlineLotteryEntity
import cn.calrorix.hh.base.net.model.HomeSuggestEntity
import cn.calrorix.hh.base.net.model.ListEntity
import cn.calrorix.hh.base.net.model.MainRoomEntity
import cn.calrorix.hh.base.net.model.RoomPageEntity
import cn.calrorix.hh.base.net.model.RoomSuggestEntity
import cn.calrorix.hh.base.utils.ResUtils

import com.sdong.chat.app.R

import config.AppFlags

import message.MessageCenter

import x.lib.eventbus.XEvent
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast
import x.lib.utils.XJSONUtils
import x.lib.utils.XLog

import bus.EventBusHelper

/**
 * Holds the Context used both for network requests and for entering rooms; all live data fields
 * belong to this instance and are kept only as long as it is.
 */
class IndexViewModel(val context: Context) {

    /**
     * Runs only while AppFlags.isNewUser is true and does not clear the flag itself.
     * getHotRoomList therefore calls it before randomJoin, which resets the flag. The message is
     * built from string resources, with action type 101 and an unread count of 1, and is stored in
     * MessageCenter.
     */
    private fun addNewSysMsg() {
        if (!AppFlags.isNewUser){
            return
        }
        val sysMsg = SystemMsg()
        sysMsg.setTitle(ResUtils.getString(R.string.mengxin_brochure_notice))
        sysMsg.setBody(ResUtils.getString(R.string.mengxin_content))
        sysMsg.setActionType(101)
        sysMsg.setImage("http://media.example/gift/icon/cc99c8e77e9d462cac1fef6c92927dcb.png")

        sysMsg.set_unreadCount(1)
        MessageCenter.getInstance().addSystemMsg(sysMsg)

        // The event carries no payload, so receivers must read the new message back from
        // MessageCenter themselves.
        val xEvent = XEvent("MESSAGE_REFRESH", null)
        // 发送消息通知
        EventBusHelper.getInstance().post(xEvent)
    }

    /**
     * Picks one room from the hot list and enters it, at most once while the new-user flag stays
     * cleared.
     */
    private  fun  randomJoin(list :List<RoomPageEntity>){
        if (!AppFlags.isNewUser){
            return
        }

        // The flag is cleared before the empty check, so an empty list still ends the new-user
        // flow and no later refresh retries it.
        AppFlags.isNewUser = false
        if (list.isEmpty()) {
            return
        }
        // Math.random() is in [0, 1), so the index always falls within 0..size-1; for example,
        // with 5 rooms, 0.73 * 5 = 3.65, which truncates to index 3.
        val random = (Math.random() * list.size).toInt()
        val temp = list[random]
        XLog.d("random: $random, entity: ${XJSONUtils.toJson(temp)}")

        // A room with needPass equal to 1 is not entered and no other room is tried, so that draw
        // ends the flow without joining anything.
        if ( temp.needPass != 1){
            RoomEnterHelper.enterRoom(
                context,
                temp.roomId,
                temp.roomType
            )
        }
    }

    // 推荐房间
    val recommendRoomData by lazy {
        // Created on first access, by an observer or by the first successful response, whichever
        // comes first.
        MutableLiveData<List<RoomSuggestEntity>>()
    }

    /**
     * One endpoint feeds two fields. A showType of 0 fills recommendRoomData, 1 fills
     * indexNavigationRoomData, and any other value is fetched but discarded. Failures leave both
     * fields unchanged.
     */
    fun getRtcRoomSuggestList(showType: Int) {
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(RtcRoomApi::class.java)
                .getRoomSuggestList(showType)
        )
            .subscribe(
                ProgressSubscriber(
                    object : HttpOnNextListener<ResultEntity<ListEntity<RoomSuggestEntity>>>() {
                        override fun onNext(result: ResultEntity<ListEntity<RoomSuggestEntity>>) {
                            if (result.isSuccess) {
                                when (showType) {
                                    // MutableLiveData.value uses setValue, which must run on the
                                    // main thread, so every onNext here depends on the subscriber
                                    // delivering there.
                                    0 -> recommendRoomData.value = result.data.list
                                    1 -> indexNavigationRoomData.value = result.data.list
                                }
                            }
                        }

                        override fun error(throwable: Throwable) {
                            // ignore
                        }
                    })
            )
    }

    // 快速导航房间
    val indexNavigationRoomData by lazy {
        MutableLiveData<List<RoomSuggestEntity>>()
    }

    /**
     * Loads the quick-navigation entry configuration into indexNavigationConfigData; transport
     * errors and unsuccessful results both leave the previous value in place.
     */
    fun getRtcEnterList() {
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(RtcRoomApi::class.java)
                .entrances
        )
            .subscribe(
                ProgressSubscriber(
                    object :
                        HttpOnNextListener<ResultEntity<ListEntity<HomeSuggestEntity>>>() {
                        override fun onNext(result: ResultEntity<ListEntity<HomeSuggestEntity>>) {
                            if (result.isSuccess) {
                                indexNavigationConfigData.value = result.data.list
                            }
                        }

                        override fun error(throwable: Throwable) {
                            // ignore
                        }
                    })
            )
    }

    // 快速导航
    val indexNavigationConfigData by lazy {
        MutableLiveData<List<HomeSuggestEntity>>()
    }

    /**
     * 头条
     */
    val topLineData by lazy {
        MutableLiveData<HeadlineEntity>()
    }

    /**
     * 获取头条
     */
    fun getHeadline() {
        // Publishes the headline entity as one object rather than a list; failures are silently
        // ignored.
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(HeadlineApi::class.java).getHeadline()
        )
            .subscribe(
                ProgressSubscriber(
                    object : HttpOnNextListener<ResultEntity<HeadlineEntity>>() {
                        override fun onNext(result: ResultEntity<HeadlineEntity>) {
                            if (result.isSuccess) {
                                topLineData.value = result.data
                            }
                        }

                        override fun error(throwable: Throwable) {
                        }
                    })
            )
    }

    // 头条抽奖活动结束时间
    val topLineTimeData by lazy { MutableLiveData<Long>() }

    /**
     * 获取头条抽奖活动结束时间
     */
    fun getHeadlineLotteryActivity(configId: String? = null,
                                   periodId: String? = null) {
        // Null configId or periodId are passed to the API unchanged, so callers may omit either
        // one.
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(LotteryApi::class.java)
                .getHeadlineLotteryActivity(configId, periodId)
        )
            .subscribe(
                ProgressSubscriber(
                    object : HttpOnNextListener<ResultEntity<HeadlineLotteryEntity?>>() {
                        override fun onNext(result: ResultEntity<HeadlineLotteryEntity?>) {
                            // Publishes only an end time still in the future, comparing
                            // milliseconds since the epoch. An overTime 1000 ms ahead is posted,
                            // while one equal to or before now is dropped and observers keep the
                            // previous value. Null data is also dropped.
                            if (result.isSuccess && result.data != null  && result.data!!.overTime > System.currentTimeMillis()) {
                                topLineTimeData.value = result.data!!.overTime
                            }
                        }

                        override fun error(throwable: Throwable) {
                            // ignore
                        }
                    })
            )
    }

    // 热门房间
    val hotRoomData by lazy {
        // The only field wrapped in State, so observers can tell an error apart from a normal
        // result.
        MutableLiveData<State<List<RoomPageEntity>>>()
    }

    // 获取热门房间列表
    fun getHotRoomList() {
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(RtcRoomApi::class.java)
                .hotRoomListV2
        )
            .subscribe(
                ProgressSubscriber(
                    object :
                        HttpOnNextListener<ResultEntity<ListEntity<RoomPageEntity>>>() {
                        // Transport failures are reported through State.Error instead of being
                        // ignored, unlike the other fetches.
                        override fun error(throwable: Throwable) {
                            hotRoomData.value = State.Error(throwable)
                        }

                        override fun onNext(result: ResultEntity<ListEntity<RoomPageEntity>>) {
                            // Every response first posts Loading(false). On success, Success then
                            // replaces it. On a business failure it remains the last state while
                            // the server message is shown as a toast.
                            hotRoomData.value = State.Loading(false)
                            if (result.isSuccess) {
                                hotRoomData.value = State.Success(result.data.list)
                                // The order matters: addNewSysMsg checks the new-user flag, and
                                // randomJoin then clears it. Reversing the two calls would skip
                                // the welcome message.
                                addNewSysMsg()
                                randomJoin(result.data.list)
                            }else{
                                XToast.showToast(result.msg)
                            }
                        }
                    })
        )
    }

    // Banner 列表
    val bannerData by lazy {
        MutableLiveData<List<BannerEntity>>()
    }

    // 获取 Banner 列表
    fun getBanners(categoryId:String?= null) {
        // The service is called with a fixed 301 as the first argument, together with the optional
        // categoryId, which defaults to null.
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(ConfigApi::class.java)
                .getBannerList(301,categoryId)
        )
            .subscribe(
                ProgressSubscriber(
                    object :
                        HttpOnNextListener<ResultEntity<ListEntity<BannerEntity>>>() {
                        override fun onNext(result: ResultEntity<ListEntity<BannerEntity>>) {
                            if (result.isSuccess) {
                                bannerData.value = result.data.list
                            }
                        }

                        override fun error(throwable: Throwable) {
                            // ignore
                        }
                    })
        )
    }


    // 闪屏活动
    val flashData by lazy {
        MutableLiveData<List<FlashEntity>>()
    }

    // 获取闪屏活动
    fun getFeedActivityInfoList() {
        // Shows the server message on a business failure but stays silent on transport errors;
        // flashData keeps its earlier list in both cases.
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(FeedActivityApi::class.java)
                .getFeedActivityInfoList()
        ).subscribe(ProgressSubscriber(
            object :
                HttpOnNextListener<ResultEntity<ListEntity<FlashEntity>>>() {
                override fun onNext(result: ResultEntity<ListEntity<FlashEntity>>) {
                    if (result.isSuccess) {
                        flashData.value = result.data.list
                    } else {
                        XToast.showToast(result.msg)
                    }
                }

                override fun error(throwable: Throwable) {
                    // ignore
                }
            })
        )
    }

    // 语音房间
    val voiceRoomData by lazy {
        MutableLiveData<List<RoomPageEntity>>()
    }

    // 获取语音房间列表
    fun getRtcLiveRoomList() {
        // Requests rooms by business with a fixed argument of 1 and publishes them to
        // voiceRoomData; a business failure shows a toast, and a transport error changes nothing.
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(RtcRoomApi::class.java)
                .getHotRoomListByBusiness(1)
        )
            .subscribe(
                ProgressSubscriber(
                    object :
                        HttpOnNextListener<ResultEntity<ListEntity<RoomPageEntity>>>() {
                        override fun onNext(result: ResultEntity<ListEntity<RoomPageEntity>>) {
                            if (result.isSuccess) {
                                voiceRoomData.value = result.data.list
                            } else {
                                XToast.showToast(result.msg)
                            }
                        }

                        override fun error(throwable: Throwable) {
                            // ignore
                        }
                    })
        )
    }

    // 首页直播间列表
    val indexRoomData by lazy {
        MutableLiveData<List<MainRoomEntity>>()
    }

    // 获取直播间列表
    fun getMainPageRoomList() {
        // Fills indexRoomData with MainRoomEntity items, a different model from the RoomPageEntity
        // lists used by the hot and voice room fetches.
        HttpRequestHelper.request(
            context, ApiServiceFactory.create(RtcRoomApi::class.java)
                .mainPageRoomList
        )
            .subscribe(
                ProgressSubscriber(
                    object : HttpOnNextListener<ResultEntity<ListEntity<MainRoomEntity>>>() {
                        override fun onNext(result: ResultEntity<ListEntity<MainRoomEntity>>) {
                            if (result.isSuccess) {
                                indexRoomData.value = result.data.list
                            } else {
                                XToast.showToast(result.msg)
                            }
                        }

                        override fun error(throwable: Throwable) {
                            // ignore
                        }
                    })
        )
    }

    // 首冲
    val firstRechargeData by lazy {
        MutableLiveData<FirsrtRechargeConfig>()
    }

    // 获取首冲礼包
    fun getFirstRechargeEntry() {
        // Publishes the first-recharge entry object to firstRechargeData; an unsuccessful result
        // shows the server message, and a transport error is swallowed.
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(ConfigApi::class.java)
                .getFirstRechargeEntry()
        )
            .subscribe(
                ProgressSubscriber(
                    object :
                        HttpOnNextListener<ResultEntity<FirsrtRechargeConfig>>() {
                        override fun onNext(result: ResultEntity<FirsrtRechargeConfig>) {
                            if (result.isSuccess) {
                                firstRechargeData.value = result.data
                            } else {
                                XToast.showToast(result.msg)
                            }
                        }

                        override fun error(throwable: Throwable) {
                        }
                    })
        )
    }

    // 首冲 价格挡次
    val firstRechargeConfigData by lazy {
        MutableLiveData<List<FirstReConfigEntity>>()
    }

    // 获取首冲礼包挡次
    fun getFirstRechargePackageGrade() {
        // This endpoint returns the list directly as result.data, not inside a ListEntity, so it
        // is assigned without reading .list.
        HttpRequestHelper.request(
            context,
            ApiServiceFactory.create(PackageGradeApi::class.java).getFirstRechargePackageGrade()
        )
            .subscribe(
                ProgressSubscriber(
                    object :
                        HttpOnNextListener<ResultEntity<List<FirstReConfigEntity>>>() {
                        override fun onNext(result: ResultEntity<List<FirstReConfigEntity>>) {
                            if (result.isSuccess) {
                                firstRechargeConfigData.value = result.data
                            } else {
                                XToast.showToast(result.msg)
                            }
                        }

                        override fun error(throwable: Throwable) {
                        }
                    })
        )
    }

}
