/*
 * Shows a filterable list of product series and lets a logged-in user add a whole series to the
 * cart. Five presenters are attached as lifecycle observers in initView, and setPresent stores
 * each one in the field that matches its class. initData asks for the type and material options
 * and the first list; loadData turns the material, year and type selections into the shared
 * request mBo. Replies arrive in onGetColorsDataSuccess, which in offline mode keeps only products
 * and series saved locally. Adding a series online runs merge, upload, then addBatch through
 * callbacks that share bo and currentSeriesEntity, ending in onAddBatchCartSuccess.
 */
package com.fennebex.acetatecolors.mobile.colors.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentColorsPortraitBinding;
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

import com.fennebex.acetatecolors.mobile.colors.adapter.OptionSelectAdapter;
import com.fennebex.acetatecolors.mobile.home.view.SearchActivity;
import com.fennebex.acetatecolors.mobile.home.view.adapter.MaterialChoseAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductSeries1Adapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.SelectedTypeChoseAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.TypeChoseAdapter;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColorsFragment extends BaseFragment<FragmentColorsPortraitBinding>
implements ProductGroupListContract.View, SearchFilterDataContract.View, MyCartContract.View, ImageMergeContract.View, FileUploadContract.View{

    /**
     * Adapter over resultData; it holds the same list object, so rows change by editing resultData
     * and calling a notify method.
     */
    private ProductSeries1Adapter resultAdapter;
    /**
     * Rows on screen. Cleared for page 1 and refilled in onGetColorsDataSuccess; its entries are
     * the objects whose selected flags the cart callbacks flip.
     */
    private List<ProductSeries1Entity> resultData = new ArrayList<>();
    /**
     * Type options from onTypesSuccess, with an "all" entry at index 0. Each entry's selected flag
     * is only the pending choice; it is applied by copying it into mSelectedTypes through Done,
     * Clear or the popup's OK.
     */
    private List<TypeChoseEntity> mTypes = new ArrayList<>();
    private SelectedTypeChoseAdapter mSelectedTypeAdapter;
    /**
     * Applied type filter read by loadData. The same list backs mSelectedTypeAdapter, so removing
     * a chip there changes the filter directly.
     */
    private List<TypeChoseEntity> mSelectedTypes = new ArrayList<>();
    /**
     * Material options with an "all" entry at index 0, shared by materialOpsAdapter and the
     * material popup.
     */
    private List<TypeChoseEntity> mMaterials = new ArrayList<>();
    /**
     * At most one material is applied at a time; null or the "all" entry both mean no material
     * filter.
     */
    private TypeChoseEntity mSelectedMaterial;
    private TypeChoseEntity mSelectedYear;
    /**
     * Cart bookkeeping: the series being added (with its row in currentSeriesPosition) or the
     * product picked in the product listener; onAddBatchCartSuccess checks the series first.
     */
    private ProductSeries1Entity currentSeriesEntity;
    private ProductBriefInfoEntity currentProductEntity;

    /**
     * Only ever set to 1 in this class, so each loadData call asks for page 1 and
     * onGetColorsDataSuccess replaces the whole list.
     */
    private int current_page = 1;
    /**
     * Request reused for every list load. It is created in initData, so loadData must not run
     * before initData.
     */
    private GetProductGroupBO mBo;
    private ProductGroupListPresent mPresent;
    private SearchFilterDataPresent mFilterPresent;
    private MyCartPresent myCartPresent;
    private OptionSelectAdapter typeOpsAdapter;
    private OptionSelectAdapter materialOpsAdapter;
    private OptionSelectAdapter yearOpsAdapter;
    /**
     * Row index of currentSeriesEntity, used to redraw just that row after a successful add.
     */
    private int currentSeriesPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_colors_portrait;
    }

    @Override
    protected void initView() {
        // initData and loadData call mFilterPresent and mPresent, which are only assigned in
        // setPresent, so that method must have received these presenters before initData runs.
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new SearchFilterDataPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new ImageMergePresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new ProductSeries1Adapter(resultData, true);
        resultAdapter.setCheckboxType(6);
        // Load-more starts off; onGetColorsDataSuccess may turn it on when a full page arrives,
        // but never in offline mode.
        resultAdapter.getLoadMoreModule().setAutoLoadMore(false);
        resultAdapter.getLoadMoreModule().setEnableLoadMore(false);
        resultAdapter.addChildClickViewIds(R.id.checkbox);
        resultAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.checkbox){
                // A guest is sent to the login dialog through the host activity, which must be a
                // MyBasePortraitActivity for this cast.
                if (UserManager.isLogin()){
                    // Tapping the checkbox of a series that is already selected does nothing. Only
                    // an unselected series starts an add, and clearing currentProductEntity keeps
                    // the product branch of onAddBatchCartSuccess out of it.
                    if (!resultData.get(i).selected){
                        currentSeriesEntity = resultData.get(i);
                        currentSeriesPosition = i;
                        currentProductEntity = null;
                        // Type "2" takes the series branch of addToCart, which merges and uploads
                        // the thumbnails first when online.
                        addToCart(currentSeriesEntity, "2");
                    }
                } else {
                    ((MyBasePortraitActivity)getActivity()).showToLoginDialog();
                }
            }
        });
        // Only a product turning selected is handled. It is remembered so onAddBatchCartSuccess or
        // the failure event can flip its flag, and its id is passed to the host, so this path
        // needs the fragment to sit in MainActivity.
        resultAdapter.setOnProductSelectedListener((entities, selected) -> {
            if (UserManager.isLogin()){
                if (selected){
                    currentProductEntity = entities.get(0);
                    ((MainActivity)getActivity()).getProductDetailAndPopTypeSelectDialog(entities.get(0).id, false);
                }
            } else {
                ((MainActivity)getActivity()).showToLoginDialog();
            }
        });
        binding.resultRecyclerView.setAdapter(resultAdapter);

        mSelectedTypeAdapter = new SelectedTypeChoseAdapter(mSelectedTypes);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mSelectedTypeAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mSelectedTypeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mSelectedTypeAdapter.addChildClickViewIds(R.id.deleteBtn);
        // Deleting a chip removes that type from the applied filter and reloads at once.
        // notifyItemRangeChanged refreshes the chips after i so their positions match the list
        // again. The entry in mTypes keeps its selected flag.
        mSelectedTypeAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.deleteBtn){
                mSelectedTypes.remove(i);
                mSelectedTypeAdapter.notifyItemRemoved(i);
                mSelectedTypeAdapter.notifyItemRangeChanged(i, mSelectedTypes.size() - i);
                loadData();
            }
        });

        binding.materialOpsListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        materialOpsAdapter = new OptionSelectAdapter(mMaterials);
        // Materials act as a single choice: tapping the selected one clears it, tapping another
        // selects only that one. Either way the panel closes, the arrow resets and the list
        // reloads; the label is red while a material is applied.
        materialOpsAdapter.setOnItemClickListener((adapter, view, i) -> {
            binding.opsFrame.setVisibility(View.GONE);
            if (mMaterials.get(i).selected){
                mMaterials.get(i).selected = false;
                mSelectedMaterial = null;
                binding.material.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                // Example: with 4 options and i = 2, entries 0, 1 and 3 become unselected and
                // entry 2 becomes mSelectedMaterial.
                for (int index = 0; index < mMaterials.size(); index ++){
                    mMaterials.get(index).selected = i == index;
                    if (i == index) {
                        mSelectedMaterial = mMaterials.get(i);
                    }
                }
                binding.material.setTextColor(getResources().getColor(R.color.color_ff1f1f));
            }
            adapter.notifyDataSetChanged();
            binding.materialArrow.setSelected(false);
            loadData();
        });
        binding.materialOpsListView.setAdapter(materialOpsAdapter);
        binding.materialFrame.setOnClickListener(this::onViewClicked);

        binding.yearOpsListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Years run from the current year down to 2009, since the loop stops once the value
        // reaches 2008; each entry uses the year digits as its id and as its name in both
        // languages.
        List<TypeChoseEntity> years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (; currentYear > 2008; currentYear--){
            TypeChoseEntity entity = new TypeChoseEntity();
            MultiNameEntity multiNameEntity = new MultiNameEntity();
            multiNameEntity.zh_cn = currentYear + "";
            multiNameEntity.en_us = currentYear + "";
            entity.name = multiNameEntity;
            entity.id = currentYear + "";
            years.add(entity);
        }
        TypeChoseEntity entity = new TypeChoseEntity();
        entity.id = "all";
        entity.name = new MultiNameEntity();
        entity.name.zh_cn = "全部";
        entity.name.en_us = "All";
        // The "all" entry goes first with id "all", which loadData treats as no year filter. For a
        // current year Y the list reads All, Y, Y-1, …, 2009.
        years.add(0, entity);
        yearOpsAdapter = new OptionSelectAdapter(years);
        // Same single-choice rule as the material options: re-tapping clears, any other tap
        // selects only that year, then the panel closes and the list reloads.
        yearOpsAdapter.setOnItemClickListener((adapter, view, i) -> {
            binding.opsFrame.setVisibility(View.GONE);
            if (years.get(i).selected){
                years.get(i).selected = false;
                mSelectedYear = null;
                binding.year.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                for (int index = 0; index < years.size(); index ++){
                    years.get(index).selected = i == index;
                    if (i == index) {
                        mSelectedYear = years.get(i);
                    }
                }
                binding.year.setTextColor(getResources().getColor(R.color.color_ff1f1f));
            }
            adapter.notifyDataSetChanged();
            binding.yearArrow.setSelected(false);
            loadData();
        });
        binding.yearOpsListView.setAdapter(yearOpsAdapter);
        binding.yearFrame.setOnClickListener(this::onViewClicked);

        binding.typeOpsListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        typeOpsAdapter = new OptionSelectAdapter(mTypes);
        // Tapping a type only toggles its pending flag; nothing is applied or reloaded until Done
        // or Clear is pressed.
        typeOpsAdapter.setOnItemClickListener((adapter, view, i) -> {
            mTypes.get(i).selected = !mTypes.get(i).selected;
            binding.typeArrow.setSelected(false);
            adapter.notifyDataSetChanged();
        });
        // Clear drops every pending and applied type, so the reload has no type filter.
        binding.clearBtn.setOnClickListener(view -> {
            for (TypeChoseEntity chose : mTypes){
                chose.selected = false;
            }
            typeOpsAdapter.notifyDataSetChanged();
            mSelectedTypes.clear();
            binding.opsFrame.setVisibility(View.GONE);
            binding.type.setTextColor(getResources().getColor(R.color.color_333333));
            loadData();
        });
        // Done copies the pending flags into mSelectedTypes in option order; for example, ticking
        // ids 3 and 7 yields cateIds "3,7" in loadData. The label turns red only if at least one
        // type is applied.
        binding.doneBtn.setOnClickListener(view -> {
            mSelectedTypes.clear();
            for (TypeChoseEntity typeChoseEntity : mTypes){
                if (typeChoseEntity.selected) mSelectedTypes.add(typeChoseEntity);
            }
            binding.type.setTextColor(getResources().getColor(mSelectedTypes.isEmpty() ? R.color.color_333333 : R.color.color_ff1f1f));
            binding.opsFrame.setVisibility(View.GONE);
            loadData();
        });
        binding.typeOpsListView.setAdapter(typeOpsAdapter);
        binding.typeFrame.setOnClickListener(this::onViewClicked);

        binding.searchBtn.setOnClickListener(view -> {
            ((MyBasePortraitActivity)getActivity()).toActivity(SearchActivity.class, -1, false);
        });

        // Tapping the overlay closes whichever panel is open and resets all three arrows without
        // changing any filter.
        binding.opsFrame.setOnClickListener(view -> {
            binding.materialArrow.setSelected(false);
            binding.yearArrow.setSelected(false);
            binding.typeArrow.setSelected(false);
            binding.opsFrame.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initData() {
        // Replies come back in onTypesSuccess and onMaterialsSuccess; the list load below starts
        // alongside them, not after them.
        mFilterPresent.getTypes();
        mFilterPresent.getMaterials();

        // Built once; loadData only overwrites page, page_size and the filter fields, so type and
        // requestType keep these values until the back-online event resets type.
        mBo = new GetProductGroupBO();
        mBo.page = current_page;
        mBo.type = "0";
        mBo.requestType = 1;

        loadData();
    }

    /**
     * Rebuilds the filter fields of mBo from the current selections and asks mPresent for the
     * colors data. The reply lands in onGetColorsDataSuccess or onError, and both dismiss the
     * loading dialog shown here.
     */
    private void loadData() {
        mBo.page = current_page;
        // This size also drives the load-more check: more pages are offered only if at least 1000
        // series come back.
        mBo.page_size = 1000;
        // A material is sent by its localized name. The "all" entry is recognised by its English
        // name in any letter case, so it and no selection both send null.
        if (mSelectedMaterial != null && mSelectedMaterial.name != null && !mSelectedMaterial.name.en_us.toLowerCase().equals("all")){
            mBo.material = MultiNameEntity.getLocalName(mSelectedMaterial.name);
        } else {
            mBo.material = null;
        }
        // The year's "all" entry is recognised by id instead; any other year sends its localized
        // name, which is its digits.
        if (mSelectedYear != null && mSelectedYear.id != null && !mSelectedYear.id.equals("all")){
            mBo.year = MultiNameEntity.getLocalName(mSelectedYear.name);
        } else {
            mBo.year = null;
        }
        // An empty selection or any selected "all" entry sends null, meaning no type filter;
        // otherwise the ids are joined by commas.
        if (mSelectedTypes == null || mSelectedTypes.size() <= 0){
            mBo.cateIds = null;
        } else {
            boolean isChecked = false;
            for (TypeChoseEntity t : mSelectedTypes){
                if (t.id.equals("all")){
                    isChecked = true;
                    break;
                }
            }
            if (isChecked){
                mBo.cateIds = null;
            } else {
                StringBuilder cateIds = new StringBuilder();
                for (TypeChoseEntity entity : mSelectedTypes){
                    // A comma goes in only once the builder already has text, so the result has no
                    // leading or trailing comma.
                    if (TextUtils.isEmpty(cateIds.toString())) cateIds.append(entity.id);
                    else cateIds.append(",").append(entity.id);
                }
                mBo.cateIds = cateIds.toString();
            }
        }
        showLoadingDialog();
        mPresent.getColorsData(mBo);
    }

    /**
     * Stores each presenter in the field that matches its class; presenters of any other class are
     * ignored. Each field stays null until its presenter has been passed in here.
     */
    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof ProductGroupListPresent){
            mPresent = (ProductGroupListPresent)present;
        } else if (present instanceof SearchFilterDataPresent){
            mFilterPresent = (SearchFilterDataPresent)present;
        } else if (present instanceof MyCartPresent){
            myCartPresent = (MyCartPresent)present;
        } else if (present instanceof ImageMergePresent){
            mImageMergePresent = (ImageMergePresent)present;
        } else if (present instanceof  FileUploadPresent){
            mFileUploadPresent = (FileUploadPresent)present;
        }
    }

    /**
     * Opens or closes the dropdown panel for the tapped filter header. Opening one hides the other
     * two lists and resets their arrows, so at most one panel is visible. The arrow's selected
     * state records which panel is open and is what the next tap checks.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.materialFrame) {
            if (binding.materialArrow.isSelected()){
                binding.opsFrame.setVisibility(View.GONE);
                binding.materialOpsListView.setVisibility(View.GONE);
                binding.materialArrow.setSelected(false);
            } else {
                binding.opsFrame.setVisibility(View.VISIBLE);
                binding.materialOpsListView.setVisibility(View.VISIBLE);
                binding.materialArrow.setSelected(true);
                binding.yearOpsListView.setVisibility(View.GONE);
                binding.yearArrow.setSelected(false);
                binding.typeOpsListView.setVisibility(View.GONE);
                // Only the type panel has the Clear/Done row, so it must be hidden whenever
                // another panel opens.
                binding.typeOpsBtnFrame.setVisibility(View.GONE);
                binding.typeArrow.setSelected(false);
            }
        } else if (view.getId() == R.id.yearFrame){
            if (binding.yearArrow.isSelected()){
                binding.opsFrame.setVisibility(View.GONE);
                binding.yearOpsListView.setVisibility(View.GONE);
                binding.yearArrow.setSelected(false);
            } else {
                binding.opsFrame.setVisibility(View.VISIBLE);
                binding.materialOpsListView.setVisibility(View.GONE);
                binding.materialArrow.setSelected(false);
                binding.yearOpsListView.setVisibility(View.VISIBLE);
                binding.yearArrow.setSelected(true);
                binding.typeOpsListView.setVisibility(View.GONE);
                binding.typeOpsBtnFrame.setVisibility(View.GONE);
                binding.typeArrow.setSelected(false);
            }
        } else if (view.getId() == R.id.typeFrame){
            if (binding.typeArrow.isSelected()){
                binding.opsFrame.setVisibility(View.GONE);
                binding.typeOpsListView.setVisibility(View.GONE);
                binding.typeOpsBtnFrame.setVisibility(View.GONE);
                binding.typeArrow.setSelected(false);
            } else {
                binding.opsFrame.setVisibility(View.VISIBLE);
                binding.materialOpsListView.setVisibility(View.GONE);
                binding.materialArrow.setSelected(false);
                binding.yearOpsListView.setVisibility(View.GONE);
                binding.yearArrow.setSelected(false);
                binding.typeOpsListView.setVisibility(View.VISIBLE);
                binding.typeOpsBtnFrame.setVisibility(View.VISIBLE);
                binding.typeArrow.setSelected(true);
            }
        }
    }

    /**
     * Request shared across the asynchronous add-to-cart chain: built in addToCart, given
     * composite_img in onUploadSuccess, then sent by addBatch. Starting a second add before the
     * chain ends replaces it.
     */
    private AddToCartBO bo;
    private ImageMergePresent mImageMergePresent;
    private FileUploadPresent mFileUploadPresent;
    /**
     * Builds bo and starts the add. Type "1" adds every product of the series in one addBatch
     * call. Any other type adds the series itself: online with a product list, the thumbnails are
     * merged into one image and uploaded before addBatch (see onMergePicSuccess and
     * onUploadSuccess). Offline, or with no product list, addBatch is called at once without a
     * composite image.
     */
    private void addToCart(ProductSeries1Entity entity, String type){
        bo = new AddToCartBO();
        if (type.equals("1")){
            String ids = "";
            StringBuilder idsBuilder = new StringBuilder(ids);
            if (entity.productList != null) {
                for (ProductBriefInfoEntity product : entity.productList){
                    // Example: products 11, 12 and 13 give goods_ids "11,12,13"; a null product
                    // list gives an empty string.
                    if (TextUtils.isEmpty(idsBuilder)) idsBuilder.append(product.id);
                    else idsBuilder.append(",").append(product.id);
                }
            }
            ids = idsBuilder.toString();
            bo.goods_ids = ids;
            bo.is_sample = "0";
            bo.sample_type = "YB";
            bo.template = "1";
            bo.type = "goods_ids";
            showLoadingDialog();
            myCartPresent.addBatch(bo);
        } else {
            bo.is_sample = "0";
            bo.num = 1;
            List<String> urls = new ArrayList<>();
            String series_id = "";
            if (entity.productList != null) for (ProductBriefInfoEntity productBriefInfoEntity : entity.productList){
                urls.add(productBriefInfoEntity.thumbnail);
                // The first non-empty series_id among the products wins; later ones never override
                // it, and if none is found series_id stays empty.
                if (!TextUtils.isEmpty(productBriefInfoEntity.series_id) && TextUtils.isEmpty(series_id)){
                    series_id = productBriefInfoEntity.series_id;
                }
            }
            bo.series_id = series_id;
            bo.template = "2";
            bo.type = "series_id";
            bo.sample_type = "B";
            showLoadingDialog();
            if (App.IS_OFFLINE_MODE){
                myCartPresent.addBatch(bo);
            }else
            if (entity.productList != null){
                // The merged image goes to the app's external files folder under a name built from
                // the series, e.g. series 42 becomes seriesPic_merge_42.png.
                String filePath = getActivity().getExternalFilesDir(null) + File.separator + "seriesPic_merge_" + bo.series_id + ".png";
                mImageMergePresent.mergePic(bo.series_id, urls, filePath);
            } else {
                myCartPresent.addBatch(bo);
            }
        }
    }

    /**
     * Ends the loading dialog of whichever request failed. The message is only shown when online,
     * so failures in offline mode are silent.
     */
    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE){
            ToastUtils.toastMessage(error);
        }
    }

    /**
     * Second step of the online series add: the uploaded image URL is attached to bo before it is
     * sent. The loading dialog stays up until onAddBatchCartSuccess or onError.
     */
    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        bo.composite_img = entity.url;
        myCartPresent.addBatch(bo);
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity entity) {
        dismissLoadingDialog();
        ToastUtils.shortToast(getContext(), getResources().getString(R.string.upload_pic_failure));
    }

    /**
     * First step after merging: a successful merge uploads the merged file, while a failed one
     * ends the chain with a toast and nothing is added.
     */
    @Override
    public void onMergePicSuccess(MergePicResultEntity entity) {
        if (entity.success){
            mFileUploadPresent.upload(new File(entity.image));
        } else {
            dismissLoadingDialog();
            ToastUtils.shortToast(getContext(), getResources().getString(R.string.merge_pic_failure));
        }
    }

    /**
     * Final step of any add. A series add flips the series flag and copies it onto each of its
     * products, then redraws only that row; otherwise a product add flips that product and redraws
     * the whole list.
     */
    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        if (currentSeriesEntity != null) {
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.productList != null) for (ProductBriefInfoEntity productBriefInfoEntity : currentSeriesEntity.productList){
                productBriefInfoEntity.selected = currentSeriesEntity.selected;
            }
            resultAdapter.notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null) {
            currentProductEntity.selected = !currentProductEntity.selected;
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Popup form of the year picker: a plain list of years, without an "all" entry, shown under
     * the year label. Picking a year sets mSelectedYear and its label text, and any dismissal,
     * even without a pick, reloads the list.
     */
    private void showYearDialog() {
        binding.yearArrow.setSelected(true);
        List<TypeChoseEntity> years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (; currentYear > 2008; currentYear--){
            TypeChoseEntity entity = new TypeChoseEntity();
            MultiNameEntity multiNameEntity = new MultiNameEntity();
            multiNameEntity.zh_cn = currentYear + "";
            multiNameEntity.en_us = currentYear + "";
            entity.name = multiNameEntity;
            years.add(entity);
        }
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        // The popup is as wide as the year header. Being focusable and outside-touchable, it
        // closes on a tap outside or on back, which also triggers the reload.
        PopupWindow popupWindow = new PopupWindow(popupView, binding.yearFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView materialRecyclerView = popupView.findViewById(R.id.recyclerView);
        materialRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialChoseAdapter materialChoseAdapter = new MaterialChoseAdapter(years);
        materialChoseAdapter.getLoadMoreModule().setEnableLoadMore(false);
        materialChoseAdapter.getLoadMoreModule().setAutoLoadMore(false);
        materialRecyclerView.setAdapter(materialChoseAdapter);
        materialChoseAdapter.setOnItemClickListener((adapter, view1, i) -> {
            mSelectedYear = years.get(i);
            binding.year.setText(mSelectedYear.name.zh_cn);
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.year);
        popupWindow.setOnDismissListener(() -> {
            binding.yearArrow.setSelected(false);
            loadData();
        });
    }

    /**
     * Popup form of the material picker over the shared mMaterials list. Picking sets
     * mSelectedMaterial and shows its localized name, and every dismissal reloads the list.
     */
    private void showMaterialDialog(TypeChoseEntity currentChoseEntity) {
        binding.materialArrow.setSelected(true);
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        PopupWindow popupWindow = new PopupWindow(popupView, binding.materialFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView materialRecyclerView = popupView.findViewById(R.id.recyclerView);
        materialRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialChoseAdapter materialChoseAdapter = new MaterialChoseAdapter(mMaterials);
        materialChoseAdapter.getLoadMoreModule().setEnableLoadMore(false);
        materialChoseAdapter.getLoadMoreModule().setAutoLoadMore(false);
        materialRecyclerView.setAdapter(materialChoseAdapter);
        materialChoseAdapter.setOnItemClickListener((adapter, view, i) -> {
            mSelectedMaterial = mMaterials.get(i);
            binding.material.setText(MultiNameEntity.getLocalName(mSelectedMaterial.name));
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.materialFrame);
        popupWindow.setOnDismissListener(() -> {
            binding.materialArrow.setSelected(false);
            loadData();
        });
    }

    /**
     * Tells the type popup's dismiss listener whether to reload. Only the OK button sets it false,
     * so Cancel or any other dismissal skips loadData and leaves mSelectedTypes as it was.
     */
    private boolean isTypeCancel = true;
    private void showTypeDialog() {
        isTypeCancel = true;
        binding.typeArrow.setSelected(true);
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_search_type_chose, null, false);
        PopupWindow popupWindow = new PopupWindow(popupView, binding.typeFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        TextView cancelBtn = popupView.findViewById(R.id.cancelBtn);
        TextView okBtn = popupView.findViewById(R.id.okBtn);
        cancelBtn.setOnClickListener(view -> {
            isTypeCancel = true;
            popupWindow.dismiss();
        });
        okBtn.setOnClickListener(view -> {
            refreshSelectedTypeRecyclerView();
            isTypeCancel = false;
            popupWindow.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TypeChoseAdapter materialChoseAdapter = new TypeChoseAdapter(mTypes);
        materialChoseAdapter.getLoadMoreModule().setEnableLoadMore(false);
        materialChoseAdapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(materialChoseAdapter);
        // Toggling the "all" entry sets every type, itself included, to its new state. Other
        // entries toggle on their own and do not change "all".
        materialChoseAdapter.setOnItemClickListener((adapter, view, i) -> {
            TypeChoseEntity entity = mTypes.get(i);
            if (entity.id.equals("all")){
                entity.selected = !entity.selected;
                for (TypeChoseEntity entity1 : mTypes){
                    entity1.selected = entity.selected;
                }
            } else {
                entity.selected = !mTypes.get(i).selected;
            }
            adapter.notifyDataSetChanged();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(binding.typeFrame);
        popupWindow.setOnDismissListener(() -> {
            binding.typeArrow.setSelected(false);
            if (!isTypeCancel)
                loadData();
        });
    }

    /**
     * Copies the ticked entries of mTypes into mSelectedTypes in option order and redraws the
     * chips. For the popup, this is the only step that applies its choices.
     */
    private void refreshSelectedTypeRecyclerView() {
        mSelectedTypes.clear();
        for (TypeChoseEntity entity : mTypes){
            if (entity.selected){
                mSelectedTypes.add(entity);
            }
        }
        mSelectedTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Empty: this screen's list is filled only by onGetColorsDataSuccess.
     */
    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    /**
     * Rebuilds the material options, always with the "all" entry at index 0, even when the reply
     * is null or empty.
     */
    @Override
    public void onMaterialsSuccess(List<TypeChoseEntity> entities) {
        mMaterials.clear();
        if (entities != null && entities.size() > 0){
            mMaterials.addAll(entities);
        }
        TypeChoseEntity typeChoseEntity2 = new TypeChoseEntity();
        typeChoseEntity2.id = "all";
        typeChoseEntity2.name = new MultiNameEntity();
        typeChoseEntity2.name.zh_cn = "全部";
        typeChoseEntity2.name.en_us = "All";
        mMaterials.add(0, typeChoseEntity2);
        materialOpsAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the type options with "all" at index 0; a null reply at any level leaves only that
     * entry.
     */
    @Override
    public void onTypesSuccess(TypesResponseEntity entity) {
        mTypes.clear();
        if (entity != null && entity.data != null && entity.data.data != null)
            mTypes.addAll(entity.data.data);
        TypeChoseEntity typeChoseEntity2 = new TypeChoseEntity();
        typeChoseEntity2.name = new MultiNameEntity();
        typeChoseEntity2.name.en_us = "All";
        typeChoseEntity2.name.zh_cn = "全部";
        typeChoseEntity2.id = "all";
        mTypes.add(0, typeChoseEntity2);
    }

    /**
     * Empty: adds started here report back through onAddBatchCartSuccess.
     */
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

    /**
     * Handles each list reply; page 1 clears the rows first. Online, every returned series is
     * appended. Offline, products whose ids are not saved are removed, series left without
     * products are dropped, and then each series saved for offline use is appended. If no product
     * ids are saved, none of the returned series are kept. Saved series are only added when the
     * reply itself had goods.
     */
    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {
        dismissLoadingDialog();
        if (mBo.page == 1){
            resultData.clear();
        }
        if (entity != null && entity.data != null && entity.data.goods != null && entity.data.goods.size() > 0) {
            if (App.IS_OFFLINE_MODE){
                // Duplicate ids are removed before the membership checks below.
                List<String> ids = OffLineProductForDownImgsDataSaver.getAllIds();
                List<String> product_ids = new ArrayList<>();
                if (ids != null && ids.size() > 0){
                    product_ids.addAll(ids);
                    product_ids = product_ids.stream().distinct().collect(Collectors.toList());
                }
                if (product_ids.size() > 0) {
                    // keep only products whose images were downloaded for offline use
                    for (ProductSeries1Entity entity1 : entity.data.goods){
                        if (entity1.productList != null && entity1.productList.size() > 0) {
                            // Iterator.remove lets products be dropped while walking the list
                            // without a ConcurrentModificationException.
                            for (Iterator<ProductBriefInfoEntity> iterator = entity1.productList.iterator(); iterator.hasNext();) {
                                ProductBriefInfoEntity product = iterator.next();
                                if (!product_ids.contains(product.id)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // Second pass: a series whose product list is null or now empty is removed.
                    // For example, a series with products 1 and 2 disappears when only product 3
                    // was saved.
                    for (Iterator<ProductSeries1Entity> iterator = entity.data.goods.iterator(); iterator.hasNext();) {
                        ProductSeries1Entity product = iterator.next();
                        if (product.productList != null && product.productList.size() != 0) {
                            continue;
                        }
                        iterator.remove();
                    }
                    resultData.addAll(entity.data.goods);
                }
                List<String> data = OffLineSeriesForDownImgsDataSaver.getAllIds();
                if (data != null && !data.isEmpty()){
                    // Each stored key is looked up again in the saver and converted into a series
                    // row; empty keys and failed conversions are skipped.
                    for (String dataJson : data){
                        if (TextUtils.isEmpty(dataJson)){
                            continue;
                        }
                        OffLineSeriesDataEntity seriesEntity = MMKVManager.OfflineDBSeriesImgs2SeriesData(OffLineSeriesForDownImgsDataSaver.getByGoodsId(dataJson));
                        if (seriesEntity != null) resultData.add(OffLineSeriesDataInfoEntity.convert2ProductSeries1Entity(seriesEntity.data));
                    }
                }
            }else{
                resultData.addAll(entity.data.goods);
            }
            resultAdapter.getLoadMoreModule().loadMoreComplete();
            // More pages are offered only when a full page came back; offline mode always turns
            // this off right after.
            resultAdapter.getLoadMoreModule().setEnableLoadMore(entity.data.goods.size() >= mBo.page_size);
            if (App.IS_OFFLINE_MODE){
                resultAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
            if (mBo.page == 1){
                resultAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            // Advanced for a following page, but loadData resets it to current_page before each
            // request.
            mBo.page ++;
        } else if (mBo.page == 1){
            resultAdapter.setEmptyView(R.layout.sublayout_empty_view);
        }
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the selected flag of the product being added when the event names that product's id;
     * events for other products are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event){
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)){
            currentProductEntity.selected = false;
            binding.resultRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Only a switch back online reloads: the page and type are reset and the list is fetched again
     * with the current filters. Going offline does not reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event){
        if (!event.isOffLine){
            current_page = 1;
            mBo.page = current_page;
            mBo.type = "0";
            loadData();
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
