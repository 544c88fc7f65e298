/*
 * Shows one product or sample series on a portrait detail screen, using either the server or data
 * cached for offline use. initView reads the intent extras, sets up the SKU grids and the
 * structure list, and registers four presenters whose instances come back through setPresent.
 * initData then either reads cached entities from MMKVManager or asks the presenters for the
 * detail; the success callbacks fill the top view and request related SKUs or related products.
 * Every SKU choice, from a grid or from the top view, ends in changeRelativeSku, which updates
 * currentSku and the structure images and fetches material details. Click handling covers
 * download, share, collect, comment and add-to-cart, and all but add-to-cart are blocked while
 * offline mode is on.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.BannerEntity;
import cn.tellazo.fennebex.app.common.entity.CollectProductSuccessEvent;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.entity.ToDownloadProductEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityProductDetailPortraitBinding;
import cn.tellazo.fennebex.home.contract.ProductDetailContract;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeProductsBO;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeSkuBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductStructureEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuPageEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailBO;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ThicknessEntity;
import cn.tellazo.fennebex.home.present.ProductDetailPresent;
import cn.tellazo.fennebex.mine.contract.CollectionContract;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.CollectionFoldersResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleGoodsEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.ProductInCollectionFolderListResponseEntity;
import cn.tellazo.fennebex.mine.present.CollectionPresent;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;
import cn.tellazo.fennebex.utils.ClipBoardUtils;
import cn.tellazo.fennebex.utils.CollectFolderDialogUtils;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.customerview.CustomerProductDetailTopView;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductListAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductStructureAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.SkuListAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ThicknessAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Implements four presenter view contracts, so one activity receives the callbacks for product
 * detail, cart, collection folders and single-item offline downloads. Many callbacks required by
 * those contracts are left empty because this screen does not use their results.
 */
