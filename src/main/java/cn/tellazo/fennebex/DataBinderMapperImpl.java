/*
 * Turns Android layout resource ids and root-view tags into binding objects for the data binding
 * runtime, and maps tags back to layout ids. getDataBinder looks up an R.layout id in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small internal id. It divides that id into blocks of 50 to
 * pick one of three switch methods, which check the view's tag string and then construct the
 * matching binding class. getLayoutId reads a tag-to-layout map that is built the first time it is
 * used, and convertBrIdToString reads a one-entry table. All tables are filled in static
 * initializers and only read afterwards.
 */
package cn.tellazo.fennebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.databinding.ActivityAddAddressAsDialogBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityAddAddressPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityAddAdsLandBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityAddEditBooksLandBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityAddEditBooksPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityAddressListPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityBindPhoneBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityBindPhonePortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityCommentBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityCommentPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityContactUsPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityCreateCustomerBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityCreateCustomerPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityCustomerListPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityEditCommentBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityEditCommentPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityHistoryPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetail4SeriesBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetail4SeriesNewBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetail4SeriesNewPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetail4SeriesPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetailActivityBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetailActivityPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityImageViewerBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityImageViewerPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityLanguageSettingPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityLoginBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityLoginPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMainBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMainPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyApplicationPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyBooksPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirm4SkusBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirm4SkusPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirmBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyCartConfirmPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyCartPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyInformationBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyInformationEditBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyInformationEditPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityMyInformationPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityOffLineCacheBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityOnLineFileWebViewBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityOnLineFileWebViewMobileBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityOnLinePfdFileReaderBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityOnLinePfdFileReaderMobileBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityOrderDetailBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityOrderDetailPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityProductDetailBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityProductDetailPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivitySearchBindingImpl;
import cn.tellazo.fennebex.databinding.ActivitySearchPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivitySelectCustomerBindingImpl;
import cn.tellazo.fennebex.databinding.ActivitySelectCustomerPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivitySetPasswordBindingImpl;
import cn.tellazo.fennebex.databinding.ActivitySetPasswordPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivitySplashBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityWebViewBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityWebViewPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.ActivityWishListPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.CustomerViewProductDetailSubTitleBindingImpl;
import cn.tellazo.fennebex.databinding.CustomerViewProductDetailSubTitlePortraitBindingImpl;
import cn.tellazo.fennebex.databinding.CustomerViewProductDetailTopBindingImpl;
import cn.tellazo.fennebex.databinding.CustomerViewProductDetailTopPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentAddressListBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentColorsBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentColorsPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentContactUsBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentContactUsPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentCustomerListBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentCustomerListPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDatabaseBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDatabaseListBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDatabasePortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDisplayBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDisplayPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDisplayProductListBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDownloadList4ProductBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDownloadList4SeriesBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentDownloadListBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentHistoryBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentHistoryPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentHomeBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentHomePortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentImageViewerBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentLanguageBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMineBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMineNewBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyApplicationBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyApplicationPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyBooksLandBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyBooksPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyCartBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyInformationBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyInformationEditPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentMyInformationPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentOfflineDownloadBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentOfflineDownloadPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentWishListBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentWishListDataBindingImpl;
import cn.tellazo.fennebex.databinding.FragmentWishListPortraitBindingImpl;
import cn.tellazo.fennebex.databinding.SublayoutEmptyView2BindingImpl;
import cn.tellazo.fennebex.databinding.SublayoutEmptyViewBindingImpl;
import cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBindingImpl;
import cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles the 105 layouts of this package through the androidx DataBinderMapper contract. Callers
 * see only R.layout ids and tag strings; the internal ids declared below never leave this class.
 * Adding a layout means keeping four places consistent: a constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose block of 50 covers the new id, and
 * a tag entry in InnerLayoutIdLookup. If one is missing, that layout is either never bound or
 * fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "not one of these layouts". The values follow the
   * alphabetical order of the layout names. Each value also selects the switch method that builds
   * the binding: ids 1 to 50 go to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESSASDIALOG = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESSPORTRAIT = 2;

  /**
   * Land and portrait layouts such as activity_add_ads_land and
   * activity_add_edit_books_land/_portrait are separately named resources. Each one therefore gets
   * its own internal id, its own tag literal and its own binding class, and nothing in this mapper
   * links a land layout to its portrait counterpart.
   */
  private static final int LAYOUT_ACTIVITYADDADSLAND = 3;

  private static final int LAYOUT_ACTIVITYADDEDITBOOKSLAND = 4;

  private static final int LAYOUT_ACTIVITYADDEDITBOOKSPORTRAIT = 5;

  /**
   * activity_address_list_portrait has no plain activity_address_list beside it in this table, so
   * only the portrait layout can be bound here. A layout without an entry yields 0 from the lookup
   * and null from getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLISTPORTRAIT = 6;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 7;

  /**
   * activity_bind_phone (7) and activity_bind_phone_portrait (8) are distinct R.layout entries, so
   * a view inflated from one cannot be bound with the other's class. The tag check in
   * internalGetViewDataBinding0 rejects it with an IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONEPORTRAIT = 8;

  private static final int LAYOUT_ACTIVITYCOMMENT = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTPORTRAIT = 10;

  private static final int LAYOUT_ACTIVITYCONTACTUSPORTRAIT = 11;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMER = 12;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMERPORTRAIT = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMERLISTPORTRAIT = 14;

  private static final int LAYOUT_ACTIVITYEDITCOMMENT = 15;

  private static final int LAYOUT_ACTIVITYEDITCOMMENTPORTRAIT = 16;

  private static final int LAYOUT_ACTIVITYHISTORYPORTRAIT = 17;

  /**
   * The four home_page_product_type_detail4_series layouts take ids 18 to 21, and detail_activity
   * follows at 22. In the character order used for the ids, the digit 4 sorts before the
   * underscore, so the series variants come first.
   */
  private static final int LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIES = 18;

  private static final int LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESNEW = 19;

  private static final int LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESNEWPORTRAIT = 20;

  private static final int LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESPORTRAIT = 21;

  private static final int LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAILACTIVITY = 22;

  private static final int LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAILACTIVITYPORTRAIT = 23;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 24;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWERPORTRAIT = 25;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGPORTRAIT = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGINPORTRAIT = 28;

  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMAINPORTRAIT = 30;

  private static final int LAYOUT_ACTIVITYMYAPPLICATIONPORTRAIT = 31;

  private static final int LAYOUT_ACTIVITYMYBOOKSPORTRAIT = 32;

  private static final int LAYOUT_ACTIVITYMYCARTCONFIRM = 33;

  /**
   * Ids 33 to 36 are activity_my_cart_confirm, its 4_skus layout, the 4_skus portrait layout and
   * then the plain portrait layout. A constant's numeric neighbours are therefore not always its
   * own variants, and a case should be found by name, not by counting.
   */
  private static final int LAYOUT_ACTIVITYMYCARTCONFIRM4SKUS = 34;

  private static final int LAYOUT_ACTIVITYMYCARTCONFIRM4SKUSPORTRAIT = 35;

  private static final int LAYOUT_ACTIVITYMYCARTCONFIRMPORTRAIT = 36;

  private static final int LAYOUT_ACTIVITYMYCARTPORTRAIT = 37;

  private static final int LAYOUT_ACTIVITYMYINFORMATION = 38;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONEDIT = 39;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONEDITPORTRAIT = 40;

  private static final int LAYOUT_ACTIVITYMYINFORMATIONPORTRAIT = 41;

  /**
   * This layout name spells off_line, while fragment_offline_download (97) spells offline. Each
   * tag literal and each binding class follows the spelling of its own layout, so the two
   * spellings must not be unified in one place only.
   */
  private static final int LAYOUT_ACTIVITYOFFLINECACHE = 42;

  private static final int LAYOUT_ACTIVITYONLINEFILEWEBVIEW = 43;

  private static final int LAYOUT_ACTIVITYONLINEFILEWEBVIEWMOBILE = 44;

  private static final int LAYOUT_ACTIVITYONLINEPFDFILEREADER = 45;

  private static final int LAYOUT_ACTIVITYONLINEPFDFILEREADERMOBILE = 46;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 47;

  private static final int LAYOUT_ACTIVITYORDERDETAILPORTRAIT = 48;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 49;

  /**
   * Id 50 is the last one in the first block, because (50 - 1) / 50 = 0 with integer division.
   * activity_product_detail_portrait is therefore built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAILPORTRAIT = 50;

  /**
   * Id 51 opens the second block, because (51 - 1) / 50 = 1. activity_search and every id up to
   * 100 are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 51;

  private static final int LAYOUT_ACTIVITYSEARCHPORTRAIT = 52;

  private static final int LAYOUT_ACTIVITYSELECTCUSTOMER = 53;

  private static final int LAYOUT_ACTIVITYSELECTCUSTOMERPORTRAIT = 54;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 55;

  private static final int LAYOUT_ACTIVITYSETPASSWORDPORTRAIT = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 58;

  private static final int LAYOUT_ACTIVITYWEBVIEWPORTRAIT = 59;

  private static final int LAYOUT_ACTIVITYWISHLISTPORTRAIT = 60;

  private static final int LAYOUT_CUSTOMERVIEWPRODUCTDETAILSUBTITLE = 61;

  private static final int LAYOUT_CUSTOMERVIEWPRODUCTDETAILSUBTITLEPORTRAIT = 62;

  private static final int LAYOUT_CUSTOMERVIEWPRODUCTDETAILTOP = 63;

  private static final int LAYOUT_CUSTOMERVIEWPRODUCTDETAILTOPPORTRAIT = 64;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 65;

  private static final int LAYOUT_FRAGMENTCOLORS = 66;

  private static final int LAYOUT_FRAGMENTCOLORSPORTRAIT = 67;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 68;

  private static final int LAYOUT_FRAGMENTCONTACTUSPORTRAIT = 69;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 70;

  private static final int LAYOUT_FRAGMENTCUSTOMERLISTPORTRAIT = 71;

  private static final int LAYOUT_FRAGMENTDATABASE = 72;

  private static final int LAYOUT_FRAGMENTDATABASELIST = 73;

  private static final int LAYOUT_FRAGMENTDATABASEPORTRAIT = 74;

  private static final int LAYOUT_FRAGMENTDISPLAY = 75;

  private static final int LAYOUT_FRAGMENTDISPLAYPORTRAIT = 76;

  private static final int LAYOUT_FRAGMENTDISPLAYPRODUCTLIST = 77;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 78;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST4PRODUCT = 79;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST4SERIES = 80;

  private static final int LAYOUT_FRAGMENTHISTORY = 81;

  private static final int LAYOUT_FRAGMENTHISTORYPORTRAIT = 82;

  /**
   * Worked example: R.layout.fragment_home maps to 83 in the lookup. (83 - 1) / 50 is 82 / 50 = 1,
   * so getDataBinder calls internalGetViewDataBinding1, whose case for 83 compares the tag with
   * "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 83;

  private static final int LAYOUT_FRAGMENTHOMEPORTRAIT = 84;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 85;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 86;

  private static final int LAYOUT_FRAGMENTMINE = 87;

  private static final int LAYOUT_FRAGMENTMINENEW = 88;

  private static final int LAYOUT_FRAGMENTMYAPPLICATION = 89;

  private static final int LAYOUT_FRAGMENTMYAPPLICATIONPORTRAIT = 90;

  private static final int LAYOUT_FRAGMENTMYBOOKSLAND = 91;

  private static final int LAYOUT_FRAGMENTMYBOOKSPORTRAIT = 92;

  private static final int LAYOUT_FRAGMENTMYCART = 93;

  private static final int LAYOUT_FRAGMENTMYINFORMATION = 94;

  private static final int LAYOUT_FRAGMENTMYINFORMATIONEDITPORTRAIT = 95;

  private static final int LAYOUT_FRAGMENTMYINFORMATIONPORTRAIT = 96;

  private static final int LAYOUT_FRAGMENTOFFLINEDOWNLOAD = 97;

  private static final int LAYOUT_FRAGMENTOFFLINEDOWNLOADPORTRAIT = 98;

  private static final int LAYOUT_FRAGMENTWISHLIST = 99;

  /**
   * Id 100 is the last in the second block, because (100 - 1) / 50 = 1. If the ids are renumbered
   * to keep alphabetical order after a layout is inserted earlier, whichever case crosses from 100
   * to 101 must also move from internalGetViewDataBinding1 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTWISHLISTDATA = 100;

  /**
   * Id 101 opens the third block, because (101 - 1) / 50 = 2. That is why
   * fragment_wish_list_portrait is handled by internalGetViewDataBinding2, while
   * fragment_wish_list (99) and fragment_wish_list_data (100) stay in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTWISHLISTPORTRAIT = 101;

  private static final int LAYOUT_SUBLAYOUTEMPTYVIEW = 102;

  private static final int LAYOUT_SUBLAYOUTEMPTYVIEW2 = 103;

  private static final int LAYOUT_SUBLAYOUTMOMMONTITLEBAR = 104;

  /**
   * Id 105 is the highest, and (105 - 1) / 50 = 2 keeps it in the third block. It matches the
   * capacity of 105 given to both lookup tables. An id of 151 or above would need a fourth switch
   * method and a case 3 in getDataBinder.
   */
  private static final int LAYOUT_SUBLAYOUTMOMMONTITLEBARPORTRAIT = 105;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, avoiding boxed Integer keys. It returns 0 for an
   * absent key, which getDataBinder uses as the miss signal. The constructor argument only sets
   * the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Filled once during class initialisation and only read afterwards, so every getDataBinder
    // call sees the same contents. The puts follow the order of the constants, which lets a
    // missing or mismatched pair be found by comparing the two lists side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_as_dialog, LAYOUT_ACTIVITYADDADDRESSASDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_portrait, LAYOUT_ACTIVITYADDADDRESSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ads_land, LAYOUT_ACTIVITYADDADSLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_books_land, LAYOUT_ACTIVITYADDEDITBOOKSLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_books_portrait, LAYOUT_ACTIVITYADDEDITBOOKSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list_portrait, LAYOUT_ACTIVITYADDRESSLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone_portrait, LAYOUT_ACTIVITYBINDPHONEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_portrait, LAYOUT_ACTIVITYCOMMENTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us_portrait, LAYOUT_ACTIVITYCONTACTUSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_customer, LAYOUT_ACTIVITYCREATECUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_customer_portrait, LAYOUT_ACTIVITYCREATECUSTOMERPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_list_portrait, LAYOUT_ACTIVITYCUSTOMERLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_comment, LAYOUT_ACTIVITYEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_comment_portrait, LAYOUT_ACTIVITYEDITCOMMENTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_portrait, LAYOUT_ACTIVITYHISTORYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_product_type_detail4_series, LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_product_type_detail4_series_new, LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_product_type_detail4_series_new_portrait, LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESNEWPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_product_type_detail4_series_portrait, LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_product_type_detail_activity, LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_product_type_detail_activity_portrait, LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAILACTIVITYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer_portrait, LAYOUT_ACTIVITYIMAGEVIEWERPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting_portrait, LAYOUT_ACTIVITYLANGUAGESETTINGPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_portrait, LAYOUT_ACTIVITYLOGINPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_portrait, LAYOUT_ACTIVITYMAINPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_application_portrait, LAYOUT_ACTIVITYMYAPPLICATIONPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_books_portrait, LAYOUT_ACTIVITYMYBOOKSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart_confirm, LAYOUT_ACTIVITYMYCARTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart_confirm_4_skus, LAYOUT_ACTIVITYMYCARTCONFIRM4SKUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart_confirm_4_skus_portrait, LAYOUT_ACTIVITYMYCARTCONFIRM4SKUSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart_confirm_portrait, LAYOUT_ACTIVITYMYCARTCONFIRMPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cart_portrait, LAYOUT_ACTIVITYMYCARTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_information, LAYOUT_ACTIVITYMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_information_edit, LAYOUT_ACTIVITYMYINFORMATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_information_edit_portrait, LAYOUT_ACTIVITYMYINFORMATIONEDITPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_information_portrait, LAYOUT_ACTIVITYMYINFORMATIONPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_off_line_cache, LAYOUT_ACTIVITYOFFLINECACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_file_web_view, LAYOUT_ACTIVITYONLINEFILEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_file_web_view_mobile, LAYOUT_ACTIVITYONLINEFILEWEBVIEWMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_pfd_file_reader, LAYOUT_ACTIVITYONLINEPFDFILEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_pfd_file_reader_mobile, LAYOUT_ACTIVITYONLINEPFDFILEREADERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_portrait, LAYOUT_ACTIVITYORDERDETAILPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail_portrait, LAYOUT_ACTIVITYPRODUCTDETAILPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_portrait, LAYOUT_ACTIVITYSEARCHPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_customer, LAYOUT_ACTIVITYSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_customer_portrait, LAYOUT_ACTIVITYSELECTCUSTOMERPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_portrait, LAYOUT_ACTIVITYSETPASSWORDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_portrait, LAYOUT_ACTIVITYWEBVIEWPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list_portrait, LAYOUT_ACTIVITYWISHLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_view_product_detail_sub_title, LAYOUT_CUSTOMERVIEWPRODUCTDETAILSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_view_product_detail_sub_title_portrait, LAYOUT_CUSTOMERVIEWPRODUCTDETAILSUBTITLEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_view_product_detail_top, LAYOUT_CUSTOMERVIEWPRODUCTDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_view_product_detail_top_portrait, LAYOUT_CUSTOMERVIEWPRODUCTDETAILTOPPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colors, LAYOUT_FRAGMENTCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colors_portrait, LAYOUT_FRAGMENTCOLORSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_portrait, LAYOUT_FRAGMENTCONTACTUSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list_portrait, LAYOUT_FRAGMENTCUSTOMERLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_database, LAYOUT_FRAGMENTDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_database_list, LAYOUT_FRAGMENTDATABASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_database_portrait, LAYOUT_FRAGMENTDATABASEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display, LAYOUT_FRAGMENTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_portrait, LAYOUT_FRAGMENTDISPLAYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_product_list, LAYOUT_FRAGMENTDISPLAYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list_4_product, LAYOUT_FRAGMENTDOWNLOADLIST4PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list_4_series, LAYOUT_FRAGMENTDOWNLOADLIST4SERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_portrait, LAYOUT_FRAGMENTHISTORYPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_portrait, LAYOUT_FRAGMENTHOMEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_application, LAYOUT_FRAGMENTMYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_application_portrait, LAYOUT_FRAGMENTMYAPPLICATIONPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books_land, LAYOUT_FRAGMENTMYBOOKSLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_books_portrait, LAYOUT_FRAGMENTMYBOOKSPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_cart, LAYOUT_FRAGMENTMYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_information, LAYOUT_FRAGMENTMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_information_edit_portrait, LAYOUT_FRAGMENTMYINFORMATIONEDITPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_information_portrait, LAYOUT_FRAGMENTMYINFORMATIONPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_download, LAYOUT_FRAGMENTOFFLINEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_download_portrait, LAYOUT_FRAGMENTOFFLINEDOWNLOADPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list_data, LAYOUT_FRAGMENTWISHLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list_portrait, LAYOUT_FRAGMENTWISHLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_empty_view, LAYOUT_SUBLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_empty_view2, LAYOUT_SUBLAYOUTEMPTYVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_mommon_title_bar, LAYOUT_SUBLAYOUTMOMMONTITLEBAR);
    // Last entry. If a layout's R.layout id is not put into this table, it is never bound by this
    // mapper, even when a constant and a switch case exist for it: getDataBinder gets 0 back and
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_mommon_title_bar_portrait, LAYOUT_SUBLAYOUTMOMMONTITLEBARPORTRAIT);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag with the one string that
   * its layout's root view is expected to carry. On a match it constructs that layout's binding
   * class from the component and view; otherwise it throws. A view whose tag names a different
   * layout than the id therefore fails immediately instead of being bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // The literal is on the left of equals, so a null tag would simply not match rather than
      // cause a NullPointerException; getDataBinder has already rejected null before calling here.
      // A tag that is not a String, such as an Integer, also fails equals and reaches the throw.
      case  LAYOUT_ACTIVITYADDADDRESSASDIALOG: {
        if ("layout/activity_add_address_as_dialog_0".equals(tag)) {
          return new ActivityAddAddressAsDialogBindingImpl(component, view);
        }
        // The message names the layout the id asked for and appends the tag actually found, using
        // string concatenation and the tag's toString. When two ids get mixed up, the tag in the
        // message shows which layout the view came from.
        throw new IllegalArgumentException("The tag for activity_add_address_as_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESSPORTRAIT: {
        if ("layout/activity_add_address_portrait_0".equals(tag)) {
          return new ActivityAddAddressPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address_portrait is invalid. Received: " + tag);
      }
      // activity_add_ads_land is listed with only a land form. Its tag literal must be exactly
      // "layout/activity_add_ads_land_0", because the comparison is whole-string and
      // case-sensitive.
      case  LAYOUT_ACTIVITYADDADSLAND: {
        if ("layout/activity_add_ads_land_0".equals(tag)) {
          return new ActivityAddAdsLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ads_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITBOOKSLAND: {
        if ("layout/activity_add_edit_books_land_0".equals(tag)) {
          return new ActivityAddEditBooksLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_books_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITBOOKSPORTRAIT: {
        if ("layout/activity_add_edit_books_portrait_0".equals(tag)) {
          return new ActivityAddEditBooksPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_books_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLISTPORTRAIT: {
        if ("layout/activity_address_list_portrait_0".equals(tag)) {
          return new ActivityAddressListPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list_portrait is invalid. Received: " + tag);
      }
      // Trace for R.layout.activity_bind_phone: the lookup gives 7, (7 - 1) / 50 = 0 selects this
      // method, and this case returns an ActivityBindPhoneBindingImpl if the root tag is
      // "layout/activity_bind_phone_0". Any other tag throws.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONEPORTRAIT: {
        if ("layout/activity_bind_phone_portrait_0".equals(tag)) {
          return new ActivityBindPhonePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      // Portrait cases check their own tag with the _portrait part before the trailing _0, e.g.
      // "activity_comment_portrait_0". A portrait view passed with the plain activity_comment id
      // fails the check at 493.
      case  LAYOUT_ACTIVITYCOMMENTPORTRAIT: {
        if ("layout/activity_comment_portrait_0".equals(tag)) {
          return new ActivityCommentPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUSPORTRAIT: {
        if ("layout/activity_contact_us_portrait_0".equals(tag)) {
          return new ActivityContactUsPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECUSTOMER: {
        if ("layout/activity_create_customer_0".equals(tag)) {
          return new ActivityCreateCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECUSTOMERPORTRAIT: {
        if ("layout/activity_create_customer_portrait_0".equals(tag)) {
          return new ActivityCreateCustomerPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_customer_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERLISTPORTRAIT: {
        if ("layout/activity_customer_list_portrait_0".equals(tag)) {
          return new ActivityCustomerListPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_list_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMMENT: {
        if ("layout/activity_edit_comment_0".equals(tag)) {
          return new ActivityEditCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCOMMENTPORTRAIT: {
        if ("layout/activity_edit_comment_portrait_0".equals(tag)) {
          return new ActivityEditCommentPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_comment_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYPORTRAIT: {
        if ("layout/activity_history_portrait_0".equals(tag)) {
          return new ActivityHistoryPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_portrait is invalid. Received: " + tag);
      }
      // The detail4_series layouts differ only by suffix (_new, _portrait, _new_portrait). Because
      // the match is exact, a view tagged for one variant never produces another variant's
      // binding.
      case  LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIES: {
        if ("layout/activity_home_page_product_type_detail4_series_0".equals(tag)) {
          return new ActivityHomePageProductTypeDetail4SeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_product_type_detail4_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESNEW: {
        if ("layout/activity_home_page_product_type_detail4_series_new_0".equals(tag)) {
          return new ActivityHomePageProductTypeDetail4SeriesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_product_type_detail4_series_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESNEWPORTRAIT: {
        if ("layout/activity_home_page_product_type_detail4_series_new_portrait_0".equals(tag)) {
          return new ActivityHomePageProductTypeDetail4SeriesNewPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_product_type_detail4_series_new_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAIL4SERIESPORTRAIT: {
        if ("layout/activity_home_page_product_type_detail4_series_portrait_0".equals(tag)) {
          return new ActivityHomePageProductTypeDetail4SeriesPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_product_type_detail4_series_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAILACTIVITY: {
        if ("layout/activity_home_page_product_type_detail_activity_0".equals(tag)) {
          return new ActivityHomePageProductTypeDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_product_type_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEPRODUCTTYPEDETAILACTIVITYPORTRAIT: {
        if ("layout/activity_home_page_product_type_detail_activity_portrait_0".equals(tag)) {
          return new ActivityHomePageProductTypeDetailActivityPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_product_type_detail_activity_portrait is invalid. Received: " + tag);
      }
      // The activity_image_viewer binding classes are separate from fragment_image_viewer (85),
      // which is built by internalGetViewDataBinding1. The activity and fragment layouts share no
      // case or tag.
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWERPORTRAIT: {
        if ("layout/activity_image_viewer_portrait_0".equals(tag)) {
          return new ActivityImageViewerPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESETTINGPORTRAIT: {
        if ("layout/activity_language_setting_portrait_0".equals(tag)) {
          return new ActivityLanguageSettingPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_setting_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPORTRAIT: {
        if ("layout/activity_login_portrait_0".equals(tag)) {
          return new ActivityLoginPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_portrait is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_main gives 29, (29 - 1) / 50 = 0, and this case runs. If the tag
      // is "layout/activity_main_portrait_0", equals fails here and the IllegalArgumentException
      // reports that portrait tag.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPORTRAIT: {
        if ("layout/activity_main_portrait_0".equals(tag)) {
          return new ActivityMainPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAPPLICATIONPORTRAIT: {
        if ("layout/activity_my_application_portrait_0".equals(tag)) {
          return new ActivityMyApplicationPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_application_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBOOKSPORTRAIT: {
        if ("layout/activity_my_books_portrait_0".equals(tag)) {
          return new ActivityMyBooksPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_books_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARTCONFIRM: {
        if ("layout/activity_my_cart_confirm_0".equals(tag)) {
          return new ActivityMyCartConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cart_confirm is invalid. Received: " + tag);
      }
      // The layout name keeps its underscores in the tag ("confirm_4_skus"), while the binding
      // class drops them (Confirm4Skus). The tag literal must follow the layout name, not the
      // class name.
      case  LAYOUT_ACTIVITYMYCARTCONFIRM4SKUS: {
        if ("layout/activity_my_cart_confirm_4_skus_0".equals(tag)) {
          return new ActivityMyCartConfirm4SkusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cart_confirm_4_skus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARTCONFIRM4SKUSPORTRAIT: {
        if ("layout/activity_my_cart_confirm_4_skus_portrait_0".equals(tag)) {
          return new ActivityMyCartConfirm4SkusPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cart_confirm_4_skus_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARTCONFIRMPORTRAIT: {
        if ("layout/activity_my_cart_confirm_portrait_0".equals(tag)) {
          return new ActivityMyCartConfirmPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cart_confirm_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARTPORTRAIT: {
        if ("layout/activity_my_cart_portrait_0".equals(tag)) {
          return new ActivityMyCartPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cart_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFORMATION: {
        if ("layout/activity_my_information_0".equals(tag)) {
          return new ActivityMyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFORMATIONEDIT: {
        if ("layout/activity_my_information_edit_0".equals(tag)) {
          return new ActivityMyInformationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_information_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFORMATIONEDITPORTRAIT: {
        if ("layout/activity_my_information_edit_portrait_0".equals(tag)) {
          return new ActivityMyInformationEditPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_information_edit_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFORMATIONPORTRAIT: {
        if ("layout/activity_my_information_portrait_0".equals(tag)) {
          return new ActivityMyInformationPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_information_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFLINECACHE: {
        if ("layout/activity_off_line_cache_0".equals(tag)) {
          return new ActivityOffLineCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_off_line_cache is invalid. Received: " + tag);
      }
      // The _mobile layouts of the online file view and file reader (44 and 46) are separate
      // layouts beside their plain ones. Each pair needs both entries in both tables to be bound
      // and reverse-looked-up.
      case  LAYOUT_ACTIVITYONLINEFILEWEBVIEW: {
        if ("layout/activity_on_line_file_web_view_0".equals(tag)) {
          return new ActivityOnLineFileWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_line_file_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEFILEWEBVIEWMOBILE: {
        if ("layout/activity_on_line_file_web_view_mobile_0".equals(tag)) {
          return new ActivityOnLineFileWebViewMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_line_file_web_view_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEPFDFILEREADER: {
        if ("layout/activity_on_line_pfd_file_reader_0".equals(tag)) {
          return new ActivityOnLinePfdFileReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_line_pfd_file_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEPFDFILEREADERMOBILE: {
        if ("layout/activity_on_line_pfd_file_reader_mobile_0".equals(tag)) {
          return new ActivityOnLinePfdFileReaderMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_line_pfd_file_reader_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILPORTRAIT: {
        if ("layout/activity_order_detail_portrait_0".equals(tag)) {
          return new ActivityOrderDetailPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      // Last case of the first block, id 50. Any id above 50 belongs to a later method and never
      // reaches this switch through getDataBinder.
      case  LAYOUT_ACTIVITYPRODUCTDETAILPORTRAIT: {
        if ("layout/activity_product_detail_portrait_0".equals(tag)) {
          return new ActivityProductDetailPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail_portrait is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. getDataBinder routes exactly ids 1 to 50
    // here, and all of them have cases, so from that caller this null does not occur. A direct
    // call with another id would return null rather than throw.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51 to 100: exact tag match, then
   * construct the binding, otherwise throw. Ids outside that range fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, id 51. Trace: R.layout.activity_search gives 51, (51 - 1)
      // / 50 = 1 selects this method, and the tag must be "layout/activity_search_0".
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPORTRAIT: {
        if ("layout/activity_search_portrait_0".equals(tag)) {
          return new ActivitySearchPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCUSTOMER: {
        if ("layout/activity_select_customer_0".equals(tag)) {
          return new ActivitySelectCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCUSTOMERPORTRAIT: {
        if ("layout/activity_select_customer_portrait_0".equals(tag)) {
          return new ActivitySelectCustomerPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_customer_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORDPORTRAIT: {
        if ("layout/activity_set_password_portrait_0".equals(tag)) {
          return new ActivitySetPasswordPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password_portrait is invalid. Received: " + tag);
      }
      // activity_splash has one layout and no portrait twin here. Its single case is the only way
      // this mapper builds its binding.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWPORTRAIT: {
        if ("layout/activity_web_view_portrait_0".equals(tag)) {
          return new ActivityWebViewPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLISTPORTRAIT: {
        if ("layout/activity_wish_list_portrait_0".equals(tag)) {
          return new ActivityWishListPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list_portrait is invalid. Received: " + tag);
      }
      // The customer_view_product_detail layouts (61 to 64) go through the same id and tag checks
      // as the full screens. This mapper has no separate path for them; only the id and the tag
      // decide which class is built.
      case  LAYOUT_CUSTOMERVIEWPRODUCTDETAILSUBTITLE: {
        if ("layout/customer_view_product_detail_sub_title_0".equals(tag)) {
          return new CustomerViewProductDetailSubTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_view_product_detail_sub_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERVIEWPRODUCTDETAILSUBTITLEPORTRAIT: {
        if ("layout/customer_view_product_detail_sub_title_portrait_0".equals(tag)) {
          return new CustomerViewProductDetailSubTitlePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_view_product_detail_sub_title_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERVIEWPRODUCTDETAILTOP: {
        if ("layout/customer_view_product_detail_top_0".equals(tag)) {
          return new CustomerViewProductDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_view_product_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERVIEWPRODUCTDETAILTOPPORTRAIT: {
        if ("layout/customer_view_product_detail_top_portrait_0".equals(tag)) {
          return new CustomerViewProductDetailTopPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_view_product_detail_top_portrait is invalid. Received: " + tag);
      }
      // fragment_address_list (65) and activity_address_list_portrait (6) sit in different blocks
      // and different methods. Changing how one is bound does not touch the other.
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new FragmentAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORS: {
        if ("layout/fragment_colors_0".equals(tag)) {
          return new FragmentColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORSPORTRAIT: {
        if ("layout/fragment_colors_portrait_0".equals(tag)) {
          return new FragmentColorsPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_colors_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUSPORTRAIT: {
        if ("layout/fragment_contact_us_portrait_0".equals(tag)) {
          return new FragmentContactUsPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERLIST: {
        if ("layout/fragment_customer_list_0".equals(tag)) {
          return new FragmentCustomerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERLISTPORTRAIT: {
        if ("layout/fragment_customer_list_portrait_0".equals(tag)) {
          return new FragmentCustomerListPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_list_portrait is invalid. Received: " + tag);
      }
      // fragment_database, fragment_database_list and fragment_database_portrait are three
      // distinct layouts with three tags. The _list layout sorts between the plain and portrait
      // ones, giving ids 72, 73 and 74.
      case  LAYOUT_FRAGMENTDATABASE: {
        if ("layout/fragment_database_0".equals(tag)) {
          return new FragmentDatabaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASELIST: {
        if ("layout/fragment_database_list_0".equals(tag)) {
          return new FragmentDatabaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATABASEPORTRAIT: {
        if ("layout/fragment_database_portrait_0".equals(tag)) {
          return new FragmentDatabasePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_database_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPLAY: {
        if ("layout/fragment_display_0".equals(tag)) {
          return new FragmentDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPLAYPORTRAIT: {
        if ("layout/fragment_display_portrait_0".equals(tag)) {
          return new FragmentDisplayPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_portrait is invalid. Received: " + tag);
      }
      // fragment_display_product_list (77) sorts after fragment_display_portrait (76) because "po"
      // comes before "pr". Its binding is unrelated to the two display layouts despite the shared
      // prefix.
      case  LAYOUT_FRAGMENTDISPLAYPRODUCTLIST: {
        if ("layout/fragment_display_product_list_0".equals(tag)) {
          return new FragmentDisplayProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_product_list is invalid. Received: " + tag);
      }
      // The download list layouts at 78 to 80 keep the underscores around 4 in their tags
      // ("list_4_product", "list_4_series"), while the binding classes read List4Product and
      // List4Series.
      case  LAYOUT_FRAGMENTDOWNLOADLIST: {
        if ("layout/fragment_download_list_0".equals(tag)) {
          return new FragmentDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADLIST4PRODUCT: {
        if ("layout/fragment_download_list_4_product_0".equals(tag)) {
          return new FragmentDownloadList4ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list_4_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADLIST4SERIES: {
        if ("layout/fragment_download_list_4_series_0".equals(tag)) {
          return new FragmentDownloadList4SeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list_4_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYPORTRAIT: {
        if ("layout/fragment_history_portrait_0".equals(tag)) {
          return new FragmentHistoryPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPORTRAIT: {
        if ("layout/fragment_home_portrait_0".equals(tag)) {
          return new FragmentHomePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEVIEWER: {
        if ("layout/fragment_image_viewer_0".equals(tag)) {
          return new FragmentImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      // fragment_mine (87) and fragment_mine_new (88) are separate layouts with separate binding
      // classes. A view tagged "layout/fragment_mine_new_0" passed with the fragment_mine id
      // throws here.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINENEW: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYAPPLICATION: {
        if ("layout/fragment_my_application_0".equals(tag)) {
          return new FragmentMyApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_application is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYAPPLICATIONPORTRAIT: {
        if ("layout/fragment_my_application_portrait_0".equals(tag)) {
          return new FragmentMyApplicationPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_application_portrait is invalid. Received: " + tag);
      }
      // fragment_my_books_land and fragment_my_books_portrait are both present, at 91 and 92.
      // Unlike the activity layouts, the land form carries an explicit _land suffix in its tag.
      case  LAYOUT_FRAGMENTMYBOOKSLAND: {
        if ("layout/fragment_my_books_land_0".equals(tag)) {
          return new FragmentMyBooksLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_books_land is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBOOKSPORTRAIT: {
        if ("layout/fragment_my_books_portrait_0".equals(tag)) {
          return new FragmentMyBooksPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_books_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCART: {
        if ("layout/fragment_my_cart_0".equals(tag)) {
          return new FragmentMyCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFORMATION: {
        if ("layout/fragment_my_information_0".equals(tag)) {
          return new FragmentMyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFORMATIONEDITPORTRAIT: {
        if ("layout/fragment_my_information_edit_portrait_0".equals(tag)) {
          return new FragmentMyInformationEditPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_information_edit_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFORMATIONPORTRAIT: {
        if ("layout/fragment_my_information_portrait_0".equals(tag)) {
          return new FragmentMyInformationPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_information_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEDOWNLOAD: {
        if ("layout/fragment_offline_download_0".equals(tag)) {
          return new FragmentOfflineDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEDOWNLOADPORTRAIT: {
        if ("layout/fragment_offline_download_portrait_0".equals(tag)) {
          return new FragmentOfflineDownloadPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_download_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new FragmentWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      // Last case of the second block, id 100. Its portrait sibling fragment_wish_list_portrait is
      // at 101, so that case lives in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTWISHLISTDATA: {
        if ("layout/fragment_wish_list_data_0".equals(tag)) {
          return new FragmentWishListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list_data is invalid. Received: " + tag);
      }
    }
    // As in the first block: getDataBinder only sends ids 51 to 100 here, and all of them have
    // cases. Only a direct call with another id returns this null.
    return null;
  }

  /**
   * Third block, internal ids 101 to 105. It has only five cases, because 105 is the highest id
   * assigned; the block would hold up to 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.fragment_wish_list_portrait gives 101, (101 - 1) / 50 = 2 selects this
      // method, and the tag must be "layout/fragment_wish_list_portrait_0".
      case  LAYOUT_FRAGMENTWISHLISTPORTRAIT: {
        if ("layout/fragment_wish_list_portrait_0".equals(tag)) {
          return new FragmentWishListPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBLAYOUTEMPTYVIEW: {
        if ("layout/sublayout_empty_view_0".equals(tag)) {
          return new SublayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublayout_empty_view is invalid. Received: " + tag);
      }
      // The _0 suffix is appended after the full layout name even when the name ends in a digit,
      // so the expected tag is "sublayout_empty_view2_0". A tag of "sublayout_empty_view_0" would
      // match the case above, not this one.
      case  LAYOUT_SUBLAYOUTEMPTYVIEW2: {
        if ("layout/sublayout_empty_view2_0".equals(tag)) {
          return new SublayoutEmptyView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublayout_empty_view2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBLAYOUTMOMMONTITLEBAR: {
        if ("layout/sublayout_mommon_title_bar_0".equals(tag)) {
          return new SublayoutMommonTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublayout_mommon_title_bar is invalid. Received: " + tag);
      }
      // Highest internal id, 105. Its plain counterpart, 104, is handled in the case just above,
      // in the same method.
      case  LAYOUT_SUBLAYOUTMOMMONTITLEBARPORTRAIT: {
        if ("layout/sublayout_mommon_title_bar_portrait_0".equals(tag)) {
          return new SublayoutMommonTitleBarPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sublayout_mommon_title_bar_portrait is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 105. getDataBinder never sends such an id here while
    // the table stops at 105.
    return null;
  }

  /**
   * Single-view path: R.layout id to internal id, then to a block method, then to a binding. It
   * returns null when the layout id is not in this mapper's table. It throws a RuntimeException
   * when the view has no tag, and the block method throws when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 83. A layout id that was never put into the table,
    // such as one from another module, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids go on. A miss returns 0 and skips straight to the final null,
    // without reading the view's tag, so views of unknown layouts are never required to have one.
    if(localizedLayoutId > 0) {
      // The tag on the view passed in is what confirms that the view really came from the layout
      // named by layoutId. Without it, the block methods could not tell two layouts with the same
      // id mapping apart.
      final Object tag = view.getTag();
      // A missing tag is reported here as a RuntimeException, not the IllegalArgumentException
      // used for a wrong tag. Checking it here means none of the three block methods ever receives
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are handled in chunks of 50 per method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values of methodIndex: ids 1 and 50 give 0, 51 and 100 give 1, 101 and 105 give 2.
      // With ids capped at 105 only these three indices occur, so the three cases cover every id
      // in the table.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 currently serves only ids 101 to 105, the fragment_wish_list_portrait and
        // sublayout layouts.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a methodIndex outside 0 to 2. The second cannot
    // happen while the highest internal id stays at 105.
    return null;
  }

  /**
   * Overload for an array of root views. When the layout id is known it checks the first view's
   * tag; whether or not it throws for a missing tag, it never builds a binding, so none of the
   * layouts listed here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same meaning of 0 as in the single-view overload. An unknown layout id skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id: "layout/fragment_home_0" gives
   * R.layout.fragment_home. It returns 0 for a null tag or for any string not in the map,
   * including a layout name with a different suffix, because the lookup is an exact string match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag returns 0 without triggering
    // the nested class's static initialiser and building its 105-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The JVM runs
    // class initialisation once and makes its results visible to all threads, so later calls only
    // read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values. A miss gives null, which is turned into 0 here so
    // callers see the same "unknown" value that getDataBinder gets from the SparseIntArray. A hit
    // is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a BR id. Only id 0 is present, mapped to "_all"; any other id
   * returns null, since SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the libraries and modules this package uses, so layouts outside the
   * tables above are resolved by those mappers. A new list with three new mapper instances is
   * built on every call, in a fixed order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the cn.tellazo.base module. Its layouts are not in this class's tables, so only
    // this dependency can bind them or answer getLayoutId for their tags.
    result.add(new cn.tellazo.base.DataBinderMapperImpl());
    // Mapper of the com.chad.library package, added last. Like the others, its layouts are not in
    // this class's tables.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the BR name table. As a static nested class it is initialised only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the only entry, named "_all". convertBrIdToString returns this string for 0 and
      // null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder for the tag-to-layout map. It is initialised on the first getLayoutId call with
   * a non-null tag, so apps that never call getLayoutId never build the 105 String keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and "_0" suffix, exactly as the
     * switch methods compare them. Values are R.layout ids, not the internal ids of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // The tag strings here must stay character-for-character identical to the literals compared
      // in internalGetViewDataBinding0 to 2. If one differs, getLayoutId and getDataBinder
      // disagree about which layout a tagged view belongs to.
      sKeys.put("layout/activity_add_address_as_dialog_0", R.layout.activity_add_address_as_dialog);
      sKeys.put("layout/activity_add_address_portrait_0", R.layout.activity_add_address_portrait);
      sKeys.put("layout/activity_add_ads_land_0", R.layout.activity_add_ads_land);
      sKeys.put("layout/activity_add_edit_books_land_0", R.layout.activity_add_edit_books_land);
      sKeys.put("layout/activity_add_edit_books_portrait_0", R.layout.activity_add_edit_books_portrait);
      sKeys.put("layout/activity_address_list_portrait_0", R.layout.activity_address_list_portrait);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_phone_portrait_0", R.layout.activity_bind_phone_portrait);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_portrait_0", R.layout.activity_comment_portrait);
      sKeys.put("layout/activity_contact_us_portrait_0", R.layout.activity_contact_us_portrait);
      sKeys.put("layout/activity_create_customer_0", R.layout.activity_create_customer);
      sKeys.put("layout/activity_create_customer_portrait_0", R.layout.activity_create_customer_portrait);
      sKeys.put("layout/activity_customer_list_portrait_0", R.layout.activity_customer_list_portrait);
      sKeys.put("layout/activity_edit_comment_0", R.layout.activity_edit_comment);
      sKeys.put("layout/activity_edit_comment_portrait_0", R.layout.activity_edit_comment_portrait);
      sKeys.put("layout/activity_history_portrait_0", R.layout.activity_history_portrait);
      sKeys.put("layout/activity_home_page_product_type_detail4_series_0", R.layout.activity_home_page_product_type_detail4_series);
      sKeys.put("layout/activity_home_page_product_type_detail4_series_new_0", R.layout.activity_home_page_product_type_detail4_series_new);
      sKeys.put("layout/activity_home_page_product_type_detail4_series_new_portrait_0", R.layout.activity_home_page_product_type_detail4_series_new_portrait);
      sKeys.put("layout/activity_home_page_product_type_detail4_series_portrait_0", R.layout.activity_home_page_product_type_detail4_series_portrait);
      sKeys.put("layout/activity_home_page_product_type_detail_activity_0", R.layout.activity_home_page_product_type_detail_activity);
      sKeys.put("layout/activity_home_page_product_type_detail_activity_portrait_0", R.layout.activity_home_page_product_type_detail_activity_portrait);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_image_viewer_portrait_0", R.layout.activity_image_viewer_portrait);
      sKeys.put("layout/activity_language_setting_portrait_0", R.layout.activity_language_setting_portrait);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_portrait_0", R.layout.activity_login_portrait);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_portrait_0", R.layout.activity_main_portrait);
      sKeys.put("layout/activity_my_application_portrait_0", R.layout.activity_my_application_portrait);
      sKeys.put("layout/activity_my_books_portrait_0", R.layout.activity_my_books_portrait);
      sKeys.put("layout/activity_my_cart_confirm_0", R.layout.activity_my_cart_confirm);
      sKeys.put("layout/activity_my_cart_confirm_4_skus_0", R.layout.activity_my_cart_confirm_4_skus);
      sKeys.put("layout/activity_my_cart_confirm_4_skus_portrait_0", R.layout.activity_my_cart_confirm_4_skus_portrait);
      sKeys.put("layout/activity_my_cart_confirm_portrait_0", R.layout.activity_my_cart_confirm_portrait);
      sKeys.put("layout/activity_my_cart_portrait_0", R.layout.activity_my_cart_portrait);
      sKeys.put("layout/activity_my_information_0", R.layout.activity_my_information);
      sKeys.put("layout/activity_my_information_edit_0", R.layout.activity_my_information_edit);
      sKeys.put("layout/activity_my_information_edit_portrait_0", R.layout.activity_my_information_edit_portrait);
      sKeys.put("layout/activity_my_information_portrait_0", R.layout.activity_my_information_portrait);
      sKeys.put("layout/activity_off_line_cache_0", R.layout.activity_off_line_cache);
      sKeys.put("layout/activity_on_line_file_web_view_0", R.layout.activity_on_line_file_web_view);
      sKeys.put("layout/activity_on_line_file_web_view_mobile_0", R.layout.activity_on_line_file_web_view_mobile);
      sKeys.put("layout/activity_on_line_pfd_file_reader_0", R.layout.activity_on_line_pfd_file_reader);
      sKeys.put("layout/activity_on_line_pfd_file_reader_mobile_0", R.layout.activity_on_line_pfd_file_reader_mobile);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_portrait_0", R.layout.activity_order_detail_portrait);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_detail_portrait_0", R.layout.activity_product_detail_portrait);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_portrait_0", R.layout.activity_search_portrait);
      sKeys.put("layout/activity_select_customer_0", R.layout.activity_select_customer);
      sKeys.put("layout/activity_select_customer_portrait_0", R.layout.activity_select_customer_portrait);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_set_password_portrait_0", R.layout.activity_set_password_portrait);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_portrait_0", R.layout.activity_web_view_portrait);
      sKeys.put("layout/activity_wish_list_portrait_0", R.layout.activity_wish_list_portrait);
      sKeys.put("layout/customer_view_product_detail_sub_title_0", R.layout.customer_view_product_detail_sub_title);
      sKeys.put("layout/customer_view_product_detail_sub_title_portrait_0", R.layout.customer_view_product_detail_sub_title_portrait);
      sKeys.put("layout/customer_view_product_detail_top_0", R.layout.customer_view_product_detail_top);
      sKeys.put("layout/customer_view_product_detail_top_portrait_0", R.layout.customer_view_product_detail_top_portrait);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_colors_0", R.layout.fragment_colors);
      sKeys.put("layout/fragment_colors_portrait_0", R.layout.fragment_colors_portrait);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_contact_us_portrait_0", R.layout.fragment_contact_us_portrait);
      sKeys.put("layout/fragment_customer_list_0", R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_customer_list_portrait_0", R.layout.fragment_customer_list_portrait);
      sKeys.put("layout/fragment_database_0", R.layout.fragment_database);
      sKeys.put("layout/fragment_database_list_0", R.layout.fragment_database_list);
      sKeys.put("layout/fragment_database_portrait_0", R.layout.fragment_database_portrait);
      sKeys.put("layout/fragment_display_0", R.layout.fragment_display);
      sKeys.put("layout/fragment_display_portrait_0", R.layout.fragment_display_portrait);
      sKeys.put("layout/fragment_display_product_list_0", R.layout.fragment_display_product_list);
      sKeys.put("layout/fragment_download_list_0", R.layout.fragment_download_list);
      sKeys.put("layout/fragment_download_list_4_product_0", R.layout.fragment_download_list_4_product);
      sKeys.put("layout/fragment_download_list_4_series_0", R.layout.fragment_download_list_4_series);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_portrait_0", R.layout.fragment_history_portrait);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_portrait_0", R.layout.fragment_home_portrait);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_my_application_0", R.layout.fragment_my_application);
      sKeys.put("layout/fragment_my_application_portrait_0", R.layout.fragment_my_application_portrait);
      sKeys.put("layout/fragment_my_books_land_0", R.layout.fragment_my_books_land);
      sKeys.put("layout/fragment_my_books_portrait_0", R.layout.fragment_my_books_portrait);
      sKeys.put("layout/fragment_my_cart_0", R.layout.fragment_my_cart);
      sKeys.put("layout/fragment_my_information_0", R.layout.fragment_my_information);
      sKeys.put("layout/fragment_my_information_edit_portrait_0", R.layout.fragment_my_information_edit_portrait);
      sKeys.put("layout/fragment_my_information_portrait_0", R.layout.fragment_my_information_portrait);
      sKeys.put("layout/fragment_offline_download_0", R.layout.fragment_offline_download);
      sKeys.put("layout/fragment_offline_download_portrait_0", R.layout.fragment_offline_download_portrait);
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/fragment_wish_list_data_0", R.layout.fragment_wish_list_data);
      sKeys.put("layout/fragment_wish_list_portrait_0", R.layout.fragment_wish_list_portrait);
      sKeys.put("layout/sublayout_empty_view_0", R.layout.sublayout_empty_view);
      sKeys.put("layout/sublayout_empty_view2_0", R.layout.sublayout_empty_view2);
      sKeys.put("layout/sublayout_mommon_title_bar_0", R.layout.sublayout_mommon_title_bar);
      // Last of 105 entries. The map covers the same layouts, in the same order, as
      // INTERNAL_LAYOUT_ID_LOOKUP, but points the other way: from tag string to R.layout id,
      // instead of from R.layout id to internal id.
      sKeys.put("layout/sublayout_mommon_title_bar_portrait_0", R.layout.sublayout_mommon_title_bar_portrait);
    }
  }
}
