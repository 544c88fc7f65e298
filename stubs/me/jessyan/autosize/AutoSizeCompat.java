// Stand-in for the AndroidAutoSize library (not served by any registry here): rewrites the density
// of a Resources so that the screen's width (or height) measures the given number of dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * @param sizeInDp      design size in dp of the screen side chosen by isBaseOnWidth
     * @param isBaseOnWidth true: fit the screen width, false: fit the screen height
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float density = screenSize / sizeInDp;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fontScale = resources.getConfiguration().fontScale;
        metrics.density = density;
        metrics.scaledDensity = density * (fontScale > 0 ? fontScale : 1f);
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
