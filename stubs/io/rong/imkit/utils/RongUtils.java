// Stand-in for Rong IM's io.rong.imkit.utils.RongUtils (no registry serves Rong IM):
// keeps the keyboard height for a screen orientation in the kit's preferences.
package io.rong.imkit.utils;

import android.content.Context;

public class RongUtils {

    public static void saveKeyboardHeight(Context context, int orientation, int height) {
        context.getSharedPreferences("rc_kit", Context.MODE_PRIVATE).edit()
                .putInt("keyboard_height_" + orientation, height)
                .apply();
    }
}
