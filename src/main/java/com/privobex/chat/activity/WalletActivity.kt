/*
 * Shows the user's coin and gold balances and routes wallet actions: recharge, transfer, finance
 * records and the shop page. initData fires three view model requests (profile, wallet, transfer
 * check), and the observers set in initListener turn their results into the auth flag, the balance
 * texts and the transfer button's visibility. initData runs again on pull-to-refresh, on any
 * activity result and on a WALLET_OUT event, while onResume redraws balances straight from the
 * local User record. isAuth is the one piece of state shared between the profile observer and the
 * click handler.
 */
package com.privobex.chat.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.calrorix.databinding.AcWalletBinding
import cn.calrorix.hh.base.BaseActivity
import cn.calrorix.hh.base.dao.GreenDaoManager
import cn.calrorix.hh.base.dao.User
import cn.calrorix.hh.base.ext.gone
import cn.calrorix.hh.base.ext.show
import cn.calrorix.hh.base.manager.DialogManager
import cn.calrorix.hh.base.net.State
import cn.calrorix.hh.base.net.model.WalletTypeEnum
import cn.calrorix.hh.base.utils.AppConfig
import cn.calrorix.hh.mt.activity.FinanceRecordActivity
import cn.calrorix.hh.mt.activity.RechargeActivity
import cn.calrorix.hh.mt.activity.WebViewActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.privobex.chat.utils.NumberUtil
import com.privobex.chat.vm.MeViewModel
import com.sdong.chat.app.R
import config.AppFlags
import x.lib.eventbus.XEvent

class WalletActivity : BaseActivity<AcWalletBinding>(R.layout.ac_wallet) {
    /** 视图模型 */
    private val viewModel: MeViewModel by lazy { MeViewModel(this) }
    /**
     * Auth status copied from the last successful profile load; it stays 0 until then, so a
     * transfer tap before that shows the auth prompt.
     */
    private var isAuth = 0

    private fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvTransfer -> {
                // Transfer passes two gates in order: auth first (isAuth must be exactly 1), then
                // the second password flag in AppConfig; failing either opens a dialog whose
                // positive button leads to the screen that sets it.
                if (isAuth == 1) {
                    if (AppConfig.isSecondPwdSet) {
                        startActivity(Intent(this, TransferActivity::class.java))
                    } else {
                        DialogManager.showDialog(this, getString(R.string.hint),
                                "使用该功能需要先设置二级密码", "去设置",
                                { mitDialog ->
                                    startActivity(Intent(this, AccountSecurityActivity::class.java))
                                    mitDialog.dismiss()
                                }, getString(R.string.cancel),
                                { mitDialog -> mitDialog.dismiss() })
                                .show()
                    }
                } else {
                    DialogManager.showDialog(this, getString(R.string.hint), getString(R.string.need_auth_hint),
                            getString(R.string.gotoauth),
                            { mitDialog ->
                                ARouter.getInstance().build("/auth/AuthActivity").navigation()
                                mitDialog.dismiss()
                            }, getString(R.string.cancel),
                            { mitDialog -> mitDialog.dismiss() })
                            .show()
                }
            }
            R.id.tvRecharge -> {
                // Started for a result so that onActivityResult reloads the data when the recharge
                // screen returns.
                startActivityForResult(Intent(this, RechargeActivity::class.java), 1)
            }
            R.id.tvDetail1 -> {
                // tvDetail1 and tvDetail3 open the same record screen, told apart only by the
                // walletType extra.
                val intent = Intent(this, FinanceRecordActivity::class.java)
                intent.putExtra("walletType", WalletTypeEnum.STAR_DIAMOND.value)
                startActivity(intent)
            }
            R.id.tvDetail3 -> {
                val intent = Intent(this, FinanceRecordActivity::class.java)
                intent.putExtra("walletType", WalletTypeEnum.GOLD_COINS_FREEZE.value)
                startActivity(intent)
            }
            R.id.tvExchangeCoin -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("url", AppFlags.Urls.SHOP)
                intent.putExtra("title", R.string.tab_shop)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun initClicks() {
        mBinding.refreshLayout.setOnRefreshListener { initData() }
        mBinding.ivBack.setOnClickListener { v -> onClick(v) }
        mBinding.tvDetail1.setOnClickListener { v -> onClick(v) }
        mBinding.tvRecharge.setOnClickListener { v -> onClick(v) }
        mBinding.tvTransfer.setOnClickListener { v -> onClick(v) }
        mBinding.tvDetail3.setOnClickListener { v -> onClick(v) }
        mBinding.tvExchangeCoin.setOnClickListener { v -> onClick(v) }
    }

    override fun initData() {
        viewModel.getProfile()
        viewModel.getWallet()
        viewModel.verifyTransfer()
    }

    override fun initListener() {
        // Only a Success state updates isAuth; other states leave the previous value in place.
        viewModel.profileData.observe(this, { state ->
            if (state is State.Success) {
                val entity = state.data
                isAuth = entity?.isAuth!!

            }
        })
        viewModel.walletData.observe(this, { state ->
            if (state is State.Success) {
                // The balances come from the locally stored User, not from state.data, so the text
                // shows whatever that record holds when the Success arrives.
                val userDao: User = GreenDaoManager.getInstance().userDao
                mBinding.tvCoin.text = NumberUtil.scaleMoney(userDao.coin)
                mBinding.tvGoldBalance.text = NumberUtil.scaleMoney(userDao.goldBalance.toLong())
            } else {
                mBinding.refreshLayout.finishRefresh()
            }
        })
        //转账
        viewModel.verifyTransferData.observe(this, { verify ->
            if (verify != null && verify == 1) {
                // The transfer button is shown only for a value of exactly 1; null or any other
                // value hides it.
                mBinding.tvTransfer.show()
            } else {
                mBinding.tvTransfer.gone();
            }
        });

    }

    override fun initView() {
        //调整顶部控件位置
        val layoutParams: ConstraintLayout.LayoutParams = mBinding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // The status bar height becomes the top margin so the back button sits below the status
        // bar.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        mBinding.ivBack.layoutParams = layoutParams
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads regardless of requestCode or resultCode, so a cancelled recharge also reruns the
        // three requests.
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //防止录屏和屏幕截图
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        // The secure flag is added before super.onCreate, so it is already on the window during
        // the base class's creation work.
        super.onCreate(savedInstanceState)

    }

    override fun onEvent(event: XEvent) {
        if ("WALLET_OUT" == event.eventType) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the local record on every resume, before any new network result, with the
        // same formatting as the wallet observer.
        val userDao: User = GreenDaoManager.getInstance().userDao
        mBinding.tvCoin.text = NumberUtil.scaleMoney(userDao.coin)
        mBinding.tvGoldBalance.text = NumberUtil.scaleMoney(userDao.goldBalance.toLong())
    }
}
