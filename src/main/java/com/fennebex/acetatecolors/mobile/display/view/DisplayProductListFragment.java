/*
 * Shows one paged list of product series, fetched through ProductGroupListPresent with a shared
 * GetProductGroupBO whose page advances after each successful load and resets to 1 on
 * pull-to-refresh. Ticking a series checkbox or selecting a single product starts a cart request;
 * currentSeriesEntity, currentSeriesPosition and currentProductEntity remember what the pending
 * request is for, so the MyCartPresent callback and the failure event can update the right
 * selected flags. In offline mode, loaded series are trimmed to the sample ids held by
 * OffLineSampleDataSaver, and going back online reloads from page 1.
 */
package com.fennebex.acetatecolors.mobile.display.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDisplayProductListBinding;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;

import com.fennebex.acetatecolors.mobile.display.view.adapter.DisplayProductSeriesAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisplayProductListFragment extends BaseFragment<FragmentDisplayProductListBinding> implements ProductGroupListContract.View, MyCartContract.View {

    private ProductGroupListPresent mPresent;

    private GetProductGroupBO mBo;

    private DisplayProductSeriesAdapter mAdapter;

    private List<ProductSeries1Entity> mData = new ArrayList<>();

    /**
     * Either "new" or "all", read from the arguments set in newInstance; it selects sample_type in
     * initData.
     */
    private String type;

    private MyCartPresent myCartPresent;
    private ProductSeries1Entity currentSeriesEntity;

    /**
     * Adapter position of currentSeriesEntity, used to refresh only that row after a series is
     * added.
     */
    private int currentSeriesPosition;

    private ProductBriefInfoEntity currentProductEntity;

    public static DisplayProductListFragment newInstance(String type) {
        DisplayProductListFragment fragment = new DisplayProductListFragment();
        Bundle bundle = new Bundle();
        // The type travels in the arguments bundle so it is restored with the fragment.
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_display_product_list;
    }

    @Override
    protected void initView() {
        // Both presenters are created here and reach this view through setPresent, which stores
        // them by their type.
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));

        type = getArguments().getString("type");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new DisplayProductSeriesAdapter(mData);
        // Auto load-more calls loadData when the list end is reached; it is switched off again in
        // onGetSeriesDataSuccess once a short or offline page arrives.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });

        mAdapter.addChildClickViewIds(R.id.checkbox);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                if (UserManager.isLogin()) {
                    // A series already marked selected is ignored, so the success callback's
                    // toggle here only ever turns false into true.
                    if (!mData.get(position).selected) {
                        currentSeriesEntity = mData.get(position);
                        // Clearing the product keeps the success callback on its series branch.
                        currentProductEntity = null;
                        currentSeriesPosition = position;
                        addSeriesToCart();
                    }
                } else {
                    ((MyBasePortraitActivity) getActivity()).showToLoginDialog();
                }
            }
        });
        mAdapter.setOnProductSelectedListener((data, selected) -> {
            if (UserManager.isLogin()) {
                // Only a newly selected product starts the dialog flow; deselecting does nothing
                // here.
                if (selected) {
                    //单个样品加入购物车
                    if (UserManager.isLogin()) {
                        // Only the first product of the passed list is used; it is kept so a later
                        // failure event can be matched by id.
                        currentProductEntity = data.get(0);
                        ((MyBasePortraitActivity) getActivity()).getProductDetailAndPopTypeSelectDialog(currentProductEntity.id, true, false);
                    } else {
                        ((MyBasePortraitActivity) getActivity()).showToLoginDialog();
                    }
                }
            } else {
                ((MyBasePortraitActivity) getActivity()).showToLoginDialog();
            }
        });

        binding.recyclerView.setAdapter(mAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // mBo is created in initData, so a refresh relies on initData having run first.
            mBo.page = 1;
            loadData();
        });
    }


    @Override
    protected void initData() {
        mBo = new GetProductGroupBO();
        // Each call builds a fresh request starting at page 1, which is why the online-again event
        // can reuse it as a full reload.
        mBo.requestType = 1;
        mBo.page = 1;
        mBo.type = "2";
        // sample_type is 1 for "new" and 2 for any other type, including "all".
        mBo.sample_type = type.equals("new") ? 1 : 2;
        loadData();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * 将系列商品加入购物车
     */
    private void addSeriesToCart() {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "sample_series_id";
        bo.is_sample = "1";
        bo.sample_type = "";
        // Sample ids are joined with commas, e.g. samples 5, 7 and 9 give "5,7,9"; a null
        // sampleList sends an empty string.
        StringBuilder series_ids = new StringBuilder("");
        if (currentSeriesEntity.sampleList != null) {
            for (ProductBriefInfoEntity info : currentSeriesEntity.sampleList) {
                if (TextUtils.isEmpty(series_ids)) {
                    series_ids.append(info.id);
                } else {
                    series_ids.append(",").append(info.id);
                }
            }
        }
        bo.sample_series_id = series_ids.toString();
        bo.template = "2";
        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    /**
     * 将商品加入购物车(商品，系列均适用)
     */
    private void addToCart(ProductSeries1Entity currentSeriesEntity, String sampleType) {
        AddToCartBO bo = new AddToCartBO();
        // A series with a series_id is added by that id; otherwise its products are sent as a
        // comma-joined goods_ids list, built the same way as in addSeriesToCart.
        if (!TextUtils.isEmpty(currentSeriesEntity.series_id)) {
            bo.type = "series_id";
            bo.is_sample = "0";
            bo.sample_type = sampleType;
            bo.series_id = currentSeriesEntity.series_id;
        } else {
            bo.type = "goods_ids";
            bo.is_sample = "0";
            bo.sample_type = sampleType;
            StringBuilder goods_ids = new StringBuilder("");
            if (currentSeriesEntity.productList != null) {
                for (ProductBriefInfoEntity info : currentSeriesEntity.productList) {
                    if (TextUtils.isEmpty(goods_ids)) {
                        goods_ids.append(info.id);
                    } else {
                        goods_ids.append(",").append(info.id);
                    }
                }
            }
            bo.goods_ids = goods_ids.toString();
        }
        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    /**
     * 将单个商品加入购物车
     */
    private void addToCart(String productId, String sampleType) {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "goods_ids";
        bo.is_sample = "0";
        bo.sample_type = sampleType;
        // A single product is sent as a one-element goods_ids list.
        bo.goods_ids = productId;
        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    private void loadData() {
        // Requires mPresent to have been supplied through setPresent before any load.
        mPresent.getSeriesGroupData(mBo);
    }


    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof ProductGroupListPresent) {
            mPresent = (ProductGroupListPresent) present;
        } else if (present instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) present;
        }
    }

    @Override
    public void onError(int action, String message) {
        // Clears every pending indicator: the loading dialog, a running load-more, and the refresh
        // spinner.
        dismissLoadingDialog();
        // loadMoreFail is called only while a load-more is running, so a failed first load or
        // refresh does not touch the load-more state.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // The toast is suppressed in offline mode, but the error is still passed on to the host
        // activity.
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(message);
        }
        ((MyBasePortraitActivity) getActivity()).onError(action, message);
    }

    /**
     * 加入购物车成功 商品/系列
     */
    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity result) {
        dismissLoadingDialog();
        // The series branch wins whenever a series has been recorded; the product branch runs only
        // when currentSeriesEntity is null.
        if (currentSeriesEntity != null) {
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.sampleList != null) {
                for (ProductBriefInfoEntity entity : currentSeriesEntity.sampleList) {
                    // Every sample of the series follows the series' new selected state so its
                    // product rows match.
                    entity.selected = currentSeriesEntity.selected;
                }
            }
            // Only the series row is rebound; the product branch refreshes the whole list instead.
            mAdapter.notifyItemChanged(currentSeriesPosition);
        } else {
            if (currentProductEntity != null) {
                currentProductEntity.selected = !currentProductEntity.selected;
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity result) {

    }


    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity result) {

    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity result) {

    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity result) {

    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity result) {

    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity result) {
        // Page 1 means a first load or a refresh, so the old rows are dropped before new ones are
        // added.
        if (mBo.page == 1) {
            mData.clear();
        }
        // A null at any level or an empty series list counts as no more data.
        if (result == null || result.data == null || result.data.sample == null || result.data.sample.data == null || result.data.sample.data.size() <= 0) {
            if (mBo.page == 1) {
                // The empty view is set only for page 1, where the cleared list may now be empty.
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (App.IS_OFFLINE_MODE) {
                // Builds a distinct list of stored sample ids, skipping empty ids and the literal
                // text "null".
                List<String> data = OffLineSampleDataSaver.getAllIds();
                List<String> ids = new ArrayList<>();
                if (!data.isEmpty() && data.size() > 0) {
                    for (String id : data) {
                        if (!TextUtils.isEmpty(id) && !id.equals("null")) {
                            if (!ids.contains(id)) {
                                ids.add(id);
                            }
                        }
                    }

                }
                // With no stored ids nothing is added offline, so the list stays as it was (empty
                // on page 1).
                if (ids.size() > 0) {
                    for (ProductSeries1Entity series1Entity : result.data.sample.data) {
                        if (series1Entity.sampleList != null && series1Entity.sampleList.size() > 0) {
                            Iterator<ProductBriefInfoEntity> iterator = series1Entity.sampleList.iterator();
                            while (iterator.hasNext()) {
                                ProductBriefInfoEntity entity = iterator.next();
                                // Samples not stored offline are removed from each series in
                                // place.
                                if (!ids.contains(entity.id)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }

                    Iterator<ProductSeries1Entity> iterator = result.data.sample.data.iterator();
                    while (iterator.hasNext()) {
                        ProductSeries1Entity series1Entity = iterator.next();
                        // A series left with no samples after filtering is dropped, e.g. a series
                        // whose samples 5 and 7 are not stored disappears entirely.
                        if (series1Entity.sampleList == null || series1Entity.sampleList.size() == 0) {
                            iterator.remove();
                        }
                    }
                    mData.addAll(result.data.sample.data);
                }
            } else {
                mData.addAll(result.data.sample.data);
            }

            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // A page shorter than page_size is taken as the last one, e.g. with page_size 10, ten
            // series keep load-more on and seven turn it off; the size is read after any offline
            // filtering.
            mAdapter.getLoadMoreModule().setEnableLoadMore(result.data.sample.data.size() >= mBo.page_size);
            // Offline, all data is treated as already loaded, so load-more is turned off
            // regardless of the page size.
            if (App.IS_OFFLINE_MODE) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
            if (mBo.page == 1) {
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            // The page advances only on a non-empty result, so a failed or empty page is requested
            // again with the same number.
            mBo.page++;
        }
        // Runs on both branches so the refresh spinner always stops.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        // Only the product recorded by the last single-product selection can be reverted, and only
        // when its id matches the failed one.
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        // Only a switch back online reloads, through initData, which restarts at page 1; going
        // offline leaves the current list in place.
        if (!event.isOffLine) {
            initData();
        }
    }
}
