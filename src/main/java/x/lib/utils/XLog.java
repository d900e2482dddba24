/*
 * Thin wrappers over Android Log: i logs under the caller's tag, while v, d and e all log under
 * the fixed tag "XLog".
 */
package x.lib.utils;

import android.util.Log;

public class XLog {

    private static final String TAG = "XLog";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
