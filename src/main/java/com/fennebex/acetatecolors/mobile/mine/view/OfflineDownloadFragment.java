/*
 * Shows the offline download state of four categories in a ViewPager whose tab strip is a
 * MagicIndicator CommonNavigator: product, series, information and sample, at indices 0 to 3.
 * createData asks the presenter for per-category data sizes and totals. The size reply rebuilds
 * the tabs and child pages through refreshTabs, and each total lands in fileCountList, where
 * updateFileCountUI compares it with the locally saved count. countNeedUpdateIdLists works out,
 * for the visible page, which saved ids still lack downloaded images, and the update button posts
 * those ids on the EventBus. UpdatePercentEvent reports progress back, and the bottom size, count
 * and time labels are re-read after downloads. Every per-category list here is indexed by page
 * position 0 to 3, so the lists must stay in that order.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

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
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.event.NeedUpdateOffLineDataEvent;
import cn.tellazo.fennebex.app.common.event.OffLineDataDownloadProgressUpdateEvent;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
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
import cn.tellazo.fennebex.databinding.FragmentOfflineDownloadPortraitBinding;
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

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineDownloadFragment extends BaseFragment<FragmentOfflineDownloadPortraitBinding> implements OffLineContract.View {

    /**
     * Child pages, passed to the adapter in initView and refilled in place by refreshTabs, so this
     * field is never reassigned; its order must match mFolderList because tab index and page index
     * are the same number.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Tab title data; the navigator's getCount and getTitleView read it by index, so it is rebuilt
     * together with mFragments.
     */
    private List<DownloadTabEntity> mFolderList = new ArrayList<>();
    private BaseFragmentAdapter mFragmentAdapter;
    private FragmentManager mFragmentManager;

    private OffLinePresent mPresent;

    /**
     * Becomes true only at the end of initView; reloadData checks it so it cannot call createData
     * before the presenter, pager and lists exist.
     */
    private boolean inited = false;
    /**
     * Bottom-panel statistics per category (image count, size in M, last update time), all
     * refilled by refreshBottomValues in index order 0, 1, 2, 3, so that each list can be read
     * with the current page index.
     */
    private List<Integer> countList = new ArrayList<>();
    private List<Float> sizeList = new ArrayList<>();
    private List<String> updateTimeList = new ArrayList<>();

    //每个分类需要更新的id列表
    private List<List<String>> needUpdateIdList = new ArrayList<>();

    /**
     * Stays null until the size request returns a non-empty list; refreshTabs does nothing while
     * it is null.
     */
    private ArrayList<OffLineDataSizeEntity> offLineDataSizeList = null;
    /**
     * One progress record per category, added in initView in the order product, series,
     * information, sample; the update button, countNeedUpdateIdLists and onUpdatePercentEvent all
     * read and write it by category index.
     */
    private ArrayList<OffLineUpdateProgressInfoEntity> offLineUpdateProgressInfoList = new ArrayList<>();

    /**
     * Server totals per category, reset to 0 by createData and overwritten by each
     * on...DataSuccess callback from data.total; updateFileCountUI compares them with the locally
     * saved count.
     */
    private Integer[] fileCountList = new Integer[]{0, 0, 0, 0};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_download_portrait;
    }

    @Override
    protected void initView() {

        // The presenter is kept alive only by the lifecycle registration here; the mPresent field
        // that createData uses is set only in setPresent.
        OffLinePresent present = new OffLinePresent(this);
        getLifecycle().addObserver(present);

        mFragmentManager = getChildFragmentManager();

        binding.viewPager.setCanScroll(true);
        mFragmentAdapter = new BaseFragmentAdapter<>(mFragmentManager, mFragments);
        binding.viewPager.setAdapter(mFragmentAdapter);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Two decimals plus "M", e.g. a size of 12.3456 is shown as "12.35M".
                binding.size.setText( String.format("%.2f", sizeList.get(position)) + "M");
                binding.count.setText(countList.get(position) + "");
                binding.lastUpdateTime.setText(updateTimeList.get(position));

                updateFileCountUI();
                countNeedUpdateIdLists();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // mFolderList is still empty here, so the navigator starts with zero tabs; refreshTabs
        // calls this again once the size reply has filled the lists.
        refreshViewPager();

        //初始化 needUpdateIdList 列表
        needUpdateIdList.add(new ArrayList<>());
        // All four slots must exist before countNeedUpdateIdLists runs, because its set(index,
        // ...) on a shorter ArrayList throws IndexOutOfBoundsException.
        needUpdateIdList.add(new ArrayList<>());
        needUpdateIdList.add(new ArrayList<>());
        needUpdateIdList.add(new ArrayList<>());

        //根据后台服务是否在进行下载 来 显示 更新按钮的进度
        if (App.getInstance().isAllProductOffLineDataIsUpdating()) {
            // Seeds each category from the App-wide download state, so reopening the screen while
            // a background download runs shows its current percent instead of an idle button.
            OffLineUpdateProgressInfoEntity info = new OffLineUpdateProgressInfoEntity();
            info.isUpdating = true;
            info.percent = App.getInstance().getAllProductOffLineDataUpdateProgress();
            offLineUpdateProgressInfoList.add(info);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }
        if (App.getInstance().isAllSeriesOffLineDataIsUpdating()) {
            OffLineUpdateProgressInfoEntity info = new OffLineUpdateProgressInfoEntity();
            info.isUpdating = true;
            info.percent = App.getInstance().getAllSeriesOffLineDataUpdateProgress();
            offLineUpdateProgressInfoList.add(info);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }
        if (App.getInstance().isAllResourceOffLineDataIsUpdating()) {
            OffLineUpdateProgressInfoEntity info = new OffLineUpdateProgressInfoEntity();
            info.isUpdating = true;
            info.percent = App.getInstance().getAllResourceOffLineDataUpdateProgress();
            offLineUpdateProgressInfoList.add(info);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }
        if (App.getInstance().isAllSampleOffLineDataIsUpdating()) {
            OffLineUpdateProgressInfoEntity info = new OffLineUpdateProgressInfoEntity();
            info.isUpdating = true;
            info.percent = App.getInstance().getAllSampleOffLineDataUpdateProgress();
            offLineUpdateProgressInfoList.add(info);
        } else {
            offLineUpdateProgressInfoList.add(new OffLineUpdateProgressInfoEntity());
        }

        // With a limit of 3 pages on each side, all four category pages stay alive together while
        // the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);

        // Acts only on the visible page's category. It marks that category as updating and shows
        // 0% before posting the event, so the button changes at once; real progress then arrives
        // through onUpdatePercentEvent.
        binding.updateBtn.setOnClickListener(v -> {

            int pageIndex = binding.viewPager.getCurrentItem();

            switch (pageIndex) {
                case 0: {
                    // Example: with five ids in slot 0 and no run in progress, the button shows
                    // "0%" and the event carries those five ids with type 0; further taps are
                    // ignored until a percent of 100 clears isUpdating, and a slot with no ids
                    // never starts a run.
                    if (!offLineUpdateProgressInfoList.get(0).isUpdating && needUpdateIdList.get(0).size() > 0) {
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(0).isUpdating = true;
                        offLineUpdateProgressInfoList.get(0).percent = 0;
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(0), 0));
                    }
                }
                break;
                case 1: {
                    if (!offLineUpdateProgressInfoList.get(1).isUpdating && needUpdateIdList.get(1).size() > 0) {
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(1).isUpdating = true;
                        offLineUpdateProgressInfoList.get(1).percent = 0;
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(1), 1));
                    }
                }
                break;
                case 2: {
                    if (!offLineUpdateProgressInfoList.get(2).isUpdating && needUpdateIdList.get(2).size() > 0) {
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(2).isUpdating = true;
                        offLineUpdateProgressInfoList.get(2).percent = 0;
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(2), 2));
                    }
                }
                break;
                case 3: {
                    if (!offLineUpdateProgressInfoList.get(3).isUpdating && needUpdateIdList.get(3).size() > 0) {
                        binding.updateBtn.setText("0%");
                        binding.updateTip.setText(getResources().getString(R.string.updating));
                        offLineUpdateProgressInfoList.get(3).isUpdating = true;
                        offLineUpdateProgressInfoList.get(3).percent = 0;
                        EventBusCenter.getInstance().post(new NeedUpdateOffLineDataEvent(needUpdateIdList.get(3), 3));
                    }
                }
                break;
            }

        });

        // Set before createData so that any reloadData that follows is allowed to refresh.
        inited = true;

        createData();//构造页面基础数据 tabs 数据

        // The pager is still on item 0 here, so only the product ids are counted now; other pages
        // are counted when they are selected.
        countNeedUpdateIdLists();//计算需要更新的文件数量
    }

    @Override
    protected void initData() {
        // Runs the same requests as the end of initView; each call resets fileCountList and
        // fetches again, so repeated calls only refresh the same state.
        createData();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Notifies the adapter about the refilled fragment list and then replaces the whole navigator,
     * because titles carry sizes that change with each size reply; ViewPagerHelper.bind couples
     * indicator scrolling and page selection.
     */
    private void refreshViewPager() {

        mFragmentAdapter.notifyDataSetChanged();

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFolderList == null ? 0 : mFolderList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // The title layout is inflated without a parent and handed to the
                // CommonPagerTitleView, which hosts it as its content.
                View view = LayoutInflater.from(context).inflate(R.layout.item_wish_list_folder_portrait, null);
                final TextView title = (TextView)view.findViewById(R.id.name);

                // Label is the category name with the whole-megabyte size in brackets, e.g. a size
                // of "12M" gives "name(12M)".
                title.setText(mFolderList.get(index).name + "(" + mFolderList.get(index).size + ")");
                commonPagerTitleView.setContentView(view);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Only the selected flag of the title is toggled, so any state-dependent
                        // styling in the item layout follows the current tab.
                        title.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a tab moves the pager, and onPageSelected then updates the bottom labels
                // and the update frame.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the navigator draws no indicator under the tabs; only the
                // title's selected state marks the current tab.
                return null;
            }
        });
        binding.indcator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(binding.indcator, binding.viewPager);
    }

    @Override
    public void reloadData() {
        // Reloads only after initView has completed; earlier calls are dropped and never replayed.
        if (inited) {
            createData();
        }
    }

    private void createData() {
        // Depends on mPresent already being set through setPresent; the size reply later drives
        // refreshTabs.
        mPresent.getOffLineDataSize();

        // Totals are zeroed first so that stale values cannot keep the update frame visible while
        // the new replies are pending.
        fileCountList[0] = 0;
        fileCountList[1] = 0;
        fileCountList[2] = 0;
        fileCountList[3] = 0;

        // Each call requests every category with the same arguments; the success callbacks read
        // only data.total from the replies.
        mPresent.getProductsData(1, 1);
        mPresent.getSeriesData(1, 1);
        mPresent.getResourcesData(1, 1);
        mPresent.getSamplesData(1, 1);
    }

    /**
     * Puts into the current page's slot the ids held by that category's data saver that are
     * missing from its downloaded-images saver, then shows or hides the update frame with either
     * the running percent or the pending count. Product and series compute on an io thread and
     * apply on the main thread; information and sample compute directly on the calling thread.
     */
    private void countNeedUpdateIdLists() {

        int pageIndex = binding.viewPager.getCurrentItem();

        switch (pageIndex) {
            case 0:
                // The slot is emptied first, so a tap on the update button while the background
                // computation runs sees no ids and starts nothing.
                needUpdateIdList.set(0, new ArrayList<>());
                List<String> updateIds0 = new ArrayList<>();
                // The emitter never calls onNext; the result travels through the captured
                // updateIds0 list, and onComplete is the only signal the observer uses.
                Observable<String> observable = Observable.create(emitter -> {

                    List<String> downIdList = OffLineProductForDownImgsDataSaver.getAllIds();
                    List<String> allIdList = OffLineProductDataSaver.getAllIds();

                    // Example: all ids [a, b, c] and downloaded ids [b, x] give beRemovedList [b],
                    // so updateIds0 becomes [a, c] and the tip shows 2.
                    if (allIdList != null && allIdList.size() > 0) {
                        for (String id : allIdList) {
                            updateIds0.add(id);
                        }

                        List<String> beRemovedList = new ArrayList<>();

                        if (downIdList != null && downIdList.size() > 0) {
                            for (String downId : downIdList) {
                                if (updateIds0.contains(downId)) {
                                    beRemovedList.add(downId);
                                }
                            }
                            if (!beRemovedList.isEmpty()) {
                                updateIds0.removeAll(beRemovedList);
                            }
                        }
                    }

                    // RxJava routes an exception thrown inside create, for instance from
                    // getAllIds, to onError; here onError only logs it and the slot stays empty.
                    emitter.onComplete();

                });

                Observer<String> observer = new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        // The finished list is stored on the main thread, where the button handler
                        // also reads it.
                        needUpdateIdList.set(0, updateIds0);
                        if (needUpdateIdList.get(0).size() > 0) {
                            binding.updateFrame.setVisibility(View.VISIBLE);
                            // A running download takes priority: the button shows its percent
                            // rather than the update-now prompt.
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
                };

                observable.subscribeOn(Schedulers.io())       //子线程运行(被观察者)
                        .observeOn(AndroidSchedulers.mainThread()) //主线程中执行(观察者)
                        .subscribe(observer);

                break;
            case 1:
                needUpdateIdList.set(1, new ArrayList<>());
                List<String> updateIds1 = new ArrayList<>();
                Observable<String> observable1 = Observable.create(emitter -> {

                    List<String> downIdList = OffLineSeriesForDownImgsDataSaver.getAllIds();
                    List<String> allIdList = OffLineSeriesDataSaver.getAllIds();

                    if (allIdList != null && allIdList.size() > 0) {
                        for (String id : allIdList) {
                            updateIds1.add(id);
                        }

                        List<String> beRemovedList = new ArrayList<>();

                        if (downIdList != null && downIdList.size() > 0) {
                            for (String downId : downIdList) {
                                if (allIdList.contains(downId)) {
                                    beRemovedList.add(downId);
                                }
                            }
                            if (!beRemovedList.isEmpty()) {
                                updateIds1.removeAll(beRemovedList);
                            }
                        }
                    }

                    emitter.onComplete();

                });

                Observer<String> observer1 = new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the product case, a failure here is shown to the user as a toast
                        // instead of being only logged.
                        ToastUtils.shortToast(App.getInstance(), e.getMessage());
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

                observable1.subscribeOn(Schedulers.io())       //子线程运行(被观察者)
                        .observeOn(AndroidSchedulers.mainThread()) //主线程中执行(观察者)
                        .subscribe(observer1);
                break;
            case 2:
                // Information and sample clear their slot in place instead of replacing the list,
                // and the work below runs synchronously on the calling thread.
                needUpdateIdList.get(2).clear();
                List<String> downIdList1 = OffLineResourceForDownImgsDataSaver.getAllIds();
                List<String> allIdList1 = OffLineResourceDataSaver.getAllIds();

                // When the data saver has no ids, this block is skipped and updateFrame keeps
                // whatever visibility it already had.
                if (allIdList1 != null && allIdList1.size() > 0) {
                    for (String id : allIdList1) {
                        needUpdateIdList.get(2).add(id);
                    }

                    if (downIdList1 != null && downIdList1.size() > 0) {
                        List<String> beRemovedList = new ArrayList<>();
                        for (String downId : downIdList1) {
                            if (needUpdateIdList.get(2).contains(downId)) {
                                beRemovedList.add(downId);
                            }
                        }
                        if (!beRemovedList.isEmpty()) {
                            needUpdateIdList.get(2).removeAll(beRemovedList);
                        }
                    }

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
                // Sample ids are matched one by one instead of with removeAll: each id is added
                // and then removed again if the downloaded list contains it.
                needUpdateIdList.get(3).clear();
                List<String> downIdList2 = OffLineSampleForDownImgsDataSaver.getAllIds();
                List<String> allIdList2 = OffLineSampleDataSaver.getAllIds();

                if (allIdList2 != null && allIdList2.size() > 0) {
                    for (String id : allIdList2) {
                        // Null ids are never added and are skipped in the comparison below.
                        if (id != null) {
                            needUpdateIdList.get(3).add(id);
                        }

                        if (id != null && downIdList2 != null && downIdList2.size() > 0) {
                            for (String downId : downIdList2) {
                                if (id.equals(downId)) {
                                    // remove(Object) drops only the first equal entry; with all
                                    // ids [a, a] and downloaded [a], each pass adds one "a" and
                                    // removes it again, so the slot ends up empty.
                                    needUpdateIdList.get(3).remove(downId);
                                }
                            }
                        }
                    }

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
     * Rebuilds all three bottom lists from the downloaded-images savers and the MMKV update times
     * in fixed category order, then shows the values for the current page; the clears at the top
     * prevent entries from accumulating across calls.
     */
    private void refreshBottomValues() {
        sizeList.clear();
        countList.clear();
        updateTimeList.clear();

        float size0 = OffLineProductForDownImgsDataSaver.getAllSize();
        int count0 = OffLineProductForDownImgsDataSaver.getAllCounts();
        sizeList.add(size0);
        countList.add(count0);
        String time0 = MMKVManager.getOfflineProductLastUpdateTime();
        updateTimeList.add(time0);


        float size1 = OffLineSeriesForDownImgsDataSaver.getAllSize();
        int count1 = OffLineSeriesForDownImgsDataSaver.getAllCounts();
        sizeList.add(size1);
        countList.add(count1);
        String time1 = MMKVManager.getOfflineSeriesLastUpdateTime();
        updateTimeList.add(time1);


        float size2 = OffLineResourceForDownImgsDataSaver.getAllSize();
        int count2 = OffLineResourceForDownImgsDataSaver.getAllCounts();
        sizeList.add(size2);
        countList.add(count2);
        String time2 = MMKVManager.getOfflineResourceLastUpdateTime();
        updateTimeList.add(time2);


        float size3 = OffLineSampleForDownImgsDataSaver.getAllSize();
        int count3 = OffLineSampleForDownImgsDataSaver.getAllCounts();
        sizeList.add(size3);
        countList.add(count3);
        String time3 = MMKVManager.getOfflineSampleLastUpdateTime();
        updateTimeList.add(time3);


        // Same two-decimal format as onPageSelected, e.g. 0.5 is shown as "0.50M".
        binding.size.setText(String.format("%.2f", sizeList.get(binding.viewPager.getCurrentItem())) + "M");

        binding.count.setText(countList.get(binding.viewPager.getCurrentItem())+"");
        binding.lastUpdateTime.setText(updateTimeList.get(binding.viewPager.getCurrentItem()));

    }

    /**
     * Rebuilds tab titles and child pages in the order of the server's size list, mapping type 1
     * to product, 2 to series, 3 to information and 4 to sample; any other type is skipped. It
     * then refreshes the bottom values, the pager and the update frame, in that order.
     */
    private void refreshTabs() {

        if (offLineDataSizeList != null) {
            mFolderList.clear();
            mFragments.clear();
            for (OffLineDataSizeEntity entity : offLineDataSizeList) {
                int type = entity.type;
                DownloadTabEntity databaseEntity;
                switch (type) {
                    case 1:
                        //商品图
                        databaseEntity = new DownloadTabEntity();
                        databaseEntity.id = "1";
                        databaseEntity.name = getString(R.string.product);
                        // The size string is parsed as a float and truncated to whole megabytes,
                        // e.g. "12.8" becomes 12 and the title size reads "12M".
                        databaseEntity.size = (long)Float.parseFloat(entity.size) + "M";
                        mFolderList.add(databaseEntity);
                        mFragments.add(DownloadList4ProductFragment.newInstance("1"));
                        break;
                    case 2:
                        //系列图
                        databaseEntity = new DownloadTabEntity();
                        databaseEntity.id = "2";
                        databaseEntity.name = getString(R.string.series);
                        databaseEntity.size = (long) Float.parseFloat(entity.size) + "M";
                        mFolderList.add(databaseEntity);
                        mFragments.add(DownloadList4SeriesFragment.newInstance("2"));
                        break;
                    case 3:
                        //资讯图
                        databaseEntity = new DownloadTabEntity();
                        databaseEntity.id = "1";
                        databaseEntity.name = getString(R.string.information);
                        databaseEntity.size = (long) Float.parseFloat(entity.size) + "M";
                        mFolderList.add(databaseEntity);
                        mFragments.add(DownloadList4ResourceFragment.newInstance("3"));
                        break;
                    case 4:
                        //样本图
                        databaseEntity = new DownloadTabEntity();
                        databaseEntity.id = "1";
                        databaseEntity.name = getString(R.string.sample);
                        databaseEntity.size = (long) Float.parseFloat(entity.size) + "M";
                        mFolderList.add(databaseEntity);
                        mFragments.add(DownloadList4SampleFragment.newInstance("4"));
                        break;
                }

            }

            // Bottom values are refreshed first so the lists hold entries for every category
            // before the pager and update frame read them by index.
            refreshBottomValues();
            refreshViewPager();//确定tags
            updateFileCountUI();
        }

    }

    /**
     * In offline mode the update frame is always hidden. Otherwise the current page's server total
     * is compared with the saved count: for example a total of 120 against 100 saved shows the
     * frame with 120 in the tip, and a total of 100 or less hides it.
     */
    private void updateFileCountUI() {
        if (App.IS_OFFLINE_MODE) {
            //离线模式，无需更新
            binding.updateFrame.setVisibility(View.GONE);
        } else {
            int pageIndex = binding.viewPager.getCurrentItem();

            switch (pageIndex) {
                case 0:
                    int alerySetCount = OffLineProductForDownImgsDataSaver.getCount();
                    if (fileCountList[0] > alerySetCount) {
                        binding.updateFrame.setVisibility(View.VISIBLE);
                        binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[0]));
                    } else {
                        binding.updateFrame.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    int alerySetCount1 = OffLineSeriesForDownImgsDataSaver.getCount();
                    if (fileCountList[1] > alerySetCount1) {
                        binding.updateFrame.setVisibility(View.VISIBLE);
                        binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[1]));
                    } else {
                        binding.updateFrame.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    int alerySetCount2 = OffLineResourceForDownImgsDataSaver.getCount();
                    if (fileCountList[2] > alerySetCount2) {
                        binding.updateFrame.setVisibility(View.VISIBLE);
                        binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[2]));
                    } else {
                        binding.updateFrame.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    int alerySetCount3 = OffLineSampleForDownImgsDataSaver.getCount();
                    if (fileCountList[3] > alerySetCount3) {
                        binding.updateFrame.setVisibility(View.VISIBLE);
                        binding.updateTip.setText(String.format(getString(R.string.sourcesUpdateCheckTip), fileCountList[3]));
                    } else {
                        binding.updateFrame.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    private void refreshUpdateUI() {

    }

//=================================== present ==========================================//

    @Override
    public void setPresent(BasePresent present) {
        // Only an OffLinePresent is accepted; any other presenter is ignored and mPresent keeps
        // its previous value.
        if (present instanceof OffLinePresent) {
            this.mPresent = (OffLinePresent) present;
        }
    }

    @Override
    public void onError(int type, String message) {
        // The error type is not examined; every failure is reported with the same short toast.
        ToastUtils.shortToast(getContext(), message);
    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity responseEntity) {
        // Each total callback fills only its own slot, and updateFileCountUI looks only at the
        // current page, so totals for other pages take effect when those pages are selected.
        if (responseEntity != null && responseEntity.data != null) {
            fileCountList[0] = responseEntity.data.total;
            updateFileCountUI();
        }
    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity responseEntity) {
        if (responseEntity != null && responseEntity.data != null) {
            fileCountList[1] = responseEntity.data.total;
            updateFileCountUI();
        }
    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity responseEntity) {
        if (responseEntity != null && responseEntity.data != null) {
            fileCountList[2] = responseEntity.data.total;
            updateFileCountUI();
        }
    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity responseEntity) {
        if (responseEntity != null && responseEntity.data != null) {
            fileCountList[3] = responseEntity.data.total;
            updateFileCountUI();
        }
    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity responseEntity) {
        // A null or empty reply is ignored, so the tabs built earlier stay as they are.
        if (responseEntity != null && responseEntity.data != null && responseEntity.data.size() > 0) {
            offLineDataSizeList = responseEntity.data;
            refreshTabs();
        }

    }

//============================================= event  ==================================//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileResultEvent(UpdateDownloadFileResultEvent event) {
        // Logs the whole event as JSON, then forwards its url as a progress event tagged with the
        // currently visible page index, so the visible list page can update its progress.
        LogUtils.d("list 页面收到 quick 下载结果通知: ------- " + new Gson().toJson(event));

        // Events without a url are dropped and nothing is forwarded.
        if (event != null && !TextUtils.isEmpty(event.url)) {
            int position = binding.viewPager.getCurrentItem();

            switch (position) {
                case 0:
                    //下载结果通知页面更新进度
                    OffLineDataDownloadProgressUpdateEvent offLineDataDownloadProgressUpdateEvent = new OffLineDataDownloadProgressUpdateEvent(0, event.url);
                    EventBusCenter.getInstance().post(offLineDataDownloadProgressUpdateEvent);
                    break;
                case 1:
                    //下载结果通知页面更新进度
                    OffLineDataDownloadProgressUpdateEvent offLineDataDownloadProgressUpdateEvent1 = new OffLineDataDownloadProgressUpdateEvent(1, event.url);
                    EventBusCenter.getInstance().post(offLineDataDownloadProgressUpdateEvent1);
                    break;
                case 2:
                    //下载结果通知页面更新进度
                    OffLineDataDownloadProgressUpdateEvent offLineDataDownloadProgressUpdateEvent2 = new OffLineDataDownloadProgressUpdateEvent(2, event.url);
                    EventBusCenter.getInstance().post(offLineDataDownloadProgressUpdateEvent2);
                    break;
                case 3:
                    //下载结果通知页面更新进度
                    OffLineDataDownloadProgressUpdateEvent offLineDataDownloadProgressUpdateEvent3 = new OffLineDataDownloadProgressUpdateEvent(3, event.url);
                    EventBusCenter.getInstance().post(offLineDataDownloadProgressUpdateEvent3);
                    break;
            }

        }
    }

    /**
     * 更新离线数据进度
     *
     * @param event 事件内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePercentEvent(UpdatePercentEvent event) {
        // The bounds check keeps a type outside 0 to 3 from indexing the progress list; the blocks
        // below still compare the type with specific page indices.
        if (event.type >= 0 && event.type < offLineUpdateProgressInfoList.size()) {
            offLineUpdateProgressInfoList.get(event.type).percent = event.percent;
            // Reaching 100 ends the run for that category. If that page is not visible, its list
            // is told to refresh and the bottom values are re-read at once; the visible page is
            // handled below.
            if (event.percent == 100) {
                offLineUpdateProgressInfoList.get(event.type).isUpdating = false;
                if (binding.viewPager.getCurrentItem() != event.type) {
                    EventBusCenter.getInstance().post(new RefreshOfflineDataListUIEvent(event.type));
                    refreshBottomValues();
                }
            }
        }
        // For the visible product page, the frame shows the live percent; at 100 it is hidden, the
        // list is told to refresh, and refreshBottomValues is deferred by 300 ms through
        // postDelayed on updateTip.
        if (event.type == 0 && binding.viewPager.getCurrentItem() == 0) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            offLineUpdateProgressInfoList.get(0).percent = event.percent;

            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);

                //更新页面提示
                RefreshOfflineDataListUIEvent event1 = new RefreshOfflineDataListUIEvent(0);
                EventBusCenter.getInstance().post(event1);
                binding.updateTip.postDelayed(this::refreshBottomValues, 300);
            }
        }
        // Series counterpart of the block above, also hiding the frame and deferring
        // refreshBottomValues by 300 ms at 100 percent.
        if (event.type == 1 && binding.viewPager.getCurrentItem() == 1) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            offLineUpdateProgressInfoList.get(1).percent = event.percent;

            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);

                //更新页面提示
                RefreshOfflineDataListUIEvent event1 = new RefreshOfflineDataListUIEvent(1);
                EventBusCenter.getInstance().post(event1);
                binding.updateTip.postDelayed(this::refreshBottomValues, 300);
            }
        }
        // Information counterpart of the block above, applied only while page 2 is visible.
        if (event.type == 2 && binding.viewPager.getCurrentItem() == 2) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            offLineUpdateProgressInfoList.get(2).percent = event.percent;

            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);

                //更新页面提示
                RefreshOfflineDataListUIEvent event1 = new RefreshOfflineDataListUIEvent(2);
                EventBusCenter.getInstance().post(event1);
                binding.updateTip.postDelayed(this::refreshBottomValues, 300);
            }
        }
        // Sample counterpart of the block above, applied only while page 3 is visible.
        if (event.type == 3 && binding.viewPager.getCurrentItem() == 3) {
            binding.updateFrame.setVisibility(View.VISIBLE);
            binding.updateBtn.setText(event.percent + "%");
            offLineUpdateProgressInfoList.get(3).percent = event.percent;

            if (event.percent == 100) {
                binding.updateFrame.setVisibility(View.GONE);

                //更新页面提示
                RefreshOfflineDataListUIEvent event1 = new RefreshOfflineDataListUIEvent(3);
                EventBusCenter.getInstance().post(event1);
                binding.updateTip.postDelayed(this::refreshBottomValues, 300);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDownloadInfoUIEvent(RefreshDownloadInfoUIEvent event) {
        // Re-reads sizes, counts and times from the savers whenever any sender asks for the
        // download info to be redrawn.
        LogUtils.e("需要更新下载数量了");
        refreshBottomValues();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {
        // A finished offline download leads to the same re-read, so the bottom labels match the
        // saved files.
        refreshBottomValues();
    }
}
