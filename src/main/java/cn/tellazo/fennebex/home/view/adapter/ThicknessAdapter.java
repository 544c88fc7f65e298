/*
 * Binds thickness options as rows showing the raw name field, not a localized name. The row is
 * marked selected when the entity's selected flag is set.
 */
package cn.tellazo.fennebex.home.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.home.mode.entity.ThicknessEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ThicknessAdapter extends BaseQuickAdapter<ThicknessEntity, BaseViewHolder> implements LoadMoreModule {

    public ThicknessAdapter(List<ThicknessEntity> data) {
        super(R.layout.item_thickness, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThicknessEntity infoBean) {
        holder.setText(R.id.name, infoBean.name);

        // Selection is set on every bind, so a recycled row never keeps another option's state.
        holder.getView(R.id.item).setSelected(infoBean.selected);
    }
}
