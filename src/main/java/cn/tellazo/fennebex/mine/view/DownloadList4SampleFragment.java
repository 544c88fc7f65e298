/*
 * Shows the samples saved for offline use as a paged list, tracks how many of each sample's images
 * are done, and lets the user pause, restart, refresh or delete a saved sample. Rows come from two
 * places: local storage, read page by page in getData, and a server response handled in
 * onGetSamplesDataSuccess. Both paths rebuild max and progress from each cached sample's image URL
 * list. The downloadUrls map holds the URL list of each sample being downloaded, and EventBus
 * progress events are matched against it to recount a row; a row leaves the map when its count
 * reaches the list size. The download button sends a single-sample request, and its reply marks
 * the row DOWNLOADING and starts the download.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListForEmptyUIEvent;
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
import cn.tellazo.fennebex.mine.view.adapter.OffLineSampleAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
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
 * 下载列表
 */
public class DownloadList4SampleFragment extends BaseFragment<FragmentDownloadList4SeriesBinding> implements OffLineContract.View, OffLineSingleContract.View {

    /**
     * Read from the "type" argument in initView, which newInstance puts there.
     */
    private String type;
    /**
     * The adapter is built on this same list instance, so changes made here appear after a notify
     * call.
     */
    private List<OffLineSampleDataEntity> mData =new ArrayList<>();
    private OffLineSampleAdapter mAdapter;
    /**
     * Index of the row whose download button was tapped last. onGetSingleSampleDataSuccess finds
     * its row by sample_series_id instead.
     */
    private int currentPosition = -1;
    /**
     * Filled by setPresent, which tells the two presenters apart by class; each field stays null
     * until setPresent receives its presenter.
     */
    private OffLineSinglePresent offLineSinglePresent;
    private OffLinePresent offLinePresent;
    private int pageIndex = 1;
    /**
     * pageSize is the number of rows each getData call reads from storage.
     */
    private int pageSize = 100;
    private int maxPage = -1;
    /**
     * Storage cursor holding the dbID of the last row read; 0 means start from the first row, and
     * initData resets it to 0 before getData advances it.
     */
    private long lastCurrentID = 0;

