/*
 * Hosts the account page: a side menu of buttons switches a non-swipeable ViewPager of eleven
 * child pages, and the chosen button's view id is kept both here and in
 * App.MineFragmentSelectedTabId so that other screens can preselect a tab. initView builds the
 * menu and pager, then initData hides the booking and customer-list entries according to user-info
 * flags before restoring any stored tab. Login and tab-change events arrive over EventBus and
 * reselect a tab after a short delay. The presenter callbacks update entry visibility, report
 * errors, or log the user out after the account is cancelled.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.WebViewActivity;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.common.event.LogoutEvent;
import cn.tellazo.fennebex.app.common.event.MinePageTabChangeEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMineBinding;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.contract.MyInfoContract;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyInformationPageResponseEntity;
import cn.tellazo.fennebex.mine.present.MyBooksPresent;
import cn.tellazo.fennebex.mine.present.MyInfoPresent;
import cn.tellazo.fennebex.utils.RsLog;

import com.fennebex.acetatecolors.mobile.mine.view.AddressListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的首页界面
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> implements MyInfoContract.View, MyBooksContract.View {

    /**
     * Pager pages in adapter order; onMenuClicked addresses them by fixed index (myCart 0 …
     * offlineDownload 8, myBooks 9, myAdsInfo 10), so reordering this list breaks the menu
     * mapping.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    private FragmentManager mFragmentManager;
    private BaseViewPager mViewPager;
    /**
     * Holds the view id of the selected menu button, not a pager index; 0 until initView sets it
     * to myCart.
     */
    private int mSelectedTabid = 0;
    private MyInfoPresent mPresent;
    /**
     * Assigned only through setPresent; initLableShow and onGetMyInfoSuccess call it without a
     * null check.
     */
    private MyBooksPresent mPresentBooks;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        LogUtils.e("MineFragment initView ");
        // This presenter is attached to the page lifecycle but not stored here; mPresentBooks is
        // filled only when setPresent receives a MyBooksPresent.
        getLifecycle().addObserver(new MyBooksPresent(this));

        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // Narrow screens get a fixed 120dp menu column; for example, a 1080 px wide display takes
        // this branch, while 1800 px or more keeps the layout's own width.
        if (widthPixels < 1800) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.menuContainer.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(120f);
            binding.menuContainer.setLayoutParams(layoutParams);
        }

        // Preliminary visibility only; initData's initLableShow overwrites it from the user-info
        // flags.
        binding.customerList.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);

        binding.myCart.setOnClickListener(this::onMenuClicked);
        binding.myApplication.setOnClickListener(this::onMenuClicked);
        binding.myInfo.setOnClickListener(this::onMenuClicked);
        binding.myAdsInfo.setOnClickListener(this::onMenuClicked);
        binding.offlineDownload.setOnClickListener(this::onMenuClicked);
        binding.myBooks.setOnClickListener(this::onMenuClicked);
        binding.contactUs.setOnClickListener(this::onMenuClicked);
        binding.customerList.setOnClickListener(this::onMenuClicked);
        binding.wishList.setOnClickListener(this::onMenuClicked);
        binding.history.setOnClickListener(this::onMenuClicked);
        binding.language.setOnClickListener(this::onMenuClicked);
        // Logout asks for confirmation first; only the confirm button clears the user and
        // broadcasts LogoutEvent, and cancel does nothing.
        binding.logOut.setOnClickListener(v -> {

            CommonDialogUtils.showDialog(getActivity(), getString(R.string.logout), getString(R.string.logoutConfirmTip),
                    getString(R.string.cancel), getString(R.string.logout),
                    null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            UserManager.logout();
                            EventBusCenter.getInstance().post(new LogoutEvent());

                        }
                    }, view -> {
                    });


        });
        // Privacy policy and account cancellation share the menu handler, but it treats them as
        // actions and leaves the tab selection unchanged.
        binding.privacyPolicy.setOnClickListener(this::onMenuClicked);
        binding.cancelAccount.setOnClickListener(this::onMenuClicked);

        binding.myCart.setSelected(true);
        // Default selection is the cart button, matching pager position 0.
        mSelectedTabid = ((FragmentMineBinding) binding).myCart.getId();
        mFragmentManager = getChildFragmentManager();

        // Swiping is disabled so that the page can change only through the menu, keeping the
        // highlighted button and the shown page in step.
        binding.viewPager.setCanScroll(false);

        mFragments.add(new MyCartFragment());
        mFragments.add(new MyApplicationFragment());
        mFragments.add(new MyInformationFragment());
        mFragments.add(new WishListFragment());
        mFragments.add(new HistoryFragment());
        mFragments.add(new LanguageFragment());
        mFragments.add(new MyContactUsFragment());
        mFragments.add(new CustomerListFragment());
        mFragments.add(new OfflineDownloadFragment());
        mFragments.add(new MyBooksLandFragment());
        mFragments.add(new AddressListFragment());

        // The child fragment manager scopes the pages to this fragment.
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        mViewPager = binding.viewPager;
        binding.viewPager.setAdapter(mFragmentAdapter);

    }

    @Override
    protected void initData() {

        // Must run before the restore below, because it redirects a stored tab that points at a
        // now-hidden entry to myCart.
        initLableShow();

        // -1 means no tab was requested; otherwise the stored view id is both recorded and
        // applied.
        if (App.MineFragmentSelectedTabId != -1) {
            //从其它界面跳转来的指定的tab选项,这里需要设置默认顺序和显示
            this.onMenuClicked(mSelectedTabid = App.MineFragmentSelectedTabId);
        }
    }

    /**
     * 初始化预约和客户列表入口显示判断
     */
    private void initLableShow(){

        try {
            // equals is called on the field itself, so a missing user info or flag throws and
            // falls into the catch below.
            boolean isShowBooks = UserManager.getUserInfo().is_show_booking.equals("1");
            if (isShowBooks) {
                // The bookings entry's visibility is settled later in onGetBookingListSuccess,
                // depending on whether the list is empty.
                mPresentBooks.getBookingList();
            } else {
                binding.myBooks.setVisibility(View.GONE);
                if (App.MineFragmentSelectedTabId == binding.myBooks.getId()) {
                    App.MineFragmentSelectedTabId = binding.myCart.getId();
                }
            }
            //是否显示客户名单
            boolean isShowCustomerList =
                    UserManager.getUserInfo().is_show_customer.equals("1");
            if (isShowCustomerList) {
                binding.customerList.setVisibility(View.VISIBLE);
            } else {
                if (App.MineFragmentSelectedTabId == binding.customerList.getId()) {
                    App.MineFragmentSelectedTabId = binding.myCart.getId();
                }
                binding.customerList.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any failure hides both optional entries and clears the stored tab to -1, so initData
            // then skips the restore.
            e.printStackTrace();
            binding.myBooks.setVisibility(View.GONE);
            binding.customerList.setVisibility(View.GONE);
            App.MineFragmentSelectedTabId = -1;
        }

    }

    /**
     * The id must belong to a view inside this page's layout, because the lookup result is passed
     * on without a check.
     */
    public void onMenuClicked(int id) {
        onMenuClicked(binding.getRoot().findViewById(id));
    }

    public void onMenuClicked(View view) {
        // Only real tabs update the selection and the highlight; each button is selected exactly
        // when its id equals the clicked one.
        if (view.getId() != R.id.privacyPolicy && view.getId() != R.id.cancelAccount) {
            App.MineFragmentSelectedTabId = mSelectedTabid = view.getId();
            binding.myCart.setSelected(binding.myCart.getId() == view.getId());
            binding.myApplication.setSelected(binding.myApplication.getId() == view.getId());
            binding.myInfo.setSelected(binding.myInfo.getId() == view.getId());
            binding.myAdsInfo.setSelected(binding.myAdsInfo.getId() == view.getId());
            binding.myBooks.setSelected(binding.myBooks.getId() == view.getId());
            binding.wishList.setSelected(binding.wishList.getId() == view.getId());
            binding.history.setSelected(binding.history.getId() == view.getId());
            binding.language.setSelected(binding.language.getId() == view.getId());
            binding.contactUs.setSelected(binding.contactUs.getId() == view.getId());
            binding.customerList.setSelected(binding.customerList.getId() == view.getId());
            binding.offlineDownload.setSelected(binding.offlineDownload.getId() == view.getId());
        }

        // Each tab jumps without animation and asks its page to reload, so reselecting the current
        // tab still refreshes it.
        if (view.getId() == R.id.myCart) {
            binding.viewPager.setCurrentItem(0, false);
            mFragments.get(0).reloadData();
        } else if (view.getId() == R.id.myApplication) {
            binding.viewPager.setCurrentItem(1, false);
            mFragments.get(1).reloadData();
        } else if (view.getId() == R.id.myInfo) {
            binding.viewPager.setCurrentItem(2, false);
            mFragments.get(2).reloadData();
        } else if (view.getId() == R.id.myAdsInfo) {
            binding.viewPager.setCurrentItem(10, false);
            mFragments.get(10).reloadData();
        } else if (view.getId() == R.id.myBooks) {
            binding.viewPager.setCurrentItem(9, false);
            mFragments.get(9).reloadData();
        } else if (view.getId() == R.id.wishList) {
            binding.viewPager.setCurrentItem(3, false);
            mFragments.get(3).reloadData();
        } else if (view.getId() == R.id.history) {
            binding.viewPager.setCurrentItem(4, false);
            mFragments.get(4).reloadData();
        } else if (view.getId() == R.id.language) {
            binding.viewPager.setCurrentItem(5, false);
            mFragments.get(5).reloadData();
        } else if (view.getId() == R.id.contactUs) {
            binding.viewPager.setCurrentItem(6, false);
            mFragments.get(6).reloadData();
        } else if (view.getId() == R.id.customerList) {
            binding.viewPager.setCurrentItem(7, false);
            mFragments.get(7).reloadData();
        } else if (view.getId() == R.id.offlineDownload) {
            binding.viewPager.setCurrentItem(8, false);
            mFragments.get(8).reloadData();
        } else if (view.getId() == R.id.privacyPolicy) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("title", getString(R.string.privacyPolicyTitle));
            // Opens the web page with a title and a type key; the cast assumes the host activity
            // is MainActivity.
            bundle.putString("type", "yinsizhengce");
            ((MainActivity) getActivity()).toActivity(WebViewActivity.class, bundle, -1, false);
        } else if (view.getId() == R.id.cancelAccount) {
            // Account cancellation is confirmed in a dialog, and the request is sent only from the
            // confirm button.
            CommonDialogUtils.showDialog(getContext(), getString(R.string.kind_tip),
                    getString(R.string.sureToCancelAccount), getString(R.string.cancel), getString(R.string.confirm),
                    null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try{
                                // Creates an info presenter on demand if none was registered
                                // through setPresent, and ties it to this page's lifecycle.
                                if(mPresent == null){
                                    // Creates an info presenter on demand if setPresent has not
                                    // supplied one, and ties it to this page's lifecycle.
                                    mPresent = new MyInfoPresent(MineFragment.this);
                                    getLifecycle().addObserver(mPresent);
                                }
                                mPresent.cancelAccount();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }, null);
        }
    }

    /**
     * Returns a view id comparable with R.id values, not a pager position.
     */
    public int getCurrentTabId() {
        return mSelectedTabid;
    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity rootEntity) {
        // The bookings entry appears only when at least one booking exists; an empty list hides
        // it.
        if (rootEntity.getData().getData().size() > 0) {
            binding.myBooks.setVisibility(View.VISIBLE);
        } else {
            binding.myBooks.setVisibility(View.GONE);
        }
    }

    /**
     * After login the entries are recomputed and every page reloads before the cart tab is
     * reselected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginedEvent(LoginEvent loginEvent) {
        initLableShow();
        for (BaseFragment fragment : mFragments) {
            fragment.reloadData();
        }

        // The 200 ms delay defers the cart reselection until after the reloads just triggered.
        binding.myCart.postDelayed(new Runnable() {
            @Override
            public void run() {

                mSelectedTabid = binding.myCart.getId();
                onMenuClicked(mSelectedTabid);
                // Redundant with onMenuClicked(myCart), which already moves to position 0.
                binding.viewPager.setCurrentItem(0, false);

            }
        }, 200);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        RsLog.d("xxlfc", "hidden:" + hidden);

    }

    /**
     * Lets other screens switch tabs by view id; the 100 ms post defers the switch to a later
     * main-thread pass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinePageTabChangeEvent(MinePageTabChangeEvent event) {
        binding.myInfo.postDelayed(() -> {
            onMenuClicked(event.tabId);
        }, 100);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Routes each presenter to its field by type; any other presenter type is ignored.
        if (present instanceof MyInfoPresent)
            mPresent = (MyInfoPresent) present;
        else if (present instanceof MyBooksPresent)
            mPresentBooks = (MyBooksPresent) present;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void onError(int code, String msg) {
        // Shared error path for both contracts: closes any loading dialog and shows the message.
        dismissLoadingDialog();

        ToastUtils.shortToast(getContext(), msg);

    }

    /**
     * Left empty; profile updates need no reaction on this page.
     */
    @Override
    public void onUpdateSuccess(BaseResponseEntity responseEntity) {


    }

    /**
     * Refreshes entry visibility from freshly fetched profile data, using null-safe comparisons
     * unlike initLableShow.
     */
    @Override
    public void onGetMyInfoSuccess(MyInformationPageResponseEntity responseEntity) {
        dismissLoadingDialog();

        try {
            // A failure to save is swallowed, but the lines below still read the same nested data
            // without a guard.
            UserManager.saveMyInfo(responseEntity.data.data);
        } catch (Exception e) {
        }

        boolean isShowBooks =
                "1".equals(responseEntity.data.data.is_show_booking);
        if (isShowBooks) {
            mPresentBooks.getBookingList();
        } else {
            // Unlike initLableShow, a hidden entry here does not redirect a stored tab.
            binding.myBooks.setVisibility(View.GONE);
        }

        //是否显示客户名单
        boolean isShowCustomerList =
                "1".equals(responseEntity.data.data.is_show_customer);
        if (isShowCustomerList) {
            binding.customerList.setVisibility(View.VISIBLE);
        } else {
            binding.customerList.setVisibility(View.GONE);
        }
        // Persists the customer-list flag for use outside this page.
        MMKVManager.SetShowCustomerList(responseEntity.data.data.is_show_customerList);


    }

    @Override
    public void onCancelAccountSuccess(BaseResponseEntity responseEntity) {
        // The server message is shown only if present; the logout proceeds either way.
        if(responseEntity != null && !TextUtils.isEmpty(responseEntity.msg)){
            ToastUtils.shortToast(getContext(), responseEntity.msg);
        }
        // Same logout path as the logout button: clear the user, then broadcast LogoutEvent.
        UserManager.logout();
        EventBusCenter.getInstance().post(new LogoutEvent());
    }

    /**
     * Booking-record callbacks are required by MyBooksContract.View but have no effect on this
     * page.
     */
    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity responseEntity) {

    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity rootEntity) {

    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity responseEntity) {

    }

    /**
     * Country-code results are not used here; the method exists only to satisfy the contract.
     */
    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {

    }
}
