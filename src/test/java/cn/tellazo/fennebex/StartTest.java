/*
 * Drives a first and a second launch on pad and phone. The splash leads to the login screen and
 * its agreement dialog, and a login with the seed account reaches MainActivity, whose five tabs
 * are each checked for their seed text. A relaunch must then skip login, and a separate test
 * checks that leaving the splash early opens nothing.
 */
package cn.tellazo.fennebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.tellazo.fennebex.app.common.UserManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    @Config(qualifiers = PAD)
    public void padStartsAtLoginThenMainShowsFiveTabs() {
        // The pad and phone builds use different login and main activity classes and a different
        // text on the mine tab.
        start(cn.tellazo.fennebex.login.view.LoginActivity.class, cn.tellazo.fennebex.main.view.MainActivity.class, "Log out");
    }

    @Test
    @Config(qualifiers = PHONE)
    public void phoneStartsAtLoginThenMainShowsFiveTabs() {
        start(com.fennebex.acetatecolors.mobile.login.view.LoginActivity.class,
                com.fennebex.acetatecolors.mobile.main.view.MainActivity.class, "Demo Staff");
    }

    /**
     * First start: Splash -> login screen with the agreement dialog; accepting it and logging in with the seed user
     * opens MainActivity, whose tabs each show their seed data; the next start goes straight to MainActivity.
     */
    private static void start(Class<?> login, Class<?> main, String mineText) {
        Activity screen = startFromSplash();
        assertEquals(login, screen.getClass());
        Dialog agreement = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is still showing and owns a confirmBtn counts; if several match,
            // the last one found is used.
            if (dialog.isShowing() && dialog.findViewById(R.id.confirmBtn) != null) {
                agreement = dialog;
            }
        }
        assertNotNull(agreement);
        agreement.findViewById(R.id.confirmBtn).performClick();
        ((EditText) screen.findViewById(R.id.inputAccount)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.inputPwd)).setText("123456");
        screen.findViewById(R.id.loginBtn).performClick();
        // Login answers asynchronously, so the click returns before the reply and the test waits
        // until the login screen has asked for its next activity.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The token the app stored must map, on the backend, to user 10001, which ties that token
        // to this login.
        assertEquals("10001", backend().tokens().get(UserManager.getUserToken()));

        Activity home = startNext(screen);
        assertEquals(main, home.getClass());
        // tabs and seed are parallel arrays: after clicking tabs[i], seed[i] must become visible,
        // e.g. tabColors waits for "Jet Black 001 front".
        int[] tabs = {R.id.tabHome, R.id.tabColors, R.id.tabDisplay, R.id.tabDatabase, R.id.tabMine};
        String[] seed = {"Catalogue", "Jet Black 001 front", "Classic sample frame", "Catalogue 2024", mineText};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Copied into a local because the lambda cannot capture the changing loop index.
            String text = seed[i];
            waitFor(() -> visibleTexts(home).contains(text));
        }
        // The saved login outlives the activities, so a fresh splash now leads straight to the
        // main screen.
        assertEquals(main, startFromSplash().getClass());
    }

    private static Activity startFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return startNext(splash);
    }

    /** Back on the splash screen before its timer ends closes the app: no next screen opens afterwards. */
    @Test
    @Config(qualifiers = PHONE)
    public void backOnTheSplashOpensNoNextScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // Full teardown after the back press; idling afterwards gives any pending splash callback
        // its chance to start a screen.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(startNext(splash.get()));
    }
}
