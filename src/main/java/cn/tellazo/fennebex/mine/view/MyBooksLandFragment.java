/*
 * Shows a paged list of booking records with a tab bar of booking names, a keyword search box and
 * a time/sign filter dialog. initView wires every listener and marks the fragment ready. initData
 * then asks the presenter for the booking list, which fills the tabs and filter dates, and for the
 * first page of records. loadData builds the query from the search fields, and results come back
 * through onGetBookingRecordListSuccess, which appends to mData and filters by the selected tab
 * name on the client. EventBus events and UI actions change the search fields and restart from
 * page 1.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddEditBooksChangeEvent;
import cn.tellazo.fennebex.app.common.event.BooksFilterChangeEvent;
import cn.tellazo.fennebex.app.common.event.BooksFilterLocalNameEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyBooksLandBinding;
import cn.tellazo.fennebex.mine.contract.MyBooksContract;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListRootEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsRootEntity;
import cn.tellazo.fennebex.mine.present.MyBooksPresent;
import cn.tellazo.fennebex.mine.view.adapter.MyBooksListLandAdapter;
import cn.tellazo.fennebex.utils.BooksFilterDialogUtils;
import cn.tellazo.fennebex.utils.RsLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约记录
 */
public class MyBooksLandFragment extends BaseFragment<FragmentMyBooksLandBinding> implements MyBooksContract.View {


    /**
     * The same list instance is handed to the adapter, and click handlers read it back by adapter
     * position, so it is changed in place and followed by notifyDataSetChanged.
     */
    private List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> mData = new ArrayList<>();
    private MyBooksListLandAdapter mAdapter;
    /**
     * One-based page number sent as "page"; reset to 1 for each fresh query and incremented after
     * each successful page.
     */
    private int pageIndex = 1;
    /**
     * Load-more stays enabled only while a page returns at least this many rows.
     */
    private final int pageSize = 500;
    //for present
    private MyBooksPresent mPresent;
    /**
     * Guards reloadData: until initView has finished, reloadData does nothing.
     */
    private boolean inited = false;
    //for input search
    private String strBookName = "";
    private String searchID = "";
    private String searchBooking_id = "";
    private String searchType = "";
    /**
     * Sent as "booking_time"; set by the filter dialog or a BooksFilterChangeEvent.
     */
    private String searchTimes = "";
    /**
     * Sign state kept as a string; "0" is sent as an empty "state", meaning no state filter.
     */
    private String searchSign = "";
    private String searchKeyWords = "";

    //for tab bar
    private List<MultiNameEntity> shortNamesResult = new ArrayList<>();

