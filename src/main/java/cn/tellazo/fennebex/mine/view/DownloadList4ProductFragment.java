/*
 * Shows the offline products saved on the device as a paged list with per-row download progress,
 * pause, resume and delete. Pages are read from MMKVManager with a cursor on dbID. Each row's max
 * and progress are counted from its image URLs through App, and those URL lists are kept per
 * goods_id so EventBus progress events can be matched back to rows. Download clicks and updateData
 * requests go through the single-product presenter, whose reply in onGetSingleProductsDataSuccess
 * restarts the download and chains the next queued id. EventBus handlers on the main thread keep
 * rows in step with downloads that start, advance or finish elsewhere, and reload the list on
 * refresh events.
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
import cn.tellazo.fennebex.app.common.entity.ToDownloadProductEvent;
import cn.tellazo.fennebex.app.common.event.OffLineDataDownloadProgressUpdateEvent;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineProductToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListForEmptyUIEvent;
import cn.tellazo.fennebex.app.common.event.RefreshOfflineDataListUIEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineProductDataSaver;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineProductForDownImgsData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDownloadList4ProductBinding;
import cn.tellazo.fennebex.mine.contract.OffLineContract;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.mode.entity.DownloadEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.present.OffLinePresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;
import cn.tellazo.fennebex.mine.view.adapter.OffLineProductAdapter;

import com.google.gson.Gson;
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
 * Implements both contracts so one fragment receives the replies of both presenters registered in
 * initView.
 */
public class DownloadList4ProductFragment extends BaseFragment<FragmentDownloadList4ProductBinding> implements OffLineContract.View, OffLineSingleContract.View {

    /**
     * Set through setPresent, which tells presenters apart by class; getSingleOffLineData,
     * updateData and the single-product reply call it, so it must be set before they run.
     */
    private OffLineSinglePresent offLineSinglePresent;
    private OffLinePresent offLinePresent;

    /**
     * Read from the arguments in initView; onProductToDownloadEvent acts only when it equals "1".
     */
    private String type;
    private OffLineProductAdapter mAdapter;


    private List<OffLineProductDataEntity> mData = new ArrayList<>();

    private int currentPosition = -1;
    private int pageIndex = 1;
    /**
     * Maximum number of rows read from MMKVManager per page in getData.
     */
    private int pageSize = 100;
    /**
     * Paging cursor: 0 means read from the start and clear mData; after each non-empty page it
     * holds the dbID of that page's last entry.
     */
    private long lastCurrentID = 0;

    /**
     * Image URLs per goods_id; progress events look up here which rows contain a downloaded URL,
     * and an entry is dropped once its row finishes.
     */
    private HashMap<String,ArrayList<String>> downloadUrls = new HashMap<>();

    /**
     * Queue of goods_ids from updateData, kept without duplicates and requested one at a time;
     * currentNeedToUpdateId is the id whose reply advances the queue.
     */
    private ArrayList<String> needToUpdateIds = new ArrayList<>();
    private String currentNeedToUpdateId;

    /**
     * Set at the end of initView; refresh events are ignored before that, since the adapter does
     * not exist yet.
     */
    private boolean inited = false;

    /**
     * When true, initData skips the loading dialog; onGetProductsDataSuccess resets it once the
     * adapter holds rows.
     */
    private boolean isPullRefresh = false;

    //产品的数量
    private int productsCount = OffLineProductDataSaver.getCount();

    /**
     * Stores the type in the arguments Bundle, which Android keeps when it recreates the fragment,
     * so initView can read it back.
     */
    public static DownloadList4ProductFragment newInstance(String type){
        DownloadList4ProductFragment fragment = new DownloadList4ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_list_4_product;
    }

