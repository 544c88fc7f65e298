/*
 * Drives the phone's "mine" screens: addresses, customers and their addresses, bookings, wish-list
 * folders, viewing history, comments and the contact page. Most tests start a logged-in
 * MainActivity, open a screen from the mine tab and take each started activity with startNext,
 * driving views through the static helpers from MineJobsTest. Results are checked in the test
 * backend by looking up a record by one field's value. Names, remarks and folder names carry
 * System.nanoTime, so the lookup finds only the record made in that run among seed data and
 * earlier runs.
 */
package com.fennebex.acetatecolors.mobile;

import static cn.tellazo.fennebex.MineJobsTest.click;
import static cn.tellazo.fennebex.MineJobsTest.clickDialog;
import static cn.tellazo.fennebex.MineJobsTest.clickIn;
import static cn.tellazo.fennebex.MineJobsTest.dialogView;
import static cn.tellazo.fennebex.MineJobsTest.field;
import static cn.tellazo.fennebex.MineJobsTest.id;
import static cn.tellazo.fennebex.MineJobsTest.pickFirst;
import static cn.tellazo.fennebex.MineJobsTest.row;
import static cn.tellazo.fennebex.MineJobsTest.setText;
import static cn.tellazo.fennebex.MineJobsTest.startLoggedIn;
import static cn.tellazo.fennebex.MineJobsTest.text;
import static cn.tellazo.fennebex.MineJobsTest.view;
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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.tellazo.fennebex.AppTestSupport;
import cn.tellazo.fennebex.CartJobsTest;
import cn.tellazo.fennebex.MineJobsTest;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;

import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MyAddressListActivity;
import com.fennebex.acetatecolors.mobile.mine.view.SelectCustomerActivity;

