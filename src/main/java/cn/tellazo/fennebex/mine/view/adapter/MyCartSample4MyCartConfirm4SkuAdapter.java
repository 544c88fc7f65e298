/*
 * Binds one sample entry in a cart confirm group: image (network or offline), rounded frame,
 * localized series name, size, weight and quantity. The quantity frame is hidden when the parent
 * passes showNumber as false.
 */
package cn.tellazo.fennebex.mine.view.adapter;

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

public class MyCartSample4MyCartConfirm4SkuAdapter extends BaseQuickAdapter<MyCartSampleEntity, BaseViewHolder> implements LoadMoreModule {
    private boolean showNumber;

    public MyCartSample4MyCartConfirm4SkuAdapter(List<MyCartSampleEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_sample_4_order_detail, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCartSampleEntity item) {
        // The image goes through JMUtils, which chooses between a network and an offline source.
        JMUtils.showImgWithNetAndOffline(getContext(),holder.getView(R.id.img), item.image);
        ((RoundLayout) holder.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.sample_series_name));
        holder.setText(R.id.size, item.size);
        holder.setText(R.id.weight, item.weight);
        // setGone with true hides the frame, so it is visible only when showNumber is true.
        holder.setGone(R.id.quantityFrame, !showNumber);
        // Concatenation with an empty string turns the int into text; passing the int directly
        // would make setText look it up as a resource id.
        holder.setText(R.id.count, "" + item.num);
    }
}
