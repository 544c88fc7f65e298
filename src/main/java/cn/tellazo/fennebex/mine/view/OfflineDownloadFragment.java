/*
 * Shows locally stored offline data in four pager tabs, each with a bottom summary of size, item
 * count and last update time, plus an update bar that offers to fetch items not yet stored.
 * initView builds the pager and seeds each tab's progress state from App. initData and reloadData
 * then ask the presenter for the data sizes and per-tab totals. The size response builds the tabs
 * through refreshTabs, and each total feeds updateFileCountUI. countNeedUpdateIdLists diffs known
 * ids against stored ids, the update button posts those ids as a NeedUpdateOffLineDataEvent, and
 * progress returns through UpdatePercentEvent. All per-tab state lives in parallel lists and
 * arrays indexed 0 to 3, in the order product, series, resource, sample.
 */
package cn.tellazo.fennebex.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.tellazo.base.adapter.BaseFragmentAdapter;
import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.RsLog2;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.event.NeedUpdateOffLineDataEvent;
import cn.tellazo.fennebex.app.common.event.OffLineDataDownloadProgressUpdateEvent;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListForEmptyUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListUIEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadFileResultEvent;
import cn.tellazo.fennebex.app.common.event.UpdatePercentEvent;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceDataSaver;
import cn.tellazo.fennebex.app.data.OffLineResourceForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentOfflineDownloadBinding;
import cn.tellazo.fennebex.mine.contract.OffLineContract;
import cn.tellazo.fennebex.mine.mode.entity.DownloadTabEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineUpdateProgressInfoEntity;
import cn.tellazo.fennebex.mine.present.OffLinePresent;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of OffLineContract: presenter results arrive through setPresent, onError
 * and the on...Success callbacks, while download progress and refresh requests arrive as event-bus
 * events on the main thread.
 */
public class OfflineDownloadFragment extends BaseFragment<FragmentOfflineDownloadBinding> implements OffLineContract.View {

