/*
 * Lists the offline series a user has stored or is downloading, and shows each row's
 * image-download progress and status. getData reads locally stored series a page at a time, using
 * a dbID cursor. onGetSeriesDataSuccess appends rows from server pages and marks locally cached
 * ones FINISHED or NEED_UPDATE. A download-button click on a paused, finished or outdated row asks
 * the single-series presenter for fresh data, and onGetSingleSeriesDataSuccess starts the download
 * and records its URL list in downloadUrls. EventBus handlers then update rows by URL or series
 * id. mData, which is handed to the adapter when it is created, is the state every one of these
 * paths changes.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.event.OffLineDataDownloadProgressUpdateEvent;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineSeriesToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListUIEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadSeriesProcessEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesForDownImgsData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDownloadList4SeriesBinding;
import cn.tellazo.fennebex.mine.contract.OffLineContract;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.present.OffLinePresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.OffLineSeriesAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both presenter views, so one fragment receives the callbacks of both presenters, and
 * setPresent tells them apart by runtime class.
 */
public class DownloadList4SeriesFragment extends BaseFragment<FragmentDownloadList4SeriesBinding> implements OffLineContract.View, OffLineSingleContract.View {

    /**
     * Assigned in setPresent and used by download clicks and updateData, so it must be set before
     * either one runs.
     */
    private OffLineSinglePresent offLineSinglePresent;
    private OffLinePresent offLinePresent;

    /**
     * Rows shown by the adapter. getData clears it when the cursor is 0, and getData, server pages
     * and start-download events append to it.
     */
    private List<OffLineSeriesDataEntity> mData = new ArrayList<>();
    private OffLineSeriesAdapter mAdapter;
    /**
     * Row whose download button was clicked last. The value stays -1 until a click.
     */
    private int currentPosition = -1;

    /**
     * Server page number for OffLinePresent. It starts at 1, and onGetSeriesDataSuccess increments
     * it before each further request.
     */
    private int pageIndex = 1;
    /**
     * The same 100 is the row count read per local page, the size of each server request and the
     * row threshold that decides whether another server page is fetched.
     */
    private int pageSize = 100;
    /**
     * A value of 0 means reading starts over. After each non-empty local page it holds the last
     * row's dbID, which is passed as the cursor for the next read.
     */
    private long lastCurrentID = 0;

    private String type;
    /**
     * Maps series_id to that series' image URL list, so the progress handler can find which row a
     * downloaded URL belongs to. A series' entry is removed once it finishes.
     */
    private HashMap<String, ArrayList<String>> downloadUrls = new HashMap<>();

    /**
     * Set at the end of initView, so refresh events that arrive before the views exist are
     * ignored.
     */
    private boolean inited = false;

    private boolean isPullRefresh = false;
    /**
     * Only ever set to true in this class, so a refresh event reloads the list at most once per
     * fragment instance.
     */
    private boolean refreshedData = false;

    /**
     * The type is stored in the arguments bundle under "type", and initView reads it back from
     * there.
     */
    public static DownloadList4SeriesFragment newInstance(String type) {
        DownloadList4SeriesFragment downloadListFragment = new DownloadList4SeriesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        downloadListFragment.setArguments(bundle);
        return downloadListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_list_4_series;
    }

    @Override
    protected void initView() {
        // the presenters register themselves through setPresent
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new OffLinePresent(this));

