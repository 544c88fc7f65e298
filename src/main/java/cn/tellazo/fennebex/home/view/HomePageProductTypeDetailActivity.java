/*
 * Lets the user put together an order request for one product type from goods and samples, with
 * notes and pictures, and then passes the result on. initData reads the intent extras, restores an
 * earlier selection and requests the group list. onGetGroupDataSuccess fills the top goods and
 * sample lists and caches per-series counts, names and types. Clicks, search results and SKU
 * callbacks move entries into mData for goods and bottomSampleData for samples. On apply,
 * onViewClicked starts a one-at-a-time upload chain through uploadPics and the upload callbacks,
 * which ends in processDataAndToCartConfirmPage; it folds each fully chosen series into one entry
 * and either returns the bundle or opens the confirm page.
 */
package cn.tellazo.fennebex.home.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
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
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.app.common.event.RefreshDownloadImgEvent;
import cn.tellazo.fennebex.app.data.OffLineProductForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSampleForDownImgsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineSeriesForDownImgsDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityHomePageProductTypeDetailActivityBinding;
import cn.tellazo.fennebex.display.view.adapter.DisplayProductListAdapter;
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
import cn.tellazo.fennebex.home.view.adapter.AddPicAdapter;
import cn.tellazo.fennebex.home.view.adapter.ProductGroupAdapter;
import cn.tellazo.fennebex.home.view.adapter.ProductListAdapter;
import cn.tellazo.fennebex.home.view.adapter.ProductSeriesAdapter;
import cn.tellazo.fennebex.home.view.adapter.SearchResultFilterListAdapter;
import cn.tellazo.fennebex.main.view.ImageViewerActivity;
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
import cn.tellazo.fennebex.mine.view.MyCartConfirm4SkusActivity;
import cn.tellazo.fennebex.utils.FileNameHelper;
import cn.tellazo.fennebex.utils.RsLog;
import cn.tellazo.fennebex.utils.photoselector.SelectPicMethodDialogUtils;

import com.google.gson.Gson;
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

/**
 * Acts as the view for five presenters at once (group list, cart, upload, offline data, product
 * detail) and as the listener of the picture strip. Every callback below therefore writes into the
 * same selection lists and caches held in these fields.
 */
public class HomePageProductTypeDetailActivity extends MyBaseActivity<ActivityHomePageProductTypeDetailActivityBinding> implements ProductGroupListContract.View, MyCartContract.View, AddPicAdapter.IAddPicListener, FileUploadContract.View, OffLineSingleContract.View, ProductDetailContract.View {

    /**
     * Set only in setPresent, which matches presenters by runtime type. initData calls
     * mPresent.getGroupData and getSeriesInfoByID calls mPresentProInfo, so both must be set
     * before initData runs.
     */
    private ProductGroupListPresent mPresent;
    private ProductDetailPresent mPresentProInfo;
    /**
     * Localized title of the product type, read from the "title" extra in initData and shown in
     * the title bar.
     */
    private MultiNameEntity title;
    /**
     * Product type id from the "id" extra; initData sends it as mBo.type when it asks for the
     * group list.
     */
    private String id_2;
    /**
     * Mode from the "type" extra, "1" when absent or blank. With "2", the remarks block is forced
     * visible and processDataAndToCartConfirmPage returns its bundle as the activity result
     * instead of opening the confirm page.
     */
    private String showType;
    /**
     * Four adapters over four lists: topAdapter over topData (groups), topSampleAdapter over
     * topSampleData (samples on offer), mAdapter over mData (chosen goods) and bottomSampleAdapter
     * over bottomSampleData (chosen samples). Each list is changed in place and its adapter is
     * then notified.
     */
    private ProductGroupAdapter topAdapter;
    private DisplayProductListAdapter topSampleAdapter;
    private ProductListAdapter mAdapter;
    private DisplayProductListAdapter bottomSampleAdapter;
    /**
     * Groups of the last group response, cut to at most eight. Its product objects are the same
     * instances that the top-list handlers add to mData, which lets the removal handlers find them
     * by reference.
     */
    private List<ProductGroupEntity> topData = new ArrayList<>();
    private List<ProductBriefInfoEntity> topSampleData = new ArrayList<>();

    /**
     * Group request built once in initData (page 1, page_size 1000, sample_type 2). It is sent
     * again, with only page reset, when the offline status changes.
     */
    private GetProductGroupBO mBo;

    /**
     * Chosen goods. Entries come from topData clicks (the same objects), from search results, from
     * restored extras and from SKU callbacks (new objects). Duplicates are kept out with
     * judgeISContains or contains, and this list feeds processDataAndToCartConfirmPage.
     */
    private ArrayList<ProductBriefInfoEntity> mData = new ArrayList<>();
    /**
     * Ids restored from the reshow extras in initData. onGetGroupDataSuccess marks the matching
     * top entries selected: a goods by goods_id, a whole series by series id, and a sample by id.
     */
    private ArrayList<String> goodIDs = new ArrayList<>();
    private ArrayList<String> seriesIDs = new ArrayList<>();
    private ArrayList<String> sampleIDs = new ArrayList<>();// 回显的样品ids
    /**
     * Chosen samples, sent on under the "cart4SampleReAdd" key and restored from it in initData.
     */
    private ArrayList<ProductBriefInfoEntity> bottomSampleData = new ArrayList<>();

    private MyCartPresent myCartPresent;

    /**
     * Search request created empty in initData and filled by doSearch on each search.
     */
    private GetProductGroupBO mSearchBo;
    private SearchResultFilterListAdapter mFilterAdapter;
    /**
     * Current search results, at most nine. A result leaves this list when it is added to the
     * chosen lists.
     */
    private List<ProductBriefInfoEntity> mFilterData = new ArrayList<>();
    /**
     * Compared in processDataAndToCartConfirmPage with the number of chosen goods of each series:
     * equal counts mean the whole series is chosen. Filled from group responses and raised by one
     * for each goods added in the SKU and offline series callbacks.
     */
    private Map<String, Integer> mSeriesGoodsCountMap = new HashMap<>();// 缓存各系列单品数量信息，便于组织提交订单数据
    private Map<String, MultiNameEntity> mSeriesNameMap = new HashMap<>();// 缓存各系列系列名称信息，便于提交订单数据构造
    private Map<String, String> mSeriesTypeMap = new HashMap<>();// 缓存各系列系列类型信息，便于提交订单数据构造
    private Map<String, String> mSeriesTypesMap = new HashMap<>();// 缓存各系列样品类型信息，便于提交订单数据构造
    /**
     * Keyed by series id and filled only from restored series in initData. Each value is the
     * string of chosen goods names (productNames, or sku_name when that is empty). The SKU
     * callbacks keep a goods only when its localized name is a substring of this value.
     */
    private Map<String, String> mSeriesThicknessMap = new HashMap<>();// 缓存各系列系列厚度信息，便于提交订单数据构造
    /**
     * Cover image per series (thumbnail, else image), filled from restored series;
     * processDataAndToCartConfirmPage prefers it as the summary thumbnail.
     */
    private Map<String, String> mSeriesImgsMap = new HashMap<>();// 缓存各系列系列封面图信息，便于提交订单数据构造

    /**
     * Tiles of the picture strip: one per entry of mPicPaths in the same order, followed by one
     * add tile (isAddPic) while there is room.
     */
    private AddPicAdapter addPicAdapter;
    private List<AddPicEntity> addPicData = new ArrayList<>();

    private FileUploadPresent fileUploadPresent;

    private ArrayList<String> mPicPaths = new ArrayList<>();
    /**
     * One entry per picture queued for upload, each with its status. It is rebuilt on every apply
     * click and read by uploadPics and processDataAndToCartConfirmPage.
     */
    private ArrayList<FileUploadEntity> mPicUploadResults = new ArrayList<>();

    /**
     * Set once initData has sent the first group request. The offline-status handler reloads only
     * after that, since mBo is created in initData.
     */
    private boolean inited = false;

    /**
     * Entry whose upload is in flight. onUploadSuccess and onUploadFailure write their result into
     * it before uploadPics picks the next one.
     */
    private FileUploadEntity currentUploadPicEntity = null;

