/*
 * Lists material choices as text items with localized names. Each entity's selected flag is copied
 * onto the view's selected state, so a state-list background or text color can show the choice.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 材料选择
 */

public class MaterialChoseAdapter extends BaseQuickAdapter<TypeChoseEntity, BaseViewHolder> implements LoadMoreModule {
    public MaterialChoseAdapter(List<TypeChoseEntity> data) {
        super(R.layout.item_material_chose, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TypeChoseEntity infoBean) {
        helper.setText(R.id.item, MultiNameEntity.getLocalName(infoBean.name));
        // Selection is read from the entity on every bind, so changing it means updating the
        // entity and then notifying the adapter.
        helper.getView(R.id.item).setSelected(infoBean.selected);
    }
}
