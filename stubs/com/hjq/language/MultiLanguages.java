// Stand-in for the MultiLanguages library (not served by any registry here): switches the locale of
// the given context's and the app's resources (and the JVM default) and keeps applying it to every
// activity created afterwards in the process.
package com.hjq.language;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public final class MultiLanguages {
    /**
     * The chosen locale lives only in this static field and is gone when the process ends. The
     * library saves the choice in shared preferences and applies it again on the next start.
     */
    private static Locale sLocale;
    private static boolean sRegistered;

    private MultiLanguages() {
    }

    /** Returns true when the locale differs from the one the context's resources had. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale current = context.getResources().getConfiguration().getLocales().get(0);
        sLocale = locale;
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            apply(app.getResources(), locale);
        }
        if (!sRegistered && app instanceof Application) {
            sRegistered = true;
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    if (sLocale != null) {
                        apply(activity.getResources(), sLocale);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        return !locale.equals(current);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
