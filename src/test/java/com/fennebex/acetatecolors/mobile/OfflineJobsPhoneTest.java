/*
 * Robolectric tests that drive the phone layouts of the resource centre, the offline download
 * centre, the cart and product pages by clicking views, then polling with the inherited waitFor
 * until saved counts, toasts or visible texts reach expected values. Work the screens start
 * finishes later, which is why nearly every step is followed by waitFor or settle instead of an
 * immediate assertion. Helpers come statically from OfflineJobsTest and CartJobsTest, while
 * waitFor, settle, startNext, visibleTexts and backend are inherited from AppTestSupport. The
 * before and after hooks reset the event bus and network state that all four tests share.
 */
package com.fennebex.acetatecolors.mobile;

import static cn.tellazo.fennebex.CartJobsTest.confirmDialog;
import static cn.tellazo.fennebex.OfflineJobsTest.api;
import static cn.tellazo.fennebex.OfflineJobsTest.clickRow;
import static cn.tellazo.fennebex.OfflineJobsTest.clickText;
import static cn.tellazo.fennebex.OfflineJobsTest.fragment;
import static cn.tellazo.fennebex.OfflineJobsTest.freshEventBus;
import static cn.tellazo.fennebex.OfflineJobsTest.json;
import static cn.tellazo.fennebex.OfflineJobsTest.login;
import static cn.tellazo.fennebex.OfflineJobsTest.network;
import static cn.tellazo.fennebex.OfflineJobsTest.networkBack;
import static cn.tellazo.fennebex.OfflineJobsTest.productPage;
import static cn.tellazo.fennebex.OfflineJobsTest.restartMain;
import static cn.tellazo.fennebex.OfflineJobsTest.rowOf;
import static cn.tellazo.fennebex.OfflineJobsTest.search;
import static cn.tellazo.fennebex.OfflineJobsTest.served;
import static cn.tellazo.fennebex.OfflineJobsTest.startMain;
import static cn.tellazo.fennebex.OfflineJobsTest.textsOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.OnLineOfficeFileWebViewMobileActivity;
import cn.tellazo.fennebex.OnLinePdfFileReaderMobileActivity;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.ResourceFileDataSaver;
import cn.tellazo.fennebex.app.data.db.ResourceFileData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennebex.acetatecolors.mobile.datacenter.view.DatabaseFragment;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.mine.view.DownloadList4ProductFragment;
import com.fennebex.acetatecolors.mobile.mine.view.DownloadList4ResourceFragment;
import com.fennebex.acetatecolors.mobile.mine.view.DownloadList4SampleFragment;
import com.fennebex.acetatecolors.mobile.mine.view.DownloadList4SeriesFragment;
import com.fennebex.acetatecolors.mobile.mine.view.MyCartFragment;
import com.fennebex.acetatecolors.mobile.mine.view.OfflineDownloadFragment;

