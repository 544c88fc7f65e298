/*
 * Formats a Date with a SimpleDateFormat pattern in the default locale and time zone. It makes a
 * new formatter per call, since SimpleDateFormat is not thread-safe.
 */
package cn.tellazo.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and timestamp conversions.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date timestampToDate(long millis) {
        return new Date(millis);
    }
}
