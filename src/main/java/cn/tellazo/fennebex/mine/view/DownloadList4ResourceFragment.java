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
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineResourceToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListForEmptyUIEvent;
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
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity.Status;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.present.OffLinePresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;
import cn.tellazo.fennebex.mine.view.adapter.OffLineResourceAdapter;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadCompleteEvent;
import cn.tellazo.fennebex.utils.downloadmanager.DownloadStatusEvent;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the offline contract view, but of its callbacks only onError does anything. The list
 * itself is filled from local storage, not from presenter responses.
 */
public class DownloadList4ResourceFragment extends BaseFragment<FragmentDownloadList4SeriesBinding> implements OffLineContract.View {


    /**
     * This is the list given to the adapter. getData, the click handlers and every event handler
     * change it and then call notifyDataSetChanged so the change shows.
     */
    private List<OffLineResourceDataEntity> mData = new ArrayList<>();
    private OffLineResourceAdapter mAdapter;
    private int currentPosition = -1;
    private int pageIndex = 1;
    /**
     * Rows read per MMKV page. With 100, another page is read only when load-more fires after a
     * batch of rows.
     */
    private int pageSize = 100;
    private int maxPage = -1;

    /**
     * The type string travels in the arguments Bundle, and initView reads it back from there.
     */
    public static DownloadList4ResourceFragment newInstance(String type) {
        DownloadList4ResourceFragment fragment = new DownloadList4ResourceFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private String type;
    /**
     * Set at the end of initView. Both refresh event handlers ignore events until the adapter and
     * recycler view exist.
     */
    private boolean inited = false;
    private OffLineSinglePresent offLineSinglePresent;
    private OffLinePresent offLinePresent;
    private boolean isPullRefresh = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_list_4_series;
    }

