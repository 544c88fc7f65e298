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
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineResourceToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListUIEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadFileProgressEvent;
import cn.tellazo.fennebex.app.common.event.UpdateDownloadFileResultEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.ProductImageFileDataSaver;
import cn.tellazo.fennebex.app.data.ResourceFileDataSaver;
import cn.tellazo.fennebex.app.data.db.ProductImageFileData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDownloadList4SeriesBinding;
import cn.tellazo.fennebex.mine.contract.OffLineContract;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.present.OffLinePresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadCompleteEvent;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadStatusEvent;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.OffLineResourceAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list is filled from local storage by getData rather than through the presenter callbacks; of
 * those callbacks only setPresent and onError do any work.
 */
public class DownloadList4ResourceFragment extends BaseFragment<FragmentDownloadList4SeriesBinding> implements OffLineContract.View {


    /**
     * initView reads the type string back from the "type" argument, so a fragment made with the
     * plain constructor would have no arguments to read.
     */
    public static DownloadList4ResourceFragment newInstance(String type) {

        DownloadList4ResourceFragment fragment = new DownloadList4ResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_list_4_series;
    }

    private OffLineResourceAdapter mAdapter;
    /**
     * The adapter is built over this same list object, so rows are added and removed here and the
     * adapter is then told to redraw.
     */
    private List<OffLineResourceDataEntity> mData = new ArrayList<>();
    private OffLinePresent offLinePresent;
    private OffLineSinglePresent offLineSinglePresent;
    /**
     * Holds the row of the last download-button click.
     */
    private int currentPosition = -1;
    private int pageIndex = 1;
    /**
     * Number of stored records read per page by getData.
     */
    private int pageSize = 100;
    private int maxPage = -1;
    private String type;
    private boolean inited = false;
    private boolean isPullRefresh = false;
    /**
     * Paging cursor holding the dbID of the last record loaded; 0 means a fresh load, which clears
     * mData first.
     */
    private long lastCurrentID = 0;
    /**
     * Makes the type-2 refresh event reload the list once per fragment instance; nothing in this
     * class resets it.
     */
    private boolean refreshedData = false;

