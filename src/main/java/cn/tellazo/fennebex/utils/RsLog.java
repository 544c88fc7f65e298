/*
 * Writes debug lines to Logcat; d(msg) uses the tag RsLog, and String.valueOf turns a null message
 * into "null".
 */
package cn.tellazo.fennebex.utils;

import android.util.Log;

/**
 * Debug log of the app code, under the caller's tag or the default one.
 */
public final class RsLog {

    private static final String TAG = "RsLog";

    private RsLog() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
