/*
 * Drives cart and order flows through the phone layout under Robolectric, using static helpers
 * shared with CartJobsTest and a test backend reached through backend(). Each test registers a
 * user with an address, puts lines in that user's backend cart, starts MainActivity or
 * ProductDetailActivity and clicks through the screens. It then waits until the backend cart or
 * orders (cartOf, lineOf, ordersOf) or the local savers reach the expected state. openMine goes
 * from the Mine tab to one of its rows, and confirmWholeCart builds on it to reach the confirm
 * page. That page counts as ready only once it shows the address.
 */
package com.fennebex.acetatecolors.mobile;

import static cn.tellazo.fennebex.CartJobsTest.addMoreUnchanged;
import static cn.tellazo.fennebex.CartJobsTest.addToCart;
import static cn.tellazo.fennebex.CartJobsTest.cartOf;
import static cn.tellazo.fennebex.CartJobsTest.confirmDialog;
import static cn.tellazo.fennebex.CartJobsTest.filterByDate;
import static cn.tellazo.fennebex.CartJobsTest.fragmentView;
import static cn.tellazo.fennebex.CartJobsTest.lineOf;
import static cn.tellazo.fennebex.CartJobsTest.ordersOf;
import static cn.tellazo.fennebex.CartJobsTest.registerUserWithAddress;
import static cn.tellazo.fennebex.CartJobsTest.returnResult;
import static cn.tellazo.fennebex.CartJobsTest.shownDialog;
import static cn.tellazo.fennebex.CartJobsTest.str;
import static cn.tellazo.fennebex.CartJobsTest.tapRow;
import static cn.tellazo.fennebex.CartJobsTest.text;
import static cn.tellazo.fennebex.CartJobsTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MyApplicationFragment;
import com.fennebex.acetatecolors.mobile.mine.view.MyCartConfirmActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MyCartFragment;
import com.fennebex.acetatecolors.mobile.mine.view.OrderDetailActivity;

