/*
 * Acts as the launch screen that decides where the app goes on start. onCreate first calls
 * isResumeApp, which finishes instances that are not fresh launches. It then sets coin names and
 * checks the stored AGREEMENT flag. If the user has not agreed, PolicyDialog is shown and its
 * agree callback leads into initData. initData starts third-party setup and calls initConfig.
 * initConfig fetches remote config, copies it into AppFlags, the helper app IDs and SpUtils keys,
 * and waits for the first ShanYanHelper init callback. It then calls enterMain, which picks
 * MainActivity or YouthModeActivity and finishes this screen.
 */
package com.privobex.chat.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.rtc.api.ApiServiceFactory
import app.rtc.api.ConfigApi
import cn.calrorix.hh.base.BaseApp
import cn.calrorix.hh.base.manager.ShuMeiManager
import cn.calrorix.hh.base.net.model.ConfigInfo
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.base.utils.AppConfig
import cn.calrorix.hh.base.utils.KvCacheUtils
import cn.calrorix.hh.base.utils.ResUtils
import cn.calrorix.hh.base.utils.SpUtils
import cn.calrorix.hh.mt.activity.MainActivity
import cn.calrorix.hh.mt.activity.WebViewActivity
import cn.calrorix.hh.mt.activity.YouthModeActivity
import cn.calrorix.hh.mt.helper.QqHelper
import cn.calrorix.hh.mt.helper.WeiboHelper
import cn.calrorix.hh.mt.helper.WeixinHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.privobex.chat.dialog.PolicyDialog
import com.sdong.chat.app.R
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AuthInfo
import config.AppFlags
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import onekey.ShanYanHelper
import x.lib.utils.XJSONUtils
import x.lib.utils.XLog

/**
 * 路由
 */
class RoutingActivity : AppCompatActivity() {

    /**
     * Kept as a field so initAgreePolicy can detect a dialog that is already showing and onDestroy
     * can dismiss it.
     */
    private var policyDialog: PolicyDialog? = null

    /**
     * Opens the in-app web view on a policy page: type 0 selects the user agreement URL and title,
     * and any other value selects the privacy policy.
     */
    private fun agreement(type: Int) {
        val intent = Intent(this@RoutingActivity, WebViewActivity::class.java)
        intent.putExtra(
            "url",
            if (type == 0) "https://doc.app.example/user.html" else "https://doc.app.example/privacy.html"
        )
        intent.putExtra(
            "title",
            getString(if (type == 0) R.string.user_agreement else R.string.privacy_agreement)
        )
        startActivity(intent)
    }

    /**
     * 进入主界面
     */
    private fun enterMain() {
        //有儿童模式密码直接进入儿童模式
        val pwd: String =
            SpUtils.get(BaseApp.instance, "YOUTH_MODE_PWD", "") as String
        // A non-empty YOUTH_MODE_PWD from SpUtils sends the user to YouthModeActivity; only the
        // default empty string leads to MainActivity.
        if (TextUtils.isEmpty(pwd)) {
            startActivity(Intent(this@RoutingActivity, MainActivity::class.java))
        } else {
            startActivity(Intent(this@RoutingActivity, YouthModeActivity::class.java))
        }
        // Finishing here removes the routing screen from the back stack, so Back from the next
        // screen does not return to it.
        finish()
    }

    /**
     * 初始化用户协议
     */
    private fun initAgreePolicy() {
        // Returns early while a dialog is visible, so repeated calls never stack a second dialog.
        if (policyDialog != null && policyDialog!!.isShowing) return
        // The callbacks are passed in order: view user agreement, view privacy policy, decline
        // (closes this screen), and agree. Agree persists AGREEMENT = true, so later launches skip
        // the dialog and go straight to initData.
        policyDialog = PolicyDialog(
            this,  //查看用户协议
            { agreement(0) },  //查看隐私政策
            { agreement(1) }, //不同意协议
            { finish() },
            {
                SpUtils.put(this@RoutingActivity, "AGREEMENT", true)
                //初始化接口
                initData()
            }
        )
        policyDialog!!.show()
    }