public class ProductDetailActivity extends MyBasePortraitActivity<ActivityProductDetailPortraitBinding> implements ProductDetailContract.View,
        MyCartContract.View, CollectionContract.View, OffLineSingleContract.View {

    /**
     * Presenter fields are filled only through setPresent, by type. initData and the click
     * handlers call them, so each must have been delivered before those paths run.
     */
    private ProductDetailPresent mPresent;
    private MyCartPresent myCartPresent;
    private CollectionPresent collectionPresent;
    private OffLineSinglePresent offLineSinglePresent;


    /**
     * Two grids share the same adapter class: the first group of related SKUs goes into the
     * colour-front grid and the second group into the temple grid.
     */
    private SkuListAdapter colorFrontAdapter;
    private SkuListAdapter templeAdapter;
    private ThicknessAdapter thicknessAdapter;
    private ProductStructureAdapter productStructureAdapter;

    /**
     * These lists are passed to the adapter constructors, so the adapters render whatever is
     * appended here once notifyDataSetChanged is called. They are only ever appended to, never
     * cleared.
     */
    private List<ProductDetailPageEntity.SKU> colorFrontData = new ArrayList<>();
    private List<ProductDetailPageEntity.SKU> templeData = new ArrayList<>();

    /**
     * Folders offered by the collect dialog, filled from the first page of the folder list request
     * in initData.
     */
    private List<CollectFolderDialogUtils.CollectFolderEntity> collectFolders = new ArrayList<>();

    /**
     * Folder used when the dialog returns the placeholder id "-1". It stays null until the folder
     * list arrives, and in that case collect is sent with a null folder id.
     */
    private CollectFolderDialogUtils.CollectFolderEntity defaultFolder;

    private CustomerProductDetailTopView topView;

    /**
     * Request body for the online detail call, carrying the intent's id and series id.
     */
    private ProductDetailBO mBo = new ProductDetailBO();

    private ArrayList<BannerEntity> mBanners = new ArrayList<>();

    /**
     * Value of the "id" intent extra. For the "sample" type it is sent as sample_series_id, and
     * otherwise as goods_id.
     */
    private String id_2;
    private String seriesId;
    /**
     * Either "normal" or "sample" in the branches below. A missing extra is reset to "normal" in
     * initView, and any other non-empty value falls through to the non-sample paths in most
     * branches.
     */
    private String mType = "normal";
    /**
     * Chooses the offline lookup: when true, the product is searched for inside the cached series
     * given by seriesId; when false, it is read by its own id.
     */
    private boolean productIsInSeries = false;

    /**
     * Full SKU list of the current product. changeSku and changeProductSku search it by id, so it
     * must be set by setProductData or onGetDetailSuccess before either runs.
     */
    public List<ProductDetailPageEntity.SKU> mGoodsSkuList;
    /**
     * SKU last passed to changeRelativeSku; addToCart reads its id.
     */
    private ProductDetailPageEntity.SKU currentSku;

    /**
     * Subtitle view used as the second header of the related product list. It is inflated only for
     * the "sample" type and stays null otherwise.
     */
    private View productInPorjectTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail_portrait;
    }

    /**
     * Creates the presenters, reads the extras and builds every list and the top view. initData
     * then relies on topView, the adapters and mType being ready.
     */
    @Override
    protected void initView() {
        super.initView();

        // Each presenter is created with this activity as its view and registered as a lifecycle
        // observer. No references are kept here; the fields are set in setPresent.
        getLifecycle().addObserver(new ProductDetailPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new CollectionPresent(this));
        getLifecycle().addObserver(new OffLineSinglePresent(this));

        id_2 = getIntent().getStringExtra("id");
        seriesId = getIntent().getStringExtra("seriesId");
        // The extra may be absent, which is why the empty check below falls back to "normal"
        // before any equals call on mType.
        mType = getIntent().getStringExtra("showType");
        productIsInSeries = getIntent().getBooleanExtra("productIsInSeries", false);

        LogUtils.e("id:" + id_2 + " seriesId:" + seriesId + " showType:" + mType + " productIsInSeries:" + productIsInSeries);

        if (TextUtils.isEmpty(mType)) {
            mType = "normal";
        }

        binding.backBtn.setOnClickListener(view -> finish());
        binding.title.setText(getString(R.string.product_detail));

        // Sample mode shows the request-sample button in place of the add button and hides the
        // structure section. Every other type shows add and structure.
        binding.requestSample.setVisibility(mType.equals("sample") ? View.VISIBLE : View.GONE);
        binding.addBtn.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.structureTitleFrame.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);
        binding.productStructureRecyclerView.setVisibility(mType.equals("sample") ? View.GONE : View.VISIBLE);

        mBo.goods_id = id_2;
        mBo.series_id = seriesId;

        // Three-column grid. Load-more is switched off on every adapter here because each list is
        // filled once, in full, from a single response.
        binding.colorFrontRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        colorFrontAdapter = new SkuListAdapter(colorFrontData);
        colorFrontAdapter.setCheckboxType(0);
        colorFrontAdapter.getLoadMoreModule().setAutoLoadMore(false);
        colorFrontAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Tapping a grid cell selects that SKU and passes true, while the selections made through
        // changeSku and changeProductSku pass false. The flag is forwarded to the top view as is.
        colorFrontAdapter.setOnItemClickListener((adapter, view, i) -> {
            LogUtils.e("colorfront item = " + new Gson().toJson(colorFrontData.get(i)));
            changeRelativeSku(colorFrontData.get(i), true);
        });
        binding.colorFrontRecyclerView.setAdapter(colorFrontAdapter);

        binding.templeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        templeAdapter = new SkuListAdapter(templeData);
        templeAdapter.setCheckboxType(0);
        templeAdapter.getLoadMoreModule().setAutoLoadMore(false);
        templeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        templeAdapter.setOnItemClickListener((adapter, view, i) -> {

            LogUtils.e("temple item = " + new Gson().toJson(templeData.get(i)));
            changeRelativeSku(templeData.get(i), true);
        });
        binding.templeRecyclerView.setAdapter(templeAdapter);

        binding.productStructureRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; changeRelativeSku replaces the content with one entry per structure
        // image of the chosen SKU.
        productStructureAdapter = new ProductStructureAdapter(null);
        productStructureAdapter.getLoadMoreModule().setAutoLoadMore(false);
        productStructureAdapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.productStructureRecyclerView.setAdapter(productStructureAdapter);

        // The top view receives the show type. Its SKU choices come back through the listener and
        // go to changeProductSku.
        topView = new CustomerProductDetailTopView(this, mType);

        topView.setListener(skuId -> changeProductSku(skuId));

        // In normal mode the top view sits in its own container. In sample mode the scroll view is
        // hidden, and the top view and the inflated subtitle later become the two header views of
        // the related product list. For any other type neither branch runs here.
        if (mType.equals("normal")) {
            binding.productDetailTopViewContainer.addView(topView);
        } else if (mType.equals("sample")) {
            productInPorjectTitleView = View.inflate(this, R.layout.customer_view_product_detail_sub_title_portrait, null);
            binding.scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Offline mode reads only from the MMKVManager cache and shows a dataNotFound toast when the
     * entity is missing. Online mode sends the detail request and the folder list request, and the
     * responses continue in the callbacks below.
     */
    @Override
    protected void initData() {
        if (App.IS_OFFLINE_MODE) {
            // Sample type in offline mode: a product in a series is found by scanning the cached
            // series. Otherwise the cached sample entry is read by id.
            if (mType.equals("sample")) {
                if (productIsInSeries) {
                    OffLineSeriesDataEntity series = MMKVManager.getOffLineSeriesDataById(seriesId);
                    if (series != null) {
                        if (series.data != null && series.data.goodsList != null) {
                            // Takes the first goods entry whose data id equals id_2 and returns at
                            // once. For example, with three cached goods and no match, the loop
                            // ends and the toast below is shown.
                            for (OffLineProductDataEntity productData : series.data.goodsList) {

                                LogUtils.e("id:" + id_2 + " ====== productId:" + productData.data.id);

                                if (productData.data != null && productData.data.id.equals(id_2)) {
                                    setProductData(productData);
                                    topView.setOfflineProductData(productData);
                                    return;
                                }
                            }
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        } else {
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        }
                    } else {
                        LogUtils.e("id:" + id_2 + " ====== series == null");
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                } else {
                    OffLineSampleDataEntity sampleData = MMKVManager.getOffLineSampleDataById(id_2);
                    if (sampleData != null) {
                        setSampleData(sampleData);
                        topView.setOfflineSampleData(sampleData);
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                }
            } else {
                // Non-sample offline path. It uses the same series scan as above, or a direct
                // product lookup when the product is not part of a series.
                if (productIsInSeries) {
                    LogUtils.e("productIsInSeries");
                    OffLineSeriesDataEntity series = MMKVManager.getOffLineSeriesDataById(seriesId);
                    if (series != null) {
                        if (series.data != null && series.data.goodsList != null) {
                            for (OffLineProductDataEntity productData : series.data.goodsList) {
                                LogUtils.e("id:" + id_2 + " ====== productId:" + productData.data.id);

                                if (productData.data != null && productData.data.id.equals(id_2)) {
                                    setProductData(productData);
                                    topView.setOfflineProductData(productData);
                                    return;
                                }
                            }
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        } else {
                            LogUtils.e("id:" + id_2 + " ====== series.data == null && series.data.goodsList == null 1");
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        }
                    } else {
                        LogUtils.e("id:" + id_2 + " ====== series == null 1");
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                } else {
                    LogUtils.e("!productIsInSeries");
                    OffLineProductDataEntity productData = MMKVManager.getOffLineProductDataById(id_2);
                    if (productData != null) {
                        setProductData(productData);
                        topView.setOfflineProductData(productData);

                        // Keeps only SKUs whose goods_id equals the cached entry's goods_id, with
                        // an empty list when skuList is null, and puts the first match into the
                        // top view. This runs after setProductData, so it decides the top view's
                        // final SKU.
                        List<ProductDetailPageEntity.SKU> skus = productData.data.detail.skuList == null ? new ArrayList<>() : productData.data.detail.skuList.stream()
                                .filter(sku -> sku.goods_id.equals(productData.goods_id))
                                .collect(Collectors.toList());

                        if (skus != null && skus.size() > 0) {
                            topView.changeSku(skus.get(0));
                        }

                    } else {
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                }
            }
        } else {
            // Online sample mode sends id_2 as the sample series id. Normal mode sends mBo, which
            // was built from the extras in initView.
            if (mType.equals("sample")) {
                SampleDetailBO bo = new SampleDetailBO();
                bo.sample_series_id = id_2;
                mPresent.getSampleDetail(bo);
            } else {
                mPresent.getDetail(mBo);
            }
            // Loads page 1 of the collection folders so that the collect dialog has entries and
            // defaultFolder is known.
            collectionPresent.getFolderList(1);
        }
    }

    /**
     * Dispatches on the clicked view's id. Download, share, collect and comment each show a toast
     * instead of acting while offline mode is on.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.downloadBtn) {
            if (App.IS_OFFLINE_MODE) {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            } else {
                // Normal mode downloads the product and every other type downloads the sample. A
                // cached entry for id_2 means it was already downloaded, so only a toast is shown.
                // Otherwise the single-item request starts, and its success callback dismisses the
                // loading dialog.
                if (mType.equals("normal")) {
                    OffLineProductDataEntity productData = MMKVManager.getOffLineProductDataById(id_2);
                    if (productData == null) {
                        showLoadingDialog();
                        offLineSinglePresent.getSingleProductData(id_2);
                        ToastUtils.shortToast(this, getString(R.string.downloadingViewInDownloadCenter));
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.downloaded));
                    }
                } else {
                    OffLineSampleDataEntity sampleData = MMKVManager.getOffLineSampleDataById(id_2);
                    if (sampleData == null) {
                        showLoadingDialog();
                        offLineSinglePresent.getSingleSampleData(id_2);
                        ToastUtils.shortToast(this, getString(R.string.downloadingViewInDownloadCenter));
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.downloaded));
                    }
                }
            }
        } else if (id == R.id.shareBtn) {
            if (App.IS_OFFLINE_MODE) {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            } else {
                // The share text embeds a digit, "1" for sample or "0" otherwise, right before
                // id_2. It is copied to the clipboard and also saved through MMKVManager.
                boolean isSample = mType.equals("sample");

                String text = "【示例】https://www.shop.example [商品]&&" + (isSample ? "1" : "0") + id_2 + "&&  复制到app直接打开";

                ClipBoardUtils.putStringToClipBoard(text);
                MMKVManager.saveProductShareContent(text);
                toast(getString(R.string.copySuccessToShare));
            }
        } else if (id == R.id.collectBtn) {
            if (App.IS_OFFLINE_MODE) {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            } else {
                // The callback receives the chosen folder entity. An id of "-1" is swapped for the
                // default folder's id, or for null when no default folder has arrived. The item is
                // then collected with a sample flag that follows mType.
                CollectFolderDialogUtils.showCollectFolderDialog(this,
                        collectFolders,
                        getString(R.string.add),
                        entity -> {
                            if (entity.id.equals("-1")) {
                                if (defaultFolder != null) {
                                    entity.id = defaultFolder.id;
                                } else {
                                    entity.id = null;
                                }
                            }
                            collectionPresent.collect(id_2, entity.id, mType.equals("sample"));
                        });
            }
        } else if (id == R.id.commentBtn) {
            if (App.IS_OFFLINE_MODE) {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", id_2);
                // The comment screen receives product type "1" for normal mode and "3" for any
                // other type.
                bundle.putString("productType", mType.equals("normal") ? "1" : "3");
                toActivity(CommentActivity.class, bundle, -1, true);
            }
        } else if (id == R.id.addBtn || id == R.id.requestSample) {
            // Add and request-sample share this path and differ only in the sample flag. Users who
            // are not logged in get the login dialog instead.
            if (UserManager.isLogin()) {
                getProductDetailAndPopTypeSelectDialog(id_2, mType.equals("sample"), false);
            } else {
                showToLoginDialog();
            }
        }
    }

    /**
     * Adds one unit of currentSku to the cart. currentSku must already be set by
     * changeRelativeSku, and the loading dialog stays up until onAddCartSuccess or onError
     * dismisses it.
     */
    private void addToCart(String type, boolean isSample) {
        AddToCartBO bo = new AddToCartBO();
        bo.goods_id = id_2;
        bo.goods_sku_id = currentSku.id;
        bo.num = 1;
        bo.is_sample = isSample ? "1" : "0";
        bo.sample_type = type;

        showLoadingDialog();
        myCartPresent.add(bo);
    }

    /**
     * Linear search of mGoodsSkuList by id. The first match updates the related SKU state and then
     * the top view's SKU; an id with no match changes nothing.
     */
    private void changeSku(String skuId) {
        for (ProductDetailPageEntity.SKU item : mGoodsSkuList) {
            if (item.id.equals(skuId)) {
                changeRelativeSku(item, false);
                topView.changeSku(item);
                break;
            }
        }
    }

    /**
     * Same search as changeSku but ends with the top view's changeProductSku. This is the path for
     * choices made inside the top view itself.
     */
    private void changeProductSku(String skuId) {

        for (ProductDetailPageEntity.SKU item : mGoodsSkuList) {
            if (item.id.equals(skuId)) {
                changeRelativeSku(item, false);
                topView.changeProductSku(item);
                break;
            }
        }
    }

    /**
     * Central SKU switch: it informs the top view, records currentSku, refreshes structure images
     * in normal mode and requests the single-SKU detail, whose answer arrives in
     * onGetDetailSuccessOne. The request is sent in offline mode too, and onError then shows no
     * toast.
     */
    private void changeRelativeSku(ProductDetailPageEntity.SKU item, boolean resetThicknessAdapterData) {
        topView.changeRelativeSku(item, resetThicknessAdapterData);

        currentSku = item;

        if (mType.equals("normal")) {
            List<ProductStructureEntity> structures = new ArrayList<>();
            // Builds one structure entity per image string. A null or empty image list yields an
            // empty list, so setNewInstance clears the images of the previous SKU.
            if (item.structure_image != null && !item.structure_image.isEmpty()) {
                for (String img : item.structure_image) {
                    ProductStructureEntity structure = new ProductStructureEntity();
                    structure.image = img;
                    structures.add(structure);
                }
            }

            productStructureAdapter.setNewInstance(structures);
        }

        // A new body is built from the chosen SKU's own series and goods ids rather than mBo, so
        // the material shown follows the SKU.
        ProductDetailBO bo = new ProductDetailBO();
        bo.series_id = item.series_id;
        bo.goods_id = item.goods_id;
        mPresent.getDetailOne(bo);
    }

    /**
     * Receives each presenter and stores it in the matching field by its runtime type. A presenter
     * of any other type is only passed to the superclass.
     */
    @Override
    public void setPresent(BasePresent present) {
        super.setPresent(present);
        if (present instanceof ProductDetailPresent) {
            this.mPresent = (ProductDetailPresent) present;
        } else if (present instanceof MyCartPresent) {
            this.myCartPresent = (MyCartPresent) present;
        } else if (present instanceof CollectionPresent) {
            this.collectionPresent = (CollectionPresent) present;
        } else if (present instanceof OffLineSinglePresent) {
            this.offLineSinglePresent = (OffLineSinglePresent) present;
        }
    }

    /**
     * Every failure dismisses the loading dialog. The server message is shown only when offline
     * mode is off, so requests made while offline end quietly.
     */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE) {
            toast(msg);
        }
    }

    /**
     * Stores the default folder and appends the folders of the response. Because the folders are
     * appended, a second call would add duplicates to collectFolders.
     */
    @Override
    public void onGetFolderListSuccess(CollectionFoldersResponseEntity result) {
        if (result != null && result.data != null) {
            defaultFolder = result.data.defaultFolder;
            if (result.data.data != null && result.data.data.data != null && result.data.data.data.size() > 0) {
                collectFolders.addAll(result.data.data.data);
            }
        }
    }

    @Override
    public void onAddFolderSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onCollectSuccess(BaseResponseEntity result) {
        toast(result.msg);
    }

    @Override
    public void onChangeFoldersNamesSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onChangeFolderNameSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onDeleteFolderSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onGetProductsSuccess(ProductInCollectionFolderListResponseEntity result) {

    }

    @Override
    public void onDeleteProductSuccess(BaseResponseEntity result) {

    }

    /**
     * After a successful add, shows the server message and posts a CollectProductSuccessEvent on
     * the shared event bus.
     */
    @Override
    public void onAddCartSuccess(BaseResponseEntity result) {
        dismissLoadingDialog();
        toast(result.msg);

        EventBusCenter.getInstance().post(new CollectProductSuccessEvent());
    }

    @Override
    public void onDeleteSampleSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity result) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity result) {

    }

    /**
     * Picks a mipmap by material type and index 0 to 3: ring marks 1 to 4 for "ring" and pen marks
     * 5 to 8 for any other type. An index outside 0 to 3 keeps the first ring mark whatever the
     * type.
     */
    private void setMarkForeground(String material_type, int index) {
        int resId = R.mipmap.pic_ring_1_mark;

        if (material_type.equals("ring")) {
            switch (index) {
                case 0:
                    resId = R.mipmap.pic_ring_1_mark;
                    break;
                case 1:
                    resId = R.mipmap.pic_ring_2_mark;
                    break;
                case 2:
                    resId = R.mipmap.pic_ring_3_mark;
                    break;
                case 3:
                    resId = R.mipmap.pic_ring_4_mark;
                    break;
            }
        } else {
            switch (index) {
                case 0:
                    resId = R.mipmap.pic_pen_5_mark;
                    break;
                case 1:
                    resId = R.mipmap.pic_pen_6_mark;
                    break;
                case 2:
                    resId = R.mipmap.pic_pen_7_mark;
                    break;
                case 3:
                    resId = R.mipmap.pic_pen_8_mark;
                    break;
            }
        }

    }

    /**
     * Fills the screen from a cached product. The related section depends on mType: normal mode
     * gets the two SKU grids and other types get the related product list. If skuList is
     * non-empty, its first SKU is then selected through changeSku.
     */
    private void setProductData(OffLineProductDataEntity result) {
        if (result != null && result.data != null) {
            if (result.data.detail != null && result.data.detail.detail != null) {
                if (mType.equals("normal")) {
                    setRelativeSkuData(result.data);
                } else {
                    setRelativeProductData(result.data);
                }
            }

            if (result.data.detail.skuList != null && result.data.detail.skuList.size() > 0) {
                // Must be set before changeSku below, which searches this list. For example, with
                // SKUs [a, b], sku a is selected and its structure images are shown.
                mGoodsSkuList = result.data.detail.skuList;
                List<ThicknessEntity> skuEntities = new ArrayList<>();
                for (int i = 0; i < result.data.detail.skuList.size(); i++) {
                    ThicknessEntity entity = new ThicknessEntity();
                    entity.id = result.data.detail.skuList.get(i).id;
                    entity.name = MultiNameEntity.getLocalName(result.data.detail.skuList.get(i).name);
                    entity.selected = i == 0;
                    skuEntities.add(entity);
                }
                changeSku(result.data.detail.skuList.get(0).id);
            }

            if (result.data.detail.detail != null) {
                ProductDetailPageEntity.Detail detail = result.data.detail.detail;

            }
        }
    }

    /**
     * Offline twin of onGetRelativeSkuSuccess. Group 0 of seriesGoods fills the colour-front grid
     * and group 1 the temple grid, and further groups are ignored. Material type "1" shows the
     * glasses icon and the circle title, "2" shows the temple icon and the leg title, and other
     * values keep the layout's defaults.
     */
    private void setRelativeSkuData(OffLineProductDataInfoEntity relativeSku) {
        if (relativeSku != null && relativeSku.seriesGoods != null && relativeSku.seriesGoods.size() > 0) {
            binding.relativeSkuFrame.setVisibility(View.VISIBLE);

            if (relativeSku.seriesGoods.size() > 0) {
                binding.cutFrontTitleFrame.setVisibility(View.VISIBLE);
                String type = relativeSku.seriesGoods.get(0).ring_material_type;
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        binding.cutFrontIcon.setImageResource(R.mipmap.icon_glasses);
                        binding.cutFrontTitle.setText(getString(R.string.sampleCircle));
                    } else if (type.equals("2")) {
                        binding.cutFrontIcon.setImageResource(R.mipmap.icon_temple);
                        binding.cutFrontTitle.setText(getString(R.string.sampleLeg));
                    }
                }
                colorFrontData.addAll(relativeSku.seriesGoods.get(0).list);
                colorFrontAdapter.notifyDataSetChanged();
            }
            // Only a second group makes the temple title visible. With a single group, only the
            // colour-front section is switched on here.
            if (relativeSku.seriesGoods.size() > 1) {
                binding.templeTitleFrame.setVisibility(View.VISIBLE);
                String type = relativeSku.seriesGoods.get(1).ring_material_type;
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        binding.templeIcon.setImageResource(R.mipmap.icon_glasses);
                        binding.templeTitle.setText(getString(R.string.sampleCircle));
                    } else if (type.equals("2")) {
                        binding.templeIcon.setImageResource(R.mipmap.icon_temple);
                        binding.templeTitle.setText(getString(R.string.sampleLeg));
                    }
                }
                templeData.addAll(relativeSku.seriesGoods.get(1).list);
                templeAdapter.notifyDataSetChanged();
            }
        } else {
            binding.relativeSkuFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Online detail result. The top view gets the whole response, then a follow-up request is
     * chosen by mType: related SKUs in normal mode, otherwise related products keyed by the
     * detail's series_id. The first SKU is selected as in the offline path.
     */
    @Override
    public void onGetDetailSuccess(ProductDetailResponseEntity result) {
        if (result != null) {
            topView.setProductData(result);
        }

        if (result != null && result.data != null && result.data.goods != null) {
            if (result.data.goods.detail != null) {
                ProductDetailPageEntity.Detail detail = result.data.goods.detail;

                if (mType.equals("normal")) {
                    GetRelativeSkuBO bo = new GetRelativeSkuBO();
                    bo.series_id = detail.series_id;
                    mPresent.getRelativeSku(bo);
                } else {
                    GetRelativeProductsBO bo = new GetRelativeProductsBO();
                    bo.sample_series_id = detail.series_id;
                    mPresent.getRelativeProducts(bo);
                }
            }

            if (result.data.goods.skuList != null && result.data.goods.skuList.size() > 0) {
                mGoodsSkuList = result.data.goods.skuList;
                List<ThicknessEntity> skuEntities = new ArrayList<>();
                for (int i = 0; i < result.data.goods.skuList.size(); i++) {
                    ThicknessEntity entity = new ThicknessEntity();
                    entity.id = result.data.goods.skuList.get(i).id;
                    entity.name = MultiNameEntity.getLocalName(result.data.goods.skuList.get(i).name);
                    entity.selected = i == 0;
                    skuEntities.add(entity);
                }
                changeSku(result.data.goods.skuList.get(0).id);
            }
        }
    }

    /**
     * Offline sample entry point, which shows only the related product list; the top view content
     * is set separately by initData.
     */
    private void setSampleData(OffLineSampleDataEntity result) {
        setRelativeProducts(result);
    }

    /**
     * Maps each cached sample goods entry to a brief product item, converting ring_material_type
     * with String.valueOf. The list gets the top view and subtitle as headers. Taps only show the
     * offline-unavailable toast, since opening a product needs the server. result.data must be
     * non-null.
     */
    private void setRelativeProducts(OffLineSampleDataEntity result) {
        binding.relativeProductFrame.setVisibility(View.VISIBLE);

        List<ProductBriefInfoEntity> relativeProducts = new ArrayList<>();

        if (result.data.sampleGoodsData != null) {
            for (OffLineSampleGoodsEntity sampleData : result.data.sampleGoodsData) {
                ProductBriefInfoEntity item = new ProductBriefInfoEntity();
                item.thumbnail = sampleData.thumbnail;
                item.name = sampleData.name;
                item.goods_id = sampleData.goods_id;
                item.ring_material_type = String.valueOf(sampleData.ring_material_type);

                relativeProducts.add(item);
            }
        }

        ProductListAdapter adapter = new ProductListAdapter(relativeProducts);

        adapter.addHeaderView(topView);
        adapter.addHeaderView(productInPorjectTitleView);
        adapter.setCheckboxType(0);

        adapter.setOnItemClickListener((adapter1, view, i) -> {
            ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));

        });

        binding.relativeProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.relativeProductRecyclerView.setAdapter(adapter);
    }

    /**
     * Passes the sample detail to the top view, then requests products related to the returned
     * sample series id; onGetRelativeProductsSuccess renders them.
     */
    @Override
    public void onGetSampleDetailSuccess(SampleDetailResponseEntity result) {
        if (result != null) {
            topView.setSampleData(result);
        }

        if (result != null && result.data != null && result.data.data != null) {
            GetRelativeProductsBO bo = new GetRelativeProductsBO();
            bo.sample_series_id = result.data.data.id;
            mPresent.getRelativeProducts(bo);
        }
    }

    /**
     * An empty or missing goods list hides the whole related SKU frame. Otherwise groups 0 and 1
     * are handled exactly as in setRelativeSkuData, and each group's list is appended to its
     * grid's backing list.
     */
    @Override
    public void onGetRelativeSkuSuccess(RelativeSkuResponseEntity result) {

        if (result == null || result.data == null || result.data.goods == null || result.data.goods.size() <= 0) {
            binding.relativeSkuFrame.setVisibility(View.GONE);
            return;
        }

        binding.relativeSkuFrame.setVisibility(View.VISIBLE);

        if (result.data.goods.size() > 0) {
            binding.cutFrontTitleFrame.setVisibility(View.VISIBLE);

            String type = result.data.goods.get(0).ring_material_type;

            if (!TextUtils.isEmpty(type)) {
                if (type.equals("1")) {
                    binding.cutFrontIcon.setImageResource(R.mipmap.icon_glasses);
                    binding.cutFrontTitle.setText(getString(R.string.sampleCircle));
                } else if (type.equals("2")) {
                    binding.cutFrontIcon.setImageResource(R.mipmap.icon_temple);
                    binding.cutFrontTitle.setText(getString(R.string.sampleLeg));
                }
            }

            colorFrontData.addAll(result.data.goods.get(0).list);
            colorFrontAdapter.notifyDataSetChanged();
        }
        if (result.data.goods.size() > 1) {
            binding.templeTitleFrame.setVisibility(View.VISIBLE);

            String type = result.data.goods.get(1).ring_material_type;

            if (!TextUtils.isEmpty(type)) {
                if (type.equals("1")) {
                    binding.templeIcon.setImageResource(R.mipmap.icon_glasses);
                    binding.templeTitle.setText(getString(R.string.sampleCircle));
                } else if (type.equals("2")) {
                    binding.templeIcon.setImageResource(R.mipmap.icon_temple);
                    binding.templeTitle.setText(getString(R.string.sampleLeg));
                }
            }

            templeData.addAll(result.data.goods.get(1).list);
            templeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Offline related products for non-normal types. Each series goods entry becomes a brief item
     * with both id and goods_id set to the goods id. Nothing is shown when seriesGoods is null or
     * empty.
     */
    private void setRelativeProductData(OffLineProductDataInfoEntity result) {
        if (result != null && result.seriesGoods != null && result.seriesGoods.size() > 0) {
            ArrayList<ProductBriefInfoEntity> relativeProducts = new ArrayList<>();

            for (RelativeSkuPageEntity.Goods goods : result.seriesGoods) {
                ProductBriefInfoEntity item = new ProductBriefInfoEntity();
                item.goods_id = goods.id;
                item.id = goods.id;
                item.thumbnail = goods.thumbnail;
                item.image = goods.image;

                item.name = goods.name;

                item.is_sample = goods.is_sample;
                item.sample_type = goods.sample_type;
                item.ring_material_type = goods.ring_material_type;
                item.size = goods.size;

                item.thickness = goods.thickness;

                item.sku_name = goods.sku_name;
                item.weight = goods.weight;

                item.series_id = goods.series_id;

                relativeProducts.add(item);
            }

            binding.relativeProductFrame.setVisibility(View.VISIBLE);

            ProductListAdapter adapter = new ProductListAdapter(relativeProducts);

            adapter.setCheckboxType(0);

            adapter.addHeaderView(topView);
            adapter.addHeaderView(productInPorjectTitleView);
            adapter.setOnItemClickListener((adapter1, view, i) -> {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            });

            binding.relativeProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.relativeProductRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Online related products share the header layout of the offline list, but a tap opens another
     * instance of this screen in normal mode. That instance receives the item's goods and series
     * ids, and productIsInSeries keeps its default of false.
     */
    @Override
    public void onGetRelativeProductsSuccess(RelativeProductsResponseEntity result) {
        if (result != null && result.data != null && result.data.goods != null && result.data.goods.size() > 0) {
            binding.relativeProductFrame.setVisibility(View.VISIBLE);

            ProductListAdapter adapter = new ProductListAdapter(result.data.goods);

            adapter.addHeaderView(topView);
            adapter.addHeaderView(productInPorjectTitleView);
            adapter.setCheckboxType(0);
            adapter.setOnItemClickListener((adapter1, view, i) -> {
                ProductBriefInfoEntity entity = (ProductBriefInfoEntity) adapter1.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.goods_id);
                bundle.putString("seriesId", entity.series_id);
                bundle.putString("showType", "normal");
                toActivity(ProductDetailActivity.class, bundle, -1, false);
            });

            binding.relativeProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.relativeProductRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Reply to the request sent by changeRelativeSku; only the material of the chosen SKU is
     * passed to the top view.
     */
    @Override
    public void onGetDetailSuccessOne(ProductDetailResponseEntity result) {
        if (result != null) {
            topView.setProductMaterial(result.data.goods.detail.material);
        }
    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity result) {
        dismissLoadingDialog();
        if (result != null && result.data != null) {

            EventBusCenter.getInstance().post(new ToDownloadProductEvent(result.data));

            App.getInstance().toDownloadProduct(result.data);
        }
    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity result) {

    }

    /**
     * Sample downloads go only to the application's download method and post no event.
     */
    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity result) {
        dismissLoadingDialog();
        if (result != null && result.data != null) {
            App.getInstance().toDownloadSample(result.data);
        }
    }

    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity result) {
    }
}
