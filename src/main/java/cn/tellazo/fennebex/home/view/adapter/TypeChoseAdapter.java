/*
 * Binds type entries as selectable rows. The localized name is shown, and the entity's selected
 * flag is copied to both the row container and its checkbox so they render the same state.
 */
package cn.tellazo.fennebex.home.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TypeChoseAdapter extends BaseQuickAdapter<TypeChoseEntity, BaseViewHolder> implements LoadMoreModule {

    public TypeChoseAdapter(List<TypeChoseEntity> data) {
        super(R.layout.item_type_chose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeChoseEntity infoBean) {
        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
        // Both views are set on every bind, which clears state left from a recycled row.
        holder.getView(R.id.item).setSelected(infoBean.selected);

        holder.getView(R.id.checkbox).setSelected(infoBean.selected);
    }
}
