/*
 * Binds each TypeChoseEntity to an option row that shows its localized name, with load-more
 * support from the adapter library.
 */
package com.fennebex.acetatecolors.mobile.colors.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OptionSelectAdapter extends BaseQuickAdapter<TypeChoseEntity, BaseViewHolder> implements LoadMoreModule {

    public OptionSelectAdapter(List<TypeChoseEntity> data) {
        super(R.layout.item_option_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeChoseEntity infoBean) {
        helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
        // The name view's selected state mirrors infoBean.selected, and a changed flag shows only
        // after the row is bound again.
        helper.getView(R.id.name).setSelected(infoBean.selected);
    }
}
