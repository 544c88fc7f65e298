/*
 * Hosts the "mine" area: a side menu of nine entries and a non-swipeable ViewPager with one page
 * fragment per entry. onMenuClicked is the single switch point. It highlights the tapped entry,
 * moves the pager to the matching page, asks that page to reload and records the entry's view id
 * in App.MineFragmentSelectedTabId. initData reads that id back to restore the choice. EventBus
 * events refresh pages after login and switch tabs on request.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.common.event.LogoutEvent;
import cn.tellazo.fennebex.app.common.event.MinePageTabChangeEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.databinding.FragmentMineBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    private List<BaseFragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Holds a menu view id, not a pager index; it starts as 0 and is set to the cart entry's id in
     * initView.
     */
    private int mSelectedTabid = 0; //保存当前选中的的menu id

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        LogUtils.e("MineFragment initView ");

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Screens narrower than 1800 px get a 150 dp menu column; wider screens keep the layout's
        // width.
        if(screenWidth < 1800){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)binding.menuContainer.getLayoutParams();
            lp.width = SizeUtils.dp2px(150);
            binding.menuContainer.setLayoutParams(lp);
        }

        // The customer-list entry appears only for internal users; onUserLoginedEvent rechecks
        // this after each login.
        binding.customerList.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);

        binding.myCart.setOnClickListener(this::onMenuClicked);
        binding.myApplication.setOnClickListener(this::onMenuClicked);
        binding.myInfo.setOnClickListener(this::onMenuClicked);
        binding.offlineDownload.setOnClickListener(this::onMenuClicked);
        binding.contactUs.setOnClickListener(this::onMenuClicked);
        binding.customerList.setOnClickListener(this::onMenuClicked);
        binding.wishList.setOnClickListener(this::onMenuClicked);
        binding.history.setOnClickListener(this::onMenuClicked);
        binding.language.setOnClickListener(this::onMenuClicked);
        // Only the dialog's confirm button logs out and posts LogoutEvent; cancel just closes it.
        binding.logOut.setOnClickListener(v -> {
            CommonDialogUtils.showDialog(getActivity(), getString(R.string.logout), getString(R.string.logoutConfirmTip), getString(R.string.cancel), getString(R.string.logout), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.logout();
                    EventBusCenter.getInstance().post(new LogoutEvent());
                }
            }, cancelView -> {
            });
        });
        binding.myCart.setSelected(true);
        mSelectedTabid = binding.myCart.getId();

        mFragmentManager = getChildFragmentManager();

        // Swiping is disabled, so pages change only through onMenuClicked.
        binding.viewPager.setCanScroll(false);

        // The order of this list defines the pager indices. onMenuClicked's branches hard-code
        // indices 0 to 8 in the same order, so both places must change together.
        mFragments.add(new MyCartFragment());
        mFragments.add(new MyApplicationFragment());
        mFragments.add(new MyInformationFragment());
        mFragments.add(new WishListFragment());
        mFragments.add(new HistoryFragment());
        mFragments.add(new LanguageFragment());
        mFragments.add(new MyContactUsFragment());
        mFragments.add(new CustomerListFragment());
        mFragments.add(new OfflineDownloadFragment());
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        mViewPager = binding.viewPager;
        binding.viewPager.setAdapter(mFragmentAdapter);
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // -1 means no entry has been recorded; otherwise the last chosen entry is reopened, which
        // also reloads its page.
        if(App.MineFragmentSelectedTabId != -1){
            mSelectedTabid = App.MineFragmentSelectedTabId;
            onMenuClicked(mSelectedTabid);
        }
    }

    /**
     * Finds the menu view that has this id and routes it through the same path as a tap.
     */
    public void onMenuClicked(int viewId){
        View view = binding.getRoot().findViewById(viewId);
        onMenuClicked(view);
    }

    /**
     * Assigned in initView, so onMenuClicked must not run before initView.
     */
    private BaseViewPager mViewPager;

    public void onMenuClicked(View v) {
        // Stored both locally and in App, so a recreated MineFragment can restore the tab in
        // initData.
        App.MineFragmentSelectedTabId = mSelectedTabid = v.getId();

        // Each entry is selected only when its id matches the tapped view, leaving exactly one
        // entry highlighted.
        binding.myCart.setSelected(binding.myCart.getId() == v.getId());
        binding.myApplication.setSelected(binding.myApplication.getId() == v.getId());
        binding.myInfo.setSelected(binding.myInfo.getId() == v.getId());
        binding.wishList.setSelected(binding.wishList.getId() == v.getId());
        binding.history.setSelected(binding.history.getId() == v.getId());
        binding.language.setSelected(binding.language.getId() == v.getId());
        binding.contactUs.setSelected(binding.contactUs.getId() == v.getId());
        binding.customerList.setSelected(binding.customerList.getId() == v.getId());
        binding.offlineDownload.setSelected(binding.offlineDownload.getId() == v.getId());

        if (v.getId() == R.id.myCart) {
            // false skips the page-change animation; reloadData lets the page refresh each time
            // its entry is chosen.
            mViewPager.setCurrentItem(0, false);
            mFragments.get(0).reloadData();
        } else if (v.getId() == R.id.myApplication) {
            mViewPager.setCurrentItem(1, false);
            mFragments.get(1).reloadData();
        } else if (v.getId() == R.id.myInfo) {
            mViewPager.setCurrentItem(2, false);
            mFragments.get(2).reloadData();
        } else if (v.getId() == R.id.wishList) {
            mViewPager.setCurrentItem(3, false);
            mFragments.get(3).reloadData();
        } else if (v.getId() == R.id.history) {
            mViewPager.setCurrentItem(4, false);
            mFragments.get(4).reloadData();
        } else if (v.getId() == R.id.language) {
            mViewPager.setCurrentItem(5, false);
            mFragments.get(5).reloadData();
        } else if (v.getId() == R.id.contactUs) {
            mViewPager.setCurrentItem(6, false);
            mFragments.get(6).reloadData();
        } else if (v.getId() == R.id.customerList) {
            mViewPager.setCurrentItem(7, false);
            mFragments.get(7).reloadData();
        } else if (v.getId() == R.id.offlineDownload) {
            mViewPager.setCurrentItem(8, false);
            mFragments.get(8).reloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginedEvent(LoginEvent loginEvent) {
        binding.customerList.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
        // Every page reloads after login, not just the visible one.
        for (BaseFragment fragment : mFragments) {
            fragment.reloadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinePageTabChangeEvent(MinePageTabChangeEvent event) {
        // The tab switch is posted with a 100 ms delay through a menu view, so it runs on the main
        // thread after the current event finishes.
        binding.myInfo.postDelayed(() -> onMenuClicked(event.tabId), 100);
    }
}
