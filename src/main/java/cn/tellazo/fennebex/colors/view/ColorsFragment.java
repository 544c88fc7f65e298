/*
 * Lists colour product series filtered by material, year and category, and lets a logged-in user
 * add a whole series or a single product to the cart. Filter choices from the popups and the chip
 * row are written into one reused GetProductGroupBO by loadData and sent through the group-list
 * presenter. Results arrive in onGetColorsDataSuccess, which in offline mode keeps only downloaded
 * products and appends series saved for offline use. Adding a series online runs a callback-driven
 * chain: products are grouped by series_id, each group's thumbnails are merged into one image,
 * each merged image is uploaded, and the collected URLs go out in one batch cart request. The
 * chain's state lives in seriesMergePicPath and seriesMergePicUrl, and each merge or upload
 * callback re-enters toMergeSeriesPic or toUploadSeriesPic, which pick the next unfinished series.
 */
package cn.tellazo.fennebex.colors.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.widget.custom.LoadingDialog;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentColorsBinding;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.contract.SearchFilterDataContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypesResponseEntity;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.home.present.SearchFilterDataPresent;
import cn.tellazo.fennebex.home.view.adapter.MaterialChoseAdapter;
import cn.tellazo.fennebex.home.view.adapter.ProductSeries1Adapter;
import cn.tellazo.fennebex.home.view.adapter.SelectedTypeChoseAdapter;
import cn.tellazo.fennebex.home.view.adapter.TypeChoseAdapter;
import cn.tellazo.fennebex.main.view.MainActivity;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.contract.ImageMergeContract;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.MergePicResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataInfoEntity;
import cn.tellazo.fennebex.mine.present.FileUploadPresent;
import cn.tellazo.fennebex.mine.present.ImageMergePresent;
import cn.tellazo.fennebex.mine.present.MyCartPresent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for five presenter contracts; callbacks it has no use for are left with empty
 * bodies.
 */
public class ColorsFragment extends BaseFragment<FragmentColorsBinding> implements ProductGroupListContract.View, SearchFilterDataContract.View, MyCartContract.View, ImageMergeContract.View, FileUploadContract.View {

    /**
     * Assigned only in setPresent; loadData calls it, so it must be set before the first load.
     */
    private ProductGroupListPresent mPresent;
    /**
     * Single query object reused by every load; loadData rewrites page, page size and the three
     * filters each time, while type and requestType are set in initData and type is reset by the
     * online event.
     */
    private GetProductGroupBO mBo;
    private ProductSeries1Adapter resultAdapter;
    /**
     * Backing list handed to resultAdapter by reference, so it is changed in place and followed by
     * a notify call rather than replaced.
     */
    private List<ProductSeries1Entity> resultData = new ArrayList<>();

    private SearchFilterDataPresent mFilterPresent;
    /**
     * Category options with a synthetic "All" entry at index 0; the category popup toggles the
     * selected flag on these objects directly.
     */
    private List<TypeChoseEntity> mTypes = new ArrayList<>();
    /**
     * Holds the same entity objects as mTypes whose flag was set when OK was last pressed; it is
     * the chip row's list and the source of cateIds.
     */
    private List<TypeChoseEntity> mSelectedTypes = new ArrayList<>();
    private List<TypeChoseEntity> mMaterials = new ArrayList<>();
    /**
     * Null, or an entity whose English name is "all", means no material filter.
     */
    private TypeChoseEntity mSelectedMaterial;
    /**
     * Null, or an entity with id "all", means no year filter.
     */
    private TypeChoseEntity mSelectedYear;
    private SelectedTypeChoseAdapter mSelectedTypeAdapter;

    private MyCartPresent myCartPresent;
    /**
     * Only ever set to 1 in this class, so each loadData asks for page 1 and the result list is
     * rebuilt rather than appended.
     */
    private int pageIndex = 1;
    /**
     * Request of the most recent cart submission; a new object is built on every submission.
     */
    private AddToCartBO bo;
    private ImageMergePresent mImageMergePresent;
    private FileUploadPresent mFileUploadPresent;


    /**
     * Maps series_id to the local merged image path: null means not merged yet, "error" marks a
     * failed merge until it is swapped for a thumbnail, and upload results are matched back to a
     * series through this path.
     */
    private Map<String, String> seriesMergePicPath = new HashMap<>();
    /**
     * Per-series groups built from the clicked entity; toMergeSeriesPic reads thumbnails from here
     * and uses a group's first product as the fallback image.
     */
    ArrayList<ProductSeries1Entity> needUploadSeriesList = new ArrayList<>();

