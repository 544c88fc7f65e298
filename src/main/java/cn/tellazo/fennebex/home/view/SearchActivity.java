/*
 * Drives a product search screen: a keyword panel with recent keyword tags and a rotating hint, a
 * grid of viewed products, recommended products, and a result list narrowed by material, year and
 * product types. Each filter change ends in doSearch, which rebuilds the shared request mBo. It
 * then either asks the search presenter for results or, in offline mode, loads the whole colour
 * catalogue and filters it by keyword in onGetColorsDataSuccess. Both paths end in
 * onSearchSuccess, which fills mData and lets setRecyclerViewData show it as a series list or a
 * flat product grid, depending on the active show-type toggle. Cart adds record their target
 * entity so the success callback or a failure event can flip its selected state, while a Timer
 * cycles the input hint through the first keywords.
 */
package cn.tellazo.fennebex.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.view.TabLayout;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AddSearchHistoryEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivitySearchBinding;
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
import cn.tellazo.fennebex.home.view.adapter.MaterialChoseAdapter;
import cn.tellazo.fennebex.home.view.adapter.ProductListAdapter;
import cn.tellazo.fennebex.home.view.adapter.ProductSeries1Adapter;
import cn.tellazo.fennebex.home.view.adapter.ProductSeriesAdapter;
import cn.tellazo.fennebex.home.view.adapter.SelectedTypeChoseAdapter;
import cn.tellazo.fennebex.home.view.adapter.TypeChoseAdapter;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;
import cn.tellazo.fennebex.utils.RsLog;
import cn.tellazo.fennebex.utils.SeriesAddToCartTypeSelectDialogUtils;

import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four presenter view contracts. Each presenter is created and registered as a
 * lifecycle observer in initView, and the presenter fields are assigned only in setPresent.
 */
public class SearchActivity extends MyBaseActivity<ActivitySearchBinding> implements SearchContract.View, SearchFilterDataContract.View, MyCartContract.View, ProductGroupListContract.View {

    private SearchPresent mPresent;
    private SearchFilterDataPresent mFilterPresent;
    private MyCartPresent mMyCartPresent;
    private ProductListAdapter historyAdapter;
    private ProductListAdapter hotAdapter;
    /**
     * Null, or the All entry found by its English name, leaves material off the request.
     */
    private TypeChoseEntity mSelectedMaterial;//选中的材质
    /**
     * Null, or the entry whose id is all, leaves year off the request; any other entry sends its
     * zh_cn text.
     */
    private TypeChoseEntity mSelectedYear;//选中的年份
    /**
     * Request reused by every online search. initData fixes page 1, size 1000 and type 0, and
     * doSearch overwrites keyword, material, year and cateIds on each call.
     */
    private GetProductGroupBO mBo;
    private List<ProductBriefInfoEntity> historyData = new ArrayList<>();
    private List<ProductBriefInfoEntity> hotData = new ArrayList<>();
    /**
     * Type options from onTypesSuccess; the type popup toggles their selected flags in place.
     */
    private List<TypeChoseEntity> mTypes = new ArrayList<>();
    /**
     * Holds the same entity objects as mTypes whose flags were set when OK was last pressed; it
     * backs the chip row.
     */
    private List<TypeChoseEntity> mSelectedTypes = new ArrayList<>();
    private SelectedTypeChoseAdapter mSelectedTypeAdapter;
    /**
     * Series from the last search, handed to the series adapter each time setRecyclerViewData
     * runs.
     */
    private List<ProductSeriesEntity> mData = new ArrayList<>();
    private View popupWindowView;
    /**
     * Material options; after the first materials response this list always begins with an All
     * entry.
     */
    private List<TypeChoseEntity> mMaterials = new ArrayList<>();
    /**
     * Target of the pending series cart add; when set, onAddBatchCartSuccess flips this series
     * rather than currentProductEntity.
     */
    private ProductSeriesEntity currentSeriesEntity;
    private ProductBriefInfoEntity currentProductEntity;
    private int currentSeriesPosition;   //类型选择点击的系列位置

