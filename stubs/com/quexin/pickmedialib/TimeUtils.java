/* Stand-in for the media picker's time helper: milliseconds as mm:ss. */
package com.quexin.pickmedialib;

import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