    /**
     * Puts the type into the arguments bundle so that initView can read it back.
     */
    public static DownloadList4SampleFragment newInstance(String type) {
        DownloadList4SampleFragment fragment = new DownloadList4SampleFragment();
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

    @Override
    protected void initView() {
        // Registers both presenters as lifecycle observers of this fragment; the references the
        // fragment later calls arrive through setPresent.
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new OffLinePresent(this));
        // Assumes the fragment was built by newInstance; with no arguments bundle this line
        // throws.
        type = getArguments().getString("type");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineSampleAdapter(mData);
        // Each time the list is scrolled to the end, load more calls getData with the current
        // lastCurrentID, so the next page is read from storage.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // Only these two child views send their clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete asks for confirmation first; the two empty listeners leave the row as it
                // is.
                if(view.getId() == R.id.deleteBtn){
                    CommonDialogUtils.showDialog(getContext(), getString(R.string.alertTip),
                            getString(R.string.sureToDelete), getString(R.string.cancel), getString(R.string.delete),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog callback captures position as the index at click
                                    // time; the saved data is deleted before the row is removed
                                    // from the list.
                                    MMKVManager.deleteOffLineSampleData(mData.get(position).sample_series_id);
                                    mData.get(position).isCached = false;
                                    mData.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                    // Tells other screens that the download info changed; 3 is the
                                    // same value this fragment's list events test for.
                                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(3));
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }
                    );
                }else if(view.getId() == R.id.downloadBtn){
                    LogUtils.e("sampleOffline---> downloadBtn");
                    currentPosition = position;
                    /**
                     * 下载中则暂停；暂停、已完成、需更新时 重新执行一次单个样本获取请求
                     */
                    switch (mData.get(position).status) {
                        case DOWNLOADING:
                            LogUtils.e("sampleOffline---> DOWNLOADING");
                            // Pausing changes only the row's status and keeps a snapshot of max
                            // and progress. Progress events skip rows that are not DOWNLOADING, so
                            // from this point the row stops updating.
                            mData.get(position).status = DownloadEntity.Status.PAUSE;
                            mData.get(position).max4Pause = mData.get(position).max;
                            mData.get(position).progress4Pause = mData.get(position).progress;
                            break;
                        // PAUSE and FINISHED have no break and fall through to NEED_UPDATE, so all
                        // three reach the same getSingleOffLineData call.
                        case PAUSE:
                            LogUtils.e("sampleOffline---> PAUSE");
                        case FINISHED:
                            LogUtils.e("sampleOffline---> FINISHED");
                        case NEED_UPDATE:
                            LogUtils.e("sampleOffline---> NEED_UPDATE");
                            getSingleOffLineData( mData.get(position).sample_series_id);
                            break;
                        default:
                            LogUtils.e("sampleOffline---> OTHER");
                            break;
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        // The refresh events check inited before they call initData, so they do nothing until the
        // view has been built.
        inited = true;
    }

    private boolean inited = false;

    /**
     * When this is true, initData skips the loading dialog. onGetSamplesDataSuccess sets it back
     * to false once the adapter has rows.
     */
    private boolean isPullRefresh = false;

    @Override
    protected void initData() {
        // Restarts paging from storage: a lastCurrentID of 0 makes getData clear mData before it
        // adds the first page.
        pageIndex = 1;
        lastCurrentID = 0;
        if(!isPullRefresh){
            showLoadingDialog();
        }

        getData();
    }

    private Disposable initDataDisposable;

    /**
     * Maps sample_series_id to the image URL list of each sample being downloaded, so progress
     * events can find the row an image belongs to. In getData, onGetSamplesDataSuccess and
     * onGetSingleSampleDataSuccess a local variable with the same name hides this field; those
     * methods reach the field only through a differently named local or through this.downloadUrls.
     */
    private HashMap<String, ArrayList<String>> downloadUrls = new HashMap<>();

    private void getData() {

        // Reads one page of saved samples on the main thread. The observer runs there too,
        // and onComplete fires only for a non-empty page.
        Observable<String> observable = Observable.create(emitter -> {
            // Reads up to pageSize rows after lastCurrentID. A null or empty result goes to
            // onError, which ends load more.
            ArrayList<OffLineSampleDataEntity> list = MMKVManager.getOffLineSampleDataList( lastCurrentID, pageSize );

            // The clear runs inside the emitter, so a reload from the first page replaces the rows
            // instead of adding to them.
            if(lastCurrentID == 0){
                mData.clear();
            }

            if(list != null && list.size() > 0){

                for (OffLineSampleDataEntity offLineDataEntity : list) {
                    // Rows read from storage are saved samples, so each is marked cached and gets
                    // its counts rebuilt from its image list.
                    offLineDataEntity.isCached = true;
                    /**
                     * 重新计算下载进度
                     */
                    ArrayList<String> downloadUrls = App.getInstance().getOffLineSampleImageUrls(offLineDataEntity);
                    // max is the number of image URLs, and progress counts the images already
                    // handled, failed ones included. For example, a sample with 20 URLs, 18 saved
                    // and 2 failed gets progress 20 and is shown as FINISHED.
                    offLineDataEntity.max = (downloadUrls.size());
                    /**
                     * 计算成功和失败的图片
                     */
                    int progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(downloadUrls);
                    offLineDataEntity.progress = (progress);
                    // The event is posted once for each finished row on the page, so a page with
                    // three finished samples sends three events.
                    if(offLineDataEntity.progress == offLineDataEntity.max){
                        offLineDataEntity.status = DownloadEntity.Status.FINISHED;
                        LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                    }
                }

                mData.addAll(list);

                // This loop scans all of mData, not only the new page. It registers the URL list
                // of every cached row whose status is DOWNLOADING, so progress events can reach
                // those rows.
                for (OffLineSampleDataEntity entity : mData) {
                    if (entity.isCached && entity.status == DownloadEntity.Status.DOWNLOADING) {
                        ArrayList<String> downloadUrlss = App.getInstance().getOffLineSampleImageUrls(entity);
                        downloadUrls.put(entity.sample_series_id, downloadUrlss);
                    }
                }
                if(list != null && list.size() > 0){
                    // Moves the cursor to the last row's dbID, converted to long through a string.
                    // For example, a page that ends at dbID 250 makes the next call read the rows
                    // after 250.
                    lastCurrentID = Long.parseLong( list.get( list.size() - 1 ).dbID + "" );
                    emitter.onComplete();
                }

            }else {
                // An empty page is how the end of the data is signalled; the error carries no real
                // message.
                emitter.onError( new Throwable( "" ) );
            }
        });

        Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {
                // Ends load more and turns auto load off; nothing in this class turns auto load
                // back on.
                mAdapter.getLoadMoreModule().loadMoreEnd();
                mAdapter.getLoadMoreModule().setAutoLoadMore( false );
                if(!JMUtils.judgeIsEmpty( e.getMessage() )){
                    ToastUtils.shortToast(App.getInstance(), e.getMessage());
                }
                // When there are no rows at all, the adapter shows the empty layout.
                if(mData.size() == 0){
                    mAdapter.setEmptyView( R.layout.sublayout_empty_view );
                }
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                // Redraws the whole list, then lets load more ask for the next page.
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                if(mData.size() == 0){
                    mAdapter.setEmptyView( R.layout.sublayout_empty_view );
                }
                dismissLoadingDialog();
            }
        };

        // Runs on the main thread: it changes the list the adapter shows.
        observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Shows the loading dialog, which is dismissed by onGetSingleSampleDataSuccess or by onError.
     */
    private void getSingleOffLineData(String id) {
        showLoadingDialog();
        offLineSinglePresent.getSingleSampleData(id);
    }

    /**
     * Sends one single-sample request for each id, with no loading dialog; a null or empty list
     * sends nothing.
     */
    public void updateData(List<String> updateIds) {
        if(updateIds != null && updateIds.size() > 0){
            for (String updateId : updateIds) {
                // Each response is applied to the row with its sample_series_id.
                offLineSinglePresent.getSingleSampleData(updateId);
            }
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Because the presenters are told apart by class, each field is filled only by a presenter
        // of its own type.
        if(present instanceof OffLineSinglePresent){
            offLineSinglePresent = (OffLineSinglePresent) present;
        }else if(present instanceof OffLinePresent){
            offLinePresent = (OffLinePresent) present;
        }
    }

    /**
     * A failure from either presenter closes the loading dialog and shows the error text.
     */
    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), error);
    }

    /**
     * 请求离线样本数组数据  返回内容
     */

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity entity) {

        List<OffLineSampleDataEntity> list = new ArrayList<>();

        if(entity != null && entity.data != null){

            // Stores last_page. The load-more check below compares current_page with the
            // response's last_page directly.
            maxPage = entity.data.last_page;

            // 本地已保存的离线样本ID数组
            List<String> massiveList = OffLineSampleForDownImgsDataSaver.getAllIds();

            // 系列ID列表
            List<String> massiveOfflineIds = new ArrayList<>();

            // Copies the stored ids into a separate list, because massiveList is cleared at the
            // end of this method.
            if(massiveList != null && massiveList.size() > 0){
                for (String s : massiveList) {
                    massiveOfflineIds.add(s);
                }
            }

            if(entity.data.data != null && entity.data.data.size() > 0){

                // Entries whose data is null are dropped before anything else is done.
                for (OffLineSampleDataEntity data : entity.data.data) {
                    if(data.data != null){
                        list.add(data);
                    }
                }

                // Rows are appended, not replaced, so repeated calls keep the rows added earlier.
                mData.addAll(list);

                for (OffLineSampleDataEntity offLineSampleDataEntity : list) {
                    // Only samples whose id is stored locally get new counts and a status; the
                    // others keep the values the response gave them.
                    if(massiveOfflineIds.contains(offLineSampleDataEntity.sample_series_id)){

                        offLineSampleDataEntity.isCached = true;
                        /**
                         * 重新计算下载进度
                         */
                        ArrayList<String> downloadUrls = App.getInstance().getOffLineSampleImageUrls(offLineSampleDataEntity);
                        offLineSampleDataEntity.max = (downloadUrls.size());
                        /**
                         * 计算成功和失败的图片
                         */

                        int progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(downloadUrls);
                        offLineSampleDataEntity.progress = (progress);
                        if(offLineSampleDataEntity.progress == offLineSampleDataEntity.max){
                            offLineSampleDataEntity.status = DownloadEntity.Status.FINISHED;
                        }

                        if(massiveList != null && massiveList.size() > 0){
                            for (String s : massiveList) {
                                if(s.equals(offLineSampleDataEntity.sample_series_id)){

                                    OffLineSampleForDownImgsData offLineSampleForDownImgsData = OffLineSampleForDownImgsDataSaver.getByGoodsId(s);

                                    // When no stored record is found, continue moves on to the
                                    // next id and the status is left as it is.
                                    if(offLineSampleForDownImgsData == null){
                                        continue;
                                    }else {
                                        // The stored update_time is text. If it does not parse,
                                        // updateTime stays 0, which is older than any positive
                                        // server time, so the row becomes NEED_UPDATE.
                                        long updateTime = 0;
                                        try {
                                            updateTime = Long.parseLong(offLineSampleForDownImgsData.update_time);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        // A newer server time overrides FINISHED. For example, a
                                        // stored time of 100 and a server time of 120 give
                                        // NEED_UPDATE even when every image is saved.
                                        if(updateTime < offLineSampleDataEntity.update_time){
                                            offLineSampleDataEntity.status = DownloadEntity.Status.NEED_UPDATE;
                                        }
                                    }

                                    break;
                                }
                            }
                        }
                    }

                }

                mAdapter.notifyDataSetChanged();
            }

            // Ends load more once current_page reaches last_page, for example page 3 of 3.
            if(entity.data.current_page >= entity.data.last_page){
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            if(massiveList != null && massiveList.size() > 0){
                massiveList.clear();
            }

        }

        // The dialog is closed and isPullRefresh reset only when the adapter has rows; after an
        // empty response this method leaves the dialog as it is.
        if(mAdapter.getData().size() > 0){
            isPullRefresh = false;
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity entity) {

    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity entity) {

    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity entity) {

    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity entity) {

    }

    /**
     * 请求单个离线样本数据  返回内容 将按钮改为下载中
     */

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity entity) { //下载样本详情资源加入队列完成
        dismissLoadingDialog();
        // A null response, or one with null data, leaves the list and the downloads untouched.
        if (  entity != null && entity.data != null) {

            // Uses the row whose sample_series_id matches the response.
            OffLineSampleDataEntity entityy = findSampleById(entity.data.sample_series_id);
            /**
             * 重新计算下载进度
             */
            ArrayList<String> downloadUrls = App.getInstance().getOffLineSampleImageUrls(entity.data);
            // If the matching row is no longer in mData, the URLs are still registered and the
            // download still starts.
            if (entityy != null) {
                entityy.isCached = true;
                // The row is marked DOWNLOADING so that progress events update it; if every image
                // is already counted, it goes straight to FINISHED below.
                entityy.status = DownloadEntity.Status.DOWNLOADING;
                entityy.max = (downloadUrls.size());
                /**
                 * 计算成功和失败的图片
                 */
                int progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(downloadUrls);
                entityy.progress = (progress);

                if(entityy.progress == entityy.max){
                    entityy.status = DownloadEntity.Status.FINISHED;
                }
                mAdapter.notifyDataSetChanged();
            }

            // This is the field, not the local list with the same name. Registering the list here
            // is what lets progress events find this sample.
            this.downloadUrls.put(entity.data.sample_series_id, downloadUrls);

            // The download starts whatever status the row ended with, FINISHED included.
            App.getInstance().toDownloadSample(entity.data);

        }
    }

    /**
     * Linear search by sample_series_id that returns the first match, or null if no row matches.
     * TextUtils.equals treats two null ids as equal.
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
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity data) {

    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity data) {

    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity data) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposes any subscription still pending when the fragment is detached.
        if(initDataDisposable != null && !initDataDisposable.isDisposed()){
            initDataDisposable.dispose();
        }

        if(processUpdateDatDisposable != null && !processUpdateDatDisposable.isDisposed()){
            processUpdateDatDisposable.dispose();
        }
    }

    private Disposable processUpdateDatDisposable;

    /**
     * Handles one finished image. Every cached DOWNLOADING row whose registered list contains the
     * URL is recounted, and the adapter is then redrawn in onComplete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineDataDownloadProgressUpdateEvent(OffLineDataDownloadProgressUpdateEvent event) {

        // The recount runs on the main thread, and the adapter is refreshed in onComplete.
        Observable<String> observable = Observable.create(emitter -> {

            // Only type 3 events that carry a URL are counted. Other events still complete and
            // cause one full adapter redraw.
            if(event.type == 3 && !TextUtils.isEmpty(event.url)){

                for (OffLineSampleDataEntity entity : mData) {
                    if (entity.isCached && entity.status == DownloadEntity.Status.DOWNLOADING) {

                        ArrayList<String> l = downloadUrls.get(entity.sample_series_id);

                        // A URL belongs to a row only when it appears in that row's registered
                        // list; paused rows and rows with no registered list are skipped.
                        if (l != null && l.contains(event.url)) {

                            int progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(l);

                            entity.max = (l.size());
                            entity.progress = (progress);

                            if (entity.status != DownloadEntity.Status.PAUSE){
                                entity.status = DownloadEntity.Status.DOWNLOADING;
                            }

                            LogUtils.d("list sample 页面收到 更新UI数据 : max = " + entity.max + " . progress = " + entity.progress);
                            // When the count reaches the list size, for example 12 of 12, the row
                            // finishes and is removed from downloadUrls so later events skip it.
                            // An info refresh is then posted.
                            if(progress == l.size()){
                                entity.status = DownloadEntity.Status.FINISHED;
                                downloadUrls.remove(entity.sample_series_id);
                                EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                            }
                        }
                    }
                }
            }
            // The emitter always completes, so every event ends in exactly one
            // notifyDataSetChanged.
            emitter.onComplete();
        });

        Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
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

        observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event) {
        // Reloads the list only once. refreshedData is set on the first type 3 event after
        // initView, and nothing in this class clears it.
        if(event.type == 3 ){
            if(inited && !refreshedData){
                refreshedData = true;
                initData();
                EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
            }
        }
    }

    private boolean refreshedData = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListForEmptyUIEvent(RefreshOfflineDataListForEmptyUIEvent event) {
        if(event.type == 3 ){
            // Reloads only when the list is empty, for example after the last row is deleted or
            // the first load found nothing. There is no once-only flag here.
            if(inited && mData.size() == 0){
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOnOffLineSampleToDownloadEvent(OnOffLineSampleToDownloadEvent event) {

        if(event.sample != null){
            LogUtils.e("收到离线系列开始下载的通知");
            // A sample that is already listed is ignored, so repeated start events add no
            // duplicates. The match calls equals on each row's id, so every listed row needs a
            // non-null sample_series_id.
            for (OffLineSampleDataEntity entity : mData) {
                if(entity.sample_series_id.equals( event.sample.sample_series_id )){
                    return;
                }
            }

            // Registers the URL list so progress events can recount the new row; the row keeps the
            // status it arrived with.
            downloadUrls.put(event.sample.sample_series_id, App.getInstance().getOffLineSampleImageUrls(event.sample));
            event.sample.isCached = true;
            mData.add(event.sample);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {

        // A type 1 event marks a whole sample done by its id.
        if(event.type == 1 ){
            if(!TextUtils.isEmpty(event.id)){

                for (OffLineSampleDataEntity entity : mData) {
                    if(entity.sample_series_id.equals(event.id)){

                        entity.status = DownloadEntity.Status.FINISHED;
                        // The counts and the pause snapshot are set to 100 of 100, not to the real
                        // image count, so the bar shows full.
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
}
