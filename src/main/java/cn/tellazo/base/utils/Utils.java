/*
 * Static holder filled by init. getApp returns null until then, so helpers that use it must run
 * after init.
 */
package cn.tellazo.base.utils;

import android.app.Application;

/**
 * Holds the application so the static helpers of this library can reach a context.
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
