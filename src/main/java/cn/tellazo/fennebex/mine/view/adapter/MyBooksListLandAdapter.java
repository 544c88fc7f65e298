/*
 * Binds one booking record into item_my_books_land: customer name with level, country, company and
 * booking time, a sign-in status label, and an edit action. State 2 shows the signed-in label in
 * gray; every other state shows the not-signed label in red. The edit action appears only when the
 * booking is not signed in and its staff_uid equals the current user's uid.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.mine.mode.entity.MyBooksRecordsInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyBooksListLandAdapter extends BaseQuickAdapter<MyBooksRecordsInfoEntity.MyBooksRecordsEntity, BaseViewHolder> implements LoadMoreModule{

    public MyBooksListLandAdapter(List<MyBooksRecordsInfoEntity.MyBooksRecordsEntity> data) {
        super(R.layout.item_my_books_land, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyBooksRecordsInfoEntity.MyBooksRecordsEntity bean) {

        //预约客户信息
        helper.setText(R.id.tv_name_itemap, bean.getReal_name() + "(" + bean.getCustomer_level() + "级)");
        helper.setText(R.id.tv_country_itemap, bean.getCountry());
        helper.setText(R.id.tv_company_itemap, bean.getCompany());
        helper.setText(R.id.tv_time_itemap, bean.getBooking_time());

        //标签
        TextView tv_state = helper.getView(R.id.tv_state_itemmbp);
        TextView tv_edit = helper.getView(R.id.tv_edit_itemap);

        if (bean.getState() == 2)
        {
            //已签到，为灰色
            tv_state.setText(getContext().getString(R.string.hasSignTag));
            tv_state.setTextColor(Color.parseColor("#999999"));
        }
        else
        {
            //未到，为红色
            tv_state.setText(getContext().getString(R.string.UnSign));
            tv_state.setTextColor(Color.parseColor("#FF2120"));
        }

        //是不是自己的客户，自己的客户才能编辑
        String accid = "";
        // Without user info, accid stays empty, so the edit action shows only when staff_uid is
        // empty too.
        if(UserManager.getMyInfo() != null){
            accid = UserManager.getMyInfo().uid;
        }else{
            accid = "";
        }
        // getStaff_uid must not return null, since equals is called on its result.
        if (bean.getState() != 2 && bean.getStaff_uid().equals(accid))
        {
            //未到，可以签到
            tv_edit.setVisibility(View.VISIBLE);
        }
        else
        {
            //已签到或不是自己的客户，不可编辑
            tv_edit.setVisibility(View.GONE);
        }

    }

}