/** The screens on the phone screens, whose classes differ from the pad ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PHONE)
public class OfflineJobsPhoneTest extends AppTestSupport {

    @Before
    public void newProcess() {
        // Runs before every test, so each one starts from the event bus freshEventBus sets up
        // rather than whatever an earlier test's screens left behind.
        freshEventBus();
    }

    @After
    public void reachStandIn() {
        // An @After method runs even when the test fails, so a test that switched the network off
        // cannot leave the next test offline.
        networkBack();
    }

    @Test
    public void databaseCentreListsPreviewsAndDownloads() throws Exception {
        // This test uses no login, so the resource centre is exercised without one.
        Activity main = startMain();
        main.findViewById(R.id.tabDatabase).performClick();
        View database = fragment(main, DatabaseFragment.class).getView();
        waitFor(() -> visibleTexts(main).contains("Catalogue 2024"));
        // A query matching nothing must hide the known row, and the empty query must bring it
        // back, showing the search really filters instead of leaving the first load on screen.
        search(database, "no such file");
        waitFor(() -> !visibleTexts(main).contains("Catalogue 2024"));
        search(database, "");
        waitFor(() -> visibleTexts(main).contains("Catalogue 2024"));

        // Each tap on a row starts a viewer; the file type picks which one, a PDF going to the PDF
        // reader and a .docx to the office web view.
        clickRow(main, "Catalogue 2024");
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // intent from the second tap.
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(OnLinePdfFileReaderMobileActivity.class.getName(), pdf.getComponent().getClassName());
        // The url extra is the backend base URL followed by the file's path under static/files.
        assertEquals(backend().baseUrl() + "static/files/catalogue-2024.pdf", pdf.getStringExtra("url"));
        clickRow(main, "Colour card");
        Intent office = shadowOf(main).getNextStartedActivity();
        assertEquals(OnLineOfficeFileWebViewMobileActivity.class.getName(), office.getComponent().getClassName());
        assertEquals(backend().baseUrl() + "static/files/colour-card.docx", office.getStringExtra("url"));

        // A single download from the row's own button must yield one completed record before batch
        // mode is tried.
        rowOf(main.getWindow().getDecorView(), "Catalogue 2024").findViewById(R.id.downloadBtn).performClick();
        waitFor(() -> ResourceFileDataSaver.getAllCompleted().size() == 1);
        database.findViewById(R.id.manageBtn).performClick();
        // In manage mode a batch download with nothing selected only shows the
        // pleaseSelectResources toast.
        database.findViewById(R.id.batchDownloadBtn).performClick();
        assertEquals(main.getString(R.string.pleaseSelectResources), ShadowToast.getTextOfLatestToast());
        database.findViewById(R.id.selectAllBtn).performClick();
        database.findViewById(R.id.batchDownloadBtn).performClick();
        // After select all, the batch run must bring the completed total to 2.
        waitFor(() -> ResourceFileDataSaver.getAllCompleted().size() == 2);
        for (ResourceFileData file : ResourceFileDataSaver.getAllCompleted()) {
            // Each saved file, found by its localPath under the app's files directory, must match
            // byte for byte what the backend served for its url.
            assertArrayEquals(served(file.url), Files.readAllBytes(new File(main.getFilesDir(), file.localPath).toPath()));
        }
    }

    @Test
    public void offlineCentreDownloadsEveryKind() throws Exception {
        // Waiting for all four saved counts makes the download centre start from a full local
        // catalogue; the numbers match the counts array below.
        login();
        Activity main = startMain();
        waitFor(() -> OffLineProductDataSaver.getCount() == 8 && OffLineSeriesDataSaver.getCount() == 4
                && OffLineResourceDataSaver.getCount() == 4 && OffLineSampleDataSaver.getCount() == 3);
        // one product was downloaded before, from its page
        productPage(ProductDetailActivity.class, "101").findViewById(R.id.downloadBtn).performClick();
        // The product page download must leave one record for goods 101 whose status reads "3"
        // before the centre is opened.
        waitFor(() -> OffLineProductForDownImgsDataSaver.getCount() == 1 && "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId("101").status));
        main.findViewById(R.id.tabMine).performClick();
        settle();
        main.findViewById(R.id.offlineDownload).performClick();
        // startNext gives the activity that the tap on offlineDownload launched.
        Activity cache = startNext(main);
        View root = fragment(cache, OfflineDownloadFragment.class).getView();
        // These four arrays and the list run in parallel by kind: for kind 1 they give
        // "Series(0M)", "Classic C01", 4 and DownloadList4SeriesFragment.
        String[] tabs = {"Products(0M)", "Series(0M)", "Information(0M)", "Samples(0M)"};
        String[] shown = {"Jet Black 001 front", "Classic C01", "Catalogue 2024", "Classic sample frame"};
        int[] counts = {8, 4, 4, 3};
        List<Class<? extends Fragment>> lists = List.of(DownloadList4ProductFragment.class, DownloadList4SeriesFragment.class,
                DownloadList4ResourceFragment.class, DownloadList4SampleFragment.class);
        TextView tip = root.findViewById(R.id.updateTip);
        TextView count = root.findViewById(R.id.count);
        for (int kind = 0; kind < 4; kind++) {
            clickText(root, tabs[kind]);
            // For products this formats sourcesUpdateCheckTip with 8.
            String pending = cache.getString(R.string.sourcesUpdateCheckTip, counts[kind]);
            // the tip shows the server total at once; the button turns "Update now" once the tab's ids are counted
            TextView update = root.findViewById(R.id.updateBtn);
            String ready = cache.getString(R.string.updateNow);
            // Both texts are awaited, because per the note above the tip can be right before the
            // button is.
            waitFor(() -> tip.getText().toString().equals(pending) && update.getText().toString().equals(ready));
            update.performClick();
            String number = String.valueOf(counts[kind]);
            String name = shown[kind];
            try {
                // A run counts as finished when the update frame is gone, the count view shows the
                // expected number and the named row is listed.
                waitFor(() -> root.findViewById(R.id.updateFrame).getVisibility() == View.GONE
                        && count.getText().toString().equals(number) && rowOf(root, name) != null);
            } catch (AssertionError e) {
                // Rethrowing with the tab label and every text on screen tells which of the four
                // tabs failed and what it showed.
                throw new AssertionError(tabs[kind] + " " + textsOf(root), e);
            }
            // the list shows each downloaded item once
            RecyclerView list = fragment(cache, lists.get(kind)).getView().findViewById(R.id.recyclerView);
            // Products expect 8 entries although goods 101 was saved earlier, so an item
            // downloaded twice would push the size past the count.
            assertEquals(tabs[kind], counts[kind], ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        }
        assertEquals(8, OffLineProductForDownImgsDataSaver.getCount());
        assertEquals(4, OffLineSeriesForDownImgsDataSaver.getCount());
        assertEquals(4, OffLineResourceForDownImgsDataSaver.getCount());
        assertEquals(3, OffLineSampleForDownImgsDataSaver.getCount());
        // Going back to each tab after all runs, the update frame must stay hidden.
        for (int kind = 0; kind < 4; kind++) {
            clickText(root, tabs[kind]);
            settle();
            assertEquals(tabs[kind], View.GONE, root.findViewById(R.id.updateFrame).getVisibility());
        }
    }

    @Test
    public void offlineModeAnswersFromWhatWasSavedAndSyncsWhenTheNetworkReturns() throws Exception {
        // The uid login returns is checked later as the owner of the order synced from the offline
        // queue.
        String uid = login();
        // The cart item and address are added through the API before the main screen starts, so
        // they exist on the server when the app saves its offline copies.
        api().addMyCart(json("{\"goods_id\":\"105\",\"num\":2,\"is_sample\":\"0\",\"sample_type\":\"B\"}")).blockingFirst();
        api().addAddress(json("{\"customer_id\":\"\",\"address\":{\"name\":\"Offline Tester\",\"phone\":\"1300000\",\"address\":\"1 Test Road\"}}")).blockingFirst();
        Activity main = startMain();
        waitFor(() -> OffLineProductDataSaver.getCount() == 8);
        main.findViewById(R.id.tabDatabase).performClick();
        waitFor(() -> visibleTexts(main).contains("Catalogue 2024"));
        // one file of the resource centre downloaded before going offline
        rowOf(main.getWindow().getDecorView(), "Colour card").findViewById(R.id.downloadBtn).performClick();
        waitFor(() -> ResourceFileDataSaver.getAllCompleted().size() == 1);
        Activity page = productPage(ProductDetailActivity.class, "101");
        page.findViewById(R.id.downloadBtn).performClick();
        waitFor(() -> OffLineProductForDownImgsDataSaver.getByGoodsId("101") != null
                && "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId("101").status));
        // Cart and ads copies are awaited as well, because the offline cart page below reads only
        // what was saved.
        waitFor(() -> OffLineMyShopCarDataSaver.getCount() == 1 && OffLineAdsDataSaver.getCount() == 1);

        // Switching the network off must set App.IS_OFFLINE_MODE.
        network(false);
        assertTrue(App.IS_OFFLINE_MODE);
        // Product 101 was downloaded, so its page still shows its text; product 102 was not, and
        // opening it only raises the dataNotFound toast.
        assertTrue(visibleTexts(productPage(ProductDetailActivity.class, "101")).contains("Jet Black 001 front"));
        productPage(ProductDetailActivity.class, "102");
        assertEquals(main.getString(R.string.dataNotFound), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.tabMine).performClick();
        settle();
        main.findViewById(R.id.myCart).performClick();
        Activity cartPage = startNext(main);
        waitFor(() -> visibleTexts(cartPage).contains("FA01-105-4.0mm"));
        View cart = fragment(cartPage, MyCartFragment.class).getView();
        cart.findViewById(R.id.selectAllBtn).performClick();
        // Submitting from the cart while offline opens a confirm screen whose save queues the
        // order locally, leaving one unapplied record.
        cart.findViewById(R.id.redBtn).performClick();
        Activity confirm = startNext(cartPage);
        confirm.findViewById(R.id.saveBtn).performClick();
        settle();
        assertEquals(1, OffLineUnApplicationDataSaver.getCount());
        // The order count is taken before the network returns, so exactly one new order, at index
        // orders, can be expected after the sync.
        int orders = backend().orders().size();

        // the app opened again while offline (on Home): Mine opens, the resource centre lists only downloaded files
        main.findViewById(R.id.tabHome).performClick();
        Activity again = restartMain();
        again.findViewById(R.id.tabMine).performClick();
        settle();
        again.findViewById(R.id.tabDatabase).performClick();
        settle();
        // Only the file downloaded earlier, "Colour card", may be listed offline, not "Catalogue
        // 2024".
        assertTrue(visibleTexts(again).contains("Colour card") && !visibleTexts(again).contains("Catalogue 2024"));

        network(true);
        // The queue must drain to 0 and the backend must gain exactly one order.
        waitFor(() -> OffLineUnApplicationDataSaver.getCount() == 0 && backend().orders().size() == orders + 1);
        assertEquals(uid, backend().orders().get(orders).get("uid").getAsString());
        // With the network back, the resource centre lists the undownloaded file again.
        waitFor(() -> visibleTexts(again).contains("Catalogue 2024"));
    }

    @Test
    public void productsUpdateAgainAfterARunThatEndedOnAnotherTab() throws Exception {
        login();
        Activity main = startMain();
        // Only the product count is awaited, because this test updates the products tab alone.
        waitFor(() -> OffLineProductDataSaver.getCount() == 8);
        main.findViewById(R.id.tabMine).performClick();
        settle();
        main.findViewById(R.id.offlineDownload).performClick();
        Activity cache = startNext(main);
        View root = fragment(cache, OfflineDownloadFragment.class).getView();
        TextView update = root.findViewById(R.id.updateBtn);
        String ready = cache.getString(R.string.updateNow);
        TextView tip = root.findViewById(R.id.updateTip);
        clickText(root, "Products(0M)");
        // the button reads "Update now" before the tab has counted its ids; a tap starts a run only after that
        waitFor(() -> tip.getText().toString().equals(cache.getString(R.string.sourcesUpdateCheckTip, 8)));
        // the run ends while the series tab is shown
        update.performClick();
        // The label turns to "0%" at once, showing the tap started a run rather than being
        // dropped.
        assertEquals("the tap starts a run", "0%", update.getText().toString());
        clickText(root, "Series(0M)");
        // Completion is judged by all 8 saved ids reaching status "3", since the products tab is
        // no longer visible to show it.
        waitFor(() -> OffLineProductForDownImgsDataSaver.getAllIds().stream()
                .filter(id -> "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId(id).status)).count() == 8);
        settle();
        // one product deleted from the list is offered again and downloaded by the next run
        clickText(root, "Products(0M)");
        waitFor(() -> rowOf(root, "Jet Black 001 front") != null);
        rowOf(root, "Jet Black 001 front").findViewById(R.id.deleteBtn).performClick();
        // Deleting asks for confirmation; after it the saved products drop from 8 to 7.
        confirmDialog();
        assertEquals(7, OffLineProductForDownImgsDataSaver.getCount());
        clickText(root, "Series(0M)");
        // the series tab's count fills the same tip and button, so it is let finish before going back
        settle();
        clickText(root, "Products(0M)");
        // the button still reads "Update now" from the series tab; the products tab is ready once it offers the
        // one deleted product, and only then does a tap start a run
        String one = cache.getString(R.string.sourcesUpdateCheckTip, 1);
        // The products tab is ready once its frame is visible with the tip formatted for 1 and the
        // button reading updateNow.
        waitFor(() -> root.findViewById(R.id.updateFrame).getVisibility() == View.VISIBLE
                && tip.getText().toString().equals(one) && update.getText().toString().equals(ready));
        update.performClick();
        assertEquals("the tap starts a run", "0%", update.getText().toString());
        // the run ends with the product downloaded again, so none of its work outlasts the test
        waitFor(() -> OffLineProductForDownImgsDataSaver.getCount() == 8
                && "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId("101").status));
    }
}
