/*
 * Robolectric tests for the pad Mine menu: addresses, customers, bookings, the wish list and its
 * folders, viewed history, comments and contact pages. Most tests begin with startLoggedIn, which
 * logs the seed account in over raw HTTP and runs the splash screen into the main screen; the
 * others start the screen they need themselves. Taps go through click, clickIn and clickDialog,
 * each of which settles after the tap, so a check can follow at once. Results are checked on
 * screen with row and hasText, and on the backend with id and field, which read records while
 * holding the lock of the backend() object. New names carry System.nanoTime(), so a test finds its
 * own record among the records already there.
 */
package cn.tellazo.fennebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.home.view.EditCommentActivity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.view.CreateCustomerActivity;
import cn.tellazo.fennebex.mine.view.SelectCustomerActivity;

/** The Mine menu's addresses, customers, bookings, wish list, history, comments, contact us on the pad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class MineJobsTest extends AppTestSupport {

    @Test
    public void addressesListAddEditSetDefaultDelete() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.myAdsInfo);
        RecyclerView list = view(main, R.id.recyclerView);
        // The seed default address is found first, so the test can check that it loses and later
        // regains the default.
        String seedDefault = id(backend().addresses(), "name", "Demo Staff");
        assertNotNull(row(list, "Demo Staff"));

        String name = "Pad Adr " + System.nanoTime();
        click(main, R.id.addBtnAds);
        Activity add = startNext(main);
        setText(add, R.id.inputConsigneeName, name);
        setText(add, R.id.inputReceiverPhone, "13900000001");
        setText(add, R.id.inputPosition1, "5 Pad Street");
        setText(add, R.id.inputRegion, "Padshire");
        click(add, R.id.confirmBtn);
        // No country chosen yet: the screen asks for one and sends nothing.
        assertEquals(add.getString(R.string.pleaseSelectCountry), ShadowToast.getTextOfLatestToast());
        // id returns null when no record has the name, so nothing was sent.
        assertEquals(null, id(backend().addresses(), "name", name));
        click(add, R.id.countryFrame4Address);
        // pickFirst takes the first country of the picker that countryFrame4Address opened.
        pickFirst();
        click(add, R.id.confirmBtn);
        // A finishing screen means the save went through.
        assertTrue(add.isFinishing());
        String adr = id(backend().addresses(), "name", name);
        assertNotNull(adr);
        // A newly added address is not made the default.
        assertEquals("0", field(backend().addresses(), adr, "default"));

        clickIn(row(list, name), R.id.tv_edit_itemap);
        Activity edit = startNext(main);
        assertEquals(name, text(edit, R.id.inputConsigneeName));
        setText(edit, R.id.inputCity, "Padtown");
        click(edit, R.id.confirmBtn);
        assertEquals("Padtown", field(backend().addresses(), adr, "city"));
        // Editing only the city keeps the region typed earlier, stored as the province.
        assertEquals("Padshire", field(backend().addresses(), adr, "province"));

        clickIn(row(list, name), R.id.tv_set_default_itemap);
        assertEquals("1", field(backend().addresses(), adr, "default"));
        assertEquals("0", field(backend().addresses(), seedDefault, "default"));
        // The default address offers no delete button.
        assertEquals(View.GONE, row(list, name).findViewById(R.id.tv_del_itemap).getVisibility());
        // The seed address is made default again, so later tests see the seed as it was.
        clickIn(row(list, "Demo Staff"), R.id.tv_set_default_itemap);
        assertEquals("1", field(backend().addresses(), seedDefault, "default"));

        clickIn(row(list, name), R.id.tv_del_itemap);
        // Delete asks first; tv_ok confirms it.
        clickDialog(R.id.tv_ok);
        assertEquals(null, id(backend().addresses(), "name", name));
        assertEquals(null, row(list, name));
    }

    @Test
    public void customersListCreateEditSelectDelete() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.customerList);
        RecyclerView list = view(main, R.id.recyclerView);
        assertNotNull(row(list, "Alice Brown"));

        String name = "Pad Customer " + System.nanoTime();
        click(main, R.id.createBtn);
        Activity create = startNext(main);
        // Comma-separated details for smart fill: name, country, company, email, phone and street.
        setText(create, R.id.inputSmartFull, name + ", United Kingdom, Pad Optics, pc@example.com, 2070000001, 3 Pad Lane");
        // Recognition fills the separate fields, shown here by the company field.
        click(create, R.id.pasteAndIdentifyBtn);
        assertEquals("Pad Optics", text(create, R.id.inputCompany));
        click(create, R.id.confirmBtn);
        assertTrue(create.isFinishing());
        String id = customerId(name);
        assertNotNull(id);
        // The country name pasted in resolves to country_id 3, and the street ends up on an
        // address record with the customer's name.
        assertEquals("3", basic(id).get("country_id").getAsString());
        assertEquals("3 Pad Lane", field(backend().addresses(), id(backend().addresses(), "name", name), "address"));
        // Tapping the customer's row opens its edit screen.
        assertTrue(row(list, name).performClick());
        settle();

        Activity edit = startNext(main);
        assertEquals("pc@example.com", text(edit, R.id.inputEmail));
        setText(edit, R.id.inputCompany, "Pad Optics Ltd");
        click(edit, R.id.confirmBtn);
        assertEquals("Pad Optics Ltd", basic(id).get("company").getAsString());

        // The selecting screen is built directly; the search box narrows its list to the new name,
        // so the seed customer is absent.
        Activity select = Robolectric.buildActivity(SelectCustomerActivity.class).setup().get();
        settle();
        setText(select, R.id.inputSearch, name);
        settle();
        assertEquals(null, row(select.findViewById(R.id.recyclerView), "Alice Brown"));
        assertTrue(row(select.findViewById(R.id.recyclerView), name).performClick());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The tapped customer is returned as RESULT_OK with its brief entity, whose id must match
        // the stored one.
        assertEquals(id, ((CustomerBriefEntity) shadowOf(select).getResultIntent().getSerializableExtra("customer")).id);

        // Searched for its name, the new customer is the last one listed: deleting it empties the list.
        ((EditText) ((View) list.getParent()).findViewById(R.id.inputSearch)).setText(name);
        settle();
        // Manage mode shows a delete button on each row.
        click(main, R.id.manageBtn);
        clickIn(row(list, name), R.id.deleteBtn);
        clickDialog(R.id.tv_ok);
        assertEquals(null, customerId(name));
        assertEquals(null, row(list, name));
    }

    public static String customerId(String name) {
        // Holds the backend object's lock while iterating, like the other readers here; customer
        // names live in the nested "basic" object.
        synchronized (backend()) {
            for (JsonObject c : backend().customers()) {
                if (name.equals(c.getAsJsonObject("basic").get("name").getAsString())) {
                    return c.get("id").getAsString();
                }
            }
        }
        return null;
    }

    public static JsonObject basic(String id) {
        synchronized (backend()) {
            for (JsonObject c : backend().customers()) {
                if (id.equals(c.get("id").getAsString())) {
                    // A deep copy, so the caller reads it outside the lock and does not see later
                    // changes.
                    return c.getAsJsonObject("basic").deepCopy();
                }
            }
        }
        return null;
    }

    @Test
    public void bookingsAddEditSignInFilter() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.myBooks);
        RecyclerView list = view(main, R.id.recyclerView);
        assertNotNull(row(list, "Acme Optical"));

        String company = "Pad Booking Co " + System.nanoTime();
        click(main, R.id.tvAdd);
        Activity add = startNext(main);
        click(add, R.id.tv_meeting_aeb);
        // The event is chosen from the list in the dialog; addBooking fills in the rest.
        assertTrue(row(dialogView(R.id.rv_books_select), "Autumn Eyewear Fair 2025").performClick());
        String id = addBooking(add, company, "09-11");
        assertNotNull(id);
        // The stored time is the chosen day, a space and the chosen time.
        assertTrue(field(backend().bookings(), id, "booking_time").startsWith("09-11 "));
        // The chosen event is stored as booking_id "1".
        assertEquals("1", field(backend().bookings(), id, "booking_id"));

        clickIn(row(list, company), R.id.tv_edit_itemap);
        Activity edit = startNext(main);
        setText(edit, R.id.et_remark_aeb, "Bring samples");
        click(edit, R.id.tvAdd);
        assertEquals("Bring samples", field(backend().bookings(), id, "remark"));

        // Tapping the row opens the booking's view screen, where signing is done.
        assertTrue(row(list, company).performClick());
        settle();
        Activity view = startNext(main);
        click(view, R.id.tvSignDeal);
        clickDialog(R.id.tv_ok);
        // A confirmed sign stores state "2" and changes the label on the view.
        assertEquals("2", field(backend().bookings(), id, "state"));
        assertEquals(view.getString(R.string.hasSignTag), text(view, R.id.tv_sign_state_aeb));

        // Filter on signed records: the new record stays, the unsigned seed record goes.
        click(main, R.id.tvFilter);
        // The radio option whose text is the signed label picks signed records only.
        CartJobsTest.text(dialogView(R.id.rg_dialogof), main.getString(R.string.hasSignTag)).performClick();
        clickDialog(R.id.confirmBtn);
        assertNotNull(row(list, company));
        assertEquals(null, row(list, "Acme Optical"));
    }

    @Test
    public void wishListCollectFromDetailFoldersAndItems() {
        Activity main = startLoggedIn();
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("id", "105").putExtra("showType", "normal")).setup().get();
        settle();
        click(detail, R.id.collectBtn);
        // The folder dialog is kept so the test can check that adding closes it.
        Dialog folders = ShadowDialog.getLatestDialog();
        // addBtn with no folder chosen adds to the default folder, which folderHas checks with "".
        clickDialog(R.id.addBtn);
        assertTrue(folderHas("", "105"));
        assertFalse(folders.isShowing());

        click(main, R.id.tabMine);
        click(main, R.id.wishList);
        View item = wished(main, "Crystal Clear 004 front");
        // Delete buttons stay hidden until edit mode is on.
        assertEquals(View.GONE, item.findViewById(R.id.deleteBtn).getVisibility());
        click(main, R.id.editBtn);
        clickIn(wished(main, "Crystal Clear 004 front"), R.id.deleteBtn);
        clickDialog(R.id.tv_ok);
        // Deleting from the wish list removes the goods from the default folder and its row from
        // the list.
        assertTrue(!folderHas("", "105"));
        assertEquals(null, row(view(main, R.id.recyclerView), "Crystal Clear 004 front"));
        click(main, R.id.cancelManageBtn);

        String name = "Pad folder " + System.nanoTime();
        click(main, R.id.manageBtn);
        click(main, R.id.addBtn);
        ((EditText) dialogView(R.id.input)).setText(name);
        clickDialog(R.id.addBtn);
        String id = id(backend().folders(), "name", name);
        assertNotNull(id);
        // modify turns the folder's row into an input; completeBtn saves the new name.
        clickIn(row(view(main, R.id.recyclerView), name), R.id.modify);
        ((EditText) row(view(main, R.id.recyclerView), name).findViewById(R.id.input)).setText(name + " renamed");
        click(main, R.id.completeBtn);
        assertEquals(name + " renamed", field(backend().folders(), id, "name"));

        click(main, R.id.manageBtn);
        clickIn(row(view(main, R.id.recyclerView), name + " renamed"), R.id.deleteBtn);
        clickDialog(R.id.tv_ok);
        // field returns null once no record has the id, so the folder is gone.
        assertEquals(null, field(backend().folders(), id, "name"));
        assertEquals(null, row(view(main, R.id.recyclerView), name));
    }

    /** The shown wish-list item with this name (a row of a group's list). */
    public static View wished(Activity main, String name) {
        // Finds the outer group row that shows the name, then the first RecyclerView inside it,
        // then the row within it that has the name.
        return row(find(row(view(main, R.id.recyclerView), name), RecyclerView.class), name);
    }

    /** Whether the seed user's folder (the default one for "") holds this goods id. */
    public static boolean folderHas(String folderId, String goodsId) {
        synchronized (backend()) {
            for (JsonObject f : backend().folders()) {
                // An empty folder id picks the default folder (is_default "1"); any other value
                // picks by id.
                boolean which = folderId.isEmpty() ? "1".equals(f.get("is_default").getAsString()) : folderId.equals(f.get("id").getAsString());
                // Only folders of uid "10001" are looked at, and the first one that fits decides
                // the answer.
                if ("10001".equals(f.get("uid").getAsString()) && which) {
                    // The quotes keep one id from matching another: items ["1050"] do not contain
                    // "\"105\"", so 105 is not found there.
                    return f.get("items").toString().contains("\"" + goodsId + "\"");
                }
            }
        }
        return false;
    }

    @Test
    public void historyListsViewedGoodsAndOpensThem() {
        Activity main = startLoggedIn();
        // Only opening the goods' detail screen is needed for the visit to be recorded.
        Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("id", "102").putExtra("showType", "normal")).setup();
        settle();
        synchronized (backend()) {
            // The history is searched as JSON text for the goods_id member.
            assertTrue(backend().history().toString().contains("\"goods_id\":\"102\""));
        }

        click(main, R.id.tabMine);
        click(main, R.id.history);
        // A history group is titled with today's date as LocalDate.toString writes it.
        assertNotNull(row(view(main, R.id.recyclerView), java.time.LocalDate.now().toString()));
        // A day of the week without history: the screen says so.
        RecyclerView days = view(main, R.id.daysRecyclerView);
        // Picks a day cell that is not selected: cell 1 if cell 0's day is selected, else cell 0.
        View otherDay = days.getChildAt(0).findViewById(R.id.day).isSelected() ? days.getChildAt(1) : days.getChildAt(0);
        assertTrue(otherDay.performClick());
        assertEquals(main.getString(R.string.noDataForThisDay), ShadowToast.getTextOfLatestToast());

        // The viewed goods sit in the day group's nested list; tapping them opens their detail
        // with id 102.
        assertTrue(wished(main, "Jet Black 001 temple").performClick());
        Activity detail = startNext(main);
        assertEquals(ProductDetailActivity.class, detail.getClass());
        assertEquals("102", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void commentsWriteWithStarsListAndReply() {
        Activity main = startLoggedIn();
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("id", "101").putExtra("showType", "normal")).setup().get();
        settle();
        click(detail, R.id.commentBtn);
        Activity comments = startNext(detail);
        click(comments, R.id.commentTip);
        Activity edit = startNext(comments);
        // Nothing written: the screen asks for content and sends nothing.
        click(edit, R.id.submit);
        assertEquals(edit.getString(R.string.pleaseEnterContent), ShadowToast.getTextOfLatestToast());
        // rate taps the fourth star, stored as star "4" and shown as "4.0".
        rate(view(edit, R.id.ratingView), 4);
        String content = "Pad review " + System.nanoTime();
        setText(edit, R.id.inputContent, content);
        click(edit, R.id.submit);
        assertTrue(edit.isFinishing());
        String id = id(backend().comments(), "content", content);
        assertEquals("4", field(backend().comments(), id, "star"));
        // Robolectric delivers no result between activities, so the edit screen's result is handed
        // to the comment list by hand.
        shadowOf(comments).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        View row = row(view(comments, R.id.recyclerView), content);
        assertEquals("4.0", ((TextView) row.findViewById(R.id.starCount)).getText().toString());

        clickIn(row, R.id.reply);
        setText(comments, R.id.inputReply, "Thanks " + content);
        click(comments, R.id.submit);
        // The reply's pid is the id of the comment it answers.
        assertEquals(id, field(backend().comments(), id(backend().comments(), "content", "Thanks " + content), "pid"));
        // The reply text appears within the comment's row.
        assertTrue(hasText(row(view(comments, R.id.recyclerView), content), "Thanks " + content));
    }

    /** Taps the given star of a rating view, as a finger would. */
    public static void rate(View stars, int star) {
        // Five stars 4dp apart, as large as the view's height allows, from the left.
        float margin = 4 * stars.getResources().getDisplayMetrics().density;
        float size = Math.min((stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight() - 4 * margin) / 5,
                stars.getHeight() - stars.getPaddingTop() - stars.getPaddingBottom());
        float x = stars.getPaddingLeft() + (star - 1) * (size + margin) + size / 2;
        long t = android.os.SystemClock.uptimeMillis();
        // A down then an up at the same point 50 ms later reads as a tap; y = 5 is a fixed point
        // near the top of the view.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void contactUsPagesThroughTheOffices() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.contactUs);
        ViewPager2 pages = find(view(main, R.id.swipeRefreshLayout), ViewPager2.class);
        // Child 0 of a ViewPager2 is its inner RecyclerView, which holds the office pages.
        RecyclerView shown = (RecyclerView) pages.getChildAt(0);
        View first = row(shown, "Shenzhen head office");
        assertTrue(hasText(first, "sales@example.com"));
        // The right arrow moves to page 1, whose row shows the next office.
        clickIn(first, R.id.rightArrow);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(hasText(row(shown, "Milan office"), "milan@example.com"));
    }

    @Test
    public void screensClosedBeforeTheirRepliesGetNone() throws Exception {
        startLoggedIn();
        ActivityController<CreateCustomerActivity> create = Robolectric.buildActivity(CreateCustomerActivity.class).setup();
        settle();
        // The smart-fill text gives the customer a name, so customerId finds its record later.
        setText(create.get(), R.id.inputSmartFull, "Closed Early, United Kingdom, Early Optics, ce@example.com, 2070000009, 9 Early Lane");
        click(create.get(), R.id.pasteAndIdentifyBtn);
        ActivityController<EditCommentActivity> edit = Robolectric.buildActivity(EditCommentActivity.class,
                new Intent().putExtra("id", "103").putExtra("productType", "1")).setup();
        settle();
        rate(view(edit.get(), R.id.ratingView), 4);
        setText(edit.get(), R.id.inputContent, "Sent and closed");
        // Both requests reach the server while the main looper waits; the screens are closed before it delivers
        // the replies, which would close them had they arrived.
        assertTrue(view(create.get(), R.id.confirmBtn).performClick());
        assertTrue(view(edit.get(), R.id.submit).performClick());
        // Polls for up to 1500 × 20 ms = 30 s until both records exist on the backend, sleeping
        // instead of settling so that no reply is delivered yet.
        for (int i = 0; i < 1500 && (customerId("Closed Early") == null || id(backend().comments(), "content", "Sent and closed") == null); i++) {
            Thread.sleep(20);
        }
        // Both screens are destroyed before settle() runs the queued replies.
        create.destroy();
        edit.destroy();
        settle();
        assertNotNull(customerId("Closed Early"));
        assertNotNull(id(backend().comments(), "content", "Sent and closed"));
        // Neither screen finishing shows that the replies were ignored once the screens were gone.
        assertFalse(create.get().isFinishing());
        assertFalse(edit.get().isFinishing());
    }

    // ---- helpers ---------------------------------------------------------------------------------

    /** Logs the seed user in the way LoginPresent stores a login, then starts the app from the splash screen. */
    public static Activity startLoggedIn() {
        // The login goes over raw HTTP instead of through the app's client, then is stored as the
        // app would store it.
        LoginResponseEntity login = new Gson().fromJson(post("api/login", "{\"account\":\"13800000000\",\"password\":\"123456\"}"),
                LoginResponseEntity.class);
        UserManager.saveUserInfo(login.data.user);
        UserManager.saveUserToken(login.data.token);
        MMKVManager.setUserAgreeRules(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main looper's work that is due within three seconds; the splash screen is
        // expected to have started the next screen by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity main = startNext(splash);
        assertNotNull(main);
        settle();
        return main;
    }

    public static String post(String path, String body) {
        try {
            // POSTs the JSON body to the backend's base URL plus the path and returns the reply
            // text.
            HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an HTTP error status, so an error reply also ends in the
            // AssertionError below.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fills the visitor of an add-booking page (company, name, email, first country), picks the day and the
     * first time, and adds it; the id of the booking the stand-in received.
     */
    private static String addBooking(Activity add, String company, String day) {
        setText(add, R.id.et_company_aeb, company);
        setText(add, R.id.et_customer_aeb, "Pad Visitor");
        setText(add, R.id.et_email_aeb, "visitor@example.com");
        click(add, R.id.tv_country_aeb);
        pickFirst();
        click(add, R.id.tv_date_aeb);
        // The date dialog lists days as text; the row with the given day is tapped and confirmed.
        assertTrue(row(dialogView(R.id.rv_books_select), day).performClick());
        clickDialog(R.id.okBtn);
        click(add, R.id.tv_time_aeb);
        // The time dialog is confirmed untouched, which keeps the first time.
        clickDialog(R.id.okBtn);
        click(add, R.id.tvAdd);
        assertTrue(add.isFinishing());
        // The booking is looked up by its unique company name.
        return id(backend().bookings(), "company", company);
    }

    public static void click(Activity a, int id) {
        // performClick returns true only when a click listener ran, so a tap on a dead view fails
        // here.
        assertTrue(view(a, id).performClick());
        settle();
    }

    /** The view with this id that is on screen, else one scrolled away (pager pages beside the current one hold the same ids). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity a, int id) {
        List<View> all = new ArrayList<>();
        // Gathers every view with the id, since ViewPager2 pages beside the current one repeat the
        // same ids.
        collectId(a.getWindow().getDecorView(), id, all);
        for (View v : all) {
            // First pass: a view that is shown and has a visible rect on screen, which is the
            // current pager page.
            if (v.isShown() && v.getGlobalVisibleRect(new Rect())) {
                return (T) v;
            }
        }
        // Second pass: a shown view that lies off screen, such as one in a list scrolled away.
        for (View v : all) {
            if (v.isShown()) {
                return (T) v;
            }
        }
        throw new AssertionError("no view on screen: " + a.getResources().getResourceEntryName(id));
    }

    /**
     * Pre-order walk that includes the root view itself.
     */
    private static void collectId(View v, int id, List<View> into) {
        if (v.getId() == id) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectId(((ViewGroup) v).getChildAt(i), id, into);
            }
        }
    }

    public static void clickIn(View row, int id) {
        // A missing row fails here instead of with a null pointer.
        assertNotNull(row);
        assertTrue(row.findViewById(id).performClick());
        settle();
    }

    /** Clicks a view of the dialog shown last that is still open and has it. */
    public static void clickDialog(int id) {
        dialogView(id).performClick();
        settle();
    }

    /** A view of the dialog shown last that is still open and has it. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T dialogView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, skipping dismissed dialogs and dialogs without the id. After the folder
        // dialog closes, for example, the confirm dialog opened later is used.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (T) shown.get(i).findViewById(id);
            }
        }
        throw new AssertionError("no open dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    /** Picks the first row of the list picker (CityPicker) shown last. */
    public static void pickFirst() {
        // The list of the latest dialog; item 0's view is built from the adapter and passed as the
        // clicked view.
        ListView lv = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        settle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> type) {
        // The root itself is checked first, then children depth-first; the first match wins and
        // null means none.
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text, or null. */
    public static View row(RecyclerView list, String text) {
        // The list is laid out at a fixed 1000×4000, so only rows that fit in that height are
        // searched; a row further down gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether a shown text view in v holds the text (a recycled row keeps texts in the views it hides). */
    public static boolean hasText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Matches on contained text, so "Demo Staff" also finds a row that shows "Demo Staff,
        // London".
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The id of the first stand-in record whose member has this value, or null. */
    public static String id(List<JsonObject> records, String member, String value) {
        synchronized (backend()) {
            for (JsonObject r : records) {
                // Records without the member are skipped instead of throwing.
                if (r.has(member) && value.equals(r.get(member).getAsString())) {
                    return r.get("id").getAsString();
                }
            }
        }
        return null;
    }

    public static String field(List<JsonObject> records, String id, String member) {
        synchronized (backend()) {
            for (JsonObject r : records) {
                if (id.equals(r.get("id").getAsString())) {
                    // A missing member and a missing record both give null.
                    if (!r.has(member)) {
                        return null;
                    }
                    // an array or object member is given as its JSON text
                    return r.get(member).isJsonPrimitive() ? r.get(member).getAsString() : r.get(member).toString();
                }
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    public static void setText(Activity a, int id, String text) {
        ((EditText) view(a, id)).setText(text);
    }

    @Test
    public void commentWrittenUnderAFullPageOfCommentsIsListed() {
        Activity main = startLoggedIn();
        ApiInterface api = NetworkRequestApi.getInstance().getService(ApiInterface.class);
        // Twenty earlier comments are posted through the app's client first, so the new comment
        // follows twenty others.
        for (int i = 0; i < 20; i++) {
            api.sendGoodsComment(CatalogueJobsTest.json("{\"goods_id\":\"102\",\"group_type\":\"1\",\"content\":\"Earlier review " + i + "\",\"star\":5}")).blockingFirst();
        }
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("id", "102").putExtra("showType", "normal")).setup().get();
        settle();
        click(detail, R.id.commentBtn);
        Activity comments = startNext(detail);
        click(comments, R.id.commentTip);
        Activity edit = startNext(comments);
        rate(view(edit, R.id.ratingView), 5);
        String content = "Latest review " + System.nanoTime();
        setText(edit, R.id.inputContent, content);
        click(edit, R.id.submit);
        shadowOf(comments).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        // The new comment must still be listed after the list reloads.
        assertNotNull(row(view(comments, R.id.recyclerView), content));
    }

    @Test
    public void customerAddressAddedAfterAnotherNeedsItsOwnCountry() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.customerList);
        assertTrue(row(view(main, R.id.recyclerView), "Alice Brown").performClick());
        settle();
        Activity edit = startNext(main);
        // The customer's edit screen opens its own address list, where addresses are added in
        // place.
        click(edit, R.id.adsManager);
        Activity ads = startNext(edit);
        String first = "Pad Adr A " + System.nanoTime();
        click(ads, R.id.addBtnAds);
        setText(ads, R.id.inputConsigneeName, first);
        setText(ads, R.id.inputReceiverPhone, "2070000003");
        click(ads, R.id.countryFrame4Address);
        pickFirst();
        // addSure_aal saves the address without leaving the screen.
        click(ads, R.id.addSure_aal);
        assertNotNull(id(backend().addresses(), "name", first));

        // The next new address starts with a blank country: it is asked for, not taken from the first.
        String second = "Pad Adr B " + System.nanoTime();
        click(ads, R.id.addBtnAds);
        // The second form's country starts blank instead of carrying over the first one's.
        assertEquals("", text(ads, R.id.consigneeCountry));
        setText(ads, R.id.inputConsigneeName, second);
        setText(ads, R.id.inputReceiverPhone, "2070000004");
        click(ads, R.id.addSure_aal);
        // Saving without a country shows the toast and sends nothing.
        assertEquals(ads.getString(R.string.pleaseSelectCountry), ShadowToast.getTextOfLatestToast());
        assertEquals(null, id(backend().addresses(), "name", second));
    }

    @Test
    public void bookingSwitchedToAnEventWithoutSpeakingOrExtrasSendsNeither() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.myBooks);
        click(main, R.id.tvAdd);
        Activity add = startNext(main);
        click(add, R.id.tv_meeting_aeb);
        assertTrue(row(dialogView(R.id.rv_books_select), "Autumn Eyewear Fair 2025").performClick());
        // Speaking is set to yes and an extra field is filled for the first event.
        click(add, R.id.tv_isSpeek_aeb);
        assertTrue(row(dialogView(R.id.rv_books_select), add.getString(R.string.yes_title)).performClick());
        setText(add, R.id.et_extra2_aeb, "B12");
        // Another event, which has no speaking and no extra fields.
        click(add, R.id.tv_meeting_aeb);
        // Switching to an event without those fields must drop them: is_join_speaking "0" and
        // extra_data "[]".
        assertTrue(row(dialogView(R.id.rv_books_select), "Showroom open days").performClick());
        String company = "Pad Switch Co " + System.nanoTime();
        String id = addBooking(add, company, "11-04");
        assertEquals("0", field(backend().bookings(), id, "is_join_speaking"));
        assertEquals("[]", field(backend().bookings(), id, "extra_data"));
    }

    @Test
    public void wishListMovesASampleToAnotherFolder() {
        Activity main = startLoggedIn();
        // The sample's detail is opened with the sample show type, so it is collected as a sample.
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, new Intent(main, ProductDetailActivity.class)
                .putExtra("id", "202").putExtra("showType", ProductDetailActivity.TYPE_SAMPLE)).setup().get();
        settle();
        click(detail, R.id.collectBtn);
        clickDialog(R.id.addBtn);
        assertTrue(folderHas("", "202"));

        click(main, R.id.tabMine);
        click(main, R.id.wishList);
        click(main, R.id.manageBtn);
        click(main, R.id.addBtn);
        ((EditText) dialogView(R.id.input)).setText("Sample folder " + System.nanoTime());
        clickDialog(R.id.addBtn);
        // cancelBtn leaves folder management; editBtn then shows each item's move button.
        click(main, R.id.cancelBtn);
        click(main, R.id.editBtn);
        clickIn(wished(main, "Fashion sample frame"), R.id.moveBtn);
        // typeCustom picks a non-default folder as the target; addBtn confirms the move.
        clickDialog(R.id.typeCustom);
        clickDialog(R.id.addBtn);
        assertFalse(folderHas("", "202"));
        synchronized (backend()) {
            // A non-default folder of uid "10001" now holds 202, and the default list no longer
            // shows it.
            assertTrue(backend().folders().stream().anyMatch(f -> "10001".equals(f.get("uid").getAsString())
                    && "0".equals(f.get("is_default").getAsString()) && f.get("items").toString().contains("\"202\"")));
        }
        assertEquals(null, row(view(main, R.id.recyclerView), "Fashion sample frame"));
    }
}