    @Override
    protected void initView() {
        // Both presenters are created here and tied to the fragment's lifecycle; the fields that
        // call them are filled through setPresent.
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new OffLinePresent(this));
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineProductAdapter(mData);
        // Scrolling to the end calls getData for the next page; getData's onError ends load-more
        // once a page comes back empty.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getData();
        });
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteBtn) {
                // The confirm callback removes the saved data, drops the row at the position
                // captured at click time and posts RefreshDownloadInfoUIEvent(0) so download
                // counts are redrawn.
                CommonDialogUtils.showDialog(getContext(), getString(R.string.alertTip), getString(R.string.sureToDelete), getString(R.string.cancel), getString(R.string.delete), view1 -> {
                }, view1 -> {
                    MMKVManager.deleteOffLineProductData(mData.get(position).goods_id);
                    mData.get(position).isCached = false;
                    mData.remove(position);
                    mAdapter.notifyDataSetChanged();

                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));

                }, view1 -> {

                });
            } else if (view.getId() == R.id.downloadBtn) {
                // The index of the clicked row is saved here. The single-product reply in
                // onGetSingleProductsDataSuccess finds its row by goods_id.
                currentPosition = position;
                // A downloading row is paused and its max and progress are copied into the pause
                // fields; paused, outdated or finished rows fetch fresh product data, whose reply
                // restarts the download. Any other status falls through the switch without action.
                switch (mData.get(position).status) {
                    case DOWNLOADING: {
                        mData.get(position).status = DownloadEntity.Status.PAUSE;
                        mData.get(position).max4Pause = mData.get(position).max;
                        mData.get(position).progress4Pause = mData.get(position).progress;
                    }
                    break;
                    case PAUSE:
                    case NEED_UPDATE:
                    case FINISHED:
                    {
                        getSingleOffLineData(mData.get(position).goods_id);
                    }
                    break;
                }
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        inited = true;
    }

    @Override
    protected void initData() {
        // Resetting lastCurrentID makes getData clear mData and read from the first page again.
        pageIndex = 1;
        lastCurrentID = 0;
        if (!isPullRefresh)
        showLoadingDialog();
        getData();
    }

    /**
     * One-shot guard so onRefreshOfflineDataListUIEvent reloads the list only once per fragment
     * instance.
     */
    private boolean refreshedData = false;

    /**
     * Reads the next page of saved products after lastCurrentID, fills in each entry's progress
     * and status, and appends the page to mData. A non-empty page completes; an empty or null one
     * is sent as an error, which is how the end of the list is reached.
     */
    private void getData() {
        Observable observable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            ArrayList<OffLineProductDataEntity> allOffLineProductDatas = MMKVManager.getOffLineProductDatasByPage(lastCurrentID, pageSize);

            // With the cursor at 0 this is a full reload, so old rows are cleared before the first
            // page is added.
            if(lastCurrentID == 0){
                mData.clear();
            }

            if (allOffLineProductDatas != null && allOffLineProductDatas.size() > 0) {
                for (OffLineProductDataEntity allOffLineProductData : allOffLineProductDatas) {
                    allOffLineProductData.isCached = true;
                    ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(allOffLineProductData);
                    // max is the product's image count and progress counts images that are done or
                    // failed; e.g. 12 URLs with 12 done or failed marks the row FINISHED, and a
                    // product with no images counts as 0 of 0, also FINISHED.
                    allOffLineProductData.max = offLineProductImageUrls.size();
                    allOffLineProductData.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
                    if(allOffLineProductData.progress == allOffLineProductData.max){
                        allOffLineProductData.status = DownloadEntity.Status.FINISHED;
                        LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                    }
                    // Searches the same page for the first entry with this goods_id; since the
                    // entry itself is in the page, NEED_UPDATE is set only when an earlier entry
                    // with the same goods_id has a smaller update_time.
                    if(allOffLineProductDatas != null && allOffLineProductDatas.size() > 0){
                        for (OffLineProductDataEntity otherOffLineProductDataEntity : allOffLineProductDatas) {
                            if(otherOffLineProductDataEntity.goods_id.equals(allOffLineProductData.goods_id)){
                                if(otherOffLineProductDataEntity.update_time < allOffLineProductData.update_time){
                                    allOffLineProductData.status = DownloadEntity.Status.NEED_UPDATE;
                                }
                                break;
                            }
                        }
                    }
                }
                mData.addAll(allOffLineProductDatas);
                // URL lists are rebuilt for every row in mData, not just this page, so progress
                // events can be matched to any loaded row.
                for (OffLineProductDataEntity singleProduct : mData) {
                    ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(singleProduct);
                    downloadUrls.put(singleProduct.goods_id,offLineProductImageUrls);
                }
                if(allOffLineProductDatas != null && allOffLineProductDatas.size() > 0){
                    // The last entry's dbID becomes the cursor, so the next call reads the entries
                    // after it.
                    lastCurrentID = Long.parseLong(allOffLineProductDatas.get(allOffLineProductDatas.size()-1).dbID+"");
                    emitter.onComplete();
                }
            } else {
                emitter.onError(new Throwable(""));
            }
        });
        Observer o = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String o) {

            }

            @Override
            public void onError(Throwable e) {
                // Ending load-more and turning off auto load stops further page reads once an
                // empty page has been seen.
                mAdapter.getLoadMoreModule().loadMoreEnd();
                mAdapter.getLoadMoreModule().setAutoLoadMore(false);
                if(!JMUtils.judgeIsEmpty(e.getMessage())){
                    ToastUtils.shortToast(App.getInstance(),e.getMessage());
                }
                if(mData.size() == 0){
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                mAdapter.notifyDataSetChanged();
                // loadMoreComplete leaves load-more on, so scrolling to the end reads the next
                // page.
                mAdapter.getLoadMoreModule().loadMoreComplete();
                if(mData.size() == 0){
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }
        };
        // The page is read from MMKVManager and the adapter updated on the main thread, as the
        // read changes the list the adapter shows.
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * The loading dialog shown here is dismissed by onGetSingleProductsDataSuccess or onError.
     */
    private void getSingleOffLineData(String id){
        showLoadingDialog();
        offLineSinglePresent.getSingleProductData(id);
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Queues goods_ids to refresh, skipping ones already queued, and requests the head of the
     * queue; e.g. ids [a, b, a] on an empty queue request a and leave [b] queued. Later ids are
     * requested one by one from onGetSingleProductsDataSuccess.
     */
    public void updateData(List<String> ids){
        if(ids != null && ids.size() > 0){
            for (String id : ids) {
                if(!needToUpdateIds.contains(id)){
                    needToUpdateIds.add(id);
                }
            }
            if(needToUpdateIds.size() > 0){
                //刷新逻辑
                currentNeedToUpdateId = needToUpdateIds.remove(0);
                offLineSinglePresent.getSingleProductData(currentNeedToUpdateId);
            }
        }
    }


    @Override
    public void setPresent(BasePresent present) {
        // Any presenter of another class is ignored.
        if(present instanceof  OffLineSinglePresent){
            this.offLineSinglePresent = (OffLineSinglePresent) present;
        }else if(present instanceof OffLinePresent){
            this.offLinePresent = (OffLinePresent) present;
        }
    }

    /**
     * Closes the loading dialog and shows the error text for either presenter; the type argument
     * is not used.
     */
    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(),error);
    }

    /**
     * Appends a page of products from the presenter and marks those whose goods_id is already
     * saved for image download as cached, working out progress and update status much as getData
     * does.
     */
    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity entity) {
        if (entity != null && entity.data != null) {
            List<String> allIds = OffLineProductForDownImgsDataSaver.getAllIds();
            ArrayList<String> ids = new ArrayList<>();
            if(allIds != null && allIds.size() > 0){
                for (String allId : allIds) {
                    ids.add(allId);
                }
            }

            if(entity.data.data != null && entity.data.data.size() > 0){
                mData.addAll(entity.data.data);
                for (OffLineProductDataEntity product : entity.data.data) {
                    if(ids.contains(product.goods_id)){
                        product.isCached = true;

                        //判断进度
                        ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(product);
                        product.max = offLineProductImageUrls.size();
                        product.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
                        if(product.progress == product.max){
                            product.status = DownloadEntity.Status.FINISHED;
                            LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                        }
                        //判断是否需要更新
                        long spID = 0;
                        if(allIds != null && allIds.size() > 0){
                            for (String otherAllId : allIds) {
                                if(otherAllId.equals(product.goods_id)){
                                    OffLineProductForDownImgsData offLineProductDataByGoodsId = OffLineProductForDownImgsDataSaver.getByGoodsId(otherAllId);
                                    if(offLineProductDataByGoodsId == null){
                                        // A missing saved record moves on to the next id instead
                                        // of ending the search.
                                        continue;
                                    }
                                    try{
                                        // The saved update_time is a string; if it does not parse,
                                        // spID stays 0, so any positive server update_time marks
                                        // the row NEED_UPDATE. E.g. saved "150" against server 200
                                        // gives NEED_UPDATE.
                                        spID = Long.parseLong(offLineProductDataByGoodsId.update_time);
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }
                                    if(spID < product.update_time){
                                        product.status = DownloadEntity.Status.NEED_UPDATE;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            // Reaching the last page ends load-more; loadMoreComplete below still runs for this
            // page.
            if (entity.data.current_page >= entity.data.last_page) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            if(allIds != null && allIds.size() > 0){
                allIds.clear();
            }
        }
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // The loading dialog closes only when the adapter holds rows, and pull-refresh mode ends
        // at the same point.
        if (mAdapter.getData().size() > 0) {
            isPullRefresh = false;
            dismissLoadingDialog();
        }

    }

    /**
     * The series, sample, resource and size callbacks come from the shared contracts; this product
     * list does nothing with them.
     */
    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity entity) {

    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity entity) {

    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity entity) {

    }

    /**
     * Handles the reply for one product: advances the updateData queue, brings the matching row to
     * DOWNLOADING or FINISHED and hands the product to App to download.
     */
    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity entity) {
        dismissLoadingDialog();
        if(entity != null && entity.data != null){
            // Only a reply for the queued id requests the next one, so queued ids are fetched one
            // after another rather than all at once.
            if(TextUtils.equals(entity.data.goods_id, currentNeedToUpdateId) && needToUpdateIds.size() > 0){
                currentNeedToUpdateId = needToUpdateIds.remove(0);
                offLineSinglePresent.getSingleProductData(currentNeedToUpdateId);
            }
            // The reply is applied to the row with the same goods_id.
            OffLineProductDataEntity offLineProductDataEntity = findProductByGoodsId(entity.data.goods_id);
            if(offLineProductDataEntity == null){
                // With no row for this product the download still starts, and the method returns
                // as there is nothing to redraw.
                App.getInstance().toDownloadProduct(entity.data);
                return;
            }
            offLineProductDataEntity.isCached = true;
            offLineProductDataEntity.status = DownloadEntity.Status.DOWNLOADING;

            ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(entity.data);
            offLineProductDataEntity.max = offLineProductImageUrls.size();
            offLineProductDataEntity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
            if(offLineProductDataEntity.progress == offLineProductDataEntity.max){
                offLineProductDataEntity.status = DownloadEntity.Status.FINISHED;
                EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
            }else{
                // Only unfinished products need their URLs kept, as progress events match rows by
                // them.
                downloadUrls.put(entity.data.goods_id,offLineProductImageUrls);
            }
            mAdapter.notifyDataSetChanged();
            // The download is handed to App even when every image is already done.
            App.getInstance().toDownloadProduct(entity.data);
        }
    }


    /**
     * Linear search returning the first row with this goods_id, or null; TextUtils.equals also
     * treats two null ids as equal.
     */
    private OffLineProductDataEntity findProductByGoodsId(String goodsId){
        for (OffLineProductDataEntity product : mData) {
            if(TextUtils.equals(product.goods_id, goodsId)){
                return product;
            }
        }
        return null;
    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity entity) {

    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity entity) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductToDownloadEvent(ToDownloadProductEvent event){
        // Only the list created with type "1" reacts to this event.
        if(!type.equals("1"))return;
        if(event.data != null && !TextUtils.isEmpty(event.data.goods_id)){
            for (OffLineProductDataEntity productDataEntity : mData) {
                if(productDataEntity.goods_id.equals(event.data.goods_id)){
                    productDataEntity.isCached = true;
                    productDataEntity.status = DownloadEntity.Status.DOWNLOADING;

                    //计算max和progress
                    ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(event.data);
                    // max and progress are recounted from the event's product rather than the row,
                    // and only the first matching row is updated.
                    productDataEntity.max = offLineProductImageUrls.size();
                    productDataEntity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
                    if(productDataEntity.progress ==  productDataEntity.max){
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                        productDataEntity.status = DownloadEntity.Status.FINISHED;
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineDataDownloadProgressUpdateEvent(OffLineDataDownloadProgressUpdateEvent event){
        LogUtils.d("list product 页面收到OffLineDataDownloadProgressUpdateEvent : "+ new Gson().toJson(event));
        // Only type 0 events with a URL count; every cached row whose URL list holds that URL is
        // recounted, e.g. 8 of 8 done or failed marks it FINISHED.
        if(event.type == 0 && !TextUtils.isEmpty(event.url)){
            for (OffLineProductDataEntity offLineProductDataEntity : mData) {
                LogUtils.d("list product : "+offLineProductDataEntity.isCached);
                if(offLineProductDataEntity.isCached){
                    ArrayList<String> urls = downloadUrls.get(offLineProductDataEntity.goods_id);
                    if(urls != null && urls.contains(event.url)){
                        int downloadedCount = App.getInstance().getProductImageDownloadedCountIncludeFailed(urls);
                        offLineProductDataEntity.max = urls.size();
                        offLineProductDataEntity.progress = downloadedCount;
                        LogUtils.d("list product 页面收到 更新UI数据 : max = "+offLineProductDataEntity.max+" . progress = "+offLineProductDataEntity.progress);
                        if(downloadedCount == urls.size()){
                            offLineProductDataEntity.status = DownloadEntity.Status.FINISHED;
                            // Removing the finished product's URLs keeps later events for the same
                            // URLs from recounting this row or posting again.
                            downloadUrls.remove(offLineProductDataEntity.goods_id);
                            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                        }
                    }
                }
            }
            // The adapter is redrawn once after the loop, whether or not a row matched.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event){
        // Reloads from the first page only after initView has run and only on the first such
        // event.
        if(event.type == 0 && (inited) && !refreshedData){
            refreshedData = true;
            initData();
            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListForEmptyUIEvent(RefreshOfflineDataListForEmptyUIEvent event){
        // Reloads only while the list is empty; unlike the handler above it may run any number of
        // times.
        if(event.type == 0 && (inited) && mData.size() == 0){
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineProductStartDownloadEvent(OnOffLineProductToDownloadEvent event){
        if(event.product != null){
            LogUtils.e("收到离线商品开始下载的通知");
            // URLs are registered before the row is added, so progress events for this product can
            // find it.
            downloadUrls.put(event.product.goods_id,App.getInstance().getOffLineProductImageUrls(event.product));
            event.product.isCached = true;
            mData.add(event.product);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event){
        // Marks the first row with this goods_id finished and sets progress, max and the pause
        // progress to 100, so the row shows full whatever its image count.
        if(event.type == 0 && !TextUtils.isEmpty(event.id)){
            for (OffLineProductDataEntity product : mData) {
                if(product.goods_id.equals(event.id)){
                    product.status = DownloadEntity.Status.FINISHED;
                    product.progress = 100;
                    product.max = 100;
                    product.progress4Pause = 100;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
