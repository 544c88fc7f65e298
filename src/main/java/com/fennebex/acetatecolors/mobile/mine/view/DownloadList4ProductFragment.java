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
import cn.tellazo.fennebex.app.common.entity.ToDownloadProductEvent;
import cn.tellazo.fennebex.app.common.event.OffLineDataDownloadProgressUpdateEvent;
import cn.tellazo.fennebex.app.common.event.OfflineDataDownloadFinishEvent;
import cn.tellazo.fennebex.app.common.event.OnOffLineProductToDownloadEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadInfoUIEvent;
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

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.OffLineProductAdapter;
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
 * Implements both presenter views, but only the product-list, single-product and error callbacks
 * do any work. The series, sample, resource and size callbacks have empty bodies.
 */
public class DownloadList4ProductFragment extends BaseFragment<FragmentDownloadList4ProductBinding>
        implements OffLineContract.View
        , OffLineSingleContract.View {
    /**
     * Comes from the "type" argument written by newInstance. onProductToDownloadEvent acts only
     * when it equals "1".
     */
    private String type;
    /**
     * Given to the adapter in initView. Handlers change these rows in place and then call
     * notifyDataSetChanged to redraw.
     */
    private List<OffLineProductDataEntity> mData = new ArrayList<>();
    private OffLineProductAdapter mAdapter;
    private OffLinePresent offLinePresent;
    private OffLineSinglePresent offLineSinglePresent;
    /**
     * Index into mData of the row whose download button was tapped last. The single-product
     * response finds its row by goods_id instead.
     */
    private int currentPosition = -1;
    /**
     * Nothing in this class changes it, so initData shows the loading dialog whenever
     * isPullRefresh is false.
     */
    private int pageIndex = 1;
    /**
     * Passed to getOffLineProductDatasByPage as the number of rows to read per page.
     */
    private int pageSize = 100;
    /**
     * Paging cursor. 0 means start over and clear mData. After each non-empty page it holds the
     * dbID of that page's last row, so a page ending at dbID 250 makes the next call pass 250.
     */
    private long lastCurrentID = 0;
    /**
     * Maps goods_id to that product's image URLs. The progress handler skips rows with no entry
     * here and removes the entry once every URL is counted.
     */
    private HashMap<String, ArrayList<String>> downloadUrls = new HashMap<>();
    /**
     * Keeps ids in arrival order without duplicates. They are taken off the queue and requested
     * one after another.
     */
    private ArrayList<String> needToUpdateIds = new ArrayList<>();
    /**
     * Id whose request the update queue is waiting on. requestNextUpdate sets it to null when the
     * queue is empty.
     */
    private String currentNeedToUpdateId;
    /**
     * Set only at the end of initView, so a refresh event that arrives before the adapter exists
     * is ignored.
     */
    private boolean inited = false;
    /**
     * While true, initData reloads without a loading dialog. It is reset once the adapter holds
     * rows after a server page.
     */
    private boolean isPullRefresh = false;
    private int productsCount = OffLineProductDataSaver.getCount();
    /**
     * Lets onRefreshOfflineDataListUIEvent reload only once for each fragment instance.
     */
    private boolean refreshedData = false;

    /**
     * Stores param1 under "type", which initView reads back.
     */
    public static DownloadList4ProductFragment newInstance(String param1) {
        DownloadList4ProductFragment fragment = new DownloadList4ProductFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_list_4_product;
    }

    @Override
    protected void initView() {
        // presenters register themselves through setPresent
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new OffLinePresent(this));
        // getArguments is null when the fragment is not built through newInstance, and this line
        // would then throw.
        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OffLineProductAdapter(mData);
        // With auto load on, scrolling near the end calls getData, which continues from
        // lastCurrentID.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getData();
        });
        mAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.downloadBtn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteBtn) {
                // The first listener does nothing. The second deletes the stored product by
                // goods_id, drops the row at the clicked position and posts a count refresh.
                CommonDialogUtils.showDialog(getContext(), getString(R.string.alertTip), getString(R.string.sureToDelete), getString(R.string.cancel), getString(R.string.delete), (view1) -> {
                }, (view1) -> {
                    MMKVManager.deleteOffLineProductData(mData.get(position).goods_id);
                    mData.get(position).isCached = false;
                    mData.remove(position);
                    mAdapter.notifyDataSetChanged();
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                }, (view1) -> {
                });
            } else if (view.getId() == R.id.downloadBtn) {
                // The button toggles the row. DOWNLOADING becomes PAUSE, and the current max and
                // progress are saved in the *4Pause fields. PAUSE, FINISHED and NEED_UPDATE ask
                // the server for the product again. Any other status does nothing.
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
                        getSingleOffLineData(mData.get(currentPosition).goods_id);
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        inited = true;
    }

    @Override
    protected void initData() {
        // Resetting the cursor makes getData clear mData and reload from the first stored row.
        lastCurrentID = 0;
        if (pageIndex == 1 && !isPullRefresh) {
            showLoadingDialog();
        }
        getData();
    }

    private void getData() {
        // 分页读取本地离线商品数据
        Observable observable = Observable.create(emitter -> {
            // This runs on the main thread because of subscribeOn below.
            ArrayList<OffLineProductDataEntity> offLineProductDatas = MMKVManager.getOffLineProductDatasByPage(lastCurrentID, pageSize);
            // The first page replaces the list, and later pages append to it.
            if (lastCurrentID == 0) {
                mData.clear();
            }
            // A null or empty page goes to onError with an empty message. That ends load-more and
            // turns auto load off, so no more pages are requested.
            if (offLineProductDatas != null && offLineProductDatas.size() > 0) {
                for (OffLineProductDataEntity productDataEntity : offLineProductDatas) {
                    productDataEntity.isCached = true;
                    // max is the number of image URLs and progress counts downloaded and failed
                    // images. Equal values mean nothing is left: 12 of 12 gives FINISHED, and so
                    // does 0 of 0.
                    ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(productDataEntity);
                    productDataEntity.max = offLineProductImageUrls.size();
                    productDataEntity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
                    if (productDataEntity.progress == productDataEntity.max) {
                        productDataEntity.status = DownloadEntity.Status.FINISHED;
                        LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                        EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                    }

                    // 判断是否已更新
                    if (offLineProductDatas != null && offLineProductDatas.size() > 0) {
                        for (OffLineProductDataEntity offLineProductData : offLineProductDatas) {
                            if (offLineProductData.goods_id.equals(productDataEntity.goods_id)) {
                                if (offLineProductData.update_time < productDataEntity.update_time) {
                                    productDataEntity.status = DownloadEntity.Status.NEED_UPDATE;
                                }
                                break;
                            }
                        }
                    }
                }
                mData.addAll(offLineProductDatas);
                // Rebuilds the URL entries for every row in mData, not only the new page.
                for (OffLineProductDataEntity dataEntity : mData) {
                    ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(dataEntity);
                    downloadUrls.put(dataEntity.goods_id, offLineProductImageUrls);
                }
                if (offLineProductDatas != null && offLineProductDatas.size() > 0) {
                    // dbID is turned into text and parsed, so it must print as a decimal long.
                    // Otherwise the NumberFormatException thrown inside create reaches onError.
                    lastCurrentID = Long.parseLong(offLineProductDatas.get(offLineProductDatas.size() - 1).dbID + "");
                }
                emitter.onComplete();
            } else {
                emitter.onError(new Throwable(""));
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
                // Load-more stops here for good, because auto load stays off until something turns
                // it back on.
                mAdapter.getLoadMoreModule().loadMoreEnd();
                mAdapter.getLoadMoreModule().setAutoLoadMore(false);
                // The empty message from the no-more-rows case shows no toast.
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
                // create changed mData directly, so the adapter is redrawn only here.
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                if (mData.size() == 0) {
                    mAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
                dismissLoadingDialog();
            }
        };
        // A new Observable is built and subscribed on every call. Its work runs on io and its
        // callbacks run on the main thread.
        // Runs on the main thread: it changes the list the adapter shows.
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    /**
     * The dialog closes in onGetSingleProductsDataSuccess or in onError.
     */
    private void getSingleOffLineData(String id) {
        showLoadingDialog();
        offLineSinglePresent.getSingleProductData(id);
    }

    /**
     * Merges the new ids into needToUpdateIds without duplicates, then takes the first queued id
     * off the queue and requests it. currentNeedToUpdateId records which id that is; the next one
     * is requested when its response arrives.
     */
    public void updateData(List<String> ids) {
        // Example: with an empty queue, ids [a, b] queue both, request a and leave [b]. b is
        // requested when a's response arrives.
        if (ids == null || ids.size() <= 0) {
            return;
        }
        for (String id : ids) {
            if (!needToUpdateIds.contains(id)) {
                needToUpdateIds.add(id);
            }
        }
        if (needToUpdateIds.size() > 0) {
            currentNeedToUpdateId = needToUpdateIds.remove(0);
            offLineSinglePresent.getSingleProductData(currentNeedToUpdateId);
        }
    }

    private void requestNextUpdate() {
        // Cleared first so that it ends up null when the queue has nothing left.
        currentNeedToUpdateId = null;
        if (needToUpdateIds.size() > 0) {
            currentNeedToUpdateId = needToUpdateIds.remove(0);
            offLineSinglePresent.getSingleProductData(currentNeedToUpdateId);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter other than these two is ignored.
        if (present instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) present;
        } else if (present instanceof OffLinePresent) {
            offLinePresent = (OffLinePresent) present;
        }
    }

    @Override
    public void onError(int type, String message) {
        // Every failure closes the dialog and shows the message, whichever request it came from.
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), message);
    }

    @Override
    public void onGetProductsDataSuccess(OffLineProductDataResponseEntity responseEntity) {
        // Appends a server page to mData. Products that already have stored image data get cached
        // status and progress, and NEED_UPDATE when the stored update_time is older than the
        // server's.
        if (responseEntity != null && responseEntity.data != null) {
            List<String> allIds = OffLineProductForDownImgsDataSaver.getAllIds();
            // The ids are copied into a new list because allIds is cleared at the end of this
            // method.
            List<String> ids = new ArrayList<>();
            if (allIds != null && allIds.size() > 0) {
                for (String id : allIds) {
                    ids.add(id);
                }
            }
            if (responseEntity.data.data != null && responseEntity.data.data.size() > 0) {

                mData.addAll(responseEntity.data.data);
                for (OffLineProductDataEntity datum : responseEntity.data.data) {
                    if (ids.contains(datum.goods_id)) {
                        datum.isCached = true;
                        ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(datum);
                        datum.max = offLineProductImageUrls.size();
                        datum.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
                        if (datum.progress == datum.max) {
                            datum.status = DownloadEntity.Status.FINISHED;
                            LogUtils.e("点击商品资源已全部下载直接通知更新下载数量");
                            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                        }

                        // 判断是否已更新
                        if (allIds != null && allIds.size() > 0) {
                            for (String allId : allIds) {
                                if (allId.equals(datum.goods_id)) {
                                    OffLineProductForDownImgsData byGoodsId = OffLineProductForDownImgsDataSaver.getByGoodsId(allId);
                                    // A missing record keeps the scan going over the other ids
                                    // instead of stopping it.
                                    if (byGoodsId == null) {
                                        continue;
                                    }
                                    // The stored update_time is text. An unparsable value counts
                                    // as 0, so any positive server time marks the row NEED_UPDATE,
                                    // as does stored "150" against server 200.
                                    long updateTime = 0;
                                    try {
                                        updateTime = Long.parseLong(byGoodsId.update_time);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (updateTime < datum.update_time) {
                                        datum.status = DownloadEntity.Status.NEED_UPDATE;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
            // Example: current_page 3 with last_page 3 ends load-more.
            if (responseEntity.data.current_page >= responseEntity.data.last_page) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            if (allIds != null && allIds.size() > 0) {
                allIds.clear();
            }
        }
        // This runs even for a null response. The dialog closes and isPullRefresh resets only when
        // the adapter has rows.
        mAdapter.getLoadMoreModule().loadMoreComplete();
        if (mAdapter.getData().size() > 0) {
            isPullRefresh = false;
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity responseEntity) {

    }

    @Override
    public void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity responseEntity) {

    }

    @Override
    public void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity responseEntity) {

    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity responseEntity) {
        // Closed before the null check, so an empty response still removes the dialog.
        dismissLoadingDialog();
        if (responseEntity == null || responseEntity.data == null) {
            return;
        }
        // Only a response for the id the queue is waiting on moves the queue forward. Responses to
        // button taps leave it as it is.
        if (currentNeedToUpdateId != null && currentNeedToUpdateId.equals(responseEntity.data.goods_id)) {
            requestNextUpdate();
        }
        // 加入下载队列
        OffLineProductDataEntity offLineProductDataEntity = findProductByGoodsId(responseEntity.data.goods_id);
        // A product with no row is still passed on for download, without any row update.
        if (offLineProductDataEntity == null) {
            App.getInstance().toDownloadProduct(responseEntity.data);
            return;
        }
        offLineProductDataEntity.isCached = true;
        offLineProductDataEntity.status = DownloadEntity.Status.DOWNLOADING;
        ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(responseEntity.data);
        offLineProductDataEntity.max = offLineProductImageUrls.size();
        offLineProductDataEntity.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
        // A product with every image counted is marked FINISHED at once and is not tracked.
        // Otherwise its URLs are stored so that progress events can move its row.
        if (offLineProductDataEntity.progress == offLineProductDataEntity.max) {
            offLineProductDataEntity.status = DownloadEntity.Status.FINISHED;
            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
        } else {
            downloadUrls.put(responseEntity.data.goods_id, offLineProductImageUrls);
        }
        mAdapter.notifyDataSetChanged();
        // The download is started in both branches, even when every image is already counted.
        App.getInstance().toDownloadProduct(responseEntity.data);
    }

    /**
     * Returns the first row whose goods_id matches, or null if none does. TextUtils.equals allows
     * a null goods_id.
     */
    private OffLineProductDataEntity findProductByGoodsId(String goodsId) {
        for (OffLineProductDataEntity product : mData) {
            if (TextUtils.equals(product.goods_id, goodsId)) {
                return product;
            }
        }
        return null;
    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity responseEntity) {

    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity responseEntity) {

    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity responseEntity) {

    }

    @Override
    public void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity responseEntity) {

    }

    // 处理下载通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductToDownloadEvent(ToDownloadProductEvent event) {
        // type must already be set by initView, because a null type would throw here.
        if (!type.equals("1")) {
            return;
        }
        if (event.data == null || TextUtils.isEmpty(event.data.goods_id)) {
            return;
        }
        // Only the first row with the same goods_id is updated. This handler adds no URL entry, so
        // later progress for the row depends on an entry already being in downloadUrls.
        for (OffLineProductDataEntity mDatum : mData) {
            if (mDatum.goods_id.equals(event.data.goods_id)) {
                mDatum.isCached = true;
                mDatum.status = DownloadEntity.Status.DOWNLOADING;
                ArrayList<String> offLineProductImageUrls = App.getInstance().getOffLineProductImageUrls(event.data);
                mDatum.max = offLineProductImageUrls.size();
                mDatum.progress = App.getInstance().getProductImageDownloadedCountIncludeFailed(offLineProductImageUrls);
                if (mDatum.progress == mDatum.max) {
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                    mDatum.status = DownloadEntity.Status.FINISHED;
                }
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    // 进度刷新通知处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineDataDownloadProgressUpdateEvent(OffLineDataDownloadProgressUpdateEvent event) {
        // Serialises the whole event with Gson for the debug log.
        LogUtils.d("list product 页面收到OffLineDataDownloadProgressUpdateEvent : " + new Gson().toJson(event));
        // 只处理 list product 的通知，不含其他下载
        if (event.type != 0) {
            return;
        }
        if (TextUtils.isEmpty(event.url)) {
            return;
        }
        // Every cached row whose URL list contains the event's url is recounted, so rows that
        // share an image all move. Example: a list of 8 URLs with 8 counted gives FINISHED and
        // removes the entry.
        for (OffLineProductDataEntity mDatum : mData) {
            LogUtils.d("list product : " + mDatum.isCached);
            if (mDatum.isCached) {
                ArrayList<String> imgUrls = downloadUrls.get(mDatum.goods_id);
                if (imgUrls == null || !imgUrls.contains(event.url)) {
                    continue;
                }
                int productImageDownloadedCountIncludeFailed = App.getInstance().getProductImageDownloadedCountIncludeFailed(imgUrls);
                mDatum.max = imgUrls.size();
                mDatum.progress = productImageDownloadedCountIncludeFailed;
                LogUtils.d("list product 页面收到 更新UI数据 : max = " + mDatum.max + " . progress = " + mDatum.progress);
                if (productImageDownloadedCountIncludeFailed == imgUrls.size()) {
                    // 下载完成
                    mDatum.status = DownloadEntity.Status.FINISHED;
                    // 下载完成后，不再监听该商品的进度
                    downloadUrls.remove(mDatum.goods_id);
                    // 通知外侧刷新下载信息
                    EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOfflineDataListUIEvent(RefreshOfflineDataListUIEvent event) {
        // Acts only for type 0 after initView, and only the first time, because refreshedData is
        // never reset here.
        if (event.type == 0 && inited && !refreshedData) {
            refreshedData = true;
            initData();
            EventBusCenter.getInstance().post(new RefreshDownloadInfoUIEvent(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOffLineProductStartDownloadEvent(OnOffLineProductToDownloadEvent event) {
        // The product is appended as a new row with its URLs tracked, even when a row with the
        // same goods_id already exists.
        if (event.product == null) {
            return;
        }
        LogUtils.e("收到离线商品开始下载的通知");
        downloadUrls.put(event.product.goods_id, App.getInstance().getOffLineProductImageUrls(event.product));
        event.product.isCached = true;
        mData.add(event.product);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineDataDownloadFinishEvent(OfflineDataDownloadFinishEvent event) {
        // Sets max and progress to 100 so the first matching row shows as full, whatever its real
        // image count.
        if (event.type != 0 || TextUtils.isEmpty(event.id)) {
            return;
        }
        for (OffLineProductDataEntity mDatum : mData) {
            if (mDatum.goods_id.equals(event.id)) {
                mDatum.status = DownloadEntity.Status.FINISHED;
                mDatum.max = 100;
                mDatum.progress = 100;
                mDatum.progress4Pause = 100;
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
