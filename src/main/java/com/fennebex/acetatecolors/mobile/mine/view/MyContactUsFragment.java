/*
 * Shows contact entries as pages of a pager, with left and right arrow buttons inside each page
 * stepping to the neighbouring entry. A ContactUsPresent registered as a lifecycle observer
 * fetches the data and reports back through onGetDataSuccess or onError, which fill mList and stop
 * the pull-to-refresh spinner.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentContactUsPortraitBinding;
import cn.tellazo.fennebex.mine.contract.ContactUsContract;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsEntity;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsResponseEntity;
import cn.tellazo.fennebex.mine.present.ContactUsPresent;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.ContactUsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyContactUsFragment extends BaseFragment<FragmentContactUsPortraitBinding> implements ContactUsContract.View {

    /**
     * Backing list of the pager adapter, refilled in place so the adapter keeps the same object.
     */
    private List<ContactUsEntity> mList = new ArrayList<>();
    private ContactUsAdapter mAdapter;

    private ContactUsPresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_us_portrait;
    }

    /**
     * True once the first request is made; reloadData does nothing before that.
     */
    private boolean inited = false;

    @Override
    protected void initView() {
        // mPresent is set only through setPresent and must be set before getData is called below.
        getLifecycle().addObserver(new ContactUsPresent(this));
        // Pull to refresh asks for the whole data again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresent.getData());
        binding.viewPager.canScrollHorizontally(0);
        mAdapter = new ContactUsAdapter(mList);
        mAdapter.addChildClickViewIds(R.id.leftArrow, R.id.rightArrow);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.leftArrow) {
                int index = binding.viewPager.getCurrentItem();
                // Arrow presses stay within the list: with 3 entries the indices are 0 to 2, so
                // left at 0 and right at 2 do nothing.
                if (index > 0) {
                    binding.viewPager.setCurrentItem(index - 1);
                }
            } else if (view.getId() == R.id.rightArrow) {
                int index = binding.viewPager.getCurrentItem();
                if (index < mList.size()-1) {
                    binding.viewPager.setCurrentItem(index + 1);
                }
            }
        });
        binding.viewPager.setAdapter(mAdapter);
        mPresent.getData();
        inited = true;
    }

    @Override
    protected void initData() {
        mPresent.getData();
        inited = true;
    }

    @Override
    public void reloadData() {
        if (inited) {
            mPresent.getData();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // A presenter of any other type is ignored and mPresent keeps its previous value.
        if (present instanceof ContactUsPresent) {
            mPresent = (ContactUsPresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // In offline mode errors only stop the spinner and are not shown.
        if(!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(error);
        }
    }

    @Override
    public void onGetDataSuccess(ContactUsResponseEntity entity) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null or empty response only sets the empty view; mList is not cleared, so earlier
        // entries stay on screen.
        if (entity != null && entity.data != null && entity.data.data != null && entity.data.data.size() != 0) {
            if (entity != null&& entity.data != null && entity.data.data != null && entity.data.data.size() > 0) {
                mList.clear();
                mList.addAll(entity.data.data);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }
    }
}