    /**
     * Options for the filter dialog, with an "all" entry inserted at index 0.
     */
    private List<MyBooksListInfoEntity.SearchDateListDTO> listSearchTime = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_books_land;
    }

    @Override
    protected void initView() {
        // The presenter is attached to the lifecycle; mPresent itself is assigned only in
        // setPresent, which loadData and initData rely on.
        getLifecycle().addObserver(new MyBooksPresent(this));
        //clear
        BooksFilterDialogUtils.resetDialog();

        binding.searchBtn.setOnClickListener(view -> {
            // The trimmed text becomes the keyword, and reloadData restarts at page 1.
            searchKeyWords = binding.inputSearch.getText().toString().trim();
            reloadData();
        });
        binding.tvFilter.setOnClickListener(view -> {
            BooksFilterDialogUtils.showDialog(getActivity(), listSearchTime, new BooksFilterDialogUtils.IOnGenderSelectedListener() {
                @Override
                public void onSelected(int signTag, String strTime) {
                    searchTimes = strTime;
                    // The tag becomes a string; a tag of 0 ends up as an empty "state" in
                    // loadData.
                    searchSign = signTag + "";
                    reloadData();
                }
            });
        });
        // The second index argument is read as the newly selected tab and used as an index into
        // shortNamesResult; the local names "全部" and "all" clear the name filter.
        binding.tablayout.observeIndexChange(config -> null, (integer, integer2, aBoolean, aBoolean2) -> {
            if (shortNamesResult == null || shortNamesResult.size() <= 0) {
                return null;
            }
            if (!MultiNameEntity.getLocalName(shortNamesResult.get(integer2)).equals("全部") && !MultiNameEntity.getLocalName(shortNamesResult.get(integer2)).equals("all")) {
                strBookName = MultiNameEntity.getLocalName(shortNamesResult.get(integer2));

            } else {
                strBookName = "";
            }
            reloadData();
            return null;
        });
        //刷新
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh restarts at page 1 and calls loadData directly, without the inited
            // check.
            pageIndex = 1;
            loadData();

        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyBooksListLandAdapter(mData);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Auto load-more calls loadData with the current pageIndex, which was already advanced
        // after the previous page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);


        //加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });

        mAdapter.addChildClickViewIds(R.id.tv_edit_itemap);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_edit_itemap) {

                MyBooksRecordsInfoEntity.MyBooksRecordsEntity inf = mData.get(i);

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", inf);
                // The "editTag" value marks the edit path; a plain item click opens the same
                // activity without it.
                bundle.putString("editTag", "1");
                ((MyBaseActivity) getActivity()).toActivity(AddAndEditBooksLandActivity.class, bundle, -1, true);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MyBooksRecordsInfoEntity.MyBooksRecordsEntity inf = mData.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", inf);

            ((MyBaseActivity) getActivity()).toActivity(AddAndEditBooksLandActivity.class, bundle, -1, true);
        });

        binding.recyclerView.setAdapter(mAdapter);


        //input
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box has text.
                binding.clearBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        //clear btn
        binding.clearBtn.setOnClickListener(view -> {
            binding.inputSearch.setText("");
            // With the text emptied, the search click handler reads an empty keyword and reloads.
            binding.searchBtn.performClick();
        });


        inited = true;
    }

    @Override
    protected void initData() {

        // Both requests share this dialog; the first response to arrive dismisses it.
        showLoadingDialog();
        mPresent.getBookingList();
        reloadData();
        inited = true;

    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Only the first page shows the blocking dialog, so load-more pages stay in the
        // background.
        if (pageIndex == 1) {
            showLoadingDialog();
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", searchID);
        params.put("booking_id", searchBooking_id);
        // For example, a sign tag of 0 sends state "" and a tag of 2 sends "2".
        params.put("state", searchSign.equals("0") ? "" : searchSign);
        params.put("keyword", searchKeyWords);
        params.put("booking_time", searchTimes);

        params.put("page", pageIndex + "");
        params.put("page_size", pageSize + "");

        //仅内测用户加载
        if (UserManager.isInternalUser()) {
            mPresent.getBookingRecordList(params);
        } else {
            dismissLoadingDialog();
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void reloadData() {
        if (!inited)
            return;
        pageIndex = 1;
        loadData();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any other presenter type is ignored, leaving mPresent unchanged.
        if (present instanceof MyBooksPresent) {
            mPresent = (MyBooksPresent) present;
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        dismissLoadingDialog();
        // In offline mode the error message is not shown to the user.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.shortToast(getContext(), msg);
        }

        // Marks load-more as failed so it can be retried, and stops the refresh spinner.
        mAdapter.getLoadMoreModule().loadMoreFail();
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onGetBookingListSuccess(MyBooksListRootEntity data) {
        dismissLoadingDialog();
        List<MyBooksListInfoEntity.DataDTO> dataList = data.getData().getData();
        List<MultiNameEntity> shortNames = new ArrayList<>();
        //add all to first
        listSearchTime.clear();

        // Server dates come first, then an "all" entry with select tag 1 is placed in front of
        // them.
        listSearchTime.addAll(data.getData().getSearchDateList());

        MyBooksListInfoEntity.SearchDateListDTO allBtn = new MyBooksListInfoEntity.SearchDateListDTO();
        allBtn.setTitle("");
        allBtn.setTitle_day(getString(R.string.allTab));
        allBtn.setSelectTag(1);
        listSearchTime.add(0, allBtn);
        dataList.forEach(dto -> {
            shortNames.add(dto.getShort_name());
            RsLog.d("Booking ID: " + dto.getId() + ", Name: " + dto.getName());
        });
        for (MultiNameEntity name : shortNames) {
            shortNamesResult.add(new MultiNameEntity(name.zh_cn, name.en_us));
        }

        //add 全部 to first
        MultiNameEntity allTab = new MultiNameEntity();
        allTab.zh_cn = "全部";
        allTab.en_us = "All";
        // Puts "All" at index 0 so that tab index 0 clears the name filter.
        shortNamesResult.add(0, allTab);

        // Rebuilds the tab views as one centered TextView per entry, in list order.
        binding.tablayout.removeAllViews();
        shortNamesResult.forEach(name -> {
            TextView textView = new TextView(getContext());
            textView.setText(MultiNameEntity.getLocalName(name));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(30, 0, 0, 16);
            binding.tablayout.addView(textView);
        });

        // The add button gets its action only once the booking list has arrived.
        binding.tvAdd.setOnClickListener(view -> {
            ((MyBaseActivity) getActivity()).toActivity(AddAndEditBooksLandActivity.class, -1, true);
        });
    }

    @Override
    public void onAddBookingRecordSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onSignBookingRecordSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onGetBookingRecordListSuccess(MyBooksRecordsRootEntity data) {
        dismissLoadingDialog();
        // A missing payload only closes the load-more state; mData keeps its rows.
        if (data == null || data.getData() == null || data.getData().getData() == null)
        {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }else {

            // A first page, whether requested or reported by the server, replaces the list instead
            // of appending.
            if (pageIndex == 1 || data.getData().getCurrent_page() == 1) {
                mData.clear();
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }

            List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> dat = data.getData().getData();
            RsLog.d("xxlfc", "onGetBookingRecordListSuccess---  strBookName:" + strBookName);
            // The tab filter is a substring match on booking_name, applied to the page just
            // fetched, so a full page of 500 rows may add fewer rows.
            if (strBookName.isEmpty() || strBookName.equals("全部") || strBookName.toLowerCase().equals("all")) {
                mData.addAll(dat);
            } else {
                List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> datFilter = dat.stream()
                        .filter(entity -> entity.getBooking_name().contains(strBookName))
                        .collect(Collectors.toList());
                mData.addAll(datFilter);
            }

            mAdapter.notifyDataSetChanged();

            // Uses the unfiltered page size: 500 rows keeps load-more on, 499 turns it off;
            // offline mode always turns it off.
            if (App.IS_OFFLINE_MODE) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else
                mAdapter.getLoadMoreModule().setEnableLoadMore(dat.size() >= pageSize);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // Advances to the next page so the following load-more request fetches it.
            pageIndex++;
        }

        // Shows the empty view whenever no rows remain, including after a null payload.
        if (mData.size() == 0)
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);

        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 筛选事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBooksEvent(BooksFilterChangeEvent event) {
        pageIndex = 1;
        // "-100" means leave this field as it is; each other value replaces the stored filter
        // before the first page is loaded.
        if (!event.keyWords.equals("-100")) {
            searchKeyWords = event.keyWords;
        }

        if (!event.name.equals("-100")) {
            searchType = event.name;
        }

        if (!event.time.equals("-100")) {
            searchTimes = event.time;
        }

        if (!event.isSign.equals("-100")) {
            searchSign = event.isSign;
        }


        // Calls loadData directly, so this event loads even before the inited flag is set.
        loadData();
    }

    /**
     * 编辑和添加记录，刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBooksEvent(AddEditBooksChangeEvent event) {
        pageIndex = 1;
        // reloadData also resets the page, but does nothing until initView has run.
        reloadData();
    }

    /**
     * tab切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBooksEvent(BooksFilterLocalNameEvent event) {

        // Same rule as the tab listener: "全部" or "all" clears the name filter, and any other name
        // filters by it.
        if (!event.name.equals("全部") && !event.name.equals("all")) {
            strBookName = event.name;

        } else {
            strBookName = "";
        }

        pageIndex = 1;
        reloadData();
    }

    @Override
    protected boolean isEventBus() {
        // Returns true so the base fragment handles EventBus for this fragment, which the three
        // @Subscribe handlers above depend on.
        return true;
    }
}
