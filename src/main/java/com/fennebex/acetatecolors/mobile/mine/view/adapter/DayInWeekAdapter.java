/*
 * Shows one cell per day of the week.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.DateInWeekEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class DayInWeekAdapter extends BaseQuickAdapter<DateInWeekEntity, BaseViewHolder> implements LoadMoreModule {

    public DayInWeekAdapter(List<DateInWeekEntity> data) {
        super(R.layout.item_day_in_week_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DateInWeekEntity infoBean) {
        // Calendar.DATE is the day of the month, so the seventh shows "7"; appending "" keeps the
        // number from being read as a string resource id.
        holder.setText(R.id.day, infoBean.date.get(Calendar.DATE) + "");
        holder.getView(R.id.day).setSelected(infoBean.selected);
    }
}