/** Cart and orders in the phone UI; helpers are shared with the pad's CartJobsTest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PHONE)
public class CartJobsPhoneTest extends AppTestSupport {

    /**
     * Opens the Mine tab, lets it settle so that the row view exists, clicks the row and returns
     * the activity it started; a null result fails the test at once.
     */
    private static Activity openMine(MainActivity main, int row) {
        main.findViewById(R.id.tabMine).performClick();
        settle();
        main.findViewById(row).performClick();
        Activity next = startNext(main);
        assertNotNull(next);
        return next;
    }

    /** Mine -> cart, every line selected and sent on: the confirm page, once it shows the address. */
    private static MyCartConfirmActivity confirmWholeCart(MainActivity main) {
        Activity cartScreen = openMine(main, R.id.myCart);
        View cart = fragmentView((FragmentActivity) cartScreen, MyCartFragment.class);
        // Selecting all before redBtn sends every cart line to the confirm page, not only the
        // lines checked by default.
        cart.findViewById(R.id.selectAllBtn).performClick();
        cart.findViewById(R.id.redBtn).performClick();
        MyCartConfirmActivity confirm = (MyCartConfirmActivity) startNext(cartScreen);
        // The confirm page loads the address on its own, and its street text is the sign that it
        // has finished loading.
        waitFor(() -> ((TextView) confirm.findViewById(R.id.address)).getText().toString().equals("8 Test Street"));
        return confirm;
    }

    @Test
    public void addProductWithTypeAndRequestSample() {
        String uid = registerUserWithAddress();
        // The "id" extra is the product id that later appears as goods_id in the backend cart;
        // "normal" opens the product's regular add-to-cart page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("id", "105").putExtra("showType", "normal");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        settle();
        detail.findViewById(R.id.addBtn).performClick();
        waitFor(() -> shownDialog() != null);
        // Choosing type3Frame in the add dialog stores the line with sample_type "B", as the next
        // assertion checks.
        shownDialog().findViewById(R.id.type3Frame).performClick();
        shownDialog().findViewById(R.id.confirmBtn).performClick();
        // The add is sent off the main thread, so the test polls the backend cart until the line
        // for goods 105 appears.
        waitFor(() -> lineOf(uid, "goods_id", "105") != null);
        assertEquals("B", lineOf(uid, "goods_id", "105").get("sample_type").getAsString());

        intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("id", "203").putExtra("showType", "sample");
        ProductDetailActivity sample = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        settle();
        sample.findViewById(R.id.requestSample).performClick();
        // requestSample adds a line keyed by sample_series_id 203 without a dialog.
        waitFor(() -> lineOf(uid, "sample_series_id", "203") != null);
        // the phone keeps the count for its badge-less screens
        waitFor(() -> MMKVManager.getCartCount() == 2);
        // a second add, left on the preselected sheet, is stored as a sheet
        detail.findViewById(R.id.addBtn).performClick();
        // The dialog shows before its confirm button is bound, so both are polled for.
        waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.confirmBtn) != null);
        shownDialog().findViewById(R.id.confirmBtn).performClick();
        // The total count reaches 3: one for goods 105, one for sample 203 and one for this second
        // add, which is stored as a separate "YB" line.
        waitFor(() -> cartOf(uid).stream().mapToInt(l -> l.get("num").getAsInt()).sum() == 3);
        assertNotNull(lineOf(uid, "sample_type", "YB"));
    }

    @Test
    public void changeCountAndDelete() {
        String uid = registerUserWithAddress();
        // Two lines are seeded directly in the backend: goods 106 with count 3 and type YB, and
        // sample series 201 with count 1.
        addToCart("goods_id", "106", "num", 3, "sample_type", "YB");
        addToCart("type", "sample_series_id", "sample_series_id", "201", "num", 1, "is_sample", "1", "template", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Activity cartScreen = openMine(main, R.id.myCart);
        View cart = fragmentView((FragmentActivity) cartScreen, MyCartFragment.class);
        View rows = cart.findViewById(R.id.recyclerView);
        // The first row is goods 106, so reduce takes its count from 3 to 2, both in the backend
        // and in the row's count text.
        views(rows, R.id.reduceBtn).get(0).performClick();
        waitFor(() -> lineOf(uid, "goods_id", "106").get("num").getAsInt() == 2);
        assertEquals("2", ((TextView) views(rows, R.id.count).get(0)).getText().toString());
        // Only the goods row shows a thickness view; once that row is deleted none is left.
        assertEquals(1, views(rows, R.id.thickness).size());

        // The delete button on the goods row asks first, and confirmDialog accepts, which leaves
        // only the sample line.
        views(rows, R.id.deleteBtn).get(0).performClick();
        confirmDialog();
        waitFor(() -> lineOf(uid, "goods_id", "106") == null);
        assertEquals(1, cartOf(uid).size());
        assertTrue(views(rows, R.id.thickness).isEmpty());
    }

    @Test
    public void saveDraftOfflineFromTheDeviceCart() {
        String uid = registerUserWithAddress();
        addToCart("goods_id", "107", "num", 1, "sample_type", "YB");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // after start the app keeps copies of the cart and the addresses for offline use
        waitFor(() -> OffLineMyShopCarDataSaver.getAll().size() == 1 && OffLineAdsDataSaver.getBycsId(uid).size() == 1);

        // Reporting the network as lost before the confirm page opens makes save keep the order as
        // a local draft.
        App.getInstance().onNetworkConnectionChanged(false);
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        confirm.findViewById(R.id.saveBtn).performClick();
        settle();
        // The only saved draft is fetched.
        List<OfflineUnApplicationData> drafts = OffLineUnApplicationDataSaver.getAllByKeys("");
        assertEquals(1, drafts.size());
        // the draft names the goods and the address, so it can be sent later
        assertTrue(drafts.get(0).goodsDataJson.contains("\"goods_id\":\"107\""));
        // The draft's address_id is the id of the backend address whose uid is this user.
        assertEquals(backend().addresses().stream().filter(a -> uid.equals(a.get("uid").getAsString())).findFirst().get()
                .get("id").getAsString(), drafts.get(0).address_id);
        // Nothing reaches the backend while offline.
        assertTrue(ordersOf(uid).isEmpty());
    }

    @Test
    public void applicationsDraftEditResubmitAndDetail() {
        String uid = registerUserWithAddress();
        addToCart("type", "sample_series_id", "sample_series_id", "202", "num", 2, "is_sample", "1", "template", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the start-up work (which also sends earlier drafts) is done before a draft is made
        waitFor(() -> OffLineMyShopCarDataSaver.getAll().size() == 1);
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        confirm.findViewById(R.id.saveBtn).performClick();
        settle();
        // Saving keeps a local draft even while online.
        assertEquals(1, OffLineUnApplicationDataSaver.getAllByKeys("").size());

        Activity apps = openMine(main, R.id.myApplication);
        View list = fragmentView((FragmentActivity) apps, MyApplicationFragment.class);
        // The applications list shows the unsubmitted label for the local draft.
        assertNotNull(text(list, str(R.string.unSubmitValue)));
        // Edit on the first row reopens the draft in the confirm page.
        views(list, R.id.tv_edit_itemol).get(0).performClick();
        MyCartConfirmActivity draft = (MyCartConfirmActivity) startNext(apps);
        waitFor(() -> ((TextView) draft.findViewById(R.id.address)).getText().toString().equals("8 Test Street"));
        // "add more" hands the sample on and back, with the remark typed there
        draft.findViewById(R.id.tvAddPro).performClick();
        Activity more = startNext(draft);
        ((TextView) more.findViewById(R.id.inputNote)).setText("Rush order");
        more.findViewById(R.id.applyBtn).performClick();
        // returnResult passes the add-more result back to the draft page, and with it the typed
        // remark.
        returnResult(more, draft);
        draft.findViewById(R.id.confirmBtn).performClick();
        // Confirming sends one order with the sample line, the address and the remark "Rush
        // order".
        waitFor(() -> ordersOf(uid).size() == 1);
        assertEquals("202", ordersOf(uid).get(0).getAsJsonArray("lines").get(0).getAsJsonObject().get("sample_series_id").getAsString());
        assertEquals("8 Test Street", ordersOf(uid).get(0).getAsJsonObject("address").get("address").getAsString());
        assertEquals("Rush order", ordersOf(uid).get(0).get("image_remark").getAsString());
        // The draft is removed once its order has been sent.
        waitFor(() -> OffLineUnApplicationDataSaver.getAllByKeys("").isEmpty());

        // The order number is the text used to find the order's row in the list.
        String sn = ordersOf(uid).get(0).get("order_sn").getAsString();
        waitFor(() -> text(list, sn) != null);
        tapRow(list, sn);
        Activity detail = startNext(apps);
        assertTrue(detail instanceof OrderDetailActivity);
        // The detail page shows the order number and the address as country and street joined by a
        // comma.
        waitFor(() -> visibleTexts(detail).contains(sn) && visibleTexts(detail).contains("China,8 Test Street"));

        // the date filter: from next year leaves the application out, up to today keeps it
        filterByDate(apps.findViewById(R.id.tvFilter), R.id.tv_starttime1_dialogof, 1);
        waitFor(() -> text(list, sn) == null);
        filterByDate(apps.findViewById(R.id.tvFilter), R.id.tv_starttime2_dialogof, 0);
        waitFor(() -> text(list, sn) != null);

        // a draft saved with a remark typed on "add more", reopened with Edit and confirmed at once, sends that remark
        addToCart("type", "sample_series_id", "sample_series_id", "202", "num", 1, "is_sample", "1", "template", "2");
        // A second sample line goes through the same confirm page, with the remark typed on the
        // add-more screen.
        MyCartConfirmActivity remarked = confirmWholeCart(main);
        remarked.findViewById(R.id.tvAddPro).performClick();
        Activity more2 = startNext(remarked);
        ((TextView) more2.findViewById(R.id.inputNote)).setText("Hold until the March show");
        more2.findViewById(R.id.applyBtn).performClick();
        returnResult(more2, remarked);
        // This time it is saved as a draft rather than sent.
        remarked.findViewById(R.id.saveBtn).performClick();
        settle();
        Activity apps2 = openMine(main, R.id.myApplication);
        // The earlier draft was removed when it was sent, so the first Edit button opens the new
        // one.
        views(fragmentView((FragmentActivity) apps2, MyApplicationFragment.class), R.id.tv_edit_itemol).get(0).performClick();
        MyCartConfirmActivity reopened = (MyCartConfirmActivity) startNext(apps2);
        waitFor(() -> ((TextView) reopened.findViewById(R.id.address)).getText().toString().equals("8 Test Street"));
        // It is confirmed without visiting add more again, so the remark can only come from the
        // saved draft.
        reopened.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> ordersOf(uid).size() == 2);
        // The new order is the one whose number differs from the first order's.
        assertEquals("Hold until the March show", ordersOf(uid).stream().filter(o -> !sn.equals(o.get("order_sn").getAsString()))
                .findFirst().get().get("image_remark").getAsString());
    }

    @Test
    public void cartSeriesHandedToAddMoreIsOrderedOnce() {
        String uid = registerUserWithAddress();
        // The cart holds a single series line (series 11, not a sample) with sample_type "B".
        addToCart("type", "series_id", "series_id", "11", "num", 1, "is_sample", "0", "sample_type", "B");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        // "add more" hands the cart's series on and back unchanged
        addMoreUnchanged(confirm);
        confirm.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> ordersOf(uid).size() == 1);
        // The series handed to add more and back comes out as one order line, not two.
        assertEquals(1, ordersOf(uid).get(0).getAsJsonArray("lines").size());
        assertEquals("11", ordersOf(uid).get(0).getAsJsonArray("lines").get(0).getAsJsonObject().get("series_id").getAsString());
    }

    @Test
    public void sampleDeletedOnConfirmPageIsNotOrdered() {
        String uid = registerUserWithAddress();
        addToCart("goods_id", "107", "num", 1, "sample_type", "YB");
        addToCart("type", "sample_series_id", "sample_series_id", "202", "num", 1, "is_sample", "1", "template", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        MyCartConfirmActivity confirm = confirmWholeCart(main);
        // the sample group is listed after the goods group
        RecyclerView rows = confirm.findViewById(R.id.recyclerView);
        // The sample group comes after the goods group, so scrolling to position 1 binds its row;
        // the last delete button found then belongs to the sample.
        rows.scrollToPosition(1);
        settle();
        List<View> deleteBtns = views(rows, R.id.deleteBtn);
        deleteBtns.get(deleteBtns.size() - 1).performClick();
        confirmDialog();
        // After that deletion only goods 107 is ordered, as a single line.
        confirm.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> ordersOf(uid).size() == 1);
        assertEquals(1, ordersOf(uid).get(0).getAsJsonArray("lines").size());
        assertEquals("107", ordersOf(uid).get(0).getAsJsonArray("lines").get(0).getAsJsonObject().get("goods_id").getAsString());
    }
}
