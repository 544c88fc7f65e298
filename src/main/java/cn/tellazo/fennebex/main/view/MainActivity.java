/*
 * Hosts the five-tab main screen and keeps local copies of server data for offline use. initView
 * creates the fragments and presenters, and setPresent stores each presenter in its field.
 * initData then restores the saved tab, starts paged downloads of products, series, resources and
 * samples, and schedules delayed loads of per-user data. Each page callback queues item ids, and
 * the single-item callbacks work through each queue head by head, posting progress events as items
 * finish. EventBus handlers react to login, logout, the network coming back and tab requests, and
 * applications saved while offline are uploaded once the app is online again.
 */
package cn.tellazo.fennebex.main.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.RsLog2;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.DownloadFinishCallBack;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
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
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadImgEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadFileResultEvent;
import cn.tellazo.fennebex.app.common.event.UpdatePercentEvent;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineBookInfoDataSaver;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineHasApplicationDataSaver;
import cn.tellazo.fennebex.app.data.OffLineMyShopCarDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineBookInfoData;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineHasApplicationData;
import cn.tellazo.fennebex.app.data.db.OfflineMyShopCarDataData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.colors.view.ColorsFragment;
import cn.tellazo.fennebex.databinding.ActivityMainBinding;
import cn.tellazo.fennebex.datacenter.view.DatabaseFragment;
import cn.tellazo.fennebex.display.view.DisplayFragment;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.home.view.HomeFragment;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.home.view.SearchActivity;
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
import cn.tellazo.fennebex.mine.view.MineFragment;
import cn.tellazo.fennebex.mine.view.MyInformationEditActivity;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.RsLog;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyBaseActivity<ActivityMainBinding> implements MyInfoContract.View, OffLineContract.View, OffLineSingleContract.View, CustomerContract.View, OrderContract.View, MyApplicationContract.View, ImageMergeContract.View, MyCartContract.View, MyAddressContract.View, MyBooksContract.View, ProductGroupListContract.View {
    private static final Log log = LogFactory.getLog(MainActivity.class);
    /**
     * Pages in tab order, index 0 home to 4 mine. These are the same indices that changeTab maps
     * tab ids to and saves with setSelectedHomeTabIndex, and that initData switches on at startup.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    private FragmentManager mFragmentManager;
    /**
     * Time of the last back press on the home tab that only showed the exit hint. A second press
     * within 1000 ms of it leaves the screen.
     */
    private long mLastBackTime;
    /**
     * The presenter fields are assigned only in setPresent, so each stays null until its presenter
     * has been passed there. initData and the callbacks below call them without a null check; only
     * mPresent is checked, in onNewIntent and onRefreshCountryCodeEvent.
     */
    private MyInfoPresent mPresent;
    private OffLinePresent mOffLinePresent;
    private OffLineSinglePresent offLineSinglePresent;
    private CustomerPresent mPresentCustome;
    /**
     * Package-visible, unlike the other presenters, so CartConfirmRunnable in this package can
     * call cartConfirm2 on it. Like the others, it is set only in setPresent.
     */
    OrderPresent mPresentOrder;
    private MyApplicationPresent mPresentApply;
    private ImageMergePresent mImageMergePresent;
    private MyCartPresent mPresentShopCar;
    private MyAddressPresent mPresentAds;
    private MyBooksPresent mPresentBooks;
    private ProductGroupListPresent mPresentProGroup;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each presenter is built with this activity as its view and added as a lifecycle
        // observer. None of the fields is assigned here; setPresent fills them by type.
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
        mFragmentManager = this.getSupportFragmentManager();
        // Added in the order of tab indices 0 to 4, which changeTab and the saved tab index depend
        // on; reordering them would open the wrong page for a tab.
        mFragments.add(new HomeFragment());
        mFragments.add(new ColorsFragment());
        mFragments.add(new DisplayFragment());
        mFragments.add(new DatabaseFragment());
        mFragments.add(new MineFragment());
        binding.viewPager.setCanScroll(false);
        mFragmentAdapter = new BaseFragmentAdapter<>(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        // Home starts selected; initData may move to another saved tab right after.
        binding.tabHome.setSelected(true);
        //设置当前语言
        final String language = MMKVManager.getLanguage();
        // Only "zh" and "en" set the label. Any other stored language leaves the text from the
        // layout.
        switch (language) {
            case "zh":
                binding.language.setText(getString(R.string.simplyChinese));
                break;
            case "en":
                binding.language.setText(getString(R.string.english));
                break;
        }
        // Empties only the two tables behind sample and resource image downloads; no other offline
        // data is touched.
        binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                OffLineSampleForDownImgsDataSaver.deleteAll();
                OffLineResourceForDownImgsDataSaver.deleteAll();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Off the home tab, back returns to home instead of leaving. On home, the first press
        // shows the hint and records the time. A press 600 ms later falls through to the default
        // back action; one 1500 ms later only shows the hint again and resets the time.
        if (binding.tabHome.isSelected()) {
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

    @Override
    protected void initData() {
        // The profile is requested only for a logged-in user, but country codes and the cart count
        // are requested for everyone.
        if (UserManager.isLogin()) {
            mPresent.getMyInfo();
        }
        mPresent.getCountryCode();
        getCartCount();
        int selectedHomeTabIndex = MMKVManager.getSelectedHomeTabIndex();
        // Restores the tab saved by changeTab. A value outside 0 to 4 leaves home selected as set
        // in initView. A saved 4 without a login shows the login dialog instead, because changeTab
        // refuses the mine tab then.
        switch (selectedHomeTabIndex) {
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
        String lastTime = MMKVManager.getLastGetAllOfflineDataTime();
        // A full reload runs once per calendar day. Today's date, formatted as yyyy-MM-dd, is
        // compared as text with the stored time. Any difference, including no stored value, clears
        // the in-memory offline lists and restarts every list from page 1.
        if (!new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()).equals(lastTime)) {
            App.getInstance().clearOffLineProductData();
            App.getInstance().clearOffLineSeriesData();
            App.getInstance().clearOffLineResourceData();
            App.getInstance().clearOffLineSampleData();
            getAllOffLineData();
        } else {
            // Products resume from the saved page when the page count is still unknown (0) or
            // paging had not reached the end. The saved index is the last page received, so that
            // page is fetched again. With last_page 10 and saved index 4, page 4 is requested.
            // With both at 10, nothing is fetched unless the product table is empty, which
            // restarts at page 1.
            if (MMKVManager.getAllOfflineProductMaxPage() == 0 || (MMKVManager.getAllOfflineProductMaxPage() > MMKVManager.getLastGetAllOfflineProductPageIndex())) {
                mOffLinePresent.getProductsData(MMKVManager.getLastGetAllOfflineProductPageIndex(), PAGE_SIZE);
            } else {
                if (OffLineProductDataSaver.getCount() == 0) {
                    mOffLinePresent.getProductsData(1, PAGE_SIZE);
                }
            }
            // Series follow the same resume rule as products, using their own saved indices.
            if (MMKVManager.getAllOfflineSeriesMaxPage() == 0 || (MMKVManager.getAllOfflineSeriesMaxPage() > MMKVManager.getLastGetAllOfflineSeriesPageIndex())) {
                mOffLinePresent.getSeriesData(MMKVManager.getLastGetAllOfflineSeriesPageIndex(), PAGE_SIZE);
            } else {
                if (OffLineSeriesDataSaver.getCount() == 0) {
                    mOffLinePresent.getSeriesData(1, PAGE_SIZE);
                }
            }
            // Resources and samples have no resume rule and always restart at page 1 on a same-day
            // launch.
            mOffLinePresent.getResourcesData(1, PAGE_SIZE);
            mOffLinePresent.getSamplesData(1, PAGE_SIZE);
        }
        // After 5000 ms, per-user data is synced into the local tables. The isDestroyed check
        // stops presenter calls once the activity is gone; offline mode or no login skips the
        // sync.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                if (App.IS_OFFLINE_MODE) {
                    return;
                }
                if (UserManager.isLogin()) {
                    loadInfo2Db();
                }
            }
        }, 5000);
        // After 8000 ms, the common product and color lists are requested, independent of login.
        // This is skipped when the activity is destroyed or the app is offline.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) {
                    return;
                }
                if (App.IS_OFFLINE_MODE) {
                    return;
                }
                loadInfoLocalCommon();
            }
        }, 8000);
    }

    /**
     * Issues two wide requests of up to 1000 rows each. The first is an all-type product search
     * with an empty keyword and type "4"; the second is page 1 of color data with type "0" and
     * requestType 1.
     */
    private void loadInfoLocalCommon() {

        GetProductGroupBO boOne = new GetProductGroupBO();
        boOne.keyword = "";
        boOne.type = "4";
        boOne.page_size = 1000;
        mPresentProGroup.searchAllTypeProducts(boOne);

        GetProductGroupBO two = new GetProductGroupBO();
        two.page = 1;
        two.page_size = 1000;
        two.requestType = 1;
        two.type = "0";
        mPresentProGroup.getColorsData(two);
    }


    /**
     * Refreshes the per-user tables in this order: customers and applications for internal users,
     * the upload of offline drafts, the cart, addresses, and booking records for internal users.
     * Each result is written by the matching success callback below.
     */
    private void loadInfo2Db() {
        //内部账号 刷新客户数据列表
        if (UserManager.isInternalUser()) {
            mPresentCustome.getList("");
            KeywordWithPageBO bo = new KeywordWithPageBO();
            bo.page = 1;
            // A single page of up to 1500 applications, stored by
            // onGetListSuccess(MyApplicationListResponseEntity).
            bo.page_size = 1500;
            mPresentApply.getList(bo, 0);
        }

        AutoUpLoadLocalApply();

        //购物车列表
        mPresentShopCar.getList(2);

        //检索地址列表
        mPresentAds.getAddressList("");

        //预约记录
        if (UserManager.isInternalUser()) {
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            // Integer.MAX_VALUE as text, 2147483647, asks for every booking record in one page.
            map.put("page_size", Integer.MAX_VALUE + "");
            mPresentBooks.getBookingRecordList(map);
        }
    }


    /**
     * Starts all four paged lists at page 1 and stores today as the time of the last full reload,
     * which initData compares against on the next launch. From there, each onGet...DataSuccess
     * callback chains the next page.
     */
    private void getAllOffLineData() {
        mOffLinePresent.getProductsData(1, PAGE_SIZE);
        mOffLinePresent.getSeriesData(1, PAGE_SIZE);
        mOffLinePresent.getResourcesData(1, PAGE_SIZE);
        mOffLinePresent.getSamplesData(1, PAGE_SIZE);
        MMKVManager.saveLastGetAllOfflineDataTime();
    }

    /**
     * Items per page for all four offline lists, on first requests and on every chained page.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Click handler for the bottom tabs and header buttons; the five tab ids go straight to
     * changeTab.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tabHome:
            case R.id.tabColors:
            case R.id.tabDisplay:
            case R.id.tabDatabase:
            case R.id.tabMine:
                changeTab(view.getId());
                break;
            case R.id.avatar:
                // When logged in and the mine page already shows my info, the avatar opens the
                // edit screen with the avatar hidden. Otherwise it selects the myInfo sub-tab,
                // both saved in App and posted as an event, and switches to mine. When logged out,
                // only the login dialog opens.
                if (UserManager.isLogin()) {
                    final BaseFragment fragment = mFragments.get(binding.viewPager.getCurrentItem());
                    if (fragment instanceof MineFragment) {
                        if (((MineFragment) fragment).getCurrentTabId() == R.id.myInfo) {
                            final Bundle bundle = new Bundle();
                            bundle.putBoolean("hideAvatar", true);
                            toActivity(MyInformationEditActivity.class, bundle, -1, true);
                        } else {
                            App.MineFragmentSelectedTabId = R.id.myInfo;
                            EventBusCenter.getInstance().post(new MinePageTabChangeEvent(R.id.myInfo));
                            changeTab(R.id.tabMine);
                        }
                    } else {
                        App.MineFragmentSelectedTabId = R.id.myInfo;
                        EventBusCenter.getInstance().post(new MinePageTabChangeEvent(R.id.myInfo));
                        changeTab(R.id.tabMine);
                    }
                } else {
                    showToLoginDialog();
                }
                break;
            case R.id.searchFrame:
            case R.id.inputSearch:
                toActivity(SearchActivity.class, -1, false);
                break;
            case R.id.downloadBtn:
                // Switches to mine first, then posts the sub-tab event 200 ms later so the page
                // change comes before it. The event is posted even when changeTab showed the login
                // dialog instead.
                changeTab(R.id.tabMine);
                binding.tabHome.postDelayed(() -> {
                    EventBusCenter.getInstance().post(new MinePageTabChangeEvent(R.id.offlineDownload));
                }, 200);
                break;
            case R.id.cartBtn: {
                // Same two-step switch as downloadBtn, opening the cart sub-tab.
                changeTab(R.id.tabMine);
                binding.tabHome.postDelayed(() -> {
                    EventBusCenter.getInstance().post(new MinePageTabChangeEvent(R.id.myCart));
                }, 200);
            }
            break;
            case R.id.languageBtn: {
                // Language menu 150 dp wide over a black dim at 0.6. Picking the current language
                // only dismisses it; the other language calls changeLanguage before dismissing.
                final View popupView = this.getLayoutInflater().inflate(R.layout.pop_language_select, null);
                lightPopup = EasyPopup.create()
                        .setContentView(popupView)
                        .setWidth(SizeUtils.dp2px(150))
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.6f)
                        .setDimColor(Color.BLACK)
                        .setOnViewListener((contentView, popup) -> {
                            final TextView chinese = contentView.findViewById(R.id.chinese);
                            final TextView english = contentView.findViewById(R.id.english);
                            chinese.setOnClickListener(v -> {
                                if (MMKVManager.getLanguage().equals("zh")) {
                                    popup.dismiss();
                                } else {
                                    changeLanguage("zh");
                                    popup.dismiss();
                                }
                            });
                            english.setOnClickListener(v -> {
                                if (MMKVManager.getLanguage().equals("en")) {
                                    popup.dismiss();
                                } else {
                                    changeLanguage("en");
                                    popup.dismiss();
                                }
                            });
                        })
                        .apply();
                lightPopup.setOnDismissListener(() -> {

                });
                lightPopup.showAtAnchorView(binding.languageBtn, 2, 0);
            }
            break;


        }
    }

    /**
     * Moves to a page by tab id. The mine tab requires a login; without one, only the login dialog
     * shows, and neither the saved index nor the selection changes.
     */
    private void changeTab(int tabId) {
        if (tabId == R.id.tabMine && !UserManager.isLogin()) {
            showToLoginDialog();
            return;
        }
        // Tab ids map to 0 to 4, and any other id maps to 0. The index is saved so initData
        // reopens this tab on the next launch.
        int mfSelectedTab;
        if (tabId == R.id.tabHome) {
            mfSelectedTab = 0;
        } else if (tabId == R.id.tabColors) {
            mfSelectedTab = 1;
        } else if (tabId == R.id.tabDisplay) {
            mfSelectedTab = 2;
        } else if (tabId == R.id.tabDatabase) {
            mfSelectedTab = 3;
        } else if (tabId == R.id.tabMine) {
            mfSelectedTab = 4;
        } else {
            mfSelectedTab = 0;
        }
        MMKVManager.setSelectedHomeTabIndex(mfSelectedTab);

        // Only the tab whose id matches is selected. An unknown id clears all five while page 0 is
        // shown.
        binding.tabHome.setSelected(tabId == binding.tabHome.getId());
        binding.tabColors.setSelected(tabId == binding.tabColors.getId());
        binding.tabDisplay.setSelected(tabId == binding.tabDisplay.getId());
        binding.tabDatabase.setSelected(tabId == binding.tabDatabase.getId());
        binding.tabMine.setSelected(tabId == binding.tabMine.getId());
        int pageId;
        if (tabId == R.id.tabHome) {
            pageId = 0;
        } else if (tabId == R.id.tabColors) {
            pageId = 1;
        } else if (tabId == R.id.tabDisplay) {
            pageId = 2;
        } else if (tabId == R.id.tabDatabase) {
            pageId = 3;
        } else if (tabId == R.id.tabMine) {
            pageId = 4;
        } else {
            pageId = 0;
        }
        // Switches without animation. An exception from the pager is printed, and the selection
        // and saved index set above remain.
        try {
            binding.viewPager.setCurrentItem(pageId, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // An intent flagged avatarClicked opens my info on the mine tab, just like an avatar click
        // made from another page. Country codes are fetched again for every new intent.
        if (intent != null && intent.getBooleanExtra("avatarClicked", false)) {
            App.MineFragmentSelectedTabId = R.id.myInfo;
            EventBusCenter.getInstance().post(new MinePageTabChangeEvent(R.id.myInfo));
            changeTab(R.id.tabMine);
        }
        if (mPresent != null) {
            mPresent.getCountryCode();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 500 ms after each resume. Clipboard text equal to the last stored share content is
        // ignored, so the app's own shared text doesn't reopen its product.
        binding.avatar.postDelayed(() -> {
            //识别剪贴板中分享的商品口令，id 首位 0 为普通商品，其余为样品
            String text = ClipBoardUtils.getClipBoardText();
            if (!TextUtils.isEmpty(text) && !text.equals(MMKVManager.getProductShareContent())) {
                // The text must contain both the share link and "[商品]&&", as ProductDetailActivity
                // writes them. The 6 skipped characters are the length of "[商品]&&".
                if (!TextUtils.isEmpty(text) && text.contains("https://www.shop.example") && text.contains("[商品]&&")) {
                    text = text.substring(text.indexOf("[商品]&&") + 6);
                    // Splits what follows the marker on spaces and needs at least two pieces. Each
                    // piece loses its & signs and must be all digits and longer than 2 characters;
                    // the first such piece wins. For 012345 followed by a space and more text, the
                    // id is 12345 shown as normal; 112345 would give id 12345 as a sample.
                    String[] idS = text.split(" ");
                    if (idS != null && idS.length > 1) {
                        for (String idOne : idS) {
                            idOne = idOne.replaceAll("&", "");
                            if (!TextUtils.isEmpty(idOne) && idOne.length() > 2 && TextUtils.isDigitsOnly(idOne)) {
                                final Bundle bundle = new Bundle();
                                bundle.putString("id", idOne.substring(1));
                                if (idOne.startsWith("0")) {
                                    bundle.putString("showType", "normal");
                                } else {
                                    bundle.putString("showType", "sample");
                                }
                                toActivity(ProductDetailActivity.class, bundle, -1, false);
                                // Clearing the clipboard stops the same text from opening the
                                // product again on the next resume.
                                ClipBoardUtils.putStringToClipBoard("");
                                break;
                            }
                        }
                    }
                }
            }
        }, 500);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Returns to home, since the mine tab needs a login.
        changeTab(R.id.tabHome);
    }

    /**
     * The five per-user tables are emptied at once and refilled 1000 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Home comes first. The tables are then emptied, the refill is posted for 1000 ms later,
        // and the profile is requested at once.
        changeTab(R.id.tabHome);
        OffLineCustomerBriefDataSaver.deleteAll();
        OffLineMyShopCarDataSaver.deleteAll();
        OffLineHasApplicationDataSaver.deleteAll();
        OffLineAdsDataSaver.deleteAll();
        OffLineBookInfoDataSaver.deleteAll();
        binding.viewPager.postDelayed(() -> {
            loadInfo2Db();
        }, 1000);
        mPresent.getMyInfo();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdsChangeEvent(AdsInfoInfoChangeEvent event) {
        // Refetches the address list so that onGetAdsListSuccess rewrites the local address table.
        mPresentAds.getAddressList("");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageTabChangeEvent(HomePageTabChangeEvent event) {
        // Switches the main tab, then after 100 ms forwards the requested mine sub-tab as a
        // MinePageTabChangeEvent. The event is posted whichever tab was chosen.
        changeTab(event.tabId);
        binding.tabMine.postDelayed(() -> EventBusCenter.getInstance().post(new MinePageTabChangeEvent(event.minePageTabId)), 100);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownLoadImgEvent(RefreshDownloadImgEvent event) {
        // Hands every listed url to App for download, in list order.
        for (String url : event.listImgs) {
            App.getInstance().downloadProductImage(url);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCountryCodeEvent(RefreshCountryCodeEvent event) {
        if (mPresent != null) {
            mPresent.getCountryCode();
        }
    }


    @Override
    public void setPresent(final BasePresent present) {
        super.setPresent(present);
        if (present instanceof MyInfoPresent) {
            mPresent = (MyInfoPresent) present;
        } else if (present instanceof OffLinePresent) {
            mOffLinePresent = (OffLinePresent) present;
        } else if (present instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) present;
        } else if (present instanceof CustomerPresent) {
            mPresentCustome = (CustomerPresent) present;
        } else if (present instanceof OrderPresent) {
            mPresentOrder = (OrderPresent) present;
        } else if (present instanceof MyApplicationPresent) {
            mPresentApply = (MyApplicationPresent) present;
        } else if (present instanceof ImageMergePresent) {
            mImageMergePresent = (ImageMergePresent) present;
        } else if (present instanceof MyCartPresent) {
            mPresentShopCar = (MyCartPresent) present;
        } else if (present instanceof MyAddressPresent) {
            mPresentAds = (MyAddressPresent) present;
        } else if (present instanceof MyBooksPresent) {
            mPresentBooks = (MyBooksPresent) present;
        } else if (present instanceof ProductGroupListPresent) {
            mPresentProGroup = (ProductGroupListPresent) present;
        }
    }

    @Override
    public void onError(int type, final String error) {
        super.onError(type, error);
        // Beyond the base handling, error type 5 moves the product queue on through downNextPro,
        // so one failed item doesn't stop the ones after it.
        if (type == 5) {
            downNextPro(5);
        }
    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity entity) {
        // A null or empty list returns and keeps the stored records. Otherwise a background thread
        // empties the table and inserts each record, so the table stays partly filled until the
        // thread ends.
        if (entity == null || entity.getData() == null) {
            return;
        }
        if (entity.getData() == null || entity.getData().getData() == null || entity.getData().getData().size() <= 0) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                OffLineBookInfoDataSaver.deleteAll();
                for (final MyBooksRecordsInfoEntity.MyBooksRecordsEntity item : entity.getData().getData()) {
                    OffLineBookInfoData bookingRecords = new OffLineBookInfoData();
                    bookingRecords.SId = item.getId();
                    bookingRecords.create_time = item.getCreate_time();
                    bookingRecords.update_time = item.getUpdate_time();
                    bookingRecords.booking_id = item.getBooking_id();
                    bookingRecords.booking_name = item.getBooking_name();
                    bookingRecords.company = item.getCompany();
                    bookingRecords.real_name = item.getReal_name();
                    bookingRecords.country = item.getCountry();
                    bookingRecords.customer_level = item.getCustomer_level();
                    bookingRecords.customer_code = item.getCustomer_code();
                    bookingRecords.email = item.getEmail();
                    bookingRecords.staff_uid = item.getStaff_uid();
                    bookingRecords.staff_name = item.getStaff_name();
                    bookingRecords.start_time = item.getStart_time();
                    bookingRecords.end_time = item.getEnd_time();
                    bookingRecords.is_speaking = item.getIs_speaking() + "";
                    bookingRecords.is_join_speaking = item.getIs_join_speaking();
                    bookingRecords.speaking_start_time = item.getSpeaking_start_time();
                    bookingRecords.speaking_end_time = item.getSpeaking_end_time();
                    // Nested extra data and the country name are stored as JSON text. Numeric
                    // fields become strings through concatenation: a state of 2 is stored as "2".
                    bookingRecords.extra_data_json = new Gson().toJson(item.getExtra_data());
                    bookingRecords.country_name = new Gson().toJson(item.getCountry_name());
                    bookingRecords.remark = item.getRemark();
                    bookingRecords.state = item.getState() + "";
                    bookingRecords.sign_time = item.getSign_time();
                    bookingRecords.sign_user_id = item.getSign_user_id();
                    bookingRecords.sign_user_name = item.getSign_user_name();
                    bookingRecords.en_us = item.getName().en_us;
                    bookingRecords.zh_cn = item.getName().zh_cn;
                    bookingRecords.cn_name = item.getCn_name();
                    bookingRecords.type = item.getType() + "";
                    bookingRecords.speaking_time = item.getSpeaking_time();
                    bookingRecords.booking_time = item.getBooking_time();
                    bookingRecords.customer_num = item.getCustomer_num();
                    bookingRecords.create_time_txt = item.getCreate_time_txt();
                    bookingRecords.is_show_email = item.getIs_show_email() + "";
                    OffLineBookInfoDataSaver.addData(bookingRecords);
                }
            }
        }).start();
    }

    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity entity) {
        // Updates only a customer brief already stored under the returned basic id, adding the
        // address and basic data as JSON. An id with no stored row is ignored.
        final OfflineCustomerBriefData one = OffLineCustomerBriefDataSaver.getById(entity.data.basic.id);
        if (one != null) {
            one.addressInfo = new Gson().toJson(entity.data.address);
            one.basicInfo = new Gson().toJson(entity.data.basic);
            OffLineCustomerBriefDataSaver.update(one);
        }
    }

    @Override
    public void onConfirmSuccess2(MyCartConfirmBO entity) {
        // Called when an uploaded draft is accepted. Deleting it by localID removes it from the
        // drafts that AutoUpLoadLocalApply reads; its id stays in uploadingApplyIds.
        RsLog.d("xxlfc", "提交本地数据完成：onConfirmSuccess2 " + " 开始删除 " + entity.localID);

        OffLineUnApplicationDataSaver.deleteByID(entity.localID);
    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {
        // The stored cart is cleared first, on the calling thread, so a response without goods
        // leaves it empty. Goods and then samples are copied on a background thread, and their
        // images are queued for download.
        OffLineMyShopCarDataSaver.deleteAll();
        if (entity.data == null || entity.data.goodsList == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final MyCartEntity item : entity.data.goodsList) {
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
                    for (final ImageWithIdEntity imageList : item.allGoodsimages) {
                        if (!imageList.img.isEmpty()) {
                            App.getInstance().downloadProductImage(imageList.img);
                        }
                    }
                    if (!item.composite_img.isEmpty()) {
                        App.getInstance().downloadProductImage(item.composite_img);
                    }
                    // Goods rows are inserted 200 ms later through the tabMine view's queue on the
                    // main thread, while the sample rows below are inserted straight from the
                    // background thread.
                    binding.tabMine.postDelayed(() -> {
                        OffLineMyShopCarDataSaver.addData(entity, 1);
                    }, 200);
                }
                // Here entity refers to the response again, because the loop's local entity has
                // gone out of scope. Without samples, the thread ends after the goods.
                if (entity.data.sampleList == null) return;
                for (final MyCartSampleEntity item : entity.data.sampleList) {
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
                    App.getInstance().downloadProductImage(item.image);
                    App.getInstance().downloadProductImage(item.thumbnail);
                    OffLineMyShopCarDataSaver.addData(entity, 1);
                }
            }
        }).start();
    }

    @Override
    public void onConfirmSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onCancelAccountSuccess(BaseResponseEntity entity) {

    }


    @Override
    public void onGetListSuccess(MyApplicationListResponseEntity entity) {
        // Copies each application on a background thread, marked with upState "1". The nested
        // address, goods, samples, country name and customer info are stored as JSON. This
        // callback does not clear the table; onLoginEvent does.
        if (entity == null || entity.data == null || entity.data.data == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final MyApplicationGroupEntity item : entity.data.data) {
                    OfflineHasApplicationData orderData = new OfflineHasApplicationData();
                    orderData.id = item.id;
                    orderData.upState = "1";
                    orderData.order_sn = item.order_sn;
                    orderData.order_images = item.order_images;
                    orderData.image_remark = item.image_remark;
                    orderData.customer_id = item.customer_id;
                    orderData.orderAdsJson = new Gson().toJson(item.orderAddress);
                    orderData.create_time = item.create_time;
                    orderData.customer_name = item.customer_name;
                    orderData.order_state = item.order_state + "";
                    orderData.update_time = item.update_time + "";
                    orderData.country = item.country;
                    orderData.customer_company_name = item.customer_company_name;
                    orderData.goodsListJson = new Gson().toJson(item.goodsList);
                    orderData.sampleListJson = new Gson().toJson(item.sampleList);
                    orderData.country_name = new Gson().toJson(item.country_name);
                    orderData.customerInfo = new Gson().toJson(item.customerInfo);
                    OffLineHasApplicationDataSaver.addData(orderData);
                }
            }
        }).start();
    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity entity) {

    }


    @Override
    public void onGetListSuccess(CustomerListResponseEntity response) {
        // Returns on an empty list, keeping the stored customers. Otherwise it replaces the table
        // with every customer of every letter group, storing the group letter and the booleans as
        // "1" or "0".
        if (response == null || response.data == null || response.data.data == null || response.data.data.size() <= 0) {
            return;
        }
        OffLineCustomerBriefDataSaver.deleteAll();
        for (final CustomerListPageEntity.CustomerGroupByAlphabet group : response.data.data) {
            for (final CustomerBriefEntity item : group.list) {
                OfflineCustomerBriefData entity = new OfflineCustomerBriefData();
                if (!item.avatar.isEmpty()) {
                    App.getInstance().downloadProductImage(item.avatar);
                }
                entity.strID = item.id;
                entity.character = group.character;
                entity.name = item.name;
                entity.avatar = item.avatar;
                entity.showDeleteBtn = item.showDeleteBtn ? "1" : "0";
                entity.isLetter = item.isLetter ? "1" : "0";
                entity.zh_cn = item.country.zh_cn;
                entity.en_us = item.country.en_us;
                entity.company = item.company;
                entity.letterPosition = item.letterPosition + "";
                entity.letter = item.letter;
                entity.country_id = item.country_id;
                entity.phone = item.phone;
                entity.customer_level = item.customer_level;
                entity.customer_code = item.customer_code;
                entity.email = item.email;
                OffLineCustomerBriefDataSaver.addData(entity);
            }
        }
        //获取客户列表成功 遍历客户列表 逐个获取详情
        for (final String ids : OffLineCustomerBriefDataSaver.getAllIDs()) {
            mPresentOrder.getCustomerById(ids);
        }
    }

    @Override
    public void onOcrSuccess(OcrResponseEntity entity) {

    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity entity) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity entity) {

    }

    @Override
    public void onMergePicSuccess(MergePicResultEntity entity) {

    }


    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity entity) {
        // The current and last page are saved before anything else so that initData can resume
        // from here. Unlike the other three lists, a page with a null item list still continues
        // paging.
        if (entity == null || entity.data == null) {
            return;
        }
        MMKVManager.saveLastGetAllOfflineProductPageIndex(entity.data.current_page, entity.data.last_page);
        if (entity.data.data != null && entity.data.data.size() > 0) {
            // The second argument is true on the last page: page 3 of 5 passes false, page 5 of 5
            // passes true. The item ids are queued without starting any download.
            App.getInstance().addOffLineProductData(entity.data.data, entity.data.current_page >= entity.data.last_page);
            final ArrayList<String> ids = new ArrayList<>();
            for (final OffLineProductDataEntity item : entity.data.data) {
                ids.add(item.goods_id);
            }
            getSingleOffLineProductData(ids, false);
        }
        // Chains the next page 500 ms later: on page 3 of 5 it asks for page 4. Paging stops once
        // current_page reaches last_page.
        if (entity.data.current_page < entity.data.last_page) {
            binding.avatar.postDelayed(() -> {
                mOffLinePresent.getProductsData(entity.data.current_page + 1, PAGE_SIZE);
            }, 500);
        }
    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity entity) {
        // Same paging as products, keyed by series_id, except that a null item list returns before
        // the page index is saved.
        if (entity == null || entity.data == null || entity.data.data == null) {
            return;
        }
        MMKVManager.saveLastGetAllOfflineSeriesPageIndex(entity.data.current_page, entity.data.last_page);
        if (entity.data.data.size() > 0) {
            App.getInstance().addOffLineSeriesData(entity.data.data, entity.data.current_page >= entity.data.last_page);
            final ArrayList<String> ids = new ArrayList<>();
            for (final OffLineSeriesDataEntity item : entity.data.data) {
                ids.add(item.series_id);
            }
            getSingleOffLineSeriesData(ids, false);
        }
        if (entity.data.current_page < entity.data.last_page) {
            binding.tabColors.postDelayed(() -> mOffLinePresent.getSeriesData(entity.data.current_page + 1, PAGE_SIZE), 500);
        }
    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity entity) {
        if (entity == null || entity.data == null || entity.data.data == null) {
            return;
        }
        MMKVManager.saveLastGetAllOfflineResourcePageIndex(entity.data.current_page, entity.data.last_page);
        if (entity.data.data.size() > 0) {
            App.getInstance().addOffLineResourceData(entity.data.data, entity.data.current_page >= entity.data.last_page);
            final ArrayList<String> ids = new ArrayList<>();
            for (final OffLineResourceDataEntity item : entity.data.data) {
                ids.add(item.resource_id);
            }
            getSingleOffLineResourceData(ids, false);
        }
        // Resources, like samples below, request the next page at once, without the 500 ms delay
        // of products and series.
        if (entity.data.current_page < entity.data.last_page) {
            mOffLinePresent.getResourcesData(entity.data.current_page + 1, PAGE_SIZE);
        }
    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity entity) {
        if (entity == null || entity.data == null || entity.data.data == null) {
            return;
        }
        MMKVManager.saveLastGetAllOfflineSamplePageIndex(entity.data.current_page, entity.data.last_page);
        if (entity.data.data.size() > 0) {
            App.getInstance().addOffLineSampleData(entity.data.data, entity.data.current_page >= entity.data.last_page);
            final ArrayList<String> ids = new ArrayList<>();
            for (final OffLineSampleDataEntity item : entity.data.data) {
                ids.add(item.sample_series_id);
            }
            getSingleOffLineSampleData(ids, false);
        }
        if (entity.data.current_page < entity.data.last_page) {
            mOffLinePresent.getSamplesData(entity.data.current_page + 1, PAGE_SIZE);
        }
    }

    @Override
    public void onGetMyInfoSuccess(MyInformationPageResponseEntity entity) {
        // Saves the profile, loads the avatar or shows the default icon when it is empty, and
        // stores whether the customer list is shown.
        if (entity == null || entity.data == null || entity.data.data == null) {
            return;
        }
        UserManager.saveMyInfo(entity.data.data);
        if (!TextUtils.isEmpty(entity.data.data.avatar)) {
            ImageManager.get().load(this, entity.data.data.avatar, binding.avatar);
        } else {
            binding.avatar.setImageResource(R.mipmap.icon_default_avatar);
        }
        //是否显示客户列表
        UserManager.saveMyInfo(entity.data.data);
        MMKVManager.SetShowCustomerList(entity.data.data.is_show_customerList);
    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {
        MMKVManager.saveCountryCodeData(entity.data);
    }


    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {

    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetAdsDetailsSuccess(AddressDetailRootEntity entity) {

    }

    @Override
    public void onCreatAdsSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDelAdsSuccess(BaseResponseEntity entity, int position) {

    }

    @Override
    public void onSetDefaultSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity entity) {

    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetAdsListSuccess(AddressListRootEntity entity) {
        OffLineAdsDataSaver.deleteAll();
        for (final AddressListItemEntity item : entity.data.data) {
            OfflineAdsData adsData = new OfflineAdsData();
            adsData.adsId = item.getId();
            adsData.uid = item.getUid();
            adsData.code = item.getCode();
            adsData.country_id = item.getCountry_id();
            adsData.country = item.getCountry();
            adsData.region = item.getRegion();
            adsData.state = item.getState();
            adsData.zip_code = item.getZip_code();
            adsData.sort = item.getSort();
            adsData.customer_id = item.getCustomer_id();
            adsData.name = item.getName();
            adsData.phone = item.getPhone();
            adsData.address = item.getAddress();
            adsData.defaultTag = item.getDefaultX();
            adsData.province = item.getProvince();
            adsData.city = item.getCity();
            adsData.district = item.getDistrict();
            OffLineAdsDataSaver.addData(adsData);
        }
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity entity) {

    }

    //type ：type 0 产品，1 系列 2 资源， 3 样品
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedUpdateOffLineDataEvent(NeedUpdateOffLineDataEvent event) {
        // Each case marks its list as downloading, stamps the update time and queues the ids with
        // shouldDownload true, which requests the queue head. Any other type does nothing.
        switch (event.type) {
            case 0:
                isOfflineProductDownloading = true;
                MMKVManager.setOfflineProductLastUpdateTime(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineProductData(event.ids, true);
                break;
            case 1:
                isOfflineSeriesDownloading = true;
                MMKVManager.setOfflineSeriesLastUpdateTime(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineSeriesData(event.ids, true);
                break;
            case 2:
                isOfflineResourceDownloading = true;
                MMKVManager.setOfflineResourceLastUpdateTime(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineResourceData(event.ids, true);
                break;
            case 3:
                isOfflineSampleDownloading = true;
                MMKVManager.setOfflineSampleLastUpdateTime(TimeUtils.getNowString(TimeUtils.DEFAULT_FORMAT_KANKAN_8));
                getSingleOffLineSampleData(event.ids, true);
                break;
        }
    }

    /**
     * Product ids waiting for single-item download. Index 0 is the item being fetched; it leaves
     * the list only when its download finishes or downNextPro skips it.
     */
    private ArrayList<String> needToUpdateProductIds = new ArrayList<>();
    private Boolean isOfflineProductDownloading = false;
    private Boolean isOfflineResourceDownloading = false;
    private Boolean isOfflineSampleDownloading = false;
    private Boolean isOfflineSeriesDownloading = false;
    private HashMap<String, Boolean> needToUpdateProductAllImageUrls = new HashMap<>();

    /**
     * Merges ids into the product queue without duplicates. contains is a linear scan, so each
     * merge costs queue size times ids. When shouldDownload is true, the head of the queue is
     * requested, unless a product is already in flight.
     */
    public void getSingleOffLineProductData(final List<String> ids, final boolean shouldDownload) {
        if (ids != null && ids.size() > 0) {
            RsLog2.d("offline-down", "getSingleOffLineProductData---接受到的总数量 ：" + ids.size());
            // Checked before the merge. A download counts as running only while its id is still
            // queued, so once the last item has finished, a new call starts again.
            boolean inFlight = !TextUtils.isEmpty(currentNeedToUpdateProductId)
                    && needToUpdateProductIds.contains(currentNeedToUpdateProductId);

            for (final String id : ids) {
                if (!needToUpdateProductIds.contains(id)) {
                    needToUpdateProductIds.add(id);
                }
            }
            if (shouldDownload) {
                RsLog2.d("offline-down", "getSingleOffLineProductData---needToUpdateProductIds 处理后的需要更新的列表 ：" + new Gson().toJson(needToUpdateProductIds));
                RsLog2.d("offline-down", "getSingleOffLineProductData---needToUpdateProductIds 处理后的需要更新总数量 ：" + needToUpdateProductIds.size());
                // Example: with queue [A, B] and A in flight, new ids [B, C] give [A, B, C] and no
                // new request. With nothing in flight, A is requested.
                if (!inFlight && needToUpdateProductIds.size() > 0) {
                    currentNeedToUpdateProductId = needToUpdateProductIds.get(0);
                    RsLog2.d("offline-down", "getSingleOffLineProductData---needToUpdateProductIds  开始下载商品id :" + currentNeedToUpdateProductId);
                    offLineSinglePresent.getSingleProductData(needToUpdateProductIds.get(0));
                }
            }
        }
    }

    private ArrayList<String> needToUpdateSeriesIds = new ArrayList<>();
    private HashMap<String, Boolean> needToUpdateSeriesAllImageUrls = new HashMap<>();

    /**
     * Merges like getSingleOffLineProductData but without the in-flight check: every call with
     * shouldDownload true requests the current head.
     */
    public void getSingleOffLineSeriesData(final List<String> ids, final boolean shouldDownload) {
        if (ids != null && ids.size() > 0) {
            LogUtils.e("需要下载的系列的id个数是:" + ids.size());
            for (final String id : ids) {

                LogUtils.e("需要下载的系列的id:" + id);

                if (!needToUpdateSeriesIds.contains(id)) {
                    needToUpdateSeriesIds.add(id);
                }
            }
            if (shouldDownload) {
                if (needToUpdateSeriesIds.size() > 0) {
                    currentNeedToUpdateSeriesId = needToUpdateSeriesIds.get(0);
                    offLineSinglePresent.getSingleSeriesData(needToUpdateSeriesIds.get(0));
                }
            }
        }
    }

    private ArrayList<String> needToUpdateResourceIds = new ArrayList<>();
    /**
     * Resource entries mapped to whether they are done; downloadResource starts the ones still
     * marked false.
     */
    private HashMap<OffLineResourceDataEntity, Boolean> needToUpdateResourceDatas = new HashMap<>();
    /**
     * Resource file urls mapped to a downloaded flag, counted for progress in
     * onUpdateDownloadFileResultEvent.
     */
    private HashMap<String, Boolean> needToUpdateResourceUrls = new HashMap<>();

    /**
     * Same merge and start as series, for resource ids.
     */
    public void getSingleOffLineResourceData(final List<String> ids, final boolean shouldDownload) {
        if (ids != null && ids.size() > 0) {
            for (final String id : ids) {
                if (!needToUpdateResourceIds.contains(id)) {
                    needToUpdateResourceIds.add(id);
                }
            }
            if (shouldDownload) {
                if (needToUpdateResourceIds.size() > 0) {
                    currentNeedToUpdateResourceId = needToUpdateResourceIds.get(0);
                    offLineSinglePresent.getSingleResourceData(needToUpdateResourceIds.get(0));
                }
            }
        }
    }

    private void downloadResource() {
        // Schedules each entry still marked false at 500 ms steps: the first after 500 ms, the
        // second after 1000 ms. HashMap iteration order decides which goes first.
        if (needToUpdateResourceDatas != null && needToUpdateResourceDatas.size() > 0) {
            int index = 1;
            for (final OffLineResourceDataEntity item : needToUpdateResourceDatas.keySet()) {
                if (!needToUpdateResourceDatas.get(item)) {
                    final int delay = index;
                    Observable.timer(delay * 500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(final Long aLong) throws Exception {
                            App.getInstance().toDownloadResource(item);
                        }
                    });
                    index++;
                }
            }
        }
    }

    private ArrayList<String> needToUpdateSampleIds = new ArrayList<>();
    private HashMap<String, Boolean> needToUpdateSampleAllImageUrls = new HashMap<>();

    /**
     * Same merge and start as series, for sample series ids.
     */
    public void getSingleOffLineSampleData(final List<String> ids, final boolean shouldDownload) {
        if (ids != null && ids.size() > 0) {
            LogUtils.e("需要下载的资源的id个数是:" + ids.size());

            for (final String id : ids) {
                if (!needToUpdateSampleIds.contains(id)) {
                    needToUpdateSampleIds.add(id);
                }
            }
            if (shouldDownload) {
                if (needToUpdateSampleIds.size() > 0) {
                    currentNeedToUpdateSampleId = needToUpdateSampleIds.get(0);
                    offLineSinglePresent.getSingleSampleData(needToUpdateSampleIds.get(0));
                }
            }
        }
    }

    private Disposable productDisposable;
    private Disposable seriesDisposable;
    private Disposable resourceDisposable;
    private Disposable sampleDisposable;


    @Override
    protected void onDestroy() {
        // Disposes each of the four stored subscriptions that is set, skipping null fields.
        super.onDestroy();
        if (productDisposable != null) {
            productDisposable.dispose();
        }
        if (seriesDisposable != null) {
            seriesDisposable.dispose();
        }
        if (resourceDisposable != null) {
            resourceDisposable.dispose();
        }
        if (sampleDisposable != null) {
            sampleDisposable.dispose();
        }

    }

    /**
     * Id of the head item whose single-item request is pending, one per list. A response for any
     * other id is not downloaded.
     */
    private String currentNeedToUpdateProductId;
    private String currentNeedToUpdateSampleId;
    private String currentNeedToUpdateResourceId;
    private String currentNeedToUpdateSeriesId;

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity entity) {
        RsLog2.d("offline-down", "onGetSingleProductsDataSuccess--- 获取到商品数据   商品id :" + currentNeedToUpdateProductId + "下载完成--");
        // A null response skips the head through downNextPro(1). A response for another id, or an
        // empty queue, skips it through downNextPro(2). A matching response goes to App, whose
        // callback finishes the item.
        if (entity == null || entity.data == null) {
            downNextPro(1);
            return;
        }
        if (TextUtils.isEmpty(currentNeedToUpdateProductId) || !currentNeedToUpdateProductId.equals(entity.data.goods_id) || needToUpdateProductIds.size() <= 0) {
            downNextPro(2);
            return;
        }

        App.getInstance().toDownloadProductWithFinishCallback(entity.data, new DownloadFinishCallBack() {
            @Override
            public void onDownloadFinish(final int type, final String id) {
                RsLog2.d("offline-down", "onDownloadFinish----商品下载完成了，获取下一个商品");
                LogUtils.e("商品下载完成了，获取下一个商品");
                EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(type, id));
                // The finished head is removed before the next head is requested. Without the
                // removal, index 0 would be the same id and it would be fetched again.
                needToUpdateProductIds.remove(currentNeedToUpdateProductId);
                if (needToUpdateProductIds.size() > 0) {
                    currentNeedToUpdateProductId = needToUpdateProductIds.get(0);
                    offLineSinglePresent.getSingleProductData(needToUpdateProductIds.get(0));
                }
                final int allCount = OffLineProductDataSaver.getCount();
                // Percent finished against the stored product count: 200 stored and 50 still
                // queued give (200 - 50) / 200 * 100 = 75, posted for list type 0.
                int percent = (int) (((float) (allCount - needToUpdateProductIds.size()) / allCount) * 100);
                LogUtils.d("xxlfc", "percent:" + percent + "  allCount :" + allCount + "  needToUpdateProductIds:" + needToUpdateProductIds + "");
                EventBusCenter.getInstance().post(new UpdatePercentEvent(percent, 0));
            }
        });
    }

    /**
     * Drops the current product, unless JMUtils.judgeIsEmpty finds its id empty, and requests the
     * new head. The flag only goes into the log. With an empty queue, nothing is requested.
     */
    private void downNextPro(int flag) {
        RsLog2.d("offline-down", "downNextPro----处理因为 各种异常下载失败的问题 errorType:" + flag + "--- 失败的id :" + currentNeedToUpdateProductId + " needToUpdateProductIds 需下载的剩余数量 ：" + needToUpdateProductIds.size());

        if (!JMUtils.judgeIsEmpty(currentNeedToUpdateProductId)) {
            needToUpdateProductIds.remove(currentNeedToUpdateProductId);
        }
        if (needToUpdateProductIds.size() > 0) {
            currentNeedToUpdateProductId = needToUpdateProductIds.get(0);
            RsLog2.d("offline-down", "downNextPro---currentNeedToUpdateProductId  失败后 开始下载新的商品id :" + currentNeedToUpdateProductId);
            offLineSinglePresent.getSingleProductData(needToUpdateProductIds.get(0));
        }

    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity entity) {

        // A null series response drops the head and requests the next item. A mismatched one
        // returns without removing the head or requesting another item.
        if (entity == null || entity.data == null) {
            needToUpdateSeriesIds.remove(currentNeedToUpdateSeriesId);
            if (needToUpdateSeriesIds.size() > 0) {
                currentNeedToUpdateSeriesId = needToUpdateSeriesIds.get(0);
                offLineSinglePresent.getSingleSeriesData(needToUpdateSeriesIds.get(0));
            }
            return;
        }
        if (TextUtils.isEmpty(currentNeedToUpdateSeriesId) || !currentNeedToUpdateSeriesId.equals(entity.data.series_id) || needToUpdateSeriesIds.size() <= 0) {
            return;
        }

        // Completion works as for products: remove the head, request the next one, then post the
        // percent for list type 1 against the stored series count.
        App.getInstance().toDownloadSeriesWithFinishCallback(entity.data, (type, id) -> {
            LogUtils.e("系列下载完成了");
            EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(type, id));
            needToUpdateSeriesIds.remove(currentNeedToUpdateSeriesId);
            if (needToUpdateSeriesIds.size() > 0) {
                LogUtils.e("系列下载完成了，获取下一个系列");

                currentNeedToUpdateSeriesId = needToUpdateSeriesIds.get(0);
                offLineSinglePresent.getSingleSeriesData(needToUpdateSeriesIds.get(0));
            }
            final int allCount = OffLineSeriesDataSaver.getCount();
            int percent = (int) (((float) (allCount - needToUpdateSeriesIds.size()) / allCount) * 100);
            EventBusCenter.getInstance().post(new UpdatePercentEvent(percent, 1));
        });
    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity entity) {
        // A null sample response drops the head and requests the next item. A mismatched one
        // returns without advancing the queue.
        if (entity == null || entity.data == null) {
            needToUpdateSampleIds.remove(currentNeedToUpdateSampleId);
            if (needToUpdateSampleIds.size() > 0) {
                currentNeedToUpdateSampleId = needToUpdateSampleIds.get(0);
                offLineSinglePresent.getSingleSampleData(needToUpdateSampleIds.get(0));
            }
            return;
        }
        if (TextUtils.isEmpty(currentNeedToUpdateSampleId) || !currentNeedToUpdateSampleId.equals(entity.data.sample_series_id) || needToUpdateSampleIds.size() <= 0) {
            return;
        }
        // Finishes like products, with the percent against the stored sample count, posted for
        // list type 3.
        App.getInstance().toDownloadSampleWithFinishCallback(entity.data, new DownloadFinishCallBack() {
            @Override
            public void onDownloadFinish(final int type, final String id) {
                LogUtils.e("样品下载完成了");
                EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(type, id));
                needToUpdateSampleIds.remove(currentNeedToUpdateSampleId);
                if (needToUpdateSampleIds.size() > 0) {
                    LogUtils.e("样品下载完成了，获取下一个样品");
                    currentNeedToUpdateSampleId = needToUpdateSampleIds.get(0);
                    offLineSinglePresent.getSingleSampleData(needToUpdateSampleIds.get(0));
                }
                final int allCount = OffLineSampleDataSaver.getCount();
                int percent = (int) (((float) (allCount - needToUpdateSampleIds.size()) / allCount) * 100);
                EventBusCenter.getInstance().post(new UpdatePercentEvent(percent, 3));
            }
        });
    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity entity) {
        // A null resource response drops the head and requests the next item. A mismatched one
        // returns without advancing the queue.
        if (entity == null || entity.data == null) {
            needToUpdateResourceIds.remove(currentNeedToUpdateResourceId);
            if (needToUpdateResourceIds.size() > 0) {
                currentNeedToUpdateResourceId = needToUpdateResourceIds.get(0);
                offLineSinglePresent.getSingleResourceData(needToUpdateResourceIds.get(0));
            }
            return;
        }
        if (TextUtils.isEmpty(currentNeedToUpdateResourceId) || !currentNeedToUpdateResourceId.equals(entity.data.resource_id) || needToUpdateResourceIds.size() <= 0) {
            return;
        }
        // Finishes like products, with the percent against the stored resource count, posted for
        // list type 2, which onUpdateDownloadFileResultEvent also uses.
        App.getInstance().toDownloadResourceWithFinishCallback(entity.data, new DownloadFinishCallBack() {
            @Override
            public void onDownloadFinish(final int type, final String id) {
                LogUtils.e("资源下载完成了，获取下一个资源");
                EventBusCenter.getInstance().post(new OfflineDataDownloadFinishEvent(type, id));
                needToUpdateResourceIds.remove(currentNeedToUpdateResourceId);
                if (needToUpdateResourceIds.size() > 0) {
                    currentNeedToUpdateResourceId = needToUpdateResourceIds.get(0);
                    offLineSinglePresent.getSingleResourceData(needToUpdateResourceIds.get(0));
                }
                final int allCount = OffLineResourceDataSaver.getCount();
                int percent = (int) (((float) (allCount - needToUpdateResourceIds.size()) / allCount) * 100);
                EventBusCenter.getInstance().post(new UpdatePercentEvent(percent, 2));
            }
        });
    }

    /**
     * Public way to reach the display tab. It goes through changeTab, so the index is saved just
     * as for a tab click.
     */
    public void toDisplayTab() {
        changeTab(R.id.tabDisplay);
    }

    public void refreshCartCount(int count) {
        // Shows the badge with the count when it is above 0, so 3 shows "3"; 0 or less hides it.
        if (count > 0) {
            binding.cartCount.setVisibility(View.VISIBLE);
            binding.cartCount.setText(String.valueOf(count));
        } else {
            binding.cartCount.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        // Acts only when the network comes back. It refetches all four lists from page 1, which
        // also records today as the last full reload, and uploads the offline drafts.
        if (!event.isOffLine) {
            getAllOffLineData();
            AutoUpLoadLocalApply();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInformationEditSuccessEvent(MyInformationEditSuccessEvent event) {
        mPresent.getMyInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileResultEvent(UpdateDownloadFileResultEvent event) {
        // Counts only urls registered in needToUpdateResourceUrls. One is marked done, then every
        // true value is counted: 3 of 4 gives 75, posted as resource progress and stored in App
        // together with the updating flag.
        if (event != null && !TextUtils.isEmpty(event.url)) {
            LogUtils.e("onUpdateDownloadFileResultEvent.url(" + event.url + ")");
            if (needToUpdateResourceUrls.containsKey(event.url)) {
                LogUtils.e("needToUpdateResourceUrls.containsKey(" + event.url + ")");
                needToUpdateResourceUrls.put(event.url, true);
                int downloadedCount = 0;
                for (String url : needToUpdateResourceUrls.keySet()) {
                    if (needToUpdateResourceUrls.get(url)) {
                        downloadedCount++;
                    }
                }
                LogUtils.e("all need download resource count = " + needToUpdateResourceUrls.size() + ", downloaded count = " + downloadedCount);
                int updateProgress = (int) ((float) downloadedCount / needToUpdateResourceUrls.size() * 100);
                EventBusCenter.getInstance().post(new UpdatePercentEvent(updateProgress, 2));
                App.getInstance().setAllResourceOffLineDataIsUpdating(true);
                App.getInstance().setAllResourceOffLineDataUpdateProgress(updateProgress);
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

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
        // Needs the app online, a login and a stored profile, because drafts are matched to the
        // profile's uid.
        if (App.IS_OFFLINE_MODE || !UserManager.isLogin() || UserManager.getMyInfo() == null) {
            return;
        }
        for (OfflineUnApplicationData draft : OffLineUnApplicationDataSaver.getAll()) {
            // Skips drafts of other users. Set.add returns false for an id already sent, so each
            // draft is sent at most once while this activity lives.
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
            // goodsDataJson is read back as a list of UploadOrder4SKU through a Gson TypeToken.
            bo.goodsData = new Gson().fromJson(draft.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
            }.getType());
            // Posted to the main looper, so each upload runs in a later message, after this loop
            // has queued all the drafts.
            new Handler(Looper.getMainLooper()).post(new CartConfirmRunnable(this, bo));
        }
    }

    private void checkUpdate() {
    }
}
