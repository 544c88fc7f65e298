/*
 * Shows a paged list of application groups. It merges server results, fetched through
 * MyApplicationPresent, with unsubmitted drafts kept in the local OffLineUnApplicationDataSaver
 * store, and lets the user delete, cancel, edit or submit those drafts. The tab index in
 * currentType picks the source: 0 is the server list plus local drafts, merged and sorted on the
 * first page; 1 is the server list only; 2 is local drafts only, with no paging. The shared fields
 * page, time1/time2, strKey and currentType describe the next request. Every refresh trigger
 * resets page to 1 and goes through initData and loadData, and results come back in
 * onGetListSuccess or onError.
 */
package cn.tellazo.fennebex.mine.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.entity.KeywordWithPageBO;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.ApplicationKeywordsChangeEvent;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyApplicationBinding;
import cn.tellazo.fennebex.mine.contract.MyApplicationContract;
import cn.tellazo.fennebex.mine.contract.OrderContract;
import cn.tellazo.fennebex.mine.mode.entity.CustomerDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationListResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartConfirmBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.mine.mode.entity.OrderDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.UploadOrder4SKU;
import cn.tellazo.fennebex.mine.present.MyApplicationPresent;
import cn.tellazo.fennebex.mine.present.OrderPresent;
import cn.tellazo.fennebex.mine.view.adapter.MyApplicationGroupAdapter;
import cn.tellazo.fennebex.utils.OrderFilterDialogUtils;
import cn.tellazo.fennebex.utils.RsLog;

import com.angcyo.tablayout.DslTabLayoutConfig;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: MyApplicationContract for the list and OrderContract for
 * submitting a stored draft.
 */
