/*
 * Shows the series of one product type as a flat list: a title row for each series, then rows of
 * that series' products, with sample series added after the regular goods. ProductGroupListPresent
 * loads the data and MyCartPresent adds items to the cart; both call back into this activity
 * through the two contract interfaces. setPresent must run before initData, because initData
 * starts the first request through mPresent. In offline mode the list keeps only products whose
 * data is saved locally and leaves out sample series. EventBus events undo a failed selection and
 * reload the list when the offline status changes.
 */
package cn.tellazo.fennebex.home.view;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetail4SeriesNewBinding;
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
import cn.tellazo.fennebex.home.view.adapter.ProductSeriesMultiTypeAdapter;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.utils.ListConverter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageProductTypeDetail4SeriesNewActivity extends MyBaseActivity<ActivityHomePageProductTypeDetail4SeriesNewBinding> implements ProductGroupListContract.View, MyCartContract.View {
    /**
     * Assigned only in setPresent; initData and the offline-status reload both call through it.
     */
    private ProductGroupListPresent mPresent;
    private ProductSeriesMultiTypeAdapter mAdapter;
    /**
     * One request object reused for every load; onGetSeriesDataSuccess advances its page and the
     * offline-status handler resets it to 1.
     */
    private GetProductGroupBO mBo;
    /**
     * The adapter's backing list, mutated in place, so each change needs a matching notify call on
     * mAdapter.
     */
    private List<ProductSeriesMultiTypeEntity> mData = new ArrayList<>();
    private MyCartPresent myCartPresent;
    /**
     * When non-null, onAddBatchCartSuccess toggles this whole series and refreshes only the row at
     * currentSeriesPosition instead of touching currentProductEntity.
     */
    private ProductSeries1Entity currentSeriesEntity;
    private int currentSeriesPosition;
    private MultiNameEntity mTitleEntity;
    private String id_2;
    private String title;
    private String zoneId;
    /**
     * Product last checked through the selection listener; batch-add success flips its selection,
     * and a matching AddProductToCartFailureEvent clears it.
     */
    private ProductSeriesMultiTypeEntity currentProductEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_product_type_detail4_series_new;
    }

    @Override
    protected void initView() {
        super.initView();
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        // Guarded because mTitleEntity comes from the intent in initData, which sets the title
        // again itself.
        if (mTitleEntity != null)
            binding.titleBar.title.setText(MultiNameEntity.getLocalName(mTitleEntity));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds mData itself rather than a copy, so later changes to mData show up
        // only after notify calls.
        mAdapter = new ProductSeriesMultiTypeAdapter(mData, false);
        mAdapter.setShowSeriesCheckbox(false);
        mAdapter.setCheckboxType(5);
        // Paging through the adapter stays off; a single request of up to 200 items is expected to
        // cover the whole list.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.addChildClickViewIds(R.id.checkbox);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.isLogin()) {
                boolean selected = mData.get(position).selected;
            } else {
                showToLoginDialog();
            }
        });

        // Only a newly selected product opens the type dialog. The sample flag is true only when
        // is_sample is exactly "1", so null, empty or "0" all pass false.
        mAdapter.setOnProductSelectedListener((item, selected) -> {
            if (UserManager.isLogin()) {
                if (selected) {
                    currentProductEntity = item;
                    LogUtils.e("item = " + new Gson().toJson(currentProductEntity));
                    getProductDetailAndPopTypeSelectDialog(item.id, !TextUtils.isEmpty(currentProductEntity.is_sample) && currentProductEntity.is_sample.equals("1"));
                }
            } else {
                showToLoginDialog();
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The "id" extra becomes the request type, and zoneId is used only for type "3".
        id_2 = getIntent().getStringExtra("id");
        zoneId = getIntent().getStringExtra("zoneId");
        mTitleEntity = (MultiNameEntity) getIntent().getSerializableExtra("title");
        binding.titleBar.title.setText(MultiNameEntity.getLocalName(mTitleEntity));

        mBo = new GetProductGroupBO();

        if (!TextUtils.isEmpty(id_2) && id_2.equals("3")) {
            mBo.zone_id = zoneId;
        }

        mBo.page = 1;
        // page_size also serves as the threshold in onGetSeriesDataSuccess: only a response with
        // at least 200 series turns load-more on and advances the page.
        mBo.page_size = 200;
        mBo.type = id_2;
        mBo.sample_type = 2;
        mPresent.getSeriesGroupData(mBo);

        // Set last, so an offline-status event that arrives before the first request cannot
        // trigger a reload with a null mBo.
        inited = true;
    }

    /**
     * Joins the series' product ids with commas: products a, b, c give "a,b,c". An empty or null
     * productList sends an empty string. The is_sample argument goes into sample_type, while
     * is_sample is always "0".
     */
    private void addToCart(ProductSeries1Entity item, String is_sample) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = "0";
        bo.sample_type = is_sample;
        StringBuilder ids = new StringBuilder("");
        if (item.productList != null) {
            for (ProductBriefInfoEntity temp : item.productList) {
                if (TextUtils.isEmpty(ids)) {
                    ids.append(temp.id);
                } else {
                    ids.append(",").append(temp.id);
                }
            }
        }
        bo.goods_ids = ids.toString();
        // The loading dialog shown here is dismissed in onAddBatchCartSuccess or in onError.
        this.showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    /**
     * Sends one id, or a ready-made comma list, in the same request shape as the series variant.
     */
    private void addToCart(String cid, String is_sample) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = "0";
        bo.sample_type = is_sample;
        bo.goods_ids = cid;
        this.showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    @Override
    public void setPresent(BasePresent present) {
        super.setPresent(present);
        // Both presenters are delivered through this one callback, so the runtime type decides
        // which field receives each.
        if (present instanceof ProductGroupListPresent) {
            this.mPresent = (ProductGroupListPresent) present;
        } else if (present instanceof MyCartPresent) {
            this.myCartPresent = (MyCartPresent) present;
        }
    }

    @Override
    public void onError(int type, String errMsg) {
        // The loading dialog is dismissed for every error, while the message is toasted only when
        // the app is online.
        super.onError(type, errMsg);
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE) {
            toast(errMsg);
        }
    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {

    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity temp) {
        dismissLoadingDialog();
        toast(temp.msg);
        // The series case wins over the single-product case. A series toggle also copies its new
        // state onto every product in it, so the row's checkboxes stay consistent.
        if (currentSeriesEntity != null) {
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.productList != null) {
                for (ProductBriefInfoEntity t : currentSeriesEntity.productList) {
                    t.selected = currentSeriesEntity.selected;
                }
            }
            mAdapter.notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null) {
            currentProductEntity.selected = !currentProductEntity.selected;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {
        // Page 1 replaces the list, and the early notify clears the view before new rows are
        // added.
        if (mBo.page == 1) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        if (entity != null && entity.data != null) {
            if (entity.data.goods != null) {
                // Offline filtering works on the response lists in place, before they are
                // flattened into rows.
                if (App.IS_OFFLINE_MODE) {
                    List<String> allProducts = OffLineProductForDownImgsDataSaver.getAllIds();
                    List<String> allSeries = OffLineSeriesForDownImgsDataSaver.getAllIds();

                    // Offline: keep only products whose data has been saved locally
                    List<String> removeByProductIds = new ArrayList<>();
                    if (allProducts != null && allProducts.size() > 0) {
                        for (String temp : allProducts) {
                            if (!TextUtils.isEmpty(temp) && !temp.equals("null")) {
                                removeByProductIds.add(temp);
                            }
                        }
                    }

                    if (allSeries != null && allSeries.size() > 0) {
                        for (String temp : allSeries) {
                            OffLineSeriesDataEntity dataSeries = OffLineSeriesForDownImgsDataSaver.getDataById(temp);
                            if (dataSeries.data != null && dataSeries.data.goodsList != null && dataSeries.data.goodsList.size() > 0) {
                                for (OffLineProductDataEntity product : dataSeries.data.goodsList) {
                                    if (!TextUtils.isEmpty(product.goods_id) && !product.goods_id.equals("null")) {
                                        // The contains check prevents the same id from being added
                                        // twice when it appears in several saved series.
                                        if (!removeByProductIds.contains(product.goods_id)) {
                                            removeByProductIds.add(product.goods_id);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    LogUtils.d("remove productIds = " + removeByProductIds.toString());
                    // Removal goes through the iterator, because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException. For example, a
                    // series with products p1 and p2 where only p2 is saved keeps just p2.
                    for (ProductSeries1Entity temp : entity.data.goods.data) {
                        if (temp.productList != null && temp.productList.size() > 0) {
                            for (Iterator<ProductBriefInfoEntity> iterator = temp.productList.iterator(); iterator.hasNext(); ) {
                                ProductBriefInfoEntity item = iterator.next();
                                LogUtils.d("remove check product = " + item.id);
                                if (!removeByProductIds.contains(item.id)) {
                                    iterator.remove();
                                    LogUtils.d("removed product = " + item.id);
                                }
                            }
                        }
                    }
                    // A series left with no products, or that had none to begin with, is dropped,
                    // so no title row appears without products under it.
                    for (Iterator<ProductSeries1Entity> iterator = entity.data.goods.data.iterator(); iterator.hasNext(); ) {
                        ProductSeries1Entity item = iterator.next();
                        if (item.productList == null || item.productList.size() == 0) {
                            iterator.remove();
                            LogUtils.d("remove series = " + item.id);
                        }
                    }

                    // Regular goods rows are tagged "0", and sample rows added later are tagged
                    // "1".
                    mData.addAll(processDataToFloatData(entity.data.goods.data, "0"));
                } else {
                    mData.addAll(processDataToFloatData(entity.data.goods.data, "0"));
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                // Load-more is enabled only for a full page, for example exactly 200 or more
                // series; 199 disables it.
                mAdapter.getLoadMoreModule().setEnableLoadMore(entity.data.goods.data.size() >= mBo.page_size);

                if (entity.data.goods.data.size() >= mBo.page_size) {
                    mBo.page++;
                }
            }

            // If both goods and samples return full pages, the page counter advances twice in one
            // response, for example from 1 to 3.
            if (entity.data.sample != null) {
                for (ProductSeries1Entity temp : entity.data.sample.data) {
                    for (ProductBriefInfoEntity t : temp.sampleList) {
                        // Marks the source products as samples. The flattened rows get their flag
                        // from the isSample argument instead.
                        t.is_sample = "1";
                    }
                }

                // Offline mode shows no sample series, but the adapter is still refreshed and the
                // paging state is still updated below.
                if (!App.IS_OFFLINE_MODE) {
                    mData.addAll(processDataToFloatData(entity.data.sample.data, "1"));
                }
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(entity.data.sample.data.size() >= mBo.page_size);
                if (entity.data.sample.data.size() >= mBo.page_size) {
                    mBo.page++;
                }
            }
        }
    }

    /**
     * Flattens series into adapter rows. Each series gives one ITEM_TYPE_TITLE row, then one
     * ITEM_TYPE_PRODUCTS row for each list returned by ListConverter.toFixedDimensionList, holding
     * a new entity per product. Every generated row starts unselected and carries the given sample
     * flag.
     */
    private ArrayList<ProductSeriesMultiTypeEntity> processDataToFloatData(List<ProductSeries1Entity> data, String isSample) {
        ArrayList<ProductSeriesMultiTypeEntity> result = new ArrayList<>();
        for (ProductSeries1Entity entity : data) {
            ProductSeriesMultiTypeEntity multiTypeEntity = new ProductSeriesMultiTypeEntity();
            multiTypeEntity.itemType = ProductSeriesMultiTypeEntity.ITEM_TYPE_TITLE;
            multiTypeEntity.id = entity.id;
            multiTypeEntity.selected = false;
            multiTypeEntity.is_sample = isSample;
            // Name fallback order is name, then series_name, then child_series_name. If all three
            // are null, the title row keeps the entity's default name.
            if (entity.name != null) {
                multiTypeEntity.name = entity.name;
            } else if (entity.series_name != null) {
                multiTypeEntity.name = entity.series_name;
            } else if (entity.child_series_name != null) {
                multiTypeEntity.name = entity.child_series_name;
            }
            result.add(multiTypeEntity);

            // Products of a series are grouped into rows of six
            if (entity.productList != null && entity.productList.size() > 0) {
                List<List<ProductBriefInfoEntity>> rows = ListConverter.toFixedDimensionList(entity.productList, 6);
                // If the converter returns null, the series shows only its title row.
                if (rows != null) {
                    for (List<ProductBriefInfoEntity> temp : rows) {
                        ProductSeriesMultiTypeEntity multiTypeEntity1 = new ProductSeriesMultiTypeEntity();
                        multiTypeEntity1.itemType = ProductSeriesMultiTypeEntity.ITEM_TYPE_PRODUCTS;
                        multiTypeEntity1.products = new ArrayList<>();
                        multiTypeEntity1.is_sample = isSample;

                        for (ProductBriefInfoEntity product : temp) {
                            ProductSeriesMultiTypeEntity multiTypeEntity2 = new ProductSeriesMultiTypeEntity();
                            multiTypeEntity2.id = product.id;
                            multiTypeEntity2.img = product.thumbnail;
                            multiTypeEntity2.name = product.name;
                            multiTypeEntity2.selected = false;
                            multiTypeEntity2.is_sample = isSample;
                            multiTypeEntity1.products.add(multiTypeEntity2);
                        }

                        result.add(multiTypeEntity1);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {

    }

    @Override
    protected boolean isEventBus() {
        // Turns on the base class's EventBus handling, which the two @Subscribe handlers below
        // depend on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        // Only the product currently being added is reset, and only when the event's productId
        // matches it; failures for other products are ignored.
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Set at the end of initData and read by the offline-status handler.
     */
    private boolean inited;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        // Reloads from page 1 with the same request, so onGetSeriesDataSuccess clears the list and
        // applies or skips offline filtering according to the new mode.
        if (inited) {
            mBo.page = 1;
            mPresent.getSeriesGroupData(mBo);
        }
    }
}
