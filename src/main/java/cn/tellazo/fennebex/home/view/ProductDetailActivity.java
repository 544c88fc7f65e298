/*
 * Shows the detail page of one product or sample, chosen by the showType extra, from either the
 * offline MMKV cache or server calls. initView reads the extras, shows or hides sections by mode,
 * and builds the SKU grids and the top view. initData then either loads cached entities and
 * renders them at once, or starts a request chain whose callbacks fill the same views. Online, a
 * detail response triggers a follow-up request for related SKUs or related products. Picking any
 * SKU goes through changeRelativeSku, which updates the top view and the structure images and asks
 * for that SKU's material. Four presenters report back through the contract callbacks, and the
 * buttons run the download, share, collect, comment and add-to-cart flows, most of them blocked in
 * offline mode.
 */
package cn.tellazo.fennebex.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.CollectProductSuccessEvent;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.entity.ToDownloadProductEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.customerview.CustomerProductDetailTopView;
import cn.tellazo.fennebex.databinding.ActivityProductDetailBinding;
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
import cn.tellazo.fennebex.home.view.adapter.ProductListAdapter;
import cn.tellazo.fennebex.home.view.adapter.ProductStructureAdapter;
import cn.tellazo.fennebex.home.view.adapter.SkuListAdapter;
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

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as the view for four presenters. The many empty callbacks below exist because each contract
 * interface requires them; this screen reacts only to the callbacks that have bodies.
 */
public class ProductDetailActivity extends MyBaseActivity<ActivityProductDetailBinding> implements ProductDetailContract.View, MyCartContract.View, CollectionContract.View, OffLineSingleContract.View {

    /**
     * These fields are filled by setPresent, not here. mPresent and collectionPresent are
     * dereferenced in initData and on every SKU change, so they must be set before those run.
     */
    private ProductDetailPresent mPresent;
    private MyCartPresent myCartPresent;
    private CollectionPresent collectionPresent;
    private OffLineSinglePresent offLineSinglePresent;
    /**
     * The two SKU grids share one adapter class. colorFrontData backs the first related-series
     * group and templeData the second. Each list is handed to its adapter, so addAll followed by
     * notifyDataSetChanged is how the grids refresh.
     */
    private SkuListAdapter colorFrontAdapter;
    private SkuListAdapter templeAdapter;
    private List<ProductDetailPageEntity.SKU> colorFrontData = new ArrayList<>();
    private List<ProductDetailPageEntity.SKU> templeData = new ArrayList<>();
    private ProductStructureAdapter productStructureAdapter;
    /**
     * Folders offered by the collect dialog. They are appended in onGetFolderListSuccess, so the
     * dialog shows an empty list until that response has arrived.
     */
    private List<CollectFolderDialogUtils.CollectFolderEntity> collectFolders = new ArrayList<>();
    /**
     * Request body for the first online detail call, holding the goods id and series id taken from
     * the intent.
     */
    private ProductDetailBO mBo = new ProductDetailBO();
    /**
     * SKUs of the loaded product. changeSku and changeProductSku search it by id, so
     * setProductData or onGetDetailSuccess must set it before either of them runs.
     */
    public List<ProductDetailPageEntity.SKU> mGoodsSkuList;

    /**
     * Values of the showType extra; TYPE_NORMAL is also sent when a related product is opened.
     */
    public static final String TYPE_NORMAL = "normal";
    public static final String TYPE_SAMPLE = "sample";

    /**
     * Holds TYPE_NORMAL or TYPE_SAMPLE after initView. It decides which sections are visible,
     * which request initData sends and which relative section is built.
     */
    private String mType = TYPE_NORMAL;
    /**
     * Folder used when the dialog returns the placeholder id "-1". It stays null until a folder
     * list response provides one.
     */
    private CollectFolderDialogUtils.CollectFolderEntity defaultFolder;

    /**
     * SKU most recently chosen through changeRelativeSku.
     */
    private ProductDetailPageEntity.SKU currentSku;
    private CustomerProductDetailTopView topView;
    /**
     * When true, offline lookups load the cached series identified by seriesId and scan its goods
     * for id_2, instead of reading the product or sample directly.
     */
    private boolean productIsInSeries = false;
    private String seriesId;
    /**
     * The "id" extra: the goods id in normal mode, and the value sent as sample_series_id when a
     * sample is loaded online.
     */
    private String id_2;
    /**
     * Subtitle header placed under topView in the relative product lists. It is only inflated in
     * sample mode and is null otherwise.
     */
    private View productInPorjectTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Presenters are attached as lifecycle observers. The instances are not kept here; the
        // fields receive them through setPresent.
        getLifecycle().addObserver(new ProductDetailPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new CollectionPresent(this));
        getLifecycle().addObserver(new OffLineSinglePresent(this));