public class MyApplicationFragment extends BaseFragment<FragmentMyApplicationBinding> implements MyApplicationContract.View,OrderContract.View {
    /**
     * The same list instance is handed to the adapter, so clearing or adding here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<MyApplicationGroupEntity> mData = new ArrayList<>();
    private MyApplicationGroupAdapter adapter;
    /**
     * Next page to request. It is reset to 1 by every refresh path and incremented only after a
     * successful online response.
     */
    private int page = 1;
    private final int page_size = 20;
    private MyApplicationPresent mPresent;
    private boolean isInit = false;
    private KeywordWithPageBO mBo;
    /**
     * Selected tab index (0, 1 or 2), read by loadData and onGetListSuccess to choose the data
     * source and whether to merge local drafts.
     */
    private int currentType = 0;
    private OrderPresent mPresentOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_application;
    }

    @Override
    protected void initView() {
        // Each presenter is created with this view. setPresent stores whichever one is passed, and
        // loadData and the submit action call mPresent and mPresentOrder, so both must have been
        // delivered before those run.
        getLifecycle().addObserver(new MyApplicationPresent(this));
        getLifecycle().addObserver(new OrderPresent(this));

        // Pull-to-refresh restarts from the first page so the result replaces the list instead of
        // appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            initData();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyApplicationGroupAdapter(mData);

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not reset page, so it requests the page after the last one loaded; page
        // was already advanced in onGetListSuccess.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            initData();
        });
        // Only these four buttons inside a row reach the child-click listener below; a tap
        // elsewhere in the row goes to the item-click listener.
        adapter.addChildClickViewIds(R.id.tv_del_itemol,
                R.id.tv_cancle_itemol,
                R.id.tv_edit_itemol,
                R.id.tv_submit_itemol);
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            MyApplicationGroupEntity entity = (MyApplicationGroupEntity) adapter.getData().get(i);
            if (view.getId() == R.id.tv_del_itemol) {
                CommonDialogUtils.showDialog(getContext(), getString(R.string.kind_tip), getString(R.string.deleteCartConfirmTip),
                        getString(R.string.cancel), getString(R.string.confirm), null, v -> {
                            showLoadingDialog();
                            // Local groups get their id from the numeric draft id turned into a
                            // string in getDataByLocalDB, so str2Int turns it back for the delete.
                            // Only the row is removed afterwards; the list is not reloaded.
                            OffLineUnApplicationDataSaver.deleteByID(JMUtils.str2Int(((MyApplicationGroupEntity) adapter.getData().get(i)).id));
                            adapter.removeAt(i);
                            dismissLoadingDialog();
                        }, v -> {
                        });
            } else if (view.getId() == R.id.tv_cancle_itemol) {
                CommonDialogUtils.showDialog(getContext(), getString(R.string.kind_tip), getString(R.string.cancelCartConfirmTip),
                        getString(R.string.cancel), getString(R.string.confirm), null, v -> {
                            showLoadingDialog();
                            OfflineUnApplicationData byId = OffLineUnApplicationDataSaver.getById(((MyApplicationGroupEntity) adapter.getData().get(i)).id);
                            if(byId != null){
                                // Marks the draft with extra "4". getDataByLocalDB parses extra
                                // into order_state, so after the reload below the draft shows
                                // state 4 instead of 0.
                                byId.extra="4";
                                OffLineUnApplicationDataSaver.update(byId);
                            }
                            page = 1;
                            loadData();
                            dismissLoadingDialog();
                        }, v -> {
                        });
            } else if (view.getId() == R.id.tv_edit_itemol) {
                ArrayList<MyCartEntity> cart4Goods = new ArrayList<>();
                ArrayList<MyCartSampleEntity> cart4Sample = new ArrayList<>();
                // Splits the group's flattened items into two carts: items with is_sample "1"
                // become sample entries, and every other item becomes a goods entry.
                for (MyApplicationEntity applicationEntity : entity.list) {
                    if (applicationEntity.is_sample.equals("1")) {
                        MyCartSampleEntity sampleEntity = new MyCartSampleEntity();
                        sampleEntity.id = applicationEntity.id;
                        sampleEntity.sample_series_id = applicationEntity.sample_series_id;
                        sampleEntity.group_type = applicationEntity.group_type;
                        sampleEntity.series_name = applicationEntity.series_name;
                        sampleEntity.image = applicationEntity.thumbnail;
                        sampleEntity.thumbnail = applicationEntity.thumbnail;
                        sampleEntity.weight = applicationEntity.weight;
                        sampleEntity.sample_series_name = applicationEntity.sampleSeriesName;
                        sampleEntity.size = applicationEntity.sample_size;
                        sampleEntity.weight = applicationEntity.sample_weight;
                        sampleEntity.isSample = applicationEntity.is_sample.equals("1");
                        // num is stored as text. Integer.parseInt throws NumberFormatException for
                        // a value that is not a whole number, such as an empty string.
                        sampleEntity.num = Integer.parseInt(applicationEntity.num);
                        cart4Sample.add(sampleEntity);
                    } else {
                        MyCartEntity cartEntity = new MyCartEntity();
                        cartEntity.group_type = applicationEntity.group_type;
                        cartEntity.id = applicationEntity.id;
                        // For group_type "1" the item's own id is used as goods_id, and for "2"
                        // series_id is copied. For any other value neither field is set here,
                        // although series_id is assigned again a few lines below.
                        if (applicationEntity.group_type.equals("1")) {
                            cartEntity.goods_id = applicationEntity.id;
                        } else if (applicationEntity.group_type.equals("2")) {
                            cartEntity.series_id = applicationEntity.series_id;
                        }
                        cartEntity.series_name = applicationEntity.series_name;
                        // The cart image falls back to the thumbnail when there is no composite
                        // image. For example, composite_img "" gives image = thumbnail.
                        if (applicationEntity.composite_img == null || applicationEntity.composite_img.isEmpty()) {
                            cartEntity.image = applicationEntity.thumbnail;
                        } else {
                            cartEntity.image = applicationEntity.composite_img;
                        }
                        cartEntity.series_id = applicationEntity.series_id;
                        cartEntity.goods_sku_id = applicationEntity.goods_sku_id;
                        cartEntity.composite_img = applicationEntity.composite_img;
                        cartEntity.thumbnail = applicationEntity.thumbnail;
                        cartEntity.product_numbers = applicationEntity.product_numbers;
                        cartEntity.thickness = applicationEntity.thickness;
                        cartEntity.weight = applicationEntity.weight;
                        cartEntity.project_name = applicationEntity.sampleSeriesName;
                        cartEntity.sample_type = applicationEntity.sample_type;
                        cartEntity.ring_material_type = applicationEntity.ring_material_type;
                        cartEntity.isSample = applicationEntity.is_sample.equals("1");
                        cartEntity.num = Integer.parseInt(applicationEntity.num);
                        cart4Goods.add(cartEntity);
                    }

                }
                // Both carts and the group's id go to the confirm screen under fixed keys, so
                // renaming a key requires changing the reader as well.
                Bundle bundle = new Bundle();
                bundle.putSerializable("cart4Goods", cart4Goods);
                bundle.putSerializable("cart4Sample", cart4Sample);
                bundle.putSerializable("strUnApplyID", ((MyApplicationGroupEntity) adapter.getData().get(i)).id);
                ((MyBaseActivity) getActivity()).toActivity(MyCartConfirmActivity.class, bundle, -1, true);
            } else if (view.getId() == R.id.tv_submit_itemol) {
                CommonDialogUtils.showDialog(getContext(), getString(R.string.emptyTips), getString(R.string.submitCartConfirmTip),
                        getString(R.string.cancel), getString(R.string.submit), null,
                        v -> {
                            showLoadingDialog();
                            // Rebuilds the submit request from the stored draft. localID is
                            // carried along so onConfirmSuccess2 can delete that draft once the
                            // submit succeeds, and the loading dialog shown here is closed there
                            // or in onError.
                            OfflineUnApplicationData byId = OffLineUnApplicationDataSaver.getById(((MyApplicationGroupEntity) adapter.getData().get(i)).id);
                            MyCartConfirmBO bo = new MyCartConfirmBO();
                            bo.localID = byId.id;
                            bo.cartids = byId.cartids;
                            bo.remark = byId.remark;
                            bo.customer_id = byId.customer_id;
                            bo.image_remark = byId.image_remark;
                            bo.order_images = byId.order_images;
                            bo.brand = byId.brand;
                            bo.supiiee = byId.supiiee;
                            bo.reception_business = byId.reception_business;
                            bo.is_send_remark = byId.is_send_remark;
                            bo.is_send_images = byId.is_send_images;
                            bo.address_id = byId.address_id;
                            // goodsDataJson holds a JSON array of UploadOrder4SKU. The TypeToken
                            // gives Gson the generic list type it needs to build typed elements.
                            bo.goodsData = new Gson().fromJson(byId.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
                            }.getType());

                            mPresentOrder.cartConfirm2(bo);
                        },
                        v -> {
                        });

            }
        });
        // A tap on the row body opens the detail screen with the group's order_sn as "id" and the
        // whole entity as "objData".
        adapter.setOnItemClickListener((adapter, view, i) -> {
            MyApplicationGroupEntity entity = mData.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id", entity.order_sn);
            bundle.putSerializable("objData", entity);
            ((MyBaseActivity) getActivity()).toActivity(OrderDetailActivity.class, bundle, -1, true);
        });
        binding.recyclerView.setAdapter(adapter);

        binding.inputSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the search box contains text.
                binding.clearBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.clearBtn.setOnClickListener(v -> {
            // After emptying the box, clicking search reloads from page 1 with an empty keyword,
            // because loadData reads the keyword from the box.
            binding.inputSearch.setText("");
            binding.searchBtn.performClick();
        });

        // Any editor action on the search box runs a page-1 search and hides the keyboard.
        // Returning true consumes the action.
        binding.inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            initData();
            ((MyBaseActivity) getActivity()).hideSoftKeyboard();
            return true;
        });
        binding.searchBtn.setOnClickListener(v -> {
            page = 1;
            initData();
        });
        // The filter dialog is reset once while the view is built, before the filter button is
        // wired to it.
        OrderFilterDialogUtils.resetDialog();
        binding.tvFilter.setOnClickListener(v -> {
            OrderFilterDialogUtils.showDialog(getActivity(), new OrderFilterDialogUtils.IOnGenderSelectedListener() {
                @Override
                public void onSelected(long time11, long time22) {
                    RsLog.d("Selected time range: " + time1 + " to " + time2);
                    // The chosen bounds are kept in time1/time2. loadData multiplies them by 1000
                    // before formatting, so they are treated as seconds, and 0 means no bound.
                    time1 = time11;
                    time2 = time22;
                    page = 1;
                    initData();
                }


            });
        });

        // The first callback only returns null. The second records the newly selected tab and
        // reloads from page 1 for that source.
        binding.tablayout.observeIndexChange(new Function1<DslTabLayoutConfig, Unit>() {
            @Override
            public Unit invoke(DslTabLayoutConfig config) {
                return null;
            }
        }, new Function4<Integer, Integer, Boolean, Boolean,
                Unit>() {
            /**
             * @param selectedIndex 选中的新索引
             * @param reselect      是否是重新选中
             * @param fromClick     是否来自于点击事件
             */
            @Override
            public Unit invoke(Integer oldIndex,
                               Integer selectedIndex,
                               Boolean reselect,
                               Boolean fromClick) {
                currentType = selectedIndex;
                page = 1;
                initData();
                return null;
            }
        });
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // isInit becomes true only after the first load, so reloadData does nothing before
        // initData has run once.
        loadData();
        isInit = true;
    }

    /**
     * Set from onHiddenChanged. While the fragment is hidden, loadData skips the first-page
     * loading dialog.
     */
    private boolean isHide = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        RsLog.d("xxlfc", "MyApplicationFragment----hidden:" + hidden);
        this.isHide = hidden;
    }

    private void loadData() {
        try {
            RsLog.d("xxlfc", "MyApplicationFragment----hidden:" + isHide);
            // Exceptions from showing the dialog are printed and swallowed so the request below is
            // still built and sent.
            if (page == 1 && !this.isHide) showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBo = new KeywordWithPageBO();
        mBo.page = page;
        mBo.page_size = page_size;
        // A zero bound becomes an empty string. Otherwise seconds are turned into milliseconds for
        // formatting; for example, 86400 becomes 86,400,000 ms.
        mBo.start_time = time1 == 0 ? "" : TimeUtils.millis2String(time1 * 1000, TimeUtils.DEFAULT_FORMAT_KANKAN_10);
        mBo.end_time = time2 == 0 ? "" : TimeUtils.millis2String(time2 * 1000, TimeUtils.DEFAULT_FORMAT_KANKAN_10);
        // The trimmed keyword is stored in strKey as well, so getDataByLocalDB filters local
        // drafts by the same text that is sent to the server.
        mBo.keyword = strKey = binding.inputSearch.getText().toString().trim();

        if (currentType == 1) {
            mPresent.getList(mBo, currentType);
        } else if (currentType == 2) {
            // Tab 2 reads only local drafts, synchronously and all at once. Load-more is disabled
            // and completed because there is no further page to fetch.
            dismissLoadingDialog();
            List<MyApplicationGroupEntity> localList = getDataByLocalDB();
            adapter.setList(localList);
            binding.swipeRefreshLayout.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.notifyDataSetChanged();
        } else {
            // Tab 0 asks the server. In offline mode load-more is completed immediately so the
            // footer does not keep waiting.
            mPresent.getList(mBo, currentType);
            if (App.IS_OFFLINE_MODE) {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }

    @Override
    public void reloadData() {
        // Ignores reload requests that arrive before the first initData.
        if (!isInit) {
            return;
        }
        page = 1;
        initData();
    }

    @Override
    public void setPresent(BasePresent presenter) {
        // Called once per presenter. The instanceof checks route each one to its own field, and
        // any other presenter type is ignored.
        if (presenter instanceof MyApplicationPresent) {
            mPresent = (MyApplicationPresent) presenter;
        } else if (presenter instanceof OrderPresent) {
            mPresentOrder = (OrderPresent) presenter;
        }
    }

    @Override
    public void onError(int flag, String msg) {
        // Clears the dialog and the refresh spinner on failure. The toast is shown only when the
        // app is not in offline mode.
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE) ToastUtils.shortToast(getContext(), msg);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity objData) {

    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity objData) {

    }

    @Override
    public void onConfirmSuccess(BaseResponseEntity objData) {

    }

    @Override
    public void onConfirmSuccess2(MyCartConfirmBO objData) {
        // After a successful submit the local draft is deleted by its id, with failures only
        // printed, and the list reloads from page 1 so the draft disappears.
        dismissLoadingDialog();
        ToastUtils.toastMessage(getString(R.string.submit_alert_tips));
        try {
            OffLineUnApplicationDataSaver.deleteByID(objData.localID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        page = 1;
        loadData();
    }

    @Override
    public void onGetListSuccess(MyApplicationListResponseEntity objData) {
        dismissLoadingDialog();
        // Any missing level of the response counts as no data: only load-more is completed and the
        // current rows stay.
        if (objData != null && objData.data != null && objData.data.data != null) {
            // The first page replaces the list and sets the empty-state layout, which is shown
            // when nothing ends up in the list.
            if (page == 1) {
                mData.clear();
                adapter.setEmptyView(R.layout.sublayout_empty_view);
            }

            List<MyApplicationGroupEntity> response = objData.data.data;
            for (MyApplicationGroupEntity groupEntity : response) {
                //整合列表
                groupEntity.list = new ArrayList<>();
                if (groupEntity.goodsList != null) {
                    groupEntity.list.addAll(groupEntity.goodsList);
                }
                if (groupEntity.sampleList != null) {
                    groupEntity.list.addAll(groupEntity.sampleList);
                }
            }
            mData.addAll(response);

            // Only on the first page of tab 0, local drafts are put in front and the whole list is
            // sorted by update_time, newest first; for example 100, 300, 200 becomes 300, 200,
            // 100. Later pages are appended unsorted.
            if (currentType == 0 && page == 1) {
                //如果是全部
                List<MyApplicationGroupEntity> localList = getDataByLocalDB();
                mData.addAll(0, localList);
                //排序
                Collections.sort(mData, (entity1, entity2) -> {
                    long time1 = entity1.update_time;
                    long time2 = entity2.update_time;
                    return Long.compare(time2, time1); // 降序排列
                });
            }
            if (App.IS_OFFLINE_MODE) {
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // Load-more stays on only when a full page came back: 20 items keep it on, while 7
                // turn it off. In offline mode page is never advanced.
                adapter.getLoadMoreModule().setEnableLoadMore(response.size() >= page_size);
                adapter.getLoadMoreModule().loadMoreComplete();
                page++;
            }

            adapter.notifyDataSetChanged();


        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Filter bounds, 0 for no bound. loadData formats them as seconds, and getDataByLocalDB
     * compares them directly with a draft's update_time.
     */
    private long time1 = 0;
    private long time2 = 0;
    /**
     * Last keyword, set by loadData and the keyword-change event, and used to query local drafts.
     */
    private String strKey = "";

    /**
     * Turns each local draft that matches strKey into a list group. Bounds are inclusive; for
     * example, with time1=100 and time2=200, update_time 150 or 200 is kept, while 99 or 201 is
     * skipped.
     */
    private List<MyApplicationGroupEntity> getDataByLocalDB() {
        List<OfflineUnApplicationData> localData = OffLineUnApplicationDataSaver.getAllByKeys(strKey);
        List<MyApplicationGroupEntity> response = new ArrayList<>();

        for (OfflineUnApplicationData l : localData) {
            MyApplicationGroupEntity un_et = new MyApplicationGroupEntity();
            // update_time is stored as text. Long.parseLong throws NumberFormatException if it is
            // not a whole number.
            un_et.update_time = Long.parseLong(l.update_time);
            if (time1 > 0 && un_et.update_time < time1) {
                continue;
            }
            if (time2 > 0 && un_et.update_time > time2) {
                continue;
            }
            // The numeric draft id becomes the group id, which the delete, cancel and submit
            // actions turn back into a lookup key.
            un_et.id = l.id + "";
            un_et.customer_id = l.customer_id;
            un_et.ads_id = l.address_id;
            un_et.upState = 0;
            // extra holds the draft's state as text. Null or empty gives 0, and "4" is written by
            // the cancel action.
            if (l.extra != null && !l.extra.isEmpty()) {
                un_et.order_state = Integer.parseInt(l.extra);
            }else{
                un_et.order_state = 0;
            }

            // Customer data supplies name, company and a localized country first. Non-empty
            // address fields then replace name and country and set country_id, so the address wins
            // where both are present.
            OfflineCustomerBriefData customerBriefData = OffLineCustomerBriefDataSaver.getById(l.customer_id);
            if (customerBriefData != null) {
                un_et.customer_name = customerBriefData.name;
                un_et.customer_company_name = customerBriefData.company;
                MultiNameEntity nameEntity = new MultiNameEntity();
                nameEntity.zh_cn = customerBriefData.zh_cn;
                nameEntity.en_us = customerBriefData.en_us;
                un_et.country = MultiNameEntity.getLocalName(nameEntity);
            }
            OfflineAdsData adsData = OffLineAdsDataSaver.getById(l.address_id);
            if (adsData != null) {
                if (!JMUtils.judgeIsEmpty(adsData.name)) {
                    un_et.customer_name = adsData.name;
                }
                if (!JMUtils.judgeIsEmpty(adsData.country))
                    un_et.country = adsData.country;
                if (!JMUtils.judgeIsEmpty(adsData.country_id))
                    un_et.country_id = adsData.country_id;
            }


            List<MyApplicationEntity> response_map = new ArrayList<>();


            // Each stored SKU becomes one list item. A null or empty JSON array leaves the group
            // with an empty item list.
            List<UploadOrder4SKU> fromJson = new Gson().fromJson(l.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
            }.getType());
            if (fromJson != null && fromJson.size() > 0) {
                for (UploadOrder4SKU sku : fromJson) {
                    MyApplicationEntity map = new MyApplicationEntity();
                    map.series_name = sku.goodName;
                    // group_type decides which id is kept and where product_numbers comes from:
                    // "1" uses goods_id and the localized goodName, "2" uses series_id and
                    // parentName, "3" uses sample_series_id and parentName. Other values leave all
                    // three ids unset.
                    switch (sku.group_type) {
                        case "1":
                            map.id = sku.goods_id;
                            map.product_numbers = MultiNameEntity.getLocalName(sku.goodName);
                            break;
                        case "2":
                            map.series_id = sku.series_id;
                            map.product_numbers = sku.parentName;
                            break;
                        case "3":
                            map.sample_series_id = sku.sample_series_id;
                            map.product_numbers = sku.parentName;
                            break;

                    }
                    map.goods_sku_id = sku.goods_sku_id;
                    map.sample_type = sku.sample_type;
                    map.num = sku.num;
                    map.is_sample = sku.is_sample;
                    map.group_type = sku.group_type;
                    map.sampleSeriesName = sku.goodName;
                    map.thumbnail = sku.thumbnail;
                    map.thickness = sku.thickness;
                    // Sample size and weight go into separate fields, which the edit action reads
                    // back as size and weight.
                    map.sample_size = sku.sizeValue;
                    map.sample_weight = sku.weightValue;
                    response_map.add(map);
                }
            }
            un_et.list = response_map;
            response.add(un_et);
        }
        return response;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyApplyEvent(ApplicationKeywordsChangeEvent event) {
        strKey = event.index;
        binding.inputSearch.setText(event.index);
        page = 1;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyApplyEvent(OrderConfirmEvent event) {
        // Posting through the view runs the page-1 reload on the main thread 800 ms after an order
        // confirmation event.
        binding.tvFilter.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                initData();
            }

        }, 800);
    }
}
