/*
 * Binds the sample line items of an order detail into the sample row layout: a rounded thumbnail,
 * the localized sample series name, size, weight and quantity.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderDetailSampleAdapter extends BaseQuickAdapter<MyApplicationEntity, BaseViewHolder> implements LoadMoreModule {

    public OrderDetailSampleAdapter(List<MyApplicationEntity> data) {
        super(R.layout.item_my_cart_sample_4_order_detail_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyApplicationEntity item) {

        // loading_pic serves as both the placeholder and the error image; the 5 dp radius matches
        // the RoundLayout corners set just below.
        ImageManager.get().loadRadius(getContext(), item.thumbnail, helper.getView(R.id.img), SizeUtils.dp2px(5),
                R.drawable.loading_pic, R.drawable.loading_pic);

        RoundLayout roundLayout = helper.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5));


        // getRealSampleSeriesName supplies the name source, which getLocalName turns into display
        // text; size and weight are appended to their localized label prefixes.
        helper.setText(R.id.name, MultiNameEntity.getLocalName(item.getRealSampleSeriesName()));
        helper.setText(R.id.size, getContext().getString(R.string.size4CartParam) + item.sample_size);
        helper.setText(R.id.weight, getContext().getString(R.string.weight4CartParam) + item.sample_weight);
        helper.setText(R.id.quantity, String.valueOf(item.num));
    }
}
