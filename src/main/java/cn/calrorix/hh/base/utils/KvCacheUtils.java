/*
 * Writes string values into the private "kv_cache" preferences file of the BaseApp instance.
 * Because apply() saves in the background, put returns before the value is on disk.
 */
package cn.calrorix.hh.base.utils;

import android.content.Context;

import cn.calrorix.hh.base.BaseApp;

/**
 * A key-value cache in the app's preferences.
 */
public class KvCacheUtils {

    private static final String PREFS = "kv_cache";

    public static void put(String key, String value) {
        BaseApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
