/*
 * Reads display facts from resources: the status bar height found by its system dimen name, or 0
 * when there is none, and the screen width in pixels.
 */
package x.lib.utils;

import android.content.Context;

public class XAppUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
