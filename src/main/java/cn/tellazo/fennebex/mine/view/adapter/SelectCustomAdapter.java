/*
 * Renders a customer picker list in which each entry is either a letter header or a customer row,
 * chosen by isLetter. Both kinds share one layout. Every bind therefore sets the visibility of the
 * letter, name and avatar views in both directions, so a recycled view does not keep the state of
 * the entry it showed before.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 选择关联的客户
 */
public class SelectCustomAdapter extends BaseQuickAdapter<CustomerBriefEntity, BaseViewHolder> implements LoadMoreModule{

    public SelectCustomAdapter(@Nullable List<CustomerBriefEntity> data) {
        super(R.layout.item_select_customer,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerBriefEntity item) {
        if(item.isLetter){
            holder.setGone(R.id.letter,false);
            holder.setGone(R.id.name,true);
            holder.setGone(R.id.avatar,true);
            // For header entries, the name field holds the letter text that is shown.
            holder.setText(R.id.letter,item.name);
        }else {
            holder.setGone(R.id.letter,true);
            holder.setGone(R.id.name,false);
            holder.setGone(R.id.avatar,false);

            holder.setText(R.id.name,item.name);
            // The default avatar serves as both the placeholder and the error image.
            ImageManager.get().load(getContext(), item.avatar, (ImageView) holder.getView(R.id.avatar), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
        }
    }
}
