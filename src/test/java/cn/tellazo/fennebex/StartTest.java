package cn.tellazo.fennebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    @Config(qualifiers = PAD)
    public void padFirstStartGoesToLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        shadowWait(splash);
        Activity next = startNext(splash);
        assertNotNull(next);
        System.out.println(next.getClass().getName() + " " + visibleTexts(next));
        assertEquals(cn.tellazo.fennebex.login.view.LoginActivity.class, next.getClass());
    }

    private static void shadowWait(Activity splash) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }
}
