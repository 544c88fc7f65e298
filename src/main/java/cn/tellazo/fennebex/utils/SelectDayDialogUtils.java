package cn.tellazo.fennebex.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.CustomDialog;

import java.util.Date;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SelectDayDialogUtils {

    public interface IOnDaySelectedListener {
        void onSelected(Date date);
    }

    public static CustomDialog showDialog(Context context, IOnDaySelectedListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_day_selector, null);
        CalendarView calendar = view.findViewById(R.id.calenderView);

        // The division runs before the multiplication, so the result is truncated: a 1080px screen
        // gives 1080/7 = 154, and 154*6 = 924px. Tablets use half the screen width instead.
        int width = UIUtil.getScreenWidth(context) / 7 * 6;
        if (App.getInstance().isOnPad()) {
            width = UIUtil.getScreenWidth(context) / 2;
        }
        CustomDialog dialog = new CustomDialog(context, view, new int[] {R.id.closeBtn}, width);
        dialog.setOnCenterItemClickListener((dialog1, v) -> {
            if (v.getId() == R.id.closeBtn) {
                dialog.dismiss();
            }
        });

        // A change of date is treated as the final choice, so one tap both reports the date and
        // closes the dialog.
        calendar.setOnDateChangeListener((view1, year, month, dayOfMonth) -> {
            if (listener != null) {
                // The deprecated Date constructor takes the year as an offset from 1900 and a
                // zero-based month, and CalendarView also reports the month zero-based, so only
                // the year needs adjusting.
                listener.onSelected(new Date(year - 1900, month, dayOfMonth));
            }
            dialog.dismiss();
        });

        dialog.show();
        return dialog;
    }


}
