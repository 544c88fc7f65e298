/*
 * Shows saved offline series as rows with image download progress, and lets the user delete a
 * series or start, pause and restart its download. Rows come from local storage in pages read by
 * getData, or from server pages delivered to onGetSeriesDataSuccess by the series presenter. A
 * row's progress is the number of its image URLs already handled, failed ones included, out of its
 * total URLs. Pressing download fetches one series again and passes it to the app-wide downloader.
 * The downloadUrls map keeps each downloading series' URL list, so a progress event that carries a
 * single URL can be matched to its row. Event handlers run on the main thread, change rows in
 * mData, reload the list, and then notify the adapter.
 */
package cn.tellazo.fennebex.mine.view;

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
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListForEmptyUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListUIEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadSeriesProcessEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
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
import cn.tellazo.fennebex.mine.view.adapter.OffLineSeriesAdapter;

import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.Observable;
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
 * Acts as the view for two presenters: the series-list presenter and the single-series presenter.
 * setPresent routes each one into its own field.
 */
public class DownloadList4SeriesFragment extends BaseFragment<FragmentDownloadList4SeriesBinding> implements OffLineContract.View, OffLineSingleContract.View {

    /**
     * Rows bound to the adapter. Every change to this list is followed by a notifyDataSetChanged
     * call, because the adapter holds no other copy of the state.
     */
    private List<OffLineSeriesDataEntity> mData = new ArrayList<>();

    private OffLineSeriesAdapter mAdapter;

    private OffLineSinglePresent offLineSinglePresent;
    private OffLinePresent offLinePresent;

    private String type;

    /**
     * Index of the row whose download button was pressed last. It stays -1 until the first press.
     */
    private int currentPosition = -1;

    /**
     * Page number for server paging. onGetSeriesDataSuccess pre-increments it, so the first
     * follow-up request asks for page 2. pageSize is used both as the local page length and as the
     * server page length.
     */
    private int pageIndex = 1;
    private int pageSize = 100;

    /**
     * Keyset cursor for local paging. A value of 0 means the first page, and getData then clears
     * mData. After each page it holds the dbID of that page's last row.
     */
    private long lastCurrentID = 0;

    /**
     * Maps a series_id to that series' image URLs. Progress events look up rows through this map,
     * and an entry is removed once its series finishes.
     */
    private HashMap<String, ArrayList<String>> downloadUrls = new HashMap<>();

    /**
     * The type string goes into the arguments bundle so that initView can read it back after the
     * fragment is re-created.
     */
    public static DownloadList4SeriesFragment newInstance(String type) {
        DownloadList4SeriesFragment fragment = new DownloadList4SeriesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_list_4_series;
    }

