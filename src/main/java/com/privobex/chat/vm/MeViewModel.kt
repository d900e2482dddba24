/*
 * Backs the user's own profile and account screens. Each public method sends one request through
 * HttpRequestHelper and ApiServiceFactory, and its callback does one of three things: it publishes
 * the result into one of the LiveData fields, updates the stored user through GreenDaoManager, or
 * opens a screen or dialog itself. Every State-typed field gets State.Loading(false) as soon as a
 * response arrives, then State.Success when the success flag is set, or State.Error when the
 * request fails. A response with the flag unset only shows a toast and, except in
 * transferCurrency, leaves the field at Loading(false). The dialog buttons in getLiveInfo call
 * getAuthInfo and getFamily, so those two methods also serve as navigation steps.
 */
package com.privobex.chat.vm

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.manager.DialogManager
import cn.calrorix.hh.base.net.State
import cn.calrorix.hh.base.net.model.AuthInfoEntity
import cn.calrorix.hh.base.net.model.BingAccountInfo
import cn.calrorix.hh.base.net.model.CodeEntity
import cn.calrorix.hh.base.net.model.ListEntity
import cn.calrorix.hh.base.net.model.LiveSettingEntity
import cn.calrorix.hh.base.net.model.NobilityPrivilegeData
import cn.calrorix.hh.base.net.model.PhoneEntity
import cn.calrorix.hh.base.net.model.SearchEntity
import cn.calrorix.hh.base.net.model.SignInEntity
import cn.calrorix.hh.base.net.model.SkillFamilyEntity
import cn.calrorix.hh.base.net.model.TransferModel
import cn.calrorix.hh.base.net.model.UserEntity
import cn.calrorix.hh.base.net.model.WalletEntity
import cn.calrorix.hh.base.net.model.WalletTypeEnum
import cn.calrorix.hh.base.utils.ResUtils
import cn.calrorix.hh.mt.activity.BindPhoneActivity
import cn.calrorix.hh.mt.activity.FamilyActivity
import cn.calrorix.hh.mt.activity.FamilySignActivity
import cn.calrorix.hh.mt.activity.PersonalRoomSettingActivity
import cn.calrorix.hh.mt.widget.dialog.SignInDialog

import com.sdong.chat.app.R

import app.rtc.api.HttpRequestHelper
import app.rtc.api.ApiServiceFactory
import app.rtc.api.RtcRoomApi
import api.UserApi
import api.WalletApi
import api.SmsApi
import api.FamilyApi
import api.NobleApi
import api.SearchApi
import api.SignInApi

import x.lib.retrofit.ApiCallback
import x.lib.retrofit.HttpOnNextListener
import x.lib.retrofit.ProgressApiSubscriber
import x.lib.retrofit.ProgressSubscriber
import x.lib.retrofit.ResultEntity
import x.lib.toast.XToast

/**
 * The context is used both to send requests and to start activities and dialogs. None of the
 * intents set FLAG_ACTIVITY_NEW_TASK, so an Activity context is expected. The LiveData fields are
 * lazy, so each one is created on first access by an observer or a callback. Setting value on
 * MutableLiveData has to happen on the main thread.
 */
public class MeViewModel(val context: Context) {
    // 用户基本信息
    public val profileData: MutableLiveData<State<UserEntity>> by lazy { MutableLiveData()}
    // 搜索信息
    public val searchData: MutableLiveData<State<List<SearchEntity>>> by lazy { MutableLiveData()}
    // 钱包信息
    public val walletData: MutableLiveData<State<WalletEntity>> by lazy { MutableLiveData()}
    // 贵族信息
    public val nobleData: MutableLiveData<NobilityPrivilegeData> by lazy { MutableLiveData()}
    // 采访未读消息
    public val intervieweeUnReadCountData: MutableLiveData<String> by lazy { MutableLiveData()}
    // 实名认证信息
    public val authInfoData: MutableLiveData<AuthInfoEntity> by lazy { MutableLiveData()}
    // 是否能转账
    public val verifyTransferData: MutableLiveData<Int> by lazy { MutableLiveData()}
    // 转账
    public val transferCurrencyData: MutableLiveData<State<Int>> by lazy { MutableLiveData()}
    // 转账历史记录
    public val transferHisData: MutableLiveData<State<List<TransferModel>>> by lazy { MutableLiveData()}
    // 绑定账户信息
    public val accountData: MutableLiveData<BingAccountInfo> by lazy { MutableLiveData()}
    // 绑定手机号信息
    public val phoneData: MutableLiveData<String> by lazy { MutableLiveData() }
    // 短信验证码
    public val codeData: MutableLiveData<State<String>> by lazy { MutableLiveData() }

