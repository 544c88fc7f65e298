/*
 * Looks up the platform dimen named status_bar_height. getIdentifier returns 0 when no such
 * resource exists, which gives 0 instead of a failed lookup.
 */
package cn.tellazo.base.utils;

import android.content.Context;

/**
 * Height of the system status bar in px, 0 when the system does not declare one.
 */
public final class StatusBarHeightUtils {

    private StatusBarHeightUtils() {
    }

    public static int getStatusBarHeightPx(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
