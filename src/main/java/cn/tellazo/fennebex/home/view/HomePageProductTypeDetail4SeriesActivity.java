/*
 * Lists the product series of one home-page category, fetched with
 * ProductGroupListPresent.getSeriesGroupData. The category type comes from the "id" extra, and
 * zoneId is added when the type is "3". Online, both stock series and sample series are appended.
 * Offline, stock series are cut down to products whose ids were saved by the offline data savers,
 * series left empty are dropped, and samples are not shown. Selecting a product while online and
 * logged in records it as currentProductEntity and opens the type-select dialog. Cart results and
 * failure events then flip or clear selection flags. An offline-status change reloads from page 1,
 * but only after initData has run.
 */
package cn.tellazo.fennebex.home.view;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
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
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetail4SeriesBinding;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.home.view.adapter.ProductSeries1Adapter;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageProductTypeDetail4SeriesActivity extends MyBaseActivity<ActivityHomePageProductTypeDetail4SeriesBinding> implements ProductGroupListContract.View, MyCartContract.View {

    /**
     * Category type taken from the "id" extra; "3" means the list is filtered by zoneId.
     */
    private String id_2;
    private MultiNameEntity mTitleEntity;
    private ProductGroupListPresent mPresent;
    private ProductSeries1Adapter mAdapter;
    private List<ProductSeries1Entity> mData = new ArrayList<>();
    private GetProductGroupBO mBo;
    private String title;
    private String zoneId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_product_type_detail4_series;
    }

    @Override
    protected void initView() {
        // The base setup runs before this screen's own views are configured.
        super.initView();

        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        // Sets the title only if it has already been read; initData sets it again once the extra
        // is read.
        if (mTitleEntity != null)
            binding.titleBar.title.setText(MultiNameEntity.getLocalName(mTitleEntity));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductSeries1Adapter(mData, false);
        mAdapter.setShowSeriesCheckbox(false);
        mAdapter.setCheckboxType(5);

        // Paging starts switched off; onGetSeriesDataSuccess switches it on only when a full page
        // comes back.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        //添加项目item中checkbox的item id 用于点击事件的添加
        mAdapter.addChildClickViewIds(R.id.checkbox);

        //添加点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks on the checkbox view prompt for login when the user is not logged in.
            if (UserManager.isLogin()) {
                ProductSeries1Entity seriesItemEntity = mData.get(position);
                boolean selected = seriesItemEntity.selected;
            } else {
                showToLoginDialog();
            }
        });

        //添加选中/取消选中的监听事件
        mAdapter.setOnProductSelectedListener((productsList, isSelected) -> {
            // Offline, selection only shows a "not available" toast. Logged out, it shows the
            // login dialog. Only selecting, never deselecting, fetches details. The first product
            // in the list is used, and an is_sample of "1" (set on sample items below) opens the
            // dialog in sample mode.
            if (!App.IS_OFFLINE_MODE) {
                if (UserManager.isLogin()) {
                    if (isSelected) {
                        this.currentProductEntity = productsList.get(0);
                        getProductDetailAndPopTypeSelectDialog(((ProductBriefInfoEntity) productsList.get(0)).id, !TextUtils.isEmpty(currentProductEntity.is_sample) && currentProductEntity.is_sample.equals("1"));
                    }
                } else {
                    showToLoginDialog();
                }
            } else {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        // The series title extra is read here as a MultiNameEntity, so the caller must put one
        // under "title".
        id_2 = getIntent().getStringExtra("id");
        zoneId = getIntent().getStringExtra("zoneId");
        mTitleEntity = (MultiNameEntity) getIntent().getSerializableExtra("title");
        binding.titleBar.title.setText(MultiNameEntity.getLocalName(mTitleEntity));

        mBo = new GetProductGroupBO();
        // Same rule as the home screen: only type "3" sends a zone id.
        if (!TextUtils.isEmpty(id_2) && id_2.equals("3")) {
            mBo.zone_id = zoneId;
        }
        mBo.page = 1;
        mBo.type = id_2;
        // Requests start at page 1; onGetSeriesDataSuccess clears the list whenever the current
        // page is 1.
        mBo.sample_type = 2;//样品和现货都要列出来
        mPresent.getSeriesGroupData(mBo);

        // Lets the offline-status handler know that mBo and mPresent are ready.
        inited = true;
    }

    @Override
    public void setPresent(BasePresent present) {
        // Calls the base class first, then keeps each presenter by its runtime class.
        super.setPresent(present);
        if (present instanceof ProductGroupListPresent)
            this.mPresent = (ProductGroupListPresent) present;
        else if (present instanceof MyCartPresent)
            this.myCartPresent = (MyCartPresent) present;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        dismissLoadingDialog();
        // The loading dialog is always closed, but in offline mode the error toast is suppressed.
        if (!App.IS_OFFLINE_MODE)
            toast(msg);
    }

    private MyCartPresent myCartPresent;

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {

    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    private int currentSeriesPosition;
    private ProductSeries1Entity currentSeriesEntity;

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {
        // Runs before the null check, so refreshing page 1 empties the list even when the response
        // has no data.
        if (mBo.page == 1) {
            mData.clear();
            mAdapter.notifyDataSetChanged();
        }

        if (entity == null || entity.data == null)
            return;

        if (entity.data.goods != null) {
            if (App.IS_OFFLINE_MODE) {
                // Offline, a product counts as available if its id was saved by the product saver
                // or it appears in any saved series; empty ids and the literal "null" are ignored.
                List<String> idList2 = OffLineProductForDownImgsDataSaver.getAllIds();
                List<String> seriesList = OffLineSeriesForDownImgsDataSaver.getAllIds();

                List<String> allProductIds = new ArrayList<>();
                if (idList2 != null && idList2.size() > 0) {
                    for (String id : idList2) {
                        if (TextUtils.isEmpty(id) || id.equals("null"))
                            continue;
                        allProductIds.add(id);
                    }
                }

                // Saved series ids are added only if not already present, so a product saved both
                // ways appears once.
                for (String seriesId : seriesList) {
                    OffLineSeriesDataEntity seriesDataEntity = OffLineSeriesForDownImgsDataSaver.getDataById(seriesId);
                    if (seriesDataEntity.data != null && seriesDataEntity.data.goodsList != null && seriesDataEntity.data.goodsList.size() > 0) {
                        for (OffLineProductDataEntity productDataEntity : seriesDataEntity.data.goodsList) {
                            if (TextUtils.isEmpty(productDataEntity.goods_id) || productDataEntity.goods_id.equals("null"))
                                continue;
                            //productDataEntity是已经下载过数据的产品，如果当前allProductIds不包含，那么就把allProductIds也添加进去
                            if (!allProductIds.contains(productDataEntity.goods_id))
                                allProductIds.add(productDataEntity.goods_id);
                        }
                    }
                }

                LogUtils.d("remove productIds = " + allProductIds.toString());

                //判断是不是有需要判断系列信息，以及过滤掉系类信息中没下载过的产品
                for (ProductSeries1Entity item : entity.data.goods.data) {
                    // Iterator.remove allows removing entries during the loop without a
                    // ConcurrentModificationException.
                    if (item.productList != null && item.productList.size() > 0) {

                        Iterator<ProductBriefInfoEntity> productBriefInfoEntityIterator = item.productList.iterator();
                        while (productBriefInfoEntityIterator.hasNext()) {
                            ProductBriefInfoEntity productBriefInfoEntity = productBriefInfoEntityIterator.next();
                            LogUtils.d("remove check product = " + productBriefInfoEntity.id);
                            if (!allProductIds.contains(productBriefInfoEntity.id)) {//如果数据库当前这个产品已经下载过数据就包含
                                productBriefInfoEntityIterator.remove();

                                LogUtils.d("removed product = " + productBriefInfoEntity.id);
                            }
                        }
                    }
                }

                // Example: a series holding products A and B, where only A was saved, keeps only
                // A. If neither was saved, the series is removed here.
                Iterator<ProductSeries1Entity> itemEntityIterator = entity.data.goods.data.iterator();
                while (itemEntityIterator.hasNext()) {
                    ProductSeries1Entity seriesItemEntity = itemEntityIterator.next();
                    //没有产品的系列理由要被删除掉
                    if (seriesItemEntity.productList == null || seriesItemEntity.productList.size() == 0) {
                        itemEntityIterator.remove();

                        LogUtils.d("remove series = " + seriesItemEntity.id);
                    }
                }

                mData.addAll(entity.data.goods.data);
            } else
                mData.addAll(entity.data.goods.data);
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // A full page (size at least page_size) turns on load-more and moves to the next page.
            // For example, with a page_size of 20, a reply of 20 series advances to page 2, while
            // 15 turns paging off.
            mAdapter.getLoadMoreModule().setEnableLoadMore(entity.data.goods.data.size() >= mBo.page_size);
            if (entity.data.goods.data.size() >= mBo.page_size)
                mBo.page++;
        }

        if (entity.data.sample != null) {
            // Marking each sample is what lets the selection listener pass sample mode as true.
            for (ProductSeries1Entity seriesItemEntity : entity.data.sample.data) {
                for (ProductBriefInfoEntity item : seriesItemEntity.sampleList) {
                    item.is_sample = "1";
                }
            }

            // Samples are shown only online, but the load-more setting and page counter are still
            // updated. When both blocks run, this block's load-more setting is the one that stays.
            if (!App.IS_OFFLINE_MODE)
                mData.addAll(entity.data.sample.data);
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.getLoadMoreModule().setEnableLoadMore(entity.data.sample.data.size() >= mBo.page_size);
            if (entity.data.sample.data.size() >= mBo.page_size)
                mBo.page++;
        }
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity2) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity2) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        // On a successful batch add, shows the server message, then flips the selection of
        // whichever current series or product is set.
        dismissLoadingDialog();
        toast(entity.msg);

        if (currentSeriesEntity != null) {
            // Every product in the series takes the series flag, and only that row is redrawn.
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.productList != null) {
                for (ProductBriefInfoEntity item : currentSeriesEntity.productList) {
                    item.selected = currentSeriesEntity.selected;
                }
            }
            mAdapter.notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null) {
            // A single product has no stored position, so the whole list is redrawn.
            currentProductEntity.selected = !currentProductEntity.selected;
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addToCart(ProductSeries1Entity item, String isSample) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = "0";

        bo.sample_type = isSample;
        StringBuilder sb = new StringBuilder("");
        if (item.productList != null) {
            for (ProductBriefInfoEntity productBriefInfoEntity : item.productList) {
                if (TextUtils.isEmpty(sb)) {
                    sb.append(productBriefInfoEntity.id);
                } else {
                    sb.append(",").append(productBriefInfoEntity.id);
                }
            }
        }
        bo.goods_ids = sb.toString();
        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    private void addToCart(String goodsId, String isSample) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = "0";

        bo.sample_type = isSample;
        bo.goods_ids = goodsId;

        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    /**
     * The product last selected through the selection listener; the cart callbacks and the failure
     * event act on it.
     */
    private ProductBriefInfoEntity currentProductEntity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        // Only a failure for the product last selected clears its checkbox; failures for other
        // products are ignored.
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private boolean inited = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        if (inited) {
            // Going back to page 1 makes onGetSeriesDataSuccess clear the list and rebuild it,
            // adding or removing the offline filter to match the new status.
            mBo.page = 1;
            mPresent.getSeriesGroupData(mBo);
        }
    }

    @Override
    protected boolean isEventBus() {
        // Turns on event-bus registration so the two @Subscribe handlers receive events.
        return true;
    }
}
