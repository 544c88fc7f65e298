/*
 * Shows the user's applications as a paged list that merges server results with locally stored,
 * not yet uploaded applications, and lets each local entry be deleted, cancelled, edited or
 * submitted. initView wires the adapter, refresh, paging and search, and every reload goes through
 * initData and loadData, which read the shared filter state (currentType, strKey, time1, time2,
 * pageIndex). Server pages come back through onGetListSuccess or onError. Local rows are built by
 * getDataByLocalDB from the offline tables. EventBus subscribers and reloadData change the
 * filters, reset pageIndex to 1 and reload. Submitting a local entry goes through mPresentOrder
 * and ends in onConfirmSuccess2, which deletes that local record and reloads.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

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
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.KeywordWithPageBO;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.ApplicationChangeEvent;
import cn.tellazo.fennebex.app.common.event.ApplicationKeywordsChangeEvent;
import cn.tellazo.fennebex.app.common.event.ApplicationTimeFilterEvent;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.data.OffLineAdsDataSaver;
import cn.tellazo.fennebex.app.data.OffLineCustomerBriefDataSaver;
import cn.tellazo.fennebex.app.data.OffLineUnApplicationDataSaver;
import cn.tellazo.fennebex.app.data.db.OfflineAdsData;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;
import cn.tellazo.fennebex.app.data.db.OfflineUnApplicationData;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyApplicationPortraitBinding;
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

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyApplicationGroupAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters at once: list loading through MyApplicationContract and
 * order submission through OrderContract.
 */
public class MyApplicationFragment extends BaseFragment<FragmentMyApplicationPortraitBinding> implements MyApplicationContract.View, OrderContract.View {


