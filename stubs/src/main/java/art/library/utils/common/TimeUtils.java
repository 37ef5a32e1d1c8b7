package art.library.utils.common;

import java.util.Calendar;

/**
 * Stand-in for the maker's library (art.library): time helpers, in the local time zone.
 */
public class TimeUtils {
    /**
     * Now, floored to the start of the current period (in seconds).
     */
    public static long thisperiod(int period) {
        long now = System.currentTimeMillis();
        return now - (now % (period * 1000L));
    }

    public static long toTimestamp(int day, int month, int year, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }
}
