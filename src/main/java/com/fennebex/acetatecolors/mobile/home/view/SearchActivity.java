/*
 * Drives a product search screen with two panels: a default panel of viewed products, recommended
 * products and keyword tags, and a result panel filled by keyword plus material, year and category
 * filters. initView builds four presenters and wires every widget, and initData loads the filter
 * options, recommendations and history. Each search goes through doSearch, which fills the shared
 * request mBo and calls either the search presenter or, in offline mode, the colors-data request
 * that onGetColorsDataSuccess filters locally. Both routes end in onSearchSuccess, which stores
 * series in mData and lets setRecyclerViewData show them as a series list or a flat product grid.
 * Cart additions record the touched series or product in the current* fields so later callbacks
 * can update its check state, and a timer rotates the search hint through saved keywords.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.view.TabLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AddSearchHistoryEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivitySearchPortraitBinding;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.contract.SearchContract;
import cn.tellazo.fennebex.home.contract.SearchFilterDataContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RecommendProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryKeywordEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryKeywordsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchResultPageEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypesResponseEntity;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.home.present.SearchFilterDataPresent;
import cn.tellazo.fennebex.home.present.SearchPresent;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.utils.RsLog;
import cn.tellazo.fennebex.utils.SeriesAddToCartTypeSelectDialogUtils;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.colors.adapter.OptionSelectAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductListAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductSeries1Adapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductSeriesAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.SelectedTypeChoseAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for four contracts at once, so search, filter-data, cart and product-group
 * callbacks all land in the overridden methods below; setPresent tells the presenters apart by
 * their type.
 */
