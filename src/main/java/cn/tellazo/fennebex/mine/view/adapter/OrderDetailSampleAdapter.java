/*
 * Binds each sample in an order's detail list to a cart-style row that cannot be edited. The
 * delete, reduce and plus buttons are hidden, and the quantity frame shows the ordered count as
 * plain text. The thumbnail and its enclosing RoundLayout both get a 5 dp corner radius, so the
 * image clip and the frame outline match.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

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
    public OrderDetailSampleAdapter(@Nullable List<MyApplicationEntity> data) {
        super(R.layout.item_my_cart_sample_4_order_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyApplicationEntity item) {
        holder.setGone(R.id.deleteBtn,true);
        holder.setGone(R.id.reduceBtn,true);
        holder.setGone(R.id.plushBtn,true);
        // The loading picture is also the error image, so a missing or failed thumbnail still
        // shows the same placeholder.
        ImageManager.get().loadRadius(getContext(), item.thumbnail,(ImageView) holder.getView(R.id.img), SizeUtils.dp2px(5), R.drawable.loading_pic, R.drawable.loading_pic);

        ((RoundLayout) holder.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.getRealSampleSeriesName()));
        holder.setText(R.id.size,item.sample_size);
        holder.setText(R.id.weight,item.sample_weight);

        // The quantity frame is made visible on every bind because a recycled row keeps whatever
        // visibility was last set on it.
        holder.setGone(R.id.quantityFrame,false);
        holder.setText(R.id.count, String.valueOf(item.num));
    }

}
