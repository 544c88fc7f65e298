/*
 * Hosts the five main tabs in a pager that does not swipe, and remembers the chosen tab across
 * launches. It is the View for eleven presenters, which setPresent stores by type. Several of its
 * callbacks copy server lists into local offline tables for customers, cart, addresses,
 * applications and booking records. Products, series, resources and samples are fetched page by
 * page and their ids queued per kind; each finish callback requests the next queue head and posts
 * a percent event. It also uploads applications saved offline and opens a product from shared
 * clipboard text.
 */
package com.fennebex.acetatecolors.mobile.main.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.RsLog2;
import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.DownloadFinishCallBack;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.KeywordWithPageBO;
import cn.tellazo.fennebex.app.common.event.AdsInfoInfoChangeEvent;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.common.event.HomePageTabChangeEvent;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.common.event.LogoutEvent;
import cn.tellazo.fennebex.app.common.event.MinePageTabChangeEvent;
import cn.tellazo.fennebex.app.common.event.MyInformationEditSuccessEvent;
import cn.tellazo.fennebex.app.common.event.NeedUpdateOffLineDataEvent;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineResourceToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadImgEvent;
import cn.tellazo.fennebex.app.common.event.RefreshMyCartEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadFileResultEvent;
import cn.tellazo.fennebex.app.common.event.UpdatePercentEvent;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineBookInfoDataSaver;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineHasApplicationDataSaver;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineBookInfoData;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineHasApplicationData;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityMainPortraitBinding;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.CustomerContract;
import cn.tellazo.fennebex.mine.contract.ImageMergeContract;
import cn.tellazo.fennebex.mine.contract.MyAddressContract;
import cn.tellazo.fennebex.mine.contract.MyApplicationContract;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.contract.MyInfoContract;
import cn.tellazo.fennebex.mine.contract.OffLineContract;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.contract.OrderContract;
import cn.tellazo.fennebex.mine.mode.entity.AddressDetailRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListItemEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListPageEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MergePicResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.mine.mode.entity.UploadOrder4SKU;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;
import cn.tellazo.fennebex.mine.present.CustomerPresent;
import cn.tellazo.fennebex.mine.present.ImageMergePresent;
import cn.tellazo.fennebex.mine.present.MyAddressPresent;
import cn.tellazo.fennebex.mine.present.MyApplicationPresent;
import cn.tellazo.fennebex.mine.present.MyBooksPresent;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.mine.present.MyInfoPresent;
import cn.tellazo.fennebex.mine.present.OffLinePresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;
import cn.tellazo.fennebex.mine.present.OrderPresent;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.RsLog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennebex.acetatecolors.mobile.colors.view.ColorsFragment;
import com.fennebex.acetatecolors.mobile.datacenter.view.DatabaseFragment;
import com.fennebex.acetatecolors.mobile.display.view.DisplayFragment;
import com.fennebex.acetatecolors.mobile.home.view.HomeFragment;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.home.view.SearchActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MineFragmentNew;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One activity serves as the View of eleven contracts, so list reads, uploads and offline download
 * replies all land on this instance and share its queue fields.
 */
