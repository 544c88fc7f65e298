/*
 * Shows database categories as a row of tabs over a ViewPager, with one DatabaseListFragment page
 * per category. DatabaseTypePresent fetches the categories in initData and again on each login
 * event. onGetTypesSuccess replaces mData, may drop the fourth category, and then initViewPager
 * rebuilds pages and tabs in the same order so that a tab's index equals its page's index. The
 * toolbar buttons and the search box act by looping over every page, and most of them first refuse
 * with a toast when the app is in offline mode.
 */
package com.fennebex.acetatecolors.mobile.datacenter.view;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDatabasePortraitBinding;
import cn.tellazo.fennebex.datacenter.contract.DatabaseTypeContract;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeEntity;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeResponseEntity;
import cn.tellazo.fennebex.datacenter.present.DatabaseTypePresent;

import com.fennebex.acetatecolors.mobile.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatabaseFragment extends BaseFragment<FragmentDatabasePortraitBinding> implements DatabaseTypeContract.View {

    /**
     * Holds only DatabaseListFragment instances because initViewPager is the only place that fills
     * it, and the casts in the click handlers rely on that.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<DatabaseTypeEntity> mData = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private BaseFragmentAdapter mFragmentAdapter;
    private DatabaseTypePresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_portrait;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new DatabaseTypePresent(this));
        // Manage mode swaps the search bar for the management bar and switches every page into
        // edit mode, and cancel undoes both.
        binding.manageBtn.setOnClickListener(view -> {
            if (App.IS_OFFLINE_MODE){
                ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            binding.manageFrame.setVisibility(View.VISIBLE);
            binding.searchFrame.setVisibility(View.GONE);
            for (BaseFragment fragment : mFragments) {
                ((DatabaseListFragment) fragment).setEditMode(true);
            }
        });
        binding.cancelBtn.setOnClickListener(view -> {
            if (App.IS_OFFLINE_MODE){
                ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            binding.manageFrame.setVisibility(View.GONE);
            binding.searchFrame.setVisibility(View.VISIBLE);
            for (BaseFragment fragment : mFragments) {
                ((DatabaseListFragment) fragment).setEditMode(false);
            }
        });
        binding.batchDownloadBtn.setOnClickListener(view -> {
            if (App.IS_OFFLINE_MODE){
                ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            if (mFragments.isEmpty()) {
                return;
            }
            // Downloads only from the visible page, and the empty check keeps get from failing
            // before any categories have loaded.
            DatabaseListFragment fragment = (DatabaseListFragment) mFragments.get(binding.viewPager.getCurrentItem());
            fragment.doBatchDownload();
        });
        binding.refreshBtn.setOnClickListener(view -> {
            if (App.IS_OFFLINE_MODE){
                ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            for (BaseFragment fragment : mFragments) {
                ((DatabaseListFragment) fragment).refresh();
            }
        });
        binding.inputSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                if (editable.toString().length() > 0) {
                    binding.inputDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.inputDeleteBtn.setVisibility(View.GONE);
                }
            }
        });
        // Any editor action, whatever its action id, runs the trimmed search and consumes the
        // event.
        binding.inputSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            doSearch(binding.inputSearch.getText().toString().trim());
            return true;
        });
        binding.inputIcon.setOnClickListener(view -> {
            doSearch(binding.inputSearch.getText().toString().trim());
        });
        binding.inputDeleteBtn.setOnClickListener(view -> {
            binding.inputSearch.setText("");
            // Clearing the box also searches with an empty keyword, which is still refused while
            // offline.
            doSearch("");
        });
        binding.selectAllBtn.setOnClickListener(view -> {
            // The button's own selected state acts as the toggle, and each page gets the new
            // value; unlike the other toolbar buttons, this one also works offline.
            view.setSelected(!view.isSelected());
            for (BaseFragment fragment : mFragments) {
                ((DatabaseListFragment) fragment).selectAll(view.isSelected());
            }
        });

        mFragmentManager = getChildFragmentManager();

        binding.viewPager.setCanScroll(true);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the tab highlight in step by selecting only the child whose index
                // equals the new page.
                for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
                    binding.tabContainer.getChildAt(i).setSelected(position == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initData() {
        mPresent.getTypes();
    }

    private void doSearch(String keywords) {
        if (App.IS_OFFLINE_MODE){
            ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
            return;
        }
        ((MainActivity) getActivity()).hideSoftKeyboard();
        for (BaseFragment fragment : mFragments) {
            ((DatabaseListFragment) fragment).doSearch(keywords);
        }
    }

    private void initViewPager() {
        // Old pages and tabs are dropped first, so a refetch after login does not stack
        // duplicates.
        mFragments.clear();
        binding.tabContainer.removeAllViews();
        boolean isFirst = true;
        for (DatabaseTypeEntity entity : mData) {
            mFragments.add(DatabaseListFragment.newInstance(entity));
            // Tabs split the screen width minus 56dp evenly. For example, a 1080px screen at
            // density 3 loses 168px, leaving 912px, so four categories get 228px tabs, each 32dp
            // high. With no categories the loop never runs, so the division is never by zero.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((UIUtil.getScreenWidth(getContext()) - UIUtil.dip2px(getContext(), 56)) / mData.size(), UIUtil.dip2px(getContext(), 32));
            params.topMargin = UIUtil.dip2px(getContext(), 4);
            View view = createTabView(entity);
            if (isFirst) {
                isFirst = false;
                view.setSelected(true);
            }
            view.setOnClickListener(view1 -> {
                // The tab finds its page from its entity's position in mData, which matches the
                // page order built in this loop.
                int position = mData.indexOf(entity);
                binding.viewPager.setCurrentItem(position);
                for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
                    binding.tabContainer.getChildAt(i).setSelected(false);
                }
                view1.setSelected(true);
            });
            binding.tabContainer.addView(view, params);
        }
        mFragmentAdapter.notifyDataSetChanged();
        // The offscreen limit equals the page count, so every category page stays created while
        // the user swipes.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private View createTabView(DatabaseTypeEntity entity) {
        View view = getLayoutInflater().inflate(R.layout.item_database_tab, null);
        ((TextView) view.findViewById(R.id.name)).setText(MultiNameEntity.getLocalName(entity.name));
        return view;
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast requires a DatabaseTypePresent.
        mPresent = (DatabaseTypePresent) present;
    }

    @Override
    public void onError(int type, String error) {
        // Errors are not shown while offline.
        if (!App.IS_OFFLINE_MODE)
            ToastUtils.toastMessage(error);
    }

    @Override
    public void onGetTypesSuccess(DatabaseTypeResponseEntity entity) {
        // A response missing any level of nesting is ignored, which leaves the current tabs and
        // pages as they were.
        if (entity != null && entity.data != null && entity.data.data != null) {
            mData.clear();
            for (DatabaseTypeEntity typeEntity : entity.data.data) {
                LogUtils.e("离线资源分类数据： item{name:" + MultiNameEntity.getLocalName(typeEntity.name) + ", id:" + typeEntity.id + "}");
            }
            mData.addAll(entity.data.data);
            try {
                // Users without resource access don't get the fourth category
                if (UserManager.getUserInfo().is_show_resource.equals("0") && mData.size() >= 4) {
                    mData.remove(3);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            initViewPager();
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Runs on the main thread, and the new response rebuilds the tabs and pages through
        // onGetTypesSuccess.
        mPresent.getTypes();
    }
}
