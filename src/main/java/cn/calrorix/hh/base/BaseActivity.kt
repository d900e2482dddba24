package cn.calrorix.hh.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import x.lib.eventbus.XEvent

/**
 * Binds [layoutId] as the content view, then runs initView, initClicks, initListener and initData
 * in that order. Events posted on the default bus reach [onEvent] on the main thread.
 */
abstract class BaseActivity<VB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    protected lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        EventBus.getDefault().register(this)
        initView()
        initClicks()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    open fun initView() {}

    open fun initClicks() {}

    open fun initListener() {}

    open fun initData() {}

    open fun onEvent(event: XEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onXEvent(event: XEvent) {
        onEvent(event)
    }
}
