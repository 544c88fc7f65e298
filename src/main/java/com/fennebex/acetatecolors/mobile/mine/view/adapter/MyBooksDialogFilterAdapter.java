/*
 * Draws one chip in the bookings time-filter dialog, showing the day title and switching text
 * color and background by selection state.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksListInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyBooksDialogFilterAdapter extends BaseQuickAdapter<MyBooksListInfoEntity.SearchDateListDTO, BaseViewHolder> implements LoadMoreModule {


    public MyBooksDialogFilterAdapter(List<MyBooksListInfoEntity.SearchDateListDTO> commonEntities) {
        super(R.layout.item_books_time_filter, commonEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBooksListInfoEntity.SearchDateListDTO infoBean) {
        TextView tv_title= holder.getView(R.id.tv_title_itembtf);
        tv_title.setText(infoBean.getTitle_day());
        ConstraintLayout lay_root= holder.getView(R.id.lay_root_itembtf);
        int selectTag = infoBean.getSelectTag();
        // Only selectTag 0 is drawn as unselected (dark gray on rb_orderfilter_select). Any other
        // value gets white text on shape_ff2120_radius5. Both branches set color and background,
        // so recycled chips never mix styles.
        if (selectTag == 0) {
            tv_title.setTextColor(Color.parseColor("#333333"));
            lay_root.setBackgroundResource(R.drawable.rb_orderfilter_select);
        }else{
            tv_title.setTextColor(Color.parseColor("#ffffff"));
            lay_root.setBackgroundResource(R.drawable.shape_ff2120_radius5);
        }

    }
}