    @Override
    protected void initView() {
        // Both presenters are lifecycle observers. The presenter fields are filled only through
        // setPresent, and the click and callback paths below use those fields.
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new OffLinePresent(this));
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineSeriesAdapter(mData);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more reads the next local page, continuing from lastCurrentID.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getData();
        });

        if (App.IS_OFFLINE_MODE) {
            mAdapter.setOfflineData(true);
        }

        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.downloadBtn);
        // The position is captured when the click happens, and the handlers below index mData with
        // it.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteBtn) {
                CommonDialogUtils.showDialog(getContext(), getString(R.string.alertTip), getString(R.string.sureToDelete), getString(R.string.cancel), getString(R.string.delete), view1 -> {

                }, view1 -> {
                    // Only the second of the three dialog callbacks deletes; the other two do
                    // nothing. The stored series is removed by series_id first, then the row is
                    // removed. The event with argument 1 asks other screens to refresh their
                    // download info.
                    MMKVManager.deleteOffLineSeriesData(mData.get(position).series_id);
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(1));
                }, view1 -> {

                });
            } else if (view.getId() == R.id.downloadBtn) {
                // Pressing download cycles the state. DOWNLOADING becomes PAUSE and keeps a
                // snapshot of max and progress. The other listed states fetch the series again and
                // restart through onGetSingleSeriesDataSuccess. This branch does not notify the
                // adapter.
                currentPosition = position;
                switch (mData.get(currentPosition).status) {
                    case DOWNLOADING:
                        mData.get(currentPosition).status = DownloadEntity.Status.PAUSE;
                        mData.get(currentPosition).max4Pause = mData.get(currentPosition).max;
                        mData.get(currentPosition).progress4Pause = mData.get(currentPosition).progress;
                        break;
                    case PAUSE:
                    case FINISHED:
                    case NEED_UPDATE:
                        getSingleOffLineData(mData.get(currentPosition).series_id);
                        break;
                    default:
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
        inited = true;
    }

    @Override
    protected void initData() {
        // Resets both paging cursors, so getData starts again from the first local page and
        // replaces mData.
        pageIndex = 1;
        lastCurrentID = 0;
        // A pull refresh shows its own indicator, so the loading dialog is skipped.
        // onGetSeriesDataSuccess clears isPullRefresh.
        if (!isPullRefresh) {
            showLoadingDialog();
        }
        getData();
    }

    private void getData() {
        Observable<String> observable = Observable.create(emitter -> {
            // Reads up to pageSize stored rows positioned after lastCurrentID. A null or empty
            // result is sent to onError, which ends load-more.
            ArrayList<OffLineSeriesDataEntity> entities = MMKVManager.getOffLineSeriesDatasByPage(lastCurrentID, pageSize);
            if (lastCurrentID == 0) {
                mData.clear();
            }
            if (entities != null && entities.size() > 0) {
                for (OffLineSeriesDataEntity entity : entities) {
                    entity.isCached = true;
                    ArrayList<String> imageUrls = App.getInstance().getOffLineSeriesImageUrls(entity);
                    // Example: a series with 12 image URLs, 12 of which have been downloaded or
                    // have failed, gets progress 12 of max 12 and is marked FINISHED.
                    entity.max = imageUrls.size();
                    entity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(imageUrls);
                    if (entity.progress == entity.max) { //下载完成
                        entity.status = DownloadEntity.Status.FINISHED;
                        LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                    }

                    if (entities != null && entities.size() > 0) {
                        for (OffLineSeriesDataEntity obj : entities) {
                            if (obj.series_id.equals(entity.series_id)) {
                                if (obj.update_time < entity.update_time) {
                                    entity.status = DownloadEntity.Status.NEED_UPDATE;
                                }
                                break;
                            }
                        }
                    }
                }

                mData.addAll(entities);

                // The URL map is rebuilt for every row held so far, not just for the new page.
                // This keeps entries for earlier pages after they were removed on finish.
                for (OffLineSeriesDataEntity entity : mData) {
                    ArrayList<String> imageUrls = App.getInstance().getOffLineSeriesImageUrls(entity);
                    downloadUrls.put(entity.series_id, imageUrls);
                }

                if (entities != null && entities.size() > 0) {
                    // The cursor advances to the last row's dbID. The next load-more then reads
                    // the rows that follow it.
                    lastCurrentID = Long.parseLong("" + entities.get(entities.size() - 1).dbID);
                }

                emitter.onComplete();
            } else {
                // An empty page is reported as an error with an empty message. onError treats it
                // as the end of the data.
                emitter.onError(new Throwable(""));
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
                // Stops load-more for good by turning off auto-loading. The list then does not
                // keep asking for pages that come back empty. An empty list shows the empty
                // layout.
                mAdapter.getLoadMoreModule().loadMoreEnd();
                mAdapter.getLoadMoreModule().setAutoLoadMore(false);
                if (!JMUtils.judgeIsEmpty(e.getMessage())) {
                    ToastUtils.shortToast(App.getInstance(), e.getMessage());
                }
                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                // A page that loaded successfully refreshes the rows and re-arms load-more for the
                // next page.
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }
        };
        // Runs on the main thread: it changes the list the adapter shows.
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The result arrives in onGetSingleSeriesDataSuccess or in onError. Both of those dismiss this
     * dialog.
     */
    private void getSingleOffLineData(String id) {
        showLoadingDialog();
        offLineSinglePresent.getSingleSeriesData(id);
    }

    /**
     * Requests each id one by one without a loading dialog. Every response goes through
     * onGetSingleSeriesDataSuccess and restarts that series' download.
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
        // Each presenter is matched by its concrete type. A presenter of any other type is
        // ignored.
        if (present instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) present;
        } else if (present instanceof OffLinePresent) {
            offLinePresent = (OffLinePresent) present;
        }
    }

    @Override
    public void onError(int type, String errorMsg) {
        // Closes any loading dialog left open by getSingleOffLineData or initData before showing
        // the message.
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), errorMsg);
    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity response) {

    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity response) {
        ArrayList<OffLineSeriesDataEntity> arrayList = new ArrayList<>();
        if (response != null && response.data != null) {
            // IDs of series that have saved image download records. Only rows whose series_id is
            // among them get progress and status.
            List<String> cachedGoodsIDs = OffLineSeriesForDownImgsDataSaver.getAllIds();
            ArrayList<String> ids = new ArrayList<>();
            if (cachedGoodsIDs != null && cachedGoodsIDs.size() > 0) {
                for (String cachedGoodsID : cachedGoodsIDs) {
                    ids.add(cachedGoodsID);
                }
            }

            // Entities with null data are dropped before they are added to the list.
            if (response.data.data != null && response.data.data.size() > 0) {
                for (OffLineSeriesDataEntity entity : response.data.data) {
                    if (entity.data != null) {
                        arrayList.add(entity);
                    }
                }

                mData.addAll(arrayList);

                for (OffLineSeriesDataEntity entity : arrayList) {
                    // Rows that have no saved record keep their default status and show no
                    // progress.
                    if (ids.contains(entity.series_id)) {
                        entity.isCached = true;
                        ArrayList<String> imageUrls = App.getInstance().getOffLineSeriesImageUrls(entity);
                        entity.max = imageUrls.size();
                        entity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(imageUrls);
                        if (entity.progress == entity.max) { //下载完成
                            entity.status = DownloadEntity.Status.FINISHED;
                        }

                        if (cachedGoodsIDs != null && cachedGoodsIDs.size() > 0) {
                            for (String obj : cachedGoodsIDs) {
                                if (obj.equals(entity.series_id)) {
                                    OffLineSeriesForDownImgsData data = OffLineSeriesForDownImgsDataSaver.getByGoodsId(obj);
                                    if (data == null) {
                                        continue;
                                    }

                                    // The saved update_time is a string. If it cannot be parsed it
                                    // counts as 0, so any positive server update_time marks the
                                    // row NEED_UPDATE.
                                    long updateT = 0;
                                    try {
                                        updateT = Long.parseLong(data.update_time);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (updateT < entity.update_time) {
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

            // Load-more ends once the server reports that the current page is the last one.
            if (response.data.current_page >= response.data.last_page) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            // Empties the ID list returned by the saver after use.
            if (cachedGoodsIDs != null && cachedGoodsIDs.size() > 0) {
                cachedGoodsIDs.clear();
            }
        }

        // Paging continues while fewer than pageSize rows are held and the server reports more
        // pages: with pageSize 100, 40 rows and a later page, page 2 is requested; pageIndex is
        // pre-incremented so the next page is asked for.
        boolean hasMorePages = response != null && response.data != null && response.data.current_page < response.data.last_page;
        if (mData.size() < pageSize && hasMorePages) {
            offLinePresent.getSeriesData(++pageIndex, pageSize);
        }
        mAdapter.getLoadMoreModule().loadMoreComplete();
        if (mAdapter.getData().size() > 0 || !hasMorePages) {
            isPullRefresh = false;
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity response) {
        dismissLoadingDialog();
        if (response == null || response.data == null) {
            return;
        }

        // The response carries no row index, so the row with the same series_id is what gets
        // updated.
        OffLineSeriesDataEntity entity = null;
        for (OffLineSeriesDataEntity item : mData) {
            if (item.series_id.equals(response.data.series_id)) {
                entity = item;
                break;
            }
        }
        // A series that is not in the list is still passed to the downloader.
        // OnOffLineSeriesToDownloadEvent is the path that adds its row.
        if (entity == null) {
            App.getInstance().toDownloadSeries(response.data);
            return;
        }
        entity.isCached = true;
        // The row is marked DOWNLOADING first. It switches to FINISHED only when every URL has
        // already been handled.
        entity.status = DownloadEntity.Status.DOWNLOADING;

        ArrayList<String> imageUrls = App.getInstance().getOffLineSeriesImageUrls(response.data);
        entity.max = imageUrls.size();
        entity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(imageUrls);
        if (entity.progress == entity.max) { //下载完成
            entity.status = DownloadEntity.Status.FINISHED;
        } else {
            // Only unfinished series get a map entry. Progress events match rows through this map.
            downloadUrls.put(response.data.series_id, imageUrls);
        }

        mAdapter.notifyDataSetChanged();
        // The download is started even when all images are already counted. The row status set
        // above is kept either way.
        App.getInstance().toDownloadSeries(response.data);
    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity response) {

    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity response) {

    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity response) {

    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity response) {

    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity response) {

    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity response) {

    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineDataDownloadProgressUpdateEvent(OffLineDataDownloadProgressUpdateEvent event) {
        // Only events with type 1 concern series. An event without a URL cannot be matched to any
        // row.
        if (event.type != 1) {
            return;
        }

        if (TextUtils.isEmpty(event.url)) {
            return;
        }

        // Only cached rows in DOWNLOADING are updated. Paused rows keep their snapshot values
        // while downloads continue.
        for (OffLineSeriesDataEntity entity : mData) {
            if (entity.isCached && entity.status == DownloadEntity.Status.DOWNLOADING) {
                ArrayList<String> imageUrls = downloadUrls.get(entity.series_id);
                // One URL can belong to several series. Every downloading row whose list contains
                // it is recounted, not just the first one.
                if (imageUrls.contains(event.url)) {
                    int count = App.getInstance().getProductImageDownloadedCountIncludeFailed(imageUrls);
                    entity.max = imageUrls.size();
                    entity.progress = count;
                    LogUtils.d("list series 页面收到 更新UI数据 : max = " + entity.max + " . progress = " + entity.progress);
                    // Example: a series with 10 URLs becomes FINISHED when the handled count
                    // reaches 10. Its map entry is then dropped, and download info is refreshed.
                    if (count == imageUrls.size()) {
                        entity.status = DownloadEntity.Status.FINISHED;
                        downloadUrls.remove(entity.series_id);
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadSeriesProcessEvent(UpdateDownloadSeriesProcessEvent event) {
        for (OffLineSeriesDataEntity entity : mData) {
            if (entity.series_id.equals(event.id)) {
                // The event supplies max and progress directly, so no URL recount happens here.
                // Only the first row with the matching id is updated.
                entity.max = event.max;
                entity.progress = event.progress;
                LogUtils.d("list series 页面收到 更新UI数据 : max = " + entity.max + " . progress = " + entity.progress);
                if (event.max == event.progress) { //下载完成
                    entity.status = DownloadEntity.Status.FINISHED;
                    downloadUrls.remove(entity.series_id);
                }

                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Guards the type-1 list refresh so it reloads only once per fragment instance.
     */
    private boolean refreshedData = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event) {
        if (event.type == 1) {
            // Reloading needs the adapter that initView creates. The refresh event with argument 0
            // then updates the download info elsewhere.
            if (inited && !refreshedData) {
                refreshedData = true;
                initData();
                EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListForEmptyUIEvent(RefreshOfflineDataListForEmptyUIEvent event) {
        if (event.type == 1) {
            // Reloads only while the list is still empty. This event can therefore arrive many
            // times without paging the data again.
            if (inited && mData.size() == 0) {
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineSeriesStartDownloadEvent(OnOffLineSeriesToDownloadEvent event) {
        if (event.series == null) {
            return;
        }

        LogUtils.e("收到离线系列开始下载的通知");

        // The URL map is filled before the row appears. Progress events that arrive right after
        // can then find the row's URLs.
        downloadUrls.put(event.series.series_id, App.getInstance().getOffLineSeriesImageUrls(event.series));

        event.series.isCached = true;
        // The series is appended as a new row without searching for an existing row with the same
        // series_id.
        mData.add(event.series);

        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {
        if (event.type != 1) {
            return;
        }

        if (TextUtils.isEmpty(event.id)) {
            return;
        }

        for (OffLineSeriesDataEntity entity : mData) {
            if (entity.series_id.equals(event.id)) {
                entity.status = DownloadEntity.Status.FINISHED;
                // Progress is set to 100 out of 100, as well as the pause snapshot, so the row
                // shows as full whatever its real URL count is.
                entity.max = 100;
                entity.progress = 100;
                entity.progress4Pause = 100;

                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Read once from OffLineSeriesDataSaver when the fragment instance is created.
     */
    private int productsCount = OffLineSeriesDataSaver.getCount();
    /**
     * When true, initData skips the loading dialog. onGetSeriesDataSuccess resets it once rows
     * exist or no pages remain.
     */
    private boolean isPullRefresh = false;

    /**
     * Set at the end of initView. The refresh event handlers check it before they call initData.
     */
    private boolean inited = false;
}
