/*
 * Draws one booking record: customer name with level, country, company and booking time. It also
 * shows the signed/unsigned status and an edit button for the staff member who made an unsigned
 * booking.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyBooksListAdapter extends BaseQuickAdapter<MyBooksRecordsInfoEntity.MyBooksRecordsEntity, BaseViewHolder> implements LoadMoreModule{


    public MyBooksListAdapter(List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> commonEntities) {
        super(R.layout.item_my_books_portrait, commonEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBooksRecordsInfoEntity.MyBooksRecordsEntity infoBean) {
        // The level is appended in brackets with the 级 suffix; for example, level 3 reads
        // "name(3级)".
        holder.setText(R.id.tv_name_itemap,infoBean.getReal_name()+"("+infoBean.getCustomer_level()+"级)");
        holder.setText(R.id.tv_country_itemap,infoBean.getCountry());
        holder.setText(R.id.tv_company_itemap,infoBean.getCompany());
        holder.setText(R.id.tv_time_itemap,infoBean.getBooking_time());

        //处理状态
        TextView tv_statu=holder.getView(R.id.tv_state_itemmbp);
        TextView tv_edit=holder.getView(R.id.tv_edit_itemap);
        // Only state 2 counts as signed and is shown in gray #999999. Every other state is shown
        // as unsigned in red #FF2120.
        if(infoBean.getState()==2){
            tv_statu.setText(getContext().getString(R.string.hasSignTag));
            tv_statu.setTextColor(Color.parseColor("#999999"));
        }else {
            tv_statu.setText(getContext().getString(R.string.UnSign));
            tv_statu.setTextColor(Color.parseColor("#FF2120"));
        }

        // Stays empty when no user info is loaded, so the uid check below matches only a booking
        // whose staff_uid is also empty.
        String strSelf = "";
        if (UserManager.getMyInfo() != null) {
            strSelf = UserManager.getMyInfo().uid;
        }

        // The edit button shows only for an unsigned booking whose staff_uid equals the current
        // user's uid. Signed bookings always hide it, and a null staff_uid on an unsigned booking
        // throws.
        if(infoBean.getState()==2){//已签单=2
            tv_edit.setVisibility(View.GONE);
        }else{
            //修改权限（预约人员可以修改   未签单可以修改）
            if (infoBean.getStaff_uid().equals(strSelf)) {
                tv_edit.setVisibility(View.VISIBLE);
            }else {
                tv_edit.setVisibility(View.GONE);
            }
        }

    }
}
