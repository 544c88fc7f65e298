/*
 * Binds one sample item in the editable cart: selection state, image, localized series name, size,
 * weight and count. MyCartGroupAdapter creates it over a group's sampleList, handles its checkbox,
 * delete and quantity taps, and then has the row rebound here.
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

public class MyCartSampleAdapter extends BaseQuickAdapter<MyCartSampleEntity, BaseViewHolder> implements LoadMoreModule {
    public MyCartSampleAdapter(List<MyCartSampleEntity> data) {
        super(R.layout.item_my_cart_4_sample_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCartSampleEntity infoBean) {
        // The checkbox look follows selected; MyCartGroupAdapter flips that flag and rebinds this
        // row to show it.
        helper.getView(R.id.checkbox).setSelected(infoBean.selected);
        JMUtils.showImgWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.image);
        ((RoundLayout) helper.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.sample_series_name));
        helper.setText(R.id.size, infoBean.size);
        helper.setText(R.id.weight, infoBean.weight);
        // Count goes to R.id.count, and String.valueOf keeps the int from being read as a string
        // resource id.
        helper.setText(R.id.count, String.valueOf(infoBean.num));
    }
}
