/*
 * Shows the samples whose offline data is cached on the device and keeps each row's download state
 * current. getData reads the local cache one page at a time, using lastCurrentID as the cursor,
 * and works out each row's max and progress from its image URL list. Tapping download asks
 * OffLineSinglePresent for fresh sample data, and its success callback restarts the download.
 * EventBus handlers update progress, add newly started samples, mark rows finished and trigger the
 * first load. Rows being downloaded are matched to progress events through the downloadUrls map,
 * which links sample_series_id to image URLs.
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
import cn.tellazo.fennebex.app.common.event.OnOffLineSampleToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListUIEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineSampleForDownImgsData;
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
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.present.OffLinePresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.OffLineSampleAdapter;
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
 * 样品离线数据
 */
public class DownloadList4SampleFragment extends BaseFragment<FragmentDownloadList4SeriesBinding> implements OffLineContract.View, OffLineSingleContract.View {

    /**
     * Assigned only through setPresent; getSingleOffLineData and updateData need it to be set
     * before they run.
     */
    private OffLineSinglePresent offLineSinglePresent;
    private OffLinePresent offLinePresent;

    /**
     * The same list instance is handed to the adapter in initView, so changes here show up after
     * notifyDataSetChanged; replacing the list would break that link.
     */
    private List<OffLineSampleDataEntity> mData = new ArrayList<>();//数据
    private OffLineSampleAdapter mAdapter;

    /**
     * Set to the row whose download button was tapped last.
     */
    private int currentPosition = -1;//选中项的position

    /**
     * Only read in initData, where page 1 allows the loading dialog to show.
     */
    private int pageIndex = 1;
    /**
     * Number of cached entries asked of MMKVManager per getData call.
     */
    private int pageSize = 100;

    /**
     * Taken from the server's last_page in onGetSamplesDataSuccess.
     */
    private int maxPage = -1;//数据总页面

    /**
     * Paging cursor: the dbID of the last cached entry read. A value of 0 makes getData clear
     * mData first. For example, if the first read ends at dbID 100, the next load-more passes 100.
     */
    private long lastCurrentID = 0L;
    private String type;
    /**
     * Holds the image URLs of rows that are downloading. Progress events only update rows that
     * have an entry here, and the entry is removed once every URL is counted.
     */
    private HashMap<String, ArrayList<String>> downloadUrls = new HashMap<>();

    /**
     * Becomes true at the end of initView, so the refresh event cannot start initData before the
     * adapter exists.
     */
    private boolean inited = false;
    /**
     * While true, initData shows no loading dialog; onGetSamplesDataSuccess resets it once rows
     * exist.
     */
    private boolean isPullRefresh = false;

    /**
     * Makes onRefreshOfflineDataListUIEvent load the list at most once.
     */
    private boolean refreshedData = false;

    /**
     * The "type" key must match the one initView reads back from the arguments.
     */
    public static DownloadList4SampleFragment newInstance(String type) {
        DownloadList4SampleFragment fragment = new DownloadList4SampleFragment();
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
        // The presenters are created here and registered as lifecycle observers; this fragment
        // keeps references to them only through setPresent.
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new OffLinePresent(this));

        this.type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineSampleAdapter(mData);
        // With auto load-more on, reaching the end of the list calls getData again, which reads
        // from the current lastCurrentID cursor.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());

