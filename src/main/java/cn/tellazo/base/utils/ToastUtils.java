/*
 * Builds every toast on the main looper, using the application context when there is one.
 * toastMessage uses the context stored in Utils, so it shows nothing until Utils.init has run.
 */
package cn.tellazo.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts; calls from a background thread are moved to the main thread. Empty text shows
 * nothing.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void toastMessage(String msg) {
        shortToast(Utils.getApp(), msg);
    }

    public static void shortToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps an Activity from being held by a toast that outlives it.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            // MAIN is bound to the main looper, so a toast requested from a background thread is
            // shown later on the main thread.
            MAIN.post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
