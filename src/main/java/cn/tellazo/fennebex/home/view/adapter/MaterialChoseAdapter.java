/*
 * Binds selectable type options as single text rows. Each row shows the name localized through
 * MultiNameEntity and copies the entity's selected flag onto the view. To change a row's look, the
 * caller updates item.selected and notifies the adapter, since convert reads the flag on each
 * bind.
 */
package cn.tellazo.fennebex.home.view.adapter;

import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MaterialChoseAdapter extends BaseQuickAdapter<TypeChoseEntity, BaseViewHolder> implements LoadMoreModule {


    public MaterialChoseAdapter(@Nullable List<TypeChoseEntity> data) {
        super(R.layout.item_material_chose, data);

    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, TypeChoseEntity item) {
        holder.setText(R.id.item, MultiNameEntity.getLocalName(item.name));
        holder.getView(R.id.item).setSelected(item.selected);

    }


}
