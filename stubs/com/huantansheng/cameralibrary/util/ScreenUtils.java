// Stand-in for the EasyPhotos camera library (not served by any registry here): the screen width in
// pixels from the context's display metrics.
package com.huantansheng.cameralibrary.util;

import android.content.Context;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