        id_2 = getIntent().getStringExtra("id");
        seriesId = getIntent().getStringExtra("seriesId");
        // A missing showType gives null, and the isEmpty check below turns it into TYPE_NORMAL.
        mType = getIntent().getStringExtra("showType");
        productIsInSeries = getIntent().getBooleanExtra("productIsInSeries", false);
        LogUtils.e("id:" + id_2 + " seriesId:" + seriesId + " showType:" + mType + " productIsInSeries:" + productIsInSeries);

        if (TextUtils.isEmpty(mType)) {
            mType = TYPE_NORMAL;
        }

        // Sample mode shows the request-sample button and hides add-to-cart and the structure
        // section. Normal mode does the reverse.
        binding.requestSample.setVisibility(mType.equals(TYPE_SAMPLE) ? View.VISIBLE : View.GONE);
        binding.addBtn.setVisibility(mType.equals(TYPE_SAMPLE) ? View.GONE : View.VISIBLE);
        binding.structureTitleFrame.setVisibility(mType.equals(TYPE_SAMPLE) ? View.GONE : View.VISIBLE);
        binding.productStructureRecyclerView.setVisibility(mType.equals(TYPE_SAMPLE) ? View.GONE : View.VISIBLE);

        mBo.goods_id = id_2;
        mBo.series_id = seriesId;

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.product_detail));
        // Six swatches per row in each SKU grid.
        binding.colorFrontRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        colorFrontAdapter = new SkuListAdapter(colorFrontData);
        // Checkbox type 0 is set and load-more is switched off, so each grid shows a fixed list
        // with no paging.
        colorFrontAdapter.setCheckboxType(0);
        colorFrontAdapter.getLoadMoreModule().setAutoLoadMore(false);
        colorFrontAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Tapping a swatch selects that SKU and passes true, so the top view resets its thickness
        // data.
        colorFrontAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.e("colorfront item = " + new Gson().toJson(colorFrontData.get(position)));
            changeRelativeSku(colorFrontData.get(position), true);
        });
        binding.colorFrontRecyclerView.setAdapter(colorFrontAdapter);

        binding.templeRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        templeAdapter = new SkuListAdapter(templeData);
        templeAdapter.setCheckboxType(0);
        templeAdapter.getLoadMoreModule().setAutoLoadMore(false);
        templeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        templeAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.e("temple item = " + new Gson().toJson(templeData.get(position)));
            changeRelativeSku(templeData.get(position), true);
        });
        binding.templeRecyclerView.setAdapter(templeAdapter);
        // Two structure images per row.
        binding.productStructureRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts empty. In normal mode changeRelativeSku fills it with one entry per structure
        // image of the chosen SKU.
        productStructureAdapter = new ProductStructureAdapter(null);
        productStructureAdapter.getLoadMoreModule().setAutoLoadMore(false);
        productStructureAdapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.productStructureRecyclerView.setAdapter(productStructureAdapter);
        topView = new CustomerProductDetailTopView(this, mType);
        // SKU picks made inside the top view go to changeProductSku, which does not reset the
        // thickness data.
        topView.setListener(skuId -> changeProductSku(skuId));


        // Normal mode places topView in its fixed container. Sample mode hides the scroll view and
        // shows topView only as a list header, with productInPorjectTitleView beneath it. Any
        // other non-empty showType takes neither branch.
        if (mType.equals(TYPE_NORMAL)) {
            binding.productDetailTopViewContainer.addView(topView);
        } else if (mType.equals(TYPE_SAMPLE)) {
            productInPorjectTitleView = View.inflate(this, R.layout.customer_view_product_detail_sub_title, null);
            binding.scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Offline mode reads only from MMKV and sends no requests. When nothing matches, a
        // dataNotFound toast is the only result.
        if (App.IS_OFFLINE_MODE) {
            if (mType.equals(TYPE_SAMPLE)) {
                // Products opened from a series are stored inside the cached series. The series is
                // loaded by seriesId and its goodsList is scanned for the entry whose id equals
                // id_2. The first match is rendered and the method returns; leaving the loop means
                // there was no match.
                if (productIsInSeries) {
                    OffLineSeriesDataEntity seriesEntity = MMKVManager.getOffLineSeriesDataById(seriesId);
                    if (seriesEntity != null) {
                        if (seriesEntity.data != null && seriesEntity.data.goodsList != null) {
                            for (OffLineProductDataEntity data : seriesEntity.data.goodsList) {
                                if (data.data != null && data.data.id.equals(id_2)) {
                                    setProductData(data);
                                    topView.setOfflineProductData(data);
                                    return;
                                }
                            }
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        } else {
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        }
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                } else {
                    // Standalone samples are cached under their own id and rendered as a relative
                    // product list.
                    OffLineSampleDataEntity data = MMKVManager.getOffLineSampleDataById(id_2);
                    if (data != null) {
                        setSampleData(data);
                        topView.setOfflineSampleData(data);
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                }
            } else {
                // Same series scan as the sample branch. setProductData then picks between SKU
                // grids and the product list by mType.
                if (productIsInSeries) {
                    OffLineSeriesDataEntity seriesEntity = MMKVManager.getOffLineSeriesDataById(seriesId);
                    if (seriesEntity != null) {
                        if (seriesEntity.data != null && seriesEntity.data.goodsList != null) {
                            for (OffLineProductDataEntity data : seriesEntity.data.goodsList) {
                                if (data.data != null && data.data.id.equals(id_2)) {
                                    setProductData(data);
                                    topView.setOfflineProductData(data);
                                    return;
                                }
                            }
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        } else {
                            ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                        }
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                } else {
                    OffLineProductDataEntity data = MMKVManager.getOffLineProductDataById(id_2);
                    if (data != null) {
                        setProductData(data);
                        topView.setOfflineProductData(data);
                        // After setProductData has selected the first SKU, the top view moves to
                        // the first SKU whose goods_id equals the cached product's goods_id. With
                        // no match, or no SKU list, the earlier choice stays.
                        List<ProductDetailPageEntity.SKU> collect = data.data.detail.skuList == null ? new ArrayList<>() : data.data.detail.skuList.stream().
                                filter(item -> item.goods_id.equals(data.goods_id)).collect(Collectors.toList());
                        if (collect != null && collect.size() > 0) {
                            topView.changeSku(collect.get(0));
                        }
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.dataNotFound));
                    }
                }
            }
        } else {
            // Online, samples are requested by sample series id and products by mBo. Each response
            // callback starts the follow-up request for related items.
            if (mType.equals(TYPE_SAMPLE)) {
                SampleDetailBO bo = new SampleDetailBO();
                bo.sample_series_id = id_2;
                mPresent.getSampleDetail(bo);
            } else {
                mPresent.getDetail(mBo);
            }
            // Loads the folders for the collect dialog. This runs only online, which matches the
            // collect button being blocked offline.
            collectionPresent.getFolderList(1);
        }
    }

    /**
     * Handles the page's buttons by view id. Download, share, collect and comment refuse to run
     * offline; add and request-sample only need a logged-in user.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.downloadBtn) {
            if (!App.IS_OFFLINE_MODE) {
                if (mType.equals(TYPE_NORMAL)) {
                    // A cached copy means the item is already downloaded, so no request is sent.
                    // Otherwise the loading dialog stays up until onGetSingleProductsDataSuccess
                    // or onError dismisses it. The toast appears right away, before any response.
                    if (MMKVManager.getOffLineProductDataById(id_2) == null) {
                        showLoadingDialog();
                        offLineSinglePresent.getSingleProductData(id_2);
                        ToastUtils.shortToast(this, getString(R.string.downloadingViewInDownloadCenter));
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.downloaded));
                    }
                } else {
                    // Every type other than normal downloads through the sample cache and the
                    // sample request.
                    if (MMKVManager.getOffLineSampleDataById(id_2) == null) {
                        showLoadingDialog();
                        offLineSinglePresent.getSingleSampleData(id_2);
                        ToastUtils.shortToast(this, getString(R.string.downloadingViewInDownloadCenter));
                    } else {
                        ToastUtils.shortToast(this, getString(R.string.downloaded));
                    }
                }
            } else {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            }
        }else {
            if (view.getId() == R.id.shareBtn) {
                if (!App.IS_OFFLINE_MODE) {
                    // The share text carries a type marker, "1" for a sample or "0" otherwise,
                    // written directly before the id; for a sample with id 42 that part reads 142.
                    // The same text is copied to the clipboard and stored in MMKV.
                    String shareContent = "【好物】https://www.shop.example [商品]&&" + (mType.equals(TYPE_SAMPLE) ? "1" : "0") + id_2 + "&&  复制到app直接打开";
                    ClipBoardUtils.putStringToClipBoard(shareContent);
                    MMKVManager.saveProductShareContent(shareContent);
                    toast(getString(R.string.copySuccessToShare));
                } else {
                    ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
                }
            } else if (view.getId() == R.id.collectBtn) {
                if (!App.IS_OFFLINE_MODE) {
                    // The dialog returns the chosen folder. The placeholder id "-1" is replaced by
                    // the default folder's id, or by null if no default folder arrived, before the
                    // collect call. The sample flag is passed along with id_2.
                    CollectFolderDialogUtils.showCollectFolderDialog(this, collectFolders, getString(R.string.add), collectFolderEntity -> {
                        if (collectFolderEntity.id.equals("-1")) {
                            if (defaultFolder != null) {
                                collectFolderEntity.id = defaultFolder.id;
                            } else {
                                collectFolderEntity.id = null;
                            }
                        }
                        collectionPresent.collect(id_2, collectFolderEntity.id, mType.equals(TYPE_SAMPLE));
                    });
                } else {
                    ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
                }
            } else if (view.getId() == R.id.commentBtn) {
                if (!App.IS_OFFLINE_MODE) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id_2);
                    // productType is "1" in normal mode and "3" otherwise.
                    bundle.putString("productType", mType.equals(TYPE_NORMAL) ? "1" : "3");
                    toActivity(CommentActivity.class, bundle, -1, true);
                } else {
                    ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
                }
            } else if (view.getId() == R.id.addBtn || view.getId() == R.id.requestSample) {
                // Both buttons share this path; only the sample flag differs by mode.
                if (UserManager.isLogin()) {
                    getProductDetailAndPopTypeSelectDialog(id_2, mType.equals(TYPE_SAMPLE), false);
                } else {//没有登录提示登录
                    showToLoginDialog();
                }
            }
        }


    }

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
     * Finds skuId in mGoodsSkuList, selects it without resetting thickness data, then moves the
     * top view to it with changeSku. An unknown id changes nothing. Used to select the first SKU
     * after data loads.
     */
    private void changeSku(String skuId) {
        for (ProductDetailPageEntity.SKU sku : mGoodsSkuList) {
            if (sku.id.equals(skuId)) {
                changeRelativeSku(sku, false);
                topView.changeSku(sku);
                break;
            }
        }
    }

    /**
     * Same lookup as changeSku, but it finishes with topView.changeProductSku. This is the path
     * for picks made in the top view itself.
     */
    private void changeProductSku(String skuId) {
        for (ProductDetailPageEntity.SKU sku : mGoodsSkuList) {
            if (sku.id.equals(skuId)) {
                changeRelativeSku(sku, false);
                topView.changeProductSku(sku);
                break;
            }
        }
    }

    /**
     * Central SKU switch. It updates the top view first, records currentSku, rebuilds the
     * structure image list in normal mode, and requests the SKU's own detail, whose answer arrives
     * in onGetDetailSuccessOne.
     */
    private void changeRelativeSku(ProductDetailPageEntity.SKU sku, boolean resetThicknessAdapterData) {
        topView.changeRelativeSku(sku, resetThicknessAdapterData);
        currentSku = sku;
        if (mType.equals(TYPE_NORMAL)) {
            List<ProductStructureEntity> structures = new ArrayList<>();
            // A SKU with no structure images gives an empty list, which clears the grid.
            if (sku.structure_image != null && !sku.structure_image.isEmpty()) {
                for (String s : sku.structure_image) {
                    ProductStructureEntity structureEntity = new ProductStructureEntity();
                    structureEntity.image = s;
                    structures.add(structureEntity);
                }
            }
            // setNewInstance replaces the adapter's list, so images from the previous SKU do not
            // remain.
            productStructureAdapter.setNewInstance(structures);
        }

        // A fresh request body keyed by the SKU's goods id and series id; mBo stays as it was.
        ProductDetailBO bo = new ProductDetailBO();
        bo.series_id = sku.series_id;
        bo.goods_id = sku.goods_id;
        mPresent.getDetailOne(bo);
    }


    /**
     * Sorts each presenter into its field by runtime type. A presenter of any other type is only
     * passed to the base class.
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
     * Every failure closes the loading dialog. The error text is shown only online, so offline
     * failures show nothing.
     */
    @Override
    public void onError(int type, String error) {
        super.onError(type, error);
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE) {
            toast(error);
        }
    }

    /**
     * Stores the default folder whenever data is present and appends the returned folders. The
     * list is added to, not replaced.
     */
    @Override
    public void onGetFolderListSuccess(CollectionFoldersResponseEntity entity) {
        if (entity != null) {
            if (entity.data != null) {
                defaultFolder = entity.data.defaultFolder;
                if (entity.data.data != null && entity.data.data.data != null && entity.data.data.data.size() > 0) {
                    collectFolders.addAll(entity.data.data.data);
                }
            }
        }
    }

    @Override
    public void onCollectSuccess(BaseResponseEntity entity) {
        toast(entity.msg);
    }

    /**
     * After a cart add, the loading dialog closes, the server message is shown and a
     * CollectProductSuccessEvent is posted through EventBusCenter.
     */
    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        toast(entity.msg);
        EventBusCenter.getInstance().post(new CollectProductSuccessEvent());
    }

    private void setMarkForeground(String productType, int thickness) {
        int d = 0;
        if (productType.equals("ring")) {//戒指
            switch (thickness) {
                case 0:
                    d = R.mipmap.pic_ring_1_mark;
                    break;
                case 1:
                    d = R.mipmap.pic_ring_2_mark;
                    break;
                case 2:
                    d = R.mipmap.pic_ring_3_mark;
                    break;
                case 3:
                    d = R.mipmap.pic_ring_4_mark;
                    break;
            }
        } else {
            switch (thickness) {
                case 0:
                    d = R.mipmap.pic_pen_5_mark;
                    break;
                case 1:
                    d = R.mipmap.pic_pen_6_mark;
                    break;
                case 2:
                    d = R.mipmap.pic_pen_7_mark;
                    break;
                case 3:
                    d = R.mipmap.pic_pen_8_mark;
                    break;
            }
        }

    }


    /**
     * Renders a cached product. The relative section needs both detail levels present: normal mode
     * gets the two SKU grids, other modes get the relative product list. Then the SKU list is
     * stored and its first SKU selected through changeSku, which leads to changeRelativeSku and a
     * detail request.
     */
    private void setProductData(OffLineProductDataEntity offLineProductData) {
        if (offLineProductData != null && offLineProductData.data != null) {
            if (offLineProductData.data.detail != null && offLineProductData.data.detail.detail != null) {
                if (mType.equals(TYPE_NORMAL)) {
                    setRelativeSkuData(offLineProductData.data);
                } else {
                    setRelativeProductData(offLineProductData.data);
                }
            }
            if (offLineProductData.data.detail.skuList != null && offLineProductData.data.detail.skuList.size() > 0) {
                mGoodsSkuList = offLineProductData.data.detail.skuList;
                List<ThicknessEntity> ThicknessList = new ArrayList<>();
                for (int i = 0; i < offLineProductData.data.detail.skuList.size(); i++) {
                    ThicknessEntity ThicknessEntity = new ThicknessEntity();
                    ThicknessEntity.id = offLineProductData.data.detail.skuList.get(i).id;
                    ThicknessEntity.name = MultiNameEntity.getLocalName(offLineProductData.data.detail.skuList.get(i).name);
                    ThicknessEntity.selected = i == 0;
                    ThicknessList.add(ThicknessEntity);
                }
                // For SKUs A and B, A becomes selected and B waits for a tap.
                changeSku(offLineProductData.data.detail.skuList.get(0).id);
            }

            if (offLineProductData.data.detail.detail != null) {
                ProductDetailPageEntity.Detail detail = offLineProductData.data.detail.detail;
            }
        }
    }

    /**
     * Offline twin of onGetRelativeSkuSuccess, reading seriesGoods from the cached product. Group
     * 0 fills the first grid, and group 1, if present, fills the second. Groups after index 1 are
     * not shown, and with no groups the whole section is hidden.
     */
    private void setRelativeSkuData(OffLineProductDataInfoEntity productDetailResponseEntity) {
        if (productDetailResponseEntity != null && productDetailResponseEntity.seriesGoods != null && productDetailResponseEntity.seriesGoods.size() > 0) {
            binding.relativeSkuFrame.setVisibility(View.VISIBLE);
            if (productDetailResponseEntity.seriesGoods.size() > 0) {
                binding.cutFrontTitleFrame.setVisibility(View.VISIBLE);
                String material = productDetailResponseEntity.seriesGoods.get(0).ring_material_type;
                if (!TextUtils.isEmpty(material)) {
                    // ring_material_type "1" uses the glasses icon with the sampleCircle title,
                    // and "2" the temple icon with sampleLeg. Any other value leaves the layout's
                    // defaults.
                    if (material.equals("1")) {
                        binding.cutFrontIcon.setImageResource(R.mipmap.icon_glasses);
                        binding.cutFrontTitle.setText(getString(R.string.sampleCircle));
                    } else if (material.equals("2")) {
                        binding.cutFrontIcon.setImageResource(R.mipmap.icon_temple);
                        binding.cutFrontTitle.setText(getString(R.string.sampleLeg));
                    }
                }
                // addAll appends, so the list grows rather than being replaced if this runs again.
                colorFrontData.addAll(productDetailResponseEntity.seriesGoods.get(0).list);
                colorFrontAdapter.notifyDataSetChanged();
            }

            if (productDetailResponseEntity.seriesGoods.size() > 1) {
                binding.templeTitleFrame.setVisibility(View.VISIBLE);
                String material = productDetailResponseEntity.seriesGoods.get(1).ring_material_type;
                if (!TextUtils.isEmpty(material)) {
                    if (material.equals("1")) {
                        binding.templeIcon.setImageResource(R.mipmap.icon_glasses);
                        binding.templeTitle.setText(getString(R.string.sampleCircle));
                    } else if (material.equals("2")) {
                        binding.templeIcon.setImageResource(R.mipmap.icon_temple);
                        binding.templeTitle.setText(getString(R.string.sampleLeg));
                    }
                }
                templeData.addAll(productDetailResponseEntity.seriesGoods.get(1).list);
                templeAdapter.notifyDataSetChanged();
            }
        } else {
            binding.relativeSkuFrame.setVisibility(View.GONE);
        }
    }


    /**
     * First response for an online product. The top view gets the whole entity. Then the series id
     * from detail starts either the related SKU request (normal mode) or the related products
     * request. Finally the SKU list is stored and its first SKU selected. Each step is skipped
     * when its part of the response is null.
     */
    @Override
    public void onGetDetailSuccess(ProductDetailResponseEntity productDetailResponseEntity) {
        //首次进入
        if (productDetailResponseEntity != null) {
            topView.setProductData(productDetailResponseEntity);

        }
        if (productDetailResponseEntity != null && productDetailResponseEntity.data != null && productDetailResponseEntity.data.goods != null) {
            if (productDetailResponseEntity.data.goods.detail != null) {
                ProductDetailPageEntity.Detail detail = productDetailResponseEntity.data.goods.detail;
                if (mType.equals(TYPE_NORMAL)) {
                    GetRelativeSkuBO bo = new GetRelativeSkuBO();
                    bo.series_id = detail.series_id;
                    mPresent.getRelativeSku(bo);
                } else {
                    GetRelativeProductsBO bo = new GetRelativeProductsBO();
                    bo.sample_series_id = detail.series_id;
                    mPresent.getRelativeProducts(bo);
                }
            }
            // The same first-SKU selection as setProductData: changeSku on index 0 leads to
            // changeRelativeSku and the per-SKU detail request.
            if (productDetailResponseEntity.data.goods.skuList != null && productDetailResponseEntity.data.goods.skuList.size() > 0) {
                mGoodsSkuList = productDetailResponseEntity.data.goods.skuList;
                List<ThicknessEntity> ThicknessList = new ArrayList<>();
                for (int i = 0; i < productDetailResponseEntity.data.goods.skuList.size(); i++) {
                    ThicknessEntity ThicknessEntity = new ThicknessEntity();
                    ThicknessEntity.id = productDetailResponseEntity.data.goods.skuList.get(i).id;
                    ThicknessEntity.name = MultiNameEntity.getLocalName(productDetailResponseEntity.data.goods.skuList.get(i).name);
                    ThicknessEntity.selected = i == 0;
                    ThicknessList.add(ThicknessEntity);
                }
                changeSku(productDetailResponseEntity.data.goods.skuList.get(0).id);
            }
        }
    }

    /**
     * Cached samples have no SKU grids, only the relative product list.
     */
    private void setSampleData(OffLineSampleDataEntity data) {
        setRelativeProducts(data);
    }

    /**
     * Converts each cached sample goods entry into a ProductBriefInfoEntity, turning
     * ring_material_type into text. The frame is shown even with no entries, because topView and
     * the title header sit at the top of this list. Item taps only report that the feature needs a
     * connection.
     */
    private void setRelativeProducts(OffLineSampleDataEntity data) {
        binding.relativeProductFrame.setVisibility(View.VISIBLE);
        List<ProductBriefInfoEntity> temps = new ArrayList<>();
        if (data.data.sampleGoodsData != null) {
            for (OffLineSampleGoodsEntity entity : data.data.sampleGoodsData) {
                ProductBriefInfoEntity info = new ProductBriefInfoEntity();
                info.thumbnail = entity.thumbnail;
                info.name = entity.name;
                info.goods_id = entity.goods_id;
                info.ring_material_type = String.valueOf(entity.ring_material_type);
                temps.add(info);
            }
        }
        ProductListAdapter productSampleListAdapter = new ProductListAdapter(temps);
        productSampleListAdapter.addHeaderView(topView);
        productSampleListAdapter.addHeaderView(productInPorjectTitleView);
        productSampleListAdapter.setCheckboxType(0);
        productSampleListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
        });
        binding.relativeProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.relativeProductRecyclerView.setAdapter(productSampleListAdapter);
    }

    /**
     * Sample page response. The top view is filled from it, then related products are requested
     * with the returned sample record's id, and onGetRelativeProductsSuccess builds the list.
     */
    @Override
    public void onGetSampleDetailSuccess(SampleDetailResponseEntity sampleDetailResponse) {
        if (sampleDetailResponse != null) {
            topView.setSampleData(sampleDetailResponse);
        }

        if (sampleDetailResponse != null && sampleDetailResponse.data != null && sampleDetailResponse.data.data != null) {
            GetRelativeProductsBO bo = new GetRelativeProductsBO();
            bo.sample_series_id = sampleDetailResponse.data.data.id;
            mPresent.getRelativeProducts(bo);
        }
    }


    /**
     * Same layout rules as setRelativeSkuData, applied to the server's goods groups: group 0 goes
     * to the first grid, group 1 to the second, and with no groups the section is hidden.
     */
    @Override
    public void onGetRelativeSkuSuccess(RelativeSkuResponseEntity relativeSkuResponse) {
        if (relativeSkuResponse != null && relativeSkuResponse.data != null && relativeSkuResponse.data.goods != null && relativeSkuResponse.data.goods.size() > 0) {
            binding.relativeSkuFrame.setVisibility(View.VISIBLE);
            if (relativeSkuResponse.data.goods.size() > 0) {
                binding.cutFrontTitleFrame.setVisibility(View.VISIBLE);
                String material = relativeSkuResponse.data.goods.get(0).ring_material_type;
                if (!TextUtils.isEmpty(material)) {
                    if (material.equals("1")) {
                        binding.cutFrontIcon.setImageResource(R.mipmap.icon_glasses);
                        binding.cutFrontTitle.setText(getString(R.string.sampleCircle));
                    } else if (material.equals("2")) {
                        binding.cutFrontIcon.setImageResource(R.mipmap.icon_temple);
                        binding.cutFrontTitle.setText(getString(R.string.sampleLeg));
                    }
                }
                colorFrontData.addAll(relativeSkuResponse.data.goods.get(0).list);
                colorFrontAdapter.notifyDataSetChanged();
            }

            if (relativeSkuResponse.data.goods.size() > 1) {
                binding.templeTitleFrame.setVisibility(View.VISIBLE);
                String material = relativeSkuResponse.data.goods.get(1).ring_material_type;
                if (!TextUtils.isEmpty(material)) {
                    if (material.equals("1")) {
                        binding.templeIcon.setImageResource(R.mipmap.icon_glasses);
                        binding.templeTitle.setText(getString(R.string.sampleCircle));
                    } else if (material.equals("2")) {
                        binding.templeIcon.setImageResource(R.mipmap.icon_temple);
                        binding.templeTitle.setText(getString(R.string.sampleLeg));
                    }
                }
                templeData.addAll(relativeSkuResponse.data.goods.get(1).list);
                templeAdapter.notifyDataSetChanged();
            }
        } else {
            binding.relativeSkuFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Converts cached series goods into brief product entries, using goods.id as both id and
     * goods_id. It then builds the list with topView and the subtitle as headers. Nothing is shown
     * when the cached series has no goods.
     */
    private void setRelativeProductData(OffLineProductDataInfoEntity data) {
        if (data != null && data.seriesGoods != null && data.seriesGoods.size() > 0) {
            ArrayList<ProductBriefInfoEntity> temp = new ArrayList<>();
            for (RelativeSkuPageEntity.Goods goods : data.seriesGoods) {
                ProductBriefInfoEntity entity = new ProductBriefInfoEntity();
                entity.goods_id = goods.id;
                entity.id = goods.id;
                entity.thumbnail = goods.thumbnail;
                entity.image = goods.image;
                entity.name = goods.name;
                entity.is_sample = goods.is_sample;
                entity.sample_type = goods.sample_type;
                entity.ring_material_type = goods.ring_material_type;
                entity.size = goods.size;
                entity.thickness = goods.thickness;
                entity.sku_name = goods.sku_name;
                entity.weight = goods.weight;
                entity.series_id = goods.series_id;
                temp.add(entity);
            }
            binding.relativeProductFrame.setVisibility(View.VISIBLE);
            ProductListAdapter productBriefListAdapter = new ProductListAdapter(temp);
            productBriefListAdapter.setCheckboxType(0);
            productBriefListAdapter.addHeaderView(topView);
            productBriefListAdapter.addHeaderView(productInPorjectTitleView);
            productBriefListAdapter.setOnItemClickListener((adapter, view, position) -> {
                ToastUtils.shortToast(this, getString(R.string.functionNotAvailableWhenOffLine));
            });
            binding.relativeProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            binding.relativeProductRecyclerView.setAdapter(productBriefListAdapter);
        }
    }

    /**
     * Online related products. When the list is non-empty, a new adapter with topView and the
     * subtitle as headers replaces any earlier one.
     */
    @Override
    public void onGetRelativeProductsSuccess(RelativeProductsResponseEntity relativeProductsResponse) {
        if (relativeProductsResponse != null && relativeProductsResponse.data != null && relativeProductsResponse.data.goods != null && relativeProductsResponse.data.goods.size() > 0) {
            binding.relativeProductFrame.setVisibility(View.VISIBLE);
            ProductListAdapter productBriefListAdapter = new ProductListAdapter(relativeProductsResponse.data.goods);
            productBriefListAdapter.addHeaderView(topView);
            productBriefListAdapter.addHeaderView(productInPorjectTitleView);
            productBriefListAdapter.setCheckboxType(0);
            // Tapping an item opens another ProductDetailActivity in normal mode for that goods id
            // and series id. productIsInSeries is not passed, so the new page reads false.
            productBriefListAdapter.setOnItemClickListener((adapter, view, position) -> {
                ProductBriefInfoEntity sample = (ProductBriefInfoEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", sample.goods_id);
                bundle.putString("seriesId", sample.series_id);
                bundle.putString("showType", TYPE_NORMAL);
                toActivity(ProductDetailActivity.class, bundle, -1, false);
            });
            binding.relativeProductRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            binding.relativeProductRecyclerView.setAdapter(productBriefListAdapter);
        }
    }


    /**
     * Batch cart results are not used on this page.
     */
    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity baseResponse) {

    }

    /**
     * Answer to the per-SKU request from changeRelativeSku; only the material is passed to the top
     * view.
     */
    @Override
    public void onGetDetailSuccessOne(ProductDetailResponseEntity productDetailResponseEntity) {
        if (productDetailResponseEntity != null) {
            topView.setProductMaterial(productDetailResponseEntity.data.goods.detail.material);
        }
    }

    /**
     * Folder management callbacks belong to the collection contract. This page only lists folders
     * and collects, so they do nothing.
     */
    @Override
    public void onAddFolderSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onDeleteFolderSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onChangeFolderNameSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onDeleteProductSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onDeleteSampleSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onChangeFoldersNamesSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onGetProductsSuccess(ProductInCollectionFolderListResponseEntity listResponse) {

    }

    /**
     * Cart list, count and delete results belong to the cart contract and are not used here.
     */
    @Override
    public void onGetCartListSuccess(MyCartResponseEntity cartResponseEntity) {

    }


    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity baseResponse) {

    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity offLineProductDataSingleResponseEntity) {
        dismissLoadingDialog();
        if (offLineProductDataSingleResponseEntity != null) {
            if (offLineProductDataSingleResponseEntity.data != null) {
                EventBusCenter.getInstance().post(new ToDownloadProductEvent(offLineProductDataSingleResponseEntity.data));
                App.getInstance().toDownloadProduct(offLineProductDataSingleResponseEntity.data);
            }
        }
    }

    /**
     * Series and resource downloads are never started from this page.
     */
    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity offLineSeriesDataSingleResponseEntity) {

    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity offLineResourceDataSingleResponseEntity) {

    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity offLineSampleDataSingleResponseEntity) {
        dismissLoadingDialog();

        if (offLineSampleDataSingleResponseEntity != null) {
            if (offLineSampleDataSingleResponseEntity.data != null) {
                App.getInstance().toDownloadSample(offLineSampleDataSingleResponseEntity.data);
            }
        }
    }
}
