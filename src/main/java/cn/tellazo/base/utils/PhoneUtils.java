/*
 * Reads the size bits of screenLayout. Anything from SCREENLAYOUT_SIZE_LARGE up counts as a pad,
 * and SCREENLAYOUT_SIZE_UNDEFINED (0) counts as a phone.
 */
package cn.tellazo.base.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device class from the screen configuration.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * A pad is a device whose screen layout size is large or x-large (7-inch tablets and up);
     * phones are small or normal.
     */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
