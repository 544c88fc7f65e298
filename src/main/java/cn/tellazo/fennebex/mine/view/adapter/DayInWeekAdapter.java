/*
 * Shows one day cell per entry with its day of month, marked selected when the entry is selected.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.DateInWeekEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class DayInWeekAdapter extends BaseQuickAdapter<DateInWeekEntity, BaseViewHolder> implements LoadMoreModule {

    public DayInWeekAdapter(List<DateInWeekEntity> data) {
        super(R.layout.item_day_in_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateInWeekEntity infoBean) {
        // Appending "" makes a String, so the CharSequence setText is used; the int alone would be
        // read as a string resource id. A date on the 7th shows "7".
        helper.setText(R.id.day, infoBean.date.get(Calendar.DAY_OF_MONTH) + "");
        helper.getView(R.id.day).setSelected(infoBean.selected);
    }
}
