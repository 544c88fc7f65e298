/*
 * Shows the user's browsing history grouped by day, with a horizontal Monday-to-Sunday strip of
 * dates above the list. The full history is fetched through HistoryPresent, and the result comes
 * back in onHistorySuccess or onError. Picking a date in the strip or in the calendar dialog never
 * refetches; it only scrolls the already-loaded list to that day. getDays builds the strip and
 * also sets selectedCalendar as a side effect, so callers read that field only after calling it.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.DateUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentHistoryPortraitBinding;
import cn.tellazo.fennebex.home.mode.entity.HistoryDayEntity;
import cn.tellazo.fennebex.mine.contract.HistoryContract;
import cn.tellazo.fennebex.mine.mode.entity.DateInWeekEntity;
import cn.tellazo.fennebex.mine.mode.entity.HistoryEntity;
import cn.tellazo.fennebex.mine.mode.entity.HistoryResponseEntity;
import cn.tellazo.fennebex.mine.present.HistoryPresent;
import cn.tellazo.fennebex.utils.SelectDayDialogUtils;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.DayInWeekAdapter;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryFragment extends BaseFragment<FragmentHistoryPortraitBinding> implements HistoryContract.View {

    /**
     * Stays null until the presenter created in initView calls setPresent, so loadData() works
     * only after initView has run.
     */
    private HistoryPresent mPresent;

    private HistoryAdapter mAdapter;

    /**
     * Backs HistoryAdapter directly. onHistorySuccess refills it in place, and loadData(Calendar)
     * searches it, so its index equals the list's adapter position.
     */
    private List<HistoryDayEntity> mData = new ArrayList<>();

    private int pageIndex = 1;

    private DayInWeekAdapter mDayAdapter;

    /**
     * 当前选中的日期
     */
    private Calendar selectedCalendar;

    /**
     * Guards reloadData: the day adapter and binding exist only after initView or initData has
     * run.
     */
    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_portrait;
    }

    @Override
    protected void initView() {
        // the presenter hands itself back through setPresent
        getLifecycle().addObserver(new HistoryPresent(this));

        binding.daysRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDayAdapter = new DayInWeekAdapter(null);
        // Re-tapping the selected day does nothing. Otherwise the old selection is cleared, the
        // tapped day is marked and the history list scrolls to it. The full redraw repaints every
        // highlight.
        mDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            DateInWeekEntity item = mDayAdapter.getData().get(position);
            if (item.selected) {
                return;
            }
            for (DateInWeekEntity day : mDayAdapter.getData()) {
                day.selected = false;
            }
            item.selected = true;
            selectedCalendar = item.date;
            loadData(selectedCalendar);
            mDayAdapter.notifyDataSetChanged();
        });
        binding.daysRecyclerView.setAdapter(mDayAdapter);

        // Pull-to-refresh refetches the whole history; each response path turns the spinner off
        // again.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadData());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HistoryAdapter(mData);
        // Load-more is switched off, so the list holds only what a single getHistory response
        // returns.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.recyclerView.setAdapter(mAdapter);

        binding.calendarIcon.setOnClickListener(v -> {
            // getDays must run before loadData here, because it resets selectedCalendar to the
            // picked date.
            SelectDayDialogUtils.showDialog(getActivity(), date -> {
                List<DateInWeekEntity> dayInWeek = getDays(date);
                mDayAdapter.setNewInstance(dayInWeek);
                loadData(selectedCalendar);
            });
        });

        List<DateInWeekEntity> dayInWeek = getDays(new Date());
        mDayAdapter.setNewInstance(dayInWeek);

        loadData();

        inited = true;
    }

    @Override
    protected void initData() {
        List<DateInWeekEntity> dayInWeek = getDays(new Date());
        mDayAdapter.setNewInstance(dayInWeek);

        loadData();

        inited = true;
    }

    @Override
    public void reloadData() {
        if (inited) {
            List<DateInWeekEntity> dayInWeek = getDays(new Date());
            mDayAdapter.setNewInstance(dayInWeek);

            loadData();
        }
    }

    /**
     * 获取到本周所有天数
     */
    private List<DateInWeekEntity> getDays(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        int week = cal.get(Calendar.DAY_OF_WEEK);//获取星期
        // Turns Calendar's Sunday-first numbering into an offset from Monday, so the strip always
        // runs Monday to Sunday and Sunday gets 6.
        int mCurrWeekNumber = 0;//距周一的天数
        switch (week){
            case Calendar.MONDAY:
                mCurrWeekNumber = 0;
                break;
            case Calendar.TUESDAY:
                mCurrWeekNumber = 1;
                break;
            case Calendar.WEDNESDAY:
                mCurrWeekNumber =2;
                break;
            case Calendar.THURSDAY:
                mCurrWeekNumber =3;
                break;
            case Calendar.FRIDAY:
                mCurrWeekNumber =4;
                break;
            case Calendar.SATURDAY:
                mCurrWeekNumber =5;
                break;
            case Calendar.SUNDAY:
                mCurrWeekNumber =6;
                break;
        }

        List<DateInWeekEntity> dateList = new ArrayList<>();
        // Example: for Wednesday the 2nd, the offset is 2, so i runs over DAY_OF_MONTH values 0
        // through 6, giving Monday through Sunday.
        for (int i = 0; i < 7; i++) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // A default Calendar is lenient, so out-of-range days roll over. Day 0 becomes the
            // last day of the previous month, and a day past month end moves into the next month.
            instance.set(Calendar.DAY_OF_MONTH, mDay + i - mCurrWeekNumber);
            DateInWeekEntity mDateInWeek = new DateInWeekEntity();
            mDateInWeek.date = instance;
            // Only the entry for the passed date itself is preselected.
            if (i == mCurrWeekNumber) {
                mDateInWeek.selected = true;
                selectedCalendar = mDateInWeek.date;
            }
            dateList.add(mDateInWeek);
        }
        return dateList;
    }

    /**
     * Requests the whole history again; the answer arrives in onHistorySuccess or onError.
     */
    private void loadData() {
        mPresent.getHistory();
    }

    private void loadData(Calendar day) {
        // Does nothing while no history is loaded. Otherwise it scrolls to the first day whose
        // text equals the chosen date as yyyy-MM-dd, or shows a toast when no day matches.
        if (mData.size() > 0) {
            String dateString = DateUtils.dateToString(day.getTime(), "yyyy-MM-dd");
            int index = 0;
            for (HistoryDayEntity d : mData) {
                if (d.day.equals(dateString)) {
                    binding.recyclerView.scrollToPosition(index);
                    return;
                }
                index++;
            }
            ToastUtils.toastMessage(getString(R.string.noDataForThisDay));
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (HistoryPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        // Offline mode suppresses the error toast, but the refresh spinner is still stopped.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(msg);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHistorySuccess(HistoryResponseEntity entity) {
        // Every level of the nested response must be non-null and the innermost list non-empty. If
        // not, mData keeps its previous contents and only the empty view is set.
        if (entity != null && entity.data != null && entity.data.data != null && entity.data.data.data != null && entity.data.data.data.size() > 0) {
            mData.clear();
            for (HistoryEntity item : entity.data.data.data) {
                // Days without goods are dropped, so they get no row and cannot be found by
                // loadData(Calendar).
                if (item.goodsList == null || item.goodsList.size() <= 0) {
                    continue;
                }

                HistoryDayEntity itemDay = new HistoryDayEntity();
                itemDay.day = item.day;
                itemDay.productList = new ArrayList<>();
                if (item.goodsList != null && item.goodsList.size() > 0) {
                    itemDay.productList.addAll(item.goodsList);
                }

                mData.add(itemDay);
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();

            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }

        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
