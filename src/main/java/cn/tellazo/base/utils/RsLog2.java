/*
 * Writes msg at debug level under the given tag; String.valueOf turns a null msg into "null".
 */
package cn.tellazo.base.utils;

import android.util.Log;

/**
 * Tagged debug log of the offline download flow.
 */
public final class RsLog2 {

    private RsLog2() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
