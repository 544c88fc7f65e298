/*
 * Shows database categories as a row of tabs over a ViewPager, with one DatabaseListFragment page
 * per category. It forwards manage, search, select-all, refresh and batch-download actions to
 * those child pages. initView registers the presenter and wires the controls, then initData and
 * login events call getTypes. onGetTypesSuccess fills mData and rebuilds tabs and pages through
 * initViewPager. Tabs and pager stay in step both ways: a tab click sets the current page, and
 * swiping marks tab i selected for page i.
 */
package cn.tellazo.fennebex.datacenter.view;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.LoginEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDatabaseBinding;
import cn.tellazo.fennebex.datacenter.contract.DatabaseTypeContract;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeEntity;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeResponseEntity;
import cn.tellazo.fennebex.datacenter.present.DatabaseTypePresent;
import cn.tellazo.fennebex.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatabaseFragment extends BaseFragment<FragmentDatabaseBinding> implements DatabaseTypeContract.View {

    private FragmentManager mFragmentManager;
    /**
     * This list is handed to the adapter at construction, so clearing and refilling it, followed
     * by notifyDataSetChanged, changes the pages. initViewPager adds only DatabaseListFragment
     * instances, which is what the casts in the handlers rely on.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Order here is the order of tabs and pages, and index i in mData is both tab i and page i.
     */
    private List<DatabaseTypeEntity> mData = new ArrayList<>();
    private DatabaseTypePresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database;
    }

    @Override
    protected void initView() {
        // mPresent is only assigned in setPresent, so initData and onLoginEvent need that call to
        // have happened before they run getTypes.
        getLifecycle().addObserver(new DatabaseTypePresent(this));

        // Entering manage mode swaps the search frame for the manage frame and switches every page
        // to edit mode; the cancel button reverses both.
        binding.manageBtn.setOnClickListener(view -> {
            if (App.IS_OFFLINE_MODE) {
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
            if (App.IS_OFFLINE_MODE) {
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
            if (App.IS_OFFLINE_MODE) {
                ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
                return;
            }
            // Before any categories load, mFragments is empty and get(getCurrentItem()) would
            // throw, so the click is ignored.
            if (mFragments.isEmpty()) {
                return;
            }
            ((DatabaseListFragment) mFragments.get(binding.viewPager.getCurrentItem())).doBatchDownload();
        });

        binding.refreshBtn.setOnClickListener(view -> {
            if (App.IS_OFFLINE_MODE) {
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
                // The clear button is visible only while the field holds text.
                if (editable.toString().length() > 0) {
                    binding.inputDeleteBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.inputDeleteBtn.setVisibility(View.GONE);
                }
            }
        });

        // Every editor action runs a search on the trimmed text and returns true to consume the
        // event.
        binding.inputSearch.setOnEditorActionListener((view, i, event) -> {
            doSearch(binding.inputSearch.getText().toString().trim());
            return true;
        });

        binding.inputIcon.setOnClickListener(view -> {
            doSearch(binding.inputSearch.getText().toString().trim());
        });

        binding.inputDeleteBtn.setOnClickListener(view -> {
            // Clearing the field also fires afterTextChanged, which hides this button; the empty
            // keyword then resets the search on every page.
            binding.inputSearch.setText("");
            doSearch("");
        });

        binding.selectAllBtn.setOnClickListener(view -> {
            // The button's own selected state holds the select-all flag, and each page receives
            // the toggled value.
            view.setSelected(!view.isSelected());
            for (BaseFragment fragment : mFragments) {
                ((DatabaseListFragment) fragment).selectAll(view.isSelected());
            }
        });

        mFragmentManager = getChildFragmentManager();
        binding.viewPager.setCanScroll(true);
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);

        // Swiping updates the tab highlight, assuming tabContainer child i matches page i.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
                    binding.tabContainer.getChildAt(i).setSelected(position == i);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initData() {
        mPresent.getTypes();
    }

    private void doSearch(String kw) {
        if (App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(getString(R.string.functionNotAvailableWhenOffLine));
            return;
        }
        ((MainActivity) getActivity()).hideSoftKeyboard();
        for (BaseFragment fragment : mFragments) {
            ((DatabaseListFragment) fragment).doSearch(kw);
        }
    }

    private void initViewPager() {
        // Pages and tabs are rebuilt from scratch, so a repeated getTypes, for example after
        // login, does not duplicate them.
        mFragments.clear();

        binding.tabContainer.removeAllViews();
        boolean isFirst = true;
        for (DatabaseTypeEntity entity : mData) {
            mFragments.add(DatabaseListFragment.newInstance(entity));
            // Tabs share the screen width minus 56dp, using integer division. For example, at
            // density 3 on a 1080px screen with 4 categories, each tab gets (1080 - 168) / 4 =
            // 228px, with a height of 32dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((UIUtil.getScreenWidth(getContext()) - UIUtil.dip2px(getContext(), 56)) / mData.size(), UIUtil.dip2px(getContext(), 32));
            params.topMargin = UIUtil.dip2px(getContext(), 4);
            View view = createTabView(entity);
            if (isFirst) {
                view.setSelected(true);
                isFirst = false;
            }
            view.setOnClickListener(view1 -> {
                // The index is found at click time with indexOf, so the first equal entry in mData
                // decides which page opens.
                int index = mData.indexOf(entity);
                binding.viewPager.setCurrentItem(index);
                for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
                    binding.tabContainer.getChildAt(i).setSelected(false);
                }
                view1.setSelected(true);
            });
            binding.tabContainer.addView(view, params);
        }
        mFragmentAdapter.notifyDataSetChanged();
        // Setting the limit to the page count keeps every page created rather than destroyed when
        // it goes off screen.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private View createTabView(DatabaseTypeEntity entity) {
        // Inflating with a null parent is fine here because the layout params are supplied later
        // by addView.
        View view = getLayoutInflater().inflate(R.layout.item_database_tab, null);
        TextView textView = view.findViewById(R.id.name);
        textView.setText(MultiNameEntity.getLocalName(entity.name));
        return view;
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (DatabaseTypePresent) present;
    }

    @Override
    public void onError(int tip, String msg) {
        // In offline mode, errors are shown nowhere.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(msg);
        }
    }

    @Override
    public void onGetTypesSuccess(DatabaseTypeResponseEntity data) {
        // If any level of the response is null, mData and the current tabs are left untouched.
        if (data != null && data.data != null && data.data.data != null) {
            mData.clear();
            mData.addAll(data.data.data);
            // Users without resource access don't get the fourth category
            try {
                // If the user info or its flag is null, the exception is caught and all categories
                // are kept. The literal 3 selects the index overload of remove, not removal by
                // value.
                if (UserManager.getUserInfo().is_show_resource.equals("0")) {
                    if (mData.size() >= 4) {
                        mData.remove(3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With no categories, initViewPager is skipped, so the previously built tabs and pages
            // remain.
            if (mData.size() > 0) {
                initViewPager();
            }

        }
    }

    /**
     * The event is delivered on the main thread. Reloading the types lets the category list
     * reflect the permissions of the user who just logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        mPresent.getTypes();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
