// Stand-in for the ShanYan one-key-login SDK (no registry serves it). One-key login needs the
// phone's carrier network, which does not exist here, so initialisation and the number
// pre-fetch both answer CODE_NOT_AVAILABLE.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

public class OneKeyLoginManager {

    public static final int CODE_NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE = "one-key login is not available: no carrier network";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, ResultListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public void getPhoneInfo(ResultListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public interface ResultListener {
        void onResult(int code, String result);
    }
}
