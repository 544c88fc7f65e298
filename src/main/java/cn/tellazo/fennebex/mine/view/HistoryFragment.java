/*
 * Shows browsing history grouped by day, with a horizontal strip of the seven days Monday to
 * Sunday above a vertical list of day groups. initData and reloadData build the strip through
 * getDays, which also sets selectedCalendar, and then ask the presenter to fetch the history.
 * onHistorySuccess refills the shared mData list in place. Tapping a day or picking one from the
 * calendar dialog never fetches; it only scrolls the loaded list to that day. mPresent must be set
 * through setPresent before initData runs, because loadData() uses it directly.
 */
package cn.tellazo.fennebex.mine.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.DateUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentHistoryBinding;
import cn.tellazo.fennebex.home.mode.entity.HistoryDayEntity;
import cn.tellazo.fennebex.mine.contract.HistoryContract;
import cn.tellazo.fennebex.mine.mode.entity.DateInWeekEntity;
import cn.tellazo.fennebex.mine.mode.entity.HistoryEntity;
import cn.tellazo.fennebex.mine.mode.entity.HistoryResponseEntity;
import cn.tellazo.fennebex.mine.present.HistoryPresent;
import cn.tellazo.fennebex.mine.view.adapter.DayInWeekAdapter;
import cn.tellazo.fennebex.mine.view.adapter.HistoryAdapter;
import cn.tellazo.fennebex.utils.SelectDayDialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> implements HistoryContract.View {

    private HistoryPresent mPresent;
    private DayInWeekAdapter mDayAdapter;
    private HistoryAdapter mAdapter;
    /**
     * Day chosen in the strip; getDays overwrites it as a side effect, and the loadData(Calendar)
     * calls read it.
     */
    private Calendar selectedCalendar;
    /**
     * Same list object passed to HistoryAdapter; onHistorySuccess clears and refills it instead of
     * replacing it.
     */
    private List<HistoryDayEntity> mData = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * Set at the end of initData so that reloadData does nothing before the first load.
     */
    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView() {
        getLifecycle().addObserver(new HistoryPresent(this));

        binding.daysRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mDayAdapter = new DayInWeekAdapter(null);
        mDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            DateInWeekEntity entity = mDayAdapter.getData().get(position);
            // Tapping the day that is already selected returns before anything is redrawn or
            // scrolled.
            if (entity.selected) {
                return;
            }

            for (DateInWeekEntity e : mDayAdapter.getData()) {
                e.selected = false;
            }
            entity.selected = true;
            selectedCalendar = entity.date;
            loadData(selectedCalendar);
            mDayAdapter.notifyDataSetChanged();
        });
        binding.daysRecyclerView.setAdapter(mDayAdapter);
        // Pull to refresh fetches again from the presenter, unlike a day tap, which only scrolls.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadData());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HistoryAdapter(mData);
        // Paging is off, so each fetch delivers the whole history in one response.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        binding.recyclerView.setAdapter(mAdapter);

        binding.calendarIcon.setOnClickListener(v -> {
            SelectDayDialogUtils.showDialog(getActivity(), date -> {
                List<DateInWeekEntity> days = getDays(date);
                mDayAdapter.setNewInstance(days);
                // getDays has just pointed selectedCalendar at the picked date, so this call must
                // come after it.
                loadData(selectedCalendar);
            });
        });
    }

    @Override
    protected void initData() {
        List<DateInWeekEntity> days = getDays(new Date());
        mDayAdapter.setNewInstance(days);
        loadData();
        inited = true;
    }

    @Override
    public void reloadData() {
        // Before initData has run, the day adapter's contents are not set up, so the call is
        // ignored.
        if (inited) {
            List<DateInWeekEntity> days = getDays(new Date());
            mDayAdapter.setNewInstance(days);
            loadData();
        }
    }

    /**
     * Returns Monday to Sunday of the week containing selectedDate, with only that date marked as
     * selected. For Wednesday the 15th, n is 2, so the days are the 13th to the 19th and index 2
     * is selected.
     */
    private List<DateInWeekEntity> getDays(Date selectedDate) {
        Calendar today = Calendar.getInstance();
        today.setTime(selectedDate);
        int dayInMonth = today.get(Calendar.DAY_OF_MONTH);

        // days between the given date and the Monday of its week
        int dayInWeek = today.get(Calendar.DAY_OF_WEEK);
        int n = 0;
        switch (dayInWeek) {
            case Calendar.SUNDAY:
                n = 6;
                break;
            case Calendar.TUESDAY:
                n = 1;
                break;
            case Calendar.WEDNESDAY:
                n = 2;
                break;
            case Calendar.THURSDAY:
                n = 3;
                break;
            case Calendar.FRIDAY:
                n = 4;
                break;
            case Calendar.SATURDAY:
                n = 5;
                break;
            // Monday keeps n at 0.
            default:
        }

        List<DateInWeekEntity> result = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            Calendar day = Calendar.getInstance();
            day.setTime(selectedDate);
            // A day number below 1 or past the end of the month rolls into the neighbouring month,
            // because Calendar is lenient by default. For Sunday the 2nd, n is 6, so the first
            // entry falls in the previous month.
            day.set(Calendar.DAY_OF_MONTH, dayInMonth + i - n);

            DateInWeekEntity ent = new DateInWeekEntity();

            DateInWeekEntity m = new DateInWeekEntity();
            m.date = day;
            m.selected = i == n;
            if (m.selected) {
                selectedCalendar = m.date;
            }
            result.add(m);
        }
        return result;
    }

    private void loadData() {
        mPresent.getHistory();
    }

    /**
     * Finds the first loaded group whose day string equals the picked date as yyyy-MM-dd and
     * scrolls to it. If no group matches, it shows a toast. If nothing is loaded, it does nothing.
     */
    private void loadData(Calendar day) {
        if (mData.size() > 0) {
            String sel = DateUtils.dateToString(day.getTime(), "yyyy-MM-dd");
            int pos = 0;
            for (HistoryDayEntity historyDay : mData) {
                if (historyDay.day.equals(sel)) {
                    binding.recyclerView.scrollToPosition(pos);
                    return;
                }
                pos++;
            }

            ToastUtils.toastMessage(getString(R.string.noDataForThisDay));
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (HistoryPresent) present;
    }

    @Override
    public void onError(int code, String info) {
        // In offline mode, errors are not shown, but the refresh spinner is still stopped.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(info);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHistorySuccess(HistoryResponseEntity entity) {
        // The nested data chain is checked level by level. An empty or null result keeps the
        // previous rows and only sets the empty view.
        if (entity != null && entity.data != null && entity.data.data != null
                && entity.data.data.data != null && entity.data.data.data.size() > 0) {
            mData.clear();
            for (HistoryEntity item : entity.data.data.data) {
                HistoryDayEntity dayEntity = new HistoryDayEntity();
                dayEntity.day = item.day;
                // productList is never null. It stays empty when the item has no goods.
                dayEntity.productList = new ArrayList<>();
                if (item.goodsList != null && item.goodsList.size() > 0) {
                    dayEntity.productList.addAll(item.goodsList);
                }
                mData.add(dayEntity);
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }
        // Both branches end the pull-to-refresh animation.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

}
