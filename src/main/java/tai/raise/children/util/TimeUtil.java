package tai.raise.children.util;

/**
 * Dates as stored in the records: a day as yyyy-MM-dd, a moment as yyyy-MM-dd HH:mm:ss.
 */
public class TimeUtil {

    public static String getToday() {
        return DateUtils.formatDate("yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        return getToday();
    }

    public static String getCurrentTime() {
        return DateUtils.formatDate("yyyy-MM-dd HH:mm:ss");
    }

    /** Whether a stored day or moment falls on today. */
    public static boolean isSameDay(String time) {
        return time != null && time.startsWith(getToday());
    }
}
