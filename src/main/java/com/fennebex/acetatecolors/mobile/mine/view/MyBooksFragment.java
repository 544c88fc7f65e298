/*
 * Lists booking records for the host screen one page at a time, using filter state that arrives
 * over the event bus. Event handlers store the keyword, date and sign filters in fields and reset
 * to page 1. loadData then builds a request map from those fields and calls the presenter.
 * onGetBookingRecordListSuccess replaces or appends rows and also filters them on the client by
 * the selected booking name. pageIndex advances only after a page arrives, so a failed or empty
 * response leaves the same page to be requested next. Row taps open the edit screen with the
 * tapped record.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.KeywordWithPageBO;
import cn.tellazo.fennebex.app.common.event.AddEditBooksChangeEvent;
import cn.tellazo.fennebex.app.common.event.BooksFilterChangeEvent;
import cn.tellazo.fennebex.app.common.event.BooksFilterLocalNameEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyBooksPortraitBinding;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.present.MyBooksPresent;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyBooksListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBooksFragment extends BaseFragment<FragmentMyBooksPortraitBinding> implements MyBooksContract.View {


    private MyBooksPresent mPresent;
    private KeywordWithPageBO mBo;
    private List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> mData = new ArrayList<>();
    private MyBooksListAdapter mAdapter;
    /**
     * The 1-based page to request next. A value of 1 means the response replaces the current rows
     * instead of being appended to them.
     */
    private int pageIndex = 1;
    /**
     * Used both as the requested page size and as the threshold for enabling load-more.
     */
    private final int pageSize = 500;
    private String strKeyWords = "";
    /**
     * Stops reloadData from loading before initView has wired the adapter and made the first
     * request.
     */
    private boolean inited = false;
    /**
     * The booking-name filter applied on the client. An empty string keeps every row.
     */
    private String strBookName="";
    private String searchID="";
    private String searchBooking_id="";
    private String searchType="";
    private String searchTimes="";
    /**
     * A value of "0" is sent as an empty state, so that choice applies no sign filter.
     */
    private String searchSign="";
    private String searchKeyWords="";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_books_portrait;
    }

    @Override
    protected void initView() {

        getLifecycle().addObserver(new MyBooksPresent(this));

        // Pull-to-refresh restarts from page 1, so the list is rebuilt rather than extended.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            initData();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyBooksListAdapter(mData);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // pageIndex already points at the next page, because it was incremented after the last
            // successful response.
            initData();
        });
        mAdapter.addChildClickViewIds(R.id.tv_edit_itemap);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_edit_itemap) {
                // The position indexes mData directly, since the adapter was built on this same
                // list.
                MyBooksRecordsInfoEntity.MyBooksRecordsEntity entity= mData.get(position);
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",entity);
                // The edit button adds editTag "1". A plain row tap below sends the record without
                // this tag.
                bundle.putString("editTag","1");
                ((MyBasePortraitActivity)getActivity()).toActivity(AddAndEditBooksActivity.class, bundle,-1, true);
            }
        });

        mAdapter.setOnItemClickListener( (adapter, view, position) -> {
            MyBooksRecordsInfoEntity.MyBooksRecordsEntity entity= mData.get(position);
            Bundle bundle=new Bundle();
            bundle.putSerializable("data",entity);
            ((MyBasePortraitActivity)getActivity()).toActivity(AddAndEditBooksActivity.class, bundle,-1, true);
        });

        binding.recyclerView.setAdapter(mAdapter);

        // The first request is made here, so mPresent must already be set by the time initView
        // runs.
        loadData();
        inited = true;
    }


    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        mBo = new KeywordWithPageBO();
        mBo.page = pageIndex;
        mBo.page_size = pageSize;
        mBo.keyword = strKeyWords;

        loadData();
        inited = true;
    }

    private void loadData() {
        // The blocking dialog is shown only for page 1. Later pages rely on the load-more footer
        // instead.
        if (pageIndex == 1)
            showLoadingDialog();
        Map<String, String> mPorData = new HashMap<>();
        mPorData.put("id",searchID);
        mPorData.put("booking_id",searchBooking_id);
        mPorData.put("state",searchSign.equals("0")?"":searchSign);
        mPorData.put("keyword",searchKeyWords);
        mPorData.put("booking_time",searchTimes);
        mPorData.put("page", "" + pageIndex);
        mPorData.put("page_size", "" + pageSize);
        // The map is rebuilt on every call, so every request carries the filters currently held in
        // the fields.
        mPresent.getBookingRecordList(mPorData);
    }

    @Override
    public void reloadData() {
        if (inited) {
            pageIndex = 1;
            initData();
        }

    }

    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof MyBooksPresent) {
            mPresent = (MyBooksPresent) present;
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // In offline mode the error toast is suppressed. The loading states are still cleared.
        if (!App.IS_OFFLINE_MODE)
            ToastUtils.shortToast(getContext(), errorMessage);

        dismissLoadingDialog();
        // pageIndex is left unchanged here, so a retry asks for the same page again.
        mAdapter.getLoadMoreModule().loadMoreFail();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity result) {

    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity result) {
    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity result) {
        dismissLoadingDialog();

        if (result == null || result.getData() == null || result.getData().getData() == null) {
            // A missing payload only ends the load-more spinner. The rows and the page stay as
            // they were.
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {

            if (pageIndex == 1) {
                mData.clear();
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> list = result.getData().getData();
            // An empty name, "全部", or "all" in any case keeps every row. Any other name keeps rows
            // whose booking name contains it, so "Hall A" keeps "Hall A North".
            if (strBookName.isEmpty() || strBookName.equals("全部") || strBookName.toLowerCase().equals("all"))
            {
                mData.addAll(list);
            }
            else
            {
                List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> fiterList = list.stream()
                        .filter(order -> order.getBooking_name().contains(strBookName))
                        .collect(Collectors.toList());
                mData.addAll(fiterList);
            }

            mAdapter.notifyDataSetChanged();
            if (App.IS_OFFLINE_MODE) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                // Load-more stays on only after a full page, judged on the server list before
                // client filtering: 500 rows enables it, 499 disables it.
                mAdapter.getLoadMoreModule().setEnableLoadMore(list.size() >= pageSize);
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
            pageIndex += 1;
        }

        // Covers the case where client filtering leaves no rows even though the server returned
        // some.
        if (mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }

        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 更新预约记录列表
     *
     * @param baseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBooksEvent(BooksFilterChangeEvent baseEvent) {
        pageIndex = 1;
        // A field equal to "-100" leaves that filter as it was, so one event can change some
        // filters while the others keep their earlier values.
        if (!baseEvent.keyWords.equals("-100"))
        {
            searchKeyWords=baseEvent.keyWords;
        }
        if (!baseEvent.name.equals("-100"))
        {
            searchType=baseEvent.name;
        }
        if (!baseEvent.time.equals("-100"))
        {
            searchTimes=baseEvent.time;
        }
        if (!baseEvent.isSign.equals("-100"))
        {
            searchSign=baseEvent.isSign;
        }

        // Calls loadData directly, so the request uses the filter fields just updated.
        loadData();
    }

    /**
     * 更新预约记录列表
     *
     * @param baseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBooksEvent(AddEditBooksChangeEvent baseEvent) {
        // After a record is added or edited, the list is rebuilt from page 1.
        pageIndex = 1;
        initData();
    }

    /**
     * 切换展厅标签时按名称筛选预约记录列表
     *
     * @param baseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBooksEvent(BooksFilterLocalNameEvent baseEvent) {
        // The names "全部" and "all" clear the name filter. Any other name becomes the
        // contains-filter applied to each response.
        if (!baseEvent.name.equals("全部") && !baseEvent.name.equals("all"))
        {
            strBookName=baseEvent.name;
        }
        else
            strBookName="";

        pageIndex = 1;
        initData();
    }
}
