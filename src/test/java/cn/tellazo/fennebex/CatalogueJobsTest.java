/*
 * Robolectric tests that drive the pad catalogue screens from MainActivity with real taps, then
 * check both the texts the screens show and the records held by the backend that backend()
 * returns. Static helpers log a user in through the app's own ApiInterface and store the login
 * with UserManager and MMKVManager before a screen starts, so the screens see a stored login.
 * Other helpers lay out RecyclerViews by hand to reach item views, gather visible texts, and
 * answer the photo picker directly. State shared between calls: SEQ, which numbers new users, and
 * mainController, which startMain sets and detailAndShare pauses and resumes.
 */
package cn.tellazo.fennebex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.stx.xhb.androidx.XBanner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.colors.view.ColorsFragment;
import cn.tellazo.fennebex.display.view.DisplayFragment;
import cn.tellazo.fennebex.home.view.HomeFragment;
import cn.tellazo.fennebex.home.view.HomePageProductTypeDetail4SeriesNewActivity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.login.mode.entity.LoginResponseEntity;
import cn.tellazo.fennebex.main.view.ImageViewerActivity;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.mine.view.MyCartConfirm4SkusActivity;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.photoselector.SelectPicMethodDialogUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The catalogue on the pad screens, started from MainActivity against the backend stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest extends AppTestSupport {
    /**
     * Incremented by every logIn, so two calls in the same 10 ms still produce different phone
     * numbers.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** Registers a new user with the stand-in and stores the login as LoginPresent does (UserManager); returns the uid. */
    public static String logIn() {
        ApiInterface api = NetworkRequestApi.getInstance().getService(ApiInterface.class);
        // The number is "16" plus nine zero-padded digits: for a sum of 123_456_789_012 the
        // remainder 456_789_012 gives "16456789012".
        String phone = String.format("16%09d", (System.currentTimeMillis() / 10 + SEQ.incrementAndGet()) % 1_000_000_000L);
        // A code is requested for the new phone first; register then sends
        // backend().lastCode(phone) as the code, together with matching passwords.
        api.getCode(json("{\"phone\":\"" + phone + "\"}")).blockingFirst();
        LoginResponseEntity r = api.register(json("{\"contact\":\"" + phone + "\",\"password\":\"pw1234\",\"password2\":\"pw1234\",\"code\":\""
                + backend().lastCode(phone) + "\",\"country_id\":\"1\"}")).blockingFirst();
        // Stores the user, the token and the agreed-rules flag, so the screens started later run
        // with this login.
        UserManager.saveUserInfo(r.data.user);
        UserManager.saveUserToken(r.data.token);
        MMKVManager.setUserAgreeRules(true);
        return r.data.user.uid;
    }

    /** Logs the seed user (an internal user) in the same way. */
    public static String logInSeedUser() {
        // Uses the fixed seed account instead of a new one, for tests that need data the seed user
        // already holds.
        LoginResponseEntity r = NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .login(json("{\"account\":\"13800000000\",\"password\":\"123456\"}")).blockingFirst();
        UserManager.saveUserInfo(r.data.user);
        UserManager.saveUserToken(r.data.token);
        MMKVManager.setUserAgreeRules(true);
        return r.data.user.uid;
    }

    /**
     * Wraps a literal JSON string as an application/json body; the text is not checked, so callers
     * that build it by concatenation must keep the quoting valid.
     */
    public static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    public static List<JsonObject> cartOf(String uid) {
        // Keeps the backend's order of cart lines; a line without a "uid" member would throw here,
        // because get returns null.
        return backend().cartLines().stream().filter(l -> uid.equals(l.get("uid").getAsString())).collect(Collectors.toList());
    }

    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Searches only the activity's top-level fragments; the display tab's pages are child
        // fragments, which list() finds instead.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Failing with an AssertionError makes a missing fragment fail the test instead of causing
        // a null pointer later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is invisible or gone is skipped with its whole subtree, so recycled rows
        // hiding stale texts add nothing.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Collects texts depth-first in child order; empty TextViews are left out, and an EditText
        // counts because it is a TextView.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The item view at an adapter position (scrolled into view first). */
    public static View item(RecyclerView rv, int position) {
        // The list may not have been laid out yet, so it is measured and laid out by hand. A list
        // of 0×0 gets a 600×600 viewport, which is enough for findViewHolderForAdapterPosition to
        // find a bound holder.
        rv.scrollToPosition(position);
        int w = Math.max(rv.getWidth(), 600), h = Math.max(rv.getHeight(), 600);
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + h);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A position that is still unbound after layout, for example one past the item count,
        // fails here with its number.
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /** The texts of every row of a list, each row laid out in turn. */
    public static List<String> allTexts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Each position is scrolled to and laid out in turn, so lists longer than the viewport
        // still give every row; the texts keep adapter order.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.addAll(texts(item(rv, i)));
        }
        return out;
    }

    public static Dialog lastDialog() {
        // This is the latest dialog Robolectric recorded, whether or not it is still showing;
        // MineJobsTest.dialogView picks only open dialogs.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    /**
     * Kept so that detailAndShare can pause and resume the main screen to make it read the
     * clipboard.
     */
    private ActivityController<MainActivity> mainController;

    MainActivity startMain() {
        mainController = start(MainActivity.class);
        return mainController.get();
    }

    public static <A extends Activity> ActivityController<A> start(Class<A> type) {
        // setup() takes the activity through create, start and resume; settle() then lets the work
        // those steps posted finish.
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        settle();
        return controller;
    }

    /** The home tiles are the seed's navigation; a zone tile opens its series with samples; a sample series goes to the cart. */
    @Test
    @Config(qualifiers = PAD)
    public void homeTilesAndSeriesPage() {
        String uid = logIn();
        MainActivity main = startMain();
        RecyclerView tiles = fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        // The seed has four tiles; their order sets the positions tapped below, where 2 is
        // "Classic zone".
        assertEquals(4, tiles.getAdapter().getItemCount());
        assertEquals(List.of("Catalogue", "Samples", "Classic zone", "Fashion zone"), texts(tiles));

        item(tiles, 2).performClick();
        Activity series = startNext(main);
        assertTrue(series instanceof HomePageProductTypeDetail4SeriesNewActivity);
        RecyclerView rows = series.findViewById(R.id.recyclerView);
        // One flat list of the texts of every row, in order, covering both series and sample rows.
        assertEquals(List.of("Classic C01", "Jet Black 001 front", "Jet Black 001 temple", "Classic C02", "Classic Tortoise 002 front",
                "Honey Tortoise 003 temple", "Optical samples", "Classic sample frame", "Sun samples", "Sun sample frame"), allTexts(rows));
        // The row at adapter position 5 holds a nested list of samples; its first checkbox opens
        // the dialog that chooses a type.
        RecyclerView samples = item(rows, 5).findViewById(R.id.recyclerView);
        item(samples, 0).findViewById(R.id.checkbox).performClick();
        Dialog dialog = lastDialog();
        // type2Frame is the choice that the cart line later records as template "2".
        dialog.findViewById(R.id.type2Frame).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();
        // The cart line appears only after the request finishes, so the test polls instead of
        // checking at once.
        waitFor(() -> !cartOf(uid).isEmpty());
        JsonObject line = cartOf(uid).get(0);
        assertEquals("201", line.get("sample_series_id").getAsString());
        assertEquals("2", line.get("template").getAsString());
    }

    /** Goods and samples of the catalogue category with a photo go to the confirm page. */
    @Test
    @Config(qualifiers = PAD)
    public void quickOrderWithPhotos() throws Exception {
        logInSeedUser();
        MainActivity main = startMain();
        RecyclerView tiles = fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        item(tiles, 0).performClick();
        Activity page = startNext(main);
        // With nothing selected, apply only shows the toast and starts no screen.
        page.findViewById(R.id.applyBtn).performClick();
        assertEquals(page.getString(R.string.pleaseSelectToOrderData), ShadowToast.getTextOfLatestToast());

        RecyclerView groups = page.findViewById(R.id.topRecyclerView);
        // Item 0 of the first group's nested list is "Classic C01"; sample 2 of the top sample
        // list is "Sun sample frame", as the confirm rows check.
        RecyclerView classic = item(groups, 0).findViewById(R.id.recyclerView);
        item(classic, 0).findViewById(R.id.checkbox).performClick();
        RecyclerView samples = page.findViewById(R.id.topSampleRecyclerView);
        item(samples, 2).findViewById(R.id.checkbox).performClick();
        pickPhoto(page, page.findViewById(R.id.picListView));
        // The count is taken before apply, so the check below counts only this order's upload.
        int uploads = backend().uploads().size();

        page.findViewById(R.id.applyBtn).performClick();
        // The confirm screen starts only after the photo has been uploaded, so its start is
        // polled.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // One picked photo adds exactly one upload.
        assertEquals(uploads + 1, backend().uploads().size());
        Activity confirm = startNext(page);
        assertTrue(confirm instanceof MyCartConfirm4SkusActivity);
        List<String> rows = allTexts(confirm.findViewById(R.id.recyclerView));
        assertTrue(rows.toString(), rows.contains("Classic C01") && rows.contains("Sun sample frame"));
        String url = confirm.getIntent().getStringArrayListExtra("picPaths").get(0);
        // The uploads are keyed by the last path segment of the URL; the stored bytes must equal
        // the PNG that pickPhoto wrote.
        assertArrayEquals(backend().uploads().get(url.substring(url.lastIndexOf('/') + 1)), Files.readAllBytes(photo(page).toPath()));

        // "Add more items": the picked series' goods are listed once; applying again hands the uploaded photo back.
        confirm.findViewById(R.id.tvAddPro).performClick();
        Activity more = startNext(confirm);
        View pickedSamples = more.findViewById(R.id.sampleRecyclerView);
        ViewGroup column = (ViewGroup) pickedSamples.getParent();
        // The list just before sampleRecyclerView in its parent column shows the picked series'
        // goods, each once.
        assertEquals(List.of("Jet Black 001 front", "Jet Black 001 temple"), allTexts((RecyclerView) column.getChildAt(column.indexOfChild(pickedSamples) - 1)));
        more.findViewById(R.id.applyBtn).performClick();
        // Applying on the "add more" page finishes it, and its result intent carries the photo URL
        // already uploaded instead of a new upload.
        waitFor(more::isFinishing);
        assertEquals(List.of(url), shadowOf(more).getResultIntent().getStringArrayListExtra("picPaths"));

        // once an order is confirmed, the page's next order carries no photo
        EventBusCenter.getInstance().post(new OrderConfirmEvent());
        item(samples, 2).findViewById(R.id.checkbox).performClick();
        page.findViewById(R.id.applyBtn).performClick();
        // picPaths is present but empty, not missing.
        assertEquals(List.of(), startNext(page).getIntent().getStringArrayListExtra("picPaths"));
    }

    public static File photo(Activity page) {
        // A fixed name in the cache directory, so a later call overwrites the previous picture.
        return new File(page.getCacheDir(), "photo.png");
    }

    /** Taps the add tile, picks the gallery and answers the picker with one picture, as the gallery would. */
    public static void pickPhoto(Activity page, RecyclerView pics) throws Exception {
        // The picker's double-tap guard keeps the tap time of an earlier test, and the test clock starts again.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is static, so setLong takes null as its target.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        // Position 0 of the picture list is the add tile; the next dialog offers the gallery.
        item(pics, 0).findViewById(R.id.iv_pic).performClick();
        lastDialog().findViewById(R.id.tv_gallery).performClick();
        Dialog explain = lastDialog();
        // An explaining dialog with an OK button may or may not come up; it is confirmed only when
        // present.
        if (explain.findViewById(R.id.tv_ok) != null) {
            explain.findViewById(R.id.tv_ok).performClick();
        }
        File photo = photo(page);
        // An 8×8 ARGB PNG is enough for a real file that the picker and the upload can read.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        LocalMedia media = LocalMedia.generateLocalMedia(page, photo.getPath());
        // Calls the picker's result listener directly with one LocalMedia, just as a finished
        // gallery pick would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        settle();
        // Removes the picker's screen from the started-activity queue, so the next startNext gets
        // the app's own screen.
        shadowOf(page).getNextStartedActivity(); // the picker's own screen
    }

    /** The colours list narrowed by material and type; a series goes to the cart with its merged picture. */
    @Test
    @Config(qualifiers = PAD)
    public void colorsFiltersAndAdd() {
        String uid = logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.tabColors).performClick();
        settle();
        View colors = fragment(main, ColorsFragment.class).getView();
        RecyclerView list = colors.findViewById(R.id.resultRecyclerView);
        // Twelve texts with no filter; this counts texts, not rows, since a series row and its
        // colour rows each add texts.
        assertEquals(12, allTexts(list).size());

        colors.findViewById(R.id.materialFrame).performClick();
        // The latest popup window of the application is the material picker just opened.
        RecyclerView materials = popup().getContentView().findViewById(R.id.recyclerView);
        assertEquals(List.of("All", "Acetate", "Bio-acetate"), allTexts(materials));
        // Position 2 is "Bio-acetate", which the material label then shows and which narrows the
        // list to two series.
        item(materials, 2).performClick();
        settle();
        assertEquals("Bio-acetate", ((TextView) colors.findViewById(R.id.material)).getText().toString());
        assertEquals(List.of("Fashion F01", "Crystal Clear 004 front", "Ruby Red 005 temple", "Fashion F02", "Forest Green 007 temple"), allTexts(list));

        colors.findViewById(R.id.typeFrame).performClick();
        PopupWindow types = popup();
        RecyclerView typeList = types.getContentView().findViewById(R.id.recyclerView);
        assertEquals(List.of("All", "Solid", "Tortoise", "Transparent"), allTexts(typeList));
        // Position 3 is "Transparent"; the choice applies only once okBtn is pressed, and then it
        // shows as the only chip.
        item(typeList, 3).performClick();
        types.getContentView().findViewById(R.id.okBtn).performClick();
        settle();
        assertEquals(List.of("Transparent"), allTexts(colors.findViewById(R.id.typeRecyclerView)));
        assertEquals(List.of("Fashion F01", "Crystal Clear 004 front"), allTexts(list));

        // The checkbox of the first result row, "Fashion F01", adds its series, expected as series
        // id "21".
        item(list, 0).findViewById(R.id.checkbox).performClick();
        waitFor(() -> !cartOf(uid).isEmpty());
        assertMergedSeriesLine(cartOf(uid).get(0), "21");
    }

    /** A series cart line whose picture is the merged image the app uploaded. */
    public static void assertMergedSeriesLine(JsonObject line, String seriesId) {
        assertEquals(seriesId, line.get("series_id").getAsString());
        String url = line.get("composite_img").getAsString();
        // The upload is looked up by the URL's last path segment; a null result means the app
        // never uploaded that image.
        byte[] png = backend().uploads().get(url.substring(url.lastIndexOf('/') + 1));
        assertNotNull(url, png);
        // decodeByteArray returns null for bytes that are not an image, so this shows the upload
        // is a readable picture.
        assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    /** The Samples tile opens the display tab; new and all samples by category; a category and a single sample go to the cart. */
    @Test
    @Config(qualifiers = PAD)
    public void sampleDisplay() {
        String uid = logIn();
        MainActivity main = startMain();
        RecyclerView tiles = fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        // Tile 1 ("Samples") switches the main screen's tab instead of starting an activity.
        item(tiles, 1).performClick();
        settle();
        assertTrue(main.findViewById(R.id.tabDisplay).isSelected());
        DisplayFragment display = fragment(main, DisplayFragment.class);
        // The display tab opens on its "new" page, which lists fewer rows than the "all" page.
        assertEquals(List.of("Optical samples", "Fashion sample frame", "Sun samples", "Sun sample frame"), allTexts(list(display, "new")));
        display.getView().findViewById(R.id.allTab).performClick();
        settle();
        RecyclerView all = list(display, "all");
        assertEquals(List.of("Optical samples", "Classic sample frame", "Fashion sample frame", "Sun samples", "Sun sample frame"), allTexts(all));

        // The checkbox of a whole category row adds two lines, one for each of its samples.
        item(all, 0).findViewById(R.id.checkbox).performClick();
        waitFor(() -> cartOf(uid).size() == 2);
        // The first sample inside row 1 adds a single line, making three; the ids are checked in
        // the backend's order.
        item(item(all, 1).findViewById(R.id.recyclerView), 0).findViewById(R.id.checkbox).performClick();
        waitFor(() -> cartOf(uid).size() == 3);
        assertEquals(List.of("201", "202", "203"), cartOf(uid).stream().map(l -> l.get("sample_series_id").getAsString()).collect(Collectors.toList()));
    }

    /** Recommendations, a keyword search narrowed by type, the keyword and viewed-goods history. */
    @Test
    @Config(qualifiers = PAD)
    public void search() {
        String uid = logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.searchFrame).performClick();
        Activity search = startNext(main);
        RecyclerView recommended = search.findViewById(R.id.recommendRecyclerView);
        assertEquals(List.of("Jet Black 001 front", "Classic Tortoise 002 front", "Crystal Clear 004 front", "Ocean Blue 006 front"), allTexts(recommended));
        assertEquals(View.GONE, search.findViewById(R.id.historyRecyclerView).getVisibility());
        // With the box empty and no past keywords, pressing search sends no keyword, so no record
        // exists for this user.
        search.findViewById(R.id.searchBtn).performClick(); // an empty box and no past keywords: nothing is searched
        settle();
        assertTrue(backend().keywords().stream().noneMatch(k -> uid.equals(k.get("uid").getAsString())));

        ((EditText) search.findViewById(R.id.inputSearch)).setText("front");
        search.findViewById(R.id.searchBtn).performClick();
        settle();
        RecyclerView results = search.findViewById(R.id.resultRecyclerView);
        // The count text is built from the result count and the quoted keyword.
        assertEquals("4 results for \"front\"", ((TextView) search.findViewById(R.id.resultCount)).getText().toString());
        search.findViewById(R.id.typeArrow).performClick();
        PopupWindow types = popup();
        // Type at position 1, confirmed with okBtn, narrows the four results to one series row and
        // its goods row.
        item(types.getContentView().findViewById(R.id.recyclerView), 1).performClick();
        types.getContentView().findViewById(R.id.okBtn).performClick();
        settle();
        assertEquals(List.of("Classic C02", "Classic Tortoise 002 front"), allTexts(results));
        // The tab layout shows keyword history, here the single keyword just searched.
        assertEquals(List.of("front"), texts(search.findViewById(R.id.tabLayout)));

        // Recommended item 2 is "Crystal Clear 004 front"; tapping it opens its detail and adds it
        // to the viewed-goods history.
        item(recommended, 2).performClick();
        settle();
        // getNextStartedActivity also takes the detail screen off the queue.
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("Crystal Clear 004 front"), allTexts(search.findViewById(R.id.historyRecyclerView)));
        // Clearing empties the keyword tabs and the user's keyword records on the backend.
        search.findViewById(R.id.clearBtn).performClick();
        settle();
        assertEquals(List.of(), texts(search.findViewById(R.id.tabLayout)));
        assertTrue(backend().keywords().stream().noneMatch(k -> uid.equals(k.get("uid").getAsString())));
        // leaving the screen stops its hint timer, whose ticks would otherwise reach the next tests
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search);
    }

    /** Sample and goods detail, the picture viewer; a shared code opens its sample from the clipboard. */
    @Test
    @Config(qualifiers = PAD)
    public void detailAndShare() {
        logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.tabDisplay).performClick();
        settle();
        DisplayFragment display = fragment(main, DisplayFragment.class);
        // The first sample inside the first row of the "new" page opens that sample's detail.
        item(item(list(display, "new"), 0).findViewById(R.id.recyclerView), 0).performClick();
        Activity sample = startNext(main);
        List<String> shown = visibleTexts(sample);
        assertTrue(shown.toString(), shown.containsAll(List.of("Fashion sample frame", "New colours of the Fashion series.", "50-20-140", "19g",
                "Crystal Clear 004 front", "Forest Green 007 temple")));
        sample.findViewById(R.id.shareBtn).performClick();
        // Sharing puts the sample's code on the clipboard; it is kept here to be put back later.
        String sampleCode = ClipBoardUtils.getClipBoardText();

        main.findViewById(R.id.searchFrame).performClick();
        Activity search = startNext(main);
        // Recommended item 1 is "Classic Tortoise 002 front", whose temples are listed twice
        // below.
        item(search.findViewById(R.id.recommendRecyclerView), 1).performClick();
        Activity detail = startNext(search);
        shown = visibleTexts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("Classic Tortoise 002 front", "Classic C02", "Acetate", "18.00", "Tortoise", "120")));
        assertEquals(List.of("Honey Tortoise 003 temple", "Honey Tortoise 003 temple"), allTexts(detail.findViewById(R.id.templeRecyclerView)));
        // The banner's first child holds its pages; clicking the first page opens the picture
        // viewer on that page's URL.
        ViewGroup pages = (ViewGroup) ((XBanner) detail.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Activity viewer = startNext(detail);
        assertTrue(viewer instanceof ImageViewerActivity);
        assertEquals(backend().baseUrl() + "static/img/tortoise.png", viewer.getIntent().getStringExtra("picUrl"));
        // The picture arrives some time after the viewer starts, so the drawable is polled.
        waitFor(() -> ((ImageView) viewer.findViewById(R.id.photo_view)).getDrawable() != null);

        detail.findViewById(R.id.shareBtn).performClick();
        assertEquals(detail.getString(R.string.copySuccessToShare), ShadowToast.getTextOfLatestToast());
        ClipBoardUtils.putStringToClipBoard(sampleCode); // the sample's code, as sent back by a friend
        // Pausing and resuming the main screen makes it read the clipboard; the screen for the
        // code starts later, so it is polled.
        mainController.pause().resume();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity opened = startNext(main);
        assertTrue(opened instanceof ProductDetailActivity);
        assertTrue(visibleTexts(opened).contains("Fashion sample frame"));
    }

    /** The list of the display tab's "new" or "all" page. */
    public static RecyclerView list(Fragment display, String type) {
        for (Fragment f : display.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their "type" argument; a child fragment without arguments
            // would throw here.
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The missing type is the message.
        throw new AssertionError(type);
    }

    public static PopupWindow popup() {
        // Popups are recorded on the application, so this finds a popup whatever screen opened it.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(w);
        return w;
    }

    /** A type taken off the colours filter by its chip stays off when the type popup is confirmed again. */
    @Test
    @Config(qualifiers = PAD)
    public void colorsRemovedTypeStaysOff() {
        MainActivity main = startMain();
        main.findViewById(R.id.tabColors).performClick();
        settle();
        View colors = fragment(main, ColorsFragment.class).getView();
        RecyclerView list = colors.findViewById(R.id.resultRecyclerView);
        RecyclerView chips = colors.findViewById(R.id.typeRecyclerView);
        colors.findViewById(R.id.typeFrame).performClick();
        // Position 3 of the type popup is "Transparent"; okBtn applies it as a chip.
        item(popup().getContentView().findViewById(R.id.recyclerView), 3).performClick();
        popup().getContentView().findViewById(R.id.okBtn).performClick();
        settle();
        assertEquals(List.of("Transparent"), allTexts(chips));

        // Removing the chip takes the type off the filter.
        item(chips, 0).findViewById(R.id.deleteBtn).performClick();
        settle();
        colors.findViewById(R.id.typeFrame).performClick();
        // Confirming the popup again, with nothing tapped, must not bring the removed type back:
        // no chips and all twelve texts.
        popup().getContentView().findViewById(R.id.okBtn).performClick();
        settle();
        assertEquals(List.of(), allTexts(chips));
        assertEquals(12, allTexts(list).size());
    }

    /** Of nine photos picked, one is deleted again; only the other eight are uploaded and sent on. */
    @Test
    @Config(qualifiers = PAD)
    public void quickOrderLeavesOutADeletedPhoto() throws Exception {
        logInSeedUser();
        MainActivity main = startMain();
        item(fragment(main, HomeFragment.class).getView().findViewById(R.id.recyclerView), 0).performClick();
        Activity page = startNext(main);
        // One goods row is ticked so that apply has something to order.
        item(item(page.findViewById(R.id.topRecyclerView), 0).findViewById(R.id.recyclerView), 0).findViewById(R.id.checkbox).performClick();
        RecyclerView pics = page.findViewById(R.id.picListView);
        // Resets the picker's static last-tap time, as pickPhoto does, so the add tile's tap is
        // not taken as a double tap.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        item(pics, 0).findViewById(R.id.iv_pic).performClick();
        lastDialog().findViewById(R.id.tv_gallery).performClick();
        if (lastDialog().findViewById(R.id.tv_ok) != null) {
            lastDialog().findViewById(R.id.tv_ok).performClick();
        }
        ArrayList<LocalMedia> nine = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            File photo = new File(page.getCacheDir(), "photo" + i + ".png");
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
            nine.add(LocalMedia.generateLocalMedia(page, photo.getPath()));
        }
        // Nine pictures are returned in one answer from the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(nine);
        settle();
        shadowOf(page).getNextStartedActivity(); // the picker's own screen

        // After the pick, position 0 holds the first photo, whose delete button removes it and
        // leaves eight.
        item(pics, 0).findViewById(R.id.deleteBtn).performClick();
        int uploads = backend().uploads().size();
        page.findViewById(R.id.applyBtn).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        // Eight uploads and eight paths show that the deleted photo is neither uploaded nor sent
        // on.
        assertEquals(uploads + 8, backend().uploads().size());
        assertEquals(8, startNext(page).getIntent().getStringArrayListExtra("picPaths").size());
    }

    /** Photos already chosen are handed to the gallery: it opens with them selected, so they count against its limit. */
    @Test
    @Config(qualifiers = PAD)
    public void galleryOpensWithThePhotosAlreadyChosen() throws Exception {
        MainActivity main = startMain();
        File photo = photo(main);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        // Opens the method dialog with a limit of 9 and one path already chosen; the callback does
        // nothing because only the picker's state is checked.
        SelectPicMethodDialogUtils.showDialog(main, 9, false, List.of(photo.getPath()), (method, photos, paths) -> { }, false);
        lastDialog().findViewById(R.id.tv_gallery).performClick();
        if (lastDialog().findViewById(R.id.tv_ok) != null) {
            lastDialog().findViewById(R.id.tv_ok).performClick();
        }
        // The picker's selected result holds exactly the path that was handed in, so it counts
        // against the limit of 9.
        List<LocalMedia> chosen = SelectorProviders.getInstance().getSelectorConfig().getSelectedResult();
        assertEquals(List.of(photo.getPath()), chosen.stream().map(LocalMedia::getRealPath).collect(Collectors.toList()));
    }
}
