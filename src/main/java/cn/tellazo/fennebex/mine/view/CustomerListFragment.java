/*
 * Shows the customer list grouped by initial letter, with a side letter index, keyword search and
 * a manage mode that reveals per-row delete buttons. The presenter fetches the list with the
 * current keyword, and onGetListSuccess flattens the groups into one list of header and customer
 * rows. It also records each header's row index for the side index. Scrolling the list highlights
 * the matching index entry, and tapping an entry scrolls the list to its header. Deletion,
 * customer-change events and search input all request the list again with the same keyword.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.event.CustomerInfoChangeEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentCustomerListBinding;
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
import cn.tellazo.fennebex.mine.view.adapter.CustomAdapter;
import cn.tellazo.fennebex.mine.view.adapter.ShortCutAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerListFragment extends BaseFragment<FragmentCustomerListBinding> implements CustomerContract.View {

    /**
     * Assigned only in setPresent; every list request goes through it, so it must be set before
     * initData runs.
     */
    private CustomerPresent mPresent;
    /**
     * Trimmed search text; null until the user types or presses Enter, and passed unchanged to
     * getList.
     */
    private String mKeywords;

    /**
     * Flat rows for the main list: each group adds one header row (isLetter true) followed by its
     * customer rows. It is shared with mAdapter, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<CustomerBriefEntity> mData = new ArrayList<>();
    private CustomAdapter mAdapter;


    /**
     * One entry per header row, holding that header's index in mData.
     */
    private List<ShortcutEntity> shortcutData = new ArrayList<>();
    private ShortCutAdapter shortCutAdapter;

    /**
     * Index in mData of the header row last used to pick the highlighted shortcut; starts at 0,
     * the first header.
     */
    private int mLastPosition = 0;

    /**
     * Set after the first request in initData; it gates reloadData so text changes before then do
     * not send a request.
     */
    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_list;
    }

    @Override
    protected void initView() {
        // mPresent is not assigned here; only setPresent stores the presenter.
        getLifecycle().addObserver(new CustomerPresent(this));

        binding.createBtn.setOnClickListener(view -> {
            ((MyBaseActivity) getActivity()).toActivity(CreateCustomerActivity.class, -1, true);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new CustomAdapter(mData);
        // Paging is off; each getList result replaces the whole list.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.editBtn);
        // Header rows carry no customer id, so taps on them are ignored before choosing between
        // delete and edit.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerBriefEntity bean = mData.get(position);

            if (bean.isLetter) {
                return;
            }

            if (view.getId() == R.id.deleteBtn) {
                // Delete asks for confirmation first; only the confirm listener calls the
                // presenter, and the list is fetched again in onDeleteSuccess.
                CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteCustomerConfirmTip), getString(R.string.cancel), getString(R.string.confirm), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPresent.delete(bean.id);
                            }
                        },
                        view1 -> {


                        });

            } else if (view.getId() == R.id.editBtn) {
                Bundle bundle = new Bundle();
                // The edit screen receives the row itself under the key "customer"; the create
                // button opens the same activity without this bundle.
                bundle.putSerializable("customer", mData.get(position));
                ((MyBaseActivity) getActivity()).toActivity(CreateCustomerActivity.class, bundle, -1, true);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mData.get(position).isLetter) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("customer", mData.get(position));
            ((MyBaseActivity) getActivity()).toActivity(CreateCustomerActivity.class, bundle, -1, true);
        });
        binding.recyclerView.setAdapter(mAdapter);
        // Highlights only when the first visible row is a header other than the last one used.
        // With rows [A, a1, a2, B, b1], scrolling so row 3 (B) is on top selects the shortcut
        // whose position is 3 and clears the others. The bounds check rejects -1, which is
        // returned when no row is visible.
        binding.recyclerView.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
            LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            int position = manager.findFirstVisibleItemPosition();
            if (mLastPosition != position && position >= 0 && position < mData.size() && mData.get(position).isLetter) {
                mLastPosition = position;
                for (ShortcutEntity e : shortcutData) {
                    e.selected = e.position == mLastPosition;
                }
                shortCutAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // stackFromEnd fills the short index list from the bottom of its area.
        manager.setStackFromEnd(true);
        binding.shortcutRecyclerView.setLayoutManager(manager);

        shortCutAdapter = new ShortCutAdapter(shortcutData);
        shortCutAdapter.getLoadMoreModule().setEnableLoadMore(false);
        shortCutAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Selection is set directly here because the scroll listener only reacts when a header
        // becomes the first visible row.
        shortCutAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ShortcutEntity e2 : shortcutData) {
                e2.selected = false;
            }
            ShortcutEntity entity = shortcutData.get(position);
            entity.selected = true;
            shortCutAdapter.notifyDataSetChanged();

            // scrollToPosition brings the header into view but does not guarantee it ends up at
            // the top.
            binding.recyclerView.scrollToPosition(entity.position);
        });
        binding.shortcutRecyclerView.setAdapter(shortCutAdapter);

        // Manage mode flags every row, header rows included, then redraws; the complete button
        // clears the flags the same way.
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


        //给输入框设置监听
        binding.inputSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                //keyCode 66 是回车，84是搜索
                if (keyCode == 84 || keyCode == KeyEvent.KEYCODE_ENTER) {
                    mKeywords = binding.inputSearch.getText().toString().trim();
                    ((MyBaseActivity) getActivity()).hideSoftKeyboard();
                    reloadData();
                    return true;
                }
                return false;
            }
        });

        // Every text change, including clearing the field, requests the list again with the new
        // trimmed keyword; Enter does the same and also hides the keyboard.
        binding.inputSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mKeywords = binding.inputSearch.getText().toString().trim();
                reloadData();
            }
        });



    }

    @Override
    protected void initData() {
        mPresent.getList(mKeywords);
        inited = true;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    public void reloadData() {
        if (inited) {
            mPresent.getList(mKeywords);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof CustomerPresent) {
            mPresent = (CustomerPresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {
        // Errors are not shown as toasts while the app runs in offline mode.
        if(!App.IS_OFFLINE_MODE){
            ToastUtils.toastMessage(error);
        }
    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity entity) {


        // Both lists are cleared before the null check, so a failed or empty search never leaves
        // old rows on screen.
        mData.clear();
        shortcutData.clear();
        // A null or empty result clears the previous rows and shortcuts and shows the empty view.
        if (entity == null || entity.data == null || entity.data.data == null || entity.data.data.size() <= 0) {
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            shortCutAdapter.notifyDataSetChanged();
            return;
        }

        List<CustomerListPageEntity.CustomerGroupByAlphabet> groupByAlphabetList = entity.data.data;

        // i counts every row appended to mData, headers and customers alike, so shortcut.position
        // is the header's index in mData. For example, groups A (2 customers) and B (1) put A at 0
        // and B at 3.
        int i = 0;
        for (CustomerListPageEntity.CustomerGroupByAlphabet bean : groupByAlphabetList) {

            CustomerBriefEntity letter = new CustomerBriefEntity();
            letter.name = bean.character;
            letter.isLetter = true;
            mData.add(letter);

            ShortcutEntity shortcut = new ShortcutEntity();
            shortcut.name = letter.name;
            // Either of the two catch-all group labels is shown in the index as "#"; the header
            // row keeps the original label.
            if (letter.name.toLowerCase().equals("其它") || letter.name.toLowerCase().equals("others")) {
                shortcut.name = "#";
            }
            shortcut.position = i;
            // The first header starts selected, matching mLastPosition's initial value of 0.
            shortcut.selected = i == 0;
            shortcutData.add(shortcut);
            i++;

            for (CustomerBriefEntity entity1 : bean.list) {
                // Copies only the fields the row needs into a new entity and records its group
                // letter; showDeleteBtn starts false on every reload.
                CustomerBriefEntity customer = new CustomerBriefEntity();
                customer.letter = bean.character;
                customer.name = entity1.name;
                customer.id = entity1.id;
                customer.avatar = entity1.avatar;
                customer.country = entity1.country;
                customer.company = entity1.company;
                customer.isLetter = false;
                customer.showDeleteBtn = false;

                mData.add(customer);
                i++;
            }

        }

        mAdapter.notifyDataSetChanged();
        mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        shortCutAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity entity) {
        // Requests the list again with the same keyword, so the deleted customer disappears and
        // the index positions are recomputed.
        mPresent.getList(mKeywords);
    }

    /**
     * Customer changes posted on the event bus, which isEventBus enables, request the list again
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerInfoChangeEvent eventEntity) {
        mPresent.getList(mKeywords);
    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity entity) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity entity) {

    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {

    }


    @Override
    public void onOcrSuccess(OcrResponseEntity entity) {

    }
}