    /**
     * Assigned only in setPresent; loadData calls it for every currentType except 2.
     */
    private MyApplicationPresent mPresent;
    /**
     * Built over mData in initView, so rows added to mData appear once notifyDataSetChanged runs.
     */
    private MyApplicationGroupAdapter mAdapter;
    /**
     * Holds server rows and, on page 1 of type 0, the local rows too; it is cleared only when a
     * page-1 server response arrives.
     */
    private List<MyApplicationGroupEntity> mData = new ArrayList<>();
    /**
     * Next page to request; every reload path resets it to 1, and only a successful online
     * response in onGetListSuccess advances it.
     */
    private int pageIndex = 1;
    /**
     * Also the threshold for load more: a page with fewer than 20 rows turns paging off.
     */
    private final int pageSize = 20;
    /**
     * Assigned only in setPresent; used by the submit dialog to upload a local application.
     */
    private OrderPresent mPresentOrder;
    /**
     * Rebuilt on each loadData call, so no query state carries over between requests.
     */
    private KeywordWithPageBO mBo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_application_portrait;
    }

    @Override
    protected void initView() {

        // The presenter objects are not kept here; the fields are filled only when setPresent
        // receives them.
        getLifecycle().addObserver(new MyApplicationPresent(this));
        getLifecycle().addObserver(new OrderPresent(this));
        // Pull to refresh always restarts from the first page with the current keyword, type and
        // time range.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            initData();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyApplicationGroupAdapter(mData);
        // In offline mode paging is off from the start, because the server list cannot be paged
        // there.
        mAdapter.getLoadMoreModule().setEnableLoadMore(!App.IS_OFFLINE_MODE);
        mAdapter.getLoadMoreModule().setAutoLoadMore(!App.IS_OFFLINE_MODE);
        // Load more calls initData with pageIndex already advanced by the last successful page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::initData);
        mAdapter.addChildClickViewIds(R.id.tv_del_itemol, R.id.tv_cancle_itemol, R.id.tv_edit_itemol, R.id.tv_submit_itemol);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The group is read from the adapter's data at the clicked position before the branch
            // on which button was tapped.
            MyApplicationGroupEntity entity = (MyApplicationGroupEntity) mAdapter.getData().get(i);
            if (view.getId() == R.id.tv_del_itemol) {
                CommonDialogUtils.showDialog(getContext(), getString(R.string.kind_tip)
                        , getString(R.string.deleteCartConfirmTip), getString(R.string.cancel), getString(R.string.confirm), null, view1 -> {
                            showLoadingDialog();
                            // The local id is stored as a string and converted to int for the
                            // delete. The row is then removed from the adapter directly, without a
                            // reload.
                            OffLineUnApplicationDataSaver.deleteByID(JMUtils.str2Int(((MyApplicationGroupEntity) mAdapter.getData().get(i)).id));
                            mAdapter.removeAt(i);
                            dismissLoadingDialog();
                        }, view1 -> {
                        });

            } else if (view.getId() == R.id.tv_cancle_itemol) {
                CommonDialogUtils.showDialog(getContext(), getString(R.string.kind_tip)
                        , getString(R.string.cancelCartConfirmTip), getString(R.string.cancel), getString(R.string.confirm), null, view1 -> {
                            showLoadingDialog();

                            // Cancelling marks the local record by writing "4" to extra, which
                            // getDataByLocalDB later parses into order_state. If no record is
                            // found, the list still reloads.
                            OfflineUnApplicationData byId = OffLineUnApplicationDataSaver.getById(((MyApplicationGroupEntity) mAdapter.getData().get(i)).id);
                            if (byId!= null){
                                byId.extra = "4";
                                OffLineUnApplicationDataSaver.update(byId);
                            }
                            // The reload starts at page 1 so the changed row is rebuilt from the
                            // local table.
                            pageIndex = 1;
                            loadData();
                            dismissLoadingDialog();

                        }, view1 -> {
                        });

            } else if (view.getId() == R.id.tv_edit_itemol) {
                // Each child is copied into a sample cart entry or a goods cart entry, depending
                // on whether is_sample equals "1".
                List<MyCartEntity> cart4Goods = new ArrayList<>();
                List<MyCartSampleEntity> cart4Sample = new ArrayList<>();
                for (MyApplicationEntity applicationEntity : entity.list) {
                    if (applicationEntity.is_sample.equals("1")) {
                        MyCartSampleEntity cart = new MyCartSampleEntity();
                        cart.id = applicationEntity.id;
                        cart.sample_series_id = applicationEntity.sample_series_id;
                        cart.group_type = applicationEntity.group_type;
                        cart.series_name = applicationEntity.series_name;
                        cart.image = applicationEntity.thumbnail;
                        cart.thumbnail = applicationEntity.thumbnail;
                        cart.weight = applicationEntity.weight;
                         cart.sample_series_name = applicationEntity.sampleSeriesName;
                         cart.size = applicationEntity.sample_size;
                         cart.weight = applicationEntity.sample_weight;
                        cart.isSample = applicationEntity.is_sample.equals("1");

                        // num must hold a decimal integer string; parseInt throws otherwise.
                        cart.num = Integer.parseInt(applicationEntity.num);
                        cart4Sample.add(cart);
                    } else {
                        MyCartEntity cart = new MyCartEntity();
                        cart.group_type = applicationEntity.group_type;
                        cart.id = applicationEntity.id;
                        // goods_id is filled only for group_type "1". series_id is set below for
                        // every goods entry, so the "2" branch adds nothing beyond it.
                        if (applicationEntity.group_type.equals("1")) {
                            cart.goods_id = applicationEntity.id;
                        } else if (applicationEntity.group_type.equals("2")) {
                            cart.series_id = applicationEntity.series_id;
                        }
                        cart.series_name = applicationEntity.series_name;
                        // Uses the composite image when it is present and not empty, and otherwise
                        // falls back to the thumbnail.
                        if (applicationEntity.composite_img != null && !applicationEntity.composite_img.isEmpty()) {
                            cart.image = applicationEntity.composite_img;

                        } else {

                            cart.image = applicationEntity.thumbnail;

                        }
                        cart.series_id = applicationEntity.series_id;
                        cart.goods_sku_id = applicationEntity.goods_sku_id;
                        cart.composite_img = applicationEntity.composite_img;
                        cart.thumbnail = applicationEntity.thumbnail;
                        cart.product_numbers = applicationEntity.product_numbers;
                        cart.thickness = applicationEntity.thickness;
                        cart.weight = applicationEntity.weight;
                        cart.project_name = applicationEntity.sampleSeriesName;
                        cart.sample_type = applicationEntity.sample_type;
                        cart.ring_material_type = applicationEntity.ring_material_type;
                        cart.isSample = applicationEntity.is_sample.equals("1");
                        cart.num = Integer.parseInt(applicationEntity.num);
                        cart4Goods.add(cart);
                    }
                }

                // The local id goes with both lists under "strUnApplyID", so the confirm screen
                // receives which stored application it came from.
                Bundle bundle = new Bundle();
                bundle.putSerializable("cart4Goods", (Serializable) cart4Goods);
                bundle.putSerializable("cart4Sample", (Serializable) cart4Sample);
                bundle.putSerializable("strUnApplyID", ((MyApplicationGroupEntity) mAdapter.getData().get(i)).id);
                ((MyBasePortraitActivity) getActivity()).toActivity(MyCartConfirmActivity.class, bundle, -1, true);
            } else if (view.getId() == R.id.tv_submit_itemol) {
                // Submit rebuilds an upload request from the stored local record instead of from
                // the adapter row.
                CommonDialogUtils.showDialog(getContext(), getString(R.string.emptyTips)
                        , getString(R.string.submitCartConfirmTip), getString(R.string.cancel), getString(R.string.submit), null, view1 -> {

                            showLoadingDialog();
                            OfflineUnApplicationData byId = OffLineUnApplicationDataSaver.getById(((MyApplicationGroupEntity) mAdapter.getData().get(i)).id);
                            MyCartConfirmBO myCartConfirmBO = new MyCartConfirmBO();
                            // localID is carried through the request so onConfirmSuccess2 can
                            // delete the matching local record after upload.
                            myCartConfirmBO.localID = byId.id;
                            myCartConfirmBO.cartids = byId.cartids;
                            myCartConfirmBO.remark = byId.remark;
                            myCartConfirmBO.customer_id = byId.customer_id;
                            myCartConfirmBO.image_remark = byId.image_remark;
                            myCartConfirmBO.order_images = byId.order_images;
                            myCartConfirmBO.brand = byId.brand;
                            myCartConfirmBO.supiiee = byId.supiiee;
                            myCartConfirmBO.reception_business = byId.reception_business;
                            myCartConfirmBO.is_send_remark = byId.is_send_remark;
                            myCartConfirmBO.is_send_images = byId.is_send_images;
                            myCartConfirmBO.address_id = byId.address_id;

                            Gson gson = new Gson();
                            // The goods are stored as JSON and turned back into a typed list; the
                            // anonymous TypeToken subclass keeps the generic type
                            // List<UploadOrder4SKU>.
                            myCartConfirmBO.goodsData = gson.fromJson(byId.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
                            }.getType());

                            // The loading dialog shown above stays open until onConfirmSuccess2 or
                            // onError dismisses it.
                            mPresentOrder.cartConfirm2(myCartConfirmBO);

                        }, view1 -> {
                        });

            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Opens the detail screen with the order number as "id" and the whole group as
            // "objData".
            MyApplicationGroupEntity applicationGroupEntity = mData.get(i);
            Bundle bundle = new Bundle();
            bundle.putString("id", applicationGroupEntity.order_sn);
            bundle.putSerializable("objData", applicationGroupEntity);
            ((MyBasePortraitActivity) getActivity()).toActivity(OrderDetailActivity.class, bundle, -1, true);
        });
        binding.recyclerView.setAdapter(mAdapter);
        // set keyword search
        binding.inputSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                binding.clearBtn.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Clearing the text does not reload; strKey keeps the old keyword until a search is
        // triggered.
        binding.clearBtn.setOnClickListener(view -> binding.inputSearch.setText(""));
        // Reloads from page 1 with the typed text as strKey. strKey is also set by
        // ApplicationKeywordsChangeEvent.
        binding.inputSearch.setOnEditorActionListener((view, i, keyEvent) -> {
            strKey = binding.inputSearch.getText().toString();
            pageIndex = 1;

            initData();
            ((MyBasePortraitActivity) getActivity()).hideSoftKeyboard();
            return true;
        });
        // Same reload as the keyboard action, except that the soft keyboard is not hidden.
        binding.searchBtn.setOnClickListener(view -> {
            strKey = binding.inputSearch.getText().toString();
            pageIndex = 1;
            initData();
        });

        // Marks the view as ready, so reloadData can act after this point.
        inited = true;
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    /**
     * Set by ApplicationChangeEvent. In loadData, 2 reads only the local table, 1 only the server,
     * and any other value reads the server and, on page 1, also the local rows.
     */
    private int currentType = 0;
    private String strKey = "";
    /**
     * Both are in seconds, as loadData multiplies them by 1000 before formatting; 0 means no bound
     * on that side.
     */
    private long time1 = 0;
    private long time2 = 0;

    /**
     * Builds the query from the shared filter fields and sends it to the presenter, or fills the
     * list straight from the local table.
     */
    private void loadData() {
        // An exception from showing the dialog is printed and does not stop the load.
        try {
            if (pageIndex == 1)
                showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBo = new KeywordWithPageBO();
        mBo.page = pageIndex;
        mBo.page_size = pageSize;
        // Example: time1 = 1000 becomes 1,000,000 ms before formatting, and time1 = 0 sends an
        // empty start_time.
        mBo.start_time = time1 == 0 ? "" :  TimeUtils.millis2String(time1 * 1000, TimeUtils.DEFAULT_FORMAT_KANKAN_10);
        mBo.end_time = time2 == 0 ? "" : TimeUtils.millis2String(time2 * 1000, TimeUtils.DEFAULT_FORMAT_KANKAN_10);
        mBo.page_size = pageSize;
        mBo.keyword = strKey;
        if (currentType == 1) {
            mPresent.getList(mBo, currentType);
        } else if (currentType == 2) {

            // The local-only path replaces the whole list in one step and turns paging off, since
            // the local table is read in full.
            List<MyApplicationGroupEntity> listTemp = getDataByLocalDB();
            mAdapter.setList(listTemp);
            binding.swipeRefreshLayout.setRefreshing(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            mAdapter.notifyDataSetChanged();

            dismissLoadingDialog();

        } else {
            mPresent.getList(mBo, currentType);
            // In offline mode the load-more state is completed right away instead of waiting for
            // the response.
            if (App.IS_OFFLINE_MODE) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /**
     * Turns every stored local application whose fields match strKey into a group row, keeping
     * only those whose update_time lies within time1 and time2.
     */
    private List<MyApplicationGroupEntity> getDataByLocalDB() {
        List<OfflineUnApplicationData> datas = OffLineUnApplicationDataSaver.getAllByKeys(strKey);

        List<MyApplicationGroupEntity> listTemp = new ArrayList<>();
        for (OfflineUnApplicationData tmp : datas) {
            MyApplicationGroupEntity ent = new MyApplicationGroupEntity();
            // update_time must be a numeric string; parseLong throws otherwise.
            ent.update_time = Long.parseLong(tmp.update_time);

            // The bounds are inclusive. With time1 = 100 and time2 = 200, a row at 100 or 200 is
            // kept, while one at 99 or 201 is skipped.
            if (time1 > 0 && ent.update_time < time1)
                continue;
            if (time2 > 0 && ent.update_time > time2)
                continue;
            ent.id = tmp.id + "";
            ent.customer_id = tmp.customer_id;
            ent.ads_id = tmp.address_id;
            // upState is set to 0 on every row built from the local table.
            ent.upState = 0;
            // An empty or missing extra yields order_state 0; otherwise extra must parse as an
            // int.
            if (tmp.extra != null && !tmp.extra.isEmpty())
                ent.order_state = Integer.parseInt(tmp.extra);
            else
                ent.order_state = 0;
            // Name, company and country come first from the customer brief; non-empty address
            // fields below then override name and country.
            OfflineCustomerBriefData byId = OffLineCustomerBriefDataSaver.getById(tmp.customer_id);
            if (byId != null) {
                ent.customer_name = byId.name;
                ent.customer_company_name = byId.company;
                MultiNameEntity mulName = new MultiNameEntity();
                mulName.zh_cn = byId.zh_cn;
                mulName.en_us = byId.en_us;
                ent.country = MultiNameEntity.getLocalName(mulName);
            }
            OfflineAdsData adsData = OffLineAdsDataSaver.getById(tmp.address_id);
            if (adsData != null) {
                if (!JMUtils.judgeIsEmpty(adsData.name))
                    ent.customer_name = adsData.name;
                if (!JMUtils.judgeIsEmpty(adsData.country))
                    ent.country = adsData.country;
                if (!JMUtils.judgeIsEmpty(adsData.country_id))
                    ent.country_id = adsData.country_id;

            }

            List<MyApplicationEntity> listChild = new ArrayList<>();
            Gson gson = new Gson();
            // When the stored JSON yields null or an empty list, the group keeps an empty child
            // list.
            List<UploadOrder4SKU> goodsDataTemp = gson.fromJson(tmp.goodsDataJson, new TypeToken<List<UploadOrder4SKU>>() {
            }.getType());
            if (goodsDataTemp != null && goodsDataTemp.size() > 0) {
                for (UploadOrder4SKU skuSub : goodsDataTemp) {
                    MyApplicationEntity unLoadTmp = new MyApplicationEntity();
                    unLoadTmp.series_name = skuSub.goodName;
                    // The group type decides which id field is filled and where product_numbers
                    // comes from; any other value leaves both unset.
                    switch (skuSub.group_type) {
                        case "1":
                            unLoadTmp.id = skuSub.goods_id;
                            unLoadTmp.product_numbers = MultiNameEntity.getLocalName(skuSub.goodName);
                            break;
                        case "2":
                            unLoadTmp.series_id = skuSub.series_id;
                            unLoadTmp.product_numbers = skuSub.parentName;
                            break;
                        case "3":
                            unLoadTmp.sample_series_id = skuSub.sample_series_id;
                            unLoadTmp.product_numbers = skuSub.parentName;
                            break;
                    }
                    unLoadTmp.goods_sku_id = skuSub.goods_sku_id;
                    unLoadTmp.sample_type = skuSub.sample_type;
                    unLoadTmp.num = skuSub.num;
                    unLoadTmp.is_sample = skuSub.is_sample;
                    unLoadTmp.group_type = skuSub.group_type;
                    unLoadTmp.sampleSeriesName = skuSub.goodName;
                    unLoadTmp.thumbnail = skuSub.thumbnail;
                    unLoadTmp.thickness = skuSub.thickness;
                    // Size and weight are kept in the sample fields, which the edit branch copies
                    // into the sample cart entries.
                    unLoadTmp.sample_size = skuSub.sizeValue;
                    unLoadTmp.sample_weight = skuSub.weightValue;
                    listChild.add(unLoadTmp);
                }
            }
            ent.list = listChild;


            listTemp.add(ent);

        }
        return listTemp;
    }

    @Override
    protected void initData() {
        loadData();
        inited = true;
    }

    @Override
    public void onError(int errorCode, String error) {
        dismissLoadingDialog();
        if (!App.IS_OFFLINE_MODE)
            ToastUtils.shortToast(getContext(), error);
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onGetListSuccess(MyApplicationListResponseEntity entity) {
        dismissLoadingDialog();
        if (entity != null && entity.data != null && entity.data.data != null) {
            if (pageIndex == 1) {
                mData.clear();
                // The empty view is installed only once a page-1 response has arrived, so it does
                // not flash before the first load.
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            List<MyApplicationGroupEntity> list = entity.data.data;

            // The adapter reads list, so goods come first and samples second in each group.
            for (MyApplicationGroupEntity strTmp : list) {
                strTmp.list = new ArrayList<>();
                if (strTmp.goodsList != null)
                    strTmp.list.addAll(strTmp.goodsList);
                if (strTmp.sampleList != null)
                    strTmp.list.addAll(strTmp.sampleList);
            }
            mData.addAll(list);
            // Example: server rows at 300 and 100 plus a local row at 200 give 300, 200, 100. Only
            // page 1 is merged and sorted; later server pages are appended in arrival order.
            if (currentType == 0 && pageIndex == 1) {
                List<MyApplicationGroupEntity> listTemp = getDataByLocalDB();
                mData.addAll(0, listTemp);

                Collections.sort(mData, (entity1, entity2) -> {
                    return Long.compare(entity2.update_time, entity1.update_time);
                });
            }
            if (App.IS_OFFLINE_MODE) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // Example: a full page of 20 keeps paging on and moves pageIndex from 1 to 2,
                // while a page of 15 turns paging off.
                mAdapter.getLoadMoreModule().setEnableLoadMore(list.size() >= pageSize);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A null response or null data only ends the load-more state; pageIndex stays as it
            // was, so the next load asks for the same page.
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        binding.swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void setPresent(BasePresent BasePresent) {
        if (BasePresent instanceof MyApplicationPresent) {
            mPresent = (MyApplicationPresent) BasePresent;
        } else if (BasePresent instanceof OrderPresent) {
            mPresentOrder = (OrderPresent) BasePresent;
        }
    }

    /**
     * Customer detail results are not used by this screen.
     */
    @Override
    public void onGetCustomerDetailSuccess(CustomerDetailResponseEntity entity) {

    }

    /**
     * Confirm results are handled through onConfirmSuccess2 instead.
     */
    @Override
    public void onConfirmSuccess(BaseResponseEntity entity) {

    }

  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyApplyEvent(ApplicationChangeEvent event) {
        // Changes which source loadData reads, then reloads from page 1.
        currentType = event.index;
        pageIndex = 1;
        initData();
    }

  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyApplyEvent(ApplicationKeywordsChangeEvent event) {
        // The keyword for both the server query and the local table query comes from this event
        // or from the search box.
        strKey = event.index;
        pageIndex = 1;
        initData();
    }

  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyApplyEvent(OrderConfirmEvent event) {
        pageIndex = 1;
        initData();
    }

  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMyApplyEvent(ApplicationTimeFilterEvent event) {
        // The times are kept in the same units as update_time, so the same values bound both the
        // server query and the local filter.
        time1 = event.time1;
        time2 = event.time2;
        pageIndex = 1;
        initData();
    }

    /**
     * Order detail results are not used by this screen.
     */
    @Override
    public void onGetOrderDetailSuccess(OrderDetailResponseEntity entity) {

    }

    @Override
    public void onConfirmSuccess2(MyCartConfirmBO entity) {
        dismissLoadingDialog();
        ToastUtils.toastMessage(getString(R.string.submit_alert_tips));
        try {
            OffLineUnApplicationDataSaver.deleteByID(entity.localID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pageIndex = 1;
        loadData();
    }


    @Override
    public void reloadData() {
        if (inited) {
            pageIndex = 1;
            initData();
        }
    }

    /**
     * Set true by both initView and initData and never reset in this class.
     */
    private boolean inited = false;
}