    @Override
    protected void initView() {
        getLifecycle().addObserver(new OffLinePresent(this));
        type = getArguments().getString("type");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineResourceAdapter(mData);

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Each scroll to the end calls getData with the current cursor, so it reads the next
        // pageSize records after the last dbID loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getData();
        });

        // Clicks on these child views reach the listener below only because their ids are
        // registered here.
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.deleteBtn) {

                // Of the three callbacks, only the second deletes; the other two do nothing.
                CommonDialogUtils.showDialog(getContext(), getString(R.string.alertTip), getString(R.string.sureToDelete), getString(R.string.cancel), getString(R.string.delete),
                        view1 -> {
                        },
                        view1 -> {
                            // The file record and the MMKV entry are both removed by resource_id
                            // before the row is dropped, while position still indexes the clicked
                            // row.
                            ResourceFileDataSaver.deleteByResId(mData.get(position).resource_id);
                            MMKVManager.deleteOffLineResourceData(mData.get(position).resource_id);
                            mData.get(position).isCached = false;
                            mData.remove(position);
                            mAdapter.notifyDataSetChanged();
                            //更新列表头部的数量信息和缓存大小信息
                            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(2));
                        },
                        view1 -> {
                        });

            }

            if (view.getId() == R.id.downloadBtn) {

                currentPosition = position;

                switch (mData.get(position).status) {

                    case DOWNLOADING:

                        mData.get(position).status = DownloadEntity.Status.PAUSE;
                        mData.get(position).max4Pause = mData.get(position).max;
                        mData.get(position).progress4Pause = mData.get(position).progress;

                        break;
                    case PAUSE:
                    case FINISHED:
                    case NEED_UPDATE:

                        toDownloadData(mData.get(position));

                        break;
                    default:
                        break;

                }

            }
        });

        binding.recyclerView.setAdapter(mAdapter);

        // Set only once the adapter exists, so the refresh event cannot call initData before the
        // list is ready.
        inited = true;
    }

    @Override
    protected void initData() {
        // Resetting the cursor makes getData clear mData and start again from the first stored
        // record.
        lastCurrentID = 0;

        // The dialog is shown only for a first-page load that is not a pull refresh; onError and
        // onComplete both dismiss it.
        if (pageIndex == 1 && !isPullRefresh) {
            showLoadingDialog();
        }

        getData();
    }

    private void getData() {

        // The observable never emits items: a page with records ends in onComplete, and an empty
        // page ends in onError.
        Observable<String> observable = Observable.create(emitter -> {

            ArrayList<OffLineResourceDataEntity> list = MMKVManager.getOffLineResourceDataList(lastCurrentID, pageSize);

            // Later pages append; only a load starting from cursor 0 replaces the rows.
            if (lastCurrentID == 0) {

                mData.clear();
            }

            if (list != null && list.size() > 0) {

                for (OffLineResourceDataEntity data : list) {

                    LogUtils.d("离线资源 data =  " + new Gson().toJson(data));

                    data.isCached = true;

                    // The looked-up record is only logged; the status decision below relies on
                    // isProductImageDownloaded instead.
                    ProductImageFileData productImageFileData = ProductImageFileDataSaver.getByUrl(MultiNameEntity.getLocalName(data.data.file_url));

                    LogUtils.d("文件已经下载 data =  " + new Gson().toJson(productImageFileData));

                    // When the file is present, the row becomes FINISHED at 100/100. When it is
                    // absent, the row is marked not cached at 0/100 and keeps its stored status.
                    if(App.getInstance().isProductImageDownloaded(MultiNameEntity.getLocalName(data.data.file_url))){

                        LogUtils.d("文件已经下载 并且存在 ");

                        data.status = DownloadEntity.Status.FINISHED;

                        //更新列表头部的数量信息和缓存大小信息
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));

                        data.max = 100;
                        data.progress = 100;

                        //同一资源存在更新时间更早的记录时，把该条数据状态更新为需要更新
                        if (list != null) {
                            // The check compares only records within this page. Example: records A
                            // and B share a resource_id, with A's update_time 10 and B's 20; when
                            // B is checked, A is older, so B becomes NEED_UPDATE, while A stays
                            // FINISHED.
                            for (OffLineResourceDataEntity cachedData : list) {
                                if (cachedData.resource_id.equals(data.resource_id) && cachedData.update_time < data.update_time) {

                                    data.status = DownloadEntity.Status.NEED_UPDATE;
                                }
                            }
                        }

                    } else {

                        data.isCached = false;
                        data.max = 100;
                        data.progress = 0;
                    }
                }

                mData.addAll(list);

                if (list != null && list.size() > 0) {

                    // The next page starts after this record's dbID, which is converted through
                    // its string form so any numeric or string dbID parses.
                    lastCurrentID = Long.parseLong("" + list.get(list.size() - 1).dbID);

                    emitter.onComplete();
                }

            } else {

                // Reaching the end of the stored records is signalled as an error, which makes the
                // observer stop paging; the message is empty, so no toast is expected.
                emitter.onError(new Throwable(""));
            }


        });

        Observer<String> observable1 = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                // Ends load-more and turns off auto loading, so scrolling stops requesting pages
                // after one comes back empty.
                mAdapter.getLoadMoreModule().loadMoreEnd();
                mAdapter.getLoadMoreModule().setAutoLoadMore(false);

                if (!JMUtils.judgeIsEmpty(e.getMessage())) {

                    ToastUtils.shortToast(App.getInstance(), e.getMessage());
                }

                // The empty view appears only if no page has produced any row.
                if (mData.size() == 0) {

                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }

                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {

                mAdapter.notifyDataSetChanged();
                // Marks this page done so the next scroll to the end can trigger another load.
                mAdapter.getLoadMoreModule().loadMoreComplete();

                if (mData.size() == 0) {

                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }

                dismissLoadingDialog();
            }
        };

        // The query, the mData updates and the adapter callbacks run on the main thread.
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observable1);
    }

    private void toDownloadData(OffLineResourceDataEntity offLineData) {

        offLineData.isCached = true;
        offLineData.status = DownloadEntity.Status.DOWNLOADING;

        String fileName = MultiNameEntity.getLocalName(offLineData.data.file_url);

        if(App.getInstance().isProductImageDownloaded(fileName)){

            offLineData.status = DownloadEntity.Status.FINISHED;
            offLineData.max = 100;
            offLineData.progress = 100;

            //更新列表头部的数量信息和缓存大小信息
            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
        } else {

            offLineData.max = 100;
            offLineData.progress = 0;

            App.getInstance().toDownloadResource(offLineData);

        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity entity) {

    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity entity) {

    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity entity) {

    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity entity) {

    }

    @Override
    public void setPresent(BasePresent present) {

        // Keeps the presenter in the field for its concrete type; any other presenter type is
        // ignored.
        if (present instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) present;
        } else if (present instanceof OffLinePresent) {
            offLinePresent = (OffLinePresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {

        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), error);
    }

    /**
     * Events carry the local file name, so each row's file_url is converted with getLocalName
     * before the comparison. Rows without data or file_url are skipped, the first match wins, and
     * null means no row is shown for that file.
     */
    private OffLineResourceDataEntity getDataByUrl(String url){

        if(mData != null){

            for (OffLineResourceDataEntity data : mData) {

                if(data.data != null && data.data.file_url != null && MultiNameEntity.getLocalName(data.data.file_url).equals(url)){

                    return data;
                }
            }
        }

        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileResultEvent(UpdateDownloadFileResultEvent event) {

        LogUtils.d("list 页面收到 quick resource 下载结果通知: " + new Gson().toJson(event));

        if (event == null || TextUtils.isEmpty(event.url)) return;

        OffLineResourceDataEntity dataEntity = getDataByUrl(event.url);

        if(dataEntity != null){

            // After a result, file presence decides the row: FINISHED at 100/100, or NEED_UPDATE
            // at 0/100, which the download button treats as downloadable again.
            if (App.getInstance().isProductImageDownloaded(event.url)) {

                dataEntity.status = DownloadEntity.Status.FINISHED;
                dataEntity.max = 100;
                dataEntity.progress = 100;
            } else {

                dataEntity.status = DownloadEntity.Status.NEED_UPDATE;
                dataEntity.max = 100;
                dataEntity.progress = 0;
            }

            mAdapter.notifyDataSetChanged();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileProgressEvent(UpdateDownloadFileProgressEvent event) {

        LogUtils.d("list 页面收到 quick resource 下载进度通知: " + new Gson().toJson(event));

        if (event == null || TextUtils.isEmpty(event.url)) return;

        OffLineResourceDataEntity dataEntity = getDataByUrl(event.url);

        LogUtils.d("list 页面收到 quick resource 下载进度通知 data : " + new Gson().toJson(dataEntity));


        if(dataEntity != null){

            // Any progress event forces the row into DOWNLOADING and posts a header refresh, so
            // the header is refreshed on every progress tick.
            dataEntity.status = DownloadEntity.Status.DOWNLOADING;
            dataEntity.max = 100;

            //更新列表头部的数量信息和缓存大小信息
            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));

            // An unknown size of -1 would give a negative percentage, so it is swapped for a huge
            // total that keeps progress near 0. Example: 5,000,000 bytes over 999999999 gives 0,
            // while 50 over 200 gives 25.
            if (event.total == -1) {
                event.total = 999999999;
            }

            dataEntity.progress = (int) (event.current * 1.0f / event.total * 100);

            mAdapter.notifyDataSetChanged();
        }




    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event) {

        // Only type-2 events reload, and only after initView has run and only the first time.
        if (event.type == 2 && inited && !refreshedData) {

            refreshedData = true;

            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatusChangeEvent(DownloadStatusEvent event){


        // Events without download info are ignored.
        if(event == null || event.downloadInfo == null){

            return;
        }

        LogUtils.e("下载状态改变" + new Gson().toJson(event.downloadInfo));

        for(OffLineResourceDataEntity data : mData){

            // Only progress and max change here, not status. Example: progress 30 of total 120
            // gives 25; the loop stops at the first matching row.
            if(MultiNameEntity.getLocalName(data.data.file_url).equals(event.downloadInfo.getUrl())){

                data.progress = (int)(event.downloadInfo.getProgress() * 100.0f / event.downloadInfo.getTotal());
                data.max = 100;

                mAdapter.notifyDataSetChanged();

                break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCompleteEvent(DownloadCompleteEvent event){

        if(event == null || TextUtils.isEmpty(event.url)){

            return;
        }

        for (OffLineResourceDataEntity data : mData) {

            // Completion sets the bar to 100/100 but leaves status to the result and finish
            // events.
            if(MultiNameEntity.getLocalName(data.data.file_url).equals(event.url)){

                data.progress = 100;
                data.max = 100;

                mAdapter.notifyDataSetChanged();

                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnOffLineResourceToDownloadEvent(OnOffLineResourceToDownloadEvent event) {

        // Resources arriving without a record are ignored.
        if (event.resource == null) {
            return;
        }

        LogUtils.e("收到离线资源开始下载的通知");

        // This flag is set on the incoming object before the duplicate check, so it is set even
        // when the resource is already listed.
        event.resource.isCached = true;

        //判断是否已经存在
        for (OffLineResourceDataEntity data : mData) {

            if (data.resource_id.equals(event.resource.resource_id)) {
                return;
            }
        }

        // A new resource is appended at the end of the list rather than in stored dbID order.
        mData.add(event.resource);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {

        // Only type-0 events with a non-empty id apply, matched by resource_id. They also set
        // progress4Pause to 100, so the pause snapshot reads as complete.
        if (event.type != 0 || TextUtils.isEmpty(event.id)) {

            return;
        }

        for (OffLineResourceDataEntity data : mData) {

            if (data.resource_id.equals(event.id)) {

                data.status = DownloadEntity.Status.FINISHED;
                data.max = 100;
                data.progress = 100;
                data.progress4Pause = 100;

                mAdapter.notifyDataSetChanged();

                break;
            }
        }
    }


}
