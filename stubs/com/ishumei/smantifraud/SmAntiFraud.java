// Stand-in for the ShuMei device-fingerprint SDK (no registry serves it). The app only starts it
// with its channel's settings; the stand-in collects nothing from the device.
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {

    public static void create(Context context, String organization, String appId, String publicKey) {
    }
}
