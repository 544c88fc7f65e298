/*
 * Fills a sample row for the order detail list with image, rounded corners, localized series name,
 * size, weight and count. The showNumber flag, fixed at construction by the parent group adapter,
 * decides whether the quantity frame is shown.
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

public class MyCartSample4OrderDetailAdapter extends BaseQuickAdapter<MyCartSampleEntity, BaseViewHolder> implements LoadMoreModule {
    private boolean showNumber;

    public MyCartSample4OrderDetailAdapter(List<MyCartSampleEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_sample_4_order_detail, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCartSampleEntity item) {
        // Loading goes through JMUtils, which can fall back to an offline image.
        JMUtils.showImgWithNetAndOffline(getContext(),holder.getView(R.id.img), item.image);
        ((RoundLayout) holder.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.sample_series_name));
        holder.setText(R.id.size, item.size);
        holder.setText(R.id.weight, item.weight);
        // Inverted because setGone hides on true: showNumber false removes the quantity frame from
        // the layout.
        holder.setGone(R.id.quantityFrame, !showNumber);
        // Converted to a String first, since the int overload of setText would treat the value as
        // a resource id.
        holder.setText(R.id.count, String.valueOf(item.num));
    }
}
