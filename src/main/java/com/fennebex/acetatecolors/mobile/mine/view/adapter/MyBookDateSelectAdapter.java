/*
 * Draws one booking-date option in a selection list: the title, colored to show whether the option
 * is selected.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.graphics.Color;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyBookDateSelectAdapter extends BaseQuickAdapter<MyBooksListInfoEntity.DataDTO.BookingDateListDTO, BaseViewHolder> implements LoadMoreModule {


    public MyBookDateSelectAdapter(List<MyBooksListInfoEntity.DataDTO.BookingDateListDTO> myApplicationEntities) {
        super(R.layout.item_books_select, myApplicationEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBooksListInfoEntity.DataDTO.BookingDateListDTO infoBean) {
        holder.setText(R.id.tv_name_itembs, infoBean.getTitle());
        // Only selectTag 1 counts as selected and gets the primary color. Any other value uses
        // dark gray #202020, which also resets recycled rows.
        if (infoBean.getSelectTag() == 1) {
            holder.setTextColor(R.id.tv_name_itembs, getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            holder.setTextColor(R.id.tv_name_itembs, Color.parseColor("#202020"));
        }
    }
}