    private OffLineSinglePresent offLineSinglePresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_product_type_detail_activity;
    }

    @Override
    protected void initView() {
        // Each presenter is created and registered as a lifecycle observer without keeping a
        // reference here; the fields are filled only through setPresent.
        Log.d("xxlfc", "已经启动详情1");
        LogUtils.e("initView");
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new FileUploadPresent(this));
        getLifecycle().addObserver(new OffLineSinglePresent(this));
        getLifecycle().addObserver(new ProductDetailPresent(this));

        setCommonTitleBarItemClick(binding.titleBar);

        // title is only assigned in initData, so the title bar is set here only if title already
        // holds a value; initData sets the title again.
        if (title != null) {
            binding.titleBar.title.setText(MultiNameEntity.getLocalName(title));
        }

        addPicAdapter = new AddPicAdapter(addPicData);
        addPicAdapter.setAddPicListener(this);

        // The strip starts with just the add tile; reShowDataInfo and startCamera rebuild it with
        // picture tiles in front.
        AddPicEntity entity = new AddPicEntity();
        entity.isAddPic = true;
        addPicData.add(entity);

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
        // Goods groups on top. Load-more is turned off; the whole list comes from one request with
        // page_size 1000.
        topAdapter = new ProductGroupAdapter(topData, ProductSeriesAdapter.ID_TYPE_GOODS_ID);
        topAdapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_heart);
        topAdapter.getLoadMoreModule().setAutoLoadMore(false);
        topAdapter.getLoadMoreModule().setEnableLoadMore(false);
        topAdapter.addChildClickViewIds(R.id.checkbox, R.id.imgClose);
        // Called by the adapter with a batch of products and whether they were chosen. On choose,
        // each product not yet in mData by reference or goods_id is appended. On unchoose, every
        // mData entry with the same goods_id is removed, which also drops restored copies that are
        // different objects. Example: unchoosing goods g1 and g2 removes all entries whose
        // goods_id is g1 or g2.
        topAdapter.setOnProductSelectedListener((productBriefInfoEntities, selected) -> {
            //返回数据列表，和是否添加标志
            if (selected) {
                for (ProductBriefInfoEntity d : productBriefInfoEntities) {
                    if (!judgeISContains(mData, d)) {
                        mData.add(d);
                    }
                }
            } else {
                for (ProductBriefInfoEntity d : productBriefInfoEntities) {
                    mData.removeIf(pd -> pd.goods_id.equals(d.goods_id));
                }
            }

            mAdapter.notifyDataSetChanged();
        });
        // Group checkbox: flips the group flag and copies it to every series and product of the
        // group. Chosen products are then added to mData (skipping those judgeISContains finds),
        // and unchosen ones are removed with List.remove, which relies on the entity's equals.
        topAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                topData.get(position).selected = !topData.get(position).selected;
                for (ProductSeriesEntity ss : topData.get(position).seriesList) {
                    ss.selected = topData.get(position).selected;
                    if (ss.productList != null) {
                        for (ProductBriefInfoEntity bb : ss.productList) {
                            bb.selected = topData.get(position).selected;
                            if (bb.selected) {//已选择
                                if (!judgeISContains(mData, bb)) {
                                    mData.add(bb);
                                }
                            } else {//未选择
                                mData.remove(bb);
                            }
                        }
                    }
                }
            } else if (view.getId() == R.id.imgClose) {
                // The close icon only toggles the group's isClose flag; the notify calls below
                // redraw the row.
                topData.get(position).isClose = !topData.get(position).isClose;
            }
            // mAdapter is notified as well because a group checkbox click may have changed mData.
            mAdapter.notifyDataSetChanged();
            topAdapter.notifyItemChanged(position);
        });
        binding.topRecyclerView.setAdapter(topAdapter);

        // Sample select-all: the checkbox view keeps its own selected state, which is copied to
        // every top sample. Chosen samples are added to bottomSampleData unless already present by
        // equals; unchosen ones are removed.
        binding.checkbox.setOnClickListener(view -> {
            view.setSelected(!view.isSelected());
            for (ProductBriefInfoEntity d : topSampleData) {
                d.selected = view.isSelected();
                if (view.isSelected()) {
                    if (!bottomSampleData.contains(d)) {
                        bottomSampleData.add(d);
                    }
                } else {
                    bottomSampleData.remove(d);
                }
            }
            topSampleAdapter.notifyDataSetChanged();
            bottomSampleAdapter.notifyDataSetChanged();
        });
        binding.topSampleRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        topSampleAdapter = new DisplayProductListAdapter(topSampleData);
        topSampleAdapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_heart);
        topSampleAdapter.addChildClickViewIds(R.id.checkbox);
        topSampleAdapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_heart);
        // Single sample checkbox: flips the sample and adds it to or removes it from
        // bottomSampleData, then redraws both sample lists so the tick and the chosen list agree.
        topSampleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductBriefInfoEntity d = topSampleData.get(position);
            d.selected = !d.selected;
            if (d.selected) {
                bottomSampleData.add(d);
            } else {
                bottomSampleData.remove(d);
            }
            topSampleAdapter.notifyDataSetChanged();
            bottomSampleAdapter.notifyDataSetChanged();
        });

        // Tapping a sample opens its detail in "sample" mode, passing the sample id and its series
        // id.
        topSampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductBriefInfoEntity productBriefInfoEntity = topSampleData.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", productBriefInfoEntity.id);
            bundle.putString("seriesId", productBriefInfoEntity.series_id);
            bundle.putString("showType", "sample");
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.topSampleRecyclerView.setAdapter(topSampleAdapter);

        binding.filterRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mFilterAdapter = new SearchResultFilterListAdapter(mFilterData);
        mFilterAdapter.addChildClickViewIds(R.id.btn);
        // The button of a search result moves it into the chosen goods or chosen samples and
        // removes it from the results. The result grid is hidden once it is empty.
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

        // Chosen goods in a six-column grid; tapping one opens its detail with goods_id as the id.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        mAdapter = new ProductListAdapter(mData);
        mAdapter.setCheckboxType(3);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mData.get(position).goods_id);
            bundle.putString("seriesId", mData.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(mData.get(position).name));
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        mAdapter.addChildClickViewIds(R.id.checkbox);
        // Delete on a chosen goods: clears the selected flag of the identical object (compared
        // with ==) inside topData, then removes the entry by position. The break only ends the
        // scan of the current series.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (ProductGroupEntity dd : topData) {
                Iterator<ProductSeriesEntity> it = dd.seriesList.iterator();
                while (it.hasNext()) {
                    ProductSeriesEntity serie = it.next();
                    List<ProductBriefInfoEntity> list = serie.productList;
                    for (ProductBriefInfoEntity g : list) {
                        if (g == mData.get(position)) {
                            g.selected = false;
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
        binding.sampleRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        bottomSampleAdapter = new DisplayProductListAdapter(bottomSampleData);
        bottomSampleAdapter.setCheckboxImageResourceId(R.mipmap.icon_delete);
        bottomSampleAdapter.addChildClickViewIds(R.id.checkbox);

        // Delete on a chosen sample: clears the flag of the same object in topSampleData by
        // reference, then removes the entry by position.
        bottomSampleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (ProductBriefInfoEntity g : topSampleData) {
                if (g == bottomSampleData.get(position)) {
                    g.selected = false;
                    break;
                }
            }
            topSampleAdapter.notifyDataSetChanged();

            bottomSampleData.remove(position);
            bottomSampleAdapter.notifyDataSetChanged();
        });
        binding.sampleRecyclerView.setAdapter(bottomSampleAdapter);

        // A search runs from the button or from the Enter key. Returning true consumes the key so
        // the field does not handle it.
        binding.searchBtn.setOnClickListener(v -> {
            doSearch();
        });
        binding.inputSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                doSearch();
                return true;
            }
            return false;
        });
        // Clear empties the field and the results, then hides the result grid and the clear button
        // itself. The text watcher below does the same when the field becomes empty by typing.
        binding.clearBtn.setOnClickListener(view -> {
            binding.inputSearch.setText("");
            mFilterData.clear();
            mFilterAdapter.notifyDataSetChanged();
            binding.filterRecyclerView.setVisibility(View.GONE);
            binding.clearBtn.setVisibility(View.GONE);
        });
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

        // The remarks block is shown only to internal users; initData shows it regardless in mode
        // "2".
        binding.remarksFrame.setVisibility(UserManager.isInternalUser() ? View.VISIBLE : View.GONE);

    }

    /**
     * 判断列表是否包含某个商品
     *
     * @param mData
     * @param bb
     * @return
     */
    private boolean judgeISContains(ArrayList<ProductBriefInfoEntity> mData, ProductBriefInfoEntity bb) {
        // Finds bb first by equals, then by goods_id over all entries. Example: if mData holds an
        // entry with goods_id g1 and bb is a different object with goods_id g1, the result is
        // true. Any exception while mapping is printed and the earlier result, false, is returned.
        boolean mFlag = mData.contains(bb);
        if (!mFlag) {
            try {
                List<String> ids = new ArrayList<>();
                ids.addAll(mData.stream().map(x -> x.goods_id).collect(Collectors.toList()));
                if (ids.contains(bb.goods_id)) {
                    mFlag = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mFlag;
    }

    /**
     * 判断列表是否包含某个id
     *
     * @param mData
     * @param bb
     * @return
     */
    private boolean judgeISContains(ArrayList<ProductBriefInfoEntity> mData, String bb) {
        // Same goods_id lookup for a bare id, used by the SKU and offline series callbacks before
        // they build a new entry; an exception yields false.
        boolean mFlag = false;
        try {
            List<String> ids = new ArrayList<>();
            ids.addAll(mData.stream().map(x -> x.goods_id).collect(Collectors.toList()));
            if (ids.contains(bb)) {
                mFlag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mFlag;
    }

    /**
     * Routes a search result by isSampleType into bottomSampleData or mData. It marks the result
     * selected and skips it when the list already contains it by equals; the top lists are redrawn
     * as well.
     */
    private void addProductToBottomViews(ProductBriefInfoEntity productBriefInfoEntity) {
        productBriefInfoEntity.selected = true;
        if (productBriefInfoEntity.isSampleType) {
            topSampleAdapter.notifyDataSetChanged();
            if (!bottomSampleData.contains(productBriefInfoEntity)) {
                bottomSampleData.add(productBriefInfoEntity);
                bottomSampleAdapter.notifyDataSetChanged();
            }
        } else {
            topAdapter.notifyDataSetChanged();
            if (!mData.contains(productBriefInfoEntity)) {
                mData.add(productBriefInfoEntity);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the mode, type id and title, restores the form, sends the group request, then restores
     * the chosen lists. The goods, series and sample lists come under the same keys that
     * processDataAndToCartConfirmPage writes, so a returned bundle can be fed back here.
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

        // page_size 1000 fetches the groups in one page, of which onGetGroupDataSuccess shows only
        // the first eight.
        mBo = new GetProductGroupBO();
        mBo.page = 1;
        mBo.type = id_2;
        mBo.page_size = 1000;
        mBo.sample_type = 2;
        mSearchBo = new GetProductGroupBO();
        // The loading dialog opened here is closed in onGetGroupDataSuccess or in onError.
        mPresent.getGroupData(mBo);
        showLoadingDialog();
        inited = true;

        if (Objects.equals(showType, "2")) {
            binding.remarksFrame.setVisibility(View.VISIBLE);
            binding.layRemarkTop.setVisibility(View.VISIBLE);
        }

        ArrayList<ProductBriefInfoEntity> serieArray = new ArrayList<>();
        ArrayList<ProductBriefInfoEntity> goodArray = new ArrayList<>();
        ArrayList<ProductBriefInfoEntity> sampleArray = new ArrayList<>();
        //如果回显数据
        serieArray = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SeriesReAdd");
        goodArray = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4GoodsReAdd");
        sampleArray = (ArrayList<ProductBriefInfoEntity>) getIntent().getSerializableExtra("cart4SampleReAdd");

        // Restored goods replace mData, and their goods_id values go to goodIDs so the group
        // response can tick them.
        if (goodArray != null && !goodArray.isEmpty()) {
            goodIDs.clear();
            mData.clear();
            goodIDs.addAll(goodArray.stream().map(d -> d.goods_id).collect(Collectors.toList()));
            mData.addAll(goodArray);
        }

        // Restored series are summaries that carry the series id in id. Their goods name string,
        // cover, name and types are cached by series id, then one relative-SKU request is sent per
        // series. onGetRelativeSkuSuccess adds back the goods whose names appear in the cached
        // string. Example: productNames "A , B" keeps SKUs named A and B and skips C.
        if (serieArray != null && !serieArray.isEmpty()) {
            seriesIDs.clear();
            seriesIDs.addAll(serieArray.stream().map(d -> d.id).collect(Collectors.toList()));
            for (ProductBriefInfoEntity d : serieArray) {
                mSeriesThicknessMap.put(d.id, JMUtils.judgeIsEmpty(d.productNames) ? d.sku_name : d.productNames);
                mSeriesImgsMap.put(d.id, JMUtils.judgeIsEmpty(d.thumbnail) ? d.image : d.thumbnail);
                mSeriesNameMap.put(d.id, d.name);
                mSeriesTypeMap.put(d.id, d.ring_material_type);
                mSeriesTypesMap.put(d.id, d.sample_type);
            }
            for (String d : seriesIDs) {
                getSeriesInfoByID(d);
            }
        }

        // Restored samples replace bottomSampleData directly; their ids also mark the top samples
        // once the group response arrives.
        if (sampleArray != null && !sampleArray.isEmpty()) {
            sampleIDs.clear();
            bottomSampleData.clear();
            sampleIDs.addAll(sampleArray.stream().map(d -> d.id).collect(Collectors.toList()));
            bottomSampleData.addAll(sampleArray);
        }

        mAdapter.notifyDataSetChanged();
        bottomSampleAdapter.notifyDataSetChanged();
    }

    /**
     * 数据回显
     */
    private void reShowDataInfo() {

        // Restores the note, brand, supplier and reception fields, the two send flags and the
        // pictures, all under the keys that processDataAndToCartConfirmPage puts into its bundle.
        String remark = getIntent().getStringExtra("remark");
        String brand = getIntent().getStringExtra("brand");
        String suppiiee = getIntent().getStringExtra("suppiiee");
        String sendTxt = getIntent().getStringExtra("sendTxt");
        String sendImg = getIntent().getStringExtra("sendImg");
        String reception_business = getIntent().getStringExtra("reception_business");
        ArrayList<String> order_images = getIntent().getStringArrayListExtra("picPaths");
        LogUtils.e("remark:" + remark + "   brand:" + brand + "   suppiiee:" + suppiiee + "   reception_business:" + reception_business + "   order_images:" + order_images + "   mIs_send_remark:" + sendTxt + "   mIs_send_images:" + sendImg);

        // The form is left as it is in two cases: all four text extras are empty and no picture
        // list came, or the picture list is empty and both send flags are empty. Otherwise every
        // field is filled, and each flag is ticked when its value is "1".
        if (
                (JMUtils.judgeIsEmpty(remark) && JMUtils.judgeIsEmpty(suppiiee) && JMUtils.judgeIsEmpty(brand) && JMUtils.judgeIsEmpty(reception_business) && order_images == null) ||
                        (order_images.isEmpty() && JMUtils.judgeIsEmpty(sendTxt) && JMUtils.judgeIsEmpty(sendImg))
        ) {

        } else {
            binding.inputNote.setText(remark);
            binding.inputRB.setText(reception_business);
            binding.inputRrand.setText(brand);
            binding.inputSupplier.setText(suppiiee);
            binding.cbTxtSend.setChecked(sendTxt.equals("1"));
            binding.cbImgSend.setChecked(sendImg.equals("1"));

            // The picture strip is rebuilt from the restored paths, which are the URLs
            // processDataAndToCartConfirmPage collected, with the add tile last. Example: two URLs
            // give two picture tiles and one add tile.
            mPicPaths.clear();
            mPicPaths.addAll(order_images);
            addPicData.clear();

            for (String d : mPicPaths) {
                AddPicEntity entity = new AddPicEntity();
                entity.isAddPic = false;
                entity.picPath = d;
                addPicData.add(entity);
            }

            AddPicEntity addPicEntity = new AddPicEntity();
            addPicEntity.isAddPic = true;
            addPicData.add(addPicEntity);

            addPicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取系列信息
     */
    private void getSeriesInfoByID(String id) {
        // Asks for the SKUs of one series. The answer arrives in onGetRelativeSkuSuccess, which
        // looks the series up by the id of the response.
        GetRelativeSkuBO bo = new GetRelativeSkuBO();
        bo.series_id = id;
        mPresentProInfo.getRelativeSku(bo);
    }

    private void doSearch() {
        // The same mSearchBo is reused, so only keyword, type and page_size are set each time.
        // page_size 9 matches the nine results that onSearchAllTypeProductsSuccess keeps. An empty
        // keyword is sent as well.
        String keyword = binding.inputSearch.getText().toString();
        mSearchBo.keyword = keyword;
        mSearchBo.type = "4";
        mSearchBo.page_size = 9;
        showLoadingDialog();
        mPresent.searchAllTypeProducts(mSearchBo);
        hideSoftKeyboard();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }


    /**
     * Handles only the apply button. Both modes need at least one chosen goods or sample, and
     * online mode also needs a logged-in user. With pictures the upload chain runs first;
     * otherwise the bundle is built at once.
     */
    public void onViewClicked(View view) {

        if (view.getId() == R.id.applyBtn) {
            if (!App.IS_OFFLINE_MODE) {
                if (UserManager.isLogin()) {
                    if (bottomSampleData.size() > 0 || mData.size() > 0) {
                        if (mPicPaths.size() > 0) {
                            // Every local picture path starts as UPLOADING with no URL; http URLs
                            // are already uploaded and are skipped. The previous results are
                            // cleared so that statuses from an earlier attempt do not carry over.
                            mPicUploadResults.clear();
                            // Online, http paths are skipped. When every path is a URL the queue
                            // stays empty, so uploadPics finds nothing to send and goes straight
                            // to processDataAndToCartConfirmPage, which picks those URLs up from
                            // the tiles.
                            for (String path : mPicPaths) {
                                if (path.startsWith("http")) {
                                    continue;
                                }
                                FileUploadEntity entity = new FileUploadEntity();
                                entity.url = null;
                                entity.status = FileUploadEntity.Status.UPLOADING;
                                entity.filePath = path;
                                mPicUploadResults.add(entity);
                            }
                            showLoadingDialog();
                            uploadPics();
                        } else {
                            processDataAndToCartConfirmPage();
                        }
                    } else {
                        toast(getString(R.string.pleaseSelectToOrderData));
                    }
                } else {
                    showToLoginDialog();
                }
            } else {
                // Offline, no login check is made and every path is queued, including URLs.
                if (bottomSampleData.size() > 0 || mData.size() > 0) {
                    if (mPicPaths.size() > 0) {
                        mPicUploadResults.clear();
                        for (String path : mPicPaths) {
                            FileUploadEntity entity = new FileUploadEntity();
                            entity.url = null;
                            entity.status = FileUploadEntity.Status.UPLOADING;
                            entity.filePath = path;
                            mPicUploadResults.add(entity);
                        }
                        showLoadingDialog();
                        uploadPics();
                    } else {
                        processDataAndToCartConfirmPage();
                    }
                } else {
                    toast(getString(R.string.pleaseSelectToOrderData));
                }
            }
        }
    }

    /**
     * Sends one picture at a time: it picks the first entry still UPLOADING and uploads it, and
     * onUploadSuccess or onUploadFailure records the result and calls back here. Example: three
     * queued pictures give three uploads in a row, and the fourth call finds none and builds the
     * bundle. A failed entry is marked FAILURE and is not tried again.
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
            // content:// 或 file:// 形式的路径需先解析为真实文件路径
            if (currentUploadPicEntity.filePath.toLowerCase().startsWith("content://") || currentUploadPicEntity.filePath.toLowerCase().startsWith("file://")) {
                String fileName = FileNameHelper.getImageAbsolutePath(this, Uri.parse(currentUploadPicEntity.filePath));
                LogUtils.e("real fileName = " + fileName);
                File file = new File(fileName);
                fileUploadPresent.upload(file);
            } else {
                // Any other path is used as a file path as it is.
                File file = new File(currentUploadPicEntity.filePath);
                fileUploadPresent.upload(file);
            }
        } else {
            processDataAndToCartConfirmPage();
        }
    }

    /**
     * Builds the bundle for the confirm page. Chosen goods are counted per series. A series whose
     * count equals its cached total in mSeriesGoodsCountMap is sent as one summary entry, and its
     * goods are taken out of the plain goods list. Example: series S with 4 cached goods and 4
     * chosen becomes one summary; with 3 chosen, the 3 goods stay separate.
     */
    private void processDataAndToCartConfirmPage() {
        dismissLoadingDialog();
        ArrayList<ProductBriefInfoEntity> mData2 = new ArrayList<>();
        List<String> fullGoodsSeriesIds = new ArrayList<>();
        if (mData.size() > 0) {
            mData2.addAll(mData);
            Map<String, Integer> seriesGoodsCountMap = new HashMap<>();
            for (ProductBriefInfoEntity detail : mData) {
                if (seriesGoodsCountMap.containsKey(detail.series_id)) {
                    // Unboxes the stored count and stores it again plus one.
                    int i = seriesGoodsCountMap.get(detail.series_id);
                    seriesGoodsCountMap.put(detail.series_id, ++i);
                } else {
                    seriesGoodsCountMap.put(detail.series_id, 1);
                }
            }

            LogUtils.e("seriesGoodsCountMap", seriesGoodsCountMap.toString());

            // Only series present in the cache can count as full. Objects.equals returns false
            // when the chosen count is missing, so a cached series with no chosen goods is never
            // full.
            Iterator<String> it = mSeriesGoodsCountMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (Objects.equals(mSeriesGoodsCountMap.get(key), seriesGoodsCountMap.get(key))) {
                    fullGoodsSeriesIds.add(key);
                }
            }

            LogUtils.e("fullGoodsSeriesIds", fullGoodsSeriesIds.toString());
            List<ProductBriefInfoEntity> mData3 = new ArrayList<>();

            // Goods of full series; removeAll then takes them out of mData2, matching by equals.
            for (ProductBriefInfoEntity detail : mData) {
                if (detail.series_id != null && fullGoodsSeriesIds.contains(detail.series_id)) {
                    mData3.add(detail);
                }
            }

            if (mData3.size() > 0) {
                mData2.removeAll(mData3);
            }
        }

        ArrayList<ProductBriefInfoEntity> datas = new ArrayList<>();

        // One summary per full series, holding the goods names, the unique SKU names in first-seen
        // order, a cover and the list of goods images.
        for (String series_id : fullGoodsSeriesIds) {
            ProductBriefInfoEntity data = new ProductBriefInfoEntity();
            ArrayList<String> goodsNameList = new ArrayList<>();
            data.allGoodsimages = new ArrayList<>();
            List<String> allgoods_sku = new ArrayList<>();

            for (ProductBriefInfoEntity entity : mData) {//收集该系列下所有单品名称和厚度
                if (!JMUtils.judgeIsEmpty(entity.series_id) && entity.series_id.equals(series_id)) {
                    goodsNameList.add(MultiNameEntity.getLocalName(entity.name));
                    if (entity.all_sku_name != null && entity.all_sku_name.size() > 0) {
                        for (String name : entity.all_sku_name) {
                            if (!allgoods_sku.contains(name)) {
                                allgoods_sku.add(name);
                            }
                        }
                    }
                    // The cover is taken once, at the first goods that has a thumbnail: the cached
                    // series cover if there is one, else that goods' thumbnail.
                    if (TextUtils.isEmpty(data.thumbnail) && !TextUtils.isEmpty(entity.thumbnail)) {
                        try {
                            data.thumbnail = mSeriesImgsMap.get(entity.series_id);
                        } catch (Exception e) {
                            data.thumbnail = "";
                            e.printStackTrace();
                        }
                        if (JMUtils.judgeIsEmpty(data.thumbnail)) {
                            data.thumbnail = entity.thumbnail;//封面图取第一个
                        }
                    }

                    if (!TextUtils.isEmpty(entity.thumbnail)) {

                        data.allGoodsimages.add(new ImageWithIdEntity("", entity.thumbnail));
                    }
                }
            }

            // SKU names are joined with "/", so a, b and c give "a/b/c"; the result is stored as
            // thickness.
            StringBuilder str = new StringBuilder("");
            for (String name : allgoods_sku) {
                if (str.toString().isEmpty()) {
                    str.append(name);
                } else {
                    str.append("/").append(name);
                }
            }

            //封面图不是合成图时，用所有单品图以逗号拼接
            if (!JMUtils.judgeImgUrlIsMerge(data.thumbnail) && !data.thumbnail.contains(",")) {
                // Joins every goods image with commas and no trailing comma; for three images u1,
                // u2 and u3 the cover becomes "u1,u2,u3".
                StringBuilder imgs = new StringBuilder();
                for (int i = 0; i < data.allGoodsimages.size(); i++) {
                    if (i == data.allGoodsimages.size() - 1) {
                        imgs.append(data.allGoodsimages.get(i).img);
                    } else {
                        imgs.append(data.allGoodsimages.get(i).img + ",");
                    }
                }
                data.thumbnail = imgs.toString();
            }

            data.id = series_id;//作为系列提交时 id 取系列 id
            data.series_id = series_id;
            // The name and the types come from the per-series caches and stay null when the series
            // was never cached.
            data.name = mSeriesNameMap.get(series_id);
            data.thickness = str.toString();
            data.ring_material_type = mSeriesTypeMap.get(series_id);
            LogUtils.e("ring_material_type = " + series_id + " : " + mSeriesTypeMap.get(series_id));

            // Goods names are joined with " , ". When this summary is restored, initData caches
            // this string and the SKU callback matches goods names against it.
            data.productNames = TextUtils.join(" , ", goodsNameList);

            data.sample_type = mSeriesTypesMap.get(series_id);

            datas.add(data);
        }


        // Each list is put only when non-empty, so initData sees null for a missing key and skips
        // it.
        Bundle bundle = new Bundle();
        if (datas.size() > 0) {
            bundle.putSerializable("cart4SeriesReAdd", datas);
        }
        if (mData2.size() > 0) {
            bundle.putSerializable("cart4GoodsReAdd", mData2);
        }
        if (bottomSampleData.size() > 0) {
            bundle.putSerializable("cart4SampleReAdd", bottomSampleData);
        }
        bundle.putString("remark", binding.inputNote.getText().toString().trim());
        bundle.putString("reception_business", binding.inputRB.getText().toString().trim());
        bundle.putString("brand", binding.inputRrand.getText().toString().trim());
        bundle.putString("suppiiee", binding.inputSupplier.getText().toString().trim());
        // Flags are written as "1" or "0"; reShowDataInfo ticks the checkbox for "1".
        bundle.putString("sendTxt", binding.cbTxtSend.isChecked() ? "1" : "0");
        bundle.putString("sendImg", binding.cbImgSend.isChecked() ? "1" : "0");

        // The picture list sent on is built from scratch. It holds the URLs of successful uploads
        // first, then picPath of tiles whose picPath already starts with "http". Failed uploads
        // are not passed on.
        ArrayList<String> picUrls = new ArrayList<>();
        for (FileUploadEntity entity : mPicUploadResults) {
            if (entity.status == FileUploadEntity.Status.SUCCESS) {
                picUrls.add(entity.url);
            }
        }

        // The tile loop is wrapped so that a failure while reading the adapter data still lets the
        // bundle go out with the URLs found so far.
        try {
            for (AddPicEntity news : addPicAdapter.getData()) {
                if (!JMUtils.judgeIsEmpty(news.picPath) && news.picPath.startsWith("http")) {
                    picUrls.add(news.picPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored under "picPaths", the key that reShowDataInfo reads back.
        bundle.putSerializable("picPaths", picUrls);

        // Mode "2" returns the bundle with result code 20001 and closes. Other modes open the
        // confirm page, and this activity keeps its selection until onOrderConfirmEvent clears it
        // when that event arrives.
        if (showType.equals("2")) {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(20001, intent);
            finish();
        } else {
            //跳转到订单确认页面
            toActivity(MyCartConfirm4SkusActivity.class, bundle, -1, false);
        }
    }

    /**
     * 加入待购清单：系列全选时按系列提交，否则按单品提交
     *
     * @param type
     */
    private void addToCart(String type) {
        // These locals shadow the fields with the same names, so the restored ids stay untouched.
        List<String> goodIDs = new ArrayList<>();
        List<String> seriesIDs = new ArrayList<>();

        for (ProductGroupEntity g : topData) {
            //判断整个系列是否都选中,选中提交系列id,不全选择就提交单品id
            for (ProductSeriesEntity s : g.seriesList) {
                // A series whose products are all selected is sent by series id; otherwise the ids
                // (id, not goods_id) of its selected products are sent. A series with an empty
                // product list counts as fully selected.
                List<String> contain_selective = new ArrayList<>();
                boolean selectedEveryOne = true;//判断是否系列下面的商品全部选中
                for (ProductBriefInfoEntity d : s.productList) {//记录所有选中的商品id
                    if (!d.selected) {//有一个没选中即不是全选
                        selectedEveryOne = false;
                    } else {//如果某个商品选中了添加到id数组
                        contain_selective.add(d.id);
                    }
                }

                if (selectedEveryOne) {//如果全选中就记录id到seriesids
                    seriesIDs.add(s.id);
                } else {//不是的话添加所有选中id到商品id
                    goodIDs.addAll(contain_selective);
                }
            }
        }

        // Up to two batch requests go out, one by series and one by goods; usegood keeps the
        // loading dialog from being opened twice.
        boolean usegood = true;
        if (seriesIDs.size() > 0) {//在选中了系列id的情况下提交系列
            usegood = false;
            AddToCartBO bo = new AddToCartBO();
            bo.type = "series_id";
            bo.is_sample = "0";//0 代表是商品
            bo.sample_type = type;
            // Comma-joined ids, for example s1 and s2 give "s1,s2".
            StringBuilder ids = new StringBuilder("");
            for (String d : seriesIDs) {
                if (TextUtils.isEmpty(ids)) {
                    ids.append(d);
                } else {
                    ids.append(",").append(d);
                }
            }
            bo.series_id = ids.toString();
            showLoadingDialog();
            myCartPresent.addBatch(bo);
        }

        if (goodIDs.size() > 0) {//把所有的商品进行提交
            AddToCartBO bo = new AddToCartBO();
            bo.type = "goods_ids";
            bo.is_sample = "0";//0 代表是商品
            bo.sample_type = type;
            StringBuilder ids = new StringBuilder("");
            for (String d : goodIDs) {
                if (TextUtils.isEmpty(ids)) {
                    ids.append(d);
                } else {
                    ids.append(",").append(d);
                }
            }
            bo.goods_ids = ids.toString();
            if (usegood) {
                showLoadingDialog();
            }
            myCartPresent.addBatch(bo);
        }
    }

    @Override
    public void setPresent(BasePresent present) {
        // Each presenter is stored by its runtime type; a presenter of any other type is ignored.
        if (present instanceof ProductGroupListPresent) {
            mPresent = (ProductGroupListPresent) present;
        } else if (present instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) present;
        } else if (present instanceof FileUploadPresent) {
            fileUploadPresent = (FileUploadPresent) present;
        } else if (present instanceof OffLineSinglePresent) {
            offLineSinglePresent = (OffLineSinglePresent) present;
        } else if (present instanceof ProductDetailPresent) {
            mPresentProInfo = (ProductDetailPresent) present;

        }
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        // After a batch add succeeds, only the chosen goods list is emptied; the flags in the top
        // lists are left as they are.
        dismissLoadingDialog();
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onError(int type, String error) {
        // Errors are shown as a toast only online; offline, the dialog is just closed.
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE) {
            toast(error);
        }
    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {

    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {

    }

    @Override
    public void onGetDetailSuccess(ProductDetailResponseEntity entity) {

    }

    @Override
    public void onGetDetailSuccessOne(ProductDetailResponseEntity entity) {

    }

    /**
     * Rebuilds the top goods and sample lists from a group response and reapplies the restored
     * selection. Offline, products not stored for offline use are pruned first, then empty series
     * and groups. The per-series caches used when building the confirm bundle are refreshed from
     * the shown groups.
     */
    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {
        // Cleared first so that a repeated request, such as the one after an offline switch,
        // replaces the groups.
        topData.clear();

        // Offline, the dialog is closed 1500 ms later on the main looper; online, it is closed at
        // once.
        if (App.IS_OFFLINE_MODE) {//离线模式延迟关闭加载框
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingDialog();
                }
            }, 1500);
        } else {
            dismissLoadingDialog();
        }

        // A null response leaves the group list empty and the sample lists untouched.
        if (entity == null) {
            topAdapter.notifyDataSetChanged();
            return;
        }
        boolean hasData = !(entity == null || entity.data.goods.data.isEmpty());
        //需要下载图片，获取所有系列的单品图片以及样品图片
        List<String> listImgs = new ArrayList<>();
        // Every product thumbnail is gathered and, when there are goods, every sample image too;
        // they are posted as one RefreshDownloadImgEvent. Nothing is posted for an empty list.
        if (hasData) {

            for (ProductGroupEntity productGroupEntity : entity.data.goods.data) {
                for (ProductSeriesEntity service : productGroupEntity.seriesList) {
                    for (ProductBriefInfoEntity goods : service.productList) {
                        listImgs.add(goods.thumbnail);
                    }
                }
            }

            for (ProductBriefInfoEntity sampleBean : entity.data.sample.data) {
                listImgs.add(sampleBean.image);
            }

        }

        RsLog.d("listImgs: " + listImgs.toString());
        if (listImgs.size() > 0) {
            EventBusCenter.getInstance().post(new RefreshDownloadImgEvent(listImgs));
        }
        //离线处理
        if (App.IS_OFFLINE_MODE) {
            // Offline, the goods usable offline are the stored product ids plus the goods ids of
            // every stored series. Empty ids and the literal text "null" are left out, and
            // duplicates coming from series are skipped.
            if (hasData) {
                List<String> offLineProductIds = OffLineProductForDownImgsDataSaver.getAllIds();

                List<String> offLineSeriesIds = OffLineSeriesForDownImgsDataSaver.getAllIds();
                List<String> checkProductIds = new ArrayList<>();

                if (offLineProductIds != null && offLineProductIds.size() > 0) {
                    for (String productId : offLineProductIds) {
                        if (!TextUtils.isEmpty(productId) && !productId.equals("null")) {
                            checkProductIds.add(productId);
                        }
                    }
                }


                if (offLineSeriesIds != null && offLineSeriesIds.size() > 0) {
                    for (String seriesId : offLineSeriesIds) {
                        OffLineSeriesDataEntity offLineSeriesDataEntity = OffLineSeriesForDownImgsDataSaver.getDataById(seriesId);
                        if (offLineSeriesDataEntity.data != null && offLineSeriesDataEntity.data.goodsList != null && offLineSeriesDataEntity.data.goodsList.size() > 0) {
                            for (OffLineProductDataEntity productDataEntity : offLineSeriesDataEntity.data.goodsList) {
                                if (!TextUtils.isEmpty(productDataEntity.goods_id)
                                        && !productDataEntity.goods_id.equals("null")) {
                                    if (!checkProductIds.contains(productDataEntity.goods_id)) {
                                        checkProductIds.add(productDataEntity.goods_id);
                                    }
                                }
                            }
                        }
                    }
                }

                LogUtils.d("remove productIds = " + checkProductIds.toString());

                // Three passes follow: drop products whose goods_id is not in that set, then
                // series left with no products, then groups left with no series. Example: group G
                // with S1 (p1 kept, p2 dropped) and S2 (p3 dropped) ends with S1 holding p1 only.
                if (entity.data.goods.data != null && entity.data.goods.data.size() > 0) {
                    for (ProductGroupEntity productGroupEntity : entity.data.goods.data) {
                        if (productGroupEntity.seriesList != null && productGroupEntity.seriesList.size() > 0) {

                            for (ProductSeriesEntity seriesEntity : productGroupEntity.seriesList) {
                                //先移除未离线下载的商品
                                if (seriesEntity.productList != null && seriesEntity.productList.size() > 0) {

                                    Iterator<ProductBriefInfoEntity> it = seriesEntity.productList.iterator();
                                    while (it.hasNext()) {
                                        ProductBriefInfoEntity productBriefInfoEntity = it.next();
                                        LogUtils.d("remove check product = " + productBriefInfoEntity.goods_id);
                                        if (!checkProductIds.contains(productBriefInfoEntity.goods_id)) {
                                            it.remove();
                                            LogUtils.d("remove product = " + productBriefInfoEntity.goods_id);
                                        } else {
                                            LogUtils.d("remove  keep product = " + productBriefInfoEntity.goods_id);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    for (ProductGroupEntity productGroupEntity : entity.data.goods.data) {
                        if (productGroupEntity.seriesList != null && productGroupEntity.seriesList.size() > 0) {

                            Iterator<ProductSeriesEntity> it = productGroupEntity.seriesList.iterator();
                            while (it.hasNext()) {
                                ProductSeriesEntity productSeriesEntity = it.next();
                                if ((productSeriesEntity.productList == null) || (productSeriesEntity.productList.size() == 0)) {
                                    LogUtils.d("remove series producList.size = " + productSeriesEntity.productList.size());
                                    it.remove();
                                    LogUtils.d("remove series = " + productSeriesEntity.series_id);
                                }
                            }

                        }
                    }

                    //分组的系列都移除后，分组需要移除
                    Iterator<ProductGroupEntity> it = entity.data.goods.data.iterator();
                    while (it.hasNext()) {
                        ProductGroupEntity productGroupEntity = it.next();
                        if (productGroupEntity.seriesList == null || productGroupEntity.seriesList.size() == 0) {
                            it.remove();
                            LogUtils.d("remove group = " + productGroupEntity.id);
                        }
                    }
                }

            }
        }

        // Only the first eight groups are shown; addAll copies them out of the subList view.
        if (entity.data.goods.data.size() > 8) {
            topData.addAll(entity.data.goods.data.subList(0, 8));
        } else {
            topData.addAll(entity.data.goods.data);
        }
        if (topData.size() > 0) {
            // 缓存各系列单品数量、类型、名称等信息，并回显已选数据
            Map<String, Integer> groupGoodsCountMap = new HashMap<>();
            // Counts, types and names are cached per series id. Types are stored only when
            // non-empty; the name is always stored.
            for (ProductGroupEntity giw : topData) {
                if (giw.seriesList != null && giw.seriesList.size() > 0) {
                    for (ProductSeriesEntity productSeriesEntity : giw.seriesList) {
                        if (productSeriesEntity.productList != null && productSeriesEntity.productList.size() > 0) {
                            for (ProductBriefInfoEntity detail : productSeriesEntity.productList) {
                                // Counts the goods of each series; processDataAndToCartConfirmPage
                                // uses these counts to decide whether a series is fully selected.
                                // Each response replaces the cached counts of the series it lists.
                                if (groupGoodsCountMap.containsKey(detail.series_id)) {
                                    int i = groupGoodsCountMap.get(detail.series_id);
                                    groupGoodsCountMap.put(detail.series_id, ++i);
                                } else {
                                    groupGoodsCountMap.put(detail.series_id, 1);
                                }
                                if (!TextUtils.isEmpty(detail.ring_material_type)) {
                                    mSeriesTypeMap.put(detail.series_id, detail.ring_material_type);
                                }
                                if (!TextUtils.isEmpty(detail.sample_type)) {
                                    mSeriesTypesMap.put(detail.series_id, detail.sample_type);
                                }
                                mSeriesNameMap.put(detail.series_id, productSeriesEntity.name);
                                // A product of a restored series is ticked and added to mData when
                                // judgeISContains does not find it. A product whose goods_id is in
                                // goodIDs is only ticked, since initData already put the restored
                                // goods into mData.
                                boolean series_falg = false;
                                if (seriesIDs != null && !seriesIDs.isEmpty()) {
                                    series_falg = seriesIDs.contains(detail.series_id);
                                }
                                if (series_falg) {
                                    detail.selected = true;
                                    if (!judgeISContains(mData, detail)) {
                                        mData.add(detail);
                                    }
                                } else if (goodIDs != null && !goodIDs.isEmpty()) {

                                    boolean boolContain = goodIDs.contains(detail.goods_id);

                                    if (boolContain) {
                                        detail.selected = true;
                                    }
                                }
                            }
                        }
                        // A series counts as selected when none of its products is unselected,
                        // which is also true for an empty list.
                        productSeriesEntity.selected = productSeriesEntity.productList.stream().filter(s -> !s.selected).collect(Collectors.toList()).size() == 0;
                    }
                }
            }
            // putAll overwrites the counts of series in this response and keeps those of series
            // not in it.
            mSeriesGoodsCountMap.putAll(groupGoodsCountMap);
            mAdapter.notifyDataSetChanged();
            LogUtils.e("ring_material_type map = " + new Gson().toJson(mSeriesTypeMap));
        }
        topAdapter.notifyDataSetChanged();
        //样品逻辑处理
        //离线样品陈列
        if (App.IS_OFFLINE_MODE && !hasData) {

            // Offline with no goods, only samples that are also stored offline are shown. For each
            // stored id, the response samples with the same id are kept, in stored-id order. With
            // no stored ids or no samples, the sample area is hidden.
            List<String> offLineSampleIds = OffLineSampleForDownImgsDataSaver.getAllIds();
            List<ProductBriefInfoEntity> dataFilters = new ArrayList<>();
            if (offLineSampleIds == null || offLineSampleIds.isEmpty()) {
                binding.sampleDisplayFrame.setVisibility(View.GONE);
                binding.topSampleRecyclerView.setVisibility(View.GONE);
            } else {
                if (entity.data.sample == null || entity.data.sample.data == null || entity.data.sample.data.isEmpty()) {
                    binding.sampleDisplayFrame.setVisibility(View.GONE);
                    binding.topSampleRecyclerView.setVisibility(View.GONE);
                } else {
                    for (String sampleId : offLineSampleIds) {
                        for (ProductBriefInfoEntity productBriefInfoEntity : entity.data.sample.data) {
                            if (OffLineSampleForDownImgsDataSaver.getDataById(sampleId).data.id.equals(productBriefInfoEntity.id)) {
                                dataFilters.add(productBriefInfoEntity);
                            }
                        }
                    }
                    topSampleData.clear();
                    topSampleData.addAll(dataFilters);
                    topSampleAdapter.notifyDataSetChanged();
                    binding.sampleDisplayFrame.setVisibility(View.VISIBLE);
                    binding.topSampleRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Otherwise every sample of the response is shown, or the area is hidden when there
            // are none.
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
        }
        //在这里回显样品数据
        if (topSampleData == null || topSampleData.size() <= 0) {

        } else {

            // Restored sample ids tick the matching top samples; bottomSampleData already holds
            // the restored entries from initData.
            if (sampleIDs != null && sampleIDs.size() > 0) {
                for (ProductBriefInfoEntity detail : topSampleData) {
                    if (sampleIDs.contains(detail.id)) {
                        detail.selected = true;
                    }
                }
                topSampleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetRelativeProductsSuccess(RelativeProductsResponseEntity entity) {

    }

    /**
     * Re-adds the single goods of a reshown series, using the SKUs fetched for it. A SKU is added
     * only when its localized goods name occurs as a substring of the cached thickness/name string
     * of that series. SKUs whose goods is already in mData (matched by goods_id) are skipped.
     */
    @Override
    public void onGetRelativeSkuSuccess(RelativeSkuResponseEntity entity) {
        //获取到的系列信息添加到单品内
        if (entity == null) {
            return;
        }
        // The goods of the response are walked SKU by SKU. The key for the cached name string is
        // the id of the returned series, entity.data.data.id, not the SKU's own series_id.
        try {
            //先添加厚度单品
            List<RelativeSkuPageEntity.Goods> goodsList = entity.data.goods;
            for (RelativeSkuPageEntity.Goods goods : goodsList) {
                for (ProductDetailPageEntity.SKU sku : goods.list) {
                    if (!judgeISContains(mData, sku.goods_id)) {//如果不包含
                        String selectThicknesses = mSeriesThicknessMap.get(entity.data.data.id);
                        String thicknessName = MultiNameEntity.getLocalName(sku.goods_name);
                        if (JMUtils.judgeIsEmpty(selectThicknesses) || !selectThicknesses.contains(thicknessName)) {
                            continue;
                        }
                        ProductBriefInfoEntity data = new ProductBriefInfoEntity();

                        data.id = sku.id;
                        data.goods_id = sku.goods_id;
                        // The first thumbnail serves as both thumbnail and image.
                        data.thumbnail = sku.thumbnail.get(0);
                        data.image = sku.thumbnail.get(0);
                        data.name = sku.goods_name;
                        data.is_sample = "0";
                        data.ring_material_type = sku.ring_material_type + "";
                        // ring_material_type "1" maps to sample type "B", and any other value maps
                        // to "YQ".
                        if (data.ring_material_type.equals("1")) {
                            data.sample_type = "B";
                        } else {
                            data.sample_type = "YQ";
                        }
                        data.size = sku.size + "";
                        data.num = 1;
                        // The localized SKU name becomes the thickness and the single entry of
                        // all_sku_name, which processDataAndToCartConfirmPage joins into a series
                        // summary.
                        data.thickness = MultiNameEntity.getLocalName(sku.name);
                        data.weight = sku.weight;
                        data.series_id = sku.series_id;

                        try {
                            List<String> names = new ArrayList<>();
                            names.add(MultiNameEntity.getLocalName(sku.name));
                            data.all_sku_name = names;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //系列名称
                        data.child_series_name = entity.data.data.name;
                        data.series_name = entity.data.data.name;

                        mData.add(data);

                        //额外执行数据缓存记录
                        try {
                            // Each goods added raises the series count by one, so a series first
                            // seen here ends with the number of goods added back. Its type is
                            // stored only if the series has none yet.
                            if (entity.data.goods.size() > 0) {
                                if (mSeriesGoodsCountMap.containsKey(entity.data.data.id)) {
                                    int i = mSeriesGoodsCountMap.get(entity.data.data.id);
                                    mSeriesGoodsCountMap.put(entity.data.data.id, ++i);
                                } else {
                                    mSeriesGoodsCountMap.put(entity.data.data.id, 1);
                                }
                            }

                            if (!TextUtils.isEmpty(sku.ring_material_type + "")) {
                                if (!mSeriesTypeMap.containsKey(entity.data.data.id)) {
                                    mSeriesTypeMap.put(entity.data.data.id, sku.ring_material_type + "");
                                }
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
        // Redrawn once after all SKUs. An exception stops the walk, but the goods added before it
        // remain.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Offline counterpart of onGetRelativeSkuSuccess. Goods of a stored series are matched by
     * their id, filtered against the cached name string of their own series_id, and added with num
     * 1.
     */
    @Override
    public void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity entity) {
        //离线系列信息添加到单品内
        if (entity == null) {
            return;
        }
        try {
            for (OffLineProductDataEntity product : entity.data.data.goodsList) {
                if (!judgeISContains(mData, product.data.id)) {//如果不包含
                    String selectThicknesses = mSeriesThicknessMap.get(product.data.series_id);
                    String thicknessName = MultiNameEntity.getLocalName(product.data.name);
                    if (JMUtils.judgeIsEmpty(selectThicknesses) || !selectThicknesses.contains(thicknessName)) {
                        continue;
                    }
                    ProductBriefInfoEntity data = new ProductBriefInfoEntity();

                    data.id = product.data.id;
                    data.goods_id = product.data.id;
                    data.thumbnail = product.data.thumbnail;
                    data.image = product.data.thumbnail;
                    data.name = product.data.name;
                    data.is_sample = "0";
                    data.ring_material_type = product.data.detail.detail.ring_material_type + "";
                    data.size = product.size + "";
                    data.num = 1;
                    data.series_id = product.data.series_id;

                    try {
                        // all_sku_name holds the localized names of every SKU of the goods; on
                        // failure it is left unset.
                        data.all_sku_name = product.data.detail.skuList.stream()
                                .map(sku -> MultiNameEntity.getLocalName(sku.name)).collect(Collectors.toList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //系列名称
                    data.child_series_name = product.data.child_series_name;
                    data.series_name = product.data.series_name;

                    mData.add(data);

                    //额外执行数据缓存记录
                    try {
                        // Counts and type are keyed by the response's series_id. The type comes
                        // from the first goods of the list and is stored only if absent.
                        if (entity.data.data.goodsList.size() > 0) {
                            if (mSeriesGoodsCountMap.containsKey(entity.data.series_id)) {
                                int i = mSeriesGoodsCountMap.get(entity.data.series_id);
                                mSeriesGoodsCountMap.put(entity.data.series_id, ++i);
                            } else {
                                mSeriesGoodsCountMap.put(entity.data.series_id, 1);
                            }
                        }

                        if (!TextUtils.isEmpty(entity.data.data.goodsList.get(0).data.detail.detail.ring_material_type + "")) {
                            if (!mSeriesTypeMap.containsKey(entity.data.series_id)) {
                                mSeriesTypeMap.put(entity.data.series_id,
                                        entity.data.data.goodsList.get(0).data.detail.detail.ring_material_type + "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetSampleDetailSuccess(SampleDetailResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {

    }

    @Override
    public void onUploadSuccess(FileUploadResultEntity entity) {
        // Records the URL on the entry in flight and moves on to the next queued picture.
        if (currentUploadPicEntity != null) {
            currentUploadPicEntity.status = FileUploadEntity.Status.SUCCESS;
            currentUploadPicEntity.url = entity.url;
        }
        uploadPics();
    }

    @Override
    public void onUploadFailure(FileUploadResultEntity entity) {
        // A failed picture is marked FAILURE, so the chain skips it and the bundle leaves it out.
        if (currentUploadPicEntity != null) {
            currentUploadPicEntity.status = FileUploadEntity.Status.FAILURE;
        }
        uploadPics();
    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {
        // The dialog is closed first, then the results are converted on a new thread and handed to
        // the UI thread. A null response or null data changes nothing.
        dismissLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (entity != null && entity.data != null) {
                    List<ProductBriefInfoEntity> allFilterData = new ArrayList<>();
                    if (entity.data.goods != null) {
                        if (entity.data.goods.goodsData != null) {
                            for (AllTypeProductSearchResultPageEntity.GoodsItem _goodsItem : entity.data.goods.goodsData) {
                                ProductBriefInfoEntity data = new ProductBriefInfoEntity();
                                data.thumbnail = _goodsItem.thumbnail;
                                // The first SKU's thickness serves as the default; the SKU loop
                                // below sets the final sku_name.
                                if (_goodsItem.skus.size() > 0) {
                                    data.thickness = _goodsItem.skus.get(0).thickness;
                                    data.sku_name = _goodsItem.skus.get(0).thickness;
                                } else {
                                    data.thickness = "";
                                    data.sku_name = "";
                                }
                                data.image = _goodsItem.thumbnail;
                                data.name = _goodsItem.name;
                                data.goods_id = _goodsItem.id;
                                data.isSampleType = false;
                                data.ring_material_type = String.valueOf(_goodsItem.ring_material_type);
                                data.series_id = _goodsItem.series_id;

                                String finalId;
                                String finalSkuID;
                                String finalSkuName;
                                if (_goodsItem.skus != null) {
                                    String id = "";
                                    String sku_id = "";
                                    String sku_name = "";

                                    // ring_material_type 为 1 的 sku 优先，否则取第一个 sku
                                    for (AllTypeProductSearchResultPageEntity.SKU _skuItem : _goodsItem.skus) {
                                        // Picks the SKU whose id is sent: the last SKU with
                                        // ring_material_type 1 if there is one, otherwise the
                                        // first SKU. The name is normally that type-1 SKU's
                                        // thickness, otherwise the first thickness met. Example:
                                        // SKUs x (type 2) then y (type 1) give id y and y's
                                        // thickness.
                                        if (_skuItem.ring_material_type == 1) {
                                            sku_id = _skuItem.goods_sku_id;
                                            sku_name = _skuItem.thickness;
                                        } else {
                                            if (id.isEmpty()) {
                                                id = _skuItem.goods_sku_id;
                                            }
                                            if (sku_name.isEmpty()) {
                                                sku_name = _skuItem.thickness;
                                            }
                                        }
                                    }
                                    finalId = id;
                                    finalSkuID = sku_id;
                                    finalSkuName = sku_name;
                                } else {
                                    finalId = "";
                                    finalSkuID = "";
                                    finalSkuName = "";
                                }
                                if (finalSkuID.isEmpty()) {
                                    finalSkuID = finalId;
                                }
                                data.id = finalSkuID;
                                data.sku_name = finalSkuName;

                                allFilterData.add(data);
                            }
                        }
                    }
                    // Samples use their own id as both id and goods_id and are flagged
                    // isSampleType, which sends them to the sample list when added.
                    if (entity.data.sample != null) {
                        if (entity.data.sample.sampleData != null) {
                            for (AllTypeProductSearchResultPageEntity.SampleItem _item : entity.data.sample.sampleData) {
                                ProductBriefInfoEntity data = new ProductBriefInfoEntity();
                                data.image = _item.image;
                                data.thumbnail = _item.image;
                                data.name = _item.name;
                                data.goods_id = _item.id;
                                data.id = _item.id;
                                data.isSampleType = true;
                                data.weight = _item.weight;
                                data.size = _item.size;
                                data.series_id = _item.series_id;
                                allFilterData.add(data);
                            }
                        }
                    }

                    List<ProductBriefInfoEntity> mFinalDatas = new ArrayList<>();
                    mFinalDatas.addAll(allFilterData);
                    boolean isSpecialAdmin = App.IS_OFFLINE_MODE;

                    // Goods come before samples, so the cap of nine cuts samples first. Example: 7
                    // goods and 5 samples show all 7 goods and 2 samples.
                    if (mFinalDatas.size() > 9) {
                        mFinalDatas = mFinalDatas.subList(0, 9);
                    }
                    RsLog.d("xxlfc", "allFilterData:" + new Gson().toJson(mFinalDatas));

                    final List<ProductBriefInfoEntity> shownDatas = mFinalDatas;

                    // The adapter and the views are changed only on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mFilterData.clear();
                            mFilterData.addAll(shownDatas);
                            mFilterAdapter.notifyDataSetChanged();
                            if (mFilterData.size() > 0) {
                                binding.filterRecyclerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.filterRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    });

                }
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        // After initData has run, a change of offline state reloads the groups from page 1 with
        // the same request.
        if (inited) {//离线状态变化后重新获取数据
            mBo.page = 1;
            mPresent.getGroupData(mBo);
        }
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

    @Override
    public void onAddPicClick() {
        // The add tile opens the picture source dialog directly.
        requestPermissions();
    }

    /**
     * Removes a tile and adds the add tile back if it is missing. The path at the same index is
     * dropped only when the tile count after removal, plus one if no add tile is left, equals the
     * path count. Example: 3 paths plus the add tile make 4 tiles; deleting one leaves 3, so the
     * path is removed too.
     */
    @Override
    public void onDelete(final int position) {
        addPicData.remove(position);
        boolean hasAddPic = false;
        for (int i = 0; i < addPicData.size(); i++) {
            if (addPicData.get(i).isAddPic) {
                hasAddPic = true;
                break;
            }
        }
        try {
            if (addPicData.size() + (hasAddPic ? 0 : 1) == mPicPaths.size()) {
                mPicPaths.remove(position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!hasAddPic) {
            AddPicEntity entity = new AddPicEntity();
            entity.isAddPic = true;
            addPicData.add(entity);
        }
        addPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClicked(final int position) {
        Bundle bundle = new Bundle();
        // Opens the viewer with the tile's path, whether it is local or a URL.
        bundle.putString("picUrl", addPicData.get(position).picPath);
        toActivity(ImageViewerActivity.class, bundle, -1, false);
    }

    private void requestPermissions() {
        startCamera();
    }

    private void startCamera() {
        // The dialog allows up to nine pictures per pick. New paths are appended, the strip is
        // rebuilt from all paths, and the add tile is appended only while there are fewer than
        // nine pictures. Example: 4 pictures plus 3 picked give 7 picture tiles and the add tile,
        // while 9 pictures leave no add tile. Nothing is added when the strip already has ten
        // tiles.
        SelectPicMethodDialogUtils.showDialog(this, 9, false, (type, selected, paths) -> {
            if (!paths.isEmpty()) {
                if (addPicData.size() < 10) {
                    mPicPaths.addAll(paths);
                    for (String d : mPicPaths) {
                        LogUtils.d("path: " + d);
                    }
                    addPicData.clear();
                    for (AddPicEntity e : addPicData) {
                        LogUtils.d("addPicData: " + e.picPath);
                    }
                    for (String d : mPicPaths) {
                        AddPicEntity addPicEntity = new AddPicEntity();
                        addPicEntity.isAddPic = false;
                        addPicEntity.picPath = d;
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
        }, false);
    }

    /**
     * After an order is confirmed, every selection is reset: the flags in the top groups and
     * samples, the select-all box, both chosen lists, the four text fields and the pictures. Only
     * the add tile is left in the strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderConfirmEvent(OrderConfirmEvent event) {
        //清空所有的已经选中数据
        for (ProductGroupEntity productGroupEntity : topAdapter.getData()) {
            if (productGroupEntity.selected) {
                productGroupEntity.selected = false;
            }
            for (ProductSeriesEntity productSeriesEntity : productGroupEntity.seriesList) {
                if (productSeriesEntity.selected) {
                    productSeriesEntity.selected = false;
                }
                for (ProductBriefInfoEntity entity : productSeriesEntity.productList) {
                    if (entity.selected) {
                        entity.selected = false;
                    }
                }
            }
        }
        topAdapter.notifyDataSetChanged();

        for (ProductBriefInfoEntity entity : topSampleAdapter.getData()) {
            if (entity.selected) {
                entity.selected = false;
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

        AddPicEntity entity = new AddPicEntity();
        entity.isAddPic = true;
        addPicData.add(entity);
        addPicAdapter.notifyDataSetChanged();
    }
}
