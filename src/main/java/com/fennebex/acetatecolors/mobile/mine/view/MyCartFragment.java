/*
 * Shows the cart as up to two group rows, ordinary goods then samples, where the user selects,
 * deletes or changes counts of entries and sends the selected ones to the order confirmation
 * screen. A MyCartPresent registered as a lifecycle observer makes the requests, and its results
 * come back through the MyCartContract.View callbacks, which rebuild mData for MyCartGroupAdapter.
 * goodsList and sampleList keep the raw lists from the last response and share their entity
 * objects with the groups, so selection flags set through the adapter are what the delete and
 * order buttons read. Deletes and count changes end in a reload, either directly or through
 * RefreshMyCartEvent.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.event.OrderConfirmEvent;
import cn.tellazo.fennebex.app.common.event.RefreshMyCartEvent;
import cn.tellazo.fennebex.app.common.widget.CommonDialogUtils;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.FragmentMyCartBinding;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.ChangeCartCountBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.mine.present.MyCartPresent;

import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyCartGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCartFragment extends BaseFragment<FragmentMyCartBinding> implements MyCartContract.View {

    private MyCartGroupAdapter mAdapter;
    /**
     * Backing list of the adapter, one element per group row; it is cleared and refilled in place
     * on every list response, so the adapter keeps the same list object.
     */
    private List<MyCartGroupEntity> mData = new ArrayList<>();
    private int pageIndex = 1;
    private MyCartPresent mPresent;
    /**
     * Goods list from the last response, or null when that response had none; because the goods
     * group holds the same entity objects, a selected flag set in a row is visible here.
     */
    private List<MyCartEntity> goodsList;
    /**
     * Sample list from the last response, or null; it shares its entity objects with the sample
     * group in the same way.
     */
    private List<MyCartSampleEntity> sampleList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_cart;
    }

    /**
     * Becomes true once the first list request is made; reloadData does nothing before that.
     */
    private boolean inited = false;

    @Override
    protected void initView() {
        // mPresent is assigned only in setPresent, and it must be set before the getList call at
        // the end of this method.
        getLifecycle().addObserver(new MyCartPresent(this));

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh always asks for page 1 through initData.
            pageIndex = 1;
            initData();
        });

        binding.deleteBtn.setOnClickListener(v -> {//删除选中的
            ArrayList<MyCartEntity> datas = new ArrayList<>();
            // Selection is read from the raw lists, not from mData; ticks made through the adapter
            // still show here because the group lists hold the same objects.
            if(goodsList != null&& goodsList.size() > 0){
                for(MyCartEntity entity:goodsList){
                    if(entity.selected){
                        datas.add(entity);
                    }
                }
            }

            //sampleList
            ArrayList<MyCartSampleEntity> sampleDatas = new ArrayList<>();
            if(sampleList != null && sampleList.size() > 0){
                for(MyCartSampleEntity entity:sampleList){
                    if(entity.selected){
                        sampleDatas.add(entity);
                    }
                }
            }

            // With nothing selected the button returns without a dialog or toast.
            if(sampleDatas.size() == 0 && datas.size() == 0){
                return;
            }

            CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteSelectedCartConfirmTip), getString(R.string.cancel),
                    getString(R.string.confirm), null, view -> {
                        // Joins the ids with commas, goods first, then samples; selected goods 5
                        // and 7 plus sample 9 give "5,7,9".
                        StringBuilder sb = new StringBuilder();
                        if(datas != null && datas.size() > 0){
                            for(MyCartEntity entity:datas){
                                String ids = getDelID(entity.localDbID, entity.id);
                                if(sb.toString().isEmpty()){
                                    sb.append(ids);
                                }else{
                                    sb.append(",").append(ids);
                                }
                            }
                        }

                        if(sampleDatas != null && sampleDatas.size() > 0){
                            for(MyCartSampleEntity entity:sampleDatas){
                                String ids = getDelID(entity.localDbID, entity.id);
                                if(sb.toString().isEmpty()){
                                    sb.append(ids);
                                }else{
                                    sb.append(",").append(ids);
                                }
                            }
                        }
                        // onDeleteCartSuccess or onError closes this loading dialog.
                        showLoadingDialog();
                        mPresent.delete(sb.toString());
                    }, view -> {
                    });
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyCartGroupAdapter(mData);
        mAdapter.setOnDeleteBtnClickListener(new MyCartGroupAdapter.IOnDeleteBtnClickListener() {
            @Override
            public void onDelete(MyCartEntity item) {
                // A single delete uses the same confirm dialog and the same id choice as the bulk
                // delete, but sends only this entry's id.
                CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteCartConfirmTip), getString(R.string.cancel),
                        getString(R.string.confirm), null, view -> {
                            String strCartsID = getDelID(item.localDbID, item.id);
                            mPresent.delete(strCartsID);
                        }, view -> {
                        });
            }
            @Override
            public void onDelete(MyCartSampleEntity item) {
                CommonDialogUtils.showDialog(getActivity(), getString(R.string.delete), getString(R.string.deleteCartConfirmTip), getString(R.string.cancel),
                        getString(R.string.confirm), null, view -> {
                            String strCartsID = getDelID(item.localDbID, item.id);
                            mPresent.delete(strCartsID);
                        }, view -> {
                        });
            }
            @Override
            public void onCountChange(MyCartEntity item) {
                // The count request always uses item.id, whatever the offline mode, and sends the
                // item's current num.
                ChangeCartCountBO bo = new ChangeCartCountBO();
                bo.cartId = item.id;
                bo.num = item.num;
                showLoadingDialog();
                mPresent.changeCount(bo);
            }
            @Override
            public void onCountChange(MyCartSampleEntity item) {
                ChangeCartCountBO bo = new ChangeCartCountBO();
                bo.cartId = item.id;
                bo.num = item.num;
                showLoadingDialog();
                mPresent.changeCount(bo);
            }
        });
        // Load-more is off, since every request asks for page 1; onGetCartListSuccess still ends
        // loading.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.addChildClickViewIds(R.id.checkbox);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                // position indexes mData, so it selects a group row; the new state is copied to
                // the children of that group's kind only.
                MyCartGroupEntity item = mData.get(position);
                item.selected = !item.selected;
                if(item.isSample){
                    if (item.sampleList != null) {
                        for (MyCartSampleEntity entity : item.sampleList) {
                            entity.selected = item.selected;
                        }
                    }
                }else{
                    if (item.list != null) {
                        for (MyCartEntity entity : item.list) {
                            entity.selected = item.selected;
                        }
                    }
                }
                // Only the toggled group row is redrawn.
                adapter.notifyItemChanged(position);
            }
        });
        binding.recyclerView.setAdapter(mAdapter);

        binding.selectAllBtn.setOnClickListener(v -> {
            // The button's own selected state drives the result: tapping flips it and copies it to
            // every group and to every goods and sample item, so a partly selected cart becomes
            // fully selected or fully cleared depending on the button's previous state.
            v.setSelected(!v.isSelected());
            for (MyCartGroupEntity entity : mData) {
                entity.selected = v.isSelected();
                if (entity.list != null) {
                    for(MyCartEntity item : entity.list){
                        item.selected = v.isSelected();
                    }
                }

                if (entity.sampleList != null) {
                    for(MyCartSampleEntity item : entity.sampleList){
                        item.selected = v.isSelected();
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        });

        binding.redBtn.setOnClickListener(v -> {//生成样衣订单
            // Collects the selected entries the same way as the delete button.
            ArrayList<MyCartEntity> datas = new ArrayList<>();
            if(goodsList != null&& goodsList.size() > 0){
                for(MyCartEntity entity:goodsList){
                    if(entity.selected){
                        datas.add(entity);
                    }
                }
            }

            //sampleList
            ArrayList<MyCartSampleEntity> sampleDatas = new ArrayList<>();
            if(sampleList != null && sampleList.size() > 0){
                for(MyCartSampleEntity entity:sampleList){
                    if(entity.selected){
                        sampleDatas.add(entity);
                    }
                }
            }

            // Unlike delete, an empty selection shows a toast.
            if(sampleDatas.size() == 0 && datas.size() == 0){
                ToastUtils.shortToast(getContext(), getString(R.string.pleaseSelectToOrderData));
                return;
            }
            Bundle bundle = new Bundle();
            // Both lists go in the bundle even when one is empty, so MyCartConfirmActivity always
            // gets both keys.
            bundle.putSerializable("cart4Goods", datas);
            bundle.putSerializable("cart4Sample", sampleDatas);
            ((MyBasePortraitActivity) getActivity()).toActivity(MyCartConfirmActivity.class, bundle,
                    -1, true);
        });

        // First load; setting inited lets later reloadData calls through.
        mPresent.getList(1);
        inited = true;
    }

    /**
     * Offline mode deletes by localDbID, online mode by id; the chosen value is returned
     * unchanged.
     */
    private static String getDelID(String strLocalDbID, String strID){
        String ids = "";
        if(App.IS_OFFLINE_MODE){
            ids = strLocalDbID;
        }else{
            ids = strID;
        }
        return ids;
    }

    @Override
    protected void initData() {
        mPresent.getList(1);
        inited = true;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (MyCartPresent) present;
    }

    @Override
    public void onError(int type, String error) {
        // Closes the loading dialog and stops the refresh spinner, whichever request failed; in
        // offline mode the error is not shown.
        dismissLoadingDialog();
        if(!App.IS_OFFLINE_MODE) {
            ToastUtils.toastMessage(error);
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void reloadData() {
        if (inited) {
            pageIndex = 1;
            initData();
        }
    }

    @Override
    public void onAddCartSuccess(BaseResponseEntity entity) {
    }

    @Override
    public void onAddBatchCartSuccess(BaseResponseEntity entity) {
    }

    @Override
    public void onGetCartListSuccess(MyCartResponseEntity entity) {
        dismissLoadingDialog();
        // Clearing first means a response without either list leaves an empty cart.
        mData.clear();
        // drop stale selections from a previous list
        this.goodsList = null;
        this.sampleList = null;
        if (entity != null && entity.data != null) {
            if (entity.data.goodsList != null && entity.data.goodsList.size() > 0) {
                this.goodsList = entity.data.goodsList;//专门存放普通商品
                MyCartGroupEntity goodsEntity = new MyCartGroupEntity();
                goodsEntity.name = getString(R.string.product);
                goodsEntity.list = new ArrayList<>();
                goodsEntity.list.addAll(entity.data.goodsList);
                for(MyCartEntity item : goodsEntity.list){
                    // Each item is tagged with its kind; goods are set to false explicitly.
                    item.isSample = false;
                }
                mData.add(goodsEntity);
            }
            if (entity.data.sampleList != null && entity.data.sampleList.size() > 0) {
                this.sampleList = entity.data.sampleList;//专门存放样衣商品
                MyCartGroupEntity sampleEntity = new MyCartGroupEntity();
                sampleEntity.name = getString(R.string.sampleDisplay);
                sampleEntity.sampleList = new ArrayList<>();
                sampleEntity.isSample = true;
                sampleEntity.sampleList.addAll(entity.data.sampleList);
                for(MyCartSampleEntity item : sampleEntity.sampleList){
                    item.isSample = true;
                }
                mData.add(sampleEntity);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            // The empty view is only set when the response has data; a null response only redraws
            // the cleared list.
            mAdapter.setEmptyView(R.layout.sublayout_empty_view);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDeleteCartSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        mPresent.getList(1);
        // This fragment also subscribes to RefreshMyCartEvent, so this post reaches
        // onRefreshCartEvent here as well, which asks for the list again.
        EventBusCenter.getInstance().post(new RefreshMyCartEvent(2));
    }

    @Override
    public void onChangeCartCountSuccess(BaseResponseEntity entity) {
        dismissLoadingDialog();
        // No getList call is made here; the list reloads when this event reaches
        // onRefreshCartEvent.
        EventBusCenter.getInstance().post(new RefreshMyCartEvent());
    }

    @Override
    protected boolean isEventBus() {
        // Asks the base fragment for event bus use; the two @Subscribe methods below depend on it.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderConfirmEvent(OrderConfirmEvent event) {
        mPresent.getList(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(RefreshMyCartEvent event) {
        mPresent.getList(1);
    }
}
