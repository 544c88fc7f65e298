/*
 * Checks the base-library rules under Robolectric in a pad configuration: screen-size detection,
 * the e-mail test, day bounds and month offsets, and the life cycle that MyBaseActivity gives a
 * screen. The nested Probe screen records the order in which initView and initData run and whether
 * a presenter arrived before initData. The tests then assert that order, the screen's event-bus
 * registration from create to destroy, the delivery of activity results, and the login gate on
 * navigation.
 */
package cn.tellazo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.tellazo.base.utils.PhoneUtils;
import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.SublayoutEmptyViewBinding;
import cn.tellazo.fennebex.home.present.AddProductToCartPresent;
import cn.tellazo.fennebex.login.view.LoginActivity;
import cn.tellazo.fennebex.utils.RegexUtils;

/**
 * The rules of the base library and the app's core that the screens rest on: pad or phone by screen
 * size, the e-mail rule that splits accounts into e-mail and phone, the day and month ranges of the
 * order filters, the start-up order of a screen with its presenter and event bus, and navigation
 * that needs a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class BaseRulesTest extends AppTestSupport {

    @Test
    public void padOrPhoneFollowsTheScreenSize() {
        assertTrue(PhoneUtils.isPad(RuntimeEnvironment.getApplication()));
        assertTrue(App.getInstance().isOnPad());
        // The class config starts in PAD qualifiers, so both earlier checks see a pad; switching
        // the qualifiers to PHONE at run time flips PhoneUtils.isPad for the same application.
        RuntimeEnvironment.setQualifiers(PHONE);
        assertFalse(PhoneUtils.isPad(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void emailRuleTellsAddressesFromOtherAccounts() {
        assertTrue(RegexUtils.isEmail("demo@example.com"));
        assertTrue(RegexUtils.isEmail("First.Last+shop@mail.example.co"));
        // The rejected inputs are a bare phone number, a domain without a dot, a string without an
        // @, an inner space, the empty string and null; each input is passed as the assert
        // message, so a failure names it.
        for (String other : new String[]{"13800000000", "demo@example", "demo.example.com", "de mo@example.com", "", null}) {
            assertFalse(other, RegexUtils.isEmail(other));
        }
    }

    @Test
    public void dayBoundsCoverTheWholeDayAndMonthPresetsGoBack() {
        Calendar at = Calendar.getInstance();
        // Calendar.set leaves the millisecond field at its current value, so the input is a
        // mid-afternoon time with arbitrary milliseconds, and both bounds must still land on the
        // same calendar day.
        at.set(2024, Calendar.MARCH, 15, 13, 45, 10);
        long start = TimeUtils.getStartOfDay(at.getTimeInMillis());
        long end = TimeUtils.getEndOfDay(at.getTimeInMillis());
        assertEquals("2024-03-15 00:00:00", TimeUtils.millis2String(start, TimeUtils.DEFAULT_FORMAT));
        assertEquals("2024-03-15 23:59:59", TimeUtils.millis2String(end, TimeUtils.DEFAULT_FORMAT));
        // One millisecond past the end bound already formats as the next day, and the line above
        // formats it as 23:59:59, so the end bound is the last millisecond of the day.
        assertEquals("2024-03-16", TimeUtils.millis2String(end + 1, TimeUtils.DEFAULT_FORMAT_KANKAN_10));
        assertEquals("20240315", TimeUtils.millis2String(end, TimeUtils.DEFAULT_FORMAT_KANKAN_8));

        Calendar now = Calendar.getInstance();
        Calendar back = Calendar.getInstance();
        back.setTime(TimeUtils.getDateAfterMonths(-3));
        // Comparing year*12+month keeps the check right across a year boundary; from January,
        // three months back is October of the year before, and (Y*12+0)-((Y-1)*12+9) = 3.
        assertEquals(3, (now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH)) - (back.get(Calendar.YEAR) * 12 + back.get(Calendar.MONTH)));
    }

    @Test
    public void screenBindsThenRunsInitViewAndInitDataWithItsPresenter() {
        // setup drives create, start, resume and visible, so by the next line the base class has
        // bound the layout and called initView and initData.
        ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class).setup();
        Probe probe = controller.get();
        // The exact list proves that initView ran once with the binding already attached as
        // content, and that initData ran after setPresent had handed over an
        // AddProductToCartPresent.
        assertEquals(List.of("initView bound", "initData with presenter"), probe.steps);
        assertTrue(EventBus.getDefault().isRegistered(probe));

        // Every result comes to onReceiveActivityResult, whatever its code.
        probe.toActivity(Probe.class, 7);
        Intent data = new Intent().putExtra("picked", "x");
        // The result answers the request that toActivity just started; RESULT_CANCELED shows that
        // onReceiveActivityResult is called for a cancel too, with the very same Intent instance.
        shadowOf(probe).receiveResult(shadowOf(probe).getNextStartedActivity(), Activity.RESULT_CANCELED, data);
        assertSame(data, probe.result);

        controller.pause().stop().destroy();
        // Destroy must have unregistered the probe from the default EventBus, so no later event
        // reaches the dead screen.
        assertFalse(EventBus.getDefault().isRegistered(probe));
    }

    @Test
    public void screensThatNeedALoginAskForItUntilLoggedIn() {
        ActivityController<Probe> controller = Robolectric.buildActivity(Probe.class).setup();
        Probe probe = controller.get();
        // With the login flag set and no token stored, nothing is started; the not-logged-in
        // dialog is shown instead.
        probe.toActivity(Probe.class, -1, true);
        assertNull(shadowOf(probe).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(probe.getString(R.string.notLoginYet), ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.tv_ok).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(probe).getNextStartedActivity().getComponent().getClassName());

        // Saving a token alone is enough for the gate to let the same call through to the
        // requested screen.
        UserManager.saveUserToken("token-of-base-rules");
        probe.toActivity(Probe.class, -1, true);
        Intent next = shadowOf(probe).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Probe.class.getName(), next.getComponent().getClassName());

        // logout removes the token, so the gate closes again and nothing starts.
        UserManager.logout();
        probe.toActivity(Probe.class, -1, true);
        assertNull(shadowOf(probe).getNextStartedActivity());
        controller.pause().stop().destroy();
    }

    /** The smallest screen on the app's base: a bound layout, the cart presenter every screen gets. */
    public static class Probe extends MyBaseActivity<SublayoutEmptyViewBinding> {
        /**
         * Filled by initView and initData in call order; the test compares the whole list, so an
         * extra or missing call fails it.
         */
        final List<String> steps = new ArrayList<>();
        /**
         * Last presenter given to setPresent; initData reads it to tell whether the base class
         * handed one over before calling initData.
         */
        BasePresent handed;
        Intent result;

        @Override
        protected int getLayoutId() {
            return R.layout.sublayout_empty_view;
        }

        @Override
        protected void initView() {
            // Bound means that the binding exists and that its root is a direct child of the
            // activity's content frame, so the base class has set the bound view as content before
            // initView.
            boolean bound = binding != null && binding.getRoot().getParent() == findViewById(android.R.id.content);
            steps.add(bound ? "initView bound" : "initView unbound");
            super.initView();
        }

        @Override
        public void setPresent(BasePresent present) {
            super.setPresent(present);
            handed = present;
        }

        @Override
        protected void initData() {
            steps.add(handed instanceof AddProductToCartPresent ? "initData with presenter" : "initData without presenter");
        }

        @Override
        protected void onReceiveActivityResult(Intent data, int resultCode) {
            // Keeps the Intent exactly as received, so the test can check identity with
            // assertSame.
            result = data;
        }
    }
}
