/*
 * Lists CommonEntity options by showing only strName in the item_books_select row layout; the
 * adapter keeps no selection state of its own.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.CommonEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CustomeLevelSelectAdapter extends BaseQuickAdapter<CommonEntity, BaseViewHolder> implements LoadMoreModule {

    public CustomeLevelSelectAdapter(List<CommonEntity> data) {
        super(R.layout.item_books_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonEntity item) {
        helper.setText(R.id.tv_name_itembs, item.strName);
    }
}
