// Stand-in for the Weibo SDK's registration: the served SDK loads a native library that cannot load on the JVM.
// Sign-in with Weibo is not rebuilt; install only keeps the app's registration.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
