package cn.calrorix.hh.base

import android.app.Application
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
    }

    companion object {
        @JvmStatic
        lateinit var instance: BaseApp
            private set
    }
}