    private TagAdapter mtagAdapter;
    /**
     * Recent search keywords. The tag adapter is given this same list, so changes here show after
     * notifyDataSetChanged and are also what UpdateTask reads.
     */
    private ArrayList<SearchHistoryKeywordEntity> mHistoryWordsList = new ArrayList<>();
    private final long INTERVAL = 1000;// 提示词轮换间隔(毫秒)
    private Timer timer;
    /**
     * Index of the keyword shown as hint; read and written only inside the UI-thread block of
     * UpdateTask.
     */
    private long ShowCounts = 0;
    private LayoutInflater mInflater;
    /**
     * Key from the latest doSearch call, matched against names on the offline path.
     */
    private String strKey = "";
    private ProductGroupListPresent mPresentProList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // Each presenter is attached to the activity lifecycle here. initData calls into mPresent
        // and mFilterPresent, so setPresent must have stored them by then.
        getLifecycle().addObserver(new SearchPresent(this));
        getLifecycle().addObserver(new SearchFilterDataPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));
        getLifecycle().addObserver(new ProductGroupListPresent(this));

        mInflater = LayoutInflater.from(this);
        binding.showType1.setSelected(true);
        binding.resultFrame.setVisibility(View.GONE);
        // Six-column grid for viewed products. The adapter shows the whole list, so load-more is
        // switched off.
        binding.historyRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        historyAdapter = new ProductListAdapter(historyData);
        historyAdapter.setCheckboxType(0);
        historyAdapter.getLoadMoreModule().setAutoLoadMore(false);
        historyAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Only internal users have the tap recorded before the detail opens; the history is then
        // requested again so the grid can reflect it.
        historyAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (UserManager.isInternalUser()) {
                mPresent.addSearchHistory(historyData.get(i).id);//记录搜索
                refreshHistoryData();
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", historyData.get(i).id);
            bundle.putString("seriesId", historyData.get(i).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(historyData.get(i).name));
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.historyRecyclerView.setAdapter(historyAdapter);

        binding.recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        hotAdapter = new ProductListAdapter(hotData);
        hotAdapter.setCheckboxType(0);
        hotAdapter.getLoadMoreModule().setAutoLoadMore(false);
        hotAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Same as the history grid, except recording depends on login rather than internal-user
        // status.
        hotAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (UserManager.isLogin()) {
                mPresent.addSearchHistory(hotData.get(i).id);//记录搜索
                refreshHistoryData();
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", hotData.get(i).id);
            bundle.putString("seriesId", hotData.get(i).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(hotData.get(i).name));
            toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        binding.recommendRecyclerView.setAdapter(hotAdapter);

        // The keyboard action searches the trimmed text, or the current rotating hint when the
        // field is blank. A blank hint, as after the keyword list is cleared, starts no search.
        // Returning true consumes the action.
        binding.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (!TextUtils.isEmpty(binding.inputSearch.getText().toString().trim())) {
                doSearch(binding.inputSearch.getText().toString().trim());
            } else {
                if (!TextUtils.isEmpty(binding.inputSearch.getHint().toString().trim())) {
                    doSearch(binding.inputSearch.getHint().toString().trim());
                }
            }
            return true;
        });
        // Focus shows the keyword panel; doSearch and a tap on its background hide it again.
        binding.inputSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.popBGFrame.setVisibility(View.VISIBLE);
            }
        });
        binding.inputSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text.
                binding.searchClearBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.searchClearBtn.setOnClickListener(v -> binding.inputSearch.setText(""));

        // A null listener still makes popFrame clickable, so taps on the panel itself are taken by
        // it and do not run the background's hide handler.
        binding.popFrame.setOnClickListener(null);
        binding.popBGFrame.setOnClickListener(v -> binding.popBGFrame.setVisibility(View.GONE));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // The chip row scrolls sideways.
        binding.typeRecyclerView.setLayoutManager(manager);     //水平布局
        mSelectedTypeAdapter = new SelectedTypeChoseAdapter(mSelectedTypes);
        mSelectedTypeAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mSelectedTypeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mSelectedTypeAdapter.addChildClickViewIds(R.id.deleteBtn);
        // Deleting a chip removes the entity from mSelectedTypes and clears its selected flag. It
        // is the same object held in mTypes, so the type popup shows it unchecked next time.
        mSelectedTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.deleteBtn) {
                mSelectedTypes.remove(position).selected = false;
                mSelectedTypeAdapter.notifyItemRemoved(position);
                // Rebinds the chips after the removed one so their positions match. With four
                // chips and position 1 removed, positions 1 and 2 of the remaining three are
                // refreshed.
                mSelectedTypeAdapter.notifyItemRangeChanged(position, mSelectedTypes.size() - position);
                binding.typeHint.setVisibility(mSelectedTypes.isEmpty() ? View.VISIBLE : View.GONE);
                // The search runs again with the remaining types and the typed text, which may be
                // empty.
                doSearch(binding.inputSearch.getText().toString().trim());
            }
        });
        binding.typeRecyclerView.setAdapter(mSelectedTypeAdapter);

        mtagAdapter = new TagAdapter(this, mHistoryWordsList);

        binding.tabLayout.setAdapter(mtagAdapter);
        binding.tabLayout.setOnTagItemSelectedListener(new TabLayout.OnTagItemSelectedListener() {
            @Override
            public void onSelected(boolean isSelected, final int pos) {
                SearchHistoryKeywordEntity entity = mHistoryWordsList.get(pos);
                binding.inputSearch.setText(entity.keyword);
                binding.popBGFrame.setVisibility(View.GONE);
                doSearch(entity.keyword);
            }

            @Override
            public void onCanNotSelectMore(final int pos) {
            }
        });
        //默认只显示三行标签
        binding.tabLayout.setMaxLineCount(3);

        // Toggles the tag area between three lines and a limit of 100 that acts as unlimited. The
        // icon shows the current state, and the adapter and layout are refreshed so the new limit
        // applies.
        binding.imgFoldSp.setOnClickListener(view -> {
            if (binding.tabLayout.getMaxLineCount() == 3) {
                binding.imgFoldSp.setImageResource(R.drawable.img_flip_tag2);
                binding.tabLayout.setMaxLineCount(100);
            } else {
                binding.tabLayout.setMaxLineCount(3);
                binding.imgFoldSp.setImageResource(R.drawable.img_flip_tag1);
            }
            mtagAdapter.notifyDataSetChanged();
            binding.tabLayout.invalidate();
        });
        // Sends every shown keyword as a JSON array, for example ["a","b"], to be deleted. The
        // local list is emptied at once without waiting for the reply, and
        // onDeleteAllHistoryKeywordsSuccess later reloads it from the server.
        binding.clearBtn.setOnClickListener(view -> {
            ArrayList<String> clearData = new ArrayList<>();
            for (SearchHistoryKeywordEntity entity : mHistoryWordsList) {
                clearData.add(entity.keyword);
            }
            mPresent.deleteAllHistoryKeywords(new Gson().toJson(clearData));
            mHistoryWordsList.clear();
            mtagAdapter.notifyDataSetChanged();
        });
        // The type frame opens the same popup as the type arrow.
        binding.typeFrame.setOnClickListener(view -> showTypeDialog());
    }


    @Override
    protected void initData() {
        // Material and type options are requested first. Their callbacks fill mMaterials and
        // mTypes, and until then the material popup does not open.
        mFilterPresent.getMaterials();
        mFilterPresent.getTypes();
        // mBo must exist before any doSearch writes into it; page_size 1000 asks for the results
        // as one page.
        mBo = new GetProductGroupBO();
        mBo.page = 1;
        mBo.page_size = 1000;
        mBo.type = "0";
        // A separate request for 24 recommended products; the braces below only form a plain
        // block.
        GetProductGroupBO bo = new GetProductGroupBO();
        {
            bo.page = 1;
            bo.page_size = 24;
        }
        mPresent.getRecommendProducts(bo);
        // Loads the keyword tags, whose callback starts the hint rotation, and then the
        // viewed-product history.
        mPresent.getAllHistoryKeywords();
        refreshHistoryData();
    }

    /**
     * Dispatches clicks by view id. The search button uses the same text-then-hint rule as the
     * keyboard action. Each show-type toggle returns early when it is already active, so the
     * result adapter is not rebuilt for nothing; otherwise it swaps the selection and shows mData
     * in the other layout. The year and material delete buttons clear their label and state, then
     * search again.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backBtn) {
            finish();
        } else if (view.getId() == R.id.searchBtn) {
            if (!TextUtils.isEmpty(binding.inputSearch.getText().toString().trim())) {
                doSearch(binding.inputSearch.getText().toString().trim());
            } else {
                if (!TextUtils.isEmpty(binding.inputSearch.getHint().toString().trim())) {
                    doSearch(binding.inputSearch.getHint().toString().trim());
                }
            }
        } else if (view.getId() == R.id.materialFrame) {
            // Ignored until the materials response has filled the list.
            if (mMaterials != null && mMaterials.size() > 0) {
                showMaterialDialog(mSelectedMaterial);
            }
        } else if (view.getId() == R.id.typeArrow) {
            showTypeDialog();
        } else if (view.getId() == R.id.yearFrame) {
            showYearDialog();
        } else if (view.getId() == R.id.showType1) {
            if (binding.showType1.isSelected()) {
                return;
            }
            binding.showType1.setSelected(true);
            binding.showType2.setSelected(false);
            setRecyclerViewData();
        } else if (view.getId() == R.id.showType2) {
            if (binding.showType2.isSelected()) {
                return;
            }
            binding.showType1.setSelected(false);
            binding.showType2.setSelected(true);
            setRecyclerViewData();
        } else if (view.getId() == R.id.yearDelete) {
            binding.yearDelete.setVisibility(View.GONE);
            binding.year.setText("");
            mSelectedYear = null;
            doSearch(binding.inputSearch.getText().toString().trim());
        } else if (view.getId() == R.id.materialDelete) {
            binding.materialDelete.setVisibility(View.GONE);
            binding.material.setText("");
            mSelectedMaterial = null;
            doSearch(binding.inputSearch.getText().toString().trim());
        }
    }

    /**
     * Builds a year popup with an All entry first, then each year from the current one downward.
     * Picking an entry stores it, shows its zh_cn text, searches again and dismisses the popup. A
     * dismissal by any route resets the arrow.
     */
    private void showYearDialog() {
        binding.yearArrow.setSelected(true);
        List<TypeChoseEntity> data = new ArrayList<>();

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The loop stops before 2008, so with current year Y it adds Y - 2008 years, ending at
        // 2009, and All is then inserted at index 0.
        for (int i = currentYear; i > 2008; i--) {
            TypeChoseEntity item = new TypeChoseEntity();
            MultiNameEntity nameEntity = new MultiNameEntity();
            item.id = i + "";
            nameEntity.zh_cn = i + "";
            nameEntity.en_us = i + "";
            item.name = nameEntity;
            data.add(item);
        }
        TypeChoseEntity allItem = new TypeChoseEntity();
        allItem.id = "all";
        allItem.name = new MultiNameEntity();
        allItem.name.zh_cn = "全部";
        allItem.name.en_us = "All";
        data.add(0, allItem);
        View view = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        // The popup is as wide as the year frame and focusable, so an outside tap dismisses it.
        PopupWindow popupWindow = new PopupWindow(view, binding.yearFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MaterialChoseAdapter adapter = new MaterialChoseAdapter(data);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            mSelectedYear = data.get(position);
            binding.year.setText(mSelectedYear.name.zh_cn);
            binding.yearDelete.setVisibility(mSelectedYear == null ? View.GONE : View.VISIBLE);
            doSearch(binding.inputSearch.getText().toString().trim());
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.year);
        popupWindow.setOnDismissListener(() -> binding.yearArrow.setSelected(false));
    }

    /**
     * Shows mMaterials, with All at index 0, in a popup as wide as the material frame. Choosing an
     * entry shows its name in the current locale, searches again and closes the popup.
     */
    private void showMaterialDialog(TypeChoseEntity selected) {
        binding.materialArrow.setSelected(true);
        View view = getLayoutInflater().inflate(R.layout.popupwindow_search_material_chose, null, false);
        PopupWindow popupWindow = new PopupWindow(view, binding.materialFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MaterialChoseAdapter adapter = new MaterialChoseAdapter(mMaterials);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            mSelectedMaterial = mMaterials.get(position);
            binding.material.setText(MultiNameEntity.getLocalName(mSelectedMaterial.name));
            binding.materialDelete.setVisibility(mSelectedMaterial == null ? View.GONE : View.VISIBLE);
            doSearch(binding.inputSearch.getText().toString().trim());
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.materialFrame);
        popupWindow.setOnDismissListener(() -> binding.materialArrow.setSelected(false));
    }

    /**
     * Multi-select popup over mTypes. Tapping a row flips that entity's selected flag in place and
     * redraws the row. Only OK rebuilds the chip row from the flags and searches; Cancel only
     * dismisses. Outside touches are set not to dismiss it.
     */
    private void showTypeDialog() {
        binding.typeArrow.setSelected(true);
        View view = getLayoutInflater().inflate(R.layout.popupwindow_search_type_chose, null, false);
        PopupWindow popupWindow = new PopupWindow(view, binding.typeFrame.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView okBtn = view.findViewById(R.id.okBtn);
        cancelBtn.setOnClickListener(v -> popupWindow.dismiss());
        okBtn.setOnClickListener(v -> {
            refreshSelectedTypeRecyclerView();
            popupWindow.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TypeChoseAdapter adapter = new TypeChoseAdapter(mTypes);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            mTypes.get(position).selected = !mTypes.get(position).selected;
            adapter.notifyItemChanged(position);
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(binding.typeFrame);
        popupWindow.setOnDismissListener(() -> binding.typeArrow.setSelected(false));
    }

    /**
     * Rebuilds mSelectedTypes from mTypes in list order, so the chips follow the order of the type
     * list, not the order of taps.
     */
    private void refreshSelectedTypeRecyclerView() {
        mSelectedTypes.clear();
        for (TypeChoseEntity item : mTypes) {
            if (item.selected) {
                mSelectedTypes.add(item);
            }
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.typeRecyclerView.getLayoutParams();
        // Up to three chips wrap their content. A fourth makes the row fill the parent width, so
        // the list stops growing and scrolls sideways inside it.
        if (mSelectedTypes.size() > 3)    //超过3个，宽度设置为match_parent
        {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.typeRecyclerView.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.typeRecyclerView.setLayoutParams(layoutParams);
        }
        // The hint text shows only when no type is chosen.
        binding.typeHint.setVisibility(mSelectedTypes.isEmpty() ? View.VISIBLE : View.GONE);
        mSelectedTypeAdapter.notifyDataSetChanged();
        doSearch(binding.inputSearch.getText().toString().trim());
    }

    //刷新搜索历史
    private void refreshHistoryData() {
        mPresent.getSearchHistory();
    }

    //进行搜索
    private void doSearch(String key) {
        // Swaps the default frame for the result frame and shows the loading dialog, which the
        // success callbacks or onError dismiss.
        hideSoftKeyboard();
        showLoadingDialog();
        binding.resultFrame.setVisibility(View.VISIBLE);
        binding.defaultFrame.setVisibility(View.GONE);
        binding.popBGFrame.setVisibility(View.GONE);
        // mBo keeps page, page_size and type from initData. Every filter field below is set again
        // on each call, so no earlier filter carries over.
        mBo.keyword = key;
        // The All material is found by its English name, ignoring case; any other entry sends its
        // name in the current locale.
        if (mSelectedMaterial != null && mSelectedMaterial.name != null && !mSelectedMaterial.name.en_us.toLowerCase().equals("all")) {
            mBo.material = MultiNameEntity.getLocalName(mSelectedMaterial.name);
        } else {
            mBo.material = null;
        }
        LogUtils.e("mSelectedYear = " + new Gson().toJson(mSelectedYear));
        // Year All is found by id; other years send their zh_cn text, the year digits built in
        // showYearDialog.
        if (mSelectedYear != null && !mSelectedYear.id.equals("all")) {
            mBo.year = mSelectedYear.name.zh_cn;
        } else {
            mBo.year = null;
        }
        // Chosen type ids are joined with commas: ids 3 and 7 become "3,7". With no types, cateIds
        // stays null.
        mBo.cateIds = null;
        StringBuilder ids = new StringBuilder("");
        if (mSelectedTypes.size() > 0) {
            for (TypeChoseEntity item : mSelectedTypes) {
                if (ids.toString().equals("")) {
                    ids.append(item.id);
                } else {
                    ids.append(",").append(item.id);
                }
            }
            mBo.cateIds = ids.toString();
        }
        // Kept for onGetColorsDataSuccess, which filters against it.
        strKey = key;
        // Offline, a fresh request fetches the colour data as one page of 1000 with requestType 1,
        // and matching then happens locally by keyword. The material, year and type values set on
        // mBo above are not part of that request.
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

    /*添加到购物车*/
    private void addToCart(ProductSeriesEntity entity, String template) {
        // Adds a whole series by series_id with is_sample 0 and the template picked in the dialog.
        // The reply arrives in onAddBatchCartSuccess or onError.
        AddToCartBO bo = new AddToCartBO();
        bo.type = "series_id";
        bo.is_sample = "0";
        bo.template = template;
        bo.series_id = entity.series_id;
        showLoadingDialog();
        mMyCartPresent.addBatch(bo);    //添加购物车
    }

    /**
     * Stores each presenter in the field for its type; a field stays null until its presenter is
     * passed here.
     */
    @Override
    public void setPresent(BasePresent present) {
        super.setPresent(present);
        if (present instanceof SearchPresent) {
            mPresent = (SearchPresent) present;
        }
        if (present instanceof SearchFilterDataPresent) {
            mFilterPresent = (SearchFilterDataPresent) present;
        }
        if (present instanceof MyCartPresent) {
            mMyCartPresent = (MyCartPresent) present;
        }
        if (present instanceof ProductGroupListPresent) {
            mPresentProList = (ProductGroupListPresent) present;
        }
    }

    /**
     * Dismisses the loading dialog first, so a failed search or cart add does not leave it
     * showing. The message is then toasted unless it equals the connection-failure text compared
     * here.
     */
    @Override
    public void onError(int what, String errorMsg) {
        dismissLoadingDialog();
        super.onError(what, errorMsg);
        if (!errorMsg.equals("连接失败")) {
            toast(errorMsg);
        }
    }

    /**
     * The contract declares these callbacks; this screen takes no action on them.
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

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {
    }

    /**
     * Turns the full offline colour catalogue into the result shape of an online search. A series
     * whose name, series name or child series name matches the key keeps all its products and then
     * all its samples. Otherwise only samples, then products, whose own names match are kept, and
     * the series is dropped if none match. The result goes through onSearchSuccess, so both paths
     * display the same way.
     */
    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {
        dismissLoadingDialog();
        SearchResultResponseEntity searchResult = new SearchResultResponseEntity();
        SearchResultPageEntity mSearchResultPageEntity = new SearchResultPageEntity();
        List<ProductSeriesEntity> productSeriesList = new ArrayList<>();
        // A null or empty response gives an empty list, which onSearchSuccess shows with a count
        // of 0.
        if (entity != null && entity.data != null && entity.data.goods != null && entity.data.goods.size() > 0) {
            // Matching uses the key passed to doSearch, kept in strKey. A search started from the
            // hint therefore filters with that hint keyword.
            String content = strKey;
            for (ProductSeries1Entity productSeries1Entity : entity.data.goods) {
                // One new entity per series; its name is the child series name, not the top-level
                // name.
                ProductSeriesEntity item = new ProductSeriesEntity();
                item.productList = new ArrayList<>();
                if (JMUtils.isLikeByString(MultiNameEntity.getLocalName(productSeries1Entity.name), content)
                        || JMUtils.isLikeByString(MultiNameEntity.getLocalName(productSeries1Entity.series_name), content)
                        || JMUtils.isLikeByString(MultiNameEntity.getLocalName(productSeries1Entity.child_series_name), content)
                ) {
                    if (productSeries1Entity.productList != null && productSeries1Entity.productList.size() > 0) {
                        item.productList.addAll(productSeries1Entity.productList);
                    }
                    if (productSeries1Entity.sampleList != null && productSeries1Entity.sampleList.size() > 0) {
                        item.productList.addAll(productSeries1Entity.sampleList);
                    }
                    item.id = productSeries1Entity.id;
                    item.name = productSeries1Entity.child_series_name;
                    item.series_id = productSeries1Entity.series_id;
                    productSeriesList.add(item);
                } else {
                    item.id = productSeries1Entity.id;
                    item.name = productSeries1Entity.child_series_name;
                    item.series_id = productSeries1Entity.series_id;
                    if (productSeries1Entity.sampleList != null) {
                        for (ProductBriefInfoEntity data : productSeries1Entity.sampleList) {
                            if (JMUtils.isLikeByString(MultiNameEntity.getLocalName(data.name), content)) {
                                item.productList.add(data);
                            }
                        }
                    }
                    if (productSeries1Entity.productList != null) {
                        for (ProductBriefInfoEntity data : productSeries1Entity.productList) {
                            if (JMUtils.isLikeByString(MultiNameEntity.getLocalName(data.name), content)) {
                                item.productList.add(data);
                            }
                        }
                    }
                    // A series with no matching items is left out.
                    if (item.productList.size() > 0) {
                        productSeriesList.add(item);
                    }
                }
            }
        }
        mSearchResultPageEntity.goods = productSeriesList;
        searchResult.data = mSearchResultPageEntity;
        onSearchSuccess(searchResult);
    }

    /**
     * Toasts the server message and flips the target's selected state. A series target is checked
     * first: its flag is inverted, copied to every product in it, and only its row at
     * currentSeriesPosition is redrawn. Otherwise a product target is inverted and the whole list
     * redrawn. The adapter used is whichever setRecyclerViewData or onSearchSuccess last set.
     */
    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        toast(entity.msg);
        if (currentSeriesEntity != null)    //系列选中取反
        {
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.productList != null) {
                for (ProductBriefInfoEntity productEntity : currentSeriesEntity.productList) {
                    productEntity.selected = currentSeriesEntity.selected;
                }
            }
            binding.resultRecyclerView.getAdapter().notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null)    //产品选中取反
        {
            currentProductEntity.selected = !currentProductEntity.selected;
            binding.resultRecyclerView.getAdapter().notifyDataSetChanged();
        }

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    /**
     * Replaces the options and always inserts an All entry at index 0. If the response is null or
     * empty, the popup then offers only All.
     */
    @Override
    public void onMaterialsSuccess(List<TypeChoseEntity> entity) {
        mMaterials.clear();
        if (entity != null && entity.size() > 0) {
            mMaterials.addAll(entity);
        }
        TypeChoseEntity allItem = new TypeChoseEntity();
        allItem.id = "all";
        allItem.name = new MultiNameEntity();
        allItem.name.zh_cn = "全部";
        allItem.name.en_us = "All";
        mMaterials.add(0, allItem);
    }

    /**
     * Replaces the type options; a null response leaves the list empty.
     */
    @Override
    public void onTypesSuccess(TypesResponseEntity entity) {
        mTypes.clear();
        if (entity != null && entity.data != null && entity.data.data != null) {
            mTypes.addAll(entity.data.data);
        }
    }

    /**
     * Copies the series into mData and adds up the goods in all of them: two series with 3 and 5
     * products give 8. The total and mBo.keyword fill the resultNumber text. When data or goods is
     * null, a fresh empty adapter with the empty view replaces the result list instead. In both
     * cases the keyword tags are reloaded afterwards.
     */
    @Override
    public void onSearchSuccess(SearchResultResponseEntity entity) {
        dismissLoadingDialog();
        mData.clear();
        int goodsCount = 0;
        if (entity != null && entity.data != null && entity.data.goods != null) {
            mData.addAll(entity.data.goods);
            for (ProductSeriesEntity item : mData) {
                if (item.productList != null && item.productList.size() > 0) {
                    goodsCount += item.productList.size();
                }
            }
            binding.resultCount.setText(String.format(getString(R.string.resultNumber), goodsCount, mBo.keyword));
            setRecyclerViewData();
        } else {
            binding.resultCount.setText(String.format(getString(R.string.resultNumber), 0, mBo.keyword));
            // A null list gives the adapter no items, so only the empty view shows.
            ProductSeries1Adapter adapter = new ProductSeries1Adapter(null, true);
            adapter.setCheckboxType(6);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.setEmptyView(R.layout.sublayout_empty_view);
            binding.resultRecyclerView.setAdapter(adapter);
        }
        mPresent.getAllHistoryKeywords();
    }

    /**
     * Shows the recommended section only when the response has items. Otherwise the grid and its
     * title are hidden and hotData is left as it was.
     */
    @Override
    public void onGetRecommendProductsDataSuccess(RecommendProductsResponseEntity entity) {
        if (entity != null && entity.data != null && entity.data.data != null && entity.data.data.size() > 0) { //有推荐产品数据
            binding.recommendRecyclerView.setVisibility(View.VISIBLE);
            binding.recommendTitle.setVisibility(View.VISIBLE);
            hotData.clear();
            hotData.addAll(entity.data.data);
            hotAdapter.notifyDataSetChanged();
        } else {
            binding.recommendRecyclerView.setVisibility(View.GONE);
            binding.recommendTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Also dismisses the loading dialog. The list is cleared in place, keeping the list object
     * given to historyAdapter in initView. The grid and its title are hidden when the list ends up
     * empty.
     */
    @Override
    public void onGetSearchHistorySuccess(SearchHistoryResponseEntity entity) {
        dismissLoadingDialog();
        if (historyData == null) {
            historyData = new ArrayList<>();
        } else {
            historyData.clear();
        }
        if (entity != null && entity.data != null && entity.data.data != null && entity.data.data.size() > 0) //有搜索历史数据
        {
            historyData.addAll(entity.data.data);
        }
        historyAdapter.notifyDataSetChanged();
        binding.historyRecyclerView.setVisibility(historyData.size() > 0 ? View.VISIBLE : View.GONE);
        binding.historyRecordTitle.setVisibility(historyData.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Once a viewed product has been recorded, the history is fetched again.
     */
    @Override
    public void onAddSearchHistorySuccess(BaseResponseEntity entity) {
        mPresent.getSearchHistory();
    }

    /**
     * After the server deletes the keywords, the list is reloaded from it.
     */
    @Override
    public void onDeleteAllHistoryKeywordsSuccess(BaseResponseEntity entity) {
        mPresent.getAllHistoryKeywords();
    }

    /**
     * Replaces the keyword tags and restarts the hint rotation when any remain. A null response
     * leaves the current tags and the timer as they are.
     */
    @Override
    public void onGetAllHistoryKeywordsSuccess(SearchHistoryKeywordsResponseEntity entity) {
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
     * Rebuilds the result adapter from mData for the selected layout on every call. The series
     * layout is a vertical list with a checkbox on each series and product selection inside each
     * series. The grid layout flattens the products of all series into one six-column grid, where
     * a tap opens the product detail.
     */
    private void setRecyclerViewData() {
        if (binding.showType1.isSelected()) {
            binding.resultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            ProductSeriesAdapter adapter = new ProductSeriesAdapter(mData, true, false);
            adapter.setCheckboxType(ProductSeriesAdapter.CHECKBOX_TYPE_BAG);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.addChildClickViewIds(R.id.checkbox);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                // A logged-out user is asked to log in instead.
                if (view.getId() == R.id.checkbox) {
                    if (UserManager.isLogin()) {
                        ProductSeriesEntity item = mData.get(position);
                        // Only an unselected series reacts. The chosen template makes this series
                        // the cart target and clears the product target, so onAddBatchCartSuccess
                        // flips the series.
                        if (!item.selected) {
                            SeriesAddToCartTypeSelectDialogUtils.showDialog(this, templateValue -> {
                                currentSeriesEntity = item;
                                currentSeriesPosition = position;
                                currentProductEntity = null;
                                addToCart(item, templateValue);
                            });
                        }
                    } else {
                        showToLoginDialog();
                    }
                }
            });
            // Only a selection, not a deselection, opens the product dialog, using the first
            // product in the reported list. The sample flag is true only when is_sample is exactly
            // "1".
            adapter.setOnProductSelectedListener((list, isSelected) -> {
                if (UserManager.isLogin()) {
                    if (isSelected) {
                        currentProductEntity = list.get(0);
                        getProductDetailAndPopTypeSelectDialog(list.get(0).id,
                                !TextUtils.isEmpty(currentProductEntity.is_sample) && currentProductEntity.is_sample.equals("1"));
                    }
                } else {
                    showToLoginDialog();
                }
            });
            binding.resultRecyclerView.setAdapter(adapter);
            // mBo.page is 1 as set in initData, so the empty view is attached and shows when mData
            // has no series.
            if (mBo.page == 1) {
                adapter.setEmptyView(R.layout.sublayout_empty_view);
            }
        } else {
            binding.resultRecyclerView.setLayoutManager(new GridLayoutManager(this, 6));
            // Products are listed in series order, all products of the first series first.
            List<ProductBriefInfoEntity> productList = new ArrayList<>();
            for (ProductSeriesEntity item : mData) {
                if (item.productList != null && item.productList.size() > 0) {
                    productList.addAll(item.productList);
                }
            }
            ProductListAdapter adapter = new ProductListAdapter(productList);
            adapter.setCheckboxType(6);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            // Opens the detail for the tapped product; unlike the history and recommended grids,
            // no name is passed.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                ProductBriefInfoEntity entity = (ProductBriefInfoEntity) adapter1.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.id);
                bundle.putString("seriesId", entity.series_id);
                toActivity(ProductDetailActivity.class, bundle, -1, false);
            });
            adapter.addChildClickViewIds(R.id.checkbox);
            adapter.setOnItemChildClickListener((adapter12, view, position) -> {
                if (view.getId() == R.id.checkbox) {
                    ProductBriefInfoEntity entity = (ProductBriefInfoEntity) adapter12.getData().get(position);
                    if (UserManager.isLogin()) {
                        // Only an unselected product opens the dialog; it becomes the product
                        // target for the later cart result.
                        if (!entity.selected) {
                            currentProductEntity = entity;
                            getProductDetailAndPopTypeSelectDialog(entity.id,
                                    !TextUtils.isEmpty(currentProductEntity.is_sample) && currentProductEntity.is_sample.equals("1"));
                        }
                    } else {
                        showToLoginDialog();
                    }
                    // The row is redrawn after every checkbox tap, including taps that start
                    // nothing, so it is rebound from the entity.
                    adapter.notifyItemChanged(position);
                }
            });
            binding.resultRecyclerView.setAdapter(adapter);
            if (mBo.page == 1) {
                adapter.setEmptyView(R.layout.sublayout_empty_view);
            }
        }
    }

    /**
     * Runs on the main thread. For logged-in users it records a viewed product id;
     * onAddSearchHistorySuccess then reloads the history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSearchHistoryEvent(AddSearchHistoryEvent event) {
        if (UserManager.isLogin()) {
            mPresent.addSearchHistory(event.id);    //提交产品已经查看过
        }
    }

    /**
     * Clears the selected state of the current product target when the failed product id matches
     * it, then redraws the whole result list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.resultRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Cancels any earlier timer so only one rotation runs, then starts one that fires after 3 ms
     * and then every INTERVAL ms. A new Timer is needed each time because a cancelled
     * java.util.Timer cannot schedule again. The cursor is then moved to the end of the typed
     * text.
     */
    private void addTextTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new UpdateTask(), 3, INTERVAL);// 每隔INTERVAL毫秒轮换一次搜索框提示词
        binding.inputSearch.setSelection(binding.inputSearch.getText().length());
    }

    /**
     * Runs on the Timer thread and posts each hint change to the UI thread, where ShowCounts and
     * the keyword list are touched.
     */
    private class UpdateTask extends TimerTask {

        public void run() {
            runOnUiThread(() -> {
                ShowCounts += 1;
                // ShowCounts cycles through at most the first three keywords. With five keywords
                // the hints run index 1, 2, 0, 1 and so on. With two they alternate 1 and 0, and
                // with one, or none after clearing, the index stays 0.
                if ((ShowCounts > 2) || (ShowCounts >= mtagAdapter.list.size())) {
                    ShowCounts = 0;
                }

                // This local strKey hides the field, so the rotating hint never changes the key
                // used for offline matching. An empty list sets an empty hint.
                String strKey = "";
                try {
                    if (mtagAdapter.list.size() > 0) {
                        strKey = mtagAdapter.list.get((int) ShowCounts).keyword;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                RsLog.d("ShowCounts:" + ShowCounts + "  size:" + mtagAdapter.list.size() + " strKey:" + strKey);
                binding.inputSearch.setHint(strKey);
            });

        }
    }


    /**
     * Stops the timer so no more hint updates are posted to this destroyed screen's views; purge
     * drops the cancelled task from its queue.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Adapter for the keyword tag layout. The constructor replaces its list with the caller's
     * list, mHistoryWordsList here, so it reads the activity's keywords directly and UpdateTask
     * reads them through it. Every getView inflates a new tag view with the activity's inflater,
     * and every item id is 0.
     */
    class TagAdapter extends BaseAdapter {
        protected Context ctx;
        protected ArrayList<SearchHistoryKeywordEntity> list = new ArrayList<SearchHistoryKeywordEntity>();

        public TagAdapter(Context ctx, ArrayList<SearchHistoryKeywordEntity> info_) {
            this.list = info_;
            this.ctx = ctx;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SearchHistoryKeywordEntity model = list.get(position);

            View item = mInflater.inflate(R.layout.item_search_history_tag, parent, false);
            TextView tv_word = item.findViewById(R.id.tag);
            tv_word.setText(model.keyword);
            return item;
        }

    }
  
}