    @Override
    protected void initView() {
        // Registers a fresh presenter with the fragment's lifecycle; no reference to it is kept at
        // this line.
        getLifecycle().addObserver(new OffLinePresent(this));
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineResourceAdapter(mData);
        // Auto load-more calls getData as the list nears its end. onError turns auto load-more off
        // again once a page comes back empty.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // Load-more reuses getData without resetting lastCurrentID, so it continues after the last
        // dbID already read.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData());
        mAdapter.addChildClickViewIds(R.id.deleteBtn,
                R.id.downloadBtn
        );
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteBtn) {

                // Only the second click callback acts and deletes the row; the first and third
                // callbacks do nothing.
                CommonDialogUtils.showDialog(getContext(), getString(R.string.alertTip), getString(R.string.sureToDelete), getString(R.string.cancel), getString(R.string.delete), view12 -> {

                }, view1 -> {

                    // The file record and the MMKV entry are both removed by resource_id, so the
                    // next reload from MMKV does not bring the row back.
                    ResourceFileDataSaver.deleteByResId(mData.get(position).resource_id);
                    MMKVManager.deleteOffLineResourceData(mData.get(position).resource_id);
                    mData.get(position).isCached = false;
                    // Removal comes after the three reads of mData.get(position), because it
                    // shifts every later row down one index.
                    mData.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(2));
                }, view13 -> {

                });
            } else if (view.getId() == R.id.downloadBtn) {
                currentPosition = position;
                switch (mData.get(position).status) {
                    case DOWNLOADING:
                        //暂停
                        mData.get(position).status = Status.PAUSE;
                        // Pausing only changes the row's fields: the current max and progress are
                        // copied into max4Pause and progress4Pause.
                        mData.get(position).max4Pause = mData.get(position).max;
                        mData.get(position).progress4Pause = mData.get(position).progress;

                        break;
                    case PAUSE:
                    case FINISHED:
                    case NEED_UPDATE:
                        toDownloadData(mData.get(position));
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
        inited = true;


    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // Resetting the cursor to 0 makes the next getData clear mData and read again from the
        // first row.
        pageIndex = 1;
        lastCurrentID = 0;

        // The loading dialog is skipped for a pull refresh. Both onError and onComplete in getData
        // dismiss it.
        if (!isPullRefresh) {
            showLoadingDialog();
        }


        getData();

    }

    /**
     * Cursor into the MMKV list: the dbID of the last row loaded, or 0 for the start. It moves
     * only when a page has rows.
     */
    private long lastCurrentID = 0;


    private void getData() {

        // Runs on the main thread (it changes the list the adapter shows) and pages through MMKV
        // by cursor: lastCurrentID is the dbID of the last row already loaded, and 0 means start
        // from the first row.
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // Reads up to pageSize rows stored after the lastCurrentID cursor.
                ArrayList<OffLineResourceDataEntity> data = MMKVManager.getOffLineResourceDataList(lastCurrentID, pageSize);

                // A cursor of 0 means a fresh load, so rows from earlier loads are dropped before
                // the new page is added.
                if (lastCurrentID == 0) {
                    mData.clear();
                }
                if (data != null && data.size() > 0) {

                    for (OffLineResourceDataEntity entity : data) {
                        LogUtils.d("离线资源 data =  " + new Gson().toJson(entity));
                        entity.isCached = true;

                        // The file record is fetched only to be logged; the disk check below
                        // decides whether the file is done.
                        ProductImageFileData productImageFileData = ProductImageFileDataSaver.getByUrl(MultiNameEntity.getLocalName(entity.data.file_url));
                        LogUtils.d("文件已经下载 data =  " + new Gson().toJson(productImageFileData));

                        // A row whose local file is present becomes FINISHED at 100 of 100. Any
                        // other row is marked not cached at 0 of 100 and keeps the status it was
                        // stored with.
                        if (App.getInstance().isProductImageDownloaded(MultiNameEntity.getLocalName(entity.data.file_url))) {
                            LogUtils.d("文件已经下载 并且存在 ");
                            entity.status = Status.FINISHED;
                            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                            entity.max = 100;
                            entity.progress = 100;


                            // The row is compared with every row of the same page that has the
                            // same resource_id, itself included; any older update_time marks it
                            // NEED_UPDATE. Example: rows A (update_time 5) and B (update_time 9)
                            // share one id, both with files on disk. B sees 5 < 9 and becomes
                            // NEED_UPDATE, while A stays FINISHED.
                            if (data != null) {
                                //查找同id 并且要小于这个
                                for (OffLineResourceDataEntity entity1 : data) {
                                    if (entity1.resource_id.equals(entity.resource_id)) {
                                        if (entity1.update_time < entity.update_time) {
                                            //需要更新

                                            entity.status = Status.NEED_UPDATE;


                                        }
                                    }
                                }
                            }

                        } else {
                            entity.isCached = false;
                            entity.max = 100;
                            entity.progress = 0;
                        }


                    }


                    // The whole page is appended, including rows whose file is missing.
                    mData.addAll(data);

                    if (data != null && data.size() > 0) {
                        // The last row's dbID, turned into a string and parsed, becomes the cursor
                        // for the next page. An exception thrown here reaches onError through the
                        // emitter.
                        lastCurrentID = Long.parseLong("" + (data.get(data.size() - 1)).dbID);
                        emitter.onComplete();
                    }


                } else {
                    // A null or empty page is signalled as an error, which onError treats as the
                    // end of the list.
                    emitter.onError(new Throwable(""));
                }


            }
        });
        Observer o = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {
                // Marks the end of the list and stops auto load-more, so further scrolling no
                // longer calls getData.
                mAdapter.getLoadMoreModule().loadMoreEnd();
                mAdapter.getLoadMoreModule().setAutoLoadMore(false);

                if (!JMUtils.judgeIsEmpty(e.getMessage()))
                    ToastUtils.shortToast(App.getInstance(), e.getMessage());
                // The empty view shows only when no rows are loaded at all, not when just a later
                // page is empty.
                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                // The rows are already in mData by this point; only the redraw and the end of the
                // load-more spinner are left.
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }
        };
        // Runs on the main thread: it changes the list the adapter shows.
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);


    }


    //开始下载资源
    private void toDownloadData(OffLineResourceDataEntity data) {

        // The row is marked cached and DOWNLOADING first. The disk check then either finishes it
        // at once or resets it to 0 of 100 and passes it to App to download. notifyDataSetChanged
        // redraws it in both cases.
        data.isCached = true;
        data.status = Status.DOWNLOADING;
        String localName = MultiNameEntity.getLocalName(data.data.file_url);

        if (App.getInstance().isProductImageDownloaded(localName)) {
            data.status = Status.FINISHED;
            data.max = 100;
            data.progress = 100;
            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
        } else {
            data.max = 100;
            data.progress = 0;
            App.getInstance().toDownloadResource(data);
        }

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setPresent(BasePresent present) {
        // Keeps whichever of the two presenter types is passed; any other presenter is ignored.
        if (present instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) present;
        } else if (present instanceof OffLinePresent) {
            offLinePresent = (OffLinePresent) present;
        }
    }


    @Override
    public void onError(int type, String errorMsg) {
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), errorMsg);
    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity entity) {

    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity entity) {

    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity entity) {

    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity entity) {


    }


    //下载结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileResultEvent(UpdateDownloadFileResultEvent event) {
        LogUtils.d("list 页面收到 quick resource 下载结果通知: " + new Gson().toJson(event));
        // Events without a url are ignored. The url is compared with each row's local file name,
        // not with the raw file_url.
        if (event == null || TextUtils.isEmpty(event.url)) return;
        OffLineResourceDataEntity entity = getDataByUrl(event.url);

        if (entity != null) {
            if (App.getInstance().isProductImageDownloaded(event.url)) {
                entity.status = Status.FINISHED;
                entity.max = 100;
                entity.progress = 100;
                EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
            } else {
                entity.status = Status.NEED_UPDATE;
                entity.max = 100;
                entity.progress = 0;
            }
            mAdapter.notifyDataSetChanged();
        }

    }


    //下载进度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDownloadFileProgressEvent(UpdateDownloadFileProgressEvent event) {
        LogUtils.d("list 页面收到 quick resource 下载进度通知: " + new Gson().toJson(event));
        if (event == null || TextUtils.isEmpty(event.url)) return;
        OffLineResourceDataEntity entity = getDataByUrl(event.url);

        if (entity != null) {
            // Same disk check as for the result event, so a progress notice for a file not on disk
            // yet keeps the row DOWNLOADING with its current progress.
            if (App.getInstance().isProductImageDownloaded(event.url)) {
                entity.status = Status.FINISHED;
                entity.max = 100;
                entity.progress = 100;
            } else {
                // This event does not change progress itself; onDownloadStatusChangeEvent sets it.
                entity.status = Status.DOWNLOADING;
                entity.max = 100;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear search that returns the first row whose local file name equals url, or null. Rows
     * without data or file_url are skipped.
     */
    private OffLineResourceDataEntity getDataByUrl(String url) {

        if (mData != null) {
            for (OffLineResourceDataEntity entity : mData) {
                if (entity.data != null) {
                    if (entity.data.file_url != null)
                        if (MultiNameEntity.getLocalName(entity.data.file_url).equals(url)) {
                            return entity;
                        }
                }
            }
        }
        return null;
    }


    /**
     * Set on the first type 2 refresh and never cleared in this class, so only that first event
     * reloads the list.
     */
    private boolean refreshedData = false;

    //刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event) {

        // Events of any other type are ignored, and so are events that arrive before initView has
        // finished.
        if (event.type == 2) {
            if (inited) {
                if (!refreshedData) {
                    refreshedData = true;
                    initData();
                }

            }
        }

    }


    //列表为空时刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListForEmptyUIEvent(RefreshOfflineDataListForEmptyUIEvent event) {

        if (event.type == 2) {
            if (inited) {
                // Reloads only while the list is empty, so a populated list keeps its rows and
                // scroll position.
                if (mData.size() == 0) {

                    initData();

                }

            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatusChangeEvent(DownloadStatusEvent event) {
        if (event != null && event.downloadInfo != null) {

            LogUtils.e("下载状态改变" + new Gson().toJson(event.downloadInfo));
            for (OffLineResourceDataEntity data : mData) {
                if (MultiNameEntity.getLocalName(data.data.file_url).equals(event.downloadInfo.getUrl())) {
                    // The bar gets a percentage of the total. Example: 512 of 2048 gives 512 × 100
                    // / 2048 = 25. A total of 0 makes the float division infinite or NaN, which
                    // the int cast turns into Integer.MAX_VALUE or 0.
                    data.progress = (int) (event.downloadInfo.getProgress() * 100.0F / event.downloadInfo.getTotal());
                    data.max = 100;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }

        }

    }


    //下载完成状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadCompleteEvent(DownloadCompleteEvent event) {
        if (event != null && !TextUtils.isEmpty(event.url)) {

            for (OffLineResourceDataEntity data : mData) {
                // Sets only the bar to full; status is left to the result and finish handlers.
                if (MultiNameEntity.getLocalName(data.data.file_url).equals(event.url)) {
                    data.progress = 100;
                    data.max = 100;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }

        }

    }


    //收到离线资源开始下载的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnOffLineResourceToDownloadEvent(OnOffLineResourceToDownloadEvent event) {

        // The resource is added only if no listed row has the same resource_id. The event's own
        // object is added and marked cached.
        if (event.resource != null) {

            LogUtils.e("收到离线资源开始下载的通知");
            event.resource.isCached = true;
            boolean in = false;
            for (OffLineResourceDataEntity data : mData) {
                if (data.resource_id.equals(event.resource.resource_id)) {
                    in = true;
                    break;
                }
            }
            if (!in) {
                mData.add(event.resource);
                mAdapter.notifyDataSetChanged();
            }

        }

    }


    //下载完成状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {
        // Matches rows by resource_id rather than by file name. progress4Pause is also set to 100
        // along with progress.
        if (event.type == 0) {
            if (!TextUtils.isEmpty(event.id)) {
                for (OffLineResourceDataEntity data : mData) {
                    if (data.resource_id.equals(event.id)) {
                        data.status = Status.FINISHED;
                        data.max = 100;
                        data.progress = 100;
                        data.progress4Pause = 100;
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }


        }
    }


}
