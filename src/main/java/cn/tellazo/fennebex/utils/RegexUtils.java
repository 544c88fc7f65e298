/*
 * Static input checks: isEmail accepts a non-empty string only when the whole string matches the
 * e-mail pattern, ignoring letter case.
 */
package cn.tellazo.fennebex.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public final class RegexUtils {

    // the same e-mail rule as ClipboardParser
    private static final Pattern EMAIL = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    private RegexUtils() {
    }

    public static boolean isEmail(String input) {
        // A null or empty input returns false before the matcher runs, so it never reaches
        // Pattern.matcher.
        return !TextUtils.isEmpty(input) && EMAIL.matcher(input).matches();
    }
}
