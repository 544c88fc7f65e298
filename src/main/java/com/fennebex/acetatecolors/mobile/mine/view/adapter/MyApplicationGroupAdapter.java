/*
 * Binds one order row in the "my applications" list: order number, time, status, customer fields
 * and the order's goods. An order with more than one goods item gets a horizontal strip of
 * thumbnails through MyApplicationForMulitGoodsAdapter. For the strip, each MyApplicationEntity is
 * converted to a CommonEntity whose strName is chosen by sample/series/single rules. An order with
 * one item or none gets a vertical MyApplicationAdapter whose rows expand and collapse. In both
 * layouts, tapping a goods row opens OrderDetailActivity for the whole order. The context must be
 * a MyBasePortraitActivity, or the cast fails.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.CommonEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationGroupEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.mine.view.OrderDetailActivity;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

public class MyApplicationGroupAdapter extends BaseQuickAdapter<MyApplicationGroupEntity, BaseViewHolder> implements LoadMoreModule {


    public MyApplicationGroupAdapter(List<MyApplicationGroupEntity> myApplicationEntities) {
        super(R.layout.item_my_application_group_portrait, myApplicationEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyApplicationGroupEntity infoBean) {
        holder.setText(R.id.ns, infoBean.order_sn);
        // update_time is in seconds. Multiplying by 1000L makes the product a long, so 3,000,000 s
        // becomes 3,000,000,000 ms without wrapping at int range.
        holder.setText(R.id.time, TimeUtils.millis2String(infoBean.update_time * 1000L, TimeUtils.DEFAULT_FORMAT));
        // Starts as the "will confirm" text, so state 0 and any value not listed below keep it.
        int orderStatusValue = R.string.orderStatusWillComfirm;
        switch (infoBean.order_state) {
            case -1:
                orderStatusValue = R.string.unSubmitValue;
                break;
            case 1:
                orderStatusValue = R.string.orderStatusWillShipping;
                break;
            case 2:
                orderStatusValue = R.string.orderStatusShiped;
                break;
            case 3:
                orderStatusValue = R.string.orderStatusComplete;
                break;
            case 4:
                orderStatusValue = R.string.orderStatusCanceled;
                break;
            default:
                break;
        }
        // The lay_local_itemol action bar shows only when upState is 0. A cancelled order (state
        // 4) keeps the bar but hides all three edit/submit/cancel buttons.
        if(infoBean.upState==0){
            holder.setGone(R.id.lay_local_itemol,false);
            if(infoBean.order_state==4){
                holder.setGone(R.id.tv_edit_itemol,true);
                holder.setGone(R.id.tv_submit_itemol,true);
                holder.setGone(R.id.tv_cancle_itemol,true);
            }else{
                holder.setGone(R.id.tv_edit_itemol,false);
                holder.setGone(R.id.tv_submit_itemol,false);
                holder.setGone(R.id.tv_cancle_itemol,false);
            }
        }else{
            holder.setGone(R.id.lay_local_itemol,true);
        }

        holder.setText(R.id.customer, infoBean.customer_name);
        holder.setText(R.id.customerContry, MultiNameEntity.getLocalName(infoBean.country_name));
        holder.setText(R.id.company, infoBean.customer_company_name);

        // Customer name, country and company are visible only to internal users. The texts are
        // still set above, so toggling visibility is enough.
        if (UserManager.isInternalUser()) {
            holder.setGone(R.id.customerContry, false);
            holder.setGone(R.id.company, false);
            holder.setGone(R.id.customer, false);
        } else {
            holder.setGone(R.id.customerContry, true);
            holder.setGone(R.id.company, true);
            holder.setGone(R.id.customer, true);
        }

        holder.setText(R.id.status, getContext().getString(orderStatusValue));
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        TextView tv_items = holder.getView(R.id.tv_counts_itemmsgp);
        // Two or more items switch to the horizontal thumbnail layout with a count label. For
        // example, 3 items fill item_count with 3.
        if (infoBean.list.size() > 1) {
            tv_items.setVisibility(View.VISIBLE);
            tv_items.setText(String.format(getContext().getString(R.string.item_count), infoBean.list.size()) );
            // A new layout manager and a new child adapter are created on every bind, so a
            // recycled row never keeps the previous order's nested list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            List<CommonEntity> commonList = new ArrayList<>();
            for (MyApplicationEntity item : infoBean.list) {
                CommonEntity entity = new CommonEntity();
                // Only series items carry a series id, which the child adapter needs for the
                // offline series lookup.
                if("2".equals(item.group_type)){
                    entity.strId = item.series_id;
                }
                entity.strType = item.group_type;
                // Defaults to empty, so an item with no usable image yields an empty name rather
                // than null.
                entity.strName = "";
                int shotType = -1;
                // Sample is checked first, so an item that is both a sample and a series
                // (group_type "2") is shown as a sample (3).
                if (!TextUtils.isEmpty(item.is_sample) && item.is_sample.equals("1")) {  //样品
                    shotType = 3;
                } else if (!TextUtils.isEmpty(item.group_type) && item.group_type.equals("2")) {  //系列
                    shotType = 2;
                } else {
                    shotType = 1;  //单品
                }
                switch (shotType) {
                    case 1:
                    default:
                        // Single goods show only the first of the ";"-separated thumbnails; for
                        // example, "a.jpg;b.jpg" gives "a.jpg".
                        if (!TextUtils.isEmpty(item.thumbnail)) {
                            String[] showImgs = item.thumbnail.split(";");
                            if (showImgs.length > 0) {
                                entity.strName = showImgs[0];
                            }
                        }
                        break;
                    case 2:
                        // A series prefers its composite image. Otherwise a comma list is passed
                        // whole so the child adapter can split it into the four-image frame, and a
                        // plain thumbnail is shown alone.
                        if (!TextUtils.isEmpty(item.composite_img)) {
                            entity.strName = item.composite_img;
                        } else if (!JMUtils.judgeIsEmpty(item.thumbnail) && item.thumbnail.contains(",")) {
                            entity.strName = item.thumbnail;
                        } else if (JMUtils.judgeIsEmpty(item.thumbnail)) {
                            entity.strName = "";
                        } else {
                            entity.strName = item.thumbnail;
                        }
                        break;
                    case 3:
                        // Samples pass the thumbnail unchanged, even if it is empty or null.
                        entity.strName = item.thumbnail;
                        break;
                }
                commonList.add(entity);
            }
            MyApplicationForMulitGoodsAdapter adapter = new MyApplicationForMulitGoodsAdapter(commonList);
            // The nested list already holds every item of the order, so load-more is switched off
            // in both child adapters.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Tapping any thumbnail opens the detail of the whole order, passing order_sn as "id"
            // and the group entity as "objData", not the tapped item.
            adapter.setOnItemClickListener((adapter1, view, pos) -> {
                Bundle data = new Bundle();
                data.putString("id", infoBean.order_sn);
                data.putSerializable("objData", infoBean);
                ((MyBasePortraitActivity) (getContext())).toActivity(OrderDetailActivity.class, data, -1, false);
            });
            recyclerView.setAdapter(adapter);
        } else {
            tv_items.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            MyApplicationAdapter adapter = new MyApplicationAdapter(infoBean.list);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Only registered ids reach the child-click listener below, so btn and arrow must both
            // be added here.
            adapter.addChildClickViewIds(R.id.btn);
            adapter.addChildClickViewIds(R.id.arrow);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.btn) {

                    // Both btn and arrow flip isOpen on the item entity itself, so the expanded
                    // state survives rebinding. Only that row is refreshed.
                    infoBean.list.get(position).isOpen = infoBean.list.get(position).isOpen ? false : true;
                    adapter1.notifyItemChanged(position);
                } else if (view.getId() == R.id.arrow) {
                    infoBean.list.get(position).isOpen = infoBean.list.get(position).isOpen ? false : true;
                    adapter1.notifyItemChanged(position);
                }
            });
            adapter.setOnItemClickListener((adapter1, view, pos) -> {
                Bundle data = new Bundle();
                data.putString("id", infoBean.order_sn);
                data.putSerializable("objData", infoBean);
                ((MyBasePortraitActivity) (getContext())).toActivity(OrderDetailActivity.class, data, -1, false);
            });
            recyclerView.setAdapter(adapter);
        }

    }
}
