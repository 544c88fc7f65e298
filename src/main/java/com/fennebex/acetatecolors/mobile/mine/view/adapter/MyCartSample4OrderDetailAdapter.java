/*
 * Binds one sample row on the order-detail screen, showing image, localized series name, size,
 * weight and quantity. Taps on its child views are registered and handled by the group adapter
 * that creates it.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

public class MyCartSample4OrderDetailAdapter extends BaseQuickAdapter<MyCartSampleEntity, BaseViewHolder> implements LoadMoreModule {

    private boolean showNumber;

    public MyCartSample4OrderDetailAdapter(List<MyCartSampleEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_sample_4_order_confrim_portrait, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCartSampleEntity infoBean) {
        // Image choice for infoBean.image is left to JMUtils.showImgWithNetAndOffline, not chosen
        // inline as in the confirm-screen row.
        JMUtils.showImgWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.image);
        ((RoundLayout) helper.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.sample_series_name));
        helper.setText(R.id.size, infoBean.size);
        helper.setText(R.id.weight, infoBean.weight);
        // String.valueOf keeps BaseViewHolder from treating num as a string resource id.
        helper.setText(R.id.quantity, String.valueOf(infoBean.num));
    }
}