    /**
     * Fetches a user profile. A null or empty userId is passed to the API unchanged and is treated
     * here as the current user.
     */
    public fun getProfile(userId: String? = null) {
        HttpRequestHelper.request(context, ApiServiceFactory.create(UserApi::class.java).getProfile(userId))
            .subscribe(ProgressSubscriber(object : HttpOnNextListener<ResultEntity<UserEntity>>() {
                override fun onNext(o: ResultEntity<UserEntity>) {
                    // Loading(false) is posted before the success flag is checked, so observers
                    // can leave the loading state even when only a toast follows.
                    profileData.value = State.Loading(false)
                    if (o.isSuccess) {
                        // A null payload skips both the local write and Success, so the field
                        // stays at Loading(false).
                        o.data?.let {
                            // 查看自己的信息时 才更新本地的信息
                            if (userId.isNullOrEmpty() || userId == GreenDaoManager.getInstance().userDao.userId) {
                                // Only the signed-in user's own profile overwrites the local
                                // record. For example, userId "123" while the stored userId is
                                // "456" skips this write but still publishes the profile.
                                GreenDaoManager.getInstance().updateUser(o.data)
                            }
                            profileData.value = State.Success(o.data)
                        }
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                    // Failures delivered through error become State.Error. A response with the
                    // success flag unset comes through onNext instead.
                    profileData.value = State.Error(e)
                }
            }))
    }

    /**
     * Requests one page of search results for key with a fixed page size of 20. The page number is
     * forwarded as given.
     */
    public fun search(key: String, page: Int) {
        HttpRequestHelper.request(context, ApiServiceFactory.create(SearchApi::class.java).search(key, page, 20))
            .subscribe(ProgressSubscriber(object : HttpOnNextListener<ResultEntity<ListEntity<SearchEntity>>>() {
                override fun onNext(o: ResultEntity<ListEntity<SearchEntity>>) {
                    searchData.value = State.Loading(false)
                    if (o.isSuccess) {
                        // Only the list inside the paged wrapper is published. Any other
                        // ListEntity fields are dropped here.
                        searchData.value = State.Success(o.data.list)
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                    searchData.value = State.Error(e)
                }
            }))
    }

    /**
     * 获取用户钱包信息
     */
    public fun getWallet() {
        // Refreshes balances both in walletData and in the stored user record.
        HttpRequestHelper.request(context, ApiServiceFactory.create(WalletApi::class.java).getWallet())
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<WalletEntity>>() {
                override fun onNext(o: ResultEntity<WalletEntity>) {
                    walletData.value = State.Loading(false)
                    if (o.isSuccess) {
                        val user = GreenDaoManager.getInstance().userDao
                        // The lambda parameter shadows the walletData field, so inside this loop
                        // walletData is one wallet item, not the LiveData.
                        o.data.walletItems.forEach { walletData ->
                            when(walletData.walletType) {
                                // Each known wallet type copies its balance into one user field.
                                // For example, a STAR_COIN item with balance 300 sets starCoin to
                                // 300. Types not listed fall to the empty else branch, and if a
                                // type appears twice the later item wins.
                                WalletTypeEnum.STAR_DIAMOND.value ->{ // 星钻
                                    user.coin = walletData.balance
                                }
                                WalletTypeEnum.STAR_COIN.value ->{ // 星球币
                                    user.starCoin = walletData.balance
                                }
                                WalletTypeEnum.STAR_YUAN.value ->{ // 星元
                                    user.starYuan = walletData.balance
                                }
                                // PINK_DIAMOND_FREEZE maps to starChen and GOLD_COINS_FREEZE to
                                // goldBalance, so the user field names do not mirror the enum
                                // names.
                                WalletTypeEnum.PINK_DIAMOND_FREEZE.value ->{ // 粉钻
                                    user.starChen = walletData.balance
                                }
                                WalletTypeEnum.GOLD_COINS_FREEZE.value ->{ // 金币
                                    user.goldBalance = walletData.balance
                                }
                                else -> {}
                            }
                        }
                        // The user is saved once after the loop, so every balance change lands in
                        // a single update before observers see Success.
                        GreenDaoManager.getInstance().updateUser(user)
                        // After the loop, the name walletData refers to the LiveData field again.
                        walletData.value = State.Success(o.data)
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                    walletData.value = State.Error(e)
                }
            }))
    }

    /**
     * Uses ProgressApiSubscriber with only onSuccess overridden and posts the payload as is.
     * Observers of nobleData never receive a loading or error state from this method.
     */
    public fun getNoble() {
        HttpRequestHelper.request(context, ApiServiceFactory.create(NobleApi::class.java).getNobility())
            .subscribe(ProgressApiSubscriber(object : ApiCallback<ResultEntity<NobilityPrivilegeData>>() {
                override fun onSuccess(data: ResultEntity<NobilityPrivilegeData>) {
                    nobleData.value = data.data
                }

            }))
    }

    /**
     * 获取采访未读消息数量
     */
    public fun getIntervieweeUnReadCount() {
        // Publishes the unread count as the server's string, with no parsing. Request failures are
        // ignored and leave the field unchanged.
        HttpRequestHelper.request(context, ApiServiceFactory.create(UserApi::class.java).getIntervieweeUnReadCount())
            .subscribe(ProgressSubscriber(object : HttpOnNextListener<ResultEntity<String>>() {
                override fun onNext(o: ResultEntity<String>) {
                    if (o.isSuccess) {
                        intervieweeUnReadCountData.value = o.data
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                }
            }))
    }

    /**
     * 获取签到配置信息
     */
    public fun getSignInConfig() {
        // The subscriber gets an extra false argument.
        HttpRequestHelper.request(context, ApiServiceFactory.create(SignInApi::class.java).getSignInConfig())
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<SignInEntity>>() {
                override fun onNext(o: ResultEntity<SignInEntity>) {
                    if (o.isSuccess) {
                        o.data?.let {
                            // A haveSignIn of 0 opens the sign-in dialog. Any other value, for
                            // example 1, only shows a toast saying today's sign-in is done. A null
                            // payload or an unset success flag does nothing, not even a toast.
                            if (it.haveSignIn == 0) {
                                SignInDialog(context).show()
                            } else {
                                XToast.showToast(ResUtils.getString(R.string.today_have_sign))
                            }
                        }
                    }
                }

                override fun error(e: Throwable) {
                }
            }, false))
    }

