package x.lib.utils;

import java.util.Locale;

public class XDateUtils {

    /** A countdown of milliseconds as "mm:ss", or "HH:mm:ss" from one hour up; below zero shows 00:00. */
    public static String formatSecondsToTime(long millis) {
        return formatSecondsToTime(millis, false);
    }

    /** As above; withMillis adds the hundredths of a second, e.g. "04:05.32". */
    public static String formatSecondsToTime(long millis, boolean withMillis) {
        long ms = Math.max(millis, 0);
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        String time = hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
        return withMillis ? time + String.format(Locale.US, ".%02d", ms % 1000 / 10) : time;
    }
}
