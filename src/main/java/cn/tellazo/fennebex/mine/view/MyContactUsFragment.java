/*
 * Shows contact entries as pages of a pager, with left and right arrows on each page to step
 * between them. mPresent.getData() is called from initData, reloadData and pull-to-refresh, and
 * the result comes back through onGetDataSuccess or onError, both of which stop the refresh
 * spinner.
 */
package cn.tellazo.fennebex.mine.view;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentContactUsBinding;
import cn.tellazo.fennebex.mine.contract.ContactUsContract;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsEntity;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsResponseEntity;
import cn.tellazo.fennebex.mine.present.ContactUsPresent;
import cn.tellazo.fennebex.mine.view.adapter.ContactUsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyContactUsFragment extends BaseFragment<FragmentContactUsBinding> implements ContactUsContract.View {
    private ContactUsPresent mPresent;
    private ContactUsAdapter mAdapter;
    /**
     * Backing list for the adapter, replaced in place so the adapter keeps the same reference.
     */
    private List<ContactUsEntity> mList = new ArrayList<>();

    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new ContactUsPresent(this));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresent.getData());

        binding.viewPager.canScrollHorizontally(0);

        mAdapter = new ContactUsAdapter(mList);
        mAdapter.addChildClickViewIds(R.id.leftArrow, R.id.rightArrow);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Arrows move the pager by one page and stop at the ends; with three entries, the right
        // arrow on page index 2 does nothing because 2 is not below 3 - 1.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.leftArrow) {
                int index = binding.viewPager.getCurrentItem();

                if (index > 0) {
                    binding.viewPager.setCurrentItem(index - 1);
                }
            } else if (view.getId() == R.id.rightArrow) {
                int index = binding.viewPager.getCurrentItem();

                if (index < (mList.size() - 1)) {
                    binding.viewPager.setCurrentItem(index + 1);
                }
            }
        });
        binding.viewPager.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mPresent.getData();
        inited = true;
    }

    @Override
    public void reloadData() {
        // Does nothing until initData has run once.
        if (inited) {
            mPresent.getData();
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // A presenter of any other type is ignored and leaves mPresent unchanged.
        if (present instanceof ContactUsPresent) {
            mPresent = (ContactUsPresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(error);
        }
    }

    @Override
    public void onGetDataSuccess(ContactUsResponseEntity data) {
        binding.swipeRefreshLayout.setRefreshing(false);

        // A missing or empty result only sets the empty view; the entries already in mList stay on
        // screen, since only a non-empty list replaces them.
        if (data == null || data.data == null || data.data.data == null || data.data.data.size() == 0) {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }

        if (data != null && data.data != null && data.data.data != null && data.data.data.size() > 0) {
            mList.clear();
            mList.addAll(data.data.data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
