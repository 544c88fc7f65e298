/*
 * Draws one editable cart sample row: selection checkbox, rounded image, localized series name,
 * size, weight and count. The parent MyCartGroupAdapter builds it once over a shared list and
 * handles taps on its buttons.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyCartSampleAdapter extends BaseQuickAdapter<MyCartSampleEntity, BaseViewHolder> implements LoadMoreModule {
    public MyCartSampleAdapter(List<MyCartSampleEntity> data) {
        super(R.layout.item_my_cart_4_sample, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCartSampleEntity item) {
        // Selection is shown through the view's selected state, so the checkbox drawable must
        // react to selected rather than checked.
        holder.getView(R.id.checkbox).setSelected(item.selected);
        // Loads the image with 5 dp rounded corners and uses loading_pic both while loading and on
        // error.
        ImageManager.get().loadRadius(getContext(), item.image, holder.getView(R.id.img), SizeUtils.dp2px(5), R.drawable.loading_pic, R.drawable.loading_pic);
        ((RoundLayout) holder.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.sample_series_name));
        holder.setText(R.id.size, item.size);
        holder.setText(R.id.weight, item.weight);
        // Stringified so setText shows the number itself instead of resolving it as a resource id.
        holder.setText(R.id.count, String.valueOf(item.num));
    }
}
