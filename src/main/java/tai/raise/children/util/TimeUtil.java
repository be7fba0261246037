package tai.raise.children.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as stored in the records: a day as yyyy-MM-dd, a moment as yyyy-MM-dd HH:mm:ss.
 */
public class TimeUtil {

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getToday() {
        return format("yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        return getToday();
    }

    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }

    /** Whether a stored day or moment falls on today. */
    public static boolean isSameDay(String time) {
        return time != null && time.startsWith(getToday());
    }
}
