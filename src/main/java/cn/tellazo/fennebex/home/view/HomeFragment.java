/*
 * Shows the home page's horizontal strip of product categories and, once those categories load,
 * requests every category's full product data so the image URLs can be collected. HomePagePresent
 * supplies the category list to onGetHomePageDataSuccess, which fills mData, refreshes the adapter
 * and calls downloadData. downloadData sends one group or series request per category through
 * ProductGroupListPresent and counts them in apiCount. Each success callback adds one to
 * apiCalledCount and gathers distinct http image and thumbnail URLs into allFileUrls. When the two
 * counts match, both are reset and addAllFileUrlsToDb runs. The presenter fields are only assigned
 * in setPresent, so the loading calls depend on each presenter having been handed back that way
 * first.
 */
package cn.tellazo.fennebex.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentHomeBinding;
import cn.tellazo.fennebex.home.contract.HomePageContract;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.HomePageProductTypeEntity;
import cn.tellazo.fennebex.home.mode.entity.HomePageResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.present.HomePagePresent;
import cn.tellazo.fennebex.home.present.ProductGroupListPresent;
import cn.tellazo.fennebex.home.view.adapter.HomePageProductTypeAdapter;
import cn.tellazo.fennebex.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HomePageContract.View, ProductGroupListContract.View {

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same list reference.
     */
    private List<HomePageProductTypeEntity> mData = new ArrayList<>();
    private HomePageProductTypeAdapter adapter;
    private HomePagePresent mPresent;
    private ProductGroupListPresent mProductGroupListPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Each presenter gets this fragment as its view and is tied to the fragment lifecycle;
        // setPresent is what stores them in the fields used below.
        getLifecycle().addObserver(new HomePagePresent(this));
        getLifecycle().addObserver(new ProductGroupListPresent(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new HomePageProductTypeAdapter(mData);
        // Click routing: a type "2" entry switches the host MainActivity to its display tab. Any
        // other entry opens a detail screen, putting the entry's type under "id", its id under
        // "zoneId" and its name under "title".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            HomePageProductTypeEntity item = (HomePageProductTypeEntity) adapter.getData().get(position);

            // The cast requires the fragment to be hosted by MainActivity.
            if (item.type.equals("2")) { //2代表跳转到样品展柜页面
                ((MainActivity) getActivity()).toDisplayTab();
            } else {
                Log.d("xxlfc", "开始启动详情1");
                Bundle bundle = new Bundle();
                bundle.putString("id", item.type);
                bundle.putString("zoneId", item.id);
                bundle.putSerializable("title", item.name);

                ((MyBaseActivity) getActivity()).toActivity(item.detailPageShowType == HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_GROUP ?
                        HomePageProductTypeDetailActivity.class :
                        HomePageProductTypeDetail4SeriesNewActivity.class, bundle, -1, false);

                Log.d("xxlfc", "开始启动详情2");
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // mPresent must already have been set through setPresent when this runs.
        mPresent.getHomePageData();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Each presenter is told apart by its runtime class, so both contracts can share one
        // setPresent.
        if (present instanceof HomePagePresent)
            this.mPresent = (HomePagePresent) present;
        else if (present instanceof ProductGroupListPresent) {
            this.mProductGroupListPresent = (ProductGroupListPresent) present;
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The error code is ignored; only the message is shown.
        ToastUtils.toastMessage(msg);
    }

    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {
        // Counted before the null checks, so an empty or malformed response still counts toward
        // completing the batch.
        apiCalledCount++;
        if (entity != null && entity.data != null) {
            if (entity.data.goods != null && entity.data.goods.data != null) {
                // Walks goods, then groups, then series, then products; each nested list is
                // skipped when it is null or empty.
                for (ProductGroupEntity productGroupEntity : entity.data.goods.data) {

                    if (productGroupEntity.seriesList != null && productGroupEntity.seriesList.size() > 0) {
                        for (ProductSeriesEntity productSeriesEntity : productGroupEntity.seriesList) {
                            if (productSeriesEntity.productList != null && productSeriesEntity.productList.size() > 0) {
                                for (ProductBriefInfoEntity productBriefInfoEntity : productSeriesEntity.productList) {
                                    if (!TextUtils.isEmpty(productBriefInfoEntity.image) && productBriefInfoEntity.image.toLowerCase().startsWith("http"))
                                        collectFileUrl(productBriefInfoEntity.image);

                                    if (!TextUtils.isEmpty(productBriefInfoEntity.thumbnail) && productBriefInfoEntity.thumbnail.toLowerCase().startsWith("http"))
                                        collectFileUrl(productBriefInfoEntity.thumbnail);
                                }
                            }
                        }
                    }
                }
            }

            // Sample data in a group response is a flat list of products with no series level.
            if (entity.data.sample != null && entity.data.sample.data != null) {
                for (ProductBriefInfoEntity productBriefInfoEntity : entity.data.sample.data) {
                    if (!TextUtils.isEmpty(productBriefInfoEntity.image) && productBriefInfoEntity.image.toLowerCase().startsWith("http"))
                        collectFileUrl(productBriefInfoEntity.image);

                    if (!TextUtils.isEmpty(productBriefInfoEntity.thumbnail) && productBriefInfoEntity.thumbnail.toLowerCase().startsWith("http"))
                        collectFileUrl(productBriefInfoEntity.thumbnail);
                }
            }
        }
        // Example: three categories requested makes apiCount 3, and the third callback brings
        // apiCalledCount to 3, which resets both counters and stores the URLs once.
        if (apiCalledCount == apiCount) {
            apiCount = 0;
            apiCalledCount = 0;

            addAllFileUrlsToDb();
        }
    }

    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {
        // Same counting as the group callback, so group and series responses complete one shared
        // batch.
        apiCalledCount++;
        if (entity != null && entity.data != null) {
            if (entity.data.goods != null && entity.data.goods.data != null && entity.data.goods.data.size() > 0) {
                for (ProductSeries1Entity productSeriesEntity : entity.data.goods.data) {

                    if (productSeriesEntity.productList != null) {
                        for (ProductBriefInfoEntity productBriefInfoEntity : productSeriesEntity.productList) {
                            if (!TextUtils.isEmpty(productBriefInfoEntity.image) && productBriefInfoEntity.image.toLowerCase().startsWith("http"))
                                collectFileUrl(productBriefInfoEntity.image);

                            if (!TextUtils.isEmpty(productBriefInfoEntity.thumbnail) && productBriefInfoEntity.thumbnail.toLowerCase().startsWith("http"))
                                collectFileUrl(productBriefInfoEntity.thumbnail);
                        }
                    }
                }
            }

            // Sample series keep their products in sampleList, not productList.
            if (entity.data.sample != null && entity.data.sample.data != null && entity.data.sample.data.size() > 0) {
                for (ProductSeries1Entity productSeriesEntity : entity.data.sample.data) {

                    if (productSeriesEntity.sampleList != null) {
                        for (ProductBriefInfoEntity productBriefInfoEntity : productSeriesEntity.sampleList) {
                            if (!TextUtils.isEmpty(productBriefInfoEntity.image) && productBriefInfoEntity.image.toLowerCase().startsWith("http"))
                                collectFileUrl(productBriefInfoEntity.image);

                            if (!TextUtils.isEmpty(productBriefInfoEntity.thumbnail) && productBriefInfoEntity.thumbnail.toLowerCase().startsWith("http"))
                                collectFileUrl(productBriefInfoEntity.thumbnail);
                        }
                    }
                }
            }
        }
        if (apiCalledCount == apiCount) {
            apiCount = 0;
            apiCalledCount = 0;

            addAllFileUrlsToDb();
        }
    }

    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity entity) {

    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity) {

    }

    @Override
    public void onGetHomePageDataSuccess(HomePageResponseEntity entity) {
        // An empty or missing navigation list leaves the current strip unchanged and starts no
        // downloads.
        if (entity == null || entity.data == null || entity.data.navigation == null || entity.data.navigation.size() <= 0)
            return;
        for (HomePageProductTypeEntity itemEntity : entity.data.navigation) {
            // Only type "1" is shown as groups; every other type, "2" included, is marked as
            // series.
            itemEntity.detailPageShowType = itemEntity.type.equals("1") ? HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_GROUP : HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_SERIES;

            // Only the first image of each category is downloaded.
            if (itemEntity.images != null && itemEntity.images.size() > 0)
                App.getInstance().downloadProductImage(itemEntity.images.get(0));
        }

        mData.clear();
        mData.addAll(entity.data.navigation);
        adapter.notifyDataSetChanged();

        // Runs after the list is displayed, so the strip does not wait on the bulk requests.
        downloadData(mData);
    }

    /**
     * Distinct URLs in the order they were first seen.
     */
    private ArrayList<String> allFileUrls = new ArrayList<>();

    /**
     * The duplicate check is a linear contains, so each add costs time in proportion to the list
     * size.
     */
    private void collectFileUrl(String url) {
        if (allFileUrls.contains(url))
            return;
        allFileUrls.add(url);
    }

    private void addAllFileUrlsToDb() {

    }

    /**
     * Number of requests sent in the current batch; apiCalledCount counts the callbacks received
     * for it.
     */
    private int apiCount = 0;
    private int apiCalledCount = 0;

    private void downloadData(List<HomePageProductTypeEntity> data) {
        // Starting from zero makes the count cover only the requests this call sends.
        apiCount = 0;
        for (HomePageProductTypeEntity entity : data) {
            String type = entity.type;
            // Empty types and display-tab entries (type "2") have no product list to fetch and are
            // not counted.
            if (TextUtils.isEmpty(type) || type.equals("2"))
                continue;

            if (entity.detailPageShowType == HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_GROUP) {
                GetProductGroupBO bo = new GetProductGroupBO();

                bo.page = 1;
                bo.type = type;
                bo.page_size = 1000;//需要把全部数据都下载
                // Type 2 samples, the same setting the series detail screen uses to list both
                // samples and stock.
                bo.sample_type = 2;

                // Counted before the request is sent, so a callback can never see a total that is
                // smaller than it should be.
                apiCount++;
                mProductGroupListPresent.getGroupData(bo);
            } else {

                // Entries with any other show type send no request and are not counted.
                if (entity.detailPageShowType == HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_SERIES) {
                    GetProductGroupBO bo = new GetProductGroupBO();
                    // Only type "3" categories are filtered by zone, using the entry's id.
                    if (!TextUtils.isEmpty(type) && type.equals("3")) {
                        bo.zone_id = entity.id;
                    }

                    // No page_size is set here, so the request's default page size applies.
                    bo.page = 1;
                    bo.type = type;
                    bo.sample_type = 2;

                    apiCount++;
                    mProductGroupListPresent.getSeriesGroupData(bo);
                }
            }
        }
    }

    @Override
    protected boolean isEventBus() {
        // Turns on event-bus registration so the @Subscribe handler below receives events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event) {
        // Reloads the categories when the offline status changes, which in turn runs downloadData
        // again.
        mPresent.getHomePageData();
    }
}
