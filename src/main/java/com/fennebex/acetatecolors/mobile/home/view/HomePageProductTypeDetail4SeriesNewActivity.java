/*
 * Shows product series as a list in which each series becomes a title row followed by rows of
 * product thumbnails. initData builds a GetProductGroupBO from the launch intent and asks
 * ProductGroupListPresent for series data. onGetSeriesDataSuccess then trims that data, in offline
 * mode, to downloaded products, and flattens it through processDataToFloatData into mData, the
 * list the adapter renders. Choosing a product while logged in records it as currentProductEntity
 * and opens a type-selection dialog. Cart results from MyCartPresent flip selection state in
 * onAddBatchCartSuccess, and EventBus events undo a failed add or reload the list when offline
 * mode changes.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesMultiTypeEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.utils.ListConverter;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductSeriesMultiTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageProductTypeDetail4SeriesNewActivity extends MyBasePortraitActivity<ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding>
        implements ProductGroupListContract.View, MyCartContract.View {

    /**
     * Request reused for every reload; its page field is reset to 1 for a fresh load and bumped
     * after a full page.
     */
    private GetProductGroupBO mBo;
    private String id_2;
    private ProductGroupListPresent mPresent;
    private ProductSeriesMultiTypeAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so every change here must be
     * followed by a notify call on mAdapter.
     */
    private List<ProductSeriesMultiTypeEntity> mData = new ArrayList<>();
    private String title;
    private ProductSeries1Entity currentSeriesEntity;
    /**
     * Adapter position refreshed by notifyItemChanged after a batch add succeeds for a whole
     * series.
     */
    private int currentSeriesPosition;
    private ProductSeriesMultiTypeEntity currentProductEntity;
    private String zoneId;
    private MyCartPresent myCartPresent;

    /**
     * Set only at the end of initData, so an offline-status event that arrives earlier does not
     * issue a request with a null mBo.
     */
    private boolean inited = false;
    private MultiNameEntity mTitleEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_product_type_detail4_series_new_portrait;
    }

    @Override
    protected void initView() {
        super.initView();

        // Each presenter is created with this activity as its view; mPresent and myCartPresent are
        // assigned only in setPresent, and initData calls mPresent, so it must already be set by
        // then.
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        // mTitleEntity is filled in initData, so this branch sets the title only if that value is
        // already present when initView runs.
        if (mTitleEntity != null) {
            binding.titleBar.title.setText(MultiNameEntity.getLocalName(mTitleEntity));
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductSeriesMultiTypeAdapter(mData, false);
        mAdapter.setShowSeriesCheckbox(false);
        mAdapter.setCheckboxType(5);

        // Loading more is switched off here; onGetSeriesDataSuccess may switch it back on when a
        // response fills a whole page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);

        mAdapter.addChildClickViewIds(R.id.checkbox);
        // Tapping a row checkbox only checks login: a logged-out user gets the login dialog, and a
        // logged-in tap changes nothing here.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.isLogin()) {
                boolean selected = mData.get(position).selected;
            } else {
                showToLoginDialog();
            }
        });
        // Only a selection while logged in does anything; deselecting is ignored. The second
        // argument is true only when the product's is_sample is exactly "1", so a null or empty
        // value counts as not a sample.
        mAdapter.setOnProductSelectedListener((item, selected) -> {
            if (UserManager.isLogin()) {
                if (selected) {
                    currentProductEntity = item;
                    LogUtils.e("item = " + new Gson().toJson(currentProductEntity));
                    getProductDetailAndPopTypeSelectDialog(
                            item.id, !TextUtils.isEmpty(currentProductEntity.is_sample)
                                    && currentProductEntity.is_sample.equals("1"));
                }
            } else {
                showToLoginDialog();
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();

        // The "id" extra becomes the request type; zoneId is sent only when that type is "3".
        id_2 = intent.getStringExtra("id");
        zoneId = intent.getStringExtra("zoneId");
        mTitleEntity = (MultiNameEntity) intent.getSerializableExtra("title");
        binding.titleBar.title.setText(MultiNameEntity.getLocalName(mTitleEntity));

        mBo = new GetProductGroupBO();
        if (!TextUtils.isEmpty(id_2)
                && id_2.equals("3")) {
            mBo.zone_id = zoneId;
        }
        mBo.page = 1;
        mBo.type = id_2;
        // A page size of 1000 with page 1 normally fetches everything in one response; later pages
        // are requested only if a section returns at least 1000 series.
        mBo.page_size = 1000;
        mBo.sample_type = 2;

        mPresent.getSeriesGroupData(mBo);
        // Marked after the first request is sent, which lets onAppOffLineStatusChangedEvent start
        // issuing reloads.
        inited = true;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Adds every product of a series in one batch call. is_sample is always "0", and the caller's
     * sample flag goes into sample_type instead. Product ids p1, p2, p3 become "p1,p2,p3"; a null
     * productList sends an empty string.
     */
    private void addToCart(ProductSeries1Entity item, String is_sample) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = "0";
        bo.sample_type = is_sample;

        StringBuilder stringBuilder = new StringBuilder("");
        if (item.productList != null) {
            for (ProductBriefInfoEntity product : item.productList) {
                // An empty builder means no id has been written yet, so the first id gets no
                // leading comma.
                if (TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(product.id);
                } else {
                    stringBuilder.append(",")
                            .append(product.id);
                }
            }
        }
        bo.goods_ids = stringBuilder.toString();
        // The loading dialog is closed in onAddBatchCartSuccess or onError.
        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    /**
     * Single-product form of the batch add: the id is sent as the whole goods_ids value.
     */
    private void addToCart(String id, String is_sample) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = "0";
        bo.sample_type = is_sample;
        bo.goods_ids = id;

        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    @Override
    public void setPresent(BasePresent present) {
        super.setPresent(present);
        if (present instanceof ProductGroupListPresent) {
            mPresent = (ProductGroupListPresent) present;
        } else if (present instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) present;
        }
    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity productGroupResponseEntity) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity productSeriesResponseEntity) {
        // A page-1 load replaces the list. The list is cleared before the null check, so an empty
        // or failed response leaves the screen blank.
        if (mBo.page == 1) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        if (productSeriesResponseEntity == null
                || productSeriesResponseEntity.data == null) {
            return;
        }

        if (productSeriesResponseEntity.data.goods != null) {
            // Offline, only products available on the device are kept. Their ids come from the
            // downloaded-product store plus the goods of every downloaded series, dropping empty
            // ids and the literal text "null" and keeping each id once.
            if (App.IS_OFFLINE_MODE) {

                List<String> productIds = OffLineProductForDownImgsDataSaver.getAllIds();
                List<String> seriesIds = OffLineSeriesForDownImgsDataSaver.getAllIds();

                List<String> checkProductIds = new ArrayList<>();

                if (productIds != null
                        && productIds.size() > 0) {
                    for (String productId : productIds) {
                        if (!TextUtils.isEmpty(productId)
                                && !productId.equals("null")) {
                            checkProductIds.add(productId);
                        }
                    }
                }
                if (seriesIds != null
                        && seriesIds.size() > 0) {
                    for (String seriesId : seriesIds) {
                        OffLineSeriesDataEntity seriesData = OffLineSeriesForDownImgsDataSaver.getDataById(seriesId);

                        if (seriesData.data != null
                                && seriesData.data.goodsList != null
                                && seriesData.data.goodsList.size() > 0) {
                            for (OffLineProductDataEntity productDataEntity : seriesData.data.goodsList) {
                                if (!TextUtils.isEmpty(productDataEntity.goods_id)
                                        && !productDataEntity.goods_id.equals("null")
                                        && !checkProductIds.contains(productDataEntity.goods_id)) {
                                    checkProductIds.add(productDataEntity.goods_id);
                                }
                            }
                        }
                    }
                }
                LogUtils.d("remove productIds = " + checkProductIds.toString());

                // Drops products whose id is not in the downloaded set. For example, a series with
                // p1 and p2 where only p2 was downloaded keeps just p2.
                for (ProductSeries1Entity series : productSeriesResponseEntity.data.goods.data) {
                    if (series.productList != null
                            && series.productList.size() > 0) {
                        Iterator<ProductBriefInfoEntity> it = series.productList.iterator();
                        while (it.hasNext()) {
                            ProductBriefInfoEntity product = it.next();
                            LogUtils.d("remove check product = " + product.id);
                            if (!checkProductIds.contains(product.id)) {
                                it.remove();
                                LogUtils.d("removed product = " + product.id);
                            }
                        }
                    }
                }

                // A second pass removes series left with no products, including any whose
                // productList was null, so no header row appears without products under it.
                Iterator<ProductSeries1Entity> iterator = productSeriesResponseEntity.data.goods.data.iterator();
                while (iterator.hasNext()) {
                    ProductSeries1Entity series = iterator.next();
                    if (series.productList == null
                            || series.productList.size() == 0) {
                        iterator.remove();
                        LogUtils.d("remove series = " + series.id);
                    }
                }

                List<ProductSeriesMultiTypeEntity> processDataToFloatDatas = processDataToFloatData(
                        productSeriesResponseEntity.data.goods.data, "0");
                mData.addAll(processDataToFloatDatas);
            } else {
                List<ProductSeriesMultiTypeEntity> processDataToFloatDatas = processDataToFloatData(
                        productSeriesResponseEntity.data.goods.data, "0");
                mData.addAll(processDataToFloatDatas);
            }

            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // Load-more and the page bump depend on how many series this section returned. With
            // page_size 1000, a response of 1000 series moves mBo.page from 1 to 2.
            mAdapter.getLoadMoreModule().setEnableLoadMore(
                    productSeriesResponseEntity.data.goods.data.size() >= mBo.page_size);
            if (productSeriesResponseEntity.data.goods.data.size() >= mBo.page_size) {
                mBo.page++;
            }

        }
        // Sample series are flagged and then appended after the goods, online only. Each section
        // updates load-more and mBo.page on its own count, so both sections can bump the page in
        // the same response.
        if (productSeriesResponseEntity.data.sample != null) {
            for (ProductSeries1Entity entity : productSeriesResponseEntity.data.sample.data) {
                if (entity == null
                        || entity.sampleList == null) {
                    continue;
                }
                Iterator<ProductBriefInfoEntity> iterator = entity.sampleList.iterator();
                while (iterator.hasNext()) {
                    // The is_sample flag is set on every entry of each series' sampleList; null
                    // series or lists are skipped.
                    iterator.next().is_sample = "1";
                }
            }
            if (!App.IS_OFFLINE_MODE) {
                List<ProductSeriesMultiTypeEntity> processDataToFloatDatas = processDataToFloatData(
                        productSeriesResponseEntity.data.sample.data, "1");
                mData.addAll(processDataToFloatDatas);
            }

            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().setEnableLoadMore(
                    productSeriesResponseEntity.data.sample.data.size() >= mBo.page_size);
            if (productSeriesResponseEntity.data.sample.data.size() >= mBo.page_size) {
                mBo.page++;
            }
        }

    }

    /**
     * Flattens series into adapter rows. Each series yields one title entry, then one products
     * entry per sub-list returned by toFixedDimensionList. A series with no products yields only
     * its title, and every entry carries the is_sample argument.
     */
    private ArrayList<ProductSeriesMultiTypeEntity> processDataToFloatData(List<ProductSeries1Entity> data, String is_sample) {
        ArrayList<ProductSeriesMultiTypeEntity> list = new ArrayList<>();
        for (ProductSeries1Entity series : data) {
            ProductSeriesMultiTypeEntity header = new ProductSeriesMultiTypeEntity();
            header.itemType = ProductSeriesMultiTypeEntity.ITEM_TYPE_TITLE;
            header.id = series.id;
            header.selected = false;
            header.is_sample = is_sample;
            // The title falls back from name to series_name to child_series_name; if all three are
            // null, the header name stays unset.
            if (series.name != null) {
                header.name = series.name;
            } else if (series.series_name != null) {
                header.name = series.series_name;
            } else if (series.child_series_name != null) {
                header.name = series.child_series_name;
            }
            list.add(header);

            if (series.productList != null
                    && series.productList.size() > 0) {
                // Split products into rows of six.
                List<List<ProductBriefInfoEntity>> rows = ListConverter.toFixedDimensionList(series.productList, 6);
                if (rows != null) {
                    for (List<ProductBriefInfoEntity> row : rows) {
                        ProductSeriesMultiTypeEntity rowEntity = new ProductSeriesMultiTypeEntity();
                        rowEntity.itemType = ProductSeriesMultiTypeEntity.ITEM_TYPE_PRODUCTS;
                        rowEntity.products = new ArrayList<>();
                        rowEntity.is_sample = is_sample;
                        for (ProductBriefInfoEntity product : row) {
                            ProductSeriesMultiTypeEntity productEntity = new ProductSeriesMultiTypeEntity();
                            productEntity.id = product.id;
                            // The product's thumbnail is the image the row shows; every entry
                            // starts unselected.
                            productEntity.img = product.thumbnail;
                            productEntity.name = product.name;
                            productEntity.selected = false;
                            productEntity.is_sample = is_sample;

                            rowEntity.products.add(productEntity);
                        }

                        list.add(rowEntity);
                    }
                }
            }
        }

        return list;
    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity colorsDataResponseEntity) {

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity resultResponseEntity) {

    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity baseResponseEntity) {
        // The server message is shown whatever the outcome. A remembered series takes priority
        // over a single product: its selection flips and is copied to all its products, and only
        // its row is redrawn. Otherwise the current product flips and the whole list is redrawn.
        dismissLoadingDialog();
        toast(baseResponseEntity.msg);
        if (currentSeriesEntity != null) {
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.productList != null) {
                for (ProductBriefInfoEntity p : currentSeriesEntity.productList) {
                    p.selected = currentSeriesEntity.selected;
                }
            }

            mAdapter.notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null) {
            currentProductEntity.selected = !currentProductEntity.selected;
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity myCartResponseEntity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        dismissLoadingDialog();
        // The loading dialog is always closed, but the error message is shown only in online mode.
        if (!App.IS_OFFLINE_MODE) {
            toast(msg);
        }
    }


    /**
     * Runs on the main thread and unticks the current product only if the failed add was for that
     * product's id, so a failure for any other product leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        if (currentProductEntity != null
                && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        if (inited) {
            mBo.page = 1;
            mPresent.getSeriesGroupData(mBo);
        }
    }
}
