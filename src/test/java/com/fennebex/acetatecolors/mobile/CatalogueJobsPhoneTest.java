/*
 * Drives the phone layout of the app under Robolectric through the catalogue flows: the home
 * tiles, series pages, the quick-order page, the colours and display tabs, search, and the detail
 * and share screens. Each test logs in and starts MainActivity through startMain. It then clicks
 * views and takes each newly started screen with startNext. It checks both what the lists show and
 * what reached the test backend, such as cart lines, uploads and saved keywords. Asynchronous work
 * is awaited with settle or waitFor before any assertion reads its result.
 */
package com.fennebex.acetatecolors.mobile;

import static cn.tellazo.fennebex.CatalogueJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import com.fennebex.acetatecolors.mobile.colors.view.ColorsFragment;
import com.fennebex.acetatecolors.mobile.display.view.DisplayFragment;
import com.fennebex.acetatecolors.mobile.home.view.HomeFragment;
import com.fennebex.acetatecolors.mobile.home.view.HomePageProductTypeDetail4SeriesNewActivity;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MyCartConfirm4SkusActivity;
import com.stx.xhb.androidx.XBanner;

/** The catalogue on the phone screens; helpers come from the pad CatalogueJobsTest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PHONE)
public class CatalogueJobsPhoneTest extends AppTestSupport {
    /**
     * Controller of the most recent MainActivity that startMain started; each call overwrites it,
     * and detailAndShare pauses and resumes the main screen through it.
     */
    private ActivityController<MainActivity> mainController;

    /**
     * Must run before anything reads mainController, since that field is only set here.
     */
    MainActivity startMain() {
        mainController = start(MainActivity.class);
        return mainController.get();
    }

    /** One tile a page with arrows; a zone tile opens its series; a sample series goes to the cart. */
    @Test
    public void homeTilesAndSeriesPage() {
        String uid = logIn();
        MainActivity main = startMain();
        View home = fragment(main, HomeFragment.class).getView();
        ViewPager2 pager = home.findViewById(R.id.viewPager);
        // The pager's first child is its own RecyclerView, which holds the four tiles; the phone
        // shows one tile per page.
        RecyclerView tiles = (RecyclerView) pager.getChildAt(0);
        assertEquals(4, tiles.getAdapter().getItemCount());
        assertEquals(List.of("Catalogue"), texts(pager));
        // Two arrow clicks move from the first page ("Catalogue") to the third; settle lets the
        // page change finish before texts reads the visible title.
        home.findViewById(R.id.rightArrow).performClick();
        home.findViewById(R.id.rightArrow).performClick();
        settle();
        assertEquals(List.of("Classic zone"), texts(pager));

        // Position 2 is the tile now on screen after the two arrow clicks, so clicking it opens
        // that zone's series page.
        item(tiles, 2).performClick();
        Activity series = startNext(main);
        assertTrue(series instanceof HomePageProductTypeDetail4SeriesNewActivity);
        RecyclerView rows = series.findViewById(R.id.recyclerView);
        // allTexts flattens nested lists, so series, their colour parts and the sample groups with
        // their frames come out as one ordered list.
        assertEquals(List.of("Classic C01", "Jet Black 001 front", "Jet Black 001 temple", "Classic C02", "Classic Tortoise 002 front",
                "Honey Tortoise 003 temple", "Optical samples", "Classic sample frame", "Sun samples", "Sun sample frame"), allTexts(rows));
        // Row 7 holds a nested list of sample frames; ticking the first one raises a dialog, and
        // the cart line is only added once its confirm button is pressed.
        RecyclerView samples = item(rows, 7).findViewById(R.id.recyclerView);
        item(samples, 0).findViewById(R.id.checkbox).performClick();
        Dialog dialog = lastDialog();
        dialog.findViewById(R.id.confirmBtn).performClick();
        // The cart write finishes asynchronously, so the test waits until this user's cart has a
        // line before reading its sample_series_id.
        waitFor(() -> !cartOf(uid).isEmpty());
        assertEquals("203", cartOf(uid).get(0).get("sample_series_id").getAsString());
    }

    /** Goods and samples of the catalogue category with a photo go to the confirm page. */
    @Test
    public void quickOrderWithPhotos() throws Exception {
        logInSeedUser();
        MainActivity main = startMain();
        ViewPager2 pager = fragment(main, HomeFragment.class).getView().findViewById(R.id.viewPager);
        // Tile 0 is the first page ("Catalogue"), which opens the category page used for the quick
        // order.
        item((RecyclerView) pager.getChildAt(0), 0).performClick();
        Activity page = startNext(main);
        // Applying with nothing ticked only shows a toast and starts no screen, so the same page
        // is reused below.
        page.findViewById(R.id.applyBtn).performClick();
        assertEquals(page.getString(R.string.pleaseSelectToOrderData), ShadowToast.getTextOfLatestToast());
        RecyclerView groups = page.findViewById(R.id.topRecyclerView);
        // Ticks the second goods of the second group and the first sample, which the confirm page
        // later lists as "Fashion F02" and "Classic sample frame".
        item(item(groups, 1).findViewById(R.id.recyclerView), 1).findViewById(R.id.checkbox).performClick();
        item(page.findViewById(R.id.topSampleRecyclerView), 0).findViewById(R.id.checkbox).performClick();
        pickPhoto(page, page.findViewById(R.id.picListView));
        // The count is taken before applying so the next check proves that applying makes exactly
        // one upload, the picked photo.
        int uploads = backend().uploads().size();

        page.findViewById(R.id.applyBtn).performClick();
        // Applying uploads the photo before the confirm page is started, so waiting for the
        // started intent ensures the upload has been counted.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(uploads + 1, backend().uploads().size());
        Activity confirm = startNext(page);
        assertTrue(confirm instanceof MyCartConfirm4SkusActivity);
        List<String> rows = allTexts(confirm.findViewById(R.id.recyclerView));
        assertTrue(rows.toString(), rows.contains("Fashion F02") && rows.contains("Classic sample frame"));
        String url = confirm.getIntent().getStringArrayListExtra("picPaths").get(0);
        // picPaths holds the uploaded photo's URL, and its last path segment is the key into the
        // backend's uploads; for example "a/b/x.jpg" gives "x.jpg". The stored bytes must equal
        // the picked photo file.
        assertArrayEquals(backend().uploads().get(url.substring(url.lastIndexOf('/') + 1)), Files.readAllBytes(photo(page).toPath()));

        // "Add more items": the picked series' goods are listed once.
        confirm.findViewById(R.id.tvAddPro).performClick();
        Activity more = startNext(confirm);
        View pickedSamples = more.findViewById(R.id.sampleRecyclerView);
        ViewGroup column = (ViewGroup) pickedSamples.getParent();
        // The goods list is the sibling just before sampleRecyclerView in the same parent, so its
        // index minus one reaches it.
        assertEquals(List.of("Ocean Blue 006 front", "Forest Green 007 temple"), allTexts((RecyclerView) column.getChildAt(column.indexOfChild(pickedSamples) - 1)));

        // once an order is confirmed, the page's next order carries no photo
        EventBusCenter.getInstance().post(new OrderConfirmEvent());
        // A selection is needed again because applying with nothing ticked only shows a toast, as
        // the first check showed.
        item(page.findViewById(R.id.topSampleRecyclerView), 0).findViewById(R.id.checkbox).performClick();
        page.findViewById(R.id.applyBtn).performClick();
        // An empty list rather than a missing extra is expected, so the confirm page still
        // receives picPaths.
        assertEquals(List.of(), startNext(page).getIntent().getStringArrayListExtra("picPaths"));
    }

    /** The colours list narrowed by material and type; a series goes to the cart with its merged picture. */
    @Test
    public void colorsFiltersAndAdd() {
        String uid = logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.tabColors).performClick();
        settle();
        View colors = fragment(main, ColorsFragment.class).getView();
        RecyclerView list = colors.findViewById(R.id.resultRecyclerView);
        // Before any filter, the rows produce 12 texts across series and their colour parts.
        assertEquals(12, allTexts(list).size());
        colors.findViewById(R.id.materialFrame).performClick();
        RecyclerView materials = colors.findViewById(R.id.materialOpsListView);
        assertEquals(List.of("All", "Acetate", "Bio-acetate"), allTexts(materials));
        // Index 2 is "Bio-acetate"; the material choice reloads the list at once, without the done
        // button.
        item(materials, 2).performClick();
        settle();
        assertEquals(List.of("Fashion F01", "Crystal Clear 004 front", "Ruby Red 005 temple", "Fashion F02", "Forest Green 007 temple"), allTexts(list));
        colors.findViewById(R.id.typeFrame).performClick();
        RecyclerView types = colors.findViewById(R.id.typeOpsListView);
        assertEquals(List.of("All", "Solid", "Tortoise", "Transparent"), allTexts(types));
        // Index 3 is "Transparent"; unlike the material choice, this one only applies after
        // doneBtn is pressed.
        item(types, 3).performClick();
        colors.findViewById(R.id.doneBtn).performClick();
        settle();
        // texts reads the whole fragment, so the header labels come first, then the one series
        // left with its single colour.
        assertEquals(List.of("Colours", "Material", "Year", "Type", "Fashion F01", "Crystal Clear 004 front"), texts(colors));

        // Ticking a series row here adds it to the cart directly, with no confirmation dialog as
        // on the series page.
        item(list, 0).findViewById(R.id.checkbox).performClick();
        waitFor(() -> !cartOf(uid).isEmpty());
        // The pad test's assertMergedSeriesLine checks the cart line against the expected id "21".
        assertMergedSeriesLine(cartOf(uid).get(0), "21");
    }

    /** New and all samples by category; a category and a single sample go to the cart. */
    @Test
    public void sampleDisplay() {
        String uid = logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.tabDisplay).performClick();
        settle();
        DisplayFragment display = fragment(main, DisplayFragment.class);
        // The "new" tab omits "Classic sample frame", which only appears under "all".
        assertEquals(List.of("Optical samples", "Fashion sample frame", "Sun samples", "Sun sample frame"), allTexts(list(display, "new")));
        display.getView().findViewById(R.id.allTab).performClick();
        settle();
        RecyclerView all = list(display, "all");
        assertEquals(List.of("Optical samples", "Classic sample frame", "Fashion sample frame", "Sun samples", "Sun sample frame"), allTexts(all));
        // Ticking a category row adds each of its samples; the "Optical samples" category holds
        // two frames, hence the wait for two lines.
        item(all, 0).findViewById(R.id.checkbox).performClick();
        waitFor(() -> cartOf(uid).size() == 2);
        // The first nested sample of row 1 ("Sun sample frame") adds a third line, and the id
        // order shows the category's lines were written first.
        item(item(all, 1).findViewById(R.id.recyclerView), 0).findViewById(R.id.checkbox).performClick();
        waitFor(() -> cartOf(uid).size() == 3);
        assertEquals(List.of("201", "202", "203"), cartOf(uid).stream().map(l -> l.get("sample_series_id").getAsString()).collect(Collectors.toList()));
    }

    /** Recommendations, a keyword search narrowed by type, the keyword and viewed-goods history. */
    @Test
    public void search() {
        String uid = logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.searchBtn).performClick();
        Activity search = startNext(main);
        RecyclerView recommended = search.findViewById(R.id.recommendRecyclerView);
        assertEquals(List.of("Jet Black 001 front", "Classic Tortoise 002 front", "Crystal Clear 004 front", "Ocean Blue 006 front"), allTexts(recommended));
        // The history list is hidden because no goods have been viewed yet in this test.
        assertEquals(View.GONE, search.findViewById(R.id.historyRecyclerView).getVisibility());
        search.findViewById(R.id.searchBtn).performClick(); // an empty box and no past keywords: nothing is searched
        settle();
        // Keywords are filtered by this user's uid because the backend may hold entries from other
        // tests.
        assertTrue(backend().keywords().stream().noneMatch(k -> uid.equals(k.get("uid").getAsString())));

        ((EditText) search.findViewById(R.id.inputSearch)).setText("front");
        search.findViewById(R.id.searchBtn).performClick();
        settle();
        assertEquals("4 results for \"front\"", ((TextView) search.findViewById(R.id.resultCount)).getText().toString());
        search.findViewById(R.id.typeFrame).performClick();
        item(search.findViewById(R.id.typeOpsListView), 1).performClick();
        search.findViewById(R.id.doneBtn).performClick();
        settle();
        assertEquals(List.of("Classic C02", "Classic Tortoise 002 front"), allTexts(search.findViewById(R.id.resultRecyclerView)));
        // The searched keyword is kept as a tab of past searches.
        assertEquals(List.of("front"), texts(search.findViewById(R.id.tabLayout)));

        // Opening a recommended item both starts the detail screen and records the goods in the
        // viewed history shown below.
        item(recommended, 2).performClick();
        settle();
        // getNextStartedActivity also removes the intent from the queue, unlike
        // peekNextStartedActivity.
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("Crystal Clear 004 front"), allTexts(search.findViewById(R.id.historyRecyclerView)));
        // Clearing removes the keyword tabs on screen and the user's keywords on the backend, as
        // the next two checks show.
        search.findViewById(R.id.clearBtn).performClick();
        settle();
        assertEquals(List.of(), texts(search.findViewById(R.id.tabLayout)));
        assertTrue(backend().keywords().stream().noneMatch(k -> uid.equals(k.get("uid").getAsString())));
        // leaving the screen stops its hint timer, whose ticks would otherwise reach the next tests
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search);
    }

    /** Sample and goods detail, the picture viewer; a shared code opens its sample from the clipboard. */
    @Test
    public void detailAndShare() {
        logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.tabDisplay).performClick();
        settle();
        DisplayFragment display = fragment(main, DisplayFragment.class);
        // Opens the first sample of the first new category, the "Fashion sample frame" whose
        // details are checked below.
        item(item(list(display, "new"), 0).findViewById(R.id.recyclerView), 0).performClick();
        Activity sample = startNext(main);
        List<String> shown = allTexts(sample.findViewById(R.id.relativeProductRecyclerView));
        assertTrue(shown.toString(), shown.containsAll(List.of("Fashion sample frame", "New colours of the Fashion series.", "50-20-140", "19g",
                "Crystal Clear 004 front", "Forest Green 007 temple")));
        sample.findViewById(R.id.shareBtn).performClick();
        // Sharing copies the sample's code to the clipboard; it is saved here because sharing the
        // goods later overwrites it.
        String sampleCode = ClipBoardUtils.getClipBoardText();

        main.findViewById(R.id.searchBtn).performClick();
        Activity search = startNext(main);
        // Recommended item 1 is "Classic Tortoise 002 front", the goods whose detail is checked
        // next.
        item(search.findViewById(R.id.recommendRecyclerView), 1).performClick();
        Activity detail = startNext(search);
        shown = visibleTexts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("Classic Tortoise 002 front", "Classic C02", "Acetate", "18.00", "Tortoise", "120")));
        assertEquals(List.of("Honey Tortoise 003 temple", "Honey Tortoise 003 temple"), allTexts(detail.findViewById(R.id.templeRecyclerView)));
        // The banner's first child holds its pages; clicking page 0 opens the picture viewer with
        // the picture's full URL.
        ViewGroup pages = (ViewGroup) ((XBanner) detail.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Activity viewer = startNext(detail);
        assertEquals(backend().baseUrl() + "static/img/tortoise.png", viewer.getIntent().getStringExtra("picUrl"));
        // The viewer loads the image asynchronously, so the test waits for a drawable.
        waitFor(() -> ((ImageView) viewer.findViewById(R.id.photo_view)).getDrawable() != null);

        detail.findViewById(R.id.shareBtn).performClick();
        // Sharing the goods replaces the clipboard text, which is why the sample's code is put
        // back next.
        assertEquals(detail.getString(R.string.copySuccessToShare), ShadowToast.getTextOfLatestToast());
        ClipBoardUtils.putStringToClipBoard(sampleCode); // the sample's code, as sent back by a friend
        // Pausing and resuming the main screen is what makes it act on the clipboard code; the
        // screen it opens is started asynchronously, hence the wait.
        mainController.pause().resume();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity opened = startNext(main);
        assertTrue(opened instanceof ProductDetailActivity);
        assertTrue(allTexts(opened.findViewById(R.id.relativeProductRecyclerView)).contains("Fashion sample frame"));
    }
}