    private static final Log log = LogFactory.getLog(OfflineDownloadFragment.class);
    /**
     * Built once in initView over mFragments, so refreshTabs can refill that list in place and
     * then only needs notifyDataSetChanged to show the new pages.
     */
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Page fragments in pager order, kept parallel to mFolderList; refreshTabs clears and refills
     * both together.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    /**
     * Tab titles read by the navigator adapter, one entry per page; its size decides the
     * navigator's tab count.
     */
    private List<DownloadTabEntity> mFolderList = new ArrayList<>();
    /**
     * Assigned only in setPresent; createData calls it without a null check, so setPresent must
     * have run before initData or reloadData.
     */
    private OffLinePresent mPresent;
    /**
     * Set as the last step of initView, so reloadData does nothing until the pager, lists and
     * click handler exist.
     */
    private boolean inited = false;
    /**
     * Stored item counts per tab, filled by refreshBottomValues in tab order; empty until its
     * first call.
     */
    private List<Integer> countList = new ArrayList<>();
    /**
     * Stored sizes per tab in the same order, read by onPageSelected with two decimals and by
     * refreshBottomValues as a whole number.
     */
    private List<Float> sizeList = new ArrayList<>();
    /**
     * Last update time text per tab, filled alongside sizeList and countList.
     */
    private List<String> updateTimeList = new ArrayList<>();
    /**
     * Ids per tab that are known but not yet stored; the four slots are created in initView and
     * replaced or refilled by countNeedUpdateIdLists.
     */
    private List<List<String>> needUpdateIdList = new ArrayList<>();
    /**
     * Stays null until a non-empty size response arrives; refreshTabs does nothing while it is
     * null.
     */
    private ArrayList<OffLineDataSizeEntity> offLineDataSizeList = null;
    /**
     * One progress entry per tab, holding a percent and an isUpdating flag; the flag blocks the
     * update button while a run is in progress.
     */
    private ArrayList<OffLineUpdateProgressInfoEntity> offLineUpdateProgressInfoList = new ArrayList<>();
    /**
     * Totals reported by the server per tab; createData resets all four to 0 before asking again.
     */
    private Integer[] fileCountList = new Integer[]{0, 0, 0, 0};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_download;
    }

    @Override
    protected void initView() {
        // Registers a new presenter as a lifecycle observer; mPresent is not assigned here but
        // only in setPresent.
        getLifecycle().addObserver(new OffLinePresent(this));
        mFragmentManager = getChildFragmentManager();
        binding.viewPager.setCanScroll(true);
        // The adapter shares mFragments, which is still empty here, so the pager shows no pages
        // until refreshTabs fills the list.
        mFragmentAdapter = new BaseFragmentAdapter(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads values cached by refreshBottomValues and shows the size with two decimals,
                // so 12.345 appears as "12.35M" here but as "12M" after refreshBottomValues.
                binding.size.setText(String.format("%.2f", sizeList.get(position)) + "M");
                binding.count.setText("" + String.valueOf(countList.get(position)));
                binding.lastUpdateTime.setText(updateTimeList.get(position));
                // Checks the bar against server totals first, then recomputes the id diff; on tabs
                // 0 and 1 the diff finishes asynchronously and overwrites the bar afterwards.
                updateFileCountUI();
                countNeedUpdateIdLists();
                // Posts the newly selected index so the list pages can update their empty-state
                // display.
                EventBusCenter.getInstance().post(new RefreshOfflineDataListForEmptyUIEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Builds the first navigator while mFolderList is still empty, so it starts with zero
        // titles until refreshTabs calls this again.
        refreshViewPager();
        // Creates four empty slots, because countNeedUpdateIdLists replaces entries with
        // set(index, …), which needs the index to exist already.
        needUpdateIdList.add(new ArrayList<>());
        needUpdateIdList.add(new ArrayList<>());
        needUpdateIdList.add(new ArrayList<>());
        needUpdateIdList.add(new ArrayList<>());
        // Seeds each tab from App so a run already in progress shows its percent and keeps the
        // button from starting a second run. The four appends go in the order product, series,
        // resource, sample, which fixes the meaning of indexes 0 to 3.
        if (App.getInstance().isAllProductOffLineDataIsUpdating()) {
            OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
            offLineUpdateProgressInfoEntity.isUpdating = (true);
            offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllProductOffLineDataUpdateProgress());
            offLineUpdateProgressInfoList.add(offLineUpdateProgressInfoEntity);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }

        if (App.getInstance().isAllSeriesOffLineDataIsUpdating()) {
            OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
            offLineUpdateProgressInfoEntity.isUpdating = (true);
            offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllSeriesOffLineDataUpdateProgress());
            offLineUpdateProgressInfoList.add(offLineUpdateProgressInfoEntity);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }

        if (App.getInstance().isAllResourceOffLineDataIsUpdating()) {
            OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
            offLineUpdateProgressInfoEntity.isUpdating = (true);
            offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllResourceOffLineDataUpdateProgress());
            offLineUpdateProgressInfoList.add(offLineUpdateProgressInfoEntity);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }

        if (App.getInstance().isAllSampleOffLineDataIsUpdating()) {
            OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
            offLineUpdateProgressInfoEntity.isUpdating = (true);
            offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllSampleOffLineDataUpdateProgress());
            offLineUpdateProgressInfoList.add(offLineUpdateProgressInfoEntity);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }
        // With four pages, a limit of 3 keeps every other page alive beside the visible one, so no
        // list page is destroyed when switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        // Starts an update only for the visible tab, and only when that tab is not already
        // updating and has at least one id to fetch; any other click does nothing.
        binding.updateBtn.setOnClickListener(v -> {
            switch (binding.viewPager.getCurrentItem()) {
                case 0:
                    if (!offLineUpdateProgressInfoList.get(0).isUpdating && needUpdateIdList.get(0).size() > 0) {
                        // Shows 0% and marks the tab as updating before posting, so a second click
                        // arriving before the first progress event is ignored.
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(0).isUpdating = (true);
                        offLineUpdateProgressInfoList.get(0).percent = (0);
                        RsLog2.d("offline-down", "需更新的总数量 ：" + needUpdateIdList.get(0).size());
                        // Hands the tab's pending id list and the tab index to whichever
                        // subscriber runs the download; progress later returns as
                        // UpdatePercentEvent with the same index.
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(0), 0));

                    }
                    break;
                case 1:
                    if (!offLineUpdateProgressInfoList.get(1).isUpdating && needUpdateIdList.get(1).size() > 0) {
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(1).isUpdating = (true);
                        offLineUpdateProgressInfoList.get(1).percent = (0);
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(1), 1));

                    }
                    break;
                case 2:
                    if (!offLineUpdateProgressInfoList.get(2).isUpdating && needUpdateIdList.get(2).size() > 0) {
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(2).isUpdating = (true);
                        offLineUpdateProgressInfoList.get(2).percent = (0);
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(2), 2));

                    }
                    break;
                case 3:
                    if (!offLineUpdateProgressInfoList.get(3).isUpdating && needUpdateIdList.get(3).size() > 0) {
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(3).isUpdating = (true);
                        offLineUpdateProgressInfoList.get(3).percent = (0);
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(3), 3));

                    }
                    break;
            }
        });
        // Set last, so reloadData can only run once every structure above is in place.
        inited = true;
    }

    /**
     * Replaces one tab's progress entry with a fresh one built from App's current state: it is
     * marked updating with App's percent while App reports that tab as updating, and is a new
     * default entry otherwise.
     */
    private void refreshTopShow(int postion) {
        switch (postion) {

            case 0:
                if (App.getInstance().isAllProductOffLineDataIsUpdating()) {
                    OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
                    offLineUpdateProgressInfoEntity.isUpdating = (true);
                    offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllProductOffLineDataUpdateProgress());
                    offLineUpdateProgressInfoList.set(0, offLineUpdateProgressInfoEntity);
                } else {
                    offLineUpdateProgressInfoList.set(0, new OffLineUpdateProgressInfoEntity());
                }
                break;
            case 1:
                if (App.getInstance().isAllSeriesOffLineDataIsUpdating()) {
                    OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
                    offLineUpdateProgressInfoEntity.isUpdating = (true);
                    offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllSeriesOffLineDataUpdateProgress());
                    offLineUpdateProgressInfoList.set(1, offLineUpdateProgressInfoEntity);
                } else {
                    offLineUpdateProgressInfoList.set(1, new OffLineUpdateProgressInfoEntity());
                }
                break;

            case 2:
                if (App.getInstance().isAllResourceOffLineDataIsUpdating()) {
                    OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
                    offLineUpdateProgressInfoEntity.isUpdating = (true);
                    offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllResourceOffLineDataUpdateProgress());
                    offLineUpdateProgressInfoList.set(2, offLineUpdateProgressInfoEntity);
                } else {
                    offLineUpdateProgressInfoList.set(2, new OffLineUpdateProgressInfoEntity());
                }
                break;

            case 3:
                if (App.getInstance().isAllSampleOffLineDataIsUpdating()) {
                    OffLineUpdateProgressInfoEntity offLineUpdateProgressInfoEntity = new OffLineUpdateProgressInfoEntity();
                    offLineUpdateProgressInfoEntity.isUpdating = (true);
                    offLineUpdateProgressInfoEntity.percent = (App.getInstance().getAllSampleOffLineDataUpdateProgress());
                    offLineUpdateProgressInfoList.set(3, offLineUpdateProgressInfoEntity);
                } else {
                    offLineUpdateProgressInfoList.set(3, new OffLineUpdateProgressInfoEntity());
                }
                break;
        }

    }

    /**
     * First load: requests sizes and totals, then computes the pending ids for the visible tab.
     */
    @Override
    protected void initData() {

        createData();
        countNeedUpdateIdLists();
    }

    /**
     * Notifies the adapter of changed pages, then builds a new navigator so the titles follow
     * mFolderList. It runs after every refreshTabs, replacing the previous navigator each time.
     */
    private void refreshViewPager() {
        mFragmentAdapter.notifyDataSetChanged();
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Gives the title count, which is 0 while the tabs have not been built yet.
                return mFolderList == null ? 0 : mFolderList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_wish_list_folder, null);
                TextView name = customLayout.findViewById(R.id.name);
                // The title joins name and size, so a tab named Products with size "12M" reads
                // "Products(12M)".
                name.setText(mFolderList.get(position).name + "(" + mFolderList.get(position).size + ")");
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Toggles the selected state so the inflated layout can style the selected
                        // title; no colours are set in code.
                        name.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        name.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // A tap on a title moves the pager to that position, and the binding below moves
                // the indicator in return.
                commonPagerTitleView.setOnClickListener(v -> {
                    binding.viewPager.setCurrentItem(position);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn under the titles.
                return null;
            }
        });
        binding.indcator.setNavigator(commonNavigator);
        // Keeps the indicator in sync with pager swipes and selections.
        ViewPagerHelper.bind(binding.indcator, binding.viewPager);
    }

    /**
     * Refetches sizes and totals on request, but only after initView has finished.
     */
    @Override
    public void reloadData() {
        if (inited) {
            createData();
        }

    }

    /**
     * Asks the presenter for sizes and all four totals; responses come back through
     * onGegOffLineDataSizeSuccess and the on...Success callbacks.
     */
    private void createData() {
        mPresent.getOffLineDataSize();
        // Resetting to 0 hides the bar in updateFileCountUI until a new total arrives, because 0
        // is never greater than a stored count of 0 or more.
        fileCountList[0] = 0;
        fileCountList[1] = 0;
        fileCountList[2] = 0;
        fileCountList[3] = 0;
        // Every request passes (1, 1); only data.total from each response is used here.
        mPresent.getProductsData(1, 1);
        mPresent.getSeriesData(1, 1);
        mPresent.getResourcesData(1, 1);
        mPresent.getSamplesData(1, 1);

    }

    // Collects the ids of the current tab that are known but not yet downloaded, then shows the update bar.
    private void countNeedUpdateIdLists() {
        // Works on the visible tab only. In each case, the known ids come from the DataSaver, the
        // stored ids come from the ForDownImgsDataSaver, and the result is the deduplicated
        // difference. For example, known [a, b, b, c] and stored [b, d] give [a, c], so the tip
        // shows a count of 2.
        switch (binding.viewPager.getCurrentItem()) {
            case 0:
                // The slot is emptied at once, so a button click during the background work finds
                // nothing to update and does nothing.
                needUpdateIdList.set(0, new ArrayList<>());
                List<String> updateIds0 = new ArrayList<>();
                // The diff runs on an io thread; the observable emits no items, only completion,
                // and the result is applied on the main thread in onComplete.
                Observable.<String>create(emitter -> {
                    List<String> needRemoved1 = OffLineProductForDownImgsDataSaver.getAllIds();
                    List<String> needUpdate1 = OffLineProductDataSaver.getAllIds();
                    if (needUpdate1 != null && needUpdate1.size() > 0) {
                        updateIds0.addAll(needUpdate1);
                        // Duplicates are dropped while keeping first-seen order.
                        List<String> distinctIds = updateIds0.stream().distinct().collect(Collectors.toList());
                        updateIds0.clear();
                        updateIds0.addAll(distinctIds);
                        // Only stored ids that are also in the known list are collected and
                        // removed.
                        if (needRemoved1 != null && needRemoved1.size() > 0) {
                            List<String> removedIds = new ArrayList<>();
                            for (String id : needRemoved1) {
                                if (updateIds0.contains(id)) {
                                    removedIds.add(id);
                                }
                            }
                            android.util.Log.d("xxlfc", " needRemoved size = " + removedIds.size() + " needRemoved：" + new Gson().toJson(removedIds));
                            if (!removedIds.isEmpty()) {
                                updateIds0.removeAll(removedIds);
                            }
                            android.util.Log.d("xxlfc", " needUpdateIdList.get(0) size = " + updateIds0.size() + " needUpdateIdList.get(0)：" + new Gson().toJson(updateIds0));
                        }
                    }

                    // Completes even when the known list is null or empty, so onComplete then
                    // stores an empty list and hides the bar.
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.getMessage());
                    }

                    // Publishes the computed list and sets up the bar: hidden when nothing is
                    // pending, showing the running percent while updating, otherwise offering an
                    // update with the pending count.
                    @Override
                    public void onComplete() {
                        // The list is replaced as a whole instead of being filled in place, so the
                        // slot never holds a partly built list.
                        needUpdateIdList.set(0, updateIds0);
                        if (needUpdateIdList.get(0).size() > 0) {
                            binding.updateFrame.setVisibility(View.VISIBLE);
                            if (offLineUpdateProgressInfoList.get(0).isUpdating) {
                                binding.updateBtn.setText(offLineUpdateProgressInfoList.get(0).percent + "%");
                                binding.updateTip.setText(getResources().getString(R.string.updating));
                            } else {
                                binding.updateBtn.setText(getResources().getString(R.string.updateNow));
                                binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), needUpdateIdList.get(0).size()));
                            }
                        } else {
                            binding.updateFrame.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case 1:
                needUpdateIdList.set(1, new ArrayList<>());
                List<String> updateIds1 = new ArrayList<>();


                // Same diff as tab 0 for series, run on an io thread with completion delivered on
                // the main thread.
                Observable observable1 = Observable.create(emitter -> {
                    List<String> needRemoved1 = OffLineSeriesForDownImgsDataSaver.getAllIds();
                    List<String> needUpdate1 = OffLineSeriesDataSaver.getAllIds();
                    if (needUpdate1 != null && needUpdate1.size() > 0) {
                        updateIds1.addAll(needUpdate1);
                        List<String> distinctIds = updateIds1.stream().distinct().collect(Collectors.toList());
                        updateIds1.clear();
                        updateIds1.addAll(distinctIds);
                        List<String> needRemove = new ArrayList<>();
                        if (needRemoved1 != null && needRemoved1.size() > 0) {
                            for (String id : needRemoved1) {
                                // Membership is checked against the raw known list, not the
                                // deduplicated one; both hold the same distinct ids, so the
                                // removed set is the same.
                                if (needUpdate1.contains(id)) {
                                    needRemove.add(id);
                                }
                            }
                            if (!needRemove.isEmpty()) {
                                updateIds1.removeAll(needRemove);
                            }
                        }

                    }
                    emitter.onComplete();
                });
                Observer observer1 = new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    // Errors are swallowed here, so a failure leaves slot 1 as the empty list set
                    // above and the bar unchanged.
                    @Override
                    public void onError(Throwable e1) {

                    }

                    @Override
                    public void onComplete() {
                        needUpdateIdList.set(1, updateIds1);
                        if (needUpdateIdList.get(1).size() > 0) {
                            binding.updateFrame.setVisibility(View.VISIBLE);
                            if (offLineUpdateProgressInfoList.get(1).isUpdating) {
                                binding.updateBtn.setText(offLineUpdateProgressInfoList.get(1).percent + "%");
                                binding.updateTip.setText(getResources().getString(R.string.updating));
                            } else {
                                binding.updateBtn.setText(getResources().getString(R.string.updateNow));
                                binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), needUpdateIdList.get(1).size()));
                            }
                        } else {
                            binding.updateFrame.setVisibility(View.GONE);
                        }
                    }
                };
                // Subscribing starts the work; nothing keeps the subscription.
                observable1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer1);
                break;
            case 2:
                // Tabs 2 and 3 run on the calling thread and refill the existing list object in
                // place instead of replacing it.
                needUpdateIdList.get(2).clear();
                List<String> needRemoved23 = OffLineResourceForDownImgsDataSaver.getAllIds();
                List<String> needUpdate23 = OffLineResourceDataSaver.getAllIds();
                // When the known list is null or empty, the slot stays cleared and the bar keeps
                // whatever visibility it had.
                if (needUpdate23 != null && needUpdate23.size() > 0) {
                    for (String id : needUpdate23) {
                        needUpdateIdList.get(2).add(id);
                    }
                    List<String> distinctIds = needUpdateIdList.get(2).stream().distinct().collect(Collectors.toList());
                    needUpdateIdList.get(2).clear();
                    needUpdateIdList.get(2).addAll(distinctIds);
                    if (needRemoved23 != null && needRemoved23.size() > 0) {
                        List<String> removedIds = new ArrayList<>();
                        for (String id : needRemoved23) {
                            if (needUpdateIdList.get(2).contains(id)) {
                                removedIds.add(id);
                            }
                        }
                        if (!removedIds.isEmpty()) {
                            needUpdateIdList.get(2).removeAll(removedIds);
                        }
                    }

                    // Same bar rules as the other tabs: hidden when nothing is pending, the
                    // percent while updating, otherwise the pending count.
                    if (needUpdateIdList.get(2).size() > 0) {
                        binding.updateFrame.setVisibility(View.VISIBLE);
                        if (offLineUpdateProgressInfoList.get(2).isUpdating) {
                            binding.updateBtn.setText(offLineUpdateProgressInfoList.get(2).percent + "%");
                            binding.updateTip.setText(getResources().getString(R.string.updating));
                        } else {
                            binding.updateBtn.setText(getResources().getString(R.string.updateNow));
                            binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), needUpdateIdList.get(2).size()));
                        }
                    } else {
                        binding.updateFrame.setVisibility(View.GONE);
                    }

                }
                break;
            case 3:
                // Samples remove stored ids while adding rather than after deduplication.
                needUpdateIdList.get(3).clear();
                List<String> needRemoved3 = OffLineSampleForDownImgsDataSaver.getAllIds();
                List<String> needUpdate3 = OffLineSampleDataSaver.getAllIds();
                if (needUpdate3 != null && needUpdate3.size() > 0) {
                    for (String id : needUpdate3) {
                        // Null ids are skipped, so the equals call below never runs on null.
                        if (id == null) {
                            continue;
                        }
                        needUpdateIdList.get(3).add(id);
                        // remove(Object) drops the first equal entry, which is the id just added
                        // or an earlier copy. For known [a, b, a] and stored [a]: a is added and
                        // removed, b is added, then a is added and removed again, leaving [b].
                        if (needRemoved3 != null && needRemoved3.size() > 0) {
                            for (String id1 : needRemoved3) {
                                if (id.equals(id1)) {
                                    needUpdateIdList.get(3).remove(id1);
                                }
                            }
                        }
                    }

                    // Deduplication comes last here, after removal, and still keeps first-seen
                    // order.
                    List<String> collectList = needUpdateIdList.get(3).stream().distinct().collect(Collectors.toList());
                    needUpdateIdList.get(3).clear();
                    needUpdateIdList.get(3).addAll(collectList);
                    if (needUpdateIdList.get(3).size() > 0) {
                        binding.updateFrame.setVisibility(View.VISIBLE);
                        if (offLineUpdateProgressInfoList.get(3).isUpdating) {
                            binding.updateBtn.setText(offLineUpdateProgressInfoList.get(3).percent + "%");
                            binding.updateTip.setText(getResources().getString(R.string.updating));
                        } else {
                            binding.updateBtn.setText(getResources().getString(R.string.updateNow));
                            binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), needUpdateIdList.get(3).size()));
                        }
                    } else {
                        binding.updateFrame.setVisibility(View.GONE);
                    }

                }
                break;
        }
    }

    /**
     * Rebuilds the three summary lists in tab order from the stored-data savers and the saved
     * update times, then shows the visible tab's entry. Clearing first keeps exactly four entries
     * per list after each call.
     */
    private void refreshBottomValues() {
        sizeList.clear();
        countList.clear();
        updateTimeList.clear();
        float size = OffLineProductForDownImgsDataSaver.getAllSize();
        int count = OffLineProductForDownImgsDataSaver.getAllCounts();
        sizeList.add(size);
        countList.add(count);
        updateTimeList.add(MMKVManager.getOfflineProductLastUpdateTime());

        float size1 = OffLineSeriesForDownImgsDataSaver.getAllSize();
        int count1 = OffLineSeriesForDownImgsDataSaver.getAllCounts();
        sizeList.add(size1);
        countList.add(count1);
        updateTimeList.add(MMKVManager.getOfflineSeriesLastUpdateTime());

        float size2 = OffLineResourceForDownImgsDataSaver.getAllSize();
        int count2 = OffLineResourceForDownImgsDataSaver.getAllCounts();
        sizeList.add(size2);
        countList.add(count2);
        updateTimeList.add(MMKVManager.getOfflineResourceLastUpdateTime());

        float size3 = OffLineSampleForDownImgsDataSaver.getAllSize();
        int count3 = OffLineSampleForDownImgsDataSaver.getAllCounts();
        sizeList.add(size3);
        countList.add(count3);
        updateTimeList.add(MMKVManager.getOfflineSampleLastUpdateTime());
        // The size is truncated to a whole number, so 12.9 shows as "12M".
        int postion = binding.viewPager.getCurrentItem();
        binding.size.setText(sizeList.get(postion).intValue() + "M");
        binding.count.setText("" + String.valueOf(countList.get(postion)));
        binding.lastUpdateTime.setText(updateTimeList.get(postion));
    }

    /**
     * Rebuilds titles and pages from the last size response, one tab per entry of type 1 to 4;
     * other types are skipped. The pager position follows the response order, while the other
     * per-tab lists assume product, series, resource, sample, so they line up only when the
     * entries arrive in type order 1 to 4.
     */
    private void refreshTabs() {
        if (offLineDataSizeList != null) {
            mFolderList.clear();
            mFragments.clear();
            for (OffLineDataSizeEntity entity : offLineDataSizeList) {

                switch (entity.type) {
                    case 1:
                        DownloadTabEntity downloadTabEntity = new DownloadTabEntity();
                        downloadTabEntity.id = ("1");
                        downloadTabEntity.name = (getString(R.string.product));
                        // The size string is parsed as a float and truncated, so "12.7" becomes
                        // "12M"; a value that is not a number throws NumberFormatException out of
                        // this method.
                        downloadTabEntity.size = ((long) Float.parseFloat(entity.size) + "M");
                        mFolderList.add(downloadTabEntity);
                        mFragments.add(DownloadList4ProductFragment.newInstance("1"));
                        break;
                    case 2:
                        DownloadTabEntity downloadTabEntity1 = new DownloadTabEntity();
                        downloadTabEntity1.id = ("2");
                        downloadTabEntity1.name = (getString(R.string.series));
                        downloadTabEntity1.size = ((long) Float.parseFloat(entity.size) + "M");
                        mFolderList.add(downloadTabEntity1);
                        mFragments.add(DownloadList4SeriesFragment.newInstance("2"));
                        break;
                    case 3:
                        DownloadTabEntity downloadTabEntity2 = new DownloadTabEntity();
                        downloadTabEntity2.id = ("1");
                        downloadTabEntity2.name = (getString(R.string.database4Offline));
                        downloadTabEntity2.size = ((long) Float.parseFloat(entity.size) + "M");
                        mFolderList.add(downloadTabEntity2);
                        mFragments.add(DownloadList4ResourceFragment.newInstance("3"));
                        break;
                    case 4:
                        DownloadTabEntity downloadTabEntity3 = new DownloadTabEntity();
                        downloadTabEntity3.id = ("1");
                        downloadTabEntity3.name = (getString(R.string.sample4Offline));
                        downloadTabEntity3.size = ((long) Float.parseFloat(entity.size) + "M");
                        mFolderList.add(downloadTabEntity3);
                        mFragments.add(DownloadList4SampleFragment.newInstance("4"));
                        break;
                }
            }
            // Refreshes the summary before rebuilding the navigator, then reapplies the bar for
            // the visible tab.
            refreshBottomValues();
            refreshViewPager();
            updateFileCountUI();

        }

    }

    /**
     * Shows the bar when the server total for the visible tab exceeds the stored count. For
     * example, a total of 120 against 100 stored shows the bar with 120 in the tip. This writes
     * the same views as countNeedUpdateIdLists, so whichever runs last decides what the bar shows.
     */
    private void updateFileCountUI() {
        // In offline mode the bar is always hidden and no counts are compared.
        if (App.IS_OFFLINE_MODE) {
            binding.updateFrame.setVisibility(View.GONE);
            return;
        }
        int postion = binding.viewPager.getCurrentItem();


        switch (postion) {
            case 0:
                int productCount = OffLineProductForDownImgsDataSaver.getCount();
                // The tip shows the server total, not the number of missing items.
                if (fileCountList[0] > productCount) {
                    binding.updateFrame.setVisibility(View.VISIBLE);
                    binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[0]));
                } else {
                    binding.updateFrame.setVisibility(View.GONE);
                }
                break;
            case 1:
                int countSeries = OffLineSeriesForDownImgsDataSaver.getCount();
                if (fileCountList[1] > countSeries) {
                    binding.updateFrame.setVisibility(View.VISIBLE);
                    binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[1]));
                } else {
                    binding.updateFrame.setVisibility(View.GONE);
                }
                break;
            case 2:
                int currentCount = OffLineResourceForDownImgsDataSaver.getCount();
                if (fileCountList[2] > currentCount) {
                    binding.updateFrame.setVisibility(View.VISIBLE);
                    binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[2]));
                } else {
                    binding.updateFrame.setVisibility(View.GONE);
                }
                break;
            case 3:
                int sampleCount = OffLineSampleForDownImgsDataSaver.getCount();
                android.util.Log.d("xxlfc", "onGetSamplesDataSuccess----sampleCount = " + sampleCount);
                if (fileCountList[3] > sampleCount) {
                    binding.updateFrame.setVisibility(View.VISIBLE);
                    binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[3]));
                } else {
                    binding.updateFrame.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Only an OffLinePresent is accepted; any other presenter leaves mPresent unchanged.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof OffLinePresent) {
            mPresent = (OffLinePresent) present;
        }
    }

    /**
     * Every error, whatever its type, is shown as a short toast.
     */
    @Override
    public void onError(int type, String error) {
        ToastUtils.shortToast(getContext(), error);
    }

    /**
     * Each total arrives separately and is stored by tab index; the bar is re-evaluated only for
     * the visible tab, so a total for another tab takes effect when that tab is selected.
     */
    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity offLineProductDataResponseEntity) {
        if (offLineProductDataResponseEntity == null || offLineProductDataResponseEntity.data == null) {
            return;
        }

        fileCountList[0] = offLineProductDataResponseEntity.data.total;
        android.util.Log.d("xxlfc", "onGetProductsDataSuccess----离线商品总数 = " + offLineProductDataResponseEntity.data.total);
        updateFileCountUI();

    }


    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity seriesDataResponseEntity) {
        if (seriesDataResponseEntity == null || seriesDataResponseEntity.data == null) {
            return;
        }

        fileCountList[1] = seriesDataResponseEntity.data.total;
        updateFileCountUI();
    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity offLineResourceDataResponseEntity) {
        if (offLineResourceDataResponseEntity == null || offLineResourceDataResponseEntity.data == null) {
            return;
        }

        fileCountList[2] = offLineResourceDataResponseEntity.data.total;
        updateFileCountUI();
    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity offLineSampleDataResponseEntity) {
        if (offLineSampleDataResponseEntity == null || offLineSampleDataResponseEntity.data == null) {
            return;
        }

        fileCountList[3] = offLineSampleDataResponseEntity.data.total;
        android.util.Log.d("xxlfc", "onGetSamplesDataSuccess----离线样品总数 = " + offLineSampleDataResponseEntity.data.total);
        updateFileCountUI();
    }

    /**
     * A null or empty response is ignored, keeping the existing tabs and offLineDataSizeList.
     */
    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity offLineDataSizeResponseEntity) {
        if (offLineDataSizeResponseEntity == null || offLineDataSizeResponseEntity.data == null || offLineDataSizeResponseEntity.data.size() <= 0) {
            return;
        }

        // Kept in the field so refreshTabs can rebuild from it.
        offLineDataSizeList = offLineDataSizeResponseEntity.data;

        refreshTabs();
    }

    /**
     * Passes a finished file's url on to the list pages, tagged with the currently visible tab
     * index rather than an index taken from the event; events without a url are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileResultEvent(UpdateDownloadFileResultEvent event) {
        LogUtils.d("pad list 页面收到 quick 下载结果通知: ------- " + new Gson().toJson(event));
        if (event == null || TextUtils.isEmpty(event.url)) {
            return;
        }
        switch (binding.viewPager.getCurrentItem()) {
            case 0:
                LogUtils.d("pad list 页面收到 quick 下载结果通知: ------- case：0");
                EventBusCenter.getInstance().post(new OffLineDataDownloadProgressUpdateEvent(0, event.url));
                break;
            case 1:
                LogUtils.d("pad list 页面收到 quick 下载结果通知: ------- case：1");
                EventBusCenter.getInstance().post(new OffLineDataDownloadProgressUpdateEvent(1, event.url));
                break;
            case 2:
                LogUtils.d("pad list 页面收到 quick 下载结果通知: ------- case：2");
                EventBusCenter.getInstance().post(new OffLineDataDownloadProgressUpdateEvent(2, event.url));
                break;
            case 3:
                LogUtils.d("pad list 页面收到 quick 下载结果通知: ------- case：3");
                EventBusCenter.getInstance().post(new OffLineDataDownloadProgressUpdateEvent(3, event.url));
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePercentEvent(UpdatePercentEvent event) {
        // The percent is stored for the event's tab, shown or not. The end of a run clears
        // isUpdating on that tab, so the button can start its next run; a tab not shown gets its
        // list and bottom values refreshed here.
        if (event.type >= 0 && event.type < offLineUpdateProgressInfoList.size()) {
            offLineUpdateProgressInfoList.get(event.type).percent = (event.percent);
            if (event.percent == 100) {
                offLineUpdateProgressInfoList.get(event.type).isUpdating = (false);
                if (binding.viewPager.getCurrentItem() != event.type) {
                    EventBusCenter.getInstance().post(new RefreshOfflineDataListUIEvent(event.type));
                    refreshBottomValues();
                }
            }
        }
        // Only progress for the visible tab is shown on the update bar.
        if (event.type == 0 && binding.viewPager.getCurrentItem() == 0) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            // Repeats the store done above; at 100 the bar is hidden again, the visible list is
            // told to refresh, and the summary is rebuilt 300 ms later through the view's message
            // queue on the main thread.
            offLineUpdateProgressInfoList.get(0).percent = (event.percent);
            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);
                EventBusCenter.getInstance().post(new RefreshOfflineDataListUIEvent(0));
                binding.updateTip.postDelayed(() -> {
                    refreshBottomValues();
                }, 300);
            }
        }
        if (event.type == 1 && binding.viewPager.getCurrentItem() == 1) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            offLineUpdateProgressInfoList.get(1).percent = (event.percent);
            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);
                EventBusCenter.getInstance().post(new RefreshOfflineDataListUIEvent(1));

                binding.updateTip.postDelayed(() -> {
                    refreshBottomValues();
                }, 300);
            }
        }
        if (event.type == 2 && binding.viewPager.getCurrentItem() == 2) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            offLineUpdateProgressInfoList.get(2).percent = (event.percent);
            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);
                EventBusCenter.getInstance().post(new RefreshOfflineDataListUIEvent(2));

                binding.updateTip.postDelayed(() -> {
                    refreshBottomValues();
                }, 300);
            }
        }
        if (event.type == 3 && binding.viewPager.getCurrentItem() == 3) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            offLineUpdateProgressInfoList.get(3).percent = (event.percent);
            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);
                EventBusCenter.getInstance().post(new RefreshOfflineDataListUIEvent(3));
                binding.updateTip.postDelayed(() -> {
                    refreshBottomValues();
                }, 300);
            }
        }

    }

    /**
     * Rebuilds the summary values for all tabs and redisplays the visible one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDownloadInfoUIEvent(RefreshDownloadInfoUIEvent event) {
        LogUtils.e("需要更新下载数量了");
        refreshBottomValues();
    }

    private void refreshUpdateUI() {


    }

    /**
     * A finished download refreshes the stored sizes, counts and times in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {
        refreshBottomValues();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
