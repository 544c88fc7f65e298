/*
 * Boots the app as a launch would and prints what appears instead of asserting it. SplashActivity
 * is built under the pad or phone qualifiers, and the main looper is run past its timer. The
 * activity the splash started is then followed, and that screen's class, its visible texts and
 * those of each dialog still showing are printed.
 */
package cn.tellazo.fennebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its host would: the backend stand-in, then SplashActivity on a pad (landscape tablet) or a phone
 * screen, its two-second timer, and the screen it asks for; prints that screen's activity and visible texts (and those
 * of a dialog it shows). Not a test (surefire runs it only when asked): mvn -B test -Dtest=StartApp -Dui=phone
 * (ui=pad is the default).
 */
@RunWith(StartApp.Runner.class)
public class StartApp extends AppTestSupport {

    /** Runs only the method named by the ui property. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> type) throws InitializationError {
            super(type);
        }

        @Override
        protected List<FrameworkMethod> computeTestMethods() {
            // Defaults to "pad", so a value matching neither method name leaves nothing to run.
            String ui = System.getProperty("ui", "pad");
            // The filter runs after the parent has collected the @Test methods, so pad and phone
            // keep their own @Config qualifiers.
            return super.computeTestMethods().stream().filter(m -> m.getName().equals(ui)).collect(Collectors.toList());
        }
    }

    @Test
    @Config(qualifiers = PAD)
    public void pad() {
        start();
    }

    @Test
    @Config(qualifiers = PHONE)
    public void phone() {
        start();
    }

    private static void start() {
        System.out.println("backend stand-in: " + backend().baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time outlasts the two-second splash delay, so its navigation has
        // been posted before startNext looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity next = startNext(splash);
        // When the splash started nothing, startNext gives null and the splash itself is reported.
        Activity screen = next == null ? splash : next;
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + visibleTexts(screen));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list also keeps dialogs that were dismissed, so only those still
            // showing are printed.
            if (dialog.isShowing()) {
                System.out.println("dialog: " + visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
    }
}
