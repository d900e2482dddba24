package x.lib.utils;

import android.os.SystemClock;

/**
 * Guards against repeated taps.
 */
public class XOnClickListener {

    private static long lastDoubleClick = -500;
    private static long lastOneSecondClick = -1000;

    /** True when the previous accepted tap was less than half a second ago. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastDoubleClick < 500) return true;
        lastDoubleClick = now;
        return false;
    }

    /** True when the previous accepted tap was less than a second ago. */
    public static boolean isFastOneSecondClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastOneSecondClick < 1000) return true;
        lastOneSecondClick = now;
        return false;
    }
}
