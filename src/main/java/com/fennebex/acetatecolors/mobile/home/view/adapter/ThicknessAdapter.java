/*
 * Binds thickness options to list cells. Each cell shows the raw name, which is not localized, and
 * marks the whole item selected when the entity's selected flag is true, so a selector background
 * can highlight it.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.home.mode.entity.ThicknessEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ThicknessAdapter extends BaseQuickAdapter<ThicknessEntity, BaseViewHolder> implements LoadMoreModule {

    public ThicknessAdapter(List<ThicknessEntity> data) {
        super(R.layout.item_thickness_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThicknessEntity infoBean) {
        holder.setText(R.id.name, infoBean.name);
        holder.getView(R.id.item).setSelected(infoBean.selected);
    }

}
