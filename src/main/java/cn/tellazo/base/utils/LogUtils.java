/*
 * Logs through android.util.Log at debug or error level while the switch in Config is on.
 * getConfig hands out the one shared Config, so the app can turn all output off at once.
 */
package cn.tellazo.base.utils;

import android.util.Log;

/**
 * Logcat output behind one switch. Every argument is written, separated by a space; a Throwable
 * is written with its stack trace.
 */
public final class LogUtils {

    /**
     * Every line uses this tag, so a first argument such as "FileUtils" is only part of the
     * message text.
     */
    private static final String TAG = "LogUtils";
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        if (CONFIG.logSwitch) {
            Log.d(TAG, join(contents));
        }
    }

    public static void e(Object... contents) {
        if (CONFIG.logSwitch) {
            Log.e(TAG, join(contents));
        }
    }

    private static String join(Object... contents) {
        // Reached when a caller passes a null array, as in d((Object[]) null).
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Example: e("FileUtils", ex) gives "FileUtils", a space, then the full stack trace of
            // ex.
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        return sb.toString();
    }

    public static final class Config {
        /**
         * Logging is on until setLogSwitch(false); the setter returns the Config so calls can be
         * chained.
         */
        private boolean logSwitch = true;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