    /**
     * Publishes the real-name auth record to authInfoData. It is also called from the passType 3
     * dialog in getLiveInfo, so that dialog's outcome reaches the screen only through
     * authInfoData.
     */
    fun getAuthInfo() {
        HttpRequestHelper.request(context, ApiServiceFactory.create(WalletApi::class.java).getAuthInfo())
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<AuthInfoEntity>>() {
                override fun onNext(o: ResultEntity<AuthInfoEntity>) {
                    if (o.isSuccess) {
                        authInfoData.value = o.data
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                }
            }))
    }

    /**
     * Publishes bound-account info. On request failure, accountData is left as it was.
     */
    fun getBingAccount() {
        HttpRequestHelper.request(context, ApiServiceFactory.create(UserApi::class.java).getBindAccount())
            .subscribe(ProgressSubscriber(object : HttpOnNextListener<ResultEntity<BingAccountInfo>>() {
                override fun onNext(o: ResultEntity<BingAccountInfo>) {
                    if (o.isSuccess) {
                        accountData.value = o.data
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                }
            }))
    }

    /**
     * Loads one page of up to 20 transfer records and passes lastId through unchanged. The
     * published list holds only this page, not earlier ones.
     */
    fun getTransferOtherHis(lastId: String?) {
        HttpRequestHelper.request(context, ApiServiceFactory.create(WalletApi::class.java).getTransferHistory(20, lastId))
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<List<TransferModel>>>() {
                override fun onNext(o: ResultEntity<List<TransferModel>>) {
                    transferHisData.value = State.Loading(false)
                    if (o.isSuccess) {
                        transferHisData.value = State.Success(o.data)
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                    transferHisData.value = State.Error(e)
                }
            }))
    }

    fun transferCurrency(targetUserId: String, amount: String, password: String) {
        HttpRequestHelper.request(context, ApiServiceFactory.create(WalletApi::class.java).transferCurrency(targetUserId, amount, password))
            .doOnSubscribe {
                transferCurrencyData.value = State.Loading(true)
            }
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<Int>>() {
                override fun onNext(o: ResultEntity<Int>) {
                    transferCurrencyData.value = State.Loading(false)
                    if (o.isSuccess) {
                        if (o.data == 1) {
                            val user = GreenDaoManager.getInstance().userDao
                            // amount must be a whole-number string, because toLong throws on
                            // values like "12.5". For example, coin 200 and amount "50" stores
                            // 150. Any data other than 1 leaves the local balance unchanged but
                            // still posts Success with that value.
                            user.coin = user.coin - amount.toLong()
                            GreenDaoManager.getInstance().updateUser(user)
                        }
                        transferCurrencyData.value = State.Success(o.data)
                    } else {
                        // Unlike the other State fields, an unset success flag here posts an Error
                        // with a fixed message, so observers leave the loading state through the
                        // error path.
                        transferCurrencyData.value = State.Error(Throwable("error"))
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                    transferCurrencyData.value = State.Error(e)
                }
            }))
    }

    /**
     * Publishes the server's Int as is, and this class gives its values no meaning. A request
     * failure leaves verifyTransferData untouched.
     */
    fun verifyTransfer() {
        HttpRequestHelper.request(context, ApiServiceFactory.create(WalletApi::class.java).verifyTransfer())
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<Int>>() {
                override fun onNext(o: ResultEntity<Int>) {
                    if (o.isSuccess) {
                        verifyTransferData.value = o.data
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                }
            }))
    }

    /**
     * This method both updates the stored familyId and opens a screen, chosen by whether the
     * returned family id is empty.
     */
    fun getFamily() {
        HttpRequestHelper.request(context, ApiServiceFactory.create(FamilyApi::class.java).getMyFamily())
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<SkillFamilyEntity>>() {
                override fun onNext(o: ResultEntity<SkillFamilyEntity>) {
                    if (o.isSuccess) {
                        val dao = GreenDaoManager.getInstance().userDao
                        // A non-empty id is saved and passed to FamilyActivity under the extra key
                        // AGENT_ID. A null payload or an empty id clears the stored id to "" and
                        // opens FamilySignActivity.
                        if (o.data != null && !TextUtils.isEmpty(o.data.getFamilyId())) {
                            dao.setFamilyId(o.data.getFamilyId())
                            val intent = Intent(context, FamilyActivity::class.java)
                            intent.putExtra("AGENT_ID", o.data.getFamilyId())
                            context.startActivity(intent)
                        } else {
                            dao.setFamilyId("")
                            val intent = Intent(context, FamilySignActivity::class.java)
                            context.startActivity(intent)
                        }
                        // Saves the user record in both branches, so the stored familyId always
                        // matches the screen that was opened.
                        GreenDaoManager.getInstance().updateUser(dao)
                    }
                }

                override fun error(e: Throwable) {
                }
            }))
    }

    /**
     * Fetches the bound phone number. An empty value returns early, so phoneData keeps whatever it
     * held before.
     */
    fun getPhone() {
        HttpRequestHelper.request(context, ApiServiceFactory.create(UserApi::class.java).getPhone())
            .subscribe(ProgressSubscriber(object : HttpOnNextListener<ResultEntity<PhoneEntity>>() {
                override fun onNext(o: ResultEntity<PhoneEntity>) {
                    if (o.isSuccess) {
                        if (TextUtils.isEmpty(o.data.getPhone())) return
                        // The number arrives Base64-encoded. It is decoded with DEFAULT flags and
                        // turned into text with Kotlin's default UTF-8 charset.
                        phoneData.value = String(Base64.decode(o.data.getPhone(), Base64.DEFAULT))
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                }
            }))
    }
    /**
     * 获取直播间配置
     */
    fun getLiveInfo() {
        // Acts on passType. A value of 1 opens the personal room settings. Values 2 to 4 show a
        // dialog whose confirm button leads to phone binding, real-name auth or the family flow. A
        // value of 5 shows a dialog with no confirm action, and any other value does nothing.
        HttpRequestHelper.request(context, ApiServiceFactory.create(RtcRoomApi::class.java).getSingleLive())
            .subscribe(ProgressSubscriber(context, object : HttpOnNextListener<ResultEntity<LiveSettingEntity>>() {
                override fun onNext(result: ResultEntity<LiveSettingEntity>) {
                    if (result.isSuccess) {
                        // result.data is asserted non-null, so a success response without data
                        // throws here.
                        if (result.data!!.passType == 1) {
                            context.startActivity(Intent(context, PersonalRoomSettingActivity::class.java))
                        } else if (result.data!!.passType == 2) {
                            DialogManager.createDialog(context, ResUtils.getString(R.string.tips), ResUtils.getString(
                                R.string.for_the_security_of_your_account_information_please_bind_phone), ResUtils.getString(
                                R.string.go_bind
                            ), { mainDialog ->
                                mainDialog.dismiss()
                                context.startActivity(Intent(context, BindPhoneActivity::class.java))
                            }, ResUtils.getString(R.string.cancel), null)
                                .setConfirmBtnBg(ResUtils.getDrawable(R.drawable.btn_auction))
                                .setCancelBtnBg(ResUtils.getDrawable(R.drawable.shape_cancel_btn_bg))
                                .show()
                        } else if (result.data!!.passType == 3) {
                            DialogManager.createDialog(context, ResUtils.getString(R.string.tips), ResUtils.getString(
                                R.string.for_the_security_of_your_account_information_please_auth), ResUtils.getString(
                                R.string.gotoauth
                            ), { mainDialog ->
                                mainDialog.dismiss()
                                // Confirm triggers getAuthInfo, whose result lands in authInfoData
                                // instead of opening a screen here.
                                getAuthInfo()
                            }, ResUtils.getString(R.string.cancel), null)
                                .setConfirmBtnBg(ResUtils.getDrawable(R.drawable.btn_auction))
                                .setCancelBtnBg(ResUtils.getDrawable(R.drawable.shape_cancel_btn_bg))
                                .show()
                        } else if (result.data!!.passType == 4) {
                            DialogManager.createDialog(context, ResUtils.getString(R.string.tips), ResUtils.getString(
                                R.string.for_the_security_of_your_account_information_please_join_family), ResUtils.getString(
                                R.string.goto_join
                            ), { mainDialog ->
                                mainDialog.dismiss()
                                // getFamily itself opens FamilyActivity or FamilySignActivity,
                                // depending on the family the server returns.
                                getFamily()
                            }, ResUtils.getString(R.string.cancel), null)
                                .setConfirmBtnBg(ResUtils.getDrawable(R.drawable.btn_auction))
                                .setCancelBtnBg(ResUtils.getDrawable(R.drawable.shape_cancel_btn_bg))
                                .show()
                        } else if (result.data!!.passType == 5) {
                            // No listener is attached to either button, so this dialog only
                            // carries the message.
                            DialogManager.createDialog(
                                context,
                                ResUtils.getString(R.string.tips),
                                ResUtils.getString(R.string.for_the_security_of_your_account_information_please_contact_custom),
                                ResUtils.getString(R.string.ok),
                                null,
                                ResUtils.getString(R.string.cancel),
                                null
                            )
                                .setConfirmBtnBg(ResUtils.getDrawable(R.drawable.btn_auction))
                                .setCancelBtnBg(ResUtils.getDrawable(R.drawable.shape_cancel_btn_bg))
                                .show()
                        }
                    } else {
                        // Any passType branch runs only on success. Otherwise just the server
                        // message is shown.
                        XToast.showToast(result.msg)
                    }
                }

                override fun error(e: Throwable) {
                }
            }))
    }

    /**
     * Requests an SMS code for phone and countryId. The false value and the four null arguments
     * are passed unchanged on every call.
     */
    fun sendSmsCode(phone: String, codeType: Int, countryId: String) {
        HttpRequestHelper.request(context, ApiServiceFactory.create(SmsApi::class.java).sendSmsCode(phone, codeType, false, countryId, null, null, null, null))
            .subscribe(ProgressSubscriber(object : HttpOnNextListener<ResultEntity<CodeEntity>>() {
                override fun onNext(o: ResultEntity<CodeEntity>) {
                    codeData.value = State.Loading(false)
                    if (o.isSuccess) {
                        // The code from the response body becomes the Success payload that
                        // observers receive.
                        codeData.value = State.Success(o.data.code)
                    } else {
                        XToast.showToast(o.msg)
                    }
                }

                override fun error(e: Throwable) {
                    codeData.value = State.Error(e)
                }
            }))
    }
}
