package cn.calrorix.hh.base

import android.app.Application
import cn.calrorix.hh.base.manager.ImReceiver
import com.alibaba.android.arouter.launcher.ARouter
import io.rong.imlib.RongIMClient

/**
 * The manifest's Application. Third parties start in [initThird], once the user has agreed to the
 * policy.
 */
class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun initThird() {
        ARouter.init(this)
        RongIMClient.init(this)
        // initThird runs again when the start screen is made again in a live process: add the listener once.
        RongIMClient.removeOnReceiveMessageListener(ImReceiver)
        RongIMClient.addOnReceiveMessageListener(ImReceiver)
    }

    companion object {
        @JvmStatic
        lateinit var instance: BaseApp
            private set
    }
}
