/*
 * Shows a paged list of sample product series for one sample kind, "new" or any other value read
 * from the arguments, and lets a logged-in user add a whole series or a chosen product to the
 * cart. Two presenters are registered as lifecycle observers in initView, and setPresent stores
 * each one it receives by class; loadData needs mPresent and the cart methods need myCartPresent.
 * The request object mBo carries the page number: initData and pull-to-refresh start at page 1,
 * and each non-empty result appends rows and advances the page. The clicked series, its position
 * and the chosen product are held in fields until onAddBatchCartSuccess or the failure event uses
 * them.
 */
package cn.tellazo.fennebex.display.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.event.AddProductToCartFailureEvent;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.data.OffLineSampleDataSaver;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentDisplayProductListBinding;
import cn.tellazo.fennebex.display.view.adapter.DisplayProductSeriesAdapter;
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
    private String type;
    private MyCartPresent myCartPresent;
    private ProductSeries1Entity currentSeriesEntity;
    private ProductBriefInfoEntity currentProductEntity;
    private int currentSeriesPosition;

    /**
     * The type string goes into the arguments and is read back in initView; initData maps "new" to
     * sample_type 1 and every other value to 2.
     */
    public static DisplayProductListFragment newInstance(String type) {
        DisplayProductListFragment fragment = new DisplayProductListFragment();
        Bundle bundle = new Bundle();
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
        // Each presenter is built with this fragment as its view and follows the fragment's
        // lifecycle.
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        getLifecycle().addObserver(new MyCartPresent(this));

        type = getArguments().getString("type");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new DisplayProductSeriesAdapter(mData);
        // Auto load-more calls loadData near the list end, which requests mBo.page after
        // onGetSeriesDataSuccess has already advanced it.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());

        mAdapter.addChildClickViewIds(R.id.checkbox);
        // Only a logged-in user clicking a series that is not yet selected triggers a cart add, so
        // an already selected series cannot be removed here. Clearing currentProductEntity makes
        // onAddBatchCartSuccess take its series branch.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                if (UserManager.isLogin()) {
                    if (!mData.get(position).selected) {
                        currentSeriesEntity = mData.get(position);
                        currentProductEntity = null;
                        currentSeriesPosition = position;
                        addSeriesToCart();
                    }
                } else {

                    ((MyBaseActivity) getActivity()).showToLoginDialog();
                }
            }
        });
        // Only a selection (isSelected true) acts. It remembers the first product of the list so a
        // later AddProductToCartFailureEvent with the same id can unselect it, then asks the
        // activity to show the product detail type dialog.
        mAdapter.setOnProductSelectedListener((productList, isSelected) -> {
            if (UserManager.isLogin()) {
                if (isSelected) {
                    if (UserManager.isLogin()) {
                        currentProductEntity = productList.get(0);
                        ((MyBaseActivity) getActivity()).getProductDetailAndPopTypeSelectDialog(currentProductEntity.id, true, false);
                    } else {
                        ((MyBaseActivity) getActivity()).showToLoginDialog();
                    }
                }
            } else {
                ((MyBaseActivity) getActivity()).showToLoginDialog();
            }

        });
        binding.recyclerView.setAdapter(mAdapter);

        // Resetting to page 1 makes the next success clear mData before adding, so refresh
        // replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mBo.page = 1;
            loadData();
        });
    }

    @Override
    protected void initData() {
        // Every call builds a fresh request at page 1, so a call from the online event also
        // restarts the list.
        mBo = new GetProductGroupBO();
        mBo.page = 1;
        mBo.type = "2";
        mBo.sample_type = type.equals("new") ? 1 : 2;
        loadData();
    }

    /**
     * Joins the ids of every sample in the clicked series into one comma list, for example samples
     * "7" and "9" give "7,9". A null or empty sampleList sends an empty id string. The loading
     * dialog stays up until onAddBatchCartSuccess or onError dismisses it.
     */
    private void addSeriesToCart() {
        AddToCartBO bo = new AddToCartBO();
        bo.type = "sample_series_id";
        bo.is_sample = "1";
        bo.sample_type = "";

        String id = "";

        if (currentSeriesEntity.sampleList != null) {
            for (ProductBriefInfoEntity entity : currentSeriesEntity.sampleList) {
                if (TextUtils.isEmpty(id)) {
                    id += entity.id;
                } else {
                    id += "," + entity.id;
                }
            }
        }

        bo.sample_series_id = id;
        bo.template = "2";

        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    /**
     * Sends series_id when the series has one. Otherwise it joins the productList ids the same way
     * as addSeriesToCart and sends them as goods_ids.
     */
    private void addToCart(ProductSeries1Entity data, String isSeries) {
        AddToCartBO bo = new AddToCartBO();


        if (!TextUtils.isEmpty(data.series_id)) {
            bo.type = "series_id";
            bo.is_sample = "0";
            bo.sample_type = isSeries;
            bo.series_id = data.series_id;
        } else {
            bo.type = "goods_ids";
            bo.is_sample = "0";
            bo.sample_type = isSeries;
            String id = "";

            if (data.productList != null) {
                for (ProductBriefInfoEntity entity : data.productList) {
                    if (TextUtils.isEmpty(id)) {
                        id += entity.id;
                    } else {
                        id += "," + entity.id;
                    }
                }
            }

            bo.goods_ids = id;
        }

        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    /**
     * Takes an already joined id string and sends it unchanged as goods_ids.
     */
    private void addToCart(String data, String isSeries) {
        AddToCartBO bo = new AddToCartBO();

        bo.type = "goods_ids";
        bo.is_sample = "0";
        bo.sample_type = isSeries;
        bo.goods_ids = data;

        showLoadingDialog();
        myCartPresent.addBatch(bo);
    }

    private void loadData() {
        // Requests whatever page mBo holds now; the result arrives in onGetSeriesDataSuccess or
        // onError.
        mPresent.getSeriesGroupData(mBo);
    }


    @Override
    public void setPresent(BasePresent presenter) {
        // Presenters are told apart by class, so each one fills only its own field.
        if (presenter instanceof ProductGroupListPresent) {
            mPresent = (ProductGroupListPresent) presenter;
        } else if (presenter instanceof MyCartPresent) {
            myCartPresent = (MyCartPresent) presenter;
        }
    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {
    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {
        // A page-1 result replaces the list instead of adding to it.
        if (mBo.page == 1) {
            mData.clear();
        }

        if (entity != null && entity.data != null && entity.data.sample != null && entity.data.sample.data != null && entity.data.sample.data.size() > 0) {
            // Offline, only samples whose ids are stored locally are kept, and the result list is
            // trimmed in place.
            if (App.IS_OFFLINE_MODE) {
                // offline: keep only samples stored locally
                List<String> idList = OffLineSampleDataSaver.getAllIds();
                List<String> listNew = new ArrayList<>();

                if (!idList.isEmpty() && idList.size() > 0) {
                    for (String id : idList) {
                        // Drops empty ids, the literal "null", and duplicates.
                        if (!TextUtils.isEmpty(id) && !id.equals("null") && !listNew.contains(id)) {
                            listNew.add(id);
                        }
                    }
                }

                // With no usable local ids nothing is added at all. With local ids ["3"], a series
                // holding samples 3 and 4 keeps only 3, and a series holding only 5 is removed.
                if (listNew.size() > 0) {
                    for (ProductSeries1Entity seriesEntity : entity.data.sample.data) {
                        if (seriesEntity.sampleList != null && seriesEntity.sampleList.size() > 0) {
                            for (Iterator<ProductBriefInfoEntity> iterator = seriesEntity.sampleList.iterator(); iterator.hasNext(); ) {
                                ProductBriefInfoEntity infoEntity = iterator.next();
                                if (!listNew.contains(infoEntity.id)) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // A second pass removes series whose samples were all filtered out.
                    for (Iterator<ProductSeries1Entity> iterator = entity.data.sample.data.iterator(); iterator.hasNext(); ) {
                        ProductSeries1Entity seriesEntity = iterator.next();
                        if (seriesEntity.sampleList == null || seriesEntity.sampleList.size() == 0) {
                            iterator.remove();
                        }
                    }
                    mData.addAll(entity.data.sample.data);
                }
            } else {
                mData.addAll(entity.data.sample.data);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // Load-more stays on only for a full page. Because the filter changed the list in
            // place, offline size counts kept series: with page_size 10, ten returned but four
            // kept, load-more turns off.
            mAdapter.getLoadMoreModule().setEnableLoadMore(entity.data.sample.data.size() >= mBo.page_size);
            if (mBo.page == 1) {
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            // The page advances only after a non-empty response, so an empty one can be asked for
            // again.
            mBo.page++;
        } else {
            // An empty or missing result ends load-more without advancing the page.
            if (mBo.page == 1) {
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }

        // The refresh spinner stops in both branches.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductToCartFailureEvent(AddProductToCartFailureEvent event) {
        // Only the product remembered from the last selection can be reverted, and only when its
        // id matches the failed one.
        if (currentProductEntity != null && currentProductEntity.id.equals(event.productId)) {
            currentProductEntity.selected = false;
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        // Going online reloads from page 1, and going offline leaves the list as it is.
        if (!event.isOffLine) {
            initData();
        }
    }

    @Override
    protected boolean isEventBus() {
        // Returning true registers this fragment to receive the two @Subscribe events.
        return true;
    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {

    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        if (currentSeriesEntity != null) {
            // The series flag is toggled and copied to each of its samples, so the rows show the
            // same state. The series branch wins when both fields are set, and only the clicked
            // position is redrawn.
            currentSeriesEntity.selected = !currentSeriesEntity.selected;
            if (currentSeriesEntity.sampleList != null) {
                for (ProductBriefInfoEntity entity1 : currentSeriesEntity.sampleList) {
                    entity1.selected = currentSeriesEntity.selected;
                }
            }
            mAdapter.notifyItemChanged(currentSeriesPosition);
        } else if (currentProductEntity != null) {
            // A product add toggles only that product and redraws every row.
            currentProductEntity.selected = !currentProductEntity.selected;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {

    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onError(int type, String error) {
        dismissLoadingDialog();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Load-more is marked failed only if a load was under way, so errors from cart calls leave
        // it alone. The toast appears only online, and the error is always passed on to the
        // activity.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        if (!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(error);
        }

        ((MyBaseActivity) getActivity()).onError(type, error);
    }
}
