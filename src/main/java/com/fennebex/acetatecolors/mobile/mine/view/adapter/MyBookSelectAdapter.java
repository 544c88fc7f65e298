/*
 * Draws one booking option in a selection list using the same item_books_select layout as the date
 * selector. Each row shows only the localized name.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyBookSelectAdapter extends BaseQuickAdapter<MyBooksListInfoEntity.DataDTO, BaseViewHolder> implements LoadMoreModule {


    public MyBookSelectAdapter(List<MyBooksListInfoEntity.DataDTO> myApplicationEntities) {
        super(R.layout.item_books_select, myApplicationEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBooksListInfoEntity.DataDTO infoBean) {
        // The raw name is passed through MultiNameEntity.getLocalName, which picks the text shown
        // for the current language.
        String name = MultiNameEntity.getLocalName(infoBean.getName());
        String days = TimeUtils.formatDateRange(infoBean.getStart_time(), infoBean.getEnd_time());
        holder.setText(R.id.tv_name_itembs, name);
    }
}
