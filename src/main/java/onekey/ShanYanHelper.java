/*
 * Forwards one-key login calls through a single shared instance to the OneKeyLoginManager
 * singleton, adding no state or checks of its own.
 */
package onekey;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

/**
 * One-key login (ShanYan): initialisation and the number pre-fetch, each answering (code, result).
 */
public class ShanYanHelper {

    private static final ShanYanHelper INSTANCE = new ShanYanHelper();

    public static ShanYanHelper instance() {
        return INSTANCE;
    }

    /**
     * A pure pass-through: the listener gets whatever the manager reports, with nothing handled or
     * retried here.
     */
    public void init(Context context, String appId, OneKeyLoginManager.ResultListener listener) {
        OneKeyLoginManager.getInstance().init(context, appId, listener);
    }

    public void getPhoneInfo(OneKeyLoginManager.ResultListener listener) {
        OneKeyLoginManager.getInstance().getPhoneInfo(listener);
    }
}
