package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.fennebex.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择弹窗工具类
 */
public class SelectYearMonthDialogUtils {

    public interface IOnYearMonthSelectedListener {
        /**
         * 选择完时间后回调
         * @param date
         */
        void onSelected(Date date);
    }

    /**
     * 年月
     */
    public static final boolean[] ShowType_YearAndMonth = {true, true, false, false, false, false};

    /**
     * 年月日
     */
    public static final boolean[] ShowType_YearMonthAndDay = {true, true, true, false, false, false};

    /**
     * 年月日时分
     */
    public static final boolean[] ShowType_YearMonthDayHourMinute = {true, true, true, true, true, false};

    /**
     * 时分
     */
    public static final boolean[] ShowType_HourAndMinute = {false, false, false, true, true, false};

    /**
     * 当前显示的时间选择弹窗
     */
    private static TimePickerView pvTime;

    public static void showDialog(Activity context, String title, boolean[] type, boolean startByNowTime, IOnYearMonthSelectedListener listener) {
        showDialog(context, title, type, startByNowTime, listener, null);
    }

    /**
     * startByNowTime 为 true 时只能在指定时间之后选择的时间弹窗
     */
    public static void showDialog(Activity context, String title, boolean[] type, boolean startByNowTime, IOnYearMonthSelectedListener listener, Date date) {
        showDialog(context, title, type, startByNowTime, listener, date, false);
    }

    /**
     * 只能在指定时间之前或之后选择的时间弹窗.
     * @param context
     * @param title
     * @param type
     * @param startByNowTime
     * @param listener
     * @param date
     * @param beforeToday
     */
    public static void showDialog(Activity context, String title, boolean[] type, boolean startByNowTime, IOnYearMonthSelectedListener listener, Date date, boolean beforeToday) {
        showDialog(context, title, type, startByNowTime, listener, date, beforeToday, false);
    }

    /**
     * 只能在指定时间之前或之后选择的时间弹窗
     * @param context
     * @param title
     * @param type
     * @param startByNowTime
     * @param listener
     * @param date
     * @param beforeToday
     * @param isPortrait 竖屏时加宽弹窗
     */
    public static void showDialog(Activity context, String title, boolean[] type, boolean startByNowTime, IOnYearMonthSelectedListener listener, Date date, boolean beforeToday, boolean isPortrait) {
        // The passed date is used only as the start of the range, and it is not preselected on the
        // wheel. Without a date, the range starts now.
        Calendar cal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        // Calendar months are zero-based, so month 1 is February: the range ends on the first of
        // February ten years from now, and the time of day is kept from the current moment.
        endCal.set(endCal.get(Calendar.YEAR) + 10, 1, 1);

        // When beforeToday is set, both ends are replaced and the date argument is ignored. The
        // range runs from the first of January seventy years back to the first of January of last
        // year, so with current year Y it covers Y-70 to Y-1.
        if (beforeToday) {
            cal = Calendar.getInstance();
            endCal = Calendar.getInstance();
            cal.set(cal.get(Calendar.YEAR) - 70, 0, 1);
            endCal.set(endCal.get(Calendar.YEAR) - 1, 0, 1);
        }

        //时间选择器
        TimePickerBuilder timePicker = new TimePickerBuilder(context, (date1, v) -> {//选中事件回调
            // This callback fires only when the OK handler calls returnData(), so close and cancel
            // never reach the listener.
            if (listener != null) {
                listener.onSelected(date1);
            }
        })
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(0xFF181818)
                .setSubmitColor(0xFF666666)//确定按钮文字颜色
                .setCancelColor(0xFF666666)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setDividerColor(0xFF333333)//设置分割线的颜色
                .setType(type)
                .setLabel(context.getString(R.string.year), context.getString(R.string.month), context.getString(R.string.day), context.getString(R.string.hour), context.getString(R.string.minute), context.getString(R.string.second))
                .isDialog(true);//是否显示为对话框样式
        // When neither flag is set, no range is applied and the picker uses the library's default
        // range. Setting both flags applies the beforeToday range twice, which gives the same
        // result.
        if (startByNowTime) {
            timePicker.setRangDate(cal, endCal);//起始终止年月日设定
        }
        if (beforeToday) {
            timePicker.setRangDate(cal, endCal);
        }
        //自定义布局
        timePicker.setLayoutRes(R.layout.customer_dialog_birthday_select, new CustomListener() {
            // The library inflates the custom layout and hands it over here, so the layout needs
            // the title, closeBtn, cancelBtn and okBtn ids. An empty title leaves the layout's own
            // default text.
            @Override
            public void customLayout(View v) {
                final TextView title1 = v.findViewById(R.id.title);
                final ImageView closeBtn = v.findViewById(R.id.closeBtn);
                final TextView cancelBtn = v.findViewById(R.id.cancelBtn);
                final TextView okBtn = v.findViewById(R.id.okBtn);
                if (!TextUtils.isEmpty(title)) {
                    title1.setText(title);
                }
                //关闭按钮
                closeBtn.setOnClickListener(view -> {
                    pvTime.dismiss();
                });
                //取消按钮
                cancelBtn.setOnClickListener(view -> pvTime.dismiss());
                //确定按钮
                okBtn.setOnClickListener(view -> {
                    // returnData() sends the selected time to the builder callback, and only after
                    // that is the picker dismissed.
                    pvTime.returnData();
                    pvTime.dismiss();
                });

            }
        });
        pvTime = timePicker.build();

        // The dialog can be null when the picker is not in dialog mode, which is why the sizing
        // code is guarded even though isDialog(true) was set.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {
            // The integer division is truncated before the multiplication: a 1080px screen gives
            // 480px by default, and 840px when isPortrait is set.
            int width = SizeUtils.getScreenSize(context).widthPixels / 9 * 4;
            if (isPortrait) {
                width = SizeUtils.getScreenSize(context).widthPixels / 9 * 7;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }


}