public class MainActivity extends
        MyBasePortraitActivity<ActivityMainPortraitBinding> implements MyInfoContract.View, OffLineContract.View,
        OffLineSingleContract.View, CustomerContract.View, OrderContract.View,
        MyApplicationContract.View, ImageMergeContract.View, MyCartContract.View,
        MyAddressContract.View, MyBooksContract.View , ProductGroupListContract.View
{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_portrait;
    }


    /**
     * Each presenter field stays null until setPresent assigns it. initData, the delayed loaders
     * and most event handlers call through these fields without null checks; the country-code and
     * cart-refresh handlers are the exceptions.
     */
    private MyInfoPresent      mPresent;
    private OffLinePresent     mOffLinePresent;
    private OffLineSinglePresent offLineSinglePresent;
    private CustomerPresent    mPresentCustome;
    private MyApplicationPresent mPresentApply;
    private MyCartPresent      mPresentShopCar;
    private ProductGroupListPresent mPresentProGroup;

    private void checkUpdate() {
    }

    private ImageMergePresent mImageMergePresent;

    /**
     * Page size for every offline list request (products, series, resources, samples), for first
     * pages and for follow-up pages.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Creates one instance of each presenter, with this activity as its View, and registers it as
     * a lifecycle observer. The presenter fields are filled separately through setPresent, and the
     * calls in initData depend on that.
     */
    @Override
    protected void initView() {
        super.initView();
        getLifecycle().addObserver(new MyInfoPresent(this));
        getLifecycle().addObserver(new OffLinePresent(this));
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new CustomerPresent(this));
        getLifecycle().addObserver(new OrderPresent(this));
        getLifecycle().addObserver(new MyApplicationPresent(this));
        getLifecycle().addObserver(new ImageMergePresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new MyAddressPresent(this));
        getLifecycle().addObserver(new MyBooksPresent(this));
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        mFragmentManager = getSupportFragmentManager();

        // The order of this list is the tab index used by changeTab and saved by MMKVManager: home
        // 0, colors 1, display 2, database 3, mine 4.
        mFragments.add(new HomeFragment());
        mFragments.add(new ColorsFragment());
        mFragments.add(new DisplayFragment());
        mFragments.add(new DatabaseFragment());
        mFragments.add(new MineFragmentNew());
        // Swiping is turned off, so pages change only through changeTab, which keeps the tab
        // selection and the saved index in step with the page.
        binding.viewPager.setCanScroll(false);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);

        // Home is marked selected before initData restores the saved tab; onBackPressed reads this
        // selection.
        binding.tabHome.setSelected(true);


        // The button is hidden, yet a click still sends the same booking-record request that
        // loadInfo2Db makes for internal users.
        binding.btn1.setVisibility(View.GONE);
        binding.btn1.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {
                Map<String, String> param = new HashMap<>();
                param.put("page", "1");
                // Integer.MAX_VALUE becomes the string 2147483647, asking for every record in one
                // page.
                param.put("page_size", Integer.MAX_VALUE + "");
                mPresentBooks.getBookingRecordList(param);
            }
        });
    }

    /**
     * Time of the last back press on the home tab, in epoch milliseconds; it is zero until the
     * first press.
     */
    private long mLastBackTime;

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Off the home tab, back returns to home. On home, two presses within 1000 ms leave the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.tabHome.isSelected()) {
            // Example: a press at t=5000 sets mLastBackTime. A second press at t=5800 gives 800 <
            // 1000 and exits, while one at t=6200 shows the toast again and restarts the window.
            if (System.currentTimeMillis() - mLastBackTime < 1000) {
                super.onBackPressed();
            } else {
                toast(getString(R.string.pressBackAgainToExit));
                mLastBackTime = System.currentTimeMillis();
            }
        } else {
            changeTab(R.id.tabHome);
        }
    }

    /**
     * Filled once in initView. The adapter reads this same list, so its order decides which page
     * each tab index shows.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    private FragmentManager mFragmentManager;

    /**
     * Runs the startup loads: user info when logged in, then country codes and cart count, then
     * the tab restore, the offline list fetches, and two delayed loaders at 5 s and 8 s.
     */
    @Override
    protected void initData() {
        // User info is requested only when logged in; country codes and the cart count are
        // requested for everyone.
        if (UserManager.isLogin()) {
            mPresent.getMyInfo();
        }
        mPresent.getCountryCode();
        getCartCount();

        //恢复上次选中的标签页
        int tabIndex = MMKVManager.getSelectedHomeTabIndex();
        // Maps the saved index back to a tab id. Any other value leaves the home selection made in
        // initView.
        switch (tabIndex) {
            case 0:
                changeTab(R.id.tabHome);
                break;
            case 1:
                changeTab(R.id.tabColors);
                break;
            case 2:
                changeTab(R.id.tabDisplay);
                break;
            case 3:
                changeTab(R.id.tabDatabase);
                break;
            case 4:
                changeTab(R.id.tabMine);
                break;
        }

        // A saved value that differs from today's yyyy-MM-dd string, including a missing one,
        // triggers the full refetch below.
        String last = MMKVManager.getLastGetAllOfflineDataTime();
        String now = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        if (!now.equals(last)) {
            // Each kind is cleared through App before page 1 is requested again, so the fetched
            // pages rebuild it from the start.
            App.getInstance().clearOffLineProductData();
            App.getInstance().clearOffLineSeriesData();
            App.getInstance().clearOffLineResourceData();
            App.getInstance().clearOffLineSampleData();

            // Different day: page 1 of all four kinds is requested and the day stamp is saved.
            getAllOffLineData();
        } else {
            //一天只要查询一次就行了
            //商品
            if (MMKVManager.getAllOfflineProductMaxPage() == 0 || MMKVManager.getAllOfflineProductMaxPage() >
                    MMKVManager.getLastGetAllOfflineProductPageIndex()) {
                // Same day: product paging resumes at the saved page index while the saved max
                // page is 0 or greater than that index. For example, max 7 and index 3 request
                // page 3 with 50 per page. Once the index has reached the max, page 1 is fetched
                // again only if OffLineProductDataSaver reports no rows.
                mOffLinePresent.getProductsData(MMKVManager.getLastGetAllOfflineProductPageIndex(), PAGE_SIZE);
            } else {
                if (OffLineProductDataSaver.getCount() == 0) {
                    mOffLinePresent.getProductsData(1, PAGE_SIZE);
                }
            }
            //系列
            if (MMKVManager.getAllOfflineSeriesMaxPage() == 0 || MMKVManager.getAllOfflineSeriesMaxPage() >
                    MMKVManager.getLastGetAllOfflineSeriesPageIndex()) {
                // Series follow the same resume rule as products.
                mOffLinePresent.getSeriesData(MMKVManager.getLastGetAllOfflineSeriesPageIndex(), PAGE_SIZE);
            } else {
                if (OffLineSeriesDataSaver.getCount() == 0) {
                    mOffLinePresent.getSeriesData(1, PAGE_SIZE);
                }
            }

            // Resources and samples restart at page 1 on every launch, with no resume check.
            mOffLinePresent.getResourcesData(1, PAGE_SIZE);
            mOffLinePresent.getSamplesData(1, PAGE_SIZE);
        }
        // After 5 s, the per-user tables are loaded only if the activity still exists, the app is
        // online and a user is logged in.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable( ) {
            @Override
            public void run() {
                if (!isDestroyed() && !App.IS_OFFLINE_MODE && UserManager.isLogin()) {
                    loadInfo2Db();
                }
            }
        }, 5000);
        // After 8 s, the shared product and color lists are requested when online, whether or not
        // anyone is logged in.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable( ) {
            @Override
            public void run() {
                if (!isDestroyed() && !App.IS_OFFLINE_MODE ) {
                    loadInfoLocalCommon();
                }
            }
        }, 8000);

    }


    /**
     * 加载离线下载后用的信息
     */
    private void loadInfoLocalCommon(){
        // First request: an empty keyword with type "4" and up to 1000 results. Its reply is only
        // logged in onSearchAllTypeProductsSuccess.
        GetProductGroupBO allTypeSearchBO =new GetProductGroupBO();
        allTypeSearchBO.keyword="";
        allTypeSearchBO.type="4";
        allTypeSearchBO.page_size=1000;
        mPresentProGroup.searchAllTypeProducts(allTypeSearchBO);
        RsLog.d("xxlfc--onSearchAllTypeProductsSuccess--","开始请求数据：");

        // Second request: page 1 of up to 1000 items with requestType 1 and type "0". Its reply
        // only closes the loading dialog in onGetColorsDataSuccess.
        GetProductGroupBO conditionSearchBO =new GetProductGroupBO();
        conditionSearchBO.page=1;
        conditionSearchBO.page_size=1000;
        conditionSearchBO.requestType=1;
        conditionSearchBO.type="0";
        mPresentProGroup.getColorsData(conditionSearchBO);
    }

    /**
     * Fills the per-user offline tables. Customers, applications and booking records are loaded
     * for internal users only; the draft upload, the cart and the addresses are loaded for
     * everyone.
     */
    private void loadInfo2Db() {
        if (UserManager.isInternalUser()) {
            mPresentCustome.getList("");
            KeywordWithPageBO pageBO = new KeywordWithPageBO();
            pageBO.page = 1;
            // One page of up to 1500 applications, passing 0 as the presenter's second argument.
            pageBO.page_size = 1500;
            mPresentApply.getList(pageBO, 0);
        }
        // Runs before the cart fetch. It returns at once when offline, logged out or without
        // stored user info.
        AutoUpLoadLocalApply();
        // The argument 2 goes to the cart presenter, and onGetCartListSuccess then rewrites the
        // local cart table.
        mPresentShopCar.getList(2);
        mPresentAds.getAddressList("");
        if (UserManager.isInternalUser()) {
            Map<String, String> param = new HashMap<>();
            param.put("page", "1");
            param.put("page_size", Integer.MAX_VALUE + "");
            mPresentBooks.getBookingRecordList(param);
        }
    }

    /**
     * Requests page 1 of all four kinds. Each success callback then chains the following pages
     * until last_page.
     */
    private void getAllOffLineData() {
        mOffLinePresent.getProductsData(1, PAGE_SIZE);
        mOffLinePresent.getSeriesData(1, PAGE_SIZE);
        mOffLinePresent.getResourcesData(1, PAGE_SIZE);
        mOffLinePresent.getSamplesData(1, PAGE_SIZE);

        // Records the fetch time that initData compares with today's date. It is saved as soon as
        // the requests are sent, before any reply arrives.
        MMKVManager.saveLastGetAllOfflineDataTime();
    }

    /**
     * Handles the five tab ids and the search button; any other id is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tabHome || view.getId() == R.id.tabColors || view.getId() == R.id.tabDisplay ||
                view.getId() == R.id.tabDatabase || view.getId() == R.id.tabMine) {
            changeTab(view.getId());
        } else if (view.getId() == R.id.searchBtn) {
            toActivity(SearchActivity.class, -1, false);
        }
    }

    /**
     * Selects a tab, saves its index and shows the matching page without animation. The mine tab
     * needs a logged-in user.
     */
    private void changeTab(int id) {
        // When logged out, the mine tab only shows the login dialog; the selection, the saved
        // index and the page stay as they were.
        if (id == R.id.tabMine && !UserManager.isLogin()) {
            showToLoginDialog();
            return;
        }

        // An id outside the five tabs maps to index 0, so the home page is shown while no tab view
        // is marked selected.
        int tabIndex = 0;
        if (id == R.id.tabHome) {
            tabIndex = 0;
        } else if (id == R.id.tabColors) {
            tabIndex = 1;
        } else if (id == R.id.tabDisplay) {
            tabIndex = 2;
        } else if (id == R.id.tabDatabase) {
            tabIndex = 3;
        } else if (id == R.id.tabMine) {
            tabIndex = 4;
        }

        // Saved so initData reopens this tab on the next launch.
        MMKVManager.setSelectedHomeTabIndex(tabIndex);

        binding.tabHome.setSelected(id == binding.tabHome.getId());
        binding.tabColors.setSelected(id == binding.tabColors.getId());
        binding.tabDisplay.setSelected(id == binding.tabDisplay.getId());
        binding.tabDatabase.setSelected(id == binding.tabDatabase.getId());
        binding.tabMine.setSelected(id == binding.tabMine.getId());
        int current = 0;
        if (id == R.id.tabHome) {
            current = 0;
        } else if (id == R.id.tabColors) {
            current = 1;
        } else if (id == R.id.tabDisplay) {
            current = 2;
        } else if (id == R.id.tabDatabase) {
            current = 3;
        } else if (id == R.id.tabMine) {
            current = 4;
        }
        // false skips the page scroll animation.
        binding.viewPager.setCurrentItem(current, false);
    }

    /**
     * Half a second after each resume, the clipboard is checked for shared product text and that
     * product is opened.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.viewPager.postDelayed(() -> {
            String shareContent = ClipBoardUtils.getClipBoardText();
            if (TextUtils.isEmpty(shareContent)) {
                return;
            }
            if (shareContent.equals(MMKVManager.getProductShareContent())) {
                //不处理分享过的商品
                return;
            }
            // Both the shop URL and the [商品]&& marker must be present. The text after the marker
            // is then split on single spaces.
            if (!TextUtils.isEmpty(shareContent) && shareContent.contains("https://www.shop.example") && shareContent.contains(
                    "[商品]&&")) {
                // The marker is six characters long, so +6 starts right after it. For "x [商品]&&
                // 012345 name" the rest is " 012345 name", which splits into "", "012345" and
                // "name".
                shareContent = shareContent.substring(shareContent.indexOf("[商品]&&") + 6);
                String[] shareContenArray = shareContent.split(" ");
                // A single piece or none is ignored, even if it holds digits.
                if (shareContenArray == null || shareContenArray.length <= 1) {
                    return;
                }

                for (String s : shareContenArray) {
                    s = s.replaceAll("&", "");
                    // The first piece that, with & removed, is all digits and longer than two
                    // characters is used; later pieces are not checked.
                    if (!TextUtils.isEmpty(s) && s.length() > 2 && TextUtils.isDigitsOnly(s)) {
                        Bundle bundle = new Bundle();
                        // The first digit is a kind flag and the rest is the id: "012345" opens id
                        // 12345 as normal, while "112345" opens the same id as sample.
                        bundle.putString("id", s.substring(1));
                        if (s.startsWith("0")) {
                            bundle.putString("showType", "normal");
                        } else {
                            bundle.putString("showType", "sample");
                        }
                        toActivity(ProductDetailActivity.class, bundle, -1, false);
                        // The clipboard is emptied after opening, so the next resume does not open
                        // the product again.
                        ClipBoardUtils.putStringToClipBoard("");
                        return;
                    }
                }
            }
        }, 500);
    }

    /**
     * Logout sends the view back to the home tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        changeTab(R.id.tabHome);
    }

    /**
     * The previous user's offline tables are cleared and then refilled for the new user after 1 s.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        changeTab(R.id.tabHome);
        OffLineCustomerBriefDataSaver.deleteAll();
        OffLineMyShopCarDataSaver.deleteAll();
        OffLineHasApplicationDataSaver.deleteAll();
        OffLineAdsDataSaver.deleteAll();
        OffLineBookInfoDataSaver.deleteAll();
        binding.viewPager.postDelayed(() -> loadInfo2Db(), 1000);
    }

    /**
     * Any address change refetches the list, and onGetAdsListSuccess then replaces the whole
     * offline address table.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdsChangeEvent(AdsInfoInfoChangeEvent event) {
        mPresentAds.getAddressList("");
    }

    /**
     * Switches the main tab, then posts the mine page's inner tab id as a new event 100 ms later,
     * after the switch has been made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageTabChangeEvent(HomePageTabChangeEvent event) {
        changeTab(event.tabId);

        binding.tabMine.postDelayed(() -> {
            EventBusCenter.getInstance().post(new MinePageTabChangeEvent(event.minePageTabId));
        }, 100);
    }

    /**
     * Each url in the event goes to App's image download, one call per url.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadImgEvent(RefreshDownloadImgEvent event) {
        for (String s : event.listImgs) {
            App.getInstance().downloadProductImage(s);
        }
    }

    private MyAddressPresent mPresentAds;

    /**
     * Stores each incoming presenter in the field of its type. A type not listed is only passed to
     * the base class, and a later presenter of the same type replaces the earlier one.
     */
    @Override
    public void setPresent(BasePresent basePresent) {
        super.setPresent(basePresent);
        if (basePresent instanceof MyInfoPresent) {
            mPresent = (MyInfoPresent) basePresent;
        } else if (basePresent instanceof OffLinePresent) {
            mOffLinePresent = (OffLinePresent) basePresent;
        } else if (basePresent instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) basePresent;
        } else if (basePresent instanceof CustomerPresent) {
            mPresentCustome = (CustomerPresent) basePresent;
        } else if (basePresent instanceof OrderPresent) {
            mPresentOrder = (OrderPresent) basePresent;
        } else if (basePresent instanceof MyApplicationPresent) {
            mPresentApply = (MyApplicationPresent) basePresent;
        } else if (basePresent instanceof ImageMergePresent) {
            mImageMergePresent = (ImageMergePresent) basePresent;
        } else if (basePresent instanceof MyCartPresent) {
            mPresentShopCar = (MyCartPresent) basePresent;
        } else if (basePresent instanceof MyAddressPresent) {
            mPresentAds = (MyAddressPresent) basePresent;
        } else if (basePresent instanceof MyBooksPresent) {
            mPresentBooks = (MyBooksPresent) basePresent;
        }else if (basePresent instanceof ProductGroupListPresent) {
            mPresentProGroup = (ProductGroupListPresent) basePresent;
        }
    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity data) {

    }

    /**
     * Handles one page of the series list: it saves the page numbers, adds the page's items,
     * queues their ids without starting downloads, and asks for the next page 500 ms later.
     */
    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity data) {
        if (data != null && data.data != null && data.data.data != null) {
            // Page numbers are saved before the empty check, so an empty page still moves the
            // resume point that initData uses.
            MMKVManager.saveLastGetAllOfflineSeriesPageIndex(data.data.current_page, data.data.last_page);
            if (data.data.data.size() > 0) {
                // The second argument is true on the last page, for example current_page 4 with
                // last_page 4.
                App.getInstance().addOffLineSeriesData(data.data.data, data.data.current_page >= data.data.last_page);

                ArrayList<String> ids = new ArrayList<>();
                for (OffLineSeriesDataEntity entity : data.data.data) {
                    ids.add(entity.series_id);
                }
                // With autoDownload false the ids are only queued. Downloads start when a
                // NeedUpdateOffLineDataEvent of type 1 asks for them.
                getSingleOffLineSeriesData(ids, false);
            }
            // Paging stops when current_page reaches last_page. A reply that fails the null checks
            // above also ends the chain.
            if (data.data.current_page < data.data.last_page) {
                binding.tabColors.postDelayed(() -> {
                    mOffLinePresent.getSeriesData(data.data.current_page + 1, PAGE_SIZE);
                }, 500);
            }
        }
    }

    /**
     * Same flow as series, but the next page is requested at once instead of after 500 ms. Queued
     * ids start downloading on an event of type 2.
     */
    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity data) {
        if (data != null && data.data != null && data.data.data != null) {
            MMKVManager.saveLastGetAllOfflineResourcePageIndex(data.data.current_page, data.data.last_page);
            if (data.data.data.size() > 0) {
                App.getInstance().addOffLineResourceData(data.data.data, data.data.current_page >= data.data.last_page);

                ArrayList<String> ids = new ArrayList<>();
                for (OffLineResourceDataEntity entity : data.data.data) {
                    ids.add(entity.resource_id);
                }
                getSingleOffLineResourceData(ids, false);
            }
            if (data.data.current_page < data.data.last_page) {
                mOffLinePresent.getResourcesData(data.data.current_page + 1, PAGE_SIZE);
            }
        }
    }

    /**
     * Samples follow the resource flow: there is no delay between pages, and downloads start on an
     * event of type 3.
     */
    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity data) {
        if (data != null && data.data != null && data.data.data != null) {
            MMKVManager.saveLastGetAllOfflineSamplePageIndex(data.data.current_page, data.data.last_page);
            if (data.data.data.size() > 0) {
                App.getInstance().addOffLineSampleData(data.data.data, data.data.current_page >= data.data.last_page);

                ArrayList<String> ids = new ArrayList<>();
                for (OffLineSampleDataEntity entity : data.data.data) {
                    ids.add(entity.sample_series_id);
                }
                getSingleOffLineSampleData(ids, false);
            }
            if (data.data.current_page < data.data.last_page) {
                mOffLinePresent.getSamplesData(data.data.current_page + 1, PAGE_SIZE);
            }
        }
    }

    /**
     * Stores the profile and its is_show_customerList flag. A reply missing any level is ignored.
     */
    @Override
    public void onGetMyInfoSuccess(MyInformationPageResponseEntity data) {
        if (data != null && data.data != null && data.data.data != null) {
            UserManager.saveMyInfo(data.data.data);
            MMKVManager.SetShowCustomerList(data.data.data.is_show_customerList);
        }
    }

    /**
     * Saves the code list as received, with no null check on data.
     */
    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity data) {
        MMKVManager.saveCountryCodeData(data.data);
    }

    @Override
    public void onGetAdsListSuccess(AddressListRootEntity data) {
        // The offline address table is cleared, then each address is copied into it field by field.
        OffLineAdsDataSaver.deleteAll();
        for (AddressListItemEntity item : data.data.data) {
            OfflineAdsData entity = new OfflineAdsData();
            entity.adsId = item.getId();
            entity.uid = item.getUid();
            entity.code = item.getCode();
            entity.country_id = item.getCountry_id();
            entity.country = item.getCountry();
            entity.region = item.getRegion();
            entity.state = item.getState();
            entity.zip_code = item.getZip_code();
            entity.sort = item.getSort();
            entity.customer_id = item.getCustomer_id();
            entity.name = item.getName();
            entity.phone = item.getPhone();
            entity.address = item.getAddress();
            entity.defaultTag = item.getDefaultX();
            entity.province = item.getProvince();
            entity.city = item.getCity();
            entity.district = item.getDistrict();

            OffLineAdsDataSaver.addData(entity);
        }
    }

    @Override
    public void onDelAdsSuccess(BaseResponseEntity data, int AdsID) {

    }

    @Override
    public void onCreatAdsSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onSetDefaultSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onGetAdsDetailsSuccess(AddressDetailRootEntity data) {

    }

    /**
     * Starts a download run for one kind: 0 products, 1 series, 2 resources, 3 samples, the same
     * numbers that UpdatePercentEvent carries. Other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedUpdateOffLineDataEvent(NeedUpdateOffLineDataEvent event) {
        switch (event.type) {
            case 0:
                // Each case marks the kind as downloading, stamps its last update time, and queues
                // the event's ids with autoDownload true.
                isOfflineProductDownloading = true;
                MMKVManager.setOfflineProductLastUpdateTime(
                        TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineProductData(event.ids, true);
                break;
            case 1:
                isOfflineSeriesDownloading = true;
                MMKVManager.setOfflineSeriesLastUpdateTime(
                        TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineSeriesData(event.ids, true);
                break;
            case 2:
                isOfflineResourceDownloading = true;
                MMKVManager.setOfflineResourceLastUpdateTime(
                        TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineResourceData(event.ids, true);
                break;
            case 3:
                isOfflineSampleDownloading = true;
                MMKVManager.setOfflineSampleLastUpdateTime(
                        TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineSampleData(event.ids, true);
                break;
        }
    }

    /**
     * Product ids waiting to download, in arrival order and without duplicates. The head is the
     * one requested, and it leaves the list only when its download finishes or is skipped.
     */
    private ArrayList<String> needToUpdateProductIds = new ArrayList<>();
    private Boolean           isOfflineProductDownloading=false;
    /**
     * Id of the product last requested. It is not cleared when the queue empties, so whether a
     * product is in flight is judged by whether this id is still queued.
     */
    private String            currentNeedToUpdateProductId;
    private HashMap<String, Boolean> needToUpdateProductAllImageUrls = new HashMap<>();

    /**
     * Adds ids without duplicates. With autoDownload the head of the queue is requested, which can
     * be an id queued earlier, unless a product is already in flight. Null or empty ids do
     * nothing, even when the queue is not empty.
     */
    public void getSingleOffLineProductData(List<String> ids, boolean autoDownload) {
        if (ids != null && ids.size() > 0) {
            // Measured before the new ids are added. Example: current "A" with queue [A, B] means
            // A is in flight, so adding C only queues it; once A is removed, the next call with
            // autoDownload requests the head.
            boolean inFlight = !TextUtils.isEmpty(currentNeedToUpdateProductId)
                    && needToUpdateProductIds.contains(currentNeedToUpdateProductId);
            for (String id : ids) {
                if (!needToUpdateProductIds.contains(id)) {
                    needToUpdateProductIds.add(id);
                }
            }

            if (autoDownload && !inFlight && needToUpdateProductIds.size() > 0) {
                currentNeedToUpdateProductId = needToUpdateProductIds.get(0);
                offLineSinglePresent.getSingleProductData(needToUpdateProductIds.get(0));
            }
        }
    }

    /**
     * Series queue state, kept like the product queue: ordered ids without duplicates, and the id
     * last requested.
     */
    private ArrayList<String> needToUpdateSeriesIds = new ArrayList<>();
    private Boolean           isOfflineSeriesDownloading=false;
    private String            currentNeedToUpdateSeriesId;
    private HashMap<String, Boolean> needToUpdateSeriesAllImageUrls = new HashMap<>();

    /**
     * Unlike products, autoDownload requests the head every time, whether or not a series request
     * is pending. onGetSingleSeriesDataSuccess ignores replies whose series_id is not the current
     * one.
     */
    public void getSingleOffLineSeriesData(List<String> ids, boolean autoDownload) {
        if (ids != null && ids.size() > 0) {
            LogUtils.e("需要下载的系列的id个数是:" + ids.size());
            for (String id : ids) {
                LogUtils.e("需要下载的系列的id:" + id);
                if (!needToUpdateSeriesIds.contains(id)) {
                    needToUpdateSeriesIds.add(id);
                }
            }

            if (autoDownload && needToUpdateSeriesIds.size() > 0) {
                currentNeedToUpdateSeriesId = needToUpdateSeriesIds.get(0);
                offLineSinglePresent.getSingleSeriesData(needToUpdateSeriesIds.get(0));
            }
        }
    }

    /**
     * Resource queue state, with the same rules as the series queue.
     */
    private ArrayList<String> needToUpdateResourceIds = new ArrayList<>();
    private Boolean           isOfflineResourceDownloading=false;
    private String            currentNeedToUpdateResourceId;

    /**
     * Queues resource ids without duplicates. With autoDownload the head is requested even while
     * another resource request is pending.
     */
    public void getSingleOffLineResourceData(List<String> ids, boolean autoDownload) {
        if (ids != null && ids.size() > 0) {
            LogUtils.e("需要下载的资源的id个数是:" + ids.size());
            for (String id : ids) {
                if (!needToUpdateResourceIds.contains(id)) {
                    needToUpdateResourceIds.add(id);
                }
            }

            if (autoDownload && needToUpdateResourceIds.size() > 0) {
                currentNeedToUpdateResourceId = needToUpdateResourceIds.get(0);
                offLineSinglePresent.getSingleResourceData(needToUpdateResourceIds.get(0));
            }
        }
    }

    /**
     * Resource entries mapped to a done flag. downloadResource drops the done entries and
     * downloads one of the rest.
     */
    private HashMap<OffLineResourceDataEntity, Boolean> needToUpdateResourceDatas = new HashMap<>();
    /**
     * Resource file urls mapped to whether their download has finished.
     * onUpdateDownloadFileResultEvent updates only urls already present as keys.
     */
    private HashMap<String, Boolean> needToUpdateResourceUrls                     = new HashMap<>();

    /**
     * Prunes entries flagged true, then downloads one remaining entry and calls itself again from
     * the finish callback. The chosen entry is the first in HashMap iteration order, which is not
     * insertion order.
     */
    private void downloadResource() {
        if (needToUpdateResourceDatas != null) {

            ArrayList<OffLineResourceDataEntity> tempDatas = new ArrayList<>();
            for (OffLineResourceDataEntity entity : needToUpdateResourceDatas.keySet()) {
                if (needToUpdateResourceDatas.get(entity)) {
                    tempDatas.add(entity);
                }
            }

            // Removal is done in a second pass because removing keys inside the keySet loop would
            // throw ConcurrentModificationException.
            if (!tempDatas.isEmpty()) {
                for (OffLineResourceDataEntity entity : tempDatas) {
                    needToUpdateResourceDatas.remove(entity);
                }
            }

            if (needToUpdateResourceDatas.size() > 0) {
                needToUpdateResourceDatas.entrySet().stream().findFirst().ifPresent(entry -> {
                    OffLineResourceDataEntity entity = entry.getKey();
                    // The start event goes out before the download begins.
                    EventBusCenter.getInstance().post(new OnOffLineResourceToDownloadEvent(entity));

                    App.getInstance().toDownloadResourceWithFinishCallback(entity, new DownloadFinishCallBack( ) {
                        @Override
                        public void onDownloadFinish(int dataType, String id) {
                            LogUtils.e("资源下载完成了，获取下一个资源");
                            EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(dataType, id));
                            downloadResource();
                        }
                    });
                });

            }
        }
    }

    /**
     * Sample queue state, kept like the series queue.
     */
    private ArrayList<String> needToUpdateSampleIds = new ArrayList<>();
    private Boolean           isOfflineSampleDownloading=false;
    private String            currentNeedToUpdateSampleId;
    private HashMap<String, Boolean> needToUpdateSampleAllImageUrls = new HashMap<>();

    /**
     * Queues sample ids without duplicates. With autoDownload the head is requested even while a
     * sample request is pending.
     */
    public void getSingleOffLineSampleData(List<String> ids, boolean autoDownload) {
        if (ids != null && ids.size() > 0) {
            LogUtils.e("需要下载的资源的id个数是:" + ids.size());
            for (String id : ids) {
                if (!needToUpdateSampleIds.contains(id)) {
                    needToUpdateSampleIds.add(id);
                }
            }

            if (autoDownload && needToUpdateSampleIds.size() > 0) {
                currentNeedToUpdateSampleId = needToUpdateSampleIds.get(0);
                offLineSinglePresent.getSingleSampleData(needToUpdateSampleIds.get(0));
            }
        }
    }

    /**
     * Each is disposed in onDestroy if it is non-null.
     */
    private Disposable productDisposable;
    private Disposable seriesDisposable;
    private Disposable resourceDisposable;
    private Disposable sampleDisposable;

    /**
     * super.onDestroy runs first, then each non-null subscription is disposed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productDisposable != null) productDisposable.dispose();
        if (seriesDisposable != null) seriesDisposable.dispose();
        if (resourceDisposable != null) resourceDisposable.dispose();
        if (sampleDisposable != null) sampleDisposable.dispose();
    }

    /**
     * Handles one product detail reply. A reply for the current head starts its file download; any
     * other reply skips the current id through downNextPro.
     */
    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity data) {
        if (data != null && data.data != null) {
            // errorType 2 covers an empty current id, a reply for another goods_id, or an empty
            // queue. In each case the current id is removed and the next head is requested.
            if (TextUtils.isEmpty(currentNeedToUpdateProductId) || !currentNeedToUpdateProductId.equals(data.data.goods_id) || needToUpdateProductIds.size() <= 0) {
                downNextPro(2);
                return;
            }

            // The callback removes the finished id, requests the new head and reports progress, so
            // the next product is fetched only after this download ends.
            App.getInstance().toDownloadProductWithFinishCallback(data.data, ((dataType, id) -> {
                LogUtils.e("商品下载完成了");
                EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(dataType, id));
                needToUpdateProductIds.remove(currentNeedToUpdateProductId);
                if (needToUpdateProductIds.size() > 0) {
                    LogUtils.e("商品下载完成了，获取下一个商品");
                    currentNeedToUpdateProductId = needToUpdateProductIds.get(0);
                    offLineSinglePresent.getSingleProductData(needToUpdateProductIds.get(0));
                }

                int allCount = OffLineProductDataSaver.getCount();
                // Progress counts finished items against OffLineProductDataSaver's row count: 200
                // rows with 50 ids left gives (200-50)/200*100 = 75, truncated to an int.
                int progress = (int) ((float) (allCount - needToUpdateProductIds.size()) / allCount * 100);
                EventBusCenter.getInstance().post(new UpdatePercentEvent(progress, 0));
            }));
        } else {
            //下载商品详情数据失败了，继续下载下一个
            downNextPro(1);
        }
    }

    /**
     * 因各种异常导致当前商品下载失败时，跳过它并下载下一个商品
     * @param errorType
     */
    private void downNextPro(int errorType){
        RsLog2.d("offline-down", "downNextPro----处理因为 各种异常下载失败的问题 errorType:" + errorType+"--- 失败的id :"+currentNeedToUpdateProductId+" needToUpdateProductIds 需下载的剩余数量 ："+needToUpdateProductIds.size());
        // The current id is removed only when JMUtils does not judge it empty. The error type is
        // only logged: 1 for a null reply, 2 for a mismatched reply, 5 for onError of type 5.
        if (!JMUtils.judgeIsEmpty(currentNeedToUpdateProductId)) {
            needToUpdateProductIds.remove(currentNeedToUpdateProductId);
        }
        // When the queue is empty, currentNeedToUpdateProductId keeps its old value, which no
        // longer counts as in flight.
        if (needToUpdateProductIds.size() > 0) {
            currentNeedToUpdateProductId = needToUpdateProductIds.get(0);
            RsLog2.d("offline-down", "downNextPro---currentNeedToUpdateProductId  失败后 开始下载新的商品id :"+currentNeedToUpdateProductId);
            offLineSinglePresent.getSingleProductData(needToUpdateProductIds.get(0));
        }
    }

    /**
     * Unlike products, a series reply for another series_id, or one arriving with an empty queue,
     * is dropped without moving the queue.
     */
    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity data) {
        if (data != null && data.data != null) {
            if (TextUtils.isEmpty(currentNeedToUpdateSeriesId) || !currentNeedToUpdateSeriesId.equals(data.data.series_id) || needToUpdateSeriesIds.size() <= 0) {
                return;
            }

            // The finish callback dequeues the current id, requests the new head, then posts
            // progress with kind 1.
            App.getInstance().toDownloadSeriesWithFinishCallback(data.data, ((dataType, id) -> {
                LogUtils.e("系列下载完成了");
                EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(dataType, id));
                needToUpdateSeriesIds.remove(currentNeedToUpdateSeriesId);
                if (needToUpdateSeriesIds.size() > 0) {
                    LogUtils.e("系列下载完成了，获取下一个系列");
                    currentNeedToUpdateSeriesId = needToUpdateSeriesIds.get(0);
                    offLineSinglePresent.getSingleSeriesData(needToUpdateSeriesIds.get(0));
                }

                int allCount = OffLineSeriesDataSaver.getCount();
                // Same formula as products, over OffLineSeriesDataSaver's count: 40 rows with 10
                // left give 75.
                int progress = (int) ((float) (allCount - needToUpdateSeriesIds.size()) / allCount * 100);
                EventBusCenter.getInstance().post(new UpdatePercentEvent(progress, 1));
            }));
        } else {
            // A null reply skips the current series and requests the next one.
            downNextSeries();
        }
    }

    /**
     * Removes the current id even if it is empty or absent; ArrayList.remove of a missing value
     * changes nothing.
     */
    private void downNextSeries() {
        needToUpdateSeriesIds.remove(currentNeedToUpdateSeriesId);
        if (needToUpdateSeriesIds.size() > 0) {
            currentNeedToUpdateSeriesId = needToUpdateSeriesIds.get(0);
            offLineSinglePresent.getSingleSeriesData(currentNeedToUpdateSeriesId);
        }
    }

    /**
     * Sample reply, handled like series, with progress posted as kind 3.
     */
    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity data) {
        if (data != null && data.data != null) {
            if (TextUtils.isEmpty(currentNeedToUpdateSampleId) || !currentNeedToUpdateSampleId.equals(data.data.sample_series_id) || needToUpdateSampleIds.size() <= 0) {
                return;
            }

            App.getInstance().toDownloadSampleWithFinishCallback(data.data, new DownloadFinishCallBack( ) {
                @Override
                public void onDownloadFinish(int dataType, String id) {
                    LogUtils.e("样品下载完成了");
                    EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(dataType, id));
                    needToUpdateSampleIds.remove(currentNeedToUpdateSampleId);
                    if (needToUpdateSampleIds.size() > 0) {
                        LogUtils.e("样品下载完成了，获取下一个样品");
                        currentNeedToUpdateSampleId = needToUpdateSampleIds.get(0);
                        offLineSinglePresent.getSingleSampleData(needToUpdateSampleIds.get(0));
                    }

                    int allCount = OffLineSampleDataSaver.getCount();
                    int progress = (int) ((float) (allCount - needToUpdateSampleIds.size()) / allCount * 100);
                    EventBusCenter.getInstance().post(new UpdatePercentEvent(progress, 3));
                }
            });
        } else {
            downNextSample();
        }
    }

    /**
     * Skips the current sample and requests the next head, if there is one.
     */
    private void downNextSample() {
        needToUpdateSampleIds.remove(currentNeedToUpdateSampleId);
        if (needToUpdateSampleIds.size() > 0) {
            currentNeedToUpdateSampleId = needToUpdateSampleIds.get(0);
            offLineSinglePresent.getSingleSampleData(currentNeedToUpdateSampleId);
        }
    }

    /**
     * Resource reply, handled like series, with progress kind 2. The per-url progress in
     * onUpdateDownloadFileResultEvent also posts kind 2.
     */
    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity data) {
        if (data != null && data.data != null) {
            if (TextUtils.isEmpty(currentNeedToUpdateResourceId) || !currentNeedToUpdateResourceId.equals(data.data.resource_id) || needToUpdateResourceIds.size() <= 0) {
                return;
            }

            App.getInstance().toDownloadResourceWithFinishCallback(data.data, new DownloadFinishCallBack( ) {
                @Override
                public void onDownloadFinish(int dataType, String id) {
                    LogUtils.e("资源下载完成了，获取下一个资源");
                    EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(dataType, id));

                    needToUpdateResourceIds.remove(currentNeedToUpdateResourceId);
                    if (needToUpdateResourceIds.size() > 0) {
                        currentNeedToUpdateResourceId = needToUpdateResourceIds.get(0);
                        offLineSinglePresent.getSingleResourceData(needToUpdateResourceIds.get(0));
                    }

                    int allCount = OffLineResourceDataSaver.getCount();
                    int progress = (int) ((float) (allCount - needToUpdateResourceIds.size()) / allCount * 100);
                    EventBusCenter.getInstance().post(new UpdatePercentEvent(progress, 2));
                }
            });
        } else {
            downNextResource();
        }
    }

    /**
     * Skips the current resource and requests the next head, if there is one.
     */
    private void downNextResource() {
        needToUpdateResourceIds.remove(currentNeedToUpdateResourceId);
        if (needToUpdateResourceIds.size() > 0) {
            currentNeedToUpdateResourceId = needToUpdateResourceIds.get(0);
            offLineSinglePresent.getSingleResourceData(currentNeedToUpdateResourceId);
        }
    }

    /**
     * The color list is not stored here; the reply only closes the loading dialog.
     */
    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity data) {
        dismissLoadingDialog();
    }

    /**
     * Only logs the reply as JSON.
     */
    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity data) {
        RsLog.d("xxlfc--onSearchAllTypeProductsSuccess--","获取到数据："+new Gson().toJson(data));
    }

    /**
     * After the base handling, closes the loading dialog. Type 5 also skips the product in flight,
     * so the product queue keeps moving.
     */
    @Override
    public void onError(int type, String errorMsg) {
        super.onError(type, errorMsg);
        RsLog.d("xxlfc--onSearchAllTypeProductsSuccess--","获取数据失败：error："+errorMsg);
        dismissLoadingDialog();
        if (type == 5) {
            downNextPro(5);
        }
    }

    /**
     * Lets other screens switch to the display tab through changeTab.
     */
    public void toDisplayTab() {
        changeTab(R.id.tabDisplay);
    }


    /**
     * Refetches country codes if the info presenter has been set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        if (mPresent != null) {
            mPresent.getCountryCode();
        }
    }

    /**
     * Refreshes only for type 2, and only when online, by requesting the cart list with 3. A reply
     * whose resultCode is 3 clears through deleteOnlyOnlineAll instead of deleteAll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyCartListEvent(RefreshMyCartEvent event) {
        if (event.type == 2) {
            if (mPresentShopCar != null && !App.IS_OFFLINE_MODE) {
                mPresentShopCar.getList(3);
            }
        }
    }

    /**
     * Going back online requests page 1 of every offline list, saves the day stamp again, and
     * sends drafts saved while offline. Going offline does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        if (!event.isOffLine) {
            getAllOffLineData();

            AutoUpLoadLocalApply();
        }
    }


    /**
     * Package-private so CartConfirmRunnable can call cartConfirm2 on it; it is also used for the
     * customer detail requests.
     */
    OrderPresent               mPresentOrder;
    private MyBooksPresent             mPresentBooks;

    /**
     * Local ids of the applications sent by AutoUpLoadLocalApply and not yet accepted, so the
     * return of the network and the per-user sync don't send one twice.
     */
    private final Set<Integer> uploadingApplyIds = new HashSet<>();

    /**
     * Sends the applications this user saved while offline, each through a CartConfirmRunnable on
     * the main thread; onConfirmSuccess2 then deletes the local copy by its localID.
     */
    private void AutoUpLoadLocalApply() {
        // Nothing is sent when offline, logged out or without stored user info, because each draft
        // is matched against the current uid.
        if (App.IS_OFFLINE_MODE || !UserManager.isLogin() || UserManager.getMyInfo() == null) {
            return;
        }
        for (OfflineUnApplicationData draft : OffLineUnApplicationDataSaver.getAll()) {
            // Drafts of other users are skipped. Set.add returns false for an id already sent, so
            // each draft goes out once per activity instance even if this method runs again.
            if (!UserManager.getMyInfo().uid.equals(draft.currentUserId) || !uploadingApplyIds.add(draft.id)) {
                continue;
            }
            MyCartConfirmBO bo = new MyCartConfirmBO();
            bo.localID = draft.id;
            bo.cartids = draft.cartids;
            bo.remark = draft.remark;
            bo.customer_id = draft.customer_id;
            bo.image_remark = draft.image_remark;
            bo.order_images = draft.order_images;
            bo.brand = draft.brand;
            bo.supiiee = draft.supiiee;
            bo.reception_business = draft.reception_business;
            bo.is_send_remark = draft.is_send_remark;
            bo.is_send_images = draft.is_send_images;
            bo.address_id = draft.address_id;
            // The goods list is stored as JSON and rebuilt here with Gson's TypeToken for
            // List<UploadOrder4SKU>.
            bo.goodsData = new Gson().fromJson(draft.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
            }.getType());
            // Each request is posted to the main looper, so the confirms start only after this
            // loop has returned.
            new Handler(Looper.getMainLooper()).post(new CartConfirmRunnable(this, bo));
        }
    }

    /**
     * Reloads the profile after an edit so that UserManager holds the new values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        mPresent.getMyInfo();
    }


    /**
     * Copies every application in the reply into the offline table on a new thread, marked upState
     * "1". The table is not cleared here; onLoginEvent is what empties it.
     */
    @Override
    public void onGetListSuccess(MyApplicationListResponseEntity data) {
        if (data != null && data.data != null && data.data.data != null) {
            new Thread(new Runnable( ) {
                @Override
                public void run() {

                    for (MyApplicationGroupEntity entity : data.data.data) {
                        OfflineHasApplicationData orderData = new OfflineHasApplicationData();
                        orderData.id = entity.id;
                        orderData.upState = "1";
                        orderData.order_sn = entity.order_sn;
                        orderData.order_images = entity.order_images;
                        orderData.image_remark = entity.image_remark;
                        orderData.customer_id = entity.customer_id;
                        // Nested objects and lists, including country_name and customerInfo, are
                        // stored as Gson JSON strings.
                        orderData.orderAdsJson = new Gson().toJson(entity.orderAddress);
                        orderData.create_time = entity.create_time;
                        orderData.customer_name = entity.customer_name;
                        orderData.order_state = "" + entity.order_state;
                        orderData.update_time = "" + entity.update_time;
                        orderData.country = entity.country;
                        orderData.customer_company_name = entity.customer_company_name;
                        orderData.goodsListJson = new Gson().toJson(entity.goodsList);
                        orderData.sampleListJson = new Gson().toJson(entity.sampleList);
                        orderData.country_name = new Gson().toJson(entity.country_name);
                        orderData.customerInfo = new Gson().toJson(entity.customerInfo);

                        OffLineHasApplicationDataSaver.addData(orderData);
                    }
                }
            }).start();
        }
    }

    @Override
    public void onConfirmSuccess(BaseResponseEntity data) {

    }

    /**
     * The id stays in uploadingApplyIds after the delete, so this activity does not send the same
     * draft again.
     */
    @Override
    public void onConfirmSuccess2(MyCartConfirmBO data) {
        //申请上传完成，根据写入的本地id，删除离线库中的数据
        RsLog.d("xxlfc","提交本地数据完成：onConfirmSuccess2  开始删除 "+data.localID);
        OffLineUnApplicationDataSaver.deleteByID(data.localID);
    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity data) {

    }

    /**
     * Rebuilds the offline cart on a worker thread. Old rows are removed at once; then each goods
     * and sample row is inserted on the main thread after a delay, and its images are requested.
     */
    @Override
    public void onGetCartListSuccess(MyCartResponseEntity data) {
        new Thread(new Runnable( ) {
            @Override
            public void run() {
                // resultCode 3 clears through deleteOnlyOnlineAll; any other code empties the
                // table with deleteAll.
                if (data.resultCode == 3) {
                    // 纯在线
                    OffLineMyShopCarDataSaver.deleteOnlyOnlineAll();
                } else {
                    OffLineMyShopCarDataSaver.deleteAll();
                }
                // With no data or no goods list, the table is only cleared. Sample rows are read
                // only when the goods list is non-null.
                if (data.data != null && data.data.goodsList != null) {
                    for (MyCartEntity item : data.data.goodsList) {
                        OfflineMyShopCarDataData entity = new OfflineMyShopCarDataData();
                        entity.carId = item.id;
                        entity.goodID = item.goods_id;
                        entity.seriesId = item.series_id;
                        entity.series_nameJson = new Gson().toJson(item.series_name);
                        entity.goods_nameJson = new Gson().toJson(item.goods_name);
                        entity.image = item.image;
                        entity.thumbnail = item.thumbnail;
                        entity.product_numbers = item.product_numbers;
                        entity.thickness = item.thickness;
                        entity.weight = item.weight;
                        entity.project_type = item.project_type;
                        entity.project_nameJson = new Gson().toJson(item.project_name);
                        entity.sample_series_nameJson = new Gson().toJson(item.sample_series_name);
                        entity.size = item.size;
                        entity.group_type = item.group_type;
                        entity.sample_type = item.sample_type;
                        entity.ring_material_type = item.ring_material_type;
                        entity.allGoodsimagesJson = new Gson().toJson(item.allGoodsimages);
                        entity.composite_img = item.composite_img;
                        entity.isSample = item.isSample;
                        entity.num = item.num;
                        entity.extra = "";

                        // Each gallery image and a non-empty composite image are passed to App's
                        // image download. These fields must be non-null for the isEmpty calls.
                        for (ImageWithIdEntity img : item.allGoodsimages) {
                            if (!img.img.isEmpty()) {
                                App.getInstance().downloadProductImage(img.img);
                            }
                        }
                        if (!item.composite_img.isEmpty()) {
                            App.getInstance().downloadProductImage(item.composite_img);

                        }
                        // Inserts are posted to the main thread 1000 ms later, after the deletion
                        // above has finished on this thread. Sample rows use 300 ms, so they can
                        // land before goods rows that were posted earlier.
                        binding.tabMine.postDelayed(() -> OffLineMyShopCarDataSaver.addData(entity, 1), 1000);
                    }
                    // A null sample list ends the worker after the goods rows have been posted.
                    if (data.data.sampleList == null) return;
                    for (MyCartSampleEntity item : data.data.sampleList) {
                        OfflineMyShopCarDataData entity = new OfflineMyShopCarDataData();
                        entity.carId = item.id;
                        entity.seriesId = item.sample_series_id;
                        entity.series_nameJson = new Gson().toJson(item.series_name);
                        entity.image = item.image;
                        entity.group_type = item.group_type;
                        entity.thumbnail = item.thumbnail;
                        entity.weight = item.weight;
                        entity.sample_series_nameJson = new Gson().toJson(item.sample_series_name);
                        entity.size = item.size;
                        entity.isSample = item.isSample;
                        entity.num = item.num;
                        entity.extra = "";

                        // Both image and thumbnail are requested without an empty check.
                        App.getInstance().downloadProductImage(item.image);
                        App.getInstance().downloadProductImage(item.thumbnail);
                        binding.tabMine.postDelayed(() -> OffLineMyShopCarDataSaver.addData(entity, 1), 300);
                    }
                }
            }
        }).start();

    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity data) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity data) {

    }

    //下载参展信息到本地的数据库,如果调用失败,也不重试了
    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity data) {
        // Empty or missing records return before the worker starts, so the existing booking table
        // is kept.
        if (data == null || data.getData() == null || data.getData() == null || data.getData().getData() == null || data.getData().getData().size() <= 0) {
            return;
        }
        new Thread(new Runnable( ) {
            @Override
            public void run() {
                // The old table is cleared on the worker thread just before it is refilled.
                OffLineBookInfoDataSaver.deleteAll();
                for (MyBooksRecordsInfoEntity.MyBooksRecordsEntity item : data.getData().getData()) {
                    OffLineBookInfoData entity = new OffLineBookInfoData();
                    entity.SId = item.getId();
                    entity.create_time = item.getCreate_time();
                    entity.update_time = item.getUpdate_time();
                    entity.booking_id = item.getBooking_id();
                    entity.booking_name = item.getBooking_name();
                    entity.company = item.getCompany();
                    entity.real_name = item.getReal_name();
                    entity.country = item.getCountry();
                    entity.customer_level = item.getCustomer_level();
                    entity.customer_code = item.getCustomer_code();
                    entity.email = item.getEmail();
                    entity.staff_uid = item.getStaff_uid();
                    entity.staff_name = item.getStaff_name();
                    entity.start_time = item.getStart_time();
                    entity.end_time = item.getEnd_time();
                    // Numeric fields are stored as strings by concatenation with "".
                    entity.is_speaking = item.getIs_speaking() + "";
                    entity.is_join_speaking = item.getIs_join_speaking();
                    entity.speaking_start_time = item.getSpeaking_start_time();
                    entity.speaking_end_time = item.getSpeaking_end_time();
                    entity.extra_data_json = new Gson().toJson(item.getExtra_data());
                    entity.country_name = new Gson().toJson(item.getCountry_name());
                    entity.remark = item.getRemark();
                    entity.state = item.getState() + "";
                    entity.sign_time = item.getSign_time();
                    entity.sign_user_id = item.getSign_user_id();
                    entity.sign_user_name = item.getSign_user_name();
                    // getName() must be non-null; its two language fields go to separate columns.
                    entity.en_us = item.getName().en_us;
                    entity.zh_cn = item.getName().zh_cn;
                    entity.cn_name = item.getCn_name();
                    entity.type = item.getType() + "";
                    entity.speaking_time = item.getSpeaking_time();
                    entity.booking_time = item.getBooking_time();
                    entity.customer_num = item.getCustomer_num();
                    entity.create_time_txt = item.getCreate_time_txt();
                    entity.is_show_email = item.getIs_show_email() + "";

                    OffLineBookInfoDataSaver.addData(entity);
                }
            }
        }).start();
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity data) {

    }

    @Override
    public void onMergePicSuccess(MergePicResultEntity data) {

    }

    @Override
    public void onOcrSuccess(OcrResponseEntity data) {

    }

    /**
     * Adds the detail JSON to the stored customer with the same basic id. A customer not in the
     * table is ignored.
     */
    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity data) {
        OfflineCustomerBriefData entity = OffLineCustomerBriefDataSaver.getById(data.data.basic.id);
        if (entity != null) {
            entity.addressInfo = new Gson().toJson(data.data.address);
            entity.basicInfo = new Gson().toJson(data.data.basic);
            OffLineCustomerBriefDataSaver.update(entity);
        }
    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity data) {
        // Replaces the stored customers with every customer across all letter groups and caches
        // avatars with non-empty paths. Then it requests details for every stored id.
        if (data != null && data.data != null && data.data.data != null && data.data.data.size() > 0) {
            OffLineCustomerBriefDataSaver.deleteAll();
            for (CustomerListPageEntity.CustomerGroupByAlphabet item : data.data.data) {
                for (CustomerBriefEntity brief : item.list) {
                    OfflineCustomerBriefData entity = new OfflineCustomerBriefData();
                    if (!brief.avatar.isEmpty()) {
                        App.getInstance().downloadProductImage(brief.avatar);
                    }
                    entity.strID = brief.id;
                    entity.character = item.character;
                    entity.name = brief.name;
                    entity.avatar = brief.avatar;
                    entity.showDeleteBtn = brief.showDeleteBtn ? "1" : "0";
                    entity.isLetter = brief.isLetter ? "1" : "0";
                    entity.zh_cn = brief.country.zh_cn;
                    entity.en_us = brief.country.en_us;
                    entity.company = brief.company;
                    entity.letterPosition = brief.letterPosition + "";
                    entity.letter = brief.letter;
                    entity.country_id = brief.country_id;
                    entity.phone = brief.phone;
                    entity.customer_level = brief.customer_level;
                    entity.customer_code = brief.customer_code;
                    entity.email = brief.email;

                    OffLineCustomerBriefDataSaver.addData(entity);
                }
            }

            // Ids are read back from the table, so one detail request per stored customer goes
            // through mPresentOrder.
            List<String> ids = OffLineCustomerBriefDataSaver.getAllIDs();
            for (String id : ids) {
                mPresentOrder.getCustomerById(id);
            }
        }
    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity data) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity data) {

    }

    @Override
    public void onCancelAccountSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity data) {

    }
    /**
     * Tracks resource file progress: it marks a known url as done, counts the done urls, and posts
     * their share as a percent with kind 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileResultEvent(UpdateDownloadFileResultEvent event) {
        if (event == null || TextUtils.isEmpty(event.url)) {
            return;
        }
        LogUtils.e("onUpdateDownloadFileResultEvent.url(" + event.url + ")");
        // Urls not already in the map are ignored, so they never add to the total.
        if (needToUpdateResourceUrls.containsKey(event.url)) {
            LogUtils.e("needToUpdateResourceUrls.containsKey(" + event.url + ")");

            needToUpdateResourceUrls.put(event.url, true);

            // Counts every url marked true, including those finished by earlier events.
            int downloadedCount = 0;
            for (String key : needToUpdateResourceUrls.keySet()) {
                if (needToUpdateResourceUrls.get(key)) {
                    downloadedCount++;
                }
            }
            LogUtils.e("all need download resource count = " + needToUpdateResourceUrls.size() + ", downloaded count = " + downloadedCount);

            // Example: 3 of 4 urls done gives (float)3/4*100 = 75.
            int progress = (int) ((float) downloadedCount / needToUpdateResourceUrls.size() * 100);
            EventBusCenter.getInstance().post(new UpdatePercentEvent(progress, 2));
            // The same value is kept on App as the overall resource update state.
            App.getInstance().setAllResourceOffLineDataIsUpdating(true);
            App.getInstance().setAllResourceOffLineDataUpdateProgress(progress);

        }
    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity data) {

    }

    /**
     * Product list page: same chain as series, with the next page requested after 500 ms and
     * downloads started by an event of type 0.
     */
    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity data) {
        if (data != null && data.data != null) {
            // Page numbers are saved even when the item list is null or empty; only the adding and
            // queueing need items.
            MMKVManager.saveLastGetAllOfflineProductPageIndex(data.data.current_page, data.data.last_page);
            if (data.data.data != null && data.data.data.size() > 0) {
                App.getInstance().addOffLineProductData(data.data.data, data.data.current_page >= data.data.last_page);

                ArrayList<String> ids = new ArrayList<>();
                for (OffLineProductDataEntity entity : data.data.data) {
                    ids.add(entity.goods_id);
                }
                getSingleOffLineProductData(ids, false);
            }
            // The next page is requested even when this page had no items, as long as current_page
            // is below last_page.
            if (data.data.current_page < data.data.last_page) {
                binding.tabColors.postDelayed(() -> {
                    mOffLinePresent.getProductsData(data.data.current_page + 1, PAGE_SIZE);
                }, 500);
            }
        }
    }
}
