/*
 * Robolectric tests in the pad layout that drive the cart, the order confirm page, its "add more"
 * screen and the My applications list through real taps, then check the cart lines and orders that
 * backend() holds. Each test first logs in or registers through the app's own ApiInterface and
 * stores the reply where the app reads it, so the MainActivity built afterwards starts signed in;
 * most then seed cart lines over the same client. Static helpers build JSON bodies, find visible
 * views by id or exact text, search nested fragment managers, and hand activity results back by
 * hand, because Robolectric does not return them on its own. The shared state is the backend's
 * cart and order lists, always read while holding the lock on the backend object, plus the app's
 * offline savers.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.data.OffLineHasApplicationDataSaver;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationGroupEntity;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.mine.view.MyApplicationFragment;
import cn.tellazo.fennebex.mine.view.MyCartConfirmActivity;
import cn.tellazo.fennebex.mine.view.MyCartFragment;
import cn.tellazo.fennebex.mine.view.OrderDetailActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Cart and orders in the pad UI. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class CartJobsTest extends AppTestSupport {

    // ---- login as the app stores it, and test data through the app's own client ----------------

    public static ApiInterface api() {
        // Each call asks the app's shared NetworkRequestApi instance for the service, so test data
        // goes through the same client the screens use.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class);
    }

    /** A JSON body from key/value pairs. */
    public static RequestBody body(Object... kv) {
        // LinkedHashMap keeps the pairs in argument order, and a value may be a nested map that
        // Gson writes as a nested object, as registerUserWithAddress does with the address; a
        // repeated key keeps its last value.
        Map<String, Object> m = new LinkedHashMap<>();
        // kv must alternate a String key and its value: an odd count throws
        // ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
        // ClassCastException. For example body("page", 1) gives {"page":1}.
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        // This is the OkHttp 3 argument order of RequestBody.create, media type first and content
        // second.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(m));
    }

    /** Keeps a login reply where LoginPresent keeps it, with the agreement accepted. */
    private static String keep(LoginResponseEntity reply) {
        // User and token are stored and the agreement flag is set before any activity is built, so
        // the screens start past login; a reply without data fails here with a
        // NullPointerException.
        UserManager.saveUserInfo(reply.data.user);
        UserManager.saveUserToken(reply.data.token);
        MMKVManager.setUserAgreeRules(true);
        // The uid returned here is the key that cartOf and ordersOf use to filter the backend's
        // lists.
        return reply.data.user.uid;
    }

    /** The seed user, an internal user: orders for customers. */
    public static String logInSeedUser() {
        // blockingFirst waits for the first reply of the Observable and rethrows its error, so a
        // failed login fails the test at this line.
        return keep(api().login(body("account", "13800000000", "password", "123456")).blockingFirst());
    }

    /** A new ordinary user (orders to an own address), with one address. */
    public static String registerUserWithAddress() {
        // The phone is "177" followed by the microseconds modulo 10^8, zero-padded to eight
        // digits: nanoTime 123456789012345 gives 123456789012 microseconds, 56789012 after the
        // modulo, and phone 17756789012. The suffix repeats every 100 seconds of nanoTime.
        String phone = "177" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
        // A code is requested first so that backend().lastCode(phone) has one to give to the
        // registration below.
        api().getCode(body("phone", phone, "type", "phone")).blockingFirst();
        // Registration sends the code just issued and the password twice; keep then stores the new
        // user, who also becomes the caller of every later request.
        String uid = keep(api().register(body("contact", phone, "code", backend().lastCode(phone), "password", "123456",
                "password2", "123456", "country_id", "1", "real_name", "Buyer " + phone)).blockingFirst());
        // The single address goes in as a nested object; "8 Test Street" is the text
        // confirmWholeCart waits for on the confirm page.
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("name", "Buyer " + phone);
        address.put("phone", phone);
        address.put("country_id", "1");
        address.put("address", "8 Test Street");
        api().addAddress(body("address", address)).blockingFirst();
        return uid;
    }

    /**
     * One request adds one cart line, built from the key/value pairs exactly as passed.
     */
    public static void addToCart(Object... kv) {
        api().addMultiMyCart(body(kv)).blockingFirst();
    }

    public static List<JsonObject> cartOf(String uid) {
        // The lines are filtered into a new list while the lock on the backend object is held, so
        // callers read the result outside the lock; a line with no "uid" field throws here.
        synchronized (backend()) {
            return backend().cartLines().stream().filter(l -> uid.equals(l.get("uid").getAsString())).collect(Collectors.toList());
        }
    }

    public static JsonObject lineOf(String uid, String key, String value) {
        // Returns the first of the user's lines whose field equals value, or null, which lets
        // waitFor conditions test for the line's arrival; a line without the key throws.
        return cartOf(uid).stream().filter(l -> value.equals(l.get(key).getAsString())).findFirst().orElse(null);
    }

    public static List<JsonObject> ordersOf(String uid) {
        // Same locking and filtering as cartOf, applied to the backend's orders.
        synchronized (backend()) {
            return backend().orders().stream().filter(o -> uid.equals(o.get("uid").getAsString())).collect(Collectors.toList());
        }
    }

    // ---- screens --------------------------------------------------------------------------------

    public static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog reads as none, so after a dialog closes this returns null, not the
        // stale dialog.
        return d != null && d.isShowing() ? d : null;
    }

    /** Opens the cart tab, selects the whole cart and goes on to the confirm page, once its address is shown. */
    private static MyCartConfirmActivity confirmWholeCart(MainActivity main) {
        // The whole cart is selected before the order button, since with nothing selected that
        // button only shows a toast (see manageCartOfflineThenOnline).
        main.findViewById(R.id.cartBtn).performClick();
        settle();
        View cart = fragmentView(main, MyCartFragment.class);
        cart.findViewById(R.id.selectAllBtn).performClick();
        cart.findViewById(R.id.redBtn).performClick();
        MyCartConfirmActivity confirm = (MyCartConfirmActivity) startNext(main);
        // The address field fills in after the page loads, so the wait is on the registered
        // address; this only suits users made by registerUserWithAddress.
        waitFor(() -> ((TextView) confirm.findViewById(R.id.address)).getText().toString().equals("8 Test Street"));
        return confirm;
    }

    /** Goes to "add more" from a confirm page and applies there without changing anything. */
    public static void addMoreUnchanged(Activity page) {
        // tvAddPro starts the "add more" screen for a result; applying there finishes it, and
        // returnResult delivers the lines back to the confirm page.
        page.findViewById(R.id.tvAddPro).performClick();
        Activity more = startNext(page);
        more.findViewById(R.id.applyBtn).performClick();
        returnResult(more, page);
    }

    /** Deletes a confirm page's first line, confirms, and checks that the order holds only the line left. */
    private static void deleteFirstLineAndOrderTheRest(MyCartConfirmActivity page, String uid) {
        View rows = page.findViewById(R.id.recyclerView);
        // The first delete button in layout order belongs to the first line; its confirmation
        // dialog has to be accepted before the row goes.
        views(rows, R.id.deleteBtn).get(0).performClick();
        confirmDialog();
        // Exactly one delete button left shows that one row went and the other stayed.
        assertEquals(1, views(rows, R.id.deleteBtn).size());
        page.findViewById(R.id.confirmBtn).performClick();
        // The test user is fresh, so one order is the one just placed, and it must hold a single
        // line.
        waitFor(() -> ordersOf(uid).size() == 1);
        assertEquals(1, ordersOf(uid).get(0).getAsJsonArray("lines").size());
    }

    /** Confirms the shown CommonDialogUtils dialog. */
    public static void confirmDialog() {
        // The wait needs both a showing dialog and its tv_ok view, so another showing dialog
        // without that button is not tapped.
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.tv_ok) != null);
        shownDialog().findViewById(R.id.tv_ok).performClick();
        settle();
    }

    /** Shown views with this id under root, in layout order. */
    public static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        collectViews(root, id, found);
        return found;
    }

    private static void collectViews(View view, int id, List<View> found) {
        // A view that is not VISIBLE is skipped with its whole subtree, so a visible child under a
        // hidden or gone parent is not found either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checking the view itself before its children gives depth-first pre-order, which is the
        // layout order that get(0) relies on.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The shown TextView with exactly this text, or null. */
    public static TextView text(View root, String text) {
        // Hidden subtrees are pruned as in collectViews, so a matching text under a hidden parent
        // yields null.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact equality of the displayed text, with no trimming or case folding; the
        // first match in depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows this text. */
    public static void tapRow(View root, String text) {
        // The assertion gives a readable failure message before the parent climb below could
        // throw.
        View v = text(root, text);
        assertNotNull("no row shows " + text, v);
        // The climb stops at the direct child of a RecyclerView, so the click lands on the row's
        // item view and not on the inner text; it needs a RecyclerView above the text.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The click's effects are left to settle before the caller goes on.
        settle();
    }

    /** The view of the shown fragment of this type, searched through nested fragment managers. */
    public static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // The search starts at the activity's support fragment manager and descends into child
        // managers, since the cart and applications fragments can sit inside other fragments.
        Fragment f = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " not shown", f);
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        // Depth-first: an outer fragment of the right type is returned before any nested one, and
        // fragments with no view yet are skipped while their own children are still searched.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Hands the result of a finished screen back to the one that started it for a result. */
    public static void returnResult(Activity from, Activity to) {
        // The screen must already have called finish, which proves its button ended it.
        assertTrue(from.isFinishing());
        // If the target started an activity for a result, that intent is taken off its queue so
        // receiveResult can match it to its request code; otherwise an empty Intent is passed.
        Intent started = shadowOf(to).peekNextStartedActivityForResult() != null
                ? shadowOf(to).getNextStartedActivityForResult().intent : new Intent();
        // The finished screen's result code and data are delivered to the target as if the system
        // returned them.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Filters My applications from (tv_starttime1_dialogof) or up to (tv_starttime2_dialogof) today moved by some years. */
    public static void filterByDate(View filterBtn, int dateField, int years) {
        // Opens the filter dialog; reset clears the previous run's choices so two filters do not
        // stack.
        filterBtn.performClick();
        Dialog filter = shownDialog();
        filter.findViewById(R.id.ressetBtn).performClick();
        // Tapping a date field opens a picker that becomes the latest dialog, which is why the
        // filter dialog is held in a variable here.
        filter.findViewById(dateField).performClick();
        WheelView year = shownDialog().findViewById(R.id.year);
        // The year wheel moves by years from its current item: 1 picks next year, and 0 leaves the
        // current item.
        year.setCurrentItem(year.getCurrentItem() + years);
        // After the picker closes, shownDialog is null, so the held filter dialog gets the confirm
        // tap.
        shownDialog().findViewById(R.id.okBtn).performClick();
        filter.findViewById(R.id.confirmBtn).performClick();
        settle();
    }

    // ---- tests ----------------------------------------------------------------------------------

    @Test
    public void addProductWithTypeAndRequestSample() {
        // A registered user orders to an own address, so the cart lines are filtered by this uid.
        String uid = registerUserWithAddress();
        // A normal product page for goods 102; its add button opens a dialog to choose a type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("id", "102").putExtra("showType", ProductDetailActivity.TYPE_NORMAL);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        settle();
        detail.findViewById(R.id.addBtn).performClick();
        waitFor(() -> shownDialog() != null);
        // The second type option is chosen; the assertion below checks that it is stored as "YQ".
        shownDialog().findViewById(R.id.type2Frame).performClick();
        shownDialog().findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> lineOf(uid, "goods_id", "102") != null);
        assertEquals("YQ", lineOf(uid, "goods_id", "102").get("sample_type").getAsString());

        intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("id", "202").putExtra("showType", ProductDetailActivity.TYPE_SAMPLE);
        // A sample page for series 202; requestSample adds that series with is_sample "1".
        ProductDetailActivity sample = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        settle();
        sample.findViewById(R.id.requestSample).performClick();
        waitFor(() -> lineOf(uid, "sample_series_id", "202") != null);
        assertEquals("1", lineOf(uid, "sample_series_id", "202").get("is_sample").getAsString());
        // the title bar's badge follows the server's count
        waitFor(() -> "2".equals(sample.mtitleBar.cartCount.getText().toString()));
        // a second add, left on the preselected sheet, is stored as a sheet
        detail.findViewById(R.id.addBtn).performClick();
        // The dialog's preselected choice is confirmed without a change; the total of num over all
        // lines then reaches 3, one per add.
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.confirmBtn) != null);
        shownDialog().findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> cartOf(uid).stream().mapToInt(l -> l.get("num").getAsInt()).sum() == 3);
        // A line stored with sample_type "YB" shows the preselected sheet was kept.
        assertNotNull(lineOf(uid, "sample_type", "YB"));
    }

    /**
     * Cart deletes while offline touch only the device's copy, and online the quantity, group
     * delete and order handoff go to the server.
     */
    @Test
    public void manageCartOfflineThenOnline() {
        String uid = registerUserWithAddress();
        // One goods line and one sample series line are seeded on the server before the app
        // starts.
        addToCart("goods_id", "101", "num", 1, "sample_type", "YB");
        addToCart("type", "sample_series_id", "sample_series_id", "201", "num", 1, "is_sample", "1", "template", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // after start the app keeps a copy of the cart for offline use
        waitFor(() -> OffLineMyShopCarDataSaver.getAll().size() == 2);

        // Network loss is signalled through the App callback, not by changing real connectivity.
        App.getInstance().onNetworkConnectionChanged(false);
        main.findViewById(R.id.cartBtn).performClick();
        settle();
        View cart = fragmentView(main, MyCartFragment.class);
        View rows = cart.findViewById(R.id.recyclerView);
        // The first series number belongs to the goods line, and the first delete button removes
        // it.
        assertEquals("CL01-101-4.0mm", ((TextView) views(rows, R.id.seriesNumber).get(0)).getText().toString());
        views(rows, R.id.deleteBtn).get(0).performClick();
        confirmDialog();
        // offline the line goes from the device's copy only
        assertEquals(1, OffLineMyShopCarDataSaver.getAll().size());
        assertTrue(views(rows, R.id.seriesNumber).isEmpty());
        assertNotNull(text(rows, str(R.string.sampleDisplay)));
        assertEquals(2, cartOf(uid).size());

        // Back online, the cart tab is opened again through the bottom bar button.
        App.getInstance().onNetworkConnectionChanged(true);
        main.findViewById(R.id.myCart).performClick();
        settle();
        // nothing selected: the order button only says so
        cart.findViewById(R.id.redBtn).performClick();
        assertEquals(str(R.string.pleaseSelectToOrderData), ShadowToast.getTextOfLatestToast());
        // The first plus button belongs to the goods line; the server's count is waited on before
        // the row's count text is checked.
        views(rows, R.id.plushBtn).get(0).performClick();
        waitFor(() -> lineOf(uid, "goods_id", "101").get("num").getAsInt() == 2);
        assertEquals("2", ((TextView) views(rows, R.id.count).get(0)).getText().toString());
        // the goods group's box selects its lines; the bottom button deletes them
        views(rows, R.id.checkbox).get(0).performClick();
        cart.findViewById(R.id.deleteBtn).performClick();
        confirmDialog();
        // The server keeps one line and no goods row is shown any more.
        waitFor(() -> cartOf(uid).size() == 1);
        assertTrue(views(rows, R.id.seriesNumber).isEmpty());
        // what is left goes on to the order page, without the deleted line
        cart.findViewById(R.id.selectAllBtn).performClick();
        cart.findViewById(R.id.redBtn).performClick();
        MyCartConfirmActivity confirm = (MyCartConfirmActivity) startNext(main);
        assertTrue(visibleTexts(confirm).contains(str(R.string.sampleDisplay)));
        assertFalse(visibleTexts(confirm).contains(str(R.string.product)));
    }

    /**
     * An internal user orders for a customer picked from a list, with a remark and a brand entered
     * on "add more".
     */
    @Test
    public void confirmOrderForCustomer() {
        // The seed user is shared across tests, so its earlier cart lines are deleted one id per
        // request before new ones are added.
        String uid = logInSeedUser();
        for (JsonObject line : cartOf(uid)) {
            api().deleteMyCart(body("cartIds", line.get("id").getAsString())).blockingFirst();
        }
        // A nanoTime suffix makes the name unique, so the search shows only this customer.
        String name = "Cart Customer " + System.nanoTime();
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("name", name);
        basic.put("company", "Cart Optical");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("phone", "2070000000");
        address.put("country_id", "3");
        address.put("address", "5 Order Lane");
        // The created customer's id is later matched against the order's customer_id.
        String customerId = api().createCustomer(body("basic", basic, "address", address)).blockingFirst().data.customer_id;
        addToCart("goods_id", "103", "num", 2, "sample_type", "B");
        addToCart("type", "sample_series_id", "sample_series_id", "202", "num", 1, "is_sample", "1", "template", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.cartBtn).performClick();
        settle();
        View cart = fragmentView(main, MyCartFragment.class);
        cart.findViewById(R.id.selectAllBtn).performClick();
        cart.findViewById(R.id.redBtn).performClick();
        MyCartConfirmActivity confirm = (MyCartConfirmActivity) startNext(main);

        // an internal user orders for a customer, picked from the customer list
        confirm.findViewById(R.id.replaceBtn).performClick();
        // The customer list opened by replaceBtn is filtered by the name typed in its search
        // field.
        Activity select = startNext(confirm);
        ((TextView) select.findViewById(R.id.inputSearch)).setText(name);
        settle();
        // The row is searched from the decor view, since the list is not inside a fragment.
        tapRow(select.getWindow().getDecorView(), name);
        returnResult(select, confirm);
        // The customer's address replaces the one shown on the confirm page.
        assertEquals("5 Order Lane", ((TextView) confirm.findViewById(R.id.address)).getText().toString());
        // "add more" hands the lines on and back, with the remark and brand typed there
        confirm.findViewById(R.id.tvAddPro).performClick();
        Activity more = startNext(confirm);
        ((TextView) more.findViewById(R.id.inputNote)).setText("Rush order");
        ((TextView) more.findViewById(R.id.inputRrand)).setText("Own brand");
        more.findViewById(R.id.applyBtn).performClick();
        returnResult(more, confirm);

        confirm.findViewById(R.id.confirmBtn).performClick();
        // The order is found by customer id, because the seed user may already hold orders from
        // earlier tests.
        waitFor(() -> ordersOf(uid).stream().anyMatch(o -> customerId.equals(o.get("customer_id").getAsString())));
        JsonObject order = ordersOf(uid).stream().filter(o -> customerId.equals(o.get("customer_id").getAsString())).findFirst().get();
        assertEquals("5 Order Lane", order.getAsJsonObject("address").get("address").getAsString());
        // Both cart lines are in the order, along with the remark and brand typed on "add more".
        assertEquals(2, order.getAsJsonArray("lines").size());
        assertEquals("Rush order", order.get("image_remark").getAsString());
        assertEquals("Own brand", order.get("brand").getAsString());
        // the ordered lines leave the cart
        waitFor(() -> cartOf(uid).isEmpty());
        // After ordering, the cart is empty and the confirm page closes.
        waitFor(confirm::isFinishing);
    }

    @Test
    public void goodsLineDeletedAfterAddMoreIsNotOrdered() {
        // Two goods lines go to the confirm page and through an unchanged "add more" round trip
        // before one is deleted.
        String uid = registerUserWithAddress();
        addToCart("goods_id", "101", "num", 1, "sample_type", "B");
        addToCart("goods_id", "103", "num", 1, "sample_type", "B");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        addMoreUnchanged(confirm);
        // a line deleted after the lines came back from "add more" is not ordered
        deleteFirstLineAndOrderTheRest(confirm, uid);
    }

    @Test
    public void deletingASampleOfAReopenedDraftKeepsTheOthers() {
        String uid = registerUserWithAddress();
        // Two sample series lines are saved as a draft and then reopened from My applications.
        addToCart("type", "sample_series_id", "sample_series_id", "201", "num", 1, "is_sample", "1", "template", "2");
        addToCart("type", "sample_series_id", "sample_series_id", "202", "num", 1, "is_sample", "1", "template", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The offline copy is waited on so the app's start-up work is done before the draft is
        // made.
        waitFor(() -> OffLineMyShopCarDataSaver.getAll().size() == 2);
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        // Saving keeps a draft on the device instead of placing an order.
        confirm.findViewById(R.id.saveBtn).performClick();
        settle();
        main.findViewById(R.id.myApplication).performClick();
        settle();
        // The first Edit button in the applications list reopens the draft on a new confirm page.
        views(fragmentView(main, MyApplicationFragment.class), R.id.tv_edit_itemol).get(0).performClick();
        MyCartConfirmActivity draft = (MyCartConfirmActivity) startNext(main);
        waitFor(() -> ((TextView) draft.findViewById(R.id.address)).getText().toString().equals("8 Test Street"));
        // deleting the first sample of the reopened draft leaves the other one
        deleteFirstLineAndOrderTheRest(draft, uid);
    }

    @Test
    public void applicationsListDetailAndDraftResubmit() {
        String uid = registerUserWithAddress();
        // A single goods line, later saved as a draft, submitted from the list and opened in
        // detail.
        addToCart("goods_id", "104", "num", 1, "sample_type", "B");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the start-up work (which also sends earlier drafts) is done before a draft is made
        waitFor(() -> OffLineMyShopCarDataSaver.getAll().size() == 1);
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        View cart = fragmentView(main, MyCartFragment.class);
        confirm.findViewById(R.id.saveBtn).performClick();
        settle();
        // One draft record has been stored on the device, and the confirm page has closed.
        assertEquals(1, OffLineUnApplicationDataSaver.getAllByKeys("").size());
        assertTrue(confirm.isFinishing());

        main.findViewById(R.id.myApplication).performClick();
        settle();
        View list = fragmentView(main, MyApplicationFragment.class);
        // The draft shows in the list with the not-submitted label.
        assertNotNull(text(list, str(R.string.unSubmitValue)));
        // Submitting the draft from its row asks for confirmation, and then the order appears and
        // the device record goes.
        views(list, R.id.tv_submit_itemol).get(0).performClick();
        confirmDialog();
        waitFor(() -> ordersOf(uid).size() == 1);
        waitFor(() -> OffLineUnApplicationDataSaver.getAllByKeys("").isEmpty());
        // The new order's number is read from the server; its row shows the order number title
        // directly followed by that number.
        String sn = ordersOf(uid).get(0).get("order_sn").getAsString();
        waitFor(() -> text(list, str(R.string.orderNoTitle) + sn) != null);

        tapRow(list, str(R.string.orderNoTitle) + sn);
        // Tapping the row opens the order detail, which shows the number and the product line.
        Activity detail = startNext(main);
        assertTrue(detail instanceof OrderDetailActivity);
        waitFor(() -> visibleTexts(detail).contains(sn) && visibleTexts(detail).contains("CL02-104-4.0mm"));

        // the date filter: from next year leaves the application out, up to today keeps it
        View filterBtn = list.findViewById(R.id.tvFilter);
        // From next year hides the row; then up to the current date shows it again.
        filterByDate(filterBtn, R.id.tv_starttime1_dialogof, 1);
        waitFor(() -> text(list, str(R.string.orderNoTitle) + sn) == null);
        filterByDate(filterBtn, R.id.tv_starttime2_dialogof, 0);
        waitFor(() -> text(list, str(R.string.orderNoTitle) + sn) != null);
        // offline it filters the device's copy (kept here as the start-up work keeps it for internal users)
        main.onGetListSuccess(api().getMyApplicationList(body("page", 1)).blockingFirst());
        // The device's copy of the list holds the one application before the filter is tried
        // offline.
        waitFor(() -> OffLineHasApplicationDataSaver.getAll().size() == 1);
        App.getInstance().onNetworkConnectionChanged(false);
        filterByDate(filterBtn, R.id.tv_starttime1_dialogof, 1);
        waitFor(() -> text(list, str(R.string.orderNoTitle) + sn) == null);
        filterByDate(filterBtn, R.id.tv_starttime2_dialogof, 0);
        waitFor(() -> text(list, str(R.string.orderNoTitle) + sn) != null);

        // a draft saved with a remark typed on "add more", reopened with Edit and confirmed at once, sends that remark
        App.getInstance().onNetworkConnectionChanged(true);
        // A second line of the same product is added after coming back online, and the cart tab is
        // opened to show it.
        addToCart("goods_id", "104", "num", 1, "sample_type", "B");
        main.findViewById(R.id.myCart).performClick();
        waitFor(() -> !views(cart, R.id.seriesNumber).isEmpty());
        // Only the first group's box is checked, so the order page gets just this line.
        views(cart, R.id.checkbox).get(0).performClick();
        cart.findViewById(R.id.redBtn).performClick();
        MyCartConfirmActivity remarked = (MyCartConfirmActivity) startNext(main);
        waitFor(() -> ((TextView) remarked.findViewById(R.id.address)).getText().toString().equals("8 Test Street"));
        // The remark is typed on "add more" and handed back to the confirm page, which then saves
        // a draft rather than ordering.
        remarked.findViewById(R.id.tvAddPro).performClick();
        Activity more = startNext(remarked);
        ((TextView) more.findViewById(R.id.inputNote)).setText("Hold until the March show");
        more.findViewById(R.id.applyBtn).performClick();
        returnResult(more, remarked);
        remarked.findViewById(R.id.saveBtn).performClick();
        settle();
        main.findViewById(R.id.myApplication).performClick();
        settle();
        // The first Edit button is taken to be the new draft's; its page is confirmed without any
        // edit.
        views(list, R.id.tv_edit_itemol).get(0).performClick();
        MyCartConfirmActivity draft = (MyCartConfirmActivity) startNext(main);
        waitFor(() -> ((TextView) draft.findViewById(R.id.address)).getText().toString().equals("8 Test Street"));
        draft.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> ordersOf(uid).size() == 2);
        // The new order is the one whose number differs from the first, and it must carry the
        // remark from "add more".
        assertEquals("Hold until the March show", ordersOf(uid).stream().filter(o -> !sn.equals(o.get("order_sn").getAsString()))
                .findFirst().get().get("image_remark").getAsString());
    }

    @Test
    public void draftDetailShowsProductLineWithoutThumbnailOrSampleType() {
        // Registering stores a login so the detail page can start signed in.
        registerUserWithAddress();
        // The device record's id matches the draft's id "9001", which pairs the saved draft with
        // the entity passed to the page.
        OfflineUnApplicationData saved = new OfflineUnApplicationData();
        saved.id = 9001;
        OffLineUnApplicationDataSaver.addData(saved);
        MyApplicationEntity line = new MyApplicationEntity();
        // The line has group_type "1", is_sample "0" and only a product number, with no thumbnail
        // or sample type set.
        line.group_type = "1";
        line.is_sample = "0";
        line.num = "1";
        line.product_numbers = "CL02-104-4.0mm";
        MyApplicationGroupEntity draft = new MyApplicationGroupEntity();
        draft.id = "9001";
        draft.upState = 0;
        // List.of is immutable, so it is copied into an ArrayList before being put on the entity.
        draft.list = new ArrayList<>(List.of(line));
        // The draft entity is handed to OrderDetailActivity as the "objData" extra, and the page
        // must still show the line's product number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("objData", draft);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        settle();
        assertTrue(visibleTexts(detail).contains("CL02-104-4.0mm"));
    }

    @Test
    public void cartSeriesHandedToAddMoreIsOrderedOnce() {
        String uid = registerUserWithAddress();
        // The cart holds a single series line, series 11, which goes through an unchanged "add
        // more" round trip.
        addToCart("type", "series_id", "series_id", "11", "num", 1, "is_sample", "0", "sample_type", "B");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        // "add more" hands the cart's series on and back unchanged
        addMoreUnchanged(confirm);
        confirm.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> ordersOf(uid).size() == 1);
        // The order must hold exactly one line, for series 11, so the series is not ordered twice
        // after coming back from "add more".
        assertEquals(1, ordersOf(uid).get(0).getAsJsonArray("lines").size());
        assertEquals("11", ordersOf(uid).get(0).getAsJsonArray("lines").get(0).getAsJsonObject().get("series_id").getAsString());
    }
}
