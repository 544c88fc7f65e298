/*
 * dp2px ignores any context and uses Resources.getSystem(), so it follows the device density
 * rather than a per-context override.
 */
package cn.tellazo.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to px with the system density, and the display metrics of a screen.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adds 0.5 before truncating in order to round: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * widthPixels/heightPixels of the display the context shows on.
     */
    public static DisplayMetrics getScreenSize(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