public class SearchActivity extends MyBasePortraitActivity<ActivitySearchPortraitBinding>
    implements SearchContract.View, SearchFilterDataContract.View, MyCartContract.View, ProductGroupListContract.View {
    /**
     * Created in initView and also used by TagAdapter.getView, so tags cannot be drawn before
     * initView has run.
     */
    private LayoutInflater mInflater;

    /**
     * Adapter and backing list for the viewed-products grid; onGetSearchHistorySuccess clears and
     * refills the list in place so the adapter keeps seeing the same list object.
     */
    private ProductListAdapter historyAdapter;
    private List<ProductBriefInfoEntity> historyData = new ArrayList<>();
    /**
     * Adapter and list for the recommended grid, refilled in place by
     * onGetRecommendProductsDataSuccess.
     */
    private ProductListAdapter hotAdapter;
    private List<ProductBriefInfoEntity> hotData = new ArrayList<>();

    /**
     * Committed category filters whose ids doSearch joins into mBo.cateIds; the done button
     * rebuilds this list from the selected flags in mTypes.
     */
    private SelectedTypeChoseAdapter mSelectedTypeAdapter;
    /**
     * Category options from onTypesSuccess; their selected flags are flipped freely in the
     * dropdown and only copied into mSelectedTypes on commit.
     */
    private List<TypeChoseEntity> mTypes = new ArrayList<>();
    private List<TypeChoseEntity> mSelectedTypes = new ArrayList<>();

    private SearchPresent mPresent;
    private SearchFilterDataPresent mFilterPresent;

    /**
     * Series shown in the result list; onSearchSuccess replaces it, and setRecyclerViewData and
     * the series checkbox handler read it by position.
     */
    private List<ProductSeriesEntity> mData = new ArrayList<>();

    /**
     * Request reused by every search: initData creates it with page 1 and page size 1000, and
     * doSearch overwrites its keyword and filter fields on each call, so doSearch must not run
     * before initData.
     */
    private GetProductGroupBO mBo;

    /**
     * Material options with an All entry kept at index 0; materialOpsAdapter is built over this
     * same list object.
     */
    private List<TypeChoseEntity> mMaterials = new ArrayList<>();
    private OptionSelectAdapter materialOpsAdapter;
    /**
     * The chosen material, or null when nothing is chosen or the chosen entry is tapped again;
     * doSearch treats an entry named All as no filter.
     */
    private TypeChoseEntity mSelectedMaterial;
    private OptionSelectAdapter yearOpsAdapter;
    /**
     * The chosen year entry or null; its id is either a year string or all.
     */
    private TypeChoseEntity mSelectedYear;
    private OptionSelectAdapter typeOpsAdapter;

    /**
     * Series or product whose cart request is pending, read by onAddBatchCartSuccess and the
     * failure event handler to decide what to toggle and redraw.
     */
    private ProductSeriesEntity currentSeriesEntity;
    private int currentSeriesPosition;
    private ProductBriefInfoEntity currentProductEntity;

    private View popupWindowView;
    /**
     * Draws mHistoryWordsList as tags and holds that same list object, so changes to
     * mHistoryWordsList appear after notifyDataSetChanged.
     */
    private TagAdapter mtagAdapter;
    private ArrayList<SearchHistoryKeywordEntity> mHistoryWordsList = new ArrayList<>();
    /**
     * Rotates the search hint; it is replaced on each keyword load and cancelled in onDestroy.
     */
    private Timer timer ;
    /**
     * Hint rotation period in milliseconds, one second.
     */
    private final long INTERVAL = 1 * 1000;
    /**
     * Index of the keyword shown as the hint; UpdateTask advances it and keeps it below both 3 and
     * the keyword count.
     */
    private long ShowCounts = 0;
    /**
     * The key passed to the latest doSearch; the offline filter matches against it because the
     * colors-data callback carries no keyword.
     */
    private String strKey = "";


    private MyCartPresent mMyCartPresent;
    /**
     * Assigned in setPresent and used only for the offline colors-data request in doSearch.
     */
    private ProductGroupListPresent mPresentProList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_portrait;
    }

    @Override
    protected void initView() {
        super.initView();
        // These locals are not stored; the fields used later are assigned only in setPresent, and
        // each presenter follows the activity lifecycle as an observer.
        SearchPresent searchPresent = new SearchPresent(this);
        getLifecycle().addObserver(searchPresent);

        SearchFilterDataPresent filterPresent = new SearchFilterDataPresent(this);
        getLifecycle().addObserver(filterPresent);

        MyCartPresent myCartPresent = new MyCartPresent(this);
        getLifecycle().addObserver(myCartPresent);

        ProductGroupListPresent presentProList = new ProductGroupListPresent(this);
        getLifecycle().addObserver(presentProList);


        mInflater = LayoutInflater.from(this);
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // The series list is the default result layout, and the result panel stays hidden until
        // the first search.
        binding.showType1.setSelected(true);
        binding.resultFrame.setVisibility(View.GONE);

        binding.historyRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        historyAdapter = new ProductListAdapter(historyData);
        historyAdapter.setCheckboxType(0);
        historyAdapter.getLoadMoreModule().setAutoLoadMore(false);
        historyAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Tapping a viewed product records it in history again only for internal users, then opens
        // its detail page with id, series id and localized name.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserManager.isInternalUser()) {
                mPresent.addSearchHistory(historyData.get(position).id);
                // The refresh is requested right away, without waiting for the add to finish;
                // onAddSearchHistorySuccess fetches the history again once it does.
                refreshHistoryData();
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", historyData.get(position).id);
            bundle.putString("seriesId", historyData.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(historyData.get(position).name));
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.historyRecyclerView.setAdapter(historyAdapter);

        binding.recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        hotAdapter = new ProductListAdapter(hotData);
        hotAdapter.setCheckboxType(0);
        hotAdapter.getLoadMoreModule().setAutoLoadMore(false);
        hotAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Same as the history grid, except that the history write is guarded by login rather than
        // internal-user status.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (UserManager.isLogin()) {
                mPresent.addSearchHistory(hotData.get(position).id);
                refreshHistoryData();
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", hotData.get(position).id);
            bundle.putString("seriesId", hotData.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(hotData.get(position).name));
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.recommendRecyclerView.setAdapter(hotAdapter);


        // Enter or the search key starts a search with the trimmed typed text, or with the current
        // hint when the box is blank, and consumes the key; all other keys pass through. Because
        // the hint rotates through saved keywords, a blank box searches whichever keyword is
        // showing at that moment.
        binding.inputSearch.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                if (!TextUtils.isEmpty(binding.inputSearch.getText().toString().trim())) {
                    doSearch(binding.inputSearch.getText().toString().trim());
                } else if (!TextUtils.isEmpty(binding.inputSearch.getHint().toString().trim())) {
                    doSearch(binding.inputSearch.getHint().toString().trim());
                }
                return true;
            }
            return false;
        });
        // The keyword popup starts visible, and tapping the input reopens it.
        binding.popBGFrame.setVisibility(View.VISIBLE);
        binding.inputSearch.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       binding.popBGFrame.setVisibility(View.VISIBLE);
                                                   }
                                               }
        );
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {//已经变化后调用的方法
                binding.inputClearBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.inputClearBtn.setOnClickListener(view -> {
            binding.inputSearch.setText("");
        });


        // Setting even a null listener marks the popup clickable, so taps on it are consumed by
        // the popup itself instead of reaching the background frame, whose click hides the popup.
        binding.popFrame.setOnClickListener(null);
        binding.popBGFrame.setOnClickListener(view -> {
            binding.popBGFrame.setVisibility(View.GONE);
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Deleting a chip removes it from mSelectedTypes and then notifies the shifted tail so
        // later chips rebind with their new positions; removing position 1 of 4 notifies the range
        // starting at 1 with count 2. The selected flags in mTypes are not touched here.
        mSelectedTypeAdapter = new SelectedTypeChoseAdapter(mSelectedTypes);
        mSelectedTypeAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mSelectedTypeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mSelectedTypeAdapter.addChildClickViewIds(R.id.deleteBtn);
        mSelectedTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteBtn) {
                mSelectedTypes.remove(position);
                mSelectedTypeAdapter.notifyItemRemoved(position);
                mSelectedTypeAdapter.notifyItemRangeChanged(position, mSelectedTypes.size() - position);
            }
        });

        //for HistoryKeyWords
        mtagAdapter = new TagAdapter(this, mHistoryWordsList);
        binding.tabLayout.setAdapter(mtagAdapter);
        binding.tabLayout.setOnTagItemSelectedListener(new TabLayout.OnTagItemSelectedListener() {
            @Override
            public void onCanNotSelectMore(int selectCount) {

            }

            @Override
            public void onSelected(boolean selected, int position) {
                SearchHistoryKeywordEntity item = mHistoryWordsList.get(position);
                binding.inputSearch.setText(item.keyword);
                binding.popBGFrame.setVisibility(View.GONE);
                doSearch(item.keyword);
            }
        });
        binding.tabLayout.setMaxLineCount(3);
        // The tag area starts at three lines; the fold button switches the limit between 3 and 100
        // and swaps the arrow icon to match.
        binding.imgFoldSp.setOnClickListener(v -> {
            if (binding.tabLayout.getMaxLineCount() == 3) {
                binding.imgFoldSp.setImageResource(R.drawable.img_flip_tag2);
                binding.tabLayout.setMaxLineCount(100);
            } else {
                binding.tabLayout.setMaxLineCount(3);
                binding.imgFoldSp.setImageResource(R.drawable.img_flip_tag1);
            }
            // The adapter is renotified and the layout invalidated so the new line limit applies
            // to the tags already shown.
            mtagAdapter.notifyDataSetChanged();
            binding.tabLayout.invalidate();

        });

        // Sends every shown keyword to the server as a JSON array of strings, such as
        // ["red","blue"], then empties the local list at once instead of waiting for the reply;
        // onDeleteAllHistoryKeywordsSuccess reloads it later.
        binding.clearBtn.setOnClickListener(view -> {
            ArrayList<String> list = new ArrayList<>();
            for (SearchHistoryKeywordEntity entity : mHistoryWordsList) {
                list.add(entity.keyword);
            }
            mPresent.deleteAllHistoryKeywords(new Gson().toJson(list));
            mHistoryWordsList.clear();
            mtagAdapter.notifyDataSetChanged();
        });


        binding.materialOpsListView.setLayoutManager(new GridLayoutManager(this, 2));
        materialOpsAdapter = new OptionSelectAdapter(mMaterials);
        // Single select with toggle-off: tapping the selected entry clears the material filter and
        // resets the label colour, and tapping another entry marks only that one and highlights
        // the label. Either way the dropdown closes and a search runs with the typed text, which
        // may be empty, because the hint is not used here.
        materialOpsAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.opsFrame.setVisibility(View.GONE);
            if (mMaterials.get(position).selected) {
                mMaterials.get(position).selected = false;
                mSelectedMaterial = null;
                binding.material.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                for (int i = 0; i < mMaterials.size(); i++) {
                    mMaterials.get(i).selected = position == i;
                    if (position == i) {
                        mSelectedMaterial = mMaterials.get(position);
                    }
                }
                binding.material.setTextColor(getResources().getColor(R.color.color_ff1f1f));
            }
            adapter.notifyDataSetChanged();
            binding.materialArrow.setSelected(false);
            doSearch(binding.inputSearch.getText().toString().trim());
        });
        binding.materialOpsListView.setAdapter(materialOpsAdapter);
        binding.materialFrame.setOnClickListener(this::onViewClicked);


        binding.yearOpsListView.setLayoutManager(new GridLayoutManager(this, 2));
        // Year options are built locally: one entry for each year from the current calendar year
        // down to 2009, each using the year as its id and both names, with All then inserted at
        // index 0. For a current year Y the list reads All, Y, Y-1, down to 2009.
        List<TypeChoseEntity> list = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        while (currentYear > 2008) {
            TypeChoseEntity entity = new TypeChoseEntity();
            MultiNameEntity name = new MultiNameEntity();
            entity.id = currentYear + "";
            name.zh_cn = currentYear + "";
            name.en_us = currentYear + "";
            entity.name = name;
            list.add(entity);
            currentYear--;
        }
        TypeChoseEntity entity = new TypeChoseEntity();
        entity.id = "all";
        entity.name = new MultiNameEntity();
        entity.name.zh_cn = "全部";
        entity.name.en_us = "All";
        list.add(0, entity);

        yearOpsAdapter = new OptionSelectAdapter(list);
        // Same single-select toggle as the materials, applied to the local year list captured by
        // this lambda.
        yearOpsAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.opsFrame.setVisibility(View.GONE);
            if (list.get(position).selected) {
                list.get(position).selected = false;
                mSelectedYear = null;
                binding.year.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).selected = position == i;
                    if (position == i) {
                        mSelectedYear = list.get(position);
                    }
                }
                binding.year.setTextColor(getResources().getColor(R.color.color_ff1f1f));
            }
            adapter.notifyDataSetChanged();
            binding.yearArrow.setSelected(false);
            doSearch(binding.inputSearch.getText().toString().trim());
        });
        binding.yearOpsListView.setAdapter(yearOpsAdapter);
        binding.yearFrame.setOnClickListener(this::onViewClicked);


        binding.typeOpsListView.setLayoutManager(new GridLayoutManager(this, 2));
        typeOpsAdapter = new OptionSelectAdapter(mTypes);
        // Categories are multi-select: a tap only flips the entry's flag and keeps the dropdown
        // open, and nothing is searched until the done or clear button is pressed.
        typeOpsAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTypes.get(position).selected = !mTypes.get(position).selected;
            binding.typeArrow.setSelected(false);
            adapter.notifyDataSetChanged();
        });
        binding.typeOpsListView.setAdapter(typeOpsAdapter);
        // Clear unflags every category, drops the committed filters, closes the dropdown and
        // searches without categories.
        binding.typeClearBtn.setOnClickListener(view -> {
            for (TypeChoseEntity item : mTypes) {
                item.selected = false;
            }
            typeOpsAdapter.notifyDataSetChanged();
            mSelectedTypes.clear();
            binding.opsFrame.setVisibility(View.GONE);
            binding.type.setTextColor(getResources().getColor(R.color.color_333333));
            doSearch(binding.inputSearch.getText().toString().trim());
        });
        // Done copies the flagged categories into mSelectedTypes in mTypes order, highlights the
        // label only when at least one is chosen, and searches.
        binding.doneBtn.setOnClickListener(view -> {
            mSelectedTypes.clear();
            for (TypeChoseEntity item : mTypes) {
                if (item.selected) {
                    mSelectedTypes.add(item);
                }
            }
            boolean ifHasType = !mSelectedTypes.isEmpty();
            binding.type.setTextColor(getResources().getColor(ifHasType ? R.color.color_ff1f1f : R.color.color_333333));
            binding.opsFrame.setVisibility(View.GONE);
            doSearch(binding.inputSearch.getText().toString().trim());
        });
        binding.typeFrame.setOnClickListener(this::onViewClicked);

        // Tapping the dimmed overlay closes whichever dropdown is open; the arrows' selected
        // states serve as the open flags that onViewClicked reads.
        binding.opsFrame.setOnClickListener(view -> {
            binding.materialArrow.setSelected(false);
            binding.yearArrow.setSelected(false);
            binding.typeArrow.setSelected(false);
            binding.opsFrame.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initData() {
        // Filter options, recommendations, keyword tags and viewed history are all requested here,
        // which relies on setPresent having already assigned mPresent and mFilterPresent.
        mFilterPresent.getMaterials();
        mFilterPresent.getTypes();

        mBo = new GetProductGroupBO();
        mBo.page = 1;
        mBo.page_size = 1000;
        mBo.type = "0";

        // One loading dialog covers these requests; the recommendation, history and keyword
        // callbacks each dismiss it, so whichever answers first hides it.
        showLoadingDialog();

        // Recommendations use their own request for 24 items, separate from mBo.
        GetProductGroupBO bo = new GetProductGroupBO();
        bo.page = 1;
        bo.page_size = 24;
        mPresent.getRecommendProducts(bo);

        mPresent.getAllHistoryKeywords();
        refreshHistoryData();
    }

    /**
     * Click handler matched on view id; each branch returns, so at most one branch runs per click.
     */
    public void onViewClicked(View view) {

        if (view.getId() == R.id.backBtn) {
            finish();
            return;
        }
        // The search button follows the same rule as the Enter key: typed text first, then the
        // hint.
        if (view.getId() == R.id.searchBtn) {
            if (!TextUtils.isEmpty(binding.inputSearch.getText().toString().trim())) {
                doSearch(binding.inputSearch.getText().toString().trim());
            } else if (!TextUtils.isEmpty(binding.inputSearch.getHint().toString().trim())) {
                doSearch(binding.inputSearch.getHint().toString().trim());
            }
            return;
        }
        // Each filter header toggles its dropdown. If its arrow is selected, the overlay and its
        // list close; otherwise the overlay opens with only this list shown and the other arrows
        // reset. Only the category dropdown also shows the done and clear buttons.
        if (view.getId() == R.id.materialFrame) {
            if (binding.materialArrow.isSelected()) {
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
                binding.typeOpsBtnFrame.setVisibility(View.GONE);
                binding.typeArrow.setSelected(false);
            }
            return;
        }
        if (view.getId() == R.id.yearFrame) {
            if (binding.yearArrow.isSelected()) {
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
            return;
        }
        if (view.getId() == R.id.typeFrame) {
            if (binding.typeArrow.isSelected()) {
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
            return;
        }
        // Choosing the layout that is already active does nothing; otherwise the result adapter is
        // rebuilt from mData in the new layout.
        if (view.getId() == R.id.showType1) {
            if (binding.showType1.isSelected()) {
                return;
            }
            binding.showType1.setSelected(true);
            binding.showType2.setSelected(false);
            setRecyclerViewData();
            return;
        }
        if (view.getId() == R.id.showType2) {
            if (binding.showType2.isSelected()) {
                return;
            }
            binding.showType1.setSelected(false);
            binding.showType2.setSelected(true);
            setRecyclerViewData();
            return;
        }
        // A tap on the blank area closes the keyword popup.
        if (view.getId() == R.id.blankArea) {
            binding.popBGFrame.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Commits the flagged categories like the done button does, but also notifies the chip adapter
     * before searching.
     */
    private void refreshSelectedTypeRecyclerView() {
        mSelectedTypes.clear();
        for (TypeChoseEntity item : mTypes) {
            if (item.selected) {
                mSelectedTypes.add(item);
            }
        }
        mSelectedTypeAdapter.notifyDataSetChanged();
        doSearch(binding.inputSearch.getText().toString().trim());
    }

    private void refreshHistoryData() {
        mPresent.getSearchHistory();
    }

    /**
     * 进行搜索
     */
    private void doSearch(String key) {
        // Switches to the result panel and shows the loading dialog before sending; the success
        // callback or onError dismisses it.
        hideSoftKeyboard();

        showLoadingDialog();
        binding.resultFrame.setVisibility(View.VISIBLE);
        binding.defaultFrame.setVisibility(View.GONE);
        binding.popBGFrame.setVisibility(View.GONE);

        mBo.keyword = key;
        // Filter fields are reset on every call, so they reflect only the current selections: a
        // material whose English name is all, in any letter case, is dropped, and so is a year
        // entry whose id is all.
        mBo.material = null;
        if (mSelectedMaterial != null && mSelectedMaterial.name != null && !mSelectedMaterial.name.en_us.toLowerCase().equals("all")) {
            mBo.material = MultiNameEntity.getLocalName(mSelectedMaterial.name);
        } else {
            mBo.material = null;
        }
        mBo.year = null;
        if (mSelectedYear != null && !mSelectedYear.id.equals("all")) {
            // The year sent is the zh_cn name, which for the generated year entries equals the
            // year string.
            mBo.year = mSelectedYear.name.zh_cn;
        } else {
            mBo.year = null;
        }
        mBo.cateIds = null;
        // Category ids are joined with commas in mSelectedTypes order, so ids 3 and 7 give "3,7";
        // with no categories cateIds stays null.
        StringBuilder ids = new StringBuilder("");

        if (mSelectedTypes.size() > 0) {
            for (TypeChoseEntity type : mSelectedTypes) {
                if (ids.toString().equals("")) {
                    ids.append(type.id);
                } else {
                    ids.append(",").append(type.id);
                }
            }
            mBo.cateIds = ids.toString();
        }
        // Saved for the offline matcher in onGetColorsDataSuccess.
        strKey = key;
        // Offline mode fetches all colors data as one page of up to 1000 items and filters it
        // locally by keyword; the material, year and category fields of mBo take no part in that
        // path.
        if (App.IS_OFFLINE_MODE) {
            GetProductGroupBO bo = new GetProductGroupBO();
            bo.page = 1;
            bo.page_size = 1000;
            bo.requestType = 1;
            bo.type = "0";
            mPresentProList.getColorsData(bo);
        } else {
            mPresent.search(mBo);
        }


    }

    @Override
    public void setPresent(BasePresent present) {
        super.setPresent(present);
        if (present instanceof SearchPresent) {
            mPresent = (SearchPresent) present;
        } else if (present instanceof SearchFilterDataPresent) {
            mFilterPresent = (SearchFilterDataPresent) present;
        } else if (present instanceof MyCartPresent) {
            mMyCartPresent = (MyCartPresent) present;
        } else if (present instanceof ProductGroupListPresent) {
            mPresentProList = (ProductGroupListPresent) present;
        }
    }

    @Override
    public void onError(int blockId, String error) {
        dismissLoadingDialog();
        super.onError(blockId, error);
        if (!error.equals("连接失败")) {
            toast(error);
        }
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity data) {
        toast(data.msg);
        if (currentSeriesEntity != null) {
            // 修改数据
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.productList != null) {
                for (ProductBriefInfoEntity p : currentSeriesEntity.productList) {
                    p.selected = currentSeriesEntity.selected;
                }
            }
            // 刷新列表
            binding.resultRecyclerView.getAdapter().notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null) {
            // 刷新列表
            currentProductEntity.selected = !currentProductEntity.selected;
            binding.resultRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity data) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {
    }

    @Override
    public void onMaterialsSuccess(List<TypeChoseEntity> data) {
        mMaterials.clear();
        if (data != null && data.size() > 0) {
            mMaterials.addAll(data);
        }
        TypeChoseEntity entity = new TypeChoseEntity();
        entity.id = "all";
        entity.name = new MultiNameEntity();
        entity.name.zh_cn = "全部";
        entity.name.en_us = "All";
        mMaterials.add(0, entity);
    }

    @Override
    public void onTypesSuccess(TypesResponseEntity data) {
        mTypes.clear();
        if (data != null && data.data != null && data.data.data != null) {
            mTypes.addAll(data.data.data);
        }
    }

    @Override
    public void onSearchSuccess(SearchResultResponseEntity data) {
        dismissLoadingDialog();
        mData.clear();

        if (data == null || data.data == null || data.data.goods == null) {
            // The keyword in the count text comes from mBo, which doSearch sets to the same key on
            // both routes.
            binding.resultCount.setText(String.format(getString(R.string.resultNumber), 0, mBo.keyword));
            ProductSeries1Adapter adapter = new ProductSeries1Adapter(null, true);
            adapter.setCheckboxType(6);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.setEmptyView(R.layout.sublayout_empty_view);
            binding.resultRecyclerView.setAdapter(adapter);
        } else {
            mData.addAll(data.data.goods);
            int count = 0;
            for (ProductSeriesEntity item : mData) {
                if (item.productList != null && item.productList.size() > 0) {
                    count += item.productList.size();
                }
            }
            binding.resultCount.setText(String.format(getString(R.string.resultNumber), count, mBo.keyword));
            setRecyclerViewData();
        }
        mPresent.getAllHistoryKeywords();
    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity data) {

    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {
    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {
    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {
        dismissLoadingDialog();
        SearchResultResponseEntity result = new SearchResultResponseEntity();
        SearchResultPageEntity page = new SearchResultPageEntity();
        List<ProductSeriesEntity> list1 = new ArrayList<>();
        if (entity == null || entity.data == null || entity.data.goods == null || entity.data.goods.size() <= 0) {
            page.goods = list1;
            result.data = page;
            onSearchSuccess(result);
            return;
        }
        // The key is the argument given to doSearch, kept in strKey, so a search started from the
        // hint uses the hint keyword here.
        String key = strKey;
        // Each entry becomes one series. If the key matches the entry's name, series name or child
        // series name, all its products and then its samples are kept; otherwise only the samples
        // and then the products whose own names match are kept, and the series is dropped when
        // none match. Both cases name the series by its child series name.
        for (ProductSeries1Entity item : entity.data.goods) {
            ProductSeriesEntity series1 = new ProductSeriesEntity();
            series1.productList = new ArrayList<>();
            if (JMUtils.isLikeByString(MultiNameEntity.getLocalName(item.name), key) ||
                JMUtils.isLikeByString(MultiNameEntity.getLocalName(item.series_name), key) ||
                JMUtils.isLikeByString(MultiNameEntity.getLocalName(item.child_series_name), key)) {
                if (item.productList != null && item.productList.size() > 0) {
                    series1.productList.addAll(item.productList);
                }
                if (item.sampleList != null && item.sampleList.size() > 0) {
                    series1.productList.addAll(item.sampleList);
                }

                series1.id = item.id;
                series1.name = item.child_series_name;
                series1.series_id = item.series_id;
                list1.add(series1);
            } else {
                series1.id = item.id;
                series1.name = item.child_series_name;
                series1.series_id = item.series_id;
                if (item.sampleList != null) {
                    for (ProductBriefInfoEntity p1 : item.sampleList) {
                        if (JMUtils.isLikeByString(MultiNameEntity.getLocalName(p1.name), key)) {
                            series1.productList.add(p1);
                        }
                    }
                }

                if (item.productList != null) {
                    for (ProductBriefInfoEntity p1 : item.productList) {
                        if (JMUtils.isLikeByString(MultiNameEntity.getLocalName(p1.name), key)) {
                            series1.productList.add(p1);
                        }
                    }
                }
                if (series1.productList.size() > 0) {
                    list1.add(series1);
                }
            }
        }
        page.goods = list1;
        result.data = page;
        onSearchSuccess(result);
    }

    @Override
    public void onGetRecommendProductsDataSuccess(RecommendProductsResponseEntity data) {
        // Hides the recommendation title and grid when nothing comes back; otherwise refills
        // hotData in place.
        if (data == null || data.data == null || data.data.data == null || data.data.data.size() <= 0) {
            binding.recommendRecyclerView.setVisibility(View.GONE);
            binding.recommendTitle.setVisibility(View.GONE);
        } else {
            binding.recommendRecyclerView.setVisibility(View.VISIBLE);
            binding.recommendTitle.setVisibility(View.VISIBLE);
            hotData.clear();
            hotData.addAll(data.data.data);
            hotAdapter.notifyDataSetChanged();
        }
        dismissLoadingDialog();
    }

    @Override
    public void onGetSearchHistorySuccess(SearchHistoryResponseEntity data) {
        // Refills historyData in place so historyAdapter keeps the same list, and hides the
        // viewed-history grid and title when the list is empty.
        dismissLoadingDialog();
        if (historyData == null) {
            historyData = new ArrayList<>();
        } else {
            historyData.clear();
        }
        if (data != null && data.data != null && data.data.data != null && data.data.data.size() > 0) {
            historyData.addAll(data.data.data);
        }
        historyAdapter.notifyDataSetChanged();
        binding.historyRecyclerView.setVisibility(historyData.size() > 0 ? View.VISIBLE : View.GONE);
        binding.historyRecordTitle.setVisibility(historyData.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddSearchHistorySuccess(BaseResponseEntity entity) {
        // Reloads viewed history after the server records a new entry.
        mPresent.getSearchHistory();
    }

    @Override
    public void onDeleteAllHistoryKeywordsSuccess(BaseResponseEntity entity) {
        mPresent.getAllHistoryKeywords();
    }

    @Override
    public void onGetAllHistoryKeywordsSuccess(SearchHistoryKeywordsResponseEntity entity) {
        // A reply without data leaves the current tags untouched; a valid reply replaces them, and
        // a non-empty list restarts the hint rotation.
        dismissLoadingDialog();
        if (entity != null && entity.data != null && entity.data.data != null) {
            mHistoryWordsList.clear();
            mHistoryWordsList.addAll(entity.data.data);
            mtagAdapter.notifyDataSetChanged();
            if (!mHistoryWordsList.isEmpty()) {
                addTextTimer();
            }
        }
    }

    /**
     * 添加商品到购物车
     */
    private void addToCart(ProductSeriesEntity item,String templateString) {
        // Adds a whole series by its series id as a non-sample, using the template picked in the
        // dialog; onAddBatchCartSuccess or onError ends the loading dialog.
        AddToCartBO bo = new AddToCartBO();
        bo.type = "series_id";
        bo.is_sample = "0";
        bo.template = templateString;
        bo.series_id = item.series_id;
        showLoadingDialog();
        mMyCartPresent.addBatch(bo);
    }

    /**
     * 设置搜索结果列表
     */
    private void setRecyclerViewData() {

        // Series mode shows one row per series in mData, with a series checkbox and per-product
        // selection.
        if (binding.showType1.isSelected()) {
            binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            ProductSeriesAdapter adapter = new ProductSeriesAdapter(mData, true, false);
            adapter.setCheckboxType(6);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);

            adapter.addChildClickViewIds(R.id.checkbox);
            // A series checkbox acts only when the user is logged in and the series is not yet
            // selected. Once a template is picked, the pending series and its position are
            // recorded before the add so the success callback can update that row, and
            // currentProductEntity is cleared so a later failure event cannot match a stale
            // product.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.checkbox) {
                    if (UserManager.isLogin()) {
                        ProductSeriesEntity item = mData.get(position);
                        if (!item.selected) {
                            SeriesAddToCartTypeSelectDialogUtils.showDialog(this,template -> {
                                currentSeriesEntity = item;
                                currentSeriesPosition = position;
                                currentProductEntity = null;
                                addToCart(item,template);
                            });
                        }
                    } else {
                        showToLoginDialog();
                    }
                }
            });
            // Only a check, not an uncheck, starts an add, and it uses the first product in the
            // update list; an is_sample value of "1" marks that product as a sample for the
            // dialog.
            adapter.setOnProductSelectedListener((updateProductList, checked) -> {
                if (UserManager.isLogin()) {
                    if (checked) {
                        currentProductEntity = updateProductList.get(0);
                        getProductDetailAndPopTypeSelectDialog(updateProductList.get(0).id,currentProductEntity.is_sample != null && currentProductEntity.is_sample.equals("1"));
                    }
                } else {
                    showToLoginDialog();
                }
            });
            binding.resultRecyclerView.setAdapter(adapter);
            // The empty view is set only for the first page, which mBo keeps at 1.
            if (mBo.page == 1) {
                adapter.setEmptyView(R.layout.sublayout_empty_view);
            }
        } else {
            // Grid mode flattens the products of every series into a fresh list in series order,
            // so this adapter does not share mData.
            binding.resultRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            List<ProductBriefInfoEntity> adapterData = new ArrayList<>();
            for (ProductSeriesEntity item : mData) {
                if (item.productList != null && item.productList.size() > 0) {
                    adapterData.addAll(item.productList);
                }
            }
            ProductListAdapter adapter = new ProductListAdapter(adapterData);
            adapter.setCheckboxType(6);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            // Opening a product from the result grid passes its id and series id but no name,
            // unlike the default panels.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                ProductBriefInfoEntity entity = (ProductBriefInfoEntity) adapter1.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.id);
                bundle.putString("seriesId", entity.series_id);
                toActivity(ProductDetailActivity.class, bundle, -1, false);
            });

            adapter.addChildClickViewIds(R.id.checkbox);
            // The checkbox starts an add only for an unselected product of a logged-in user; the
            // row is redrawn in every case so that the checkbox shows the stored selected flag
            // rather than the tap.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.checkbox) {
                    ProductBriefInfoEntity item = (ProductBriefInfoEntity) adapter1.getData().get(position);

                    if (UserManager.isLogin()) {
                        if (!item.selected) {
                            currentProductEntity = item;
                            getProductDetailAndPopTypeSelectDialog(item.id, !TextUtils.isEmpty(currentProductEntity.is_sample) && currentProductEntity.is_sample.equals("1"));
                        }
                    } else {
                        showToLoginDialog();
                    }
                    adapter.notifyItemChanged(position);
                }
            });
            binding.resultRecyclerView.setAdapter(adapter);
            if (mBo.page == 1) {
                adapter.setEmptyView(R.layout.sublayout_empty_view);
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSearchHistoryEvent(AddSearchHistoryEvent event) {
        if (UserManager.isLogin()) {
            mPresent.addSearchHistory(event.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.resultRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * List adapter for the keyword tag layout, reading the same list object as mHistoryWordsList.
     */
    class TagAdapter extends BaseAdapter {

        protected ArrayList<SearchHistoryKeywordEntity> list = new ArrayList<>();
        protected Context ctx;

        public TagAdapter(Context _ctx, ArrayList<SearchHistoryKeywordEntity> _list) {
            list = _list;
            ctx = _ctx;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            // Every tag reports id 0; positions index the list.
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            SearchHistoryKeywordEntity data = list.get(position);

            view = mInflater.inflate(R.layout.item_search_history_tag_portrait, viewGroup, false);

            TextView tagView = view.findViewById(R.id.tag);
            tagView.setText(data.keyword);

            return view;
        }
    }

    /**
     * Restarts the hint rotation: any earlier timer is cancelled so only one rotates the hint, and
     * the new task first fires after 3 milliseconds and then once every INTERVAL.
     */
    private void addTextTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        UpdateTask task = new UpdateTask();
        timer.schedule(task, 3, INTERVAL);
        // Moves the cursor to the end of any typed text.
        binding.inputSearch.setSelection(binding.inputSearch.getText().length());
    }

    /**
     * Runs on the timer's own thread and posts each tick to the UI thread, because the hint is a
     * view property.
     */
    private class UpdateTask extends TimerTask {
        public void run() {
            runOnUiThread(() -> {
                // Advances the index and wraps it to 0 once it passes 2 or reaches the keyword
                // count. With 5 keywords the hint shows indexes 1, 2, 0, 1 and so on; with 2
                // keywords it alternates 1, 0; with 1 keyword it stays at 0.
                ShowCounts++;
                if (ShowCounts > 2 || ShowCounts >= mtagAdapter.list.size()) {
                    ShowCounts = 0;
                }
                // This local strKey shadows the field, so rotating the hint never changes the key
                // used by the offline matcher; an empty list leaves the hint blank.
                String strKey = "";
                try {
                    if (mtagAdapter.list.size() > 0) {
                        strKey = mtagAdapter.list.get((int) ShowCounts).keyword;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                RsLog.d("ShowCounts:" + ShowCounts + "  size:" + mtagAdapter.list.size() + " strKey:" + strKey);
                binding.inputSearch.setHint(strKey);
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the hint timer when the screen is destroyed so that no further tasks post
        // updates to its views.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }


}