/** The screens on the phone, where its screens differ from the pad's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppTestSupport.PHONE)
public class MineJobsPhoneTest extends AppTestSupport {

    /**
     * Adds an address by pasting one comma-separated line and letting the screen split it into
     * fields, then edits the street.
     */
    @Test
    public void addressAddByPasteAndEdit() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.addressList);
        Activity list = startNext(main);
        assertEquals(MyAddressListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A seed address must already be listed before anything is added.
        assertNotNull(row(rows, "Demo Staff"));

        String name = "Phone Adr " + System.nanoTime();
        click(list, R.id.addBtnAds);
        Activity add = startNext(list);
        // The pasted fields are ordered name, country, company, email, phone and street; the
        // checks below show that the street, the country id and the phone were split out
        // correctly.
        setText(add, R.id.inputSmartFull, name + ", China, Acme, a@example.com, 13900000002, 9 Phone Road");
        click(add, R.id.pasteAndIdentifyBtn);
        assertEquals("9 Phone Road", text(add, R.id.inputPosition1));
        // The region is typed by hand and is saved as the address's province.
        setText(add, R.id.inputRegion, "Guangdong");
        click(add, R.id.confirmBtn);
        // The confirm click saves and finishes the screen before returning, so the backend can be
        // read straight away.
        assertTrue(add.isFinishing());
        String adr = id(backend().addresses(), "name", name);
        assertNotNull(adr);
        assertEquals("1", field(backend().addresses(), adr, "country_id"));
        assertEquals("13900000002", field(backend().addresses(), adr, "phone"));

        // rows still refers to the list screen's RecyclerView, which shows the new address after
        // the add screen closes.
        clickIn(row(rows, name), R.id.tv_edit_itemap);
        Activity edit = startNext(list);
        assertEquals("9 Phone Road", text(edit, R.id.inputPosition1));
        setText(edit, R.id.inputPosition1, "10 Phone Road");
        click(edit, R.id.confirmBtn);
        assertEquals("10 Phone Road", field(backend().addresses(), adr, "address"));
        // The province set at creation is kept through the edit.
        assertEquals("Guangdong", field(backend().addresses(), adr, "province"));
        assertTrue(row(rows, "10 Phone Road") != null);
    }

    /**
     * Creates a customer, edits it, adds an address of its own, selects it on the select screen
     * and finally deletes it.
     */
    @Test
    public void customersCreateEditWithAddressSelectDelete() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.customerList);
        Activity list = startNext(main);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertNotNull(row(rows, "Alice Brown"));

        String name = "Phone Customer " + System.nanoTime();
        click(list, R.id.createBtn);
        Activity create = startNext(list);
        setText(create, R.id.inputFullName, name);
        setText(create, R.id.inputCompany, "Phone Optics");
        setText(create, R.id.inputEmail, "phc@example.com");
        click(create, R.id.countryFrame);
        // pickFirst chooses the first country in the picker that countryFrame opens.
        pickFirst();
        // The consignee name is filled from the full name without being typed.
        assertEquals(name, text(create, R.id.inputConsigneeName));
        click(create, R.id.confirmBtn);
        assertTrue(create.isFinishing());
        String id = MineJobsTest.customerId(name);
        assertNotNull(id);
        assertEquals("Phone Optics", MineJobsTest.basic(id).get("company").getAsString());

        // Clicking a customer row opens its edit screen; settle runs the pending work before
        // startNext reads the started intent.
        assertTrue(row(rows, name).performClick());
        settle();
        Activity edit = startNext(list);
        assertEquals("phc@example.com", text(edit, R.id.inputEmail));
        setText(edit, R.id.inputPosition, "Buyer");
        click(edit, R.id.confirmBtn);
        assertEquals("Buyer", MineJobsTest.basic(id).get("position").getAsString());
        // The customer's own addresses: add one from the detail screen.
        click(edit, R.id.tvAddPro);
        Activity adr = startNext(edit);
        setText(adr, R.id.inputConsigneeName, name);
        setText(adr, R.id.inputReceiverPhone, "2070000002");
        click(adr, R.id.countryFrame4Address);
        pickFirst();
        click(adr, R.id.confirmBtn);
        // The address added from the customer's screen is linked to the customer through
        // customer_id.
        assertEquals(id, field(backend().addresses(), id(backend().addresses(), "name", name), "customer_id"));
        assertNotNull(row(edit.findViewById(R.id.recyclerView), "2070000002"));

        // SelectCustomerActivity is built directly; typing a name filters the list, and clicking a
        // row finishes with RESULT_OK and the customer in the "customer" extra.
        Activity select = Robolectric.buildActivity(SelectCustomerActivity.class).setup().get();
        settle();
        setText(select, R.id.inputSearch, name);
        settle();
        assertTrue(row(select.findViewById(R.id.recyclerView), name).performClick());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(id, ((CustomerBriefEntity) shadowOf(select).getResultIntent().getSerializableExtra("customer")).id);

        // Manage mode shows delete buttons on the rows; deleting the customer also removes the
        // address made above.
        click(list, R.id.manageBtn);
        clickIn(row(rows, name), R.id.deleteBtn);
        clickDialog(R.id.tv_ok);
        assertEquals(null, MineJobsTest.customerId(name));
        assertEquals(null, id(backend().addresses(), "name", name));
    }

    /**
     * Adds a booking whose company, customer, country and email come from the locally kept
     * customer list, then filters the list by event tab.
     */
    @Test
    public void bookingAddFromLocalCustomerAndTabFilter() {
        Activity main = startLoggedIn();
        // The app keeps the customer list for look-ups a few seconds after the start.
        waitFor(() -> !OffLineCustomerBriefDataSaver.getByKeyWords("Acme").isEmpty());
        click(main, R.id.tabMine);
        click(main, R.id.myBooks);
        Activity books = startNext(main);
        RecyclerView rows = books.findViewById(R.id.recyclerView);
        // A seed booking is found by its date and time.
        assertNotNull(row(rows, "2025-09-10 10:00"));

        String remark = "Phone booking " + System.nanoTime();
        click(books, R.id.tvAdd);
        Activity add = startNext(books);
        click(add, R.id.tv_meeting_aeb);
        assertTrue(row(dialogView(R.id.rv_books_select), "Showroom open days").performClick());
        // Typing the company opens a popup of matching local customers; choosing "Acme Optical"
        // fills the customer name, and the backend checks show it also set the country and email.
        setText(add, R.id.et_company_aeb, "Acme");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(row(popup.findViewById(R.id.recyclerView), "Acme Optical").performClick());
        assertEquals("Alice Brown", text(add, R.id.et_customer_aeb));
        click(add, R.id.tv_date_aeb);
        // The date is picked from a list dialog and accepted with okBtn; the time dialog below is
        // accepted with its preset value.
        assertTrue(row(dialogView(R.id.rv_books_select), "11-04").performClick());
        clickDialog(R.id.okBtn);
        click(add, R.id.tv_time_aeb);
        clickDialog(R.id.okBtn);
        setText(add, R.id.et_remark_aeb, remark);
        click(add, R.id.tvAdd);
        assertTrue(add.isFinishing());
        String id = id(backend().bookings(), "remark", remark);
        assertNotNull(id);
        // The backend stores the chosen event as booking_id together with the customer fields
        // taken from the popup choice.
        assertEquals("2", field(backend().bookings(), id, "booking_id"));
        assertEquals("Acme Optical", field(backend().bookings(), id, "company"));
        assertEquals("3", field(backend().bookings(), id, "country_id"));
        assertEquals("alice@acme.example", field(backend().bookings(), id, "email"));

        // The tab of the second event keeps only its records.
        CartJobsTest.text(books.findViewById(R.id.tablayout), "Showroom").performClick();
        settle();
        assertNotNull(row(rows, "11-04"));
        assertEquals(null, row(rows, "2025-09-10 10:00"));
    }

    /**
     * Collects goods 104 from its detail screen, deletes it from the wish list, then creates,
     * renames and deletes a folder.
     */
    @Test
    public void wishListCollectFromDetailFoldersAndItems() {
        Activity main = startLoggedIn();
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("id", "104").putExtra("showType", "normal")).setup().get();
        settle();
        click(detail, R.id.collectBtn);
        // The dialog is kept before its button is pressed so the test can check afterwards that
        // adding closed it.
        Dialog folders = ShadowDialog.getLatestDialog();
        clickDialog(R.id.addBtn);
        assertTrue(MineJobsTest.folderHas("", "104"));
        assertFalse(folders.isShowing());

        click(main, R.id.tabMine);
        click(main, R.id.wishList);
        Activity wish = startNext(main);
        click(wish, R.id.manageBtn);
        // wished finds the wish-list row by the goods' name; deleting asks for confirmation with
        // tv_ok.
        clickIn(MineJobsTest.wished(wish, "Honey Tortoise 003 temple"), R.id.deleteBtn);
        clickDialog(R.id.tv_ok);
        assertTrue(!MineJobsTest.folderHas("", "104"));
        click(wish, R.id.cancelManageBtn);

        String name = "Phone folder " + System.nanoTime();
        click(wish, R.id.addBtn);
        ((EditText) dialogView(R.id.input)).setText(name);
        clickDialog(R.id.addBtn);
        String id = id(backend().folders(), "name", name);
        assertNotNull(id);
        click(wish, R.id.editBtn);
        // In edit mode, modify opens an input on the row, and completeBtn saves the typed name to
        // the backend.
        clickIn(row(view(wish, R.id.recyclerView), name), R.id.modify);
        ((EditText) row(view(wish, R.id.recyclerView), name).findViewById(R.id.input)).setText(name + " renamed");
        click(wish, R.id.completeBtn);
        assertEquals(name + " renamed", field(backend().folders(), id, "name"));

        click(wish, R.id.editBtn);
        clickIn(row(view(wish, R.id.recyclerView), name + " renamed"), R.id.deleteBtn);
        clickDialog(R.id.tv_ok);
        assertEquals(null, field(backend().folders(), id, "name"));
        // The row lookup uses the original name, so it proves neither the old name nor the renamed
        // folder is still listed.
        assertEquals(null, row(view(wish, R.id.recyclerView), name));
    }

    /**
     * Building the detail screen for goods 103 records a view; the history screen lists it under
     * today's date and reopens the same goods.
     */
    @Test
    public void historyOpensViewedGoods() {
        Activity main = startLoggedIn();
        Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("id", "103").putExtra("showType", "normal")).setup();
        settle();
        click(main, R.id.tabMine);
        click(main, R.id.history);
        Activity history = startNext(main);
        assertNotNull(row(history.findViewById(R.id.recyclerView), java.time.LocalDate.now().toString()));
        assertTrue(MineJobsTest.wished(history, "Classic Tortoise 002 front").performClick());
        Activity detail = startNext(history);
        assertEquals(ProductDetailActivity.class, detail.getClass());
        assertEquals("103", detail.getIntent().getStringExtra("id"));
    }

    /**
     * Posts a three-star comment, forwards the edit screen's result to the comments screen, then
     * replies to the new comment.
     */
    @Test
    public void commentWithStarsAndReply() {
        Activity main = startLoggedIn();
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(main, ProductDetailActivity.class).putExtra("id", "101").putExtra("showType", "normal")).setup().get();
        settle();
        click(detail, R.id.commentBtn);
        Activity comments = startNext(detail);
        click(comments, R.id.commentTip);
        Activity edit = startNext(comments);
        MineJobsTest.rate(edit.findViewById(R.id.ratingView), 3);
        // Three stars are shown with one decimal place as "3.0" and stored as "3".
        assertEquals("3.0", text(edit, R.id.rate));
        String content = "Phone review " + System.nanoTime();
        setText(edit, R.id.inputContent, content);
        click(edit, R.id.submit);
        String id = id(backend().comments(), "content", content);
        assertEquals("3", field(backend().comments(), id, "star"));
        // The edit screen's result is passed to the comments screen by hand, after which the list
        // shows the new comment.
        shadowOf(comments).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();

        clickIn(row(comments.findViewById(R.id.recyclerView), content), R.id.reply);
        setText(comments, R.id.inputReply, "Re " + content);
        click(comments, R.id.submit);
        // The reply is stored with pid set to the id of the comment it answers.
        assertEquals(id, field(backend().comments(), id(backend().comments(), "content", "Re " + content), "pid"));
        assertTrue(MineJobsTest.hasText(row(comments.findViewById(R.id.recyclerView), content), "Re " + content));
    }

    @Test
    public void contactUsShowsTheOffices() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.contactUs);
        Activity contact = startNext(main);
        // The pager's first child is its RecyclerView, and the page is found by the office name
        // shown on it.
        View page = row((RecyclerView) ((ViewGroup) contact.findViewById(R.id.viewPager)).getChildAt(0), "Shenzhen head office");
        assertTrue(MineJobsTest.hasText(page, "+86 755 0000 0000"));
    }

    /**
     * Fills in speaking and extra fields for one event, switches to an event with neither, and
     * expects the booking to carry neither value.
     */
    @Test
    public void bookingSwitchedToAnEventWithoutSpeakingOrExtrasSendsNeither() {
        Activity main = startLoggedIn();
        click(main, R.id.tabMine);
        click(main, R.id.myBooks);
        Activity books = startNext(main);
        click(books, R.id.tvAdd);
        Activity add = startNext(books);
        click(add, R.id.tv_meeting_aeb);
        assertTrue(row(dialogView(R.id.rv_books_select), "Autumn Eyewear Fair 2025").performClick());
        click(add, R.id.tv_isSpeek_aeb);
        assertTrue(row(dialogView(R.id.rv_books_select), add.getString(R.string.yes_title)).performClick());
        // An extra field is filled only for the first event, so it must be dropped once the event
        // changes.
        setText(add, R.id.et_extra2_aeb, "B12");
        // Another event, which has no speaking and no extra fields.
        click(add, R.id.tv_meeting_aeb);
        assertTrue(row(dialogView(R.id.rv_books_select), "Showroom open days").performClick());
        String remark = "Phone switch " + System.nanoTime();
        setText(add, R.id.et_company_aeb, "Phone Switch Co");
        setText(add, R.id.et_customer_aeb, "Phone Visitor");
        setText(add, R.id.et_email_aeb, "visitor@example.com");
        click(add, R.id.tv_country_aeb);
        pickFirst();
        click(add, R.id.tv_date_aeb);
        assertTrue(row(dialogView(R.id.rv_books_select), "11-04").performClick());
        clickDialog(R.id.okBtn);
        click(add, R.id.tv_time_aeb);
        clickDialog(R.id.okBtn);
        setText(add, R.id.et_remark_aeb, remark);
        click(add, R.id.tvAdd);
        assertTrue(add.isFinishing());
        String id = id(backend().bookings(), "remark", remark);
        // "0" for speaking and an empty list for the extras show that the first event's choices
        // were not sent.
        assertEquals("0", field(backend().bookings(), id, "is_join_speaking"));
        assertEquals("[]", field(backend().bookings(), id, "extra_data"));
    }

    /**
     * Collects sample 203, creates a second folder and moves the sample there from manage mode.
     */
    @Test
    public void wishListMovesASampleToAnotherFolder() {
        Activity main = startLoggedIn();
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, new Intent(main, ProductDetailActivity.class)
                .putExtra("id", "203").putExtra("showType", "sample")).setup().get();
        settle();
        click(detail, R.id.collectBtn);
        clickDialog(R.id.addBtn);
        assertTrue(MineJobsTest.folderHas("", "203"));

        click(main, R.id.tabMine);
        click(main, R.id.wishList);
        Activity wish = startNext(main);
        click(wish, R.id.addBtn);
        ((EditText) dialogView(R.id.input)).setText("Phone sample folder " + System.nanoTime());
        clickDialog(R.id.addBtn);
        click(wish, R.id.manageBtn);
        clickIn(MineJobsTest.wished(wish, "Sun sample frame"), R.id.moveBtn);
        // In the move dialog, typeCustom and then addBtn move the sample; it must then leave the
        // first folder and disappear from the list shown.
        clickDialog(R.id.typeCustom);
        clickDialog(R.id.addBtn);
        assertFalse(MineJobsTest.folderHas("", "203"));
        assertEquals(null, row(view(wish, R.id.recyclerView), "Sun sample frame"));
    }
}
