/*
 * Formats milliseconds with SimpleDateFormat patterns and computes day boundaries and month
 * offsets with Calendar, all in the default time zone and locale. formatDateRange sends both ends
 * through toDay. toDay accepts an epoch number or text in one of PARSE_PATTERNS and otherwise
 * falls back to the text itself.
 */
package cn.tellazo.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and day/month ranges in the device time zone. The format constants are
 * SimpleDateFormat patterns; the KANKAN ones are named by their length (8 and 10 characters).
 */
public final class TimeUtils {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT_KANKAN_8 = "yyyyMMdd";
    public static final String DEFAULT_FORMAT_KANKAN_10 = "yyyy-MM-dd";

    /**
     * Tried in this order with lenient parsing off; the fuller date-time patterns come first.
     */
    private static final String[] PARSE_PATTERNS = {DEFAULT_FORMAT, "yyyy-MM-dd HH:mm", DEFAULT_FORMAT_KANKAN_10};

    private TimeUtils() {
    }

    public static String millis2String(long millis, String pattern) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getNowString(String pattern) {
        return millis2String(System.currentTimeMillis(), pattern);
    }

    /**
     * Now moved by the given number of months; negative goes back, e.g. -3 is three months ago.
     */
    public static Date getDateAfterMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day: a 31st moved by one month lands on the last day of a 30-day
        // month.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * 00:00:00.000 of the day that holds millis.
     */
    public static long getStartOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 of the day that holds millis, so the whole day lies inside [start, end].
     */
    public static long getEndOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getStartOfDay(millis));
        // Adding a calendar day instead of 86,400,000 ms keeps days of 23 or 25 hours at a clock
        // change correct.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * "yyyy-MM-dd ~ yyyy-MM-dd" for two times given as unix seconds, milliseconds or date text;
     * one date when both fall on the same day, the other one when a side is empty. Text that is no
     * time is kept as it is.
     */
    public static String formatDateRange(String start, String end) {
        String from = toDay(start);
        String to = toDay(end);
        if (TextUtils.isEmpty(from)) {
            return to;
        }
        // Days are compared as formatted text, so two times on the same day give one date. If both
        // sides are empty, "" is returned.
        if (TextUtils.isEmpty(to) || from.equals(to)) {
            return from;
        }
        return from + " ~ " + to;
    }

    private static String toDay(String time) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(time.trim())) {
            return "";
        }
        time = time.trim();
        if (TextUtils.isDigitsOnly(time)) {
            // Example: "1700000000" has 10 digits, so it is read as seconds and becomes
            // 1700000000000 ms. "1700000000000" has 13 digits and is used as ms.
            long value = Long.parseLong(time);
            // 10 digits or fewer are seconds, longer values milliseconds.
            return millis2String(time.length() <= 10 ? value * 1000L : value, DEFAULT_FORMAT_KANKAN_10);
        }
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them into the next year.
            format.setLenient(false);
            try {
                // parse(String) may stop before the end of the text, so characters after a matched
                // date are ignored.
                return millis2String(format.parse(time).getTime(), DEFAULT_FORMAT_KANKAN_10);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        // Text that matches no pattern is returned trimmed but otherwise unchanged.
        return time;
    }
}
