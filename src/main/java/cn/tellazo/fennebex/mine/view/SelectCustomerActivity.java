/*
 * Lets the user pick a customer from an alphabetically grouped list and hands the choice back to
 * the calling screen as a result. Typing in the search box or pressing the keyboard action reloads
 * the list through the presenter using the current keywords. onGetListSuccess flattens the
 * returned letter groups into one list of header rows and customer rows, and builds a parallel
 * shortcut index in which each entry holds its header's row position. Scrolling the main list and
 * tapping a shortcut keep the selected shortcut in step with the visible header. The new-customer
 * button opens the create screen with request code 10001, and a customer id it returns is passed
 * straight on to this screen's caller.
 */
package cn.tellazo.fennebex.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivitySelectCustomerBinding;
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

import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerActivity extends MyBaseActivity<ActivitySelectCustomerBinding> implements CustomerContract.View {

    private CustomerPresent mPresent;
    private CustomAdapter mAdapter;
    /**
     * Flat list shown by mAdapter: a header row with isLetter true, followed by that letter's
     * customers, repeated per group; onGetListSuccess rebuilds it from scratch on every response.
     */
    private List<CustomerBriefEntity> mData = new ArrayList<>();
    /**
     * Holds one entry per header row in mData; each entry's position is its header's index in
     * mData, which the scroll listener and the shortcut tap handler both rely on.
     */
    private List<ShortcutEntity> shortcutData = new ArrayList<>();
    private ShortCutAdapter shortCutAdapter;
    private int mLastPosition = 0;//记录上次第一个可视Item的位置，滚动时更新，避免重复更新shortcut
    /**
     * Kept as the empty string, not null, once the box is cleared; it is sent on each reload and
     * checked in onGetListSuccess, where an empty value can hide the whole list.
     */
    private String keywords="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_customer;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new CustomerPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.selectCustomer));

        // Returning true consumes the keyboard action after searching and hiding the keyboard.
        binding.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            hideSoftKeyboard();
            return true;
        });
        // Runs on every edit, so each keystroke issues its own list request with the updated
        // keywords.
        binding.inputSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    keywords = s.toString();
                    binding.inputClearBtn.setVisibility(View.VISIBLE);
                } else {
                    keywords = "";
                    binding.inputClearBtn.setVisibility(View.GONE);
                }
                search();
            }
        });

        // Setting empty text fires afterTextChanged, which already clears keywords, hides this
        // button and reloads the list.
        binding.inputClearBtn.setOnClickListener(view -> {
            binding.inputSearch.setText("");
            keywords = "";
        });
        binding.newCustomersBtn.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            // needIdBack asks the create screen to return the new id, which
            // onReceiveActivityResult reads under the key customerId.
            bundle.putBoolean("needIdBack",true);
            toActivity(CreateCustomerActivity.class,bundle,10001,true);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomAdapter(mData);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Taps on header rows are ignored; a customer row is returned to the caller as the
        // "customer" extra with RESULT_OK, and the screen closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mData.get(position).isLetter) {
                Intent intent = new Intent();
                intent.putExtra("customer", mData.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        // The shortcut changes only when the first visible row is a header. Example: with headers
        // at rows 0 and 4, scrolling until row 4 is first sets mLastPosition to 4 and selects the
        // shortcut whose position is 4; rows 1 to 3 leave the selection unchanged.
        binding.recyclerView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int currentPosition  = ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // The range check skips -1, which is returned when no row is visible, and stale
            // indexes left after the list has shrunk.
            if (mLastPosition != currentPosition && currentPosition >= 0 && currentPosition < mData.size()) {//如果已经是同一个字母范围内，不需要更新shortcut
                if (mData.get(currentPosition).isLetter) {
                    mLastPosition = currentPosition;
                    for (ShortcutEntity entity : shortcutData) {
                        entity.selected = entity.position == mLastPosition;
                    }
                    shortCutAdapter.notifyDataSetChanged();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Anchors the shortcut entries to the bottom of their view instead of the top.
        manager.setStackFromEnd(true);
        binding.shortcutRecyclerView.setLayoutManager(manager);
        shortCutAdapter = new ShortCutAdapter(shortcutData);
        shortCutAdapter.getLoadMoreModule().setEnableLoadMore(false);
        shortCutAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Clears every selection, marks the tapped letter, and scrolls the main list to that
        // letter's header row.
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
    }

    @Override
    protected void initData() {
        // The first load passes null as the keyword, while later reloads pass keywords, which is
        // never null.
        mPresent.getList(null);
    }

    private void search() {
        reloadData();
    }

    /**
     * Public entry point that reloads the list with the current search text.
     */
    public void reloadData(){
        mPresent.getList(keywords);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CustomerPresent) present;
    }

    @Override
    public void onError(int type, String message) {

    }



    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity res) {

    }

    @Override
    public void onGetListSuccess(CustomerListResponseEntity res) {
        if (res != null && res.data != null && res.data.data!=null && res.data.data.size()>0) {
            // Counts the rows added to mData so far, so each shortcut records the index of its
            // header. Example: group A with 2 customers and then group B with 1 puts the A header
            // at 0, its customers at 1 and 2, and the B header at 3, giving shortcut positions 0
            // and 3.
            int position = 0;
            mData.clear();
            shortcutData.clear();
            for (CustomerListPageEntity.CustomerGroupByAlphabet group : res.data.data) {
                CustomerBriefEntity letter = new CustomerBriefEntity();
                letter.name = group.character;
                letter.isLetter = true;
                mData.add(letter);
                //----shortcut logic from here----
                ShortcutEntity shortcutEntity = new ShortcutEntity();
                shortcutEntity.name = letter.name;
                // A group named 其它 or others is shown as "#" in the shortcut index, while its
                // header row keeps the name from the server.
                if (letter.name.toLowerCase().equals("其它") || letter.name.toLowerCase().equals("others")) {
                    shortcutEntity.name = "#";
                }
                shortcutEntity.position = position;
                // Only the first shortcut starts out selected, matching the list's scroll position
                // at the top.
                shortcutEntity.selected = position == 0 ? true : false;
                shortcutData.add(shortcutEntity);
                //----shortcut logic end here----
                position++;
                for (CustomerBriefEntity entity : group.list) {
                    // Each customer is copied into a new entity tagged with its group's character
                    // and with the delete button turned off.
                    CustomerBriefEntity e = new CustomerBriefEntity();
                    e.letter = group.character;
                    e.name = entity.name;
                    e.id = entity.id;
                    e.avatar = entity.avatar;
                    e.country = entity.country;
                    e.company = entity.company;
                    e.isLetter = false;
                    e.showDeleteBtn = false;
                    mData.add(e);
                    position++;
                }
            }
            // When the user's is_show_customerList is "0" and there is no search text, the built
            // list is discarded, so customers appear only as the result of a search.
            if("0".equals(UserManager.getUserInfo().is_show_customerList) && JMUtils.judgeIsEmpty(keywords)){
                mData.clear();
                shortcutData.clear();
            }
        } else {
            mData.clear();
            shortcutData.clear();
        }
        // The same condition chooses the empty view: sublayout_empty_view2 for the hidden-list
        // case, sublayout_empty_view in all other cases.
        if("0".equals(UserManager.getUserInfo().is_show_customerList) && JMUtils.judgeIsEmpty(keywords))
        {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view2);
        }else
        {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }

        mAdapter.notifyDataSetChanged();
        shortCutAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOcrSuccess(OcrResponseEntity res) {

    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity res) {

    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity res) {

    }

    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity entity) {

    }

    /**
     * Only an OK result with a non-empty customerId is forwarded, under the same key, and closes
     * this screen. The caller then receives customerId rather than the "customer" extra; any other
     * result leaves this screen open.
     */
    @Override
    protected void onReceiveActivityResult(Intent intent, int resultCode) {
        super.onReceiveActivityResult(intent, resultCode);
        if (intent!=null && resultCode == RESULT_OK){
            String customerId=intent.getStringExtra("customerId");
            if (!TextUtils.isEmpty(customerId)){
                Intent returnIntent = new Intent();
                returnIntent.putExtra("customerId", customerId);
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        }
    }
}
