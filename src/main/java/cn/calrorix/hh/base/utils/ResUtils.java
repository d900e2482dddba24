/*
 * Looks up strings, formatted strings, drawables and colours through the BaseApp instance, so
 * callers need no Context of their own. The lookups therefore use the application's configuration
 * and theme rather than those of any activity.
 */
package cn.calrorix.hh.base.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import cn.calrorix.hh.base.BaseApp;

/**
 * Resources of the app.
 */
public class ResUtils {

    public static String getString(int id) {
        return BaseApp.getInstance().getString(id);
    }

    public static String getString(int id, Object... args) {
        return BaseApp.getInstance().getString(id, args);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(BaseApp.getInstance(), id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(BaseApp.getInstance(), id);
    }
}
