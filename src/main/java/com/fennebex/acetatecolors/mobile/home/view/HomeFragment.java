/*
 * Drives the home screen: a ViewPager2 of navigation categories with a row of indicator dots and
 * left/right arrows, plus a search button. Loading starts in initData, which asks HomePagePresent
 * for the home data. onGetHomePageDataSuccess fills the pager and dots, then downloadData sends
 * one group or series request per category through ProductGroupListPresent. Each reply adds its
 * http image and thumbnail URLs to a de-duplicated list, and apiCount and calledApiCount track the
 * replies so that addAllFileUrlsToDb runs once the last one arrives. An offline-status event
 * reloads the home data, which restarts this whole chain.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.event.AppOffLineStatusChangedEvent;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentHomePortraitBinding;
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

import com.fennebex.acetatecolors.mobile.home.view.adapter.HomePageDotAdapter;
import com.fennebex.acetatecolors.mobile.home.view.adapter.HomePageProductTypeAdapter;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two contracts, so both presenters call back into this one fragment and
 * share its fields.
 */
public class HomeFragment  extends BaseFragment<FragmentHomePortraitBinding> implements HomePageContract.View, ProductGroupListContract.View {

    /**
     * Assigned only in setPresent, so initData and the event handler depend on that having
     * happened before they run.
     */
    private HomePagePresent mPresent;
    /**
     * Also assigned only in setPresent, and downloadData uses it for every request.
     */
    private ProductGroupListPresent mProductGroupListPresent;
    /**
     * The list given to the pager adapter, refilled in place and followed by notifyDataSetChanged
     * so the pager shows the new categories.
     */
    private List<HomePageProductTypeEntity> mData = new ArrayList<>();
    private HomePageProductTypeAdapter adapter;
    /**
     * Holds one flag per category, in the same order as mData, and only the flag for the current
     * page is true.
     */
    private List<Boolean> dotList = new ArrayList<>();
    private HomePageDotAdapter dotAdapter;
    //记录所有的文件url
    private ArrayList<String> allFileUrls = new ArrayList<>();
    /**
     * Counts the requests downloadData has sent in the current round.
     */
    private int apiCount = 0;
    /**
     * Counts the replies received. When it equals apiCount, the round is finished.
     */
    private int calledApiCount = 0;
    /**
     * Kept in a field so that onDestroy can unregister the same instance that was registered.
     */
    private OnPageChangeCallback onPageChangeCallback = new OnPageChangeCallback();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_portrait;
    }

    @Override
    protected void initView() {
        // The presenters are attached as lifecycle observers, and their references reach this
        // fragment only through setPresent.
        getLifecycle().addObserver(new HomePagePresent(this));
        getLifecycle().addObserver(new ProductGroupListPresent(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.dotListView.setLayoutManager(linearLayoutManager);
        adapter = new HomePageProductTypeAdapter(mData);
        // Type "2" opens the display tab. Any other type opens a detail screen with the type as
        // "id", the entity id as "zoneId" and the name as "title".
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            HomePageProductTypeEntity entity = (HomePageProductTypeEntity) adapter.getData().get(position);
            if(entity.type.equals("2")) {
                //跳转到分享视图
                ((MainActivity)getActivity()).toDisplayTab();
            } else{
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.type);
                bundle.putString("zoneId", entity.id);
                bundle.putSerializable("title", entity.name);
                // 判断页面显示类型
                if (entity.detailPageShowType == HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_GROUP){//二级页面
                    ((MyBasePortraitActivity) getActivity()).toActivity(HomePageProductTypeDetailActivity.class, bundle, -1, false);
                }else { // 三级页面
                    ((MyBasePortraitActivity) getActivity()).toActivity(HomePageProductTypeDetail4SeriesNewActivity.class, bundle, -1, false);
                }
            }
        });
        dotAdapter = new HomePageDotAdapter(dotList);
        binding.dotListView.setAdapter(dotAdapter);
        binding.searchBtn.setOnClickListener(view -> ((MyBasePortraitActivity) getActivity()).toActivity(SearchActivity.class, -1, false));
        binding.viewPager.setAdapter(adapter);
        // Replaces the instance created by the field initializer, and this newer instance is the
        // one onDestroy unregisters.
        onPageChangeCallback = new OnPageChangeCallback();
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        binding.leftArrow.setOnClickListener(view -> {
            int item = binding.viewPager.getCurrentItem();
            // Stops at the first page, so the left arrow does nothing on page 0.
            if (item > 0){
                binding.viewPager.setCurrentItem(item - 1);
            }
        });
        binding.rightArrow.setOnClickListener(view -> {
            int item = binding.viewPager.getCurrentItem();
            // With 4 categories the last index is 3, so a click on page 3 does nothing. With an
            // empty list the bound is -1, so the pager never advances.
            if (item < mData.size() - 1){
                binding.viewPager.setCurrentItem(item + 1);
            }
        });
    }


    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        mPresent.getHomePageData();
    }

    @Override
    public void setPresent(BasePresent present) {
        // Both presenters arrive through this one method, and the runtime type decides which field
        // receives each one.
        if (present instanceof  HomePagePresent){
            mPresent = (HomePagePresent) present;
        }else if (present instanceof ProductGroupListPresent) {
            mProductGroupListPresent = (ProductGroupListPresent) present;
        }
    }

    @Override
    public void onError(int type, String msg){
        // Both presenters report failures here, and the only effect is a toast. The reply counters
        // are not advanced.
        ToastUtils.toastMessage(msg);
    }

    class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Marks only the dot at the current position. For example, 4 categories at position 2
            // give [false, false, true, false].
            for (int i = 0; i < dotList.size(); i++){
                dotList.set(i, i == position);
            }
            dotAdapter.notifyDataSetChanged();
            // The first page hides the left arrow and the last page hides the right one. A middle
            // page, for example position 2 of 4, shows both.
            if (position == 0){
                binding.leftArrow.setVisibility(View.GONE);
                binding.rightArrow.setVisibility(View.VISIBLE);
            }else if (position == dotList.size() - 1){
                binding.leftArrow.setVisibility(View.VISIBLE);
                binding.rightArrow.setVisibility(View.GONE);
            }else {
                binding.leftArrow.setVisibility(View.VISIBLE);
                binding.rightArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取色彩数据成功
     * @param responseEntity
     */
    @Override
    public void onGetColorsDataSuccess(ColorsDataResponseEntity responseEntity){
    }

    /**
     * 获取首页所有分类成功
     * @param responseEntity
     */
    @Override
    public void onGetHomePageDataSuccess(HomePageResponseEntity responseEntity){
        // A null or empty navigation list leaves the current pager, dots and downloads unchanged.
        if (responseEntity == null || responseEntity.data == null || responseEntity.data.navigation == null || responseEntity.data.navigation.size() <= 0){
        }else {
            for (HomePageProductTypeEntity item:
                 responseEntity.data.navigation) {
                // Type "1" becomes the group show type. Any other value, such as "3", becomes the
                // series show type, and this choice later selects both the detail screen and the
                // request kind.
                item.detailPageShowType = item.type.equals("1") ? HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_GROUP : HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_SERIES;
                // Only the first image of each category is passed to the download.
                if (item.images != null && item.images.size() > 0)
                    App.getInstance().downloadProductImage(item.images.get(0));// 下载所有分类的缩略图
            }
            mData.clear();
            mData.addAll(responseEntity.data.navigation);
            dotList.clear();
            // One dot per category with only the first one on. For example, 3 categories give
            // [true, false, false].
            for (int i = 0; i < mData.size(); i++){
                dotList.add(i == 0);
            }
            dotAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            //获取所有分类下所有产品信息
            downloadData(mData);
        }
    }

    @Override
    public void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity entity){

    }

    /**
     * Keeps each URL once, in the order it was first seen, so a thumbnail shared by two series is
     * stored only once. The contains check is a linear scan.
     */
    private void collectFileUrl(String url) {
        if (allFileUrls.contains(url)) return;
        allFileUrls.add(url);
    }

    private void addAllFileUrlsToDb() {

    }

    /**
     * 获取所有产品和系列的详情
     *
     * @param navigationDatas 首页导航分类
     */
    private void downloadData(List<HomePageProductTypeEntity> navigationDatas) {
        // Only apiCount starts from zero here. calledApiCount goes back to zero only when it
        // reaches apiCount.
        apiCount = 0;
        GetProductGroupBO bo;
        for (HomePageProductTypeEntity item : navigationDatas) {
            String type = item.type;
            //"2"表示是分享色彩
            if (TextUtils.isEmpty(type) || type.equals("2")) {
                continue;
            }
            if (item.detailPageShowType == HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_GROUP) {
                bo = new GetProductGroupBO();
                bo.page = 1;
                bo.type = type;
                // Group requests ask for page 1 with up to 1000 items and sample_type 2. Series
                // requests below set no page_size.
                bo.page_size = 1000;
                bo.sample_type = 2;
                apiCount++;
                mProductGroupListPresent.getGroupData(bo);
            } else if (item.detailPageShowType == HomePageProductTypeEntity.DETAIL_PAGE_SHOW_TYPE_SERIES) {
                bo = new GetProductGroupBO();
                // Only type "3" sends the category id as zone_id.
                if (!TextUtils.isEmpty(type) && type.equals("3")) {
                    bo.zone_id = item.id;
                }
                bo.page = 1;
                bo.type = type;
                bo.sample_type = 2;
                // The counter is raised before the call, so a reply that comes back at once still
                // sees the full count.
                apiCount++;
                mProductGroupListPresent.getSeriesGroupData(bo);
            }
        }
    }

    /**
     * 获取系列产品成功回调
     */
    @Override
    public void onGetSeriesDataSuccess(ProductSeriesResponseEntity entity) {
        calledApiCount++;
        if (entity != null && entity.data != null) {
            // Series replies hold products in each goods entry's productList and samples in each
            // sample entry's sampleList.
            if (entity.data.goods != null &&
                    entity.data.goods.data != null && entity.data.goods.data.size() > 0) {
                for (ProductSeries1Entity productSeriesEntity :
                        entity.data.goods.data) {
                    if (productSeriesEntity.productList == null) continue;
                    for (ProductBriefInfoEntity briefEntity :
                            productSeriesEntity.productList) {
                        // The prefix check ignores case, so values starting with "HTTP" or "https"
                        // pass, while empty or relative paths are skipped.
                        if (!TextUtils.isEmpty(briefEntity.image) && briefEntity.image.toLowerCase().startsWith("http")) {
                            collectFileUrl(briefEntity.image);
                        }
                        if (!TextUtils.isEmpty(briefEntity.thumbnail) && briefEntity.thumbnail.toLowerCase().startsWith("http")) {
                            collectFileUrl(briefEntity.thumbnail);
                        }
                    }
                }
            }
            if (entity.data.sample != null &&
                    entity.data.sample.data != null && entity.data.sample.data.size() > 0) {
                for (ProductSeries1Entity productSeriesEntity :
                        entity.data.sample.data) {
                    if (productSeriesEntity.sampleList == null) continue;
                    for (ProductBriefInfoEntity briefEntity :
                            productSeriesEntity.sampleList) {
                        if (!TextUtils.isEmpty(briefEntity.image) && briefEntity.image.toLowerCase().startsWith("http")) {
                            collectFileUrl(briefEntity.image);
                        }
                        if (!TextUtils.isEmpty(briefEntity.thumbnail) && briefEntity.thumbnail.toLowerCase().startsWith("http")) {
                            collectFileUrl(briefEntity.thumbnail);
                        }
                    }
                }
            }
        }
        // For example, if downloadData sent 3 requests, the third reply makes calledApiCount 3,
        // both counters are reset, and the collected URLs are passed on once.
        if (calledApiCount == apiCount) {
            calledApiCount = 0;
            apiCount = 0;
            addAllFileUrlsToDb();
        }
    }

    /**
     * 获取分类产品成功回调
     */
    @Override
    public void onGetGroupDataSuccess(ProductGroupResponseEntity entity) {
        calledApiCount++;
        if (entity != null && entity.data != null) {
            // Group replies nest deeper than series replies: goods entries contain seriesList, and
            // each series contains productList.
            if (entity.data.goods != null
                    && entity.data.goods.data != null) {
                for (ProductGroupEntity item :
                        entity.data.goods.data) {
                    if (item.seriesList == null || item.seriesList.size() <= 0) {
                        continue;
                    }
                    for (ProductSeriesEntity productSeriesEntity :
                            item.seriesList) {
                        if (productSeriesEntity.productList == null || productSeriesEntity.productList.size() <= 0) {
                            continue;
                        }
                        for (ProductBriefInfoEntity briefEntity :
                                productSeriesEntity.productList) {
                            if (!TextUtils.isEmpty(briefEntity.image) && briefEntity.image.toLowerCase().startsWith("http")) {
                                collectFileUrl(briefEntity.image);
                            }
                            if (!TextUtils.isEmpty(briefEntity.thumbnail) && briefEntity.thumbnail.toLowerCase().startsWith("http")) {
                                collectFileUrl(briefEntity.thumbnail);
                            }
                        }
                    }
                }
            }

            // In group replies, sample.data already holds product entries directly, with no series
            // level in between.
            if (entity.data.sample != null && entity.data.sample.data != null) {
                for (ProductBriefInfoEntity briefEntity :
                        entity.data.sample.data) {
                    if (!TextUtils.isEmpty(briefEntity.image) && briefEntity.image.toLowerCase().startsWith("http")) {
                        collectFileUrl(briefEntity.image);
                    }
                    if (!TextUtils.isEmpty(briefEntity.thumbnail) && briefEntity.thumbnail.toLowerCase().startsWith("http")) {
                        collectFileUrl(briefEntity.thumbnail);
                    }
                }
            }
        }

        // This check matches the one in onGetSeriesDataSuccess, so the last reply of a round
        // finishes it, whichever kind that reply is.
        if (calledApiCount == apiCount) {
            calledApiCount = 0;
            apiCount = 0;
            addAllFileUrlsToDb();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppOffLineStatusChangedEvent(AppOffLineStatusChangedEvent event){
        // Fetches the home data again on the main thread, which rebuilds the pager and starts a
        // new download round.
        mPresent.getHomePageData();
    }

    @Override
    public void onDestroy() {
        // Unregistering first removes the callback that writes to dotList and the arrows before
        // the fragment is torn down.
        if (binding.viewPager != null){
            binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        super.onDestroy();
    }
}
