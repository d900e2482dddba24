// Stand-in for AndroidAutoSize's me.jessyan.autosize.utils.AutoSizeUtils (no registry serves
// AndroidAutoSize): dp to px from the display metrics.
package me.jessyan.autosize.utils;

import android.content.Context;

public class AutoSizeUtils {

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
