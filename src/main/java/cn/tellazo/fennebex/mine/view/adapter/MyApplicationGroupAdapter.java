/*
 * Binds one order group into item_my_application_group: the order number, the update time, a
 * status label, local action buttons for orders not yet uploaded, customer details for internal
 * users, and a nested list of the group's items. A group with more than one item gets a horizontal
 * strip through MyApplicationForMulitGoodsAdapter. That strip is fed with CommonEntity records
 * whose strName is an image picked by the same sample, series or product rule that
 * MyApplicationAdapter uses. A group of one item, or none, nests a MyApplicationAdapter on the
 * group's own list, where btn toggles each item's isOpen. A tap on an item in either list opens
 * OrderDetailActivity with the order number and the whole group entity.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.CommonEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationGroupEntity;
import cn.tellazo.fennebex.mine.view.OrderDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.mine.view.adapter.MyApplicationForMulitGoodsAdapter;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

public class MyApplicationGroupAdapter extends BaseQuickAdapter<MyApplicationGroupEntity, BaseViewHolder> implements LoadMoreModule {

    public MyApplicationGroupAdapter(List<MyApplicationGroupEntity> data) {
        super(R.layout.item_my_application_group, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyApplicationGroupEntity infoBean) {
        // A null order_sn leaves just the order number title.
        holder.setText(R.id.ns, getContext().getString(R.string.orderNoTitle) + (infoBean.order_sn == null ? "" : infoBean.order_sn) );
        // update_time is in seconds; the 1000L makes the product a long, so a value such as
        // 3,000,000 becomes 3,000,000,000 ms, beyond the int range, before formatting.
        holder.setText(R.id.time, TimeUtils.millis2String(infoBean.update_time * 1000L,TimeUtils.DEFAULT_FORMAT));

        int state = R.string.orderStatusWillComfirm;
        // Codes 1 to 4 and -1 get their own labels; 0 and any other code fall to the
        // waiting-for-confirmation label, the same as the initial value.
        switch (infoBean.order_state){
            case 1:
                //等待发货
                state = R.string.orderStatusWillShipping;
                break;
            case 4:
                //订单取消
                state = R.string.orderStatusCanceled;
                break;
            case 3:
                //订单完成
                state = R.string.orderStatusComplete;
                break;
            case 2:
                //发货成功
                state = R.string.orderStatusShiped;
                break;
            case -1:
                //未提交
                state = R.string.unSubmitValue;
                break;
            default:
                //等待确认
                state = R.string.orderStatusWillComfirm;
                break;
        }

        //上传状态
        if(infoBean.upState == 0){
            //未上传
            holder.setGone(R.id.lay_local_itemol, false);
            // An upState of 0 shows the local action bar; a cancelled order (state 4) hides all
            // three actions, while any other state shows them. Any other upState hides the whole
            // bar.
            if(infoBean.order_state == 4){
                //已取消，不可以编辑
                holder.setGone(R.id.tv_edit_itemol, true);
                holder.setGone(R.id.tv_submit_itemol, true);
                holder.setGone(R.id.tv_cancle_itemol, true);
            }else{
                //可以编辑
                holder.setGone(R.id.tv_edit_itemol, false);
                holder.setGone(R.id.tv_submit_itemol, false);
                holder.setGone(R.id.tv_cancle_itemol, false);
            }

        }else{
            //已上传
            holder.setGone(R.id.lay_local_itemol, true);
        }

        // Customer details show only for internal users; each null field is printed as an empty
        // string after its title.
        if(UserManager.isInternalUser()){
            //显示名字等
            holder.setGone(R.id.lay_cusinfo_itemmag, false);

            // A localized country_name is preferred; without it the raw country value is shown, or
            // nothing after the title when that is null too.
            if(infoBean.country_name != null){
                holder.setText(R.id.country_info_itemmag, getContext().getString(R.string.countryInfo) + MultiNameEntity.getLocalName(infoBean.country_name));
            }else {
                holder.setText(R.id.country_info_itemmag, getContext().getString(R.string.countryInfo) + (infoBean.country == null ? "" :  infoBean.country) );
            }

            holder.setText(R.id.customer_info_itemmag, getContext().getString(R.string.customerNameTitle) + (infoBean.customer_name == null ? "" :  infoBean.customer_name) );
            holder.setText(R.id.company_info_itemmag, getContext().getString(R.string.companyName) + (infoBean.customer_company_name == null ? "" :  infoBean.customer_company_name) );
        }else{
            //不显示
            holder.setGone(R.id.lay_cusinfo_itemmag, true);
        }

        holder.setText(R.id.status, getContext().getString(state));



        // A new layout manager and adapter are set on every bind, so the nested list always
        // matches the group now bound.
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        TextView tv_counts = holder.getView(R.id.tv_counts_itemmsgp);
        // infoBean.list must not be null here, since size() is called on it. Only more than one
        // item switches to the thumbnail strip with a count; for example, 3 items format
        // item_count with 3.
        if (infoBean.list.size() > 1) {
            tv_counts.setVisibility(View.VISIBLE);
            tv_counts.setText(String.format(getContext().getString(R.string.item_count), infoBean.list.size()));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            List<CommonEntity> images = new ArrayList<>();
            for (MyApplicationEntity bean :infoBean.list) {
                CommonEntity entity = new CommonEntity();

                // Only series items carry series_id in strId; strType always copies group_type,
                // and strName starts empty, so an item with no usable image yields "".
                if("2".equals(bean.group_type)){
                    entity.strId = bean.series_id;
                }

                entity.strType = bean.group_type;
                entity.strName = "";

                //显示类型
                //1->商品显示；2->系列显示；3->样品显示
                int typeDisplay;
                if (!TextUtils.isEmpty(bean.is_sample) && bean.is_sample.equals("1"))
                {
                    typeDisplay = 3;
                }
                else if (!TextUtils.isEmpty(bean.group_type) && bean.group_type.equals("2"))
                {
                    typeDisplay = 2;
                }
                else
                {
                    typeDisplay = 1;
                }

                if (typeDisplay == 1)
                {
                    //1->商品显示，取第一张图
                    if (!TextUtils.isEmpty(bean.thumbnail))
                    {
                        // Only the first ";" entry is kept; a thumbnail of just ";" splits to an
                        // empty array and leaves strName empty.
                        String[] showImgs = bean.thumbnail.split(";");
                        if (showImgs.length > 0) {
                            entity.strName = showImgs[0];
                        }

                    }
                }
                else if (typeDisplay == 2)
                {
                    //2->系列显示
                    if (!TextUtils.isEmpty(bean.composite_img))
                    {
                        //合成图
                        entity.strName = bean.composite_img;
                    }
                    else
                    {
                        // Without a composite image, the whole thumbnail string is used as is,
                        // commas included, or "" when judgeIsEmpty reports it empty.
                        if (JMUtils.judgeIsEmpty(bean.thumbnail))
                        {
                            entity.strName = "";
                        }
                        else
                        {
                            entity.strName = bean.thumbnail;
                        }
                    }

                }
                else if (typeDisplay == 3)
                {
                    //3->样品显示
                    entity.strName = bean.thumbnail;
                }

                images.add(entity);
            }



            // Load-more is turned off for the nested list, as all its items are already in
            // infoBean.list.
            MyApplicationForMulitGoodsAdapter adapter = new MyApplicationForMulitGoodsAdapter(images);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);

            // The tapped position is not used: every thumbnail opens the detail of the whole
            // order.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                //查看单个订单所有数据

                Bundle bundle = new Bundle();
                bundle.putString("id", infoBean.order_sn);
                bundle.putSerializable("objData", infoBean);
                ((MyBaseActivity) getContext()).toActivity(OrderDetailActivity.class, bundle, -1, false);
            });

            recyclerView.setAdapter(adapter);

        } else {
            tv_counts.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // The group's own list is passed in, so the isOpen changes made below live on the
            // entities and survive the adapter being recreated on the next bind.
            MyApplicationAdapter adapter = new MyApplicationAdapter(infoBean.list);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);

            //单个子项目中的控件事件
            adapter.addChildClickViewIds(R.id.btn);
            // Tapping btn flips isOpen on that item, and notifyItemChanged re-runs convert for it,
            // which updates the button state and the visibility of the product numbers.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                infoBean.list.get(position).isOpen = !infoBean.list.get(position).isOpen;
                adapter1.notifyItemChanged(position);
            });
            //子项点击出发事件
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                //查看单个订单所有数据

                Bundle bundle = new Bundle();
                bundle.putString("id", infoBean.order_sn);
                bundle.putSerializable("objData", infoBean);
                ((MyBaseActivity) getContext()).toActivity(OrderDetailActivity.class, bundle, -1, false);
            });

            recyclerView.setAdapter(adapter);
        }
    }



}