        // Only these two child views reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // 删除
            if (view.getId() == R.id.deleteBtn) {
                CommonDialogUtils.showDialog(getContext(),
                        getString(R.string.alertTip),
                        getString(R.string.sureToDelete),
                        getString(R.string.cancel),
                        getString(R.string.delete),
                        view1 -> {
                        },
                        view1 -> {
                            // 删除数据
                            MMKVManager.deleteOffLineSampleData(mData.get(position).sample_series_id);

                            // The flag is cleared before removal, so any other holder of this
                            // entity sees it as no longer cached.
                            mData.get(position).isCached = false;
                            mData.remove(position);

                            mAdapter.notifyDataSetChanged();

                            // Tells other listeners that a cached sample was deleted so they can
                            // refresh.
                            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(3));

                        },
                        view1 -> {
                        });
            } else if (view.getId() == R.id.downloadBtn) {// 下载
                currentPosition = position;

                DownloadEntity.Status status = mData.get(position).status;

                // Pausing only changes local state and stores max and progress. Progress events
                // skip rows that are not DOWNLOADING, so the row stops moving.
                switch (status) {
                    case DOWNLOADING:
                        mData.get(position).status = DownloadEntity.Status.PAUSE;
                        mData.get(position).max4Pause = mData.get(position).max;
                        mData.get(position).progress4Pause = mData.get(position).progress;
                        break;
                    // PAUSE, NEED_UPDATE and FINISHED fall through to the same request; its
                    // success callback starts the download again.
                    case PAUSE:
                    case NEED_UPDATE:
                        // 更新式重新下载
                    case FINISHED:
                        // 都是请求数据
                        getSingleOffLineData(mData.get(position).sample_series_id);
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
        inited = true;
    }

    @Override
    protected void initData() {
        // Resetting the cursor makes getData clear mData and start again from the first cached
        // page.
        lastCurrentID = 0;
        if (pageIndex == 1 && !isPullRefresh)
            showLoadingDialog();
        getData();
    }

    /**
     * 获取离线数据
     */
    private void getData() {
        // 读缓存数据
        Observable<String> observable = Observable.create(emitter -> {
            // Reads up to pageSize cached entries from the cursor onward.
            ArrayList<OffLineSampleDataEntity> data = MMKVManager.getOffLineSampleDataList(lastCurrentID, pageSize);

            // 第一页
            if (lastCurrentID == 0L) {
                // The list is cleared before the empty check, so an empty first page leaves no
                // rows and onError shows the empty view.
                mData.clear();
            }

            // An empty page is reported through onError, which ends load-more and turns off
            // auto-load.
            if (data == null || data.size() <= 0) {
                emitter.onError(new Throwable(""));
                return;
            }

            for (OffLineSampleDataEntity entity : data) {
                entity.isCached = true;// 本地缓存数据中的数据已下载
                // Progress counts downloaded images, failed ones included. For example, 12 URLs
                // with 12 counted makes the row FINISHED and posts a header refresh for that row.
                ArrayList<String> urls = App.getInstance().getOffLineSampleImageUrls(entity);//获取样品离线图片资源链接
                entity.max = urls.size();//设置最大数
                entity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(urls);//设置当前下载进度
                if (entity.progress == entity.max) {//已全部下载成功
                    entity.status = DownloadEntity.Status.FINISHED;
                    LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                }
            }

            mData.addAll(data);

            // Scans the whole list, not just the new page, and registers URLs for each cached row
            // still DOWNLOADING so progress events can find it.
            for (OffLineSampleDataEntity entity : mData) {
                if (entity.isCached && entity.status == DownloadEntity.Status.DOWNLOADING) {// 本地缓存数据中的数据已下载
                    ArrayList<String> urls = App.getInstance().getOffLineSampleImageUrls(entity);//获取样品离线图片资源链接
                    downloadUrls.put(entity.sample_series_id, urls);
                }
            }

            if (data != null && data.size() > 0) {
                // The last entry's dbID becomes the cursor for the next page; onComplete then
                // allows another load-more.
                lastCurrentID = Long.parseLong(data.get(data.size() - 1).dbID + "");
                emitter.onComplete();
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
                // 缺少分页数据
                mAdapter.getLoadMoreModule().loadMoreEnd();
                // Turning auto-load off stops further scrolling from calling getData after the
                // cache runs out.
                mAdapter.getLoadMoreModule().setAutoLoadMore(false);

                if (!JMUtils.judgeIsEmpty(e.getMessage()))
                    ToastUtils.shortToast(App.getInstance(), e.getMessage());

                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                mAdapter.notifyDataSetChanged();
                // Marks this page done so the adapter can request the next one.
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
     * 获取单个资源详情
     *
     * @param serID 单个资源ID
     */
    private void getSingleOffLineData(String serID) {
        // The dialog is dismissed in onGetSingleSampleDataSuccess or onError.
        showLoadingDialog();
        offLineSinglePresent.getSingleSampleData(serID);
    }

    /**
     * 更新信息列表数据
     *
     * @param serIDs
     */
    public void updateData(List<String> serIDs) {
        // Requests each id without a loading dialog; every success restarts that sample's
        // download.
        if (serIDs == null || serIDs.size() <= 0)
            return;

        for (String serID : serIDs) {
            offLineSinglePresent.getSingleSampleData(serID);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Presenters are told apart by type, because both arrive through this one callback.
        if (present instanceof OffLineSinglePresent) {
            this.offLineSinglePresent = (OffLineSinglePresent) present;
        } else if (present instanceof OffLinePresent) {
            this.offLinePresent = (OffLinePresent) present;
        }
    }

    @Override
    public void onError(int code, String message) {
        // Shared by both presenters, so any failure closes the dialog opened by
        // getSingleOffLineData or initData.
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), message);
    }

    /**
     * These OffLineContract callbacks do nothing here; the list is filled from the local cache in
     * getData and from onGetSamplesDataSuccess.
     */
    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity entity) {

    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity entity) {

    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity entity) {

    }

    // 获取离线数据的Success
    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity entity) {
        // Keeps only server entries whose data is non-null and appends them to the list.
        List<OffLineSampleDataEntity> data = new ArrayList<>();
        if (entity != null
                && entity.data != null) {
            maxPage = entity.data.last_page;
            List<String> serIDs = OffLineSampleForDownImgsDataSaver.getAllIds();// 获取本地数据的ID

            // Membership checks use this copy; serIDs itself is cleared at the end of this method.
            List<String> lastIDs = new ArrayList<>();//本地数据ID副本
            if (serIDs != null && serIDs.size() > 0) {
                for (String id : serIDs) {
                    lastIDs.add(id);
                }
            }

            if (entity.data.data != null && entity.data.data.size() > 0) {

                for (OffLineSampleDataEntity e : entity.data.data) {
                    if (e.data != null)
                        data.add(e);
                }

                mData.addAll(data);

                // Only entries with a local record get a progress count and a status; the others
                // keep their defaults.
                for (OffLineSampleDataEntity e : data) {
                    // 本地缓存数据中的数据已下载
                    if (lastIDs.contains(e.sample_series_id)) {
                        e.isCached = true;
                    } else {
                        continue;
                    }

                    // 获取样品离线图片资源链接
                    ArrayList<String> urls = App.getInstance().getOffLineSampleImageUrls(e);
                    e.max = urls.size();
                    e.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(urls);

                    if (e.progress == e.max) {// 已全部下载成功
                        e.status = DownloadEntity.Status.FINISHED;
                    }

                    // Compares the locally stored update_time, parsed from a string, with the
                    // server's value. For example, stored 1700 and server 1800 gives NEED_UPDATE,
                    // even if the row was just marked FINISHED. A value that cannot be parsed
                    // counts as 0.
                    if (serIDs != null && serIDs.size() > 0) {
                        for (String id : serIDs) {
                            if (!id.equals(e.sample_series_id)) {//判断是否需要重新下载
                                continue;
                            }

                            OffLineSampleForDownImgsData offLineSampleForDownImgsData = OffLineSampleForDownImgsDataSaver.getByGoodsId(id);
                            if (offLineSampleForDownImgsData == null) {
                                continue;
                            }
                            long lastTime;
                            try {
                                lastTime = Long.parseLong(offLineSampleForDownImgsData.update_time);
                            } catch (NumberFormatException ee) {
                                ee.printStackTrace();
                                lastTime = 0L;
                            }
                            if (lastTime < e.update_time) {
                                e.status = DownloadEntity.Status.NEED_UPDATE;
                            }
                            break;
                        }
                    }
                }

                mAdapter.notifyDataSetChanged();
            }

            // On the last server page, load-more ends.
            if (entity.data.current_page >= entity.data.last_page)
                mAdapter.getLoadMoreModule().loadMoreEnd();

            if (serIDs != null && serIDs.size() > 0)
                serIDs.clear();
        }

        // The dialog is dismissed only when the adapter has rows; isPullRefresh is cleared at the
        // same point.
        if (mAdapter.getData().size() > 0) {
            isPullRefresh = false;
            dismissLoadingDialog();//刷新
        }
    }

    /**
     * 单个资源详情Success
     *
     * @param entity 包含单个资源详情的数据
     */
    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity entity) {
        dismissLoadingDialog();

        // Works only when the response carries data; otherwise only the dialog is closed.
        if (entity != null && entity.data != null) {
            // 需要及时更新界面
            OffLineSampleDataEntity data = findSampleById(entity.data.sample_series_id);
            // A sample with no row here starts downloading without touching the list.
            if (data == null) {
                App.getInstance().toDownloadSample(entity.data);
                return;
            }

            // The row is set to DOWNLOADING and its URLs are registered, so progress events update
            // it. The download starts again even when every URL is already counted.
            data.isCached = true;
            data.status = DownloadEntity.Status.DOWNLOADING;

            // 获取样品离线图片资源链接
            ArrayList<String> urls = App.getInstance().getOffLineSampleImageUrls(entity.data);
            data.max = urls.size();
            data.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(urls);

            if (data.progress == data.max) {
                // 已全部下载成功
                data.status = DownloadEntity.Status.FINISHED;
            }

            mAdapter.notifyDataSetChanged();

            downloadUrls.put(entity.data.sample_series_id,
                    urls);

            // 点击更新的单个样品资源, 开始重新下载
            App.getInstance().toDownloadSample(entity.data);
        }

    }

    /**
     * Linear search returning the first row with the same id, or null. TextUtils.equals accepts
     * null ids.
     */
    private OffLineSampleDataEntity findSampleById(String id) {
        for (OffLineSampleDataEntity e : mData) {
            if (TextUtils.equals(e.sample_series_id, id)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity entity) {

    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Holds only the most recent progress subscription and is disposed of in onDetach.
     */
    private Disposable processUpdateDatDisposable;

    @Override
    public void onDetach() {
        super.onDetach();
        if (processUpdateDatDisposable != null && !processUpdateDatDisposable.isDisposed()) {
            processUpdateDatDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineDataDownloadProgressUpdateEvent(OffLineDataDownloadProgressUpdateEvent event) {
        // The scan over mData runs on the main thread, and the adapter is notified on the main
        // thread in onComplete.
        Observable<String> observable = Observable.create(emitter -> {
            // Only type-3 events with a URL are processed; others still complete, so the adapter
            // is refreshed anyway.
            if (event.type != 3 || TextUtils.isEmpty(event.url)) {
                emitter.onComplete();
                return;
            }

            for (OffLineSampleDataEntity entity : mData) {
                if (!entity.isCached) {// 未缓存的数据
                    continue;
                }

                if (entity.status != DownloadEntity.Status.DOWNLOADING) {// 没有在下载中
                    continue;
                }

                // A row matches when its registered URL list contains the event's URL.
                ArrayList<String> urls = downloadUrls.get(entity.sample_series_id);
                if (urls == null || !urls.contains(event.url)) {// url 不存在， 不是同一个数据
                    continue;
                }

                // Recounts over all URLs rather than adding one. For example, with 10 URLs and 7
                // counted, progress becomes 7; at 10 the row becomes FINISHED, its map entry is
                // removed and the header is refreshed.
                int progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(urls);
                entity.max = urls.size();
                entity.progress = progress;

                // Rows reaching this point already passed the DOWNLOADING check, so the status
                // stays DOWNLOADING until completion.
                if (entity.status != DownloadEntity.Status.PAUSE)
                    entity.status = DownloadEntity.Status.DOWNLOADING;

                LogUtils.d("list sample 页面收到 更新UI数据 : max = " + entity.max + " . progress = " + entity.progress);
                if (progress == urls.size()) {// 下载完成
                    entity.status = DownloadEntity.Status.FINISHED;
                    downloadUrls.remove(entity.sample_series_id);
                    // 单个下载完成后更新Header UI
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                }

            }
            emitter.onComplete();


        });

        Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onDetach can dispose of it.
                processUpdateDatDisposable = d;
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.shortToast(App.getInstance(), e.getMessage());
            }

            @Override
            public void onComplete() {
                mAdapter.notifyDataSetChanged();
            }
        };
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event) {
        // The first type-3 refresh after initView loads the list; later ones are ignored.
        if (event.type == 3 && inited && !refreshedData) {
            refreshedData = true;
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnOffLineSampleToDownloadEvent(OnOffLineSampleToDownloadEvent event) {
        // Adds the sample only when no row has the same id, registering its URLs first so progress
        // events can match it.
        if (event.sample != null) {
            LogUtils.e("收到离线系列开始下载的通知");
            boolean isCache = false;
            for (OffLineSampleDataEntity d : mData) {
                if (d.sample_series_id.equals(event.sample.sample_series_id)) {
                    isCache = true;
                    break;
                }
            }
            if (!isCache) {
                downloadUrls.put(event.sample.sample_series_id,
                        App.getInstance().getOffLineSampleImageUrls(event.sample));

                event.sample.isCached = true;

                mData.add(event.sample);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {
        // Only type-1 events with an id apply; the first matching row is updated.
        if (event.type != 1 || TextUtils.isEmpty(event.id)) {
            return;
        }

        for (OffLineSampleDataEntity data : mData) {
            if (data.sample_series_id.equals(event.id)) {

                data.status = DownloadEntity.Status.FINISHED;

                // Max and progress are both set to 100 whatever the URL count; for example, a
                // 37-URL row shows 100 of 100. Its downloadUrls entry stays, but progress events
                // now skip the row because it is not DOWNLOADING.
                data.max = 100;
                data.progress = 100;
                data.progress4Pause = 100;

                mAdapter.notifyDataSetChanged();

                break;
            }
        }
    }

}
