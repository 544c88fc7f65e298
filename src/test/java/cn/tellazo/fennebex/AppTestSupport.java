/*
 * Gives every Robolectric screen test one local backend and resets process-wide singletons between
 * tests. It also provides helpers that pump the main looper until asynchronous app work has
 * landed. The static block starts the backend when this class is initialised, so its base URL is
 * already a system property before any test method runs. waitFor and settle alternate looper time
 * with real sleeps so that background threads can post their results, and startNext and
 * visibleTexts then open follow-up screens and read what they show.
 */
package cn.tellazo.fennebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import cn.tellazo.fennebex.app.data.db.AppDatabase;

/**
 * What the screen tests share: the backend stand-in on this machine (one per test sandbox, found by the app
 * through the fennebex.api.baseUrl setting), the host's part of starting screens, and waiting for the
 * app's background work.
 */
public abstract class AppTestSupport {
    public static final String PAD = "w1280dp-h800dp-xlarge-land";
    public static final String PHONE = "w360dp-h640dp-normal-port";

    /**
     * Created on the first call to backend(), under the class lock, and then shared by every test
     * in this sandbox.
     */
    private static BackendServer server;

    public static synchronized BackendServer backend() {
        if (server == null) {
            // Port 0 lets the system pick a free port, so the real address is known only from
            // baseUrl() after the start.
            server = BackendServer.start("127.0.0.1", 0);
            System.setProperty("fennebex.api.baseUrl", server.baseUrl());
        }
        return server;
    }

    static {
        backend();
    }

    // Each test is a new process: statics that outlive a test's app are reset (screens of earlier tests stay
    // registered on the default event bus otherwise, and react to this test's events).
    @Before
    public void newProcess() throws Exception {
        // Nulls EventBus's private static default instance, so the next EventBus.getDefault()
        // builds a fresh bus with no subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        App.MineFragmentSelectedTabId = -1;
    }

    // Each test gets new app files; the database singleton must not keep the last test's file open, nor
    // hold the one that work left running by the last test opened again after it ended.
    @Before
    @After
    public void forgetDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase db = (AppDatabase) field.get(null);
        // The instance is closed before the field is cleared, so the open file is released and not
        // just dropped.
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    /** Runs the main looper (and so the app's timers and replies) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, 60 s from the first check, and does not depend on
        // looper time.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Each pass advances the main looper clock by 100 ms, firing delayed posts such as
            // timers. The 20 ms real sleep gives worker threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs whatever was queued at the current time after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's background calls finish and their results reach the screen. */
    public static void settle() {
        // Always ten rounds with no condition: 1 s of looper time and at least 300 ms of real
        // time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one asked for, as the host would; null when none was asked for. */
    public static Activity startNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // An activity started through the application context is recorded on the application,
            // not on the activity.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // The intent is passed on so its extras reach the new screen. setup() drives it
            // through create, start and resume to visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews (and so buttons) of a screen, in order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under a view (a screen's or a dialog's window), in order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Buttons count because they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
