package cn.tellazo.fennebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseNetworkRequestApi;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.data.HttpResponseDataSaver;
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
import cn.tellazo.fennebex.datacenter.view.DatabaseFragment;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.mine.view.DownloadList4ProductFragment;
import cn.tellazo.fennebex.mine.view.DownloadList4ResourceFragment;
import cn.tellazo.fennebex.mine.view.DownloadList4SampleFragment;
import cn.tellazo.fennebex.mine.view.DownloadList4SeriesFragment;
import cn.tellazo.fennebex.mine.view.MyCartFragment;
import cn.tellazo.fennebex.mine.view.OfflineDownloadFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/** Database centre, offline download centre, offline mode on the pad screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PAD)
public class OfflineJobsTest extends AppTestSupport {

    @Test
    public void databaseCentreListsPreviewsAndBatchDownloads() throws Exception {
        Activity main = startMain();
        main.findViewById(R.id.tabDatabase).performClick();
        DatabaseFragment database = fragment(main, DatabaseFragment.class);
        waitFor(() -> visibleTexts(main).contains("Catalogue 2024"));
        assertTrue(visibleTexts(main).contains("Product files"));
        // a keyword that matches no file empties the list; clearing it lists the files again
        search(database.getView(), "no such file");
        waitFor(() -> !visibleTexts(main).contains("Catalogue 2024"));
        search(database.getView(), "");
        waitFor(() -> visibleTexts(main).contains("Catalogue 2024"));

        // a PDF opens in the reader with its address; an office file goes to the online viewer page
        clickRow(main, "Catalogue 2024");
        Intent pdf = shadowOf(main).getNextStartedActivity();
        assertEquals(OnLinePdfFileReaderActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(backend().baseUrl() + "static/files/catalogue-2024.pdf", pdf.getStringExtra("url"));
        Activity reader = Robolectric.buildActivity(OnLinePdfFileReaderActivity.class, pdf).setup().get();
        ViewGroup pages = reader.findViewById(R.id.ll_container);
        waitFor(() -> pages.getChildCount() == 1);
        assertEquals("Catalogue 2024", ((TextView) reader.findViewById(R.id.title)).getText().toString());
        clickRow(main, "Colour card");
        Intent office = shadowOf(main).getNextStartedActivity();
        assertEquals(OnLineOfficeFileWebViewActivity.class.getName(), office.getComponent().getClassName());
        assertEquals(backend().baseUrl() + "static/files/colour-card.docx", office.getStringExtra("url"));

        // single download of one row, then a batch download of the rest of the category
        rowOf(main.getWindow().getDecorView(), "Catalogue 2024").findViewById(R.id.downloadBtn).performClick();
        waitFor(() -> ResourceFileDataSaver.getAllCompleted().size() == 1);
        database.getView().findViewById(R.id.manageBtn).performClick();
        database.getView().findViewById(R.id.batchDownloadBtn).performClick();
        assertEquals(main.getString(R.string.pleaseSelectResources), ShadowToast.getTextOfLatestToast());
        database.getView().findViewById(R.id.selectAllBtn).performClick();
        database.getView().findViewById(R.id.batchDownloadBtn).performClick();
        waitFor(() -> ResourceFileDataSaver.getAllCompleted().size() == 2);
        for (ResourceFileData file : ResourceFileDataSaver.getAllCompleted()) {
            assertArrayEquals(served(file.url), Files.readAllBytes(new File(main.getFilesDir(), file.localPath).toPath()));
        }
        database.getView().findViewById(R.id.cancelBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : new String[]{"Catalogue 2024", "Colour card"}) {
            assertEquals(name, View.GONE, rowOf(main.getWindow().getDecorView(), name).findViewById(R.id.downloadBtn).getVisibility());
        }
    }

    @Test
    public void offlineCentreDownloadsEveryKind() throws Exception {
        login();
        Activity main = startMain();
        // the day's offline index arrives in the background after the start
        waitFor(() -> OffLineProductDataSaver.getCount() == 8 && OffLineSeriesDataSaver.getCount() == 4
                && OffLineResourceDataSaver.getCount() == 4 && OffLineSampleDataSaver.getCount() == 3);
        // one product was downloaded before, from its page
        productPage(ProductDetailActivity.class, "101").findViewById(R.id.bottomFrame).findViewById(R.id.downloadBtn).performClick();
        waitFor(() -> OffLineProductForDownImgsDataSaver.getCount() == 1 && "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId("101").status));
        main.findViewById(R.id.downloadBtn).performClick();
        settle();
        OfflineDownloadFragment centre = fragment(main, OfflineDownloadFragment.class);
        View root = centre.getView();
        String[] tabs = {"Products(0M)", "Series(0M)", "Database(0M)", "Samples(0M)"};
        String[] shown = {"Jet Black 001 front", "Classic C01", "Catalogue 2024", "Classic sample frame"};
        int[] counts = {8, 4, 4, 3};
        List<Class<? extends Fragment>> lists = List.of(DownloadList4ProductFragment.class, DownloadList4SeriesFragment.class,
                DownloadList4ResourceFragment.class, DownloadList4SampleFragment.class);
        TextView tip = root.findViewById(R.id.updateTip);
        TextView count = root.findViewById(R.id.count);
        for (int kind = 0; kind < 4; kind++) {
            clickText(root, tabs[kind]);
            String pending = main.getString(R.string.sourcesUpdateCheckTip, counts[kind]);
            // the tip shows the server total at once; the button turns "Update now" once the tab's ids are counted
            TextView update = root.findViewById(R.id.updateBtn);
            String ready = main.getString(R.string.updateNow);
            waitFor(() -> tip.getText().toString().equals(pending) && update.getText().toString().equals(ready));
            update.performClick();
            String number = String.valueOf(counts[kind]);
            String name = shown[kind];
            try {
                waitFor(() -> root.findViewById(R.id.updateFrame).getVisibility() == View.GONE
                        && count.getText().toString().equals(number) && rowOf(root, name) != null);
            } catch (AssertionError e) {
                throw new AssertionError(tabs[kind] + " " + textsOf(root), e);
            }
            // the list shows each downloaded item once
            RecyclerView list = fragment(main, lists.get(kind)).getView().findViewById(R.id.recyclerView);
            assertEquals(tabs[kind], counts[kind], ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        }
        assertEquals(8, OffLineProductForDownImgsDataSaver.getCount());
        assertEquals(4, OffLineSeriesForDownImgsDataSaver.getCount());
        assertEquals(4, OffLineResourceForDownImgsDataSaver.getCount());
        assertEquals(3, OffLineSampleForDownImgsDataSaver.getCount());
        String image = backend().baseUrl() + "static/img/black.png";
        assertArrayEquals(served(image), Files.readAllBytes(new File(App.getInstance().getProductImageLocalPath(image)).toPath()));
        // nothing is left to update on any tab
        for (int kind = 0; kind < 4; kind++) {
            clickText(root, tabs[kind]);
            settle();
            assertEquals(tabs[kind], View.GONE, root.findViewById(R.id.updateFrame).getVisibility());
        }
    }

    @Test
    public void offlineModeAnswersFromWhatWasSavedAndSyncsWhenTheNetworkReturns() throws Exception {
        String uid = login();
        api().addMyCart(json("{\"goods_id\":\"105\",\"num\":2,\"is_sample\":\"0\",\"sample_type\":\"B\"}")).blockingFirst();
        api().addAddress(json("{\"customer_id\":\"\",\"address\":{\"name\":\"Offline Tester\",\"phone\":\"1300000\",\"address\":\"1 Test Road\"}}")).blockingFirst();
        Activity main = startMain();
        waitFor(() -> OffLineProductDataSaver.getCount() == 8);
        main.findViewById(R.id.tabDatabase).performClick();
        waitFor(() -> visibleTexts(main).contains("Catalogue 2024"));
        // one file of the resource centre downloaded before going offline
        rowOf(main.getWindow().getDecorView(), "Colour card").findViewById(R.id.downloadBtn).performClick();
        waitFor(() -> ResourceFileDataSaver.getAllCompleted().size() == 1);
        main.findViewById(R.id.tabHome).performClick();
        // one product downloaded from its page; the user's cart is saved by the sync after the start
        Activity page = productPage(ProductDetailActivity.class, "101");
        page.findViewById(R.id.bottomFrame).findViewById(R.id.downloadBtn).performClick();
        waitFor(() -> OffLineProductForDownImgsDataSaver.getByGoodsId("101") != null
                && "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId("101").status));
        waitFor(() -> OffLineMyShopCarDataSaver.getCount() == 1 && OffLineAdsDataSaver.getCount() == 1);
        clickRow(main, "Classic zone");
        assertTrue(visibleTexts(startNext(main)).contains("Jet Black 001 temple"));
        clickRow(main, "Catalogue");
        startNext(main);

        // the main screen's background requests (8 s after the start) saved the search of all goods
        waitFor(() -> HttpResponseDataSaver.getResponseData("/api/goodsList",
                "{\"type\":\"4\",\"keyword\":\"\",\"requestType\":0,\"page\":0,\"page_size\":1000}") != null);
        network(false);
        assertTrue(App.IS_OFFLINE_MODE);
        assertTrue(visibleTexts(productPage(ProductDetailActivity.class, "101")).contains("Jet Black 001 front"));
        productPage(ProductDetailActivity.class, "102");
        assertEquals(main.getString(R.string.dataNotFound), ShadowToast.getTextOfLatestToast());
        // the series catalogue keeps only what was downloaded
        clickRow(main, "Classic zone");
        List<String> zone = visibleTexts(startNext(main));
        assertTrue(zone.contains("Jet Black 001 front") && !zone.contains("Jet Black 001 temple"));
        // the catalogue search answers from the reply saved by the main screen's background requests
        clickRow(main, "Catalogue");
        Activity search = startNext(main);
        TextView input = search.findViewById(R.id.inputSearch);
        input.setText("J");
        ((View) input.getParent()).findViewById(R.id.searchBtn).performClick();
        View results = search.findViewById(R.id.filterRecyclerView);
        waitFor(() -> results.getVisibility() == View.VISIBLE && textsOf(results).contains("Jet Black 001 temple"));
        assertTrue(!textsOf(results).contains("Crystal Clear 004 front"));

        main.findViewById(R.id.cartBtn).performClick();
        waitFor(() -> rowOf(main.getWindow().getDecorView(), "FA01-105-4.0mm") != null);
        MyCartFragment cart = fragment(main, MyCartFragment.class);
        cart.getView().findViewById(R.id.selectAllBtn).performClick();
        cart.getView().findViewById(R.id.redBtn).performClick();
        Activity confirm = startNext(main);
        confirm.findViewById(R.id.saveBtn).performClick();
        settle();
        assertEquals(1, OffLineUnApplicationDataSaver.getCount());
        int orders = backend().orders().size();

        // the app opened again while offline: the resource centre lists only downloaded files
        Activity again = restartMain();
        again.findViewById(R.id.tabDatabase).performClick();
        settle();
        assertTrue(visibleTexts(again).contains("Colour card") && !visibleTexts(again).contains("Catalogue 2024"));

        network(true);
        waitFor(() -> OffLineUnApplicationDataSaver.getCount() == 0 && backend().orders().size() == orders + 1);
        assertEquals(uid, backend().orders().get(orders).get("uid").getAsString());
        assertEquals("105", backend().orders().get(orders).getAsJsonArray("lines").get(0).getAsJsonObject().get("goods_id").getAsString());
        waitFor(() -> visibleTexts(again).contains("Catalogue 2024"));
    }

    // ---- helpers --------------------------------------------------------------------------------

    @Before
    public void newProcess() {
        freshEventBus();
    }

    /** Other tests reach the stand-in again whatever this one left. */
    @After
    public void reachStandIn() {
        networkBack();
    }

    /**
     * A new event bus, as a new process has: screens of earlier tests that were never destroyed
     * would still answer this test's events (the sync on the network's return among them).
     */
    public static void freshEventBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void networkBack() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    /**
     * Registers a new user of this test at the stand-in and keeps the reply's user and token as the
     * app's login does (UserManager); returns the user's id.
     */
    public static String login() {
        String phone = "139" + (System.nanoTime() % 100000000L + 100000000L);
        api().getCode(json("{\"phone\":\"" + phone + "\"}")).blockingFirst();
        LoginResponseEntity reply = api().register(json("{\"contact\":\"" + phone + "\",\"password\":\"123456\",\"password2\":\"123456\","
                + "\"code\":\"" + backend().lastCode(phone) + "\",\"country_id\":\"1\"}")).blockingFirst();
        UserManager.saveUserInfo(reply.data.user);
        UserManager.saveUserToken(reply.data.token);
        return reply.data.user.uid;
    }

    public static ApiInterface api() {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class);
    }

    public static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /** A product page as the catalogue opens it. */
    public static Activity productPage(Class<? extends Activity> type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id).putExtra("showType", "normal");
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return page;
    }

    /**
     * The network goes or comes back: the app's connections to the stand-in fail (through a proxy
     * nobody answers) and the system tells the app's registered callback.
     */
    public static void network(boolean connected) {
        if (connected) {
            networkBack();
        } else {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "9");
            System.setProperty("http.nonProxyHosts", "");
            // connections kept open from before would still reach it
            try {
                Field retrofit = BaseNetworkRequestApi.class.getDeclaredField("retrofit");
                retrofit.setAccessible(true);
                ((OkHttpClient) ((Retrofit) retrofit.get(NetworkRequestApi.getInstance())).callFactory()).connectionPool().evictAll();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(manager);
        shadow.setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        Network network = ShadowNetwork.newInstance(1);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<? extends Activity> mainScreen;

    /** The user agreement accepted (as the login screen stores it), the app started from SplashActivity. */
    public static Activity startMain() {
        MMKVManager.setUserAgreeRules(true);
        App.MineFragmentSelectedTabId = -1; // as in a new process; the field outlives the app of a test
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> type = next.getComponent().getClassName().equals(MainActivity.class.getName())
                ? MainActivity.class : com.fennebex.acetatecolors.mobile.main.view.MainActivity.class;
        mainScreen = Robolectric.buildActivity(type, next).setup();
        settle();
        return mainScreen.get();
    }

    /** The user leaves the main screen and starts the app again. */
    public static Activity restartMain() {
        mainScreen.pause().stop().destroy();
        return startMain();
    }

    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        T found = find(((FragmentActivity) activity).getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Types a keyword into the database centre's search box and starts the search. */
    public static void search(View database, String keyword) {
        ((TextView) database.findViewById(R.id.inputSearch)).setText(keyword);
        database.findViewById(R.id.inputIcon).performClick();
    }

    /** Clicks the visible list row that shows text. */
    public static void clickRow(Activity activity, String text) {
        View row = rowOf(activity.getWindow().getDecorView(), text);
        assertNotNull(text, row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View rowOf(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (view instanceof RecyclerView && child.getVisibility() == View.VISIBLE && textsOf(child).contains(text)) {
                return child;
            }
            View inner = rowOf(child, text);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Clicks the clickable view that holds the text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The bytes the stand-in serves for one of its /static/ addresses. */
    public static byte[] served(String url) throws Exception {
        try (InputStream in = backend().getClass().getResourceAsStream("/backend/" + url.substring(backend().baseUrl().length()))) {
            return in.readAllBytes();
        }
    }

    @Test
    public void productsUpdateAgainAfterARunThatEndedOnAnotherTab() throws Exception {
        login();
        Activity main = startMain();
        waitFor(() -> OffLineProductDataSaver.getCount() == 8);
        main.findViewById(R.id.downloadBtn).performClick();
        settle();
        View root = fragment(main, OfflineDownloadFragment.class).getView();
        TextView update = root.findViewById(R.id.updateBtn);
        String ready = main.getString(R.string.updateNow);
        TextView tip = root.findViewById(R.id.updateTip);
        clickText(root, "Products(0M)");
        // the button reads "Update now" before the tab has counted its ids; a tap starts a run only after that
        waitFor(() -> tip.getText().toString().equals(main.getString(R.string.sourcesUpdateCheckTip, 8)));
        // the run ends while the series tab is shown
        update.performClick();
        assertEquals("the tap starts a run", "0%", update.getText().toString());
        clickText(root, "Series(0M)");
        waitFor(() -> OffLineProductForDownImgsDataSaver.getAllIds().stream()
                .filter(id -> "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId(id).status)).count() == 8);
        settle();
        // one product deleted from the list is offered again and downloaded by the next run
        clickText(root, "Products(0M)");
        waitFor(() -> rowOf(root, "Jet Black 001 front") != null);
        rowOf(root, "Jet Black 001 front").findViewById(R.id.deleteBtn).performClick();
        CartJobsTest.confirmDialog();
        assertEquals(7, OffLineProductForDownImgsDataSaver.getCount());
        clickText(root, "Series(0M)");
        // the series tab's count fills the same tip and button, so it is let finish before going back
        settle();
        clickText(root, "Products(0M)");
        // the products tab is ready once it offers the one deleted product; only then does a tap start a run
        String one = main.getString(R.string.sourcesUpdateCheckTip, 1);
        waitFor(() -> root.findViewById(R.id.updateFrame).getVisibility() == View.VISIBLE
                && tip.getText().toString().equals(one) && update.getText().toString().equals(ready));
        update.performClick();
        assertEquals("the tap starts a run", "0%", update.getText().toString());
        // the run ends with the product downloaded again, so none of its work outlasts the test
        waitFor(() -> OffLineProductForDownImgsDataSaver.getCount() == 8
                && "3".equals(OffLineProductForDownImgsDataSaver.getByGoodsId("101").status));
    }
}
