/*
 * Lets the user pick a customer from an alphabetically grouped list and returns the choice to the
 * calling screen. Each search, every text change and the first load call the presenter's getList.
 * The result arrives in onGetListSuccess, which flattens the groups into one list of letter header
 * rows and customer rows. It also builds a letter index whose entries store the position of their
 * header in that list. Scrolling the list bolds the matching index entry, and tapping an entry
 * scrolls the list to its header. The result is either a picked customer under "customer" or,
 * after a customer is created, its id under "customerId".
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivitySelectCustomerPortraitBinding;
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
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerActivity extends MyBasePortraitActivity<ActivitySelectCustomerPortraitBinding> implements CustomerContract.View {

    private CustomerPresent mPresent;
    private List<CustomerBriefEntity> mData = new ArrayList<>();
    private CustomAdapter mAdapter;
    private List<ShortcutEntity> shortcutData = new ArrayList<>();
    private ShortCutAdapter shortCutAdapter;
    /**
     * Index in mData of the header row whose letter is currently bold; it changes only when the
     * first visible row is a header other than this one.
     */
    private int mLastPosition = 0;
    private String keywords = "";   //搜索的关键词

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_customer_portrait;
    }

    @Override
    protected void initView() {
        // mPresent is assigned only in setPresent, and initData and every search dereference it,
        // so it must be set before they run.
        getLifecycle().addObserver(new CustomerPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);

        //设置标题
        binding.titleBar.title.setText(getString(R.string.selectCustomer));

        // An editor action both reloads and hides the keyboard; returning true marks the action as
        // handled.
        binding.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            hideSoftKeyboard();
            return true;
        });

        // Every change of text reloads from the presenter, so each keystroke issues a new getList
        // call; empty text resets keywords to "" and hides the clear button.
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

        // setText("") fires the watcher above, which also resets keywords and reloads the list.
        binding.inputClearBtn.setOnClickListener(v -> {
            binding.inputSearch.setText("");
            keywords = "";
        });

        // needIdBack asks the create screen to send the new id back; that id is handled in
        // onReceiveActivityResult.
        binding.newCustomersBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("needIdBack", true);
            toActivity(CreateCustomerActivity.class, bundle, 10001, true);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomAdapter(mData);
        // Paging is off because onGetListSuccess replaces the whole list from one response.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header rows ignore clicks; a customer row is returned as the "customer" extra with
            // RESULT_OK and the screen closes.
            if (!mData.get(position).isLetter) {
                Intent intent = new Intent();
                intent.putExtra("customer", mData.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
            //更新右侧的滑动导航，使加粗显示
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

            // The bounds checks cover findFirstVisibleItemPosition returning -1 on an empty list
            // and a position outside a just-rebuilt mData.
            if (mLastPosition != firstItemPosition && firstItemPosition >= 0 && firstItemPosition < mData.size()
                    && mData.get(firstItemPosition).isLetter) {
                mLastPosition = firstItemPosition;

                // 更新数据-加粗
                for (int j = 0; j < shortcutData.size(); ++j) {
                    // Only the entry whose stored position equals the header index is bold: with
                    // group A holding two customers, A sits at 0 and B at 3, so reaching row 3
                    // bolds B.
                    shortcutData.get(j).selected = shortcutData.get(j).position == mLastPosition;
                }
                shortCutAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        //从底部开始堆叠
        linearLayoutManager1.setStackFromEnd(true);
        binding.shortcutRecyclerView.setLayoutManager(linearLayoutManager1);
        shortCutAdapter = new ShortCutAdapter(shortcutData);
        shortCutAdapter.getLoadMoreModule().setEnableLoadMore(false);
        shortCutAdapter.getLoadMoreModule().setAutoLoadMore(false);
        shortCutAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转到指定的位置
            for (ShortcutEntity entity : shortcutData) {
                entity.selected = false;
            }

            ShortcutEntity entity = shortcutData.get(position);
            entity.selected = true;
            shortCutAdapter.notifyDataSetChanged();

            // entity.position is an index into mData, so the list jumps straight to that letter's
            // header row.
            binding.recyclerView.scrollToPosition(entity.position);
        });
        binding.shortcutRecyclerView.setAdapter(shortCutAdapter);

    }

    @Override
    protected void initData() {
        // A null keyword loads the list without a search filter.
        mPresent.getList(null);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CustomerPresent) present;
    }

    private void search() {
        reloadData();
    }

    public void reloadData() {
        mPresent.getList(keywords);
    }


    @Override
    public void onGetListSuccess(CustomerListResponseEntity entity) {
        // A missing or empty response leaves both lists empty.
        if (entity == null || entity.data == null || entity.data.data == null || entity.data.data.size() <= 0) {
            mData.clear();
            shortcutData.clear();
        } else {
            //生成列表及右侧的跳转列表
            mData.clear();
            shortcutData.clear();
            // count is the mData index of the next row, counting headers and customers alike, so
            // each shortcut's position is exactly where its header lands.
            int count = 0;
            for (CustomerListPageEntity.CustomerGroupByAlphabet group : entity.data.data) {
                CustomerBriefEntity customer = new CustomerBriefEntity();
                customer.name = group.character;
                customer.isLetter = true;
                mData.add(customer);

                ShortcutEntity shortcutEntity = new ShortcutEntity();
                shortcutEntity.name = customer.name;
                // The catch-all group, named "其它" or "others" in any case, is shown as "#" in the
                // index.
                if (customer.name.toLowerCase().equals("其它") || customer.name.toLowerCase().equals("others")) {
                    shortcutEntity.name = "#";
                }
                shortcutEntity.position = count;
                // Only the first header's entry starts out bold.
                shortcutEntity.selected = count == 0;
                shortcutData.add(shortcutEntity);
                ++count;

                for (CustomerBriefEntity customer1 : group.list) {
                    // Each row is a new entity carrying only name, id, avatar, country and
                    // company, with isLetter and showDeleteBtn forced to false.
                    CustomerBriefEntity temp = new CustomerBriefEntity();
                    temp.name = customer1.name;
                    temp.id = customer1.id;
                    temp.avatar = customer1.avatar;
                    temp.country = customer1.country;
                    temp.company = customer1.company;

                    temp.isLetter = false;
                    temp.showDeleteBtn = false;
                    mData.add(temp);
                    ++count;
                }
            }


            //不显示客户列表时，未输入关键词则不展示数据
            if ("0".equals(UserManager.getUserInfo().is_show_customerList) && JMUtils.judgeIsEmpty(keywords)) {
                mData.clear();
                shortcutData.clear();
            }
        }

        //不显示客户列表且未输入关键词时使用另一种空视图
        if ("0".equals(UserManager.getUserInfo().is_show_customerList) && JMUtils.judgeIsEmpty(keywords)) {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view2);
        } else {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }
        // Both adapters are refreshed on every path, including the emptied ones.
        mAdapter.notifyDataSetChanged();
        shortCutAdapter.notifyDataSetChanged();
    }


    @Override
    public void onUpdateSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onCreateSuccess(CreateCustomerResponseEntity entity) {

    }

    @Override
    public void onGetDetailSuccess(CustomerDetailResponseEntity entity) {

    }

    @Override
    public void onDeleteSuccess(BaseResponseEntity entity) {

    }

    /**
     * Errors are ignored here, so a failed reload keeps the rows already shown.
     */
    @Override
    public void onError(int type, String msg) {

    }

    @Override
    public void onGetCountryCodeSuccess(GetCountryCodeResponseEntity entity) {

    }

    @Override
    public void onOcrSuccess(OcrResponseEntity entity) {

    }

    @Override
    protected void onReceiveActivityResult(Intent data, int resultCode) {
        super.onReceiveActivityResult(data, resultCode);
        //新增客户成功
        if (data != null && resultCode == RESULT_OK) {
            String customId = data.getStringExtra("customerId");
            if (!TextUtils.isEmpty(customId)) {
                Intent intent = new Intent();
                intent.putExtra("customerId", customId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
