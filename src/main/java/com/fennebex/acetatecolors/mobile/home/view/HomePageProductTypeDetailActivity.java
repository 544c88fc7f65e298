/*
 * Lets a user pick goods, whole series and samples of one product type into an order draft, add
 * remarks and pictures, then pass the selection to the order-confirmation screen or back to the
 * calling screen as a result. Group data from ProductGroupListPresent fills the top lists, and
 * checkbox taps copy entities into the bottom lists mData and bottomSampleData; a keyword search
 * fills a results list whose items can be moved down too. initView registers the presenters and
 * wires the lists, setPresent stores each presenter, and initData requests group data and restores
 * any selection passed in extras. The apply button uploads local pictures one at a time before
 * processDataAndToCartConfirmPage packs everything into a Bundle whose keys initData reads back.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadImgEvent;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetailActivityPortraitBinding;
import cn.tellazo.fennebex.home.contract.ProductDetailContract;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AddPicEntity;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultPageEntity;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeSkuBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuPageEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;
import cn.tellazo.fennebex.home.present.ProductDetailPresent;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.mine.contract.FileUploadContract;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadEntity;
import cn.tellazo.fennebex.mine.mode.entity.FileUploadResultEntity;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.present.FileUploadPresent;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.mine.present.OffLineSinglePresent;
import cn.tellazo.fennebex.utils.FileNameHelper;
import cn.tellazo.fennebex.utils.RsLog;
import cn.tellazo.fennebex.utils.photoselector.SelectPicMethodDialogUtils;

import com.fennebex.acetatecolors.mobile.display.view.adapter.DisplayProductListAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.AddPicAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductGroupAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductListAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductSeriesAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.SearchResultFilterListAdapter;
import com.fennebex.acetatecolors.mobile.main.view.ImageViewerActivity;
import com.fennebex.acetatecolors.mobile.mine.view.MyCartConfirm4SkusActivity;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageProductTypeDetailActivity extends MyBasePortraitActivity<ActivityHomePageProductTypeDetailActivityPortraitBinding> implements
        ProductGroupListContract.View, MyCartContract.View, AddPicAdapter.IAddPicListener, FileUploadContract.View, OffLineSingleContract.View, ProductDetailContract.View {

    /**
     * Group-list presenter, used for the group request and for keyword search. It is only assigned
     * in setPresent, so initData and onAppOffLineStatusChangedEvent depend on that assignment
     * having happened.
     */
    private ProductGroupListPresent mPresent;
    /**
     * Top list of product groups. Each group holds series and each series holds products; the
     * selected flags on all three levels drive the checkboxes.
     */
    private ProductGroupAdapter topAdapter;
    /**
     * Bottom grid of selected goods, backed by mData.
     */
    private ProductListAdapter mAdapter;
    /**
     * topSampleAdapter lists the available samples with heart checkboxes and bottomSampleAdapter
     * lists the chosen ones with a delete icon. Both can hold the same entity objects, which is
     * why a toggle in one list redraws the other.
     */
    private DisplayProductListAdapter topSampleAdapter, bottomSampleAdapter;
    /**
     * Groups currently on screen, at most eight, refilled by each onGetGroupDataSuccess.
     */
    private List<ProductGroupEntity> topData = new ArrayList<>();
    private List<ProductBriefInfoEntity> topSampleData = new ArrayList<>();
    /**
     * Selected goods. Entries may be the same objects as in topData, search results, or entities
     * rebuilt from extras and SKU responses. Most add paths check goods_id through judgeISContains
     * first; addProductToBottomViews checks with contains instead.
     */
    private ArrayList<ProductBriefInfoEntity> mData = new ArrayList<>();
    /**
     * goodIDs, seriesIDs and sampleIDs hold ids read from the re-add extras in initData;
     * onGetGroupDataSuccess uses them to tick the matching items once the group data arrives.
     */
    private ArrayList<String> goodIDs = new ArrayList<>();
    private ArrayList<String> seriesIDs = new ArrayList<>();
    private ArrayList<String> sampleIDs = new ArrayList<>();
    /**
     * Selected samples; sent on as cart4SampleReAdd.
     */
    private ArrayList<ProductBriefInfoEntity> bottomSampleData = new ArrayList<>();
    /**
     * Results grid for keyword search, backed by mFilterData and hidden while that list is empty.
     */
    private SearchResultFilterListAdapter mFilterAdapter;
    private List<ProductBriefInfoEntity> mFilterData = new ArrayList<>();

    /**
     * Value of the type extra, "1" when missing or blank. "2" shows the remark fields and makes
     * processDataAndToCartConfirmPage return the selection to the caller instead of opening the
     * confirmation page.
     */
    private String showType;
    /**
     * Product type id from the id extra; sent as the type field of the group request.
     */
    private String id_2;

    /**
     * Group request, kept so it can be re-sent when the offline status changes.
     */
    private GetProductGroupBO mBo;
    /**
     * Reused for every search; only keyword and type are rewritten in doSearch.
     */
    private GetProductGroupBO mSearchBo;

    private MultiNameEntity title;

    /**
     * Number of goods per series id, from loaded groups and from restored SKUs.
     * processDataAndToCartConfirmPage treats a series as fully selected when the count of selected
     * goods with that series_id equals the value here.
     */
    private Map<String, Integer> mSeriesGoodsCountMap = new HashMap<>();
    /**
     * This map and the next four are keyed by series id and hold what a synthetic series entry
     * needs: name, ring_material_type, sample_type, the goods-name text that restored SKUs are
     * matched against, and the thumbnail.
     */
    private Map<String, MultiNameEntity> mSeriesNameMap = new HashMap<>();
    private Map<String, String> mSeriesTypeMap = new HashMap<>();
    private Map<String, String> mSeriesTypesMap = new HashMap<>();
    private Map<String, String> mSeriesThicknessMap = new HashMap<>();
    private Map<String, String> mSeriesImgsMap = new HashMap<>();
    /**
     * Cart presenter, assigned in setPresent and used by addToCart.
     */
    private MyCartPresent myCartPresent;

    /**
     * Picture tiles. The entry flagged isAddPic is the tile that opens picture selection through
     * onAddPicClick.
     */
    private AddPicAdapter addPicAdapter;

    private List<AddPicEntity> addPicData = new ArrayList<>();

    /**
     * fileUploadPresent runs the picture uploads, offLineSinglePresent serves the offline
     * single-item callbacks, and mPresentProInfo requests related SKUs for restored series.
     */
    private FileUploadPresent fileUploadPresent;
    private OffLineSinglePresent offLineSinglePresent;
    private ProductDetailPresent mPresentProInfo;

    /**
     * Picture sources in tile order: plain paths, content or file URIs, or URLs restored from
     * extras. Because the add tile is kept after the picture tiles, a tile's position equals its
     * index here.
     */
    private ArrayList<String> mPicPaths = new ArrayList<>();

    /**
     * Upload queue built by onViewClicked. Each entry goes from UPLOADING to SUCCESS or FAILURE,
     * and only SUCCESS urls reach the outgoing Bundle.
     */
    private ArrayList<FileUploadEntity> mPicUploadResults = new ArrayList<>();
    /**
     * Set once initData has built mBo and sent the first group request;
     * onAppOffLineStatusChangedEvent checks it so it never uses mBo before then.
     */
    private boolean inited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_product_type_detail_activity_portrait;
    }

    /**
     * Registers the five presenters as lifecycle observers, then wires every list, checkbox and
     * search control. Each adapter wraps one of the list fields directly, so every handler mutates
     * the list and then notifies the adapter. initData later notifies mAdapter,
     * bottomSampleAdapter and addPicAdapter, so it relies on this method having run.
     */
    @Override
    protected void initView() {

        LogUtils.e("initView");

        // Each presenter is built with this view; setPresent is where each one lands in its field
        // by runtime type.
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new ProductDetailPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);
        // title is read from the intent in initData, so it can still be null here; initData sets
        // the title text again.
        if (title != null) {
            binding.titleBar.title.setText(MultiNameEntity.getLocalName(title));
        }

        addPicAdapter = new AddPicAdapter(addPicData);
        addPicAdapter.setAddPicListener(this);
        // The picture list starts with a single add tile and no pictures.
        AddPicEntity adpdEntity = new AddPicEntity();
        adpdEntity.isAddPic = true;
        addPicData.add(adpdEntity);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.picListView.setLayoutManager(manager);
        binding.picListView.setAdapter(addPicAdapter);

        binding.inputSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.appbar.setExpanded(false);
            }
        });
        binding.topRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is switched off on this adapter; initData asks for page 1 with page_size 1000
        // and no later page is requested here.
        topAdapter = new ProductGroupAdapter(topData, ProductSeriesAdapter.ID_TYPE_GOODS_ID);
        topAdapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_heart);
        topAdapter.getLoadMoreModule().setAutoLoadMore(false);
        topAdapter.getLoadMoreModule().setEnableLoadMore(false);
        topAdapter.addChildClickViewIds(R.id.checkbox, R.id.imgClose);
        // Called by the adapter with the products whose selection changed. Adding skips entities
        // already present by equality or goods_id; removal matches by goods_id, so a copy rebuilt
        // from extras or search is removed as well.
        topAdapter.setOnProductSelectedListener((data, selected) -> {
            if (selected) {
                for (ProductBriefInfoEntity datum : data) {
                    if (!judgeISContains(mData, datum)) {
                        mData.add(datum);
                    }
                }
            } else {
                for (ProductBriefInfoEntity datum : data) {
                    mData.removeIf(pr -> pr.goods_id.equals(datum.goods_id));
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        // Group checkbox: flips the group flag and forces that value onto every series and product
        // in it, adding to or removing from mData in the same pass. Removal here goes by the
        // list's own equality, not goods_id. The imgClose view only flips isClose on the group;
        // the row is redrawn by notifyItemChanged.
        topAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                topData.get(position).selected = !topData.get(position).selected;
                for (ProductSeriesEntity seriesEntity : topData.get(position).seriesList) {
                    seriesEntity.selected = topData.get(position).selected;
                    if (seriesEntity.productList != null) {
                        for (ProductBriefInfoEntity productBriefInfoEntity : seriesEntity.productList) {
                            productBriefInfoEntity.selected = topData.get(position).selected;
                            if (productBriefInfoEntity.selected) {
                                if (!judgeISContains(mData, productBriefInfoEntity)) {
                                    mData.add(productBriefInfoEntity);
                                }
                            } else {
                                mData.remove(productBriefInfoEntity);
                            }
                        }
                    }
                }
            } else if (view.getId() == R.id.imgClose) {
                topData.get(position).isClose = !topData.get(position).isClose;
            }
            mAdapter.notifyDataSetChanged();
            topAdapter.notifyItemChanged(position);
        });
        binding.topRecyclerView.setAdapter(topAdapter);

        // Select-all for samples: the view's new selected state becomes the flag of every sample,
        // and bottomSampleData gains or loses each sample by object equality.
        binding.checkbox.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            for (ProductBriefInfoEntity datum : topSampleData) {
                datum.selected = v.isSelected();
                if (v.isSelected()) {
                    if (!bottomSampleData.contains(datum)) {
                        bottomSampleData.add(datum);
                    }
                } else {
                    bottomSampleData.remove(datum);
                }
            }
            topSampleAdapter.notifyDataSetChanged();
            bottomSampleAdapter.notifyDataSetChanged();
        });

        binding.topSampleRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        topSampleAdapter = new DisplayProductListAdapter(topSampleData);
        topSampleAdapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_heart);
        topSampleAdapter.addChildClickViewIds(R.id.checkbox);
        topSampleAdapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_heart);
        // Toggles one sample. The add has no contains check; the flag flips each tap, so the same
        // sample alternates between being added and removed.
        topSampleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductBriefInfoEntity sample = topSampleData.get(position);
            sample.selected = !sample.selected;
            if (sample.selected) {
                bottomSampleData.add(sample);
            } else {
                bottomSampleData.remove(sample);
            }
            topSampleAdapter.notifyDataSetChanged();
            bottomSampleAdapter.notifyDataSetChanged();
        });
        // Opening a sample passes its id and series id with showType "sample" to
        // ProductDetailActivity.
        topSampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductBriefInfoEntity sample = topSampleData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", sample.id);
            bundle.putString("seriesId", sample.series_id);
            bundle.putString("showType", "sample");
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.topSampleRecyclerView.setAdapter(topSampleAdapter);

        binding.filterRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mFilterAdapter = new SearchResultFilterListAdapter(mFilterData);
        mFilterAdapter.addChildClickViewIds(R.id.btn);
        // Moves a search result down: it is added to the matching bottom list, dropped from the
        // results, and the results grid hides once the last one has been moved.
        mFilterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn) {
                addProductToBottomViews(mFilterData.get(position));
                mFilterData.remove(position);
                mFilterAdapter.notifyDataSetChanged();
                if (mFilterData.size() == 0) {
                    binding.filterRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        binding.filterRecyclerView.setAdapter(mFilterAdapter);

        // Selected goods appear in a three-column grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ProductListAdapter(mData);
        mAdapter.setCheckboxType(3);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Tapping a selected goods opens its details with its goods_id, series id and localized
        // name.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mData.get(position).goods_id);
            bundle.putString("seriesId", mData.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(mData.get(position).name));
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        mAdapter.addChildClickViewIds(R.id.checkbox);
        // Removes a goods from the bottom grid. The matching product in topData is found by
        // reference and unticked so the top list agrees. The break ends only the innermost loop,
        // so the scan goes on through the other series and groups. An entity not shared with
        // topData, such as a rebuilt copy, is only removed from mData.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (ProductGroupEntity entity : topData) {
                for (ProductSeriesEntity productSeriesEntity : entity.seriesList) {
                    for (ProductBriefInfoEntity productBriefInfoEntity : productSeriesEntity.productList) {
                        if (productBriefInfoEntity == mData.get(position)) {
                            productBriefInfoEntity.selected = false;
                            break;
                        }
                    }
                }
            }
            topAdapter.notifyDataSetChanged();

            mData.remove(position);
            mAdapter.notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(mAdapter);

        binding.sampleRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        bottomSampleAdapter = new DisplayProductListAdapter(bottomSampleData);
        bottomSampleAdapter.setCheckboxImageResourceId(R.mipmap.icon_delete);
        bottomSampleAdapter.addChildClickViewIds(R.id.checkbox);
        // Removes a chosen sample; the same object in topSampleData, found by reference, is
        // unticked first so its heart clears.
        bottomSampleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (ProductBriefInfoEntity productSeriesEntity : topSampleData) {
                if (productSeriesEntity == bottomSampleData.get(position)) {
                    productSeriesEntity.selected = false;
                    break;
                }
            }
            topSampleAdapter.notifyDataSetChanged();

            bottomSampleData.remove(position);
            bottomSampleAdapter.notifyDataSetChanged();
        });
        binding.sampleRecyclerView.setAdapter(bottomSampleAdapter);

        binding.searchBtn.setOnClickListener(v -> doSearch());
        // The Enter key runs the same search as the button and consumes the event; other keys pass
        // through.
        binding.inputSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                doSearch();
                return true;
            }
            return false;
        });
        binding.clearBtn.setOnClickListener(v -> {
            binding.inputSearch.setText("");
            mFilterData.clear();
            mFilterAdapter.notifyDataSetChanged();
            binding.filterRecyclerView.setVisibility(View.GONE);
            binding.clearBtn.setVisibility(View.GONE);
        });
        // Emptying the box clears and hides the results; any text shows the clear button.
        binding.inputSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mFilterData.clear();
                    mFilterAdapter.notifyDataSetChanged();
                    binding.filterRecyclerView.setVisibility(View.GONE);
                    binding.clearBtn.setVisibility(View.GONE);
                } else {
                    binding.clearBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // The remark frame is shown to internal users; initData also shows it when showType is
        // "2".
        binding.remarksFrame.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);
    }

    /**
     * Tells whether the list already holds the product, first by equality and then by goods_id.
     * Example: a search result with goods_id "g1" counts as present when mData holds a different
     * object whose goods_id is "g1". An exception during the id scan, such as datum being null,
     * leaves the result false.
     */
    private boolean judgeISContains(ArrayList<ProductBriefInfoEntity> mData, ProductBriefInfoEntity datum) {
        boolean result = false;
        if (mData.contains(datum)) {
            result = true;
        } else {
            try {
                List<String> datas = new ArrayList<>();
                datas.addAll(mData.stream().map(ProductBriefInfoEntity -> ProductBriefInfoEntity.goods_id)
                        .collect(Collectors.toList()));
                result = datas.contains(datum.goods_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Variant for ids taken from SKU and offline responses; it compares goods_id values only, and
     * any exception during the scan gives false.
     */
    private boolean judgeISContains(ArrayList<ProductBriefInfoEntity> mData, String datumID) {
        boolean result = false;
        try {
            List<String> datas = new ArrayList<>();
            datas.addAll(mData.stream().map(ProductBriefInfoEntity -> ProductBriefInfoEntity.goods_id)
                    .collect(Collectors.toList()));
            result = datas.contains(datumID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 添加待预估项
     *
     * @param data 待预估项
     */
    private void addProductToBottomViews(ProductBriefInfoEntity data) {
        // Marks the item selected and routes it by isSampleType to the sample or the goods bottom
        // list. The top adapters are redrawn because a search hit can be the same object shown
        // there. The duplicate check uses contains, not goods_id.
        data.selected = true;
        //是样品
        if (data.isSampleType) {
            topSampleAdapter.notifyDataSetChanged();
            if (!bottomSampleData.contains(data)) {
                bottomSampleData.add(data);
                bottomSampleAdapter.notifyDataSetChanged();
            }
        } else {
            topAdapter.notifyDataSetChanged();
            if (!mData.contains(data)) {
                mData.add(data);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the launch extras, refills the remark inputs, sends the group request and rebuilds any
     * selection handed in through the cart4*ReAdd extras, whose keys match those written by
     * processDataAndToCartConfirmPage. The group response comes later, so restored goods and
     * samples go straight into mData and bottomSampleData, while the id lists let
     * onGetGroupDataSuccess tick the matching items when they load.
     */
    @Override
    protected void initData() {
        showType = getIntent().getStringExtra("type");
        if (showType == null || showType.isBlank()) {
            showType = "1";
        }
        id_2 = getIntent().getStringExtra("id");
        title = (MultiNameEntity) getIntent().getSerializableExtra("title");
        reShowDataInfo();
        binding.titleBar.title.setText(MultiNameEntity.getLocalName(title));

        // The single group request: page 1, page_size 1000, sample_type 2 and this type id. The
        // loading dialog shown after it is closed in onGetGroupDataSuccess or onError.
        mBo = new GetProductGroupBO();
        mBo.page = 1;
        mBo.type = id_2;
        mBo.page_size = 1000;
        mBo.sample_type = 2;
        mSearchBo = new GetProductGroupBO();
        mPresent.getGroupData(mBo);
        showLoadingDialog();
        inited = true;
        if (Objects.equals(showType, "2")) {
            binding.remarksFrame.setVisibility(View.VISIBLE);
            binding.layRemarkTop.setVisibility(View.VISIBLE);
        }

        ArrayList<ProductBriefInfoEntity> cart4SeriesReAdd = new ArrayList<>();
        ArrayList<ProductBriefInfoEntity> cart4GoodsReAdd = new ArrayList<>();
        ArrayList<ProductBriefInfoEntity> cart4SampleReAdd = new ArrayList<>();

        cart4SeriesReAdd = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SeriesReAdd");
        cart4GoodsReAdd = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4GoodsReAdd");
        cart4SampleReAdd = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SampleReAdd");
        // Restored goods replace mData, and their goods_ids go to goodIDs so the loaded group list
        // can tick them.
        if (cart4GoodsReAdd != null && !cart4GoodsReAdd.isEmpty()) {
            goodIDs.clear();
            mData.clear();
            goodIDs.addAll(cart4GoodsReAdd.stream().map(ProductBriefInfoEntity -> ProductBriefInfoEntity.goods_id)
                    .collect(Collectors.toList()));
            mData.addAll(cart4GoodsReAdd);
        }

        // For a restored series entry, id is the series id. Its productNames, or sku_name when
        // that is empty, becomes the text that onGetRelativeSkuSuccess matches goods names
        // against; the thumbnail falls back to image.
        if (cart4SeriesReAdd != null && !cart4SeriesReAdd.isEmpty()) {
            seriesIDs.clear();
            seriesIDs.addAll(cart4SeriesReAdd.stream().map(RSEntity -> RSEntity.id)
                    .collect(Collectors.toList()));
            for (ProductBriefInfoEntity datum : cart4SeriesReAdd) {
                mSeriesThicknessMap.put(datum.id, JMUtils.judgeIsEmpty(datum.productNames) ? datum.sku_name : datum.productNames);
                mSeriesImgsMap.put(datum.id, JMUtils.judgeIsEmpty(datum.thumbnail) ? datum.image : datum.thumbnail);
                mSeriesNameMap.put(datum.id, datum.name);
                mSeriesTypeMap.put(datum.id, datum.ring_material_type);
                mSeriesTypesMap.put(datum.id, datum.sample_type);
            }
            // One relative-SKU request per restored series; each response adds the matching goods
            // to mData and raises the series count.
            for (String srID : seriesIDs) {//通过getSeriesInfoByID重新获取当前系列的信息
                getSeriesInfoByID(srID);
            }
        }
        // Restored samples replace bottomSampleData; sampleIDs lets onGetGroupDataSuccess tick
        // them in the top list.
        if (cart4SampleReAdd != null && !cart4SampleReAdd.isEmpty()) {
            sampleIDs.clear();
            bottomSampleData.clear();
            sampleIDs.addAll(cart4SampleReAdd.stream().map(ProductBriefInfoEntity -> ProductBriefInfoEntity.id)
                    .collect(Collectors.toList()));
            bottomSampleData.addAll(cart4SampleReAdd);
        }
        mAdapter.notifyDataSetChanged();
        bottomSampleAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the remark inputs, the two send checkboxes and the picture tiles from the extras
     * that processDataAndToCartConfirmPage writes. It returns early when the four text extras are
     * empty and there is no picture list, or when the picture list is empty and both send flags
     * are empty. Restored sources that start with http are left out of the online upload queue and
     * collected again from the tiles when the bundle is built.
     */
    private void reShowDataInfo() {
        LogUtils.e("id:" + id_2 + "  remark:" + getIntent().getStringExtra("remark")
                + "   brand:" + getIntent().getStringExtra("brand")
                + "   suppiiee:" + getIntent().getStringExtra("suppiiee")
                + "   reception_business:" + getIntent().getStringExtra("reception_business")
                + "   order_images:" + getIntent().getStringArrayListExtra("picPaths")
                + "   mIs_send_remark:" + getIntent().getStringExtra("sendTxt")
                + "   mIs_send_images:" + getIntent().getStringExtra("sendImg"));

        String remark = getIntent().getStringExtra("remark");
        String brand = getIntent().getStringExtra("brand");
        String suppiiee = getIntent().getStringExtra("suppiiee");
        String mIs_send_remark = getIntent().getStringExtra("sendTxt");
        String mIs_send_images = getIntent().getStringExtra("sendImg");
        String reception_business = getIntent().getStringExtra("reception_business");
        ArrayList<String> order_images = getIntent().getStringArrayListExtra("picPaths");

        if (
                (JMUtils.judgeIsEmpty(remark)
                        && JMUtils.judgeIsEmpty(suppiiee) && JMUtils.judgeIsEmpty(brand) && JMUtils.judgeIsEmpty(reception_business) && order_images == null)
                        || (order_images.isEmpty()
                        && JMUtils.judgeIsEmpty(mIs_send_remark) && JMUtils.judgeIsEmpty(mIs_send_images))
        ) {
            return;
        }
        binding.inputNote.setText(remark);
        binding.inputRB.setText(reception_business);
        binding.inputRrand.setText(brand);
        binding.inputSupplier.setText(suppiiee);
        // The send flags travel as "1" or "0"; only "1" ticks the box.
        binding.cbTxtSend.setChecked(mIs_send_remark.equals("1"));
        binding.cbImgSend.setChecked(mIs_send_images.equals("1"));
        mPicPaths.clear();
        mPicPaths.addAll(order_images);
        // Tiles are rebuilt as one per path with the add tile last, so tile positions match
        // indices in mPicPaths as onDelete expects.
        addPicData.clear();
        for (String path : mPicPaths) {
            AddPicEntity addPicEntity1 = new AddPicEntity();
            addPicEntity1.isAddPic = false;
            addPicEntity1.picPath = path;
            addPicEntity1.picUri = path;
            addPicData.add(addPicEntity1);
        }
        AddPicEntity addPicEntity = new AddPicEntity();
        addPicEntity.isAddPic = true;
        addPicData.add(addPicEntity);
        addPicAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the product-detail presenter for the SKUs related to one series;
     * onGetRelativeSkuSuccess in this class handles the answer.
     */
    private void getSeriesInfoByID(String seriesID) {
        GetRelativeSkuBO bo = new GetRelativeSkuBO();
        bo.series_id = seriesID;
        mPresentProInfo.getRelativeSku(bo);
    }

    /**
     * Reuses mSearchBo with the current text and type "4"; onSearchAllTypeProductsSuccess replaces
     * mFilterData with the hits.
     */
    private void doSearch() {
        String word = binding.inputSearch.getText().toString();
        mSearchBo.keyword = word;
        mSearchBo.type = "4";
        showLoadingDialog();
        mPresent.searchAllTypeProducts(mSearchBo);
        hideSoftKeyboard();
    }

    /**
     * Handles the apply button. With both bottom lists empty it only shows a toast. Otherwise
     * pictures pass through the upload queue and the confirmation step runs when the queue is
     * done; with no pictures it runs at once. Online mode also requires login and offers the login
     * dialog otherwise.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.applyBtn:
                if (!App.IS_OFFLINE_MODE) {
                    if (UserManager.isLogin()) {
                        if (bottomSampleData.size() <= 0 && mData.size() <= 0) {
                            toast(getString(R.string.pleaseSelectToOrderData));
                        } else {
                            // Online, sources starting with http are not queued;
                            // processDataAndToCartConfirmPage takes them from the tiles. Example:
                            // two local paths and one http URL give two uploads. When every source
                            // starts with http the queue is empty and uploadPics goes straight to
                            // the confirmation step.
                            if (mPicPaths.size() > 0) {
                                mPicUploadResults.clear();
                                for (String path : mPicPaths) {
                                    if (path.startsWith("http")) {
                                        continue;
                                    }
                                    FileUploadEntity fileEntry = new FileUploadEntity();
                                    fileEntry.url = null;
                                    fileEntry.status = FileUploadEntity.Status.UPLOADING;
                                    fileEntry.filePath = path;
                                    mPicUploadResults.add(fileEntry);
                                }
                                showLoadingDialog();
                                uploadPics();
                            } else {
                                processDataAndToCartConfirmPage();
                            }
                        }
                    } else {
                        showToLoginDialog();
                    }
                } else {
                    if (bottomSampleData.size() <= 0 && mData.size() <= 0) {
                        toast(getString(R.string.pleaseSelectToOrderData));
                    } else {
                        // Offline, every source is queued, including ones starting with http.
                        if (mPicPaths.size() > 0) {
                            mPicUploadResults.clear();
                            for (String path : mPicPaths) {
                                FileUploadEntity fileEntry = new FileUploadEntity();
                                fileEntry.url = null;
                                fileEntry.status = FileUploadEntity.Status.UPLOADING;
                                fileEntry.filePath = path;
                                mPicUploadResults.add(fileEntry);
                            }
                            showLoadingDialog();
                            uploadPics();
                        } else {
                            processDataAndToCartConfirmPage();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Queue entry whose upload is in flight. onUploadSuccess and onUploadFailure write the outcome
     * into it, so only one upload is outstanding at a time.
     */
    private FileUploadEntity currentUploadPicEntity = null;

    /**
     * Walks the queue one entry at a time: it picks the first entry still UPLOADING and starts its
     * upload, and each upload callback marks that entry and calls back here. When none is left it
     * moves on to processDataAndToCartConfirmPage. Example: three queued paths lead to three
     * uploads and then one confirmation step, whatever each outcome was.
     */
    private void uploadPics() {
        currentUploadPicEntity = null;
        for (FileUploadEntity entity : mPicUploadResults) {
            if (entity.status == FileUploadEntity.Status.UPLOADING) {
                currentUploadPicEntity = entity;
                break;
            }
        }
        if (currentUploadPicEntity != null) {
            if (!currentUploadPicEntity.filePath.toLowerCase().startsWith("content://") && !currentUploadPicEntity.filePath.toLowerCase().startsWith("file://")) {
                fileUploadPresent.upload(new File(currentUploadPicEntity.filePath));
            } else {
                Uri uri = Uri.parse(currentUploadPicEntity.filePath);
                // First We'll Need The Absolute Path For The Image
                String fileName = FileNameHelper.getImageAbsolutePath(this, uri);
                LogUtils.e("real fileName = " + fileName);
                fileUploadPresent.upload(new File(fileName));
            }
        } else {
            processDataAndToCartConfirmPage();
        }
    }

    /**
     * Builds the Bundle for the confirmation page or the caller. Selected goods are counted per
     * series_id; a series whose selected count equals its count in mSeriesGoodsCountMap is sent as
     * one synthetic entry in cart4SeriesReAdd and its goods are dropped from cart4GoodsReAdd.
     * Example: series S counted 3 with all 3 goods selected gives one series entry; with 2
     * selected, both stay as goods.
     */
    private void processDataAndToCartConfirmPage() {
        dismissLoadingDialog();
        ArrayList<ProductBriefInfoEntity> goodsReAdd = new ArrayList<>();
        ArrayList<String> fullGoodsSeriesIds = new ArrayList<>();
        if (mData.size() > 0) {
            //过滤掉完整系列的commodity
            ArrayList<ProductBriefInfoEntity> tempData = new ArrayList<>();
            goodsReAdd.addAll(mData);
            Map<String, Integer> seriesGoodsCountMap = new HashMap<>();
            for (ProductBriefInfoEntity datum : mData) {
                if (seriesGoodsCountMap.containsKey(datum.series_id)) {
                    seriesGoodsCountMap.put(datum.series_id, seriesGoodsCountMap.get(datum.series_id) + 1);
                } else {
                    seriesGoodsCountMap.put(datum.series_id, 1);
                }
            }
            LogUtils.e("seriesGoodsCountMap", seriesGoodsCountMap.toString());
            // Only series present in mSeriesGoodsCountMap can be full. A series with no selected
            // goods compares its count against null, so Objects.equals is false for it.
            for (String s : mSeriesGoodsCountMap.keySet()) {
                if (Objects.equals(mSeriesGoodsCountMap.get(s), seriesGoodsCountMap.get(s))) {
                    fullGoodsSeriesIds.add(s);
                }
            }
            LogUtils.e("fullGoodsSeriesIds", fullGoodsSeriesIds.toString());
            //取出需要删除的重复goodid
            for (ProductBriefInfoEntity datum : mData) {
                if (datum.series_id != null) {
                    if (fullGoodsSeriesIds.contains(datum.series_id)) {
                        tempData.add(datum);
                    }
                }
            }
            //将tempData 从datas中移除
            if (tempData.size() > 0) {
                goodsReAdd.removeAll(tempData);
            }
        }

        ArrayList<ProductBriefInfoEntity> seriesReAdd = new ArrayList<>();
        // Each full series becomes one entry built from its selected goods: their localized names,
        // distinct SKU names in first-seen order, a thumbnail and the list of goods thumbnails.
        for (String fullGoodsSeriesId : fullGoodsSeriesIds) {
            ProductBriefInfoEntity seriesReTemp = new ProductBriefInfoEntity();

            List<String> productListForNames = new ArrayList<>();

            seriesReTemp.allGoodsimages = new ArrayList<>();
            ArrayList<String> sku_names = new ArrayList<>();
            for (ProductBriefInfoEntity datum : mData) {
                if (!JMUtils.judgeIsEmpty(datum.series_id)) {
                    if (datum.series_id.equals(fullGoodsSeriesId)) {
                        productListForNames.add(MultiNameEntity.getLocalName(datum.name));
                        if (datum.all_sku_name != null && datum.all_sku_name.size() > 0) {
                            for (String sn : datum.all_sku_name) {
                                if (!sku_names.contains(sn)) {
                                    sku_names.add(sn);
                                }
                            }
                        }

                        // The series thumbnail is settled by the first goods that has one: the
                        // image stored in mSeriesImgsMap for the series, or else that goods' own
                        // thumbnail.
                        if (TextUtils.isEmpty(seriesReTemp.thumbnail)
                                && !TextUtils.isEmpty(datum.thumbnail)) {
                            try {
                                //首先从Series缩略图Map中找出当前商品所属系列的缩略图来源，
                                seriesReTemp.thumbnail = mSeriesImgsMap.get(datum.series_id);
                            } catch (Exception e) {
                                seriesReTemp.thumbnail = "";
                                e.printStackTrace();
                            }
                            if (JMUtils.judgeIsEmpty(seriesReTemp.thumbnail)) {
                                //如果从上述Map中都获取不到对应的缩略图，
                                //那么直接选用当前商品的缩略图来作为series的缩略图
                                seriesReTemp.thumbnail = datum.thumbnail;
                            }
                        }

                        if (!TextUtils.isEmpty(datum.thumbnail)) {
                            seriesReTemp.allGoodsimages.add(new ImageWithIdEntity("", datum.thumbnail));
                        }
                    }
                }
            }

            // SKU names are joined with "/" into the entry's thickness; for example "2mm" and
            // "3mm" give "2mm/3mm".
            StringBuilder stringNames = new StringBuilder("");
            for (String sn : sku_names) {
                if (stringNames.toString().isEmpty()) {
                    stringNames.append(sn);
                } else {
                    stringNames.append("/").append(sn);
                }
            }

            // When the thumbnail is neither merged, as judged by JMUtils.judgeImgUrlIsMerge, nor
            // comma separated, it is replaced by all goods thumbnails joined with commas, for
            // example "a.jpg,b.jpg".
            if (!JMUtils.judgeImgUrlIsMerge(seriesReTemp.thumbnail) && !seriesReTemp.thumbnail.contains(",")) {
                StringBuilder sImgNames = new StringBuilder();
                for (int i = 0; i < seriesReTemp.allGoodsimages.size(); i++) {
                    if (i == seriesReTemp.allGoodsimages.size() - 1)
                        sImgNames.append(seriesReTemp.allGoodsimages.get(i).img);
                    else
                        sImgNames.append(seriesReTemp.allGoodsimages.get(i).img + ",");
                }
                seriesReTemp.thumbnail = sImgNames.toString();
            }
            seriesReTemp.id = fullGoodsSeriesId;
            seriesReTemp.series_id = fullGoodsSeriesId;
            seriesReTemp.name = mSeriesNameMap.get(fullGoodsSeriesId);
            seriesReTemp.thickness = stringNames.toString();
            seriesReTemp.ring_material_type = mSeriesTypeMap.get(fullGoodsSeriesId);
            // productNames, joined with " , ", is what initData stores in mSeriesThicknessMap when
            // this entry comes back and what restored SKUs are matched against.
            seriesReTemp.productNames = TextUtils.join(" , ", productListForNames);
            seriesReTemp.sample_type = mSeriesTypesMap.get(fullGoodsSeriesId);
            seriesReAdd.add(seriesReTemp);
        }

        // Each list is put only when non-empty, so initData sees the key missing rather than an
        // empty list.
        Bundle bundle = new Bundle();
        if (seriesReAdd.size() > 0) {
            bundle.putSerializable("cart4SeriesReAdd", seriesReAdd);
        }
        if (goodsReAdd.size() > 0) {
            bundle.putSerializable("cart4GoodsReAdd", goodsReAdd);
        }
        if (bottomSampleData.size() > 0) {
            bundle.putSerializable("cart4SampleReAdd", bottomSampleData);
        }
        bundle.putString("remark", binding.inputNote.getText().toString().trim());
        bundle.putString("reception_business", binding.inputRB.getText().toString().trim());
        bundle.putString("brand", binding.inputRrand.getText().toString().trim());
        bundle.putString("suppiiee", binding.inputSupplier.getText().toString().trim());
        bundle.putString("sendTxt", binding.cbTxtSend.isChecked() ? "1" : "0");
        bundle.putString("sendImg", binding.cbImgSend.isChecked() ? "1" : "0");
        // The picture list sent on is built from successful uploads plus adapter entries that
        // already hold http URLs. Failed uploads are left out.
        ArrayList<String> picUrls = new ArrayList<>();
        for (FileUploadEntity entity : mPicUploadResults) {
            if (entity.status == FileUploadEntity.Status.SUCCESS) {
                picUrls.add(entity.url);
            }
        }

        try {
            List<AddPicEntity> picEntities = addPicAdapter.getData();
            for (AddPicEntity entity : picEntities) {
                if (!JMUtils.judgeIsEmpty(entity.picPath) && entity.picPath.startsWith("http")) {
                    picUrls.add(entity.picPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundle.putSerializable("picPaths", picUrls);
        // For showType "2" the bundle goes back to the caller with result code 20001 and this
        // activity finishes; otherwise the confirmation screen opens with it.
        if (showType.equals("2")) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(20001, intent);
            finish();
        } else {
            //跳转到确认订单页面
            toActivity(MyCartConfirm4SkusActivity.class, bundle, -1, false);
        }
    }

    /**
     * Builds add-to-cart requests from the selected flags in topData. A series whose products are
     * all selected is sent by series id; otherwise its selected products are sent by product id. A
     * series with an empty product list also counts as all selected. The local seriesIDs hides the
     * field of the same name. Up to two addBatch requests go out, with the loading dialog shown
     * once.
     */
    private void addToCart(String sampleType) {
        boolean hasBatch = false;
        List<String> seriesIDs = new ArrayList<>();
        List<String> goodsIDs = new ArrayList<>();
        for (ProductGroupEntity productGroupEntity : topData) {
            for (ProductSeriesEntity seriesEntity : productGroupEntity.seriesList) {
                List<String> productIDs = new ArrayList<>();
                boolean allSelected = true;
                for (ProductBriefInfoEntity productBriefInfoEntity : seriesEntity.productList) {
                    if (productBriefInfoEntity.selected) {
                        productIDs.add(productBriefInfoEntity.id);
                    } else {
                        allSelected = false;
                    }
                }
                if (allSelected) {
                    seriesIDs.add(seriesEntity.id);
                } else {
                    goodsIDs.addAll(productIDs);
                }
            }
        }
        if (seriesIDs.size() > 0) {
            AddToCartBO bo = new AddToCartBO();
            bo.type = "series_id";
            bo.is_sample = "0";
            bo.sample_type = sampleType;
            // Ids are joined with commas; for example s1 and s2 give "s1,s2".
            StringBuilder sb = new StringBuilder("");
            for (String id : seriesIDs) {
                if (TextUtils.isEmpty(sb)) {
                    sb.append(id);
                } else {
                    sb.append(",").append(id);
                }
            }
            bo.series_id = sb.toString();
            hasBatch = true;
            showLoadingDialog();
            myCartPresent.addBatch(bo);
        }
        if (goodsIDs.size() > 0) {
            AddToCartBO bo = new AddToCartBO();
            bo.type = "goods_ids";
            bo.is_sample = "0";
            bo.sample_type = sampleType;
            StringBuilder sb = new StringBuilder("");
            for (String id : goodsIDs) {
                if (TextUtils.isEmpty(sb)) {
                    sb.append(id);
                } else {
                    sb.append(",").append(id);
                }
            }
            bo.goods_ids = sb.toString();
            if (!hasBatch) {
                showLoadingDialog();
            }
            myCartPresent.addBatch(bo);
        }
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity baseResponseEntity) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity myCartResponseEntity) {

    }

    /**
     * Stores each presenter in its field by runtime type; any other type is ignored.
     */
    @Override
    public void setPresent(BasePresent basePresent) {
        if (basePresent instanceof ProductGroupListPresent) {
            mPresent = (ProductGroupListPresent) basePresent;
        } else if (basePresent instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) basePresent;
        } else if (basePresent instanceof FileUploadPresent) {
            fileUploadPresent = (FileUploadPresent) basePresent;
        } else if (basePresent instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) basePresent;
        } else if (basePresent instanceof ProductDetailPresent) {
            mPresentProInfo = (ProductDetailPresent) basePresent;
        }
    }

    /**
     * Offline mode closes the loading dialog without showing the message.
     */
    @Override
    public void onError(int mode, String msg) {
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE) {
            toast(msg);
        }
    }

    /**
     * Restores the goods of a series passed back in cart4SeriesReAdd. A SKU is added only if its
     * goods_id is not yet in mData and its localized goods name occurs inside the stored
     * names for the series. Example: stored "A , B" adds SKUs of goods "A" and "B" and skips "C".
     * The match is a substring test.
     */
    @Override
    public void onGetRelativeSkuSuccess(RelativeSkuResponseEntity relativeSkuResponseEntity) {
        // The response's data.data.id is the series id that keys mSeriesThicknessMap and the count
        // and type maps. Once the first SKU of a goods is added, its goods_id is in mData, so
        // later SKUs of that goods are skipped.
        if (relativeSkuResponseEntity != null) {
            try {
                List<RelativeSkuPageEntity.Goods> dataList = relativeSkuResponseEntity.data.goods;
                for (RelativeSkuPageEntity.Goods goods : dataList) {
                    for (ProductDetailPageEntity.SKU sku : goods.list) {
                        if (!judgeISContains(mData, sku.goods_id)) {
                            String thickness = mSeriesThicknessMap.get(relativeSkuResponseEntity.data.data.id);
                            String gName = MultiNameEntity.getLocalName(sku.goods_name);

                            if (!JMUtils.judgeIsEmpty(thickness) && thickness.contains(gName)) {

                                ProductBriefInfoEntity mData_temp = new ProductBriefInfoEntity();
                                mData_temp.id = sku.id;
                                mData_temp.goods_id = sku.goods_id;
                                // The first thumbnail serves as both thumbnail and image.
                                mData_temp.thumbnail = sku.thumbnail.get(0);
                                mData_temp.image = sku.thumbnail.get(0);
                                mData_temp.name = sku.goods_name;
                                mData_temp.is_sample = "0";
                                // sample_type follows ring_material_type: "1" maps to "B", any
                                // other value to "YQ".
                                mData_temp.ring_material_type = "" + sku.ring_material_type;
                                if (mData_temp.ring_material_type.equals("1"))
                                    mData_temp.sample_type = "B";
                                else
                                    mData_temp.sample_type = "YQ";
                                mData_temp.size = "" + sku.size;
                                mData_temp.num = 1;
                                mData_temp.thickness = MultiNameEntity.getLocalName(sku.name);
                                mData_temp.weight = sku.weight;
                                mData_temp.series_id = sku.series_id;
                                try {
                                    List<String> sku_names = new ArrayList<>();
                                    sku_names.add(MultiNameEntity.getLocalName(sku.name));
                                    mData_temp.all_sku_name = sku_names;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                mData_temp.child_series_name = relativeSkuResponseEntity.data.data.name;
                                mData_temp.series_name = relativeSkuResponseEntity.data.data.name;
                                mData.add(mData_temp);
                                // Each restored goods raises its series count by one, so when all
                                // of them stay selected processDataAndToCartConfirmPage finds the
                                // counts equal and folds them into a series entry again. The
                                // series type is only filled in when none is stored yet.
                                try {
                                    if (relativeSkuResponseEntity.data.goods.size() > 0) {
                                        if (mSeriesGoodsCountMap.containsKey(relativeSkuResponseEntity.data.data.id)) {
                                            int currentCount = mSeriesGoodsCountMap.get(relativeSkuResponseEntity.data.data.id);
                                            currentCount++;
                                            mSeriesGoodsCountMap.put(relativeSkuResponseEntity.data.data.id, currentCount);
                                        } else {
                                            mSeriesGoodsCountMap.put(relativeSkuResponseEntity.data.data.id, 1);
                                        }
                                    }
                                    if (!TextUtils.isEmpty("" + sku.ring_material_type) && !mSeriesTypeMap.containsKey(relativeSkuResponseEntity.data.data.id)) {
                                        mSeriesTypeMap.put(relativeSkuResponseEntity.data.data.id, "" + sku.ring_material_type);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Offline counterpart of onGetRelativeSkuSuccess: each stored goods not yet in mData whose
     * localized name occurs in the stored names text is added with all its SKU names. The names
     * text is looked up by the goods' series_id, while counts and type are keyed by data.series_id
     * of the response.
     */
    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity offLineSeriesDataSingleResponseEntity) {
        if (offLineSeriesDataSingleResponseEntity != null) {
            try {
                List<OffLineProductDataEntity> dataList = offLineSeriesDataSingleResponseEntity.data.data.goodsList;
                for (OffLineProductDataEntity goods : dataList) {
                    if (!judgeISContains(mData, goods.data.id)) {
                        String thickness = mSeriesThicknessMap.get(goods.data.series_id);
                        String gName = MultiNameEntity.getLocalName(goods.data.name);

                        if (!JMUtils.judgeIsEmpty(thickness) && thickness.contains(gName)) {

                            ProductBriefInfoEntity mData_temp = new ProductBriefInfoEntity();
                            mData_temp.id = goods.data.id;
                            mData_temp.goods_id = goods.data.id;
                            mData_temp.thumbnail = goods.data.thumbnail;
                            mData_temp.image = goods.data.thumbnail;
                            mData_temp.name = goods.data.name;
                            mData_temp.is_sample = "0";
                            mData_temp.ring_material_type = "" + goods.data.detail.detail.ring_material_type;
                            mData_temp.size = "" + goods.size;
                            mData_temp.num = 1;
                            mData_temp.series_id = goods.data.series_id;
                            try {
                                // all_sku_name lists the localized name of every SKU of the goods;
                                // if building it throws, it stays unset.
                                List<String> sku_names = goods.data.detail.skuList.stream().map(sku -> {
                                    return MultiNameEntity.getLocalName(sku.name);
                                }).collect(Collectors.toList());
                                mData_temp.all_sku_name = sku_names;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mData_temp.child_series_name = goods.data.child_series_name;
                            mData_temp.series_name = goods.data.series_name;
                            mData.add(mData_temp);
                            try {
                                if (offLineSeriesDataSingleResponseEntity.data.data.goodsList.size() > 0) {
                                    if (mSeriesGoodsCountMap.containsKey(offLineSeriesDataSingleResponseEntity.data.series_id)) {
                                        int currentCount = mSeriesGoodsCountMap.get(offLineSeriesDataSingleResponseEntity.data.series_id);
                                        currentCount++;
                                        mSeriesGoodsCountMap.put(offLineSeriesDataSingleResponseEntity.data.series_id, currentCount);
                                    } else {
                                        mSeriesGoodsCountMap.put(offLineSeriesDataSingleResponseEntity.data.series_id, 1);
                                    }
                                }
                                // The series type comes from the first goods of the response and
                                // is only stored when none is known yet.
                                if (!TextUtils.isEmpty("" + offLineSeriesDataSingleResponseEntity.data.data.goodsList.get(0).data.detail.detail.ring_material_type)
                                        && !mSeriesTypeMap.containsKey(offLineSeriesDataSingleResponseEntity.data.series_id)) {
                                    mSeriesTypeMap.put(offLineSeriesDataSingleResponseEntity.data.series_id, "" + offLineSeriesDataSingleResponseEntity.data.data.goodsList.get(0).data.detail.detail.ring_material_type);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        // Records the returned url on the in-flight entry, then continues the queue.
        if (currentUploadPicEntity != null) {
            currentUploadPicEntity.status = FileUploadEntity.Status.SUCCESS;
            currentUploadPicEntity.url = entity.url;
        }
        uploadPics();
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity response) {
        // A failed entry is marked FAILURE so the next pass skips it; the queue still finishes and
        // that picture is left out of the bundle.
        if (currentUploadPicEntity != null) {
            currentUploadPicEntity.status = FileUploadEntity.Status.FAILURE;
        }
        uploadPics();
    }

    @Override
    public void onGetDetailSuccess(ProductDetailResponseEntity entity) {

    }

    @Override
    public void onGetDetailSuccessOne(ProductDetailResponseEntity productDetailResponseEntity) {

    }

    @Override
    public void onGetRelativeProductsSuccess(RelativeProductsResponseEntity relativeProductsResponseEntity) {
    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity baseResponseEntity) {
        // After a batch add the selected goods grid is emptied.
        dismissLoadingDialog();
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {
    }

    /**
     * Rebuilds the top lists from the group response: it posts the image URLs for download, prunes
     * items without offline data when offline, shows at most eight groups, records per-series
     * counts, names and types, and re-ticks items restored in initData. Samples are then shown,
     * filtered to stored ones when offline, and matched against sampleIDs.
     */
    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {
        dismissLoadingDialog();
        topData.clear();
        // A missing response leaves the group list empty and stops here.
        if (entity == null || entity.data == null) {
            RsLog.d("HttpLog  空数据");
            topAdapter.notifyDataSetChanged();
            return;
        }
        if (entity.data.goods == null && entity.data.sample == null) {
            RsLog.d("HttpLog  空数据");
        }
        boolean datalnots = false;
        // datalnots is true only when the goods group list is non-empty; a null goods or list
        // throws inside the try and leaves it false.
        try {
            datalnots = entity != null && (!entity.data.goods.data.isEmpty());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every product thumbnail and sample image goes into one RefreshDownloadImgEvent. Samples
        // are only collected when goods exist, and nothing is posted when the list ends up empty.
        List<String> listImgs = new ArrayList<>();
        if (datalnots) {
            for (ProductGroupEntity rsEntity : entity.data.goods.data) {
                for (ProductSeriesEntity productSeriesEntity : rsEntity.seriesList) {
                    for (ProductBriefInfoEntity productBriefInfoEntity : productSeriesEntity.productList) {
                        listImgs.add(productBriefInfoEntity.thumbnail);
                    }
                }
            }
            if (entity.data.sample != null && entity.data.sample.data != null) {
                for (ProductBriefInfoEntity seriesEntity : entity.data.sample.data) {
                    listImgs.add(seriesEntity.image);
                }
            }
        }
        RsLog.d("listImgs: " + listImgs.toString());
        if (listImgs.size() > 0)
            EventBusCenter.getInstance().post(new RefreshDownloadImgEvent(listImgs));

        // removeProductIds is the set of goods ids to keep: ids of saved offline products plus
        // goods ids inside saved offline series, with empty and "null" entries skipped.
        if (App.IS_OFFLINE_MODE && datalnots) {//如果是离线模式，需要根据离线产品数据过滤系列数据
            List<String> offProductIds = OffLineProductForDownImgsDataSaver.getAllIds();
            List<String> offSeriesIds = OffLineSeriesForDownImgsDataSaver.getAllIds();
            List<String> removeProductIds = new ArrayList<>();
            if (offProductIds != null && offProductIds.size() > 0) {
                for (String offProductId : offProductIds) {
                    //过滤空值
                    if (!TextUtils.isEmpty(offProductId) && !offProductId.equals("null")) {
                        removeProductIds.add(offProductId);
                    }
                }
            }
            if (offSeriesIds != null && offSeriesIds.size() > 0) {
                //这个就是取Series离线数据，然后从series离线数据中提取下面的产品id，与offProductIds做合并，更新需要保留的goodsid
                for (String offSeriesId : offSeriesIds) {
                    OffLineSeriesDataEntity oldEntity = OffLineSeriesForDownImgsDataSaver.getDataById(offSeriesId);
                    if (oldEntity.data != null && oldEntity.data.goodsList != null && oldEntity.data.goodsList.size() > 0) {
                        for (OffLineProductDataEntity goodItem : oldEntity.data.goodsList) {
                            if (!(TextUtils.isEmpty(goodItem.goods_id) || goodItem.goods_id.equals("null"))) {
                                if (!removeProductIds.contains(goodItem.goods_id)) {
                                    removeProductIds.add(goodItem.goods_id);
                                }
                            }
                        }
                    }
                }
            }
            LogUtils.d("remove productIds = " + removeProductIds.toString());
            // Products whose goods_id is not in removeProductIds are removed from the response in
            // place.
            if (entity.data.goods.data != null && entity.data.goods.data.size() > 0) {
                for (ProductGroupEntity groupItem : entity.data.goods.data) {
                    if (groupItem.seriesList != null && groupItem.seriesList.size() > 0) {
                        for (ProductSeriesEntity seriesItem : groupItem.seriesList) {
                            if (seriesItem.productList != null && seriesItem.productList.size() > 0) {
                                for (Iterator<ProductBriefInfoEntity> iterator = seriesItem.productList.iterator(); iterator.hasNext(); ) {
                                    ProductBriefInfoEntity product = iterator.next();
                                    LogUtils.d("remove check product = " + product.goods_id);
                                    if (!removeProductIds.contains(product.goods_id)) {
                                        iterator.remove();
                                        LogUtils.d("remove product = " + product.goods_id);
                                    } else {
                                        LogUtils.d("remove  keep product = " + product.goods_id);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Then series left without products are dropped, and after that groups left without
            // series; a group whose series all lose every product disappears.
            if (entity.data.goods.data != null && entity.data.goods.data.size() > 0) {
                for (ProductGroupEntity groupItem : entity.data.goods.data) {
                    if (groupItem.seriesList != null && groupItem.seriesList.size() > 0) {
                        for (Iterator<ProductSeriesEntity> iterator = groupItem.seriesList.iterator(); iterator.hasNext(); ) {
                            ProductSeriesEntity seriesItem = iterator.next();
                            if (seriesItem.productList == null || seriesItem.productList.size() == 0) {//发现对象系列列表中的数量为0，直接删除系列数据
                                LogUtils.d("remove series producList.size = " + seriesItem.productList.size());
                                iterator.remove();
                                LogUtils.d("remove series = " + seriesItem.series_id);
                            }
                        }
                    }
                }
            }
            if (entity.data.goods.data != null && entity.data.goods.data.size() > 0) {
                for (Iterator<ProductGroupEntity> iterator = entity.data.goods.data.iterator(); iterator.hasNext(); ) {
                    ProductGroupEntity groupItem = iterator.next();
                    if (groupItem.seriesList == null || groupItem.seriesList.size() == 0) {//发现对象系列列表中的数量为0，直接删除系列数据
                        iterator.remove();
                        LogUtils.d("remove group = " + groupItem.id);
                    }
                }
            }
        }
        // Only the first eight groups are shown; ten groups give eight rows.
        if (entity.data.goods.data.size() > 8) {
            topData.addAll(entity.data.goods.data.subList(0, 8));
        } else {
            topData.addAll(entity.data.goods.data);
        }
        topAdapter.notifyDataSetChanged();
        if (topData.size() > 0) {
            // For each shown product: count it under its series_id, keep the series' type, sample
            // type and name, and restore selection. Products of a series restored by id are ticked
            // and added to mData; products whose goods_id was restored are only ticked, because
            // initData already put them in mData.
            Map<String, Integer> groupGoodsCountMap = new HashMap<>();
            for (ProductGroupEntity productGroupEntity : topData) {
                if (productGroupEntity.seriesList != null && productGroupEntity.seriesList.size() > 0) {
                    for (ProductSeriesEntity seriesEntity : productGroupEntity.seriesList) {
                        if ((seriesEntity.productList != null && (seriesEntity.productList.size() > 0))) {
                            for (ProductBriefInfoEntity datum : seriesEntity.productList) {
                                if (groupGoodsCountMap.containsKey(datum.series_id)) {
                                    int currentCount = groupGoodsCountMap.get(datum.series_id);
                                    currentCount++;
                                    groupGoodsCountMap.put(datum.series_id, currentCount);
                                } else {
                                    groupGoodsCountMap.put(datum.series_id, 1);
                                }
                                if (!TextUtils.isEmpty(datum.ring_material_type)) {
                                    mSeriesTypeMap.put(datum.series_id, datum.ring_material_type);
                                }
                                if (!TextUtils.isEmpty(datum.sample_type)) {
                                    mSeriesTypesMap.put(datum.series_id, datum.sample_type);
                                }
                                mSeriesNameMap.put(datum.series_id, seriesEntity.name);
                                boolean isFromSeries = seriesIDs != null && !seriesIDs.isEmpty() && seriesIDs.contains(datum.series_id);
                                if (isFromSeries) {
                                    datum.selected = true;
                                    if (!judgeISContains(mData, datum)) {
                                        mData.add(datum);
                                    }
                                } else if (goodIDs != null && !goodIDs.isEmpty() && goodIDs.contains(datum.goods_id)) {
                                    datum.selected = true;
                                }
                            }
                        }
                        // A series counts as selected when none of its products is unselected; an
                        // empty product list gives true.
                        seriesEntity.selected = seriesEntity.productList.stream().filter(product -> !product.selected).collect(Collectors.toList()).size() == 0;
                    }

                }
            }
            // Counts from this response overwrite those of the same series ids; counts of other
            // series stay.
            mSeriesGoodsCountMap.putAll(groupGoodsCountMap);
            mAdapter.notifyDataSetChanged();
        }
        topAdapter.notifyDataSetChanged();
        // Online, all samples in the response are shown, or the frame is hidden when there are
        // none.
        if (!App.IS_OFFLINE_MODE) {
            if (entity.data.sample != null && entity.data.sample.data != null && entity.data.sample.data.size() > 0) {
                binding.sampleDisplayFrame.setVisibility(View.VISIBLE);
                binding.topSampleRecyclerView.setVisibility(View.VISIBLE);
                topSampleData.clear();
                topSampleData.addAll(entity.data.sample.data);
                topSampleAdapter.notifyDataSetChanged();
            } else {
                binding.sampleDisplayFrame.setVisibility(View.GONE);
                binding.topSampleRecyclerView.setVisibility(View.GONE);
            }
        } else {
            //离线模式下的处理
            List<String> sampleIds = OffLineSampleForDownImgsDataSaver.getAllIds();
            // Offline, only samples whose id matches saved offline sample data are kept, in the
            // order of the saved ids; with no saved ids or no samples the frame is hidden.
            List<ProductBriefInfoEntity> allOffSamples = new ArrayList<>();
            if (sampleIds != null && sampleIds.size() > 0) {
                if (entity.data.sample != null && entity.data.sample.data != null && entity.data.sample.data.size() > 0) {
                    for (String id : sampleIds) {
                        for (ProductBriefInfoEntity groupItem : entity.data.sample.data) {
                            if (OffLineSampleForDownImgsDataSaver.getDataById(id).data.id.equals(groupItem.id)) {
                                allOffSamples.add(groupItem);
                            }
                        }
                    }
                    topSampleData.clear();
                    topSampleData.addAll(allOffSamples);
                    topSampleAdapter.notifyDataSetChanged();
                    binding.sampleDisplayFrame.setVisibility(View.VISIBLE);
                    binding.topSampleRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.sampleDisplayFrame.setVisibility(View.GONE);
                    binding.topSampleRecyclerView.setVisibility(View.GONE);
                }
            } else {
                binding.sampleDisplayFrame.setVisibility(View.GONE);
                binding.topSampleRecyclerView.setVisibility(View.GONE);
            }
        }

        // Samples restored in initData are ticked by id in the freshly loaded list.
        if (topSampleData != null && topSampleData.size() > 0) {
            if (sampleIDs != null && sampleIDs.size() > 0) {
                for (ProductBriefInfoEntity datum : topSampleData) {
                    if (sampleIDs.contains(datum.id)) {
                        datum.selected = true;
                    }
                }
                topSampleAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Turns the goods and sample hits of a keyword search into ProductBriefInfoEntity items, goods
     * first and samples after, replacing the previous results. A null response or data changes
     * nothing.
     */
    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {
        dismissLoadingDialog();
        if (entity != null && entity.data != null) {
            List<ProductBriefInfoEntity> searchData = new ArrayList<>();
            //加入实货
            if (entity.data.goods != null && entity.data.goods.goodsData != null) {
                for (AllTypeProductSearchResultPageEntity.GoodsItem goodsItem : entity.data.goods.goodsData) {
                    ProductBriefInfoEntity tempItem = new ProductBriefInfoEntity();
                    tempItem.thumbnail = goodsItem.thumbnail;
                    if (goodsItem.skus.size() > 0) {
                        tempItem.thickness = goodsItem.skus.get(0).thickness;
                        tempItem.sku_name = goodsItem.skus.get(0).thickness;
                    } else {
                        tempItem.thickness = "";
                        tempItem.sku_name = "";
                    }
                    tempItem.image = goodsItem.thumbnail;
                    tempItem.name = goodsItem.name;
                    tempItem.goods_id = goodsItem.id;
                    tempItem.isSampleType = false;
                    tempItem.ring_material_type = String.valueOf(goodsItem.ring_material_type);
                    tempItem.series_id = goodsItem.series_id;
                    // The local id_2 hides the field. The goods' id is taken from the last SKU
                    // with ring_material_type 1, or else from the first other SKU; sku_name
                    // follows that choice but falls back to the first non-empty other thickness.
                    // Example: SKUs A (type 2, "1mm") and B (type 1, "2mm") give B's id and "2mm".
                    String id_1 = "";
                    String id_2 = "";
                    String thickness = "";
                    if (goodsItem.skus != null) {
                        //优先取ring_material_type为1的SKU
                        for (AllTypeProductSearchResultPageEntity.SKU item : goodsItem.skus) {
                            if (item.ring_material_type == 1) {
                                id_1 = item.goods_sku_id;
                                thickness = item.thickness;
                            } else {
                                if (id_2.isEmpty()) {
                                    id_2 = item.goods_sku_id;
                                }
                                if (thickness.isEmpty()) {
                                    thickness = item.thickness;
                                }
                            }
                        }
                    }
                    if (id_1.isEmpty()) {
                        id_1 = id_2;
                    }
                    tempItem.id = id_1;
                    tempItem.sku_name = thickness;
                    searchData.add(tempItem);
                }
            }
            //加入样品
            if (entity.data.sample != null && entity.data.sample.sampleData != null) {
                for (AllTypeProductSearchResultPageEntity.SampleItem sampleItem : entity.data.sample.sampleData) {
                    // Samples use their own id as both id and goods_id and are flagged
                    // isSampleType, which addProductToBottomViews uses to route them.
                    ProductBriefInfoEntity tempItem = new ProductBriefInfoEntity();
                    tempItem.image = sampleItem.image;
                    tempItem.thumbnail = sampleItem.image;
                    tempItem.name = sampleItem.name;
                    tempItem.goods_id = sampleItem.id;
                    tempItem.id = sampleItem.id;
                    tempItem.isSampleType = true;
                    tempItem.weight = sampleItem.weight;
                    tempItem.size = sampleItem.size;
                    tempItem.series_id = sampleItem.series_id;
                    searchData.add(tempItem);
                }
            }
            List<ProductBriefInfoEntity> finalData = new ArrayList<>();
            finalData.addAll(searchData);
            mFilterData.clear();
            mFilterData.addAll(finalData);
            mFilterAdapter.notifyDataSetChanged();
            if (mFilterData.size() > 0) {
                binding.filterRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.filterRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Reloads page 1 of the group data when the offline status changes, once initData has built
     * mBo and sent the first request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        if (inited) {
            mBo.page = 1;
            mPresent.getGroupData(mBo);
        }
    }

    @Override
    public void onAddPicClick() {
        // The add tile opens the picture source dialog through startCamera.
        requestPermissions();
    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity productSeriesResponseEntity) {
    }

    @Override
    public void onGetSampleDetailSuccess(SampleDetailResponseEntity sampleDetailResponseEntity) {
    }

    @Override
    public void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity entity) {

    }

    @Override
    public void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity entity) {

    }

    /**
     * Removes a tile and the path at the same index; the index check covers the add tile, which
     * has no path. When no add tile is left, as after nine pictures filled the list, one is
     * appended again.
     */
    @Override
    public void onDelete(int position) {
        addPicData.remove(position);
        try {
            if (position < mPicPaths.size()) {
                mPicPaths.remove(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean hasAddAciton = false;
        for (int i = 0; i < addPicData.size(); i++) {
            if (addPicData.get(i).isAddPic) {
                hasAddAciton = true;
                break;
            }
        }
        if (!hasAddAciton) {
            AddPicEntity addPicEntity = new AddPicEntity();
            addPicEntity.isAddPic = true;
            addPicData.add(addPicEntity);
        }
        addPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClicked(int position) {
        // Opens the viewer with the tile's stored path.
        Bundle bundle = new Bundle();
        bundle.putString("picUrl", addPicData.get(position).picPath);
        toActivity(ImageViewerActivity.class, bundle, -1, false);
    }

    private void requestPermissions() {
        startCamera();
    }

    /**
     * Shows the picture source dialog, passing 9. New paths are appended to mPicPaths and the
     * tiles are rebuilt from all paths, with an add tile only while there are fewer than nine
     * pictures. Example: 7 pictures plus 2 new give 9 tiles and no add tile. Paths are only
     * appended while addPicData holds fewer than ten entries.
     */
    private void startCamera() {
        SelectPicMethodDialogUtils.showDialog(this, 9, true, (resultCode, videoPaths, picPaths) -> {
            if (!picPaths.isEmpty()) {
                if (addPicData.size() < 10) {
                    mPicPaths.addAll(picPaths);
                    for (String path : mPicPaths) {
                        LogUtils.d("path: " + path);
                    }
                    addPicData.clear();
                    for (AddPicEntity data : addPicData) {
                        LogUtils.d("addPicData: " + data.picPath);
                    }
                    for (String path : mPicPaths) {
                        AddPicEntity addPicEntity = new AddPicEntity();
                        addPicEntity.isAddPic = false;
                        addPicEntity.picPath = path;
                        addPicData.add(addPicEntity);
                    }
                    if (addPicData.size() < 9) {
                        AddPicEntity addPicEntity = new AddPicEntity();
                        addPicEntity.isAddPic = true;
                        addPicData.add(addPicEntity);
                    }
                }
                addPicAdapter.notifyDataSetChanged();
            }
        }, true);
    }

    /**
     * Resets the screen after an order is confirmed: clears every selected flag in the top lists
     * and the select-all box, empties both bottom lists, the four remark text fields and the
     * pictures, and leaves one add tile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderConfirmEvent(OrderConfirmEvent event) {
        List<ProductGroupEntity> data = topAdapter.getData();
        for (ProductGroupEntity datum : data) {
            if (datum.selected) {
                datum.selected = false;
            }
            for (ProductSeriesEntity productSeriesEntity : datum.seriesList) {
                if (productSeriesEntity.selected) {
                    productSeriesEntity.selected = false;
                }
                for (ProductBriefInfoEntity productBriefInfoEntity : productSeriesEntity.productList) {
                    if (productBriefInfoEntity.selected) {
                        productBriefInfoEntity.selected = false;
                    }
                }
            }
        }
        topAdapter.notifyDataSetChanged();

        List<ProductBriefInfoEntity> samples = topSampleAdapter.getData();
        for (ProductBriefInfoEntity sample : samples) {
            if (sample.selected) {
                sample.selected = false;
            }
        }
        topSampleAdapter.notifyDataSetChanged();

        binding.checkbox.setSelected(false);

        bottomSampleData.clear();
        bottomSampleAdapter.notifyDataSetChanged();
        mData.clear();
        mAdapter.notifyDataSetChanged();

        binding.inputNote.setText("");
        binding.inputRrand.setText("");
        binding.inputRB.setText("");
        binding.inputSupplier.setText("");

        mPicPaths.clear();
        mPicUploadResults.clear();
        addPicData.clear();
        AddPicEntity addPicEntity = new AddPicEntity();
        addPicEntity.isAddPic = true;
        addPicData.add(addPicEntity);
        addPicAdapter.notifyDataSetChanged();
    }
}
