/*
 * Lists customers grouped by initial letter, with a side index, search, a manage mode that reveals
 * delete buttons, and navigation to CreateCustomerActivity for creating, viewing or editing.
 * onGetListSuccess flattens the presenter's groups into mData with a header row before each group
 * and stores each header's index in shortcutData. The scroll listener and the index's click
 * listener keep the highlighted shortcut and the list position in step through those indices.
 * Every fetch passes mKeywords, set by search, and refetches follow a delete, a customer-change
 * event or reloadData once inited is true.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.event.CustomerInfoChangeEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentCustomerListPortraitBinding;
import cn.tellazo.fennebex.login.mode.entity.GetCountryCodeResponseEntity;
import cn.tellazo.fennebex.mine.contract.CustomerContract;
import cn.tellazo.fennebex.mine.mode.entity.CreateCustomerResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListPageEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OcrResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ShortcutEntity;
import cn.tellazo.fennebex.mine.present.CustomerPresent;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.CustomAdapter;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.ShortCutAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerListFragment extends BaseFragment<FragmentCustomerListPortraitBinding> implements CustomerContract.View {

    private CustomAdapter mAdapter;
    private ShortCutAdapter shortCutAdapter;
    /**
     * Flattened rows: header entries with isLetter true, each followed by that group's customers.
     * The child-click, item-click and scroll handlers all index into it by adapter position.
     */
    private List<CustomerBriefEntity> mData = new ArrayList<>();
    /**
     * One entry per header in mData, holding the header's index in position and whether it is
     * highlighted.
     */
    private List<ShortcutEntity> shortcutData = new ArrayList<>();
    private CustomerPresent mPresent;
    /**
     * Index of the header last highlighted by scrolling; it starts at 0, the first header's index.
     */
    private int mLastPosition = 0;
    private boolean inited = false;
    /**
     * Null until the user searches, so the first fetches pass null; after that it holds the
     * trimmed search text, which may be empty.
     */
    private String mKeywords;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_list_portrait;
    }

    @Override
    protected void initView() {
        // mPresent is set only in setPresent, and the getList call at the end of this method needs
        // it assigned.
        getLifecycle().addObserver(new CustomerPresent((CustomerContract.View) this));
        // Opens the create screen with no "customer" extra, unlike the edit and row-tap paths.
        binding.createBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            ((MyBasePortraitActivity) getActivity()).toActivity(CreateCustomerActivity.class, -1, true);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new CustomAdapter(mData);
        // Paging is off on both adapters: each response rebuilds the whole list in
        // onGetListSuccess.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.editBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerBriefEntity bean = mData.get(position);
            // Header rows are built with only a name and isLetter, with no id, so taps on their
            // child views are ignored.
            if (bean.isLetter) return;

            if (view.getId() == R.id.deleteBtn) {
                CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteCustomerConfirmTip),
                        getString(R.string.cancel), getString(R.string.confirm), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by id without a loading dialog; onDeleteSuccess then
                                // refetches with the current keywords.
                                mPresent.delete(bean.id);
                            }
                        }, v -> {
                        });
            } else if (view.getId() == R.id.editBtn) {
                Bundle bundle = new Bundle();
                // Passes the flattened entity, which carries only the name, id, avatar, country,
                // company and letter copied in onGetListSuccess.
                bundle.putSerializable("customer", mData.get(position));
                ((MyBasePortraitActivity) getActivity()).toActivity(CreateCustomerActivity.class, bundle, -1, true);
            }

        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mData.get(position).isLetter) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("customer", mData.get(position));
            ((MyBasePortraitActivity) getActivity()).toActivity(CreateCustomerActivity.class, bundle, -1, true);
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
            int firstVisibleItemPosition = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // The highlight moves only when the topmost visible row is a header other than the
            // last one highlighted. With headers at 0 and 3, reaching row 3 selects the second
            // shortcut, and rows 4 onward keep it.
            if (mLastPosition != firstVisibleItemPosition && firstVisibleItemPosition < mData.size() && mData.get(firstVisibleItemPosition).isLetter) {
                mLastPosition = firstVisibleItemPosition;
                for (ShortcutEntity entity : shortcutData) {
                    entity.selected = entity.position == mLastPosition;
                }
                shortCutAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Lines the index items up from the bottom of their strip when they do not fill it.
        manager.setStackFromEnd(true);
        binding.shortcutRecyclerView.setLayoutManager(manager);

        shortCutAdapter = new ShortCutAdapter(shortcutData);
        shortCutAdapter.getLoadMoreModule().setEnableLoadMore(false);
        shortCutAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Highlights only the tapped entry and scrolls the list so that its header row is visible.
        shortCutAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ShortcutEntity entity : shortcutData) {
                entity.selected = false;
            }
            ShortcutEntity entity = shortcutData.get(position);
            entity.selected = true;
            shortCutAdapter.notifyDataSetChanged();

            binding.recyclerView.scrollToPosition(entity.position);
        });

        binding.shortcutRecyclerView.setAdapter(shortCutAdapter);

        // Manage mode sets showDeleteBtn on every row, headers included; completeBtn below clears
        // it and swaps the buttons back.
        binding.manageBtn.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            binding.completeBtn.setVisibility(View.VISIBLE);

            for (CustomerBriefEntity entity : mData) {
                entity.showDeleteBtn = true;
            }
            mAdapter.notifyDataSetChanged();
        });

        binding.completeBtn.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            binding.manageBtn.setVisibility(View.VISIBLE);

            for (CustomerBriefEntity entity : mData) {
                entity.showDeleteBtn = false;
            }
            mAdapter.notifyDataSetChanged();
        });

        // Both the editor action and the icon store the trimmed text, hide the keyboard and
        // refetch through reloadData, which does nothing before the first load.
        binding.inputSearch.setOnEditorActionListener((view, actionId, event) -> {
            mKeywords = binding.inputSearch.getText().toString().trim();
            ((MyBasePortraitActivity) getActivity()).hideSoftKeyboard();
            reloadData();
            return true;
        });
        binding.searchIcon.setOnClickListener(v -> {
            mKeywords = binding.inputSearch.getText().toString().trim();
            ((MyBasePortraitActivity) getActivity()).hideSoftKeyboard();
            reloadData();
        });
        mPresent.getList(mKeywords);
        inited = true;
    }

    @Override
    protected void initData() {
        mPresent.getList(mKeywords);
        inited = true;
    }

    @Override
    public void reloadData() {
        if (inited) {
            mPresent.getList(mKeywords);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a CustomerPresent is ignored, leaving mPresent unchanged.
        if (present instanceof CustomerPresent) {
            mPresent = (CustomerPresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {
        // Outside offline mode the error text appears as a toast, and the current list stays as it
        // was.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(error);
        }
    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity entity) {

    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {

    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity entity) {
        if (entity == null || entity.data == null || entity.data.data == null || entity.data.data.size() <= 0) {
            // no results: drop the previous list so the empty view shows
            mData.clear();
            shortcutData.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            shortCutAdapter.notifyDataSetChanged();
            return;
        }
        mData.clear();
        shortcutData.clear();
        // position counts every row added to mData, headers and customers alike, so each shortcut
        // stores its header's adapter index. Groups A with two customers and B with one give rows
        // A(0), two customers, B(3), one customer, and shortcuts A→0 (highlighted) and B→3.
        int position = 0;
        for (CustomerListPageEntity.CustomerGroupByAlphabet group : entity.data.data) {
            CustomerBriefEntity entity1 = new CustomerBriefEntity();
            entity1.name = group.character;
            entity1.isLetter = true;
            mData.add(entity1);

            ShortcutEntity shortcutEntity = new ShortcutEntity();
            shortcutEntity.name = entity1.name;
            // The two catch-all group labels show as "#" in the index only; the header row keeps
            // the original text.
            if(entity1.name.toLowerCase().equals("其它") || entity1.name.toLowerCase().equals("others")){
                shortcutEntity.name = "#";
            }
            shortcutEntity.position = position;
            // Only the first shortcut starts highlighted, matching mLastPosition's initial 0.
            shortcutEntity.selected = position == 0;
            shortcutData.add(shortcutEntity);
            ++position;

            for (CustomerBriefEntity data : group.list) {
                CustomerBriefEntity customerBriefEntity = new CustomerBriefEntity();
                customerBriefEntity.letter = group.character;
                customerBriefEntity.name = data.name;
                customerBriefEntity.id = data.id;
                customerBriefEntity.avatar = data.avatar;
                customerBriefEntity.country = data.country;
                customerBriefEntity.company = data.company;
                customerBriefEntity.isLetter = false;
                customerBriefEntity.showDeleteBtn = false;
                mData.add(customerBriefEntity);
                ++position;
            }
        }

        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        shortCutAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity entity) {

    }

    @Override
    public void onOcrSuccess(OcrResponseEntity entity) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity entity) {
        // Refetches with the current keywords, so the deleted customer disappears and the shortcut
        // indices are rebuilt.
        mPresent.getList(mKeywords);
    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // Bridge Refresh Event
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerInfoChangeEvent eventEntity) {
        // A customer change posted on the bus triggers the same refetch on the main thread.
        mPresent.getList(mKeywords);
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