    //合并图的url
    private Map<String, String> seriesMergePicUrl = new HashMap<>();
    /**
     * Series whose cart state onAddBatchCartSuccess flips; set on a checkbox tap and checked
     * before currentProductEntity.
     */
    private ProductSeries1Entity currentSeriesEntity;
    /**
     * Adapter position of currentSeriesEntity, used for a single-item refresh.
     */
    private int currentSeriesPosition;

    /**
     * Product chosen through the product listener; cleared on a series tap and matched by id
     * against failure events.
     */
    private ProductBriefInfoEntity currentProductEntity;

    /**
     * Decides whether closing the category popup reloads; only the OK button sets it to false, so
     * any other way of closing keeps the old query.
     */
    private boolean isTypeCancel = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_colors;
    }

    @Override
    protected void initView() {
        // Each presenter is created and attached as a lifecycle observer here; none is stored in
        // this method, the fields are filled only through setPresent.
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new SearchFilterDataPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new ImageMergePresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));

        // Pull-to-refresh reloads with the current filters; the spinner is stopped in
        // onGetColorsDataSuccess or onError.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadData);

        //定义结果区域的RecyclerView
        binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ProductSeries1Adapter(resultData, true);
        resultAdapter.setCheckboxType(6);
        // Load more starts disabled; onGetColorsDataSuccess may enable it after a full page, but
        // never in offline mode.
        resultAdapter.getLoadMoreModule().setAutoLoadMore(false);
        resultAdapter.getLoadMoreModule().setEnableLoadMore(false);
        resultAdapter.addChildClickViewIds(R.id.checkbox);
        // A tap only starts a submission for a series that is not yet selected; the flag itself is
        // flipped only after the cart call succeeds, so tapping a selected series does nothing
        // here.
        resultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (UserManager.isLogin()) {
                if (!resultData.get(position).selected) {
                    currentSeriesEntity = resultData.get(position);
                    currentSeriesPosition = position;
                    currentProductEntity = null;

                    // Offline sends a plain series request at once; online takes the
                    // merge-and-upload chain.
                    if (App.IS_OFFLINE_MODE) {
                        addToCart(currentSeriesEntity, "2");
                    } else {
                        processBigSeriesDataAndSubmit(currentSeriesEntity, "2");
                    }
                }
            } else {
                ((MyBaseActivity) getActivity()).showToLoginDialog();
            }

        });
        // Only an add triggers work: the first product is remembered so a later success or failure
        // event can update its flag, and the detail dialog is opened through MainActivity.
        resultAdapter.setOnProductSelectedListener((productList, isAdd) -> {
            if (UserManager.isLogin()) {
                if (isAdd) {
                    currentProductEntity = productList.get(0);
                    ((MainActivity) getActivity()).getProductDetailAndPopTypeSelectDialog(productList.get(0).id, false);
                }
            } else {
                ((MainActivity) getActivity()).showToLoginDialog();
            }
        });
        binding.resultRecyclerView.setAdapter(resultAdapter);

        //已选择的筛选条件
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.typeRecyclerView.setLayoutManager(manager);
        mSelectedTypeAdapter = new SelectedTypeChoseAdapter(mSelectedTypes);
        mSelectedTypeAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mSelectedTypeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mSelectedTypeAdapter.addChildClickViewIds(R.id.deleteBtn);
        mSelectedTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // remove returns the removed entity, whose flag is cleared so the category popup also
            // shows it unticked.
            mSelectedTypes.remove(position).selected = false;
            mSelectedTypeAdapter.notifyItemRemoved(position);
            // Rebinds the items after the removed one so their positions match; with four chips
            // and position 1 removed, the remaining positions 1 and 2 are refreshed.
            mSelectedTypeAdapter.notifyItemRangeChanged(position, mSelectedTypes.size() - position);
            binding.typeHint.setVisibility(mSelectedTypes.isEmpty() ? View.VISIBLE : View.GONE);
            // Removing a chip changes cateIds and reloads at once, without the OK step the popup
            // needs.
            loadData();
        });
        binding.typeRecyclerView.setAdapter(mSelectedTypeAdapter);

        binding.materialFrame.setOnClickListener(this::onViewClicked);
        binding.yearFrame.setOnClickListener(this::onViewClicked);
        binding.typeFrame.setOnClickListener(this::onViewClicked);

        binding.yearDelete.setOnClickListener(this::onViewClicked);
        binding.materialDelete.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initData() {
        // mFilterPresent and mPresent are assigned only in setPresent, so both must have been
        // delivered before this runs.
        mFilterPresent.getTypes();
        mFilterPresent.getMaterials();

        // type and requestType are set here once; loadData never changes them.
        mBo = new GetProductGroupBO();
        mBo.page = pageIndex;
        mBo.type = "0";
        mBo.requestType = 1;

        loadData();
    }

    /**
     * Copies the current filter state onto mBo and starts the request; refresh, chip removal, the
     * delete buttons, the year and material popups and OK in the category popup all end here.
     */
    private void loadData() {
        mBo.page = pageIndex;
        // One request asks for up to 1000 series; load more is enabled only when a response
        // reaches this size.
        mBo.page_size = 1000;
        // The material is skipped when its English name equals "all" in any letter case, which
        // matches the synthetic entry added in onMaterialsSuccess.
        if (mSelectedMaterial != null && mSelectedMaterial.name != null && !mSelectedMaterial.name.en_us.toLowerCase().equals("all")) {
            mBo.material = MultiNameEntity.getLocalName(mSelectedMaterial.name);
        } else {
            mBo.material = null;
        }
        if (mSelectedYear != null && mSelectedYear.id != null && !mSelectedYear.id.equals("all")) {
            // The year is sent by its localised name; the year entries built in showYearDialog
            // carry the same digits in both languages.
            mBo.year = MultiNameEntity.getLocalName(mSelectedYear.name);
        } else {
            mBo.year = null;
        }
        // Ticking "All" ticks every entry, so any "all" in the list clears the category filter;
        // otherwise the ids are joined with commas, so ids 3 and 7 give "3,7".
        if (mSelectedTypes != null && mSelectedTypes.size() > 0) {
            boolean selectedAll = false;
            for (TypeChoseEntity temp : mSelectedTypes) {
                if (temp.id.equals("all")) {
                    selectedAll = true;
                    break;
                }
            }
            if (selectedAll) {
                mBo.cateIds = null;
            } else {
                StringBuilder sb = new StringBuilder();
                for (TypeChoseEntity entity : mSelectedTypes) {
                    if (TextUtils.isEmpty(sb.toString())) {
                        sb.append(entity.id);
                    } else {
                        sb.append(",").append(entity.id);
                    }
                }
                mBo.cateIds = sb.toString();
            }
        } else {
            mBo.cateIds = null;
        }

        // The loading dialog is closed in onGetColorsDataSuccess or onError.
        showLoadingDialog();
        mPresent.getColorsData(mBo);
    }

    /**
     * Routes the five filter views; the two delete buttons clear one filter, empty its label and
     * reload at once.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.materialFrame) {
            showMaterialDialog(mSelectedMaterial);
        } else if (view.getId() == R.id.typeFrame) {
            showTypeDialog();
        } else if (view.getId() == R.id.yearFrame) {
            showYearDialog();
        } else if (view.getId() == R.id.yearDelete) {
            mSelectedYear = null;
            binding.yearDelete.setVisibility(View.GONE);
            binding.year.setText("");

            loadData();
        } else if (view.getId() == R.id.materialDelete) {
            mSelectedMaterial = null;
            binding.materialDelete.setVisibility(View.GONE);
            binding.material.setText("");

            loadData();
        }
    }

    /**
     * 点击加入购物车：散片直接调用加入购物车接口，系列在线时先合并系列图片
     *
     * @param productSeriesEntity 系列商品已选择结果
     * @param sampleType          散片("1")还是系列("2")
     */
    private void addToCart(ProductSeries1Entity productSeriesEntity, String sampleType) {
        // For a series the first non-empty series_id among its products becomes bo.series_id; for
        // loose products the ids are joined with commas into goods_ids.
        bo = new AddToCartBO();
        LogUtils.e("sampleType = " + sampleType);
        String series_id = "";

        // Only "1" takes the loose-product branch; any other value, "2" included, is handled as a
        // series.
        if (sampleType.equals("1")) {
            StringBuilder pChoseIds = new StringBuilder("");
            if (productSeriesEntity.productList != null) {
                for (ProductBriefInfoEntity temp : productSeriesEntity.productList) {
                    if (TextUtils.isEmpty(pChoseIds)) {
                        pChoseIds.append(temp.id);
                    } else {
                        pChoseIds.append(",").append(temp.id);
                    }
                }
            }
            bo.goods_ids = pChoseIds.toString();
            bo.is_sample = "0";
            bo.sample_type = "YB";
            bo.template = "1";
            bo.type = "goods_ids";

            showLoadingDialog();
            myCartPresent.addBatch(bo);
        } else {
            bo.is_sample = "0";
            bo.num = 1;
            List<String> thumbnails = new ArrayList<>();
            // Every thumbnail is kept in product order, duplicates included, for the merge request
            // below.
            if (productSeriesEntity.productList != null) for (ProductBriefInfoEntity temp : productSeriesEntity.productList) {
                thumbnails.add(temp.thumbnail);
                if (!TextUtils.isEmpty(temp.series_id) && TextUtils.isEmpty(series_id)) {
                    series_id = temp.series_id;
                }
            }
            bo.series_id = series_id;
            bo.template = "2";
            bo.type = "series_id";
            bo.sample_type = "B";

            showLoadingDialog();

            // Offline, or with no products, the request goes out without an image; otherwise the
            // merge result comes back through onMergePicSuccess.
            if (App.IS_OFFLINE_MODE) {
                myCartPresent.addBatch(bo);
            } else if (productSeriesEntity.productList != null) {
                // The merged file goes into the app's external files directory, named after the
                // series id, so series 12 gives "seriesPic_merge_12.png".
                String filePath = "" + getActivity().getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + bo.series_id + ".png";
                mImageMergePresent.mergePic(bo.series_id, thumbnails, filePath);
            } else {
                myCartPresent.addBatch(bo);
            }
        }
    }

    /**
     * Ids and URLs are appended in the same pass over the map, so the nth id in series_id pairs
     * with the nth URL in composite_img; {s1: u1, s2: u2} gives "s1,s2" and "u1,u2" in the map's
     * iteration order. The loading dialog opened by processBigSeriesDataAndSubmit stays up until a
     * cart callback.
     */
    private void bigSeriesAddToCart(ProductSeries1Entity productSeriesEntity, Map<String, String> picUrlWithSeriesIdMap) {
        bo = new AddToCartBO();
        bo.is_sample = "0";
        bo.num = 1;
        StringBuilder series_ids = new StringBuilder("");
        StringBuilder series_pics = new StringBuilder("");

        for (String seriesId : picUrlWithSeriesIdMap.keySet()) {
            if (TextUtils.isEmpty(series_ids)) {
                series_ids.append(seriesId);
                series_pics.append(picUrlWithSeriesIdMap.get(seriesId));
            } else {
                series_ids.append(",").append(seriesId);
                series_pics.append(",").append(picUrlWithSeriesIdMap.get(seriesId));
            }
        }
        bo.series_id = series_ids.toString();
        bo.composite_img = series_pics.toString();
        bo.template = "2";
        bo.type = "series_id";

        myCartPresent.addBatch(bo);
    }

    /**
     * Starts the online series submission: clears any earlier run, groups the products by
     * series_id, seeds both maps with a null entry per group and hands over to toMergeSeriesPic.
     * For products A and B in series s1 and C in s2, two groups are built and both maps start as
     * {s1: null, s2: null}.
     */
    private void processBigSeriesDataAndSubmit(ProductSeries1Entity productSeriesEntity, String sampleType) {
        showLoadingDialog();

        // These collections are shared with the merge and upload callbacks, so they are cleared
        // here; a run stopped by an upload failure leaves its entries until the next call.
        needUploadSeriesList.clear();
        seriesMergePicPath.clear();
        seriesMergePicUrl.clear();

        Map<String, ArrayList<ProductBriefInfoEntity>> seriesIdWithProductList = new HashMap<>();

        //构造一个seriesId与商品的映射关系
        if (productSeriesEntity.productList != null) {
            // One HashMap key per distinct series_id; the second loop then adds each product whose
            // series_id matches a key.
            for (ProductBriefInfoEntity temp : productSeriesEntity.productList) {
                if (!seriesIdWithProductList.containsKey(temp.series_id)) {
                    seriesIdWithProductList.put(temp.series_id, new ArrayList<>(Arrays.asList(temp)));
                }
            }
            for (ProductBriefInfoEntity temp : productSeriesEntity.productList) {
                for (String seriesId : seriesIdWithProductList.keySet()) {
                    if (TextUtils.equals(seriesId, temp.series_id)) {
                        seriesIdWithProductList.get(seriesId).add(temp);
                    }
                }
            }
        }

        //构造一个需要待合并的系列-商品列表
        for (String seriesId : seriesIdWithProductList.keySet()) {
            ProductSeries1Entity seriesItem = new ProductSeries1Entity();
            seriesItem.productList = seriesIdWithProductList.get(seriesId);
            seriesItem.series_id = seriesId;
            needUploadSeriesList.add(seriesItem);
        }


        // Logging only, apart from seeding the maps.
        for (ProductSeries1Entity series : needUploadSeriesList) {
            //存储待合并的系列数据，初始值为null，根每一个series_id关联起来
            seriesMergePicPath.put(series.series_id, null);
            // Both maps get a key per group before any merge starts, because the two step methods
            // find the remaining work by scanning for null or empty values.
            seriesMergePicUrl.put(series.series_id, null);

            LogUtils.e("series_id = " + series.series_id);
            if (series.productList != null) {
                for (ProductBriefInfoEntity product : series.productList) {
                    LogUtils.e("    product.series_id = " + product.series_id);
                    LogUtils.e("    product.thumbnail = " + product.thumbnail);
                    LogUtils.e("    product.ring_material_type = " + product.ring_material_type);
                    LogUtils.e("    product.sample_type = " + product.sample_type);
                }
            }
        }

        //开始启动图片合并接口
        toMergeSeriesPic();
    }

    /**
     * 判断哪个系列的图片还没合并完毕，以便继续进行
     */
    private void toMergeSeriesPic() {
        // Picks the first series whose path is still empty; HashMap order decides which one, so
        // series are merged one at a time in no fixed order.
        String needMergePicSeriesId = null;
        boolean isAllMergeComplete = true;
        for (String seriesId : seriesMergePicPath.keySet()) {
            if (TextUtils.isEmpty(seriesMergePicPath.get(seriesId))) {
                needMergePicSeriesId = seriesId;
                isAllMergeComplete = false;
                break;
            }
        }
        // Once no path is empty, each "error" entry gets its first product's thumbnail as both
        // path and URL; the non-empty URL makes toUploadSeriesPic skip it, so only merged files
        // are uploaded. With {s1: merged file, s2: "error"}, s2 takes a thumbnail and only s1 is
        // uploaded. With empty maps this branch runs at once and the cart request goes out with
        // empty ids and images.
        if (isAllMergeComplete) {
            for (String seriesId : seriesMergePicPath.keySet()) {
                if (seriesMergePicPath.get(seriesId).equals("error")) {
                    for (ProductSeries1Entity series : needUploadSeriesList) {
                        if (TextUtils.equals(series.series_id, seriesId)) {
                            if (series.productList != null) {
                                for (ProductBriefInfoEntity product : series.productList) {
                                    //合并失败时用第一个商品的缩略图代替合并图
                                    seriesMergePicUrl.put(seriesId, product.thumbnail);
                                    seriesMergePicPath.put(seriesId, product.thumbnail);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            toUploadSeriesPic();
        } else {
            // Thumbnails of the chosen group are added once each, in product order, even where the
            // group list holds a product more than once.
            List<String> thumbnailList = new ArrayList<>();
            for (ProductSeries1Entity series : needUploadSeriesList) {
                if (TextUtils.equals(series.series_id, needMergePicSeriesId)) {
                    for (ProductBriefInfoEntity product : series.productList) {
                        if (!thumbnailList.contains(product.thumbnail)) {
                            thumbnailList.add(product.thumbnail);
                        }
                    }
                }
            }
            String filePath = "" + getActivity().getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + needMergePicSeriesId + ".png";
            // One merge is in flight at a time; onMergePicSuccess records the result and calls
            // this method again, which picks the next series.
            mImageMergePresent.mergePic(needMergePicSeriesId, thumbnailList, filePath);
        }
    }

    /**
     * Uploads merged images one at a time: the first series with an empty URL has its file sent,
     * onUploadSuccess stores the returned URL and calls back here, and once no URL is empty the
     * batch cart request is sent.
     */
    private void toUploadSeriesPic() {
        for (String seriesId : seriesMergePicPath.keySet()) {
            LogUtils.e("merged pic path = " + seriesMergePicPath.get(seriesId));
        }

        String needUploadSeriesId = null;
        for (String seriesId : seriesMergePicUrl.keySet()) {
            if (TextUtils.isEmpty(seriesMergePicUrl.get(seriesId))) {
                needUploadSeriesId = seriesId;
                break;
            }
        }

        if (!TextUtils.isEmpty(needUploadSeriesId)) {
            // Thumbnails put in by the merge-failure fallback never reach this upload, because
            // their URL is already filled.
            mFileUploadPresent.upload(new File(seriesMergePicPath.get(needUploadSeriesId)));
        } else {
            for (String seriesId : seriesMergePicUrl.keySet()) {
                LogUtils.e("merged pic url = " + seriesMergePicUrl.get(seriesId));
            }
            //全部上传完成后批量加入购物车
            bigSeriesAddToCart(currentSeriesEntity, seriesMergePicUrl);
        }

    }

    /**
     * Years run from the current one down to 2009, newest first, with "All" inserted at index 0;
     * if the current year is Y the list holds Y - 2008 years plus All.
     */
    private void showYearDialog() {
        binding.yearArrow.setSelected(true);

        List<TypeChoseEntity> temp = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        while (year > 2008) {
            TypeChoseEntity type = new TypeChoseEntity();
            MultiNameEntity name = new MultiNameEntity();
            name.zh_cn = "" + year;
            name.en_us = "" + year;
            type.name = name;
            type.id = name.en_us;
            temp.add(type);

            year--;
        }

        TypeChoseEntity allType = new TypeChoseEntity();
        allType.name = new MultiNameEntity();
        allType.name.en_us = "All";
        allType.name.zh_cn = "全部";
        allType.id = "all";
        temp.add(0, allType);

        // The popup is as wide as its anchor frame and focusable, so a touch outside closes it.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        PopupWindow window = new PopupWindow(view, binding.yearFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialChoseAdapter adapter = new MaterialChoseAdapter(temp);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(adapter);

        // The label shows the Chinese name, which for years equals the digits; picking "All" still
        // shows the delete button, and loadData drops the year because of id "all".
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            mSelectedYear = temp.get(position);
            binding.year.setText(mSelectedYear.name.zh_cn);

            binding.yearDelete.setVisibility(mSelectedYear != null ? View.VISIBLE : View.GONE);

            window.dismiss();
        });

        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(binding.year);
        // The listener is set after showing; any dismissal, by a pick or by a touch outside,
        // reloads with the current year.
        window.setOnDismissListener(() -> {
            binding.yearArrow.setSelected(false);
            loadData();
        });
    }

    /**
     * Same popup layout as the year picker, filled with mMaterials, so a clicked position indexes
     * that list directly.
     */
    private void showMaterialDialog(TypeChoseEntity selectedType) {
        binding.materialArrow.setSelected(true);

        View view = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        PopupWindow window = new PopupWindow(view, binding.materialFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialChoseAdapter adapter = new MaterialChoseAdapter(mMaterials);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(adapter);

        // The label uses the localised name; closing the popup reloads whether or not a new
        // material was picked.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            mSelectedMaterial = mMaterials.get(position);
            binding.material.setText(MultiNameEntity.getLocalName(mSelectedMaterial.name));

            binding.materialDelete.setVisibility(mSelectedMaterial != null ? View.VISIBLE : View.GONE);

            window.dismiss();
        });

        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(binding.materialFrame);
        window.setOnDismissListener(() -> {
            binding.materialArrow.setSelected(false);
            loadData();
        });
    }

    /**
     * Multi-select category popup with OK and Cancel; outside touches are off, and only OK leads
     * to a reload.
     */
    private void showTypeDialog() {
        isTypeCancel = true;
        binding.typeArrow.setSelected(true);

        View view = getLayoutInflater().inflate(R.layout.popupwindow_search_type_chose, null, false);
        PopupWindow window = new PopupWindow(view, binding.typeFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView okBtn = view.findViewById(R.id.okBtn);

        // Cancel closes without rebuilding mSelectedTypes; flags toggled in the popup stay on the
        // mTypes entities and show again next time.
        cancelBtn.setOnClickListener(view1 -> {
            isTypeCancel = true;
            window.dismiss();
        });
        // The chips are rebuilt and the flag cleared before dismiss, because the dismiss listener
        // reads isTypeCancel to decide on the reload.
        okBtn.setOnClickListener(view1 -> {
            refreshSelectedTypeRecyclerView();

            isTypeCancel = false;
            window.dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TypeChoseAdapter adapter = new TypeChoseAdapter(mTypes);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            TypeChoseEntity temp = mTypes.get(position);

            // Toggling "All" copies its new state to every entry; toggling another entry leaves
            // "All" as it was, so "All" can stay ticked beside unticked items and loadData still
            // drops the filter.
            if (temp.id.equals("all")) {
                temp.selected = !temp.selected;
                for (TypeChoseEntity t : mTypes) {
                    t.selected = temp.selected;
                }
            } else {
                temp.selected = !mTypes.get(position).selected;
            }
            // Full refresh, because a tap on "All" can change every row.
            adapter.notifyDataSetChanged();
        });

        window.setFocusable(true);
        window.setOutsideTouchable(false);
        window.showAsDropDown(binding.typeFrame);
        window.setOnDismissListener(() -> {
            binding.typeArrow.setSelected(false);
            if (!isTypeCancel) {
                loadData();
            }
        });
    }

    /**
     * Rebuilds the chip list from the flags in mTypes, keeping the order of mTypes.
     */
    private void refreshSelectedTypeRecyclerView() {
        mSelectedTypes.clear();

        for (TypeChoseEntity type : mTypes) {
            if (type.selected) {
                mSelectedTypes.add(type);
            }
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.typeRecyclerView.getLayoutParams();
        // Above three chips the row takes the full width, up to three it wraps its content; the
        // cast needs the row's parent to be a RelativeLayout.
        if (mSelectedTypes.size() > 3) {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            binding.typeRecyclerView.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            binding.typeRecyclerView.setLayoutParams(layoutParams);
        }

        binding.typeHint.setVisibility(mSelectedTypes.isEmpty() ? View.VISIBLE : View.GONE);

        mSelectedTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Presenters are matched by their type; a presenter of any other type is ignored.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof ProductGroupListPresent) {
            mPresent = (ProductGroupListPresent) present;
        } else if (present instanceof SearchFilterDataPresent) {
            mFilterPresent = (SearchFilterDataPresent) present;
        } else if (present instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) present;
        } else if (present instanceof ImageMergePresent) {
            mImageMergePresent = (ImageMergePresent) present;
        } else if (present instanceof FileUploadPresent) {
            mFileUploadPresent = (FileUploadPresent) present;
        }
    }

    /**
     * Shared error path for all the presenters: it closes the loading dialog, shows the message
     * only when online and stops the refresh spinner; a merge or upload run does not continue from
     * here.
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(errorMessage);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {
    }

    /**
     * Replaces the options and always puts an "All" entry with id "all" at index 0, even for a
     * null or empty response.
     */
    @Override
    public void onMaterialsSuccess(List<TypeChoseEntity> materialGroupList) {
        mMaterials.clear();
        if (materialGroupList != null && materialGroupList.size() > 0) {
            mMaterials.addAll(materialGroupList);
        }

        TypeChoseEntity type = new TypeChoseEntity();
        type.id = "all";
        type.name = new MultiNameEntity();
        type.name.zh_cn = "全部";
        type.name.en_us = "All";
        mMaterials.add(0, type);
    }

    /**
     * The synthetic "All" entry is what the popup's select-all toggle and the "all" check in
     * loadData look for.
     */
    @Override
    public void onTypesSuccess(TypesResponseEntity entity) {
        mTypes.clear();
        if (entity != null && entity.data != null && entity.data.data != null) {
            mTypes.addAll(entity.data.data);
        }

        TypeChoseEntity type = new TypeChoseEntity();
        type.name = new MultiNameEntity();
        type.name.en_us = "All";
        type.name.zh_cn = "全部";
        type.id = "all";
        mTypes.add(0, type);
    }

    /**
     * The flag is flipped, not set, and only after the server accepted the request.
     * currentSeriesEntity is checked first; a series tap clears currentProductEntity, while a
     * product remembered by the product listener is flipped only when no series is current.
     */
    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();

        if (currentSeriesEntity != null) {
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            // Every product in the series takes the series flag.
            if (currentSeriesEntity.productList != null) for (ProductBriefInfoEntity temp : currentSeriesEntity.productList) {
                temp.selected = currentSeriesEntity.selected;
            }
            resultAdapter.notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null) {
            currentProductEntity.selected = !currentProductEntity.selected;
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    /**
     * The returned filePath is compared with the stored merge paths to find the series; on a match
     * its URL is stored, then the next upload or the cart request follows.
     */
    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        for (String seriesId : seriesMergePicPath.keySet()) {
            if (seriesMergePicPath.get(seriesId).equals(entity.filePath)) {
                seriesMergePicUrl.put(seriesId, entity.url);
                break;
            }
        }

        toUploadSeriesPic();
    }

    /**
     * Ends the chain: the dialog closes and a toast is shown, and the maps keep their partial
     * state until the next series tap clears them.
     */
    @Override
    public void onUploadFailure(FileUploadResultEntity entity) {
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), getResources().getString(R.string.upload_pic_failure));
    }

    /**
     * A failed merge is stored as "error" rather than left null, so toMergeSeriesPic treats that
     * series as done and does not merge it again.
     */
    @Override
    public void onMergePicSuccess(MergePicResultEntity entity) {
        if (entity.success) {
            seriesMergePicPath.put(entity.id, entity.image);
        } else {
            seriesMergePicPath.put(entity.id, "error");
        }

        toMergeSeriesPic();
    }

    /**
     * A second, non-cancelable loading dialog stays up while the list is rebuilt and is closed in
     * finally, even if processing throws.
     */
    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {
        dismissLoadingDialog();

        LoadingDialog dialog = new LoadingDialog(getActivity(), isLoadingDialogCancelable(), cn.tellazo.base.R.color.teal_200);

        try {
            dialog.setCancelable(false);
            dialog.show();

            // Page 1 replaces the list; with pageIndex fixed at 1 this is the case on every load.
            if (mBo.page == 1) {
                resultData.clear();
            }

            if (entity != null && entity.data != null
                    && entity.data.goods != null && entity.data.goods.size() > 0) {
                // Offline, products whose ids are not among the downloaded ids are removed from
                // each series, then series left empty are removed; when no product ids are
                // downloaded, none of the response is added.
                if (App.IS_OFFLINE_MODE) {
                    List<String> downloadedProductIds = OffLineProductForDownImgsDataSaver.getAllIds();
                    List<String> finalStringList = new ArrayList<>();
                    if (downloadedProductIds != null && downloadedProductIds.size() > 0) {
                        finalStringList.addAll(downloadedProductIds);
                        finalStringList = (List<String>) finalStringList.stream().distinct().collect(Collectors.toList());
                    }

                    if (finalStringList.size() > 0) {
                        for (ProductSeries1Entity productSeries : entity.data.goods) {
                            if (productSeries.productList != null && productSeries.productList.size() > 0) {
                                Iterator<ProductBriefInfoEntity> iterator = productSeries.productList.iterator();
                                while (iterator.hasNext()) {
                                    ProductBriefInfoEntity product = iterator.next();
                                    if (!finalStringList.contains(product.id)) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }

                        Iterator<ProductSeries1Entity> iterator = entity.data.goods.iterator();
                        while (iterator.hasNext()) {
                            ProductSeries1Entity product = iterator.next();
                            if (product.productList == null || product.productList.size() == 0) {
                                iterator.remove();
                            }
                        }

                        resultData.addAll(entity.data.goods);
                    }

                    //离线模式下获取已下载的系列信息
                    List<String> downloadedSeriesIds = OffLineSeriesForDownImgsDataSaver.getAllIds();
                    // Offline also appends each series saved for offline use, converted to the
                    // list's entity type; empty ids and ids with no stored data are skipped. These
                    // are added only when the response held at least one series.
                    if (downloadedSeriesIds != null && !downloadedSeriesIds.isEmpty()) {
                        for (String seriesId : downloadedSeriesIds) {
                            if (TextUtils.isEmpty(seriesId)) {
                                continue;
                            }
                            OffLineSeriesDataEntity seriesEntity = MMKVManager.OfflineDBSeriesImgs2SeriesData(OffLineSeriesForDownImgsDataSaver.getByGoodsId(seriesId));
                            if (seriesEntity != null) {
                                resultData.add(OffLineSeriesDataInfoEntity.convert2ProductSeries1Entity(seriesEntity.data));
                            }
                        }
                    }
                } else {
                    resultData.addAll(entity.data.goods);
                }

                resultAdapter.getLoadMoreModule().loadMoreComplete();
                // Load more stays on only after a full page of 1000 series, counted after offline
                // filtering, and is always off offline.
                resultAdapter.getLoadMoreModule().setEnableLoadMore(entity.data.goods.size() >= mBo.page_size);
                if (App.IS_OFFLINE_MODE) {
                    resultAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }

                if (mBo.page == 1) {
                    resultAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }

                // Advanced after a non-empty response; loadData sets it back from pageIndex on the
                // next request.
                mBo.page++;
            } else {
                // An empty response on page 1 leaves the list cleared and shows the empty view.
                if (mBo.page == 1) {
                    resultAdapter.setEmptyView(R.layout.sublayout_empty_view);
                }
            }
            resultAdapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dialog.dismiss();
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Clears the flag of the remembered product when its add fails elsewhere, matched by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.resultRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Only the switch back to online reloads, resetting to page 1 and type "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        if (!event.isOffLine) {
            pageIndex = 1;
            mBo.page = 1;
            mBo.type = "0";
            loadData();
        }
    }
}