        // getArguments is only filled when the fragment is created through newInstance.
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineSeriesAdapter(mData);

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Each load-more request calls getData again, which continues from lastCurrentID instead
        // of restarting.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getData();
        });
        if(App.IS_OFFLINE_MODE){
            mAdapter.setOfflineData(true);
        }
        mAdapter.addChildClickViewIds(R.id.deleteBtn);
        mAdapter.addChildClickViewIds(R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.deleteBtn){
                // The confirm callback uses the position captured at click time to pick the series
                // that is removed.
                CommonDialogUtils.showDialog(getContext(), getString(R.string.alertTip), getString(R.string.sureToDelete), getString(R.string.cancel),  getString(R.string.delete), cancel -> {
                }, confirm -> {
                    // Stored data is deleted before the row, because the row still supplies
                    // series_id. RefreshDownloadInfoUIEvent(1) is posted afterwards.
                    MMKVManager.deleteOffLineSeriesData(mData.get(position).series_id);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(1));
                }, other->{});

            }else if(view.getId() == R.id.downloadBtn){
                // Recorded before the status switch, so it is set for every download click,
                // including ones with no case below.
                currentPosition = position;
                // Statuses not listed here do nothing on click.
                switch (mData.get(position).status) {
                    case PAUSE:
                    case FINISHED:
                    case NEED_UPDATE:
                        // Shows the loading dialog and requests the series. The result arrives in
                        // onGetSingleSeriesDataSuccess.
                        getSingleOffLineData(mData.get(position).series_id);
                        break;
                    case DOWNLOADING:
                        // Pausing only changes the row and saves max and progress into the *4Pause
                        // fields. Later progress events skip the row because they only handle
                        // DOWNLOADING rows.
                        mData.get(position).status = DownloadEntity.Status.PAUSE;
                        mData.get(position).max4Pause = mData.get(position).max;
                        mData.get(position).progress4Pause = mData.get(position).progress;
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);

        inited = true;
    }

    @Override
    protected void initData() {
        // Resetting the cursor makes getData clear mData, so initData always reloads from the
        // first page.
        lastCurrentID = 0;
        // The blocking dialog is shown only for a first-page load that is not a pull refresh.
        if(pageIndex == 1 && !isPullRefresh){
            showLoadingDialog();
        }

        getData();
    }

    private void getData(){
        // Runs on the main thread and emits no items. It ends with onComplete for a filled page or
        // onError for an empty one.
        Observable observable = Observable.create((ObservableOnSubscribe<String>) e ->{
            ArrayList<OffLineSeriesDataEntity> entities = MMKVManager.getOffLineSeriesDatasByPage(lastCurrentID, pageSize);
            // On a fresh load the old rows are dropped inside the emitter, before the new page is
            // added.
            if(lastCurrentID == 0){
                mData.clear();
            }
            if (entities != null && entities.size() > 0) {
                for (OffLineSeriesDataEntity data : entities) {
                    data.isCached = true;

                    ArrayList<String> urls = App.getInstance().getOffLineSeriesImageUrls(data);
                    // Failed downloads count toward progress. For example, 12 URLs that have all
                    // either downloaded or failed give 12 == 12 and FINISHED. A series with no
                    // URLs gives 0 == 0 and is also FINISHED.
                    data.max = urls.size();
                    data.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(urls);

                    if(data.progress == data.max){
                        data.status = DownloadEntity.Status.FINISHED;
                        LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                        // Posted once for each finished row on the page.
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                    }

                    if (entities != null && entities.size() > 0) {
                        for (OffLineSeriesDataEntity lastData : entities) {
                            if (lastData.series_id.equals(data.series_id)) {
                                if (lastData.update_time < data.update_time) {
                                    data.status = DownloadEntity.Status.NEED_UPDATE;
                                }
                                break;
                            }
                        }
                    }
                }
                mData.addAll(entities);
                // Rebuilds URL entries for every row in mData, not only for the page just read.
                for (OffLineSeriesDataEntity data : mData) {
                    ArrayList<String> urls = App.getInstance().getOffLineSeriesImageUrls(data);
                    downloadUrls.put(data.series_id, urls);
                }

                if(entities != null && entities.size() > 0){
                    // For example, if the page's last row has dbID 57, the next load-more passes
                    // 57 as the cursor.
                    lastCurrentID = Long.parseLong(entities.get(entities.size() - 1).dbID + "");
                    e.onComplete();
                }
            }else{
                // An empty page goes to the error path, which ends load-more and shows the empty
                // view when no rows are listed.
                e.onError(new Throwable(""));
            }
        });

        Observer observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                // Turning auto load-more off stops scrolling from calling getData again after the
                // list is exhausted.
                mAdapter.getLoadMoreModule().setAutoLoadMore(false);

                if(!JMUtils.judgeIsEmpty(e.getMessage())){
                    ToastUtils.shortToast(App.getInstance(), e.getMessage());
                }

                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                // The whole list is redrawn because getData may have both cleared and appended
                // rows.
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();

                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }
        };

        // Storage is read and the observer touches the adapter on the main thread.
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void getSingleOffLineData(String id) {
        // The dialog is closed by onGetSingleSeriesDataSuccess or onError.
        showLoadingDialog();
        offLineSinglePresent.getSingleSeriesData(id);
    }

    /**
     * Sends one single-series request per id, without a loading dialog. Each result goes through
     * onGetSingleSeriesDataSuccess, and a null or empty list sends nothing.
     */
    public void updateData(List<String> ids) {

        if (ids != null && ids.size() > 0) {
            for (String id : ids) {
                offLineSinglePresent.getSingleSeriesData(id);
            }
        }
    }


    @Override
    public void setPresent(BasePresent present) {
        // A presenter of any other class is ignored.
        if(present instanceof OffLineSinglePresent){
            this.offLineSinglePresent = (OffLineSinglePresent) present;
        }else if (present instanceof OffLinePresent){
            this.offLinePresent = (OffLinePresent)present;
        }
    }

    @Override
    public void onError(int type, String message) {
        // The dialog is closed first, so a failed single-series request does not leave it open.
        dismissLoadingDialog();

        // Every type value shows the message as a toast.
        switch (type) {

            case 2:
                ToastUtils.shortToast(getContext(), message);
                break;
            case 3:
                ToastUtils.shortToast(getContext(), message);
                break;
            default:
                ToastUtils.shortToast(getContext(), message);
                break;
        }
    }


    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity productDataSizeResponseEntity) {

    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity productDataResponseEntity) {
    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity resourceDataResponseEntity) {
    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity sampleDataResponseEntity) {
    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity productsDataSingleResponseEntity) {
    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity resourceDataSingleResponseEntity) {
    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity offLineSampleDataSingleResponseEntity) {

    }


    //----------------------------开始update  系列信息
    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity seriesDataResponseEntity) {
        ArrayList<OffLineSeriesDataEntity> array = new ArrayList<>();
        if (seriesDataResponseEntity != null) {
            if (seriesDataResponseEntity.data != null) {
                // Ids of series whose images are stored locally. Only server rows with one of
                // these ids get progress and status values.
                List<String> offLineSeriesIds = OffLineSeriesForDownImgsDataSaver.getAllIds();
                ArrayList<String> ids = new ArrayList<>();
                if (offLineSeriesIds != null && offLineSeriesIds.size() > 0) {
                    for (String s : offLineSeriesIds) {
                        ids.add(s);
                    }
                }

                if (seriesDataResponseEntity.data.data != null && seriesDataResponseEntity.data.data.size() > 0) {
                    for (OffLineSeriesDataEntity data : seriesDataResponseEntity.data.data) {
                        // Server rows whose data field is null are dropped.
                        if (data.data != null) {
                            array.add(data);
                        }
                    }
                    mData.addAll(array);
                    for (OffLineSeriesDataEntity entity : array) {
                        if (ids.contains(entity.series_id)) {
                            entity.isCached = true;
                            ArrayList<String> list = App.getInstance().getOffLineSeriesImageUrls(entity);
                            entity.max = list.size();
                            entity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(list);
                            if (entity.progress == entity.max) {
                                entity.status = DownloadEntity.Status.FINISHED;
                            }
                            if (offLineSeriesIds != null && offLineSeriesIds.size() > 0) {
                                for (String id : offLineSeriesIds) {
                                    if (id.equals(entity.series_id)) {
                                        OffLineSeriesForDownImgsData offLineSeriesForDownImgsData = OffLineSeriesForDownImgsDataSaver.getByGoodsId(id);
                                        if (offLineSeriesForDownImgsData == null) {
                                            continue;
                                        }
                                        // If the stored time cannot be parsed it stays 0, so any
                                        // positive server update_time marks the row NEED_UPDATE.
                                        long updated_at_local = 0;
                                        try {
                                            updated_at_local = Long.parseLong(offLineSeriesForDownImgsData.update_time);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        // For example, a local time of 1000 and a server time of
                                        // 1200 gives NEED_UPDATE, which replaces a FINISHED status
                                        // set above.
                                        if (updated_at_local < entity.update_time) {
                                            entity.status = DownloadEntity.Status.NEED_UPDATE;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                }
                // Stops load-more once the server reports its last page.
                if (seriesDataResponseEntity.data.current_page >= seriesDataResponseEntity.data.last_page) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
                if (offLineSeriesIds != null && offLineSeriesIds.size() > 0) {
                    offLineSeriesIds.clear();
                }
            }
        }

        // Keeps requesting server pages while fewer than pageSize rows are listed and the server
        // has more pages. With 40 rows and pageSize 100, page 2 is requested next.
        boolean hasMorePages = seriesDataResponseEntity != null && seriesDataResponseEntity.data != null
                && seriesDataResponseEntity.data.current_page < seriesDataResponseEntity.data.last_page;
        if(mData.size() < pageSize && hasMorePages){
            offLinePresent.getSeriesData(++pageIndex, pageSize);
        }
        mAdapter.getLoadMoreModule().loadMoreComplete();

        // The dialog is dismissed and the pull-refresh flag cleared only when the adapter has
        // rows or the server has no further page. On an empty result with a further page this
        // method leaves the dialog open.
        if(mAdapter.getData().size() > 0 || !hasMorePages){
            isPullRefresh = false;
            dismissLoadingDialog();
        }
    }

    //----------------------------结束update  系列信息

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity seriesDataSingleResponseEntity) {
        dismissLoadingDialog();
        if (seriesDataSingleResponseEntity != null && seriesDataSingleResponseEntity.data != null) {
            // The response is applied to the row with the same series_id.
            OffLineSeriesDataEntity entity = null;
            for (OffLineSeriesDataEntity item : mData) {
                if (item.series_id.equals(seriesDataSingleResponseEntity.data.series_id)) {
                    entity = item;
                    break;
                }
            }
            // A series not yet in the list is sent to download without changing any row. The row
            // is expected to arrive through the start-download event.
            if (entity == null) {
                App.getInstance().toDownloadSeries(seriesDataSingleResponseEntity.data);
                return;
            }
            entity.isCached = true;
            // Marked DOWNLOADING first, then changed to FINISHED below if every URL is already
            // downloaded or failed.
            entity.status = DownloadEntity.Status.DOWNLOADING;
            ArrayList<String> list = App.getInstance().getOffLineSeriesImageUrls(seriesDataSingleResponseEntity.data);
            entity.max = list.size();
            entity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(list);

            if (entity.progress == entity.max) {
                entity.status = DownloadEntity.Status.FINISHED;
            } else {
                // URLs are stored only for an unfinished series, so progress events can match them
                // to this row.
                downloadUrls.put(seriesDataSingleResponseEntity.data.series_id, list);
            }
            mAdapter.notifyDataSetChanged();

            // The download is started whether or not the series was already complete.
            App.getInstance().toDownloadSeries(seriesDataSingleResponseEntity.data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineDataDownloadProgressUpdateEvent(OffLineDataDownloadProgressUpdateEvent event) {
        // Only type 1 events that carry a URL are handled. Other events leave the list unchanged.
        if (event.type == 1 && !TextUtils.isEmpty(event.url)) {
            LogUtils.d("list series 页面收到 更新UI数据 onOffLineDataDownloadProgressUpdateEvent");
            for (OffLineSeriesDataEntity entity : mData) {
                if (entity.isCached) {
                    // Only cached rows that are still DOWNLOADING are updated, so paused or
                    // finished rows keep their numbers.
                    if (entity.status == DownloadEntity.Status.DOWNLOADING) {
                        ArrayList<String> list = downloadUrls.get(entity.series_id);
                        if (list.contains(event.url)) {
                            // Recounts from the whole URL list instead of adding one. For example,
                            // with 10 URLs and 7 done the row shows 7/10, and at 10 it becomes
                            // FINISHED and loses its URL entry.
                            int downloadedCount = App.getInstance().getProductImageDownloadedCountIncludeFailed(list);
                            entity.max = list.size();
                            entity.progress = downloadedCount;
                            LogUtils.d("list series 页面收到 更新UI数据 : max = " + entity.max + " . progress = " + entity.progress);
                            if (downloadedCount == list.size()) {
                                entity.status = DownloadEntity.Status.FINISHED;
                                downloadUrls.remove(entity.series_id);
                            }
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadSeriesProcessEvent(UpdateDownloadSeriesProcessEvent event) {
        for (OffLineSeriesDataEntity data : mData) {
            // Only the first row with a matching id is updated.
            if (data.series_id.equals(event.id)) {
                data.max = event.max;
                data.progress = event.progress;
                LogUtils.d("list series 页面收到 更新UI数据 : max = " + data.max + " . progress = " + data.progress);
                // When max equals progress the series is treated as complete, and its URL entry is
                // removed so URL progress events skip it.
                if(event.max == event.progress){
                    data.status = DownloadEntity.Status.FINISHED;
                    downloadUrls.remove(data.series_id);
                }
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event) {
        if (event.type == 1) {
            // Requires that initView has run, and reloads through initData at most once.
            if(inited && !refreshedData){
                refreshedData = true;
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineSeriesStartDownloadEvent(OnOffLineSeriesToDownloadEvent event) {
        if (event.series != null) {

            LogUtils.e("收到离线系列开始下载的通知");

            // URLs are registered before the row is added, so progress events can match this
            // series at once.
            downloadUrls.put(event.series.series_id, App.getInstance().getOffLineSeriesImageUrls(event.series));
            event.series.isCached = true;
            // The series is appended as a new row at the end of the list.
            mData.add(event.series);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {
        if (event.type == 1) {
            if (!TextUtils.isEmpty(event.id)) {
                for (OffLineSeriesDataEntity entity : mData) {
                    if (entity.series_id.equals(event.id)) {
                        entity.status = DownloadEntity.Status.FINISHED;
                        // Sets max and progress to a fixed 100/100, so the row shows as complete
                        // whatever its URL count.
                        entity.max = 100;
                        entity.progress = 100;
                        entity.progress4Pause = 100;
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