    /**
     * 获取参数
     */
    @SuppressLint("CheckResult")
    private fun initConfig() {
        // The request is subscribed on the io scheduler, and results are observed on the main
        // thread before flatMap. The config mapping, SDK registration and enterMain therefore all
        // run on the main thread.
        ApiServiceFactory.create(ConfigApi::class.java).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap({ response ->
                if (response.isSuccess) {
                    val config: ConfigInfo = response.data
                    val shu = config.channelConfig.shumei
                    if (shu != null) ShuMeiManager.getInstance()
                        .init(applicationContext, shu)
                    // The whole ConfigInfo is cached as JSON under INIT_CONFIG before its fields
                    // are copied out individually.
                    SpUtils.put(this@RoutingActivity, "INIT_CONFIG", XJSONUtils.toJson(config))
                    val channelConfig: ConfigInfo.ChannelConfig =
                        config.channelConfig
                    AppConfig.customerUserId = channelConfig.customerUserId
                    AppFlags.nobilityCustomerId = config.nobilityCustomerId
                    AppFlags.wxAppService = config.channelConfig.wxAppService
                    AppFlags.wxSalesService = config.channelConfig.wxSalesService
                    AppFlags.Urls.safetyNetUrl = config.safetyNetUrl
                    AppFlags.Urls.officialWebsiteUrl = config.officialWebsiteUrl
                    AppFlags.Urls.rtcRankUrl = config.rtcRankUrl
                    AppFlags.Urls.giftRankUrl = config.giftRankUrl
                    AppFlags.Urls.giftWallUrl = config.giftWallUrl
                    AppFlags.Urls.rtcRoomStreamUrl = config.rtcRoomStreamUrl
                    AppFlags.Urls.transDiamondUrl = config.transDiamondUrl
                    AppFlags.Urls.musicUrl = config.musicUrl
                    AppFlags.Urls.productDetailsUrl = config.productDetailsUrl
                    AppFlags.Urls.productOrdersUrl = config.productOrdersUrl
                    AppFlags.Urls.rtcHlRankUrl = config.rtcHlRankUrl
                    AppFlags.Urls.activityRuleUrl = config.activityRuleUrl
                    AppFlags.Urls.watchRankUrl = config.watchRankUrl
                    AppFlags.Urls.loveValueRankUrl = config.loveValueRankUrl
                    AppFlags.honorWallShowAble = config.honorWallShowAble
                    if (!TextUtils.isEmpty(channelConfig.coinName)) {
                    }
                    AppFlags.Urls.nobleUrl = channelConfig.urlNoble
                    AppFlags.Urls.niceNoUrl = channelConfig.urlNiceNo
                    AppFlags.Urls.vipUrl = channelConfig.urlVip
                    AppFlags.Urls.levelUrl = channelConfig.urlLevel
                    AppFlags.Urls.virtualCoinUrl = channelConfig.urlVirtualCoin
                    AppFlags.Urls.coinShopUrl = channelConfig.urlCoinShop
                    AppFlags.Urls.rechargeRewardsUrl = channelConfig.urlRechargeRewards
                    AppFlags.Urls.chatTimeWalletUrl = channelConfig.urlChatTimeWallet
                    AppFlags.Urls.rankAddress = channelConfig.rankAddress
                    AppFlags.marketStatus = channelConfig.marketStatus
                    // Speak-level limits and the private-chat user list are copied only when
                    // switchStatus is 1. With any other status, only auditSwitchStatus is updated
                    // and the other AppFlags limits keep their current values.
                    if (channelConfig.auditInfo != null) {
                        AppFlags.auditSwitchStatus = channelConfig.auditInfo!!.switchStatus
                        if (channelConfig.auditInfo!!.switchStatus == 1) {
                            AppFlags.roomSpeakLevelLimit =
                                channelConfig.auditInfo!!.roomSpeakLevelLimit
                            AppFlags.privateSpeakLevelLimit =
                                channelConfig.auditInfo!!.privateSpeakLevelLimit
                            AppFlags.privateSpeakReceiveLevelLimit =
                                channelConfig.auditInfo!!.privateSpeakReceiveLevelLimit
                            // privateChatUserIdsLimit holds a JSON array that Gson parses into a
                            // list of UserEntity. A parse error is only printed, which leaves
                            // AppFlags.privateChatUserIds unchanged.
                            if (!TextUtils.isEmpty(channelConfig.auditInfo!!.privateChatUserIdsLimit)) try {
                                val type: Type? =
                                    object : TypeToken<MutableList<UserEntity>?>() {
                                    }.type
                                val result: List<UserEntity>? =
                                    Gson().fromJson(
                                        channelConfig.auditInfo!!.privateChatUserIdsLimit,
                                        type
                                    )
                                AppFlags.privateChatUserIds = result
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Each oauth entry is matched by type: 21 feeds WeixinHelper, 31 QqHelper and
                    // 41 WeiboHelper. Each matched ID is also saved to SpUtils, so the next
                    // initData can restore it before the network answers.
                    if (channelConfig.oauths != null) {
                        for (oauth in channelConfig.oauths) {
                            if (oauth.type == 21) {
                                WeixinHelper.appId = oauth.appId
                                SpUtils.put(
                                    this@RoutingActivity,
                                    "App_ID_WX",
                                    oauth.appId
                                )
                            }
                            if (oauth.type == 31) {
                                QqHelper.appId = oauth.appId
                                SpUtils.put(
                                    this@RoutingActivity,
                                    "App_ID_QQ",
                                    oauth.appId
                                )
                            }
                            // Type 41 also registers the Weibo SDK with that app ID, a callback
                            // address and a comma-separated list of requested scopes.
                            if (oauth.type == 41) {
                                WeiboHelper.appId = oauth.appId
                                SpUtils.put(
                                    this@RoutingActivity,
                                    "App_ID_WEIBO",
                                    oauth.appId
                                )
                                //微博注册
                                WbSdk.install(
                                    this@RoutingActivity,
                                    AuthInfo(
                                        this@RoutingActivity,
                                        WeiboHelper.appId,
                                        "https://www.app.example/app/", //回调地址
                                        "email,direct_messages_read,direct_messages_write," +
                                                "friendships_groups_read,friendships_groups_write," +
                                                "statuses_to_me_read,follow_app_official_microblog," +
                                                "invitation_write"
                                    )
                                )
                            }
                        }
                        // oneKeyLoginAppId is assigned only inside the oauths-non-null branch.
                        // Otherwise the ShanYanHelper init below uses whatever value AppFlags
                        // already holds.
                        if (channelConfig.oneKeyLogin != null) AppFlags.oneKeyLoginAppId =
                            channelConfig.oneKeyLogin!!.appId
                    }

                    //粉团价格
                    if (config.priceConfig != null)
                        // The optional sections below are each written only when present, so
                        // absent ones keep their previously cached values. Most go to SpUtils as
                        // JSON, but singleRtcRoomCategories goes to KvCacheUtils instead.
                        AppFlags.fansTeamPrice = config.priceConfig.fansTeamPrice

                    //直播间分类
                    if (config.channelConfig.liveCategories != null) SpUtils.put(
                        this@RoutingActivity,
                        "LIVE_CATEGORY",
                        XJSONUtils.toJson(config.channelConfig.liveCategories)
                    )

                    //直播倍率
                    if (config.liveRates != null) SpUtils.put(
                        this@RoutingActivity,
                        "LIVE_RATE",
                        XJSONUtils.toJson(config.liveRates)
                    )
                    //私聊分类
                    if (config.channelConfig.singleChatCategories != null) SpUtils.put(
                        this@RoutingActivity,
                        "SINGLE_CHAT_CATEGORY",
                        XJSONUtils.toJson(config.channelConfig.singleChatCategories)
                    )
                    //语音房/视频房/群聊房
                    if (config.channelConfig.rtcRoomCategories != null) SpUtils.put(
                        this@RoutingActivity,
                        "RTC_ROOM_CATEGORY",
                        XJSONUtils.toJson(config.channelConfig.rtcRoomCategories)
                    )

                    //单人视频类型
                    if (config.channelConfig.singleRtcRoomCategories != null) KvCacheUtils.put(
                        "single_rtc_room_categories",
                        XJSONUtils.toJson(config.channelConfig.singleRtcRoomCategories)
                    )
                    //禁止词
                    if (config.forbiddenWordOptions != null) SpUtils.put(
                        this@RoutingActivity,
                        "FORBIDDEN",
                        XJSONUtils.toJson(config.forbiddenWordOptions)
                    )
                    //直播提示
                    if (!TextUtils.isEmpty(channelConfig.liveTips)) SpUtils.put(
                        this@RoutingActivity,
                        "LIVE_TIPS",
                        channelConfig.liveTips
                    )
                    //直播长连接地址
                    if (!TextUtils.isEmpty(channelConfig.liveMsgServer)) SpUtils.put(
                        this@RoutingActivity,
                        "LIVE_SOCKET_URL",
                        channelConfig.liveMsgServer
                    )
                }
                // Reached whether or not response.isSuccess is true; an unsuccessful response
                // skips all copying but still continues to one-key-login init.
                getOpenScreenBanners()
                // Observable.create wraps the callback-style ShanYanHelper.init. Its result code i
                // is emitted as the single value that take(1) passes on to enterMain.
                Observable.create<Int> { emitter ->
                    ShanYanHelper.instance().init(
                        applicationContext, AppFlags.oneKeyLoginAppId
                    ) { i, s ->
                        XLog.i(
                            "ShanYanHelper", AppFlags.oneKeyLoginAppId
                                    + " + , init=" + i + ", result=" + s + " @@@@@@@@@@@@@"
                        )
                        emitter.onNext(i)
                    }
                }
            }, { _ ->
                //请求失败时同样初始化一键登录后进入首页
                getOpenScreenBanners()
                // On a request error, the same init path runs with the AppFlags values already in
                // memory, so the app still reaches the main screen.
                Observable.create<Int> { emitter ->
                    ShanYanHelper.instance().init(
                        applicationContext, AppFlags.oneKeyLoginAppId
                    ) { i, s ->
                        XLog.i(
                            "ShanYanHelper", AppFlags.oneKeyLoginAppId
                                    + " + , init=" + i + ", result=" + s + " ############"
                        )
                        emitter.onNext(i)
                    }
                }
            }, {
                // Supplied for onComplete. take(1) drops whichever emission comes second.
                getOpenScreenBanners()
                Observable.create<Int> { emitter ->
                    ShanYanHelper.instance().init(
                        applicationContext, AppFlags.oneKeyLoginAppId
                    ) { i, s ->
                        XLog.i(
                            "ShanYanHelper", AppFlags.oneKeyLoginAppId
                                    + " + , init=" + i + ", result=" + s + " :::::::::::"
                        )
                        emitter.onNext(i)
                    }
                }
            })
            .take(1).subscribe {
                //进入首页
                enterMain()
                // Phone-number prefetch starts after navigation; its result is only logged here.
                ShanYanHelper.instance().getPhoneInfo { i, s ->
                    XLog.i("ShanYanHelper", "getPhoneInfo预取号=$i, result=$s")
                }
            }
    }

    private fun getOpenScreenBanners() {
    }

    /**
     * Restores the WeChat and QQ app IDs saved by an earlier initConfig, because the fresh values
     * arrive only after the asynchronous config request returns.
     */
    private fun initData() {
        // Third-party SDKs are started here, so they start only on this path, reached after the
        // agreement has been accepted.
        BaseApp.instance.initThird()
        WeixinHelper.appId = SpUtils.get(
            this@RoutingActivity, "App_ID_WX", ""
        ) as String
        QqHelper.appId = SpUtils.get(this@RoutingActivity, "App_ID_QQ", "") as String
        initConfig()
    }

    /**
     * 判断是否是热启动
     */
    private fun isResumeApp(): Boolean {
        // For example, an intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT yields a non-zero AND
        // result. This means an existing task was reopened, so this instance finishes instead of
        // routing again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return true
        }
        // When this activity is not the task root, both branches finish and return true. Only a
        // root instance goes on to routing.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null
                && action == Intent.ACTION_MAIN
            ) {
                finish()
                return true
            }

            finish()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // expects.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Returns before setContentView, since isResumeApp has already finished this instance.
        if (isResumeApp()) {
            return
        }
        setContentView(R.layout.ac_routing)
        //沉浸式处理
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
        //币名称
        AppFlags.coinName = ResUtils.getString(R.string.coin_name)
        // The coin labels are loaded from string resources on every routing pass, before any
        // config is fetched.
        AppFlags.coinBi = ResUtils.getString(R.string.coin_bi)
        AppFlags.coinYuan = ResUtils.getString(R.string.coin_yuan)

        //是否同意隐私政策
        val isAgree: Boolean = SpUtils.get(this@RoutingActivity, "AGREEMENT", false) as Boolean
        // The AGREEMENT flag defaults to false, so a first launch always shows the policy dialog
        // before initData runs.
        if (isAgree) initData() else initAgreePolicy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here closes a dialog that is still showing when the screen is destroyed, for
        // example after decline or rotation. Clearing the field drops the reference to it.
        if (policyDialog != null) policyDialog!!.dismiss()
        policyDialog = null
    }

}
