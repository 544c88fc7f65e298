/*
 * Shows a bottom-sheet filter for choosing an order date range and returns the range in seconds.
 * The range lives in the static fields time1 and time2, where 0 means unset. Those fields are
 * written by two date pickers, by a radio group of month presets, and by the reset button. Confirm
 * rejects an end before the start when both are set, and otherwise hands the values to the
 * listener. The built dialog is cached in a static field and reused until resetDialog clears it.
 */
package cn.tellazo.fennebex.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.tellazo.base.utils.TimeUtils;
import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.BaseBottomSheetDialog;

import java.text.SimpleDateFormat;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class OrderFilterDialogUtils {
    /**
     * This cached sheet is referenced by the close and confirm handlers, which dismiss whatever
     * instance the field holds at click time.
     */
    private static BaseBottomSheetDialog bottomSheetDialog = null;

    /**
     * Only the cached dialog is dropped, so the range in time1 and time2 is kept for the next
     * sheet that gets built.
     */
    public static void resetDialog() {
        bottomSheetDialog = null;

    }

    public static void showDialog(FragmentActivity activity, IOnGenderSelectedListener onGenderSelectedListener) {
        // Reused only for the same activity while it is alive. The cached dialog keeps the listener captured
        // when it was built, so a listener passed on later calls is ignored until resetDialog.
        if (bottomSheetDialog != null && bottomSheetDialog.getOwnerActivity() == activity && !activity.isDestroyed()) {
            bottomSheetDialog.show();

        } else {
            // Recording the owner activity is what lets the reuse check above match the sheet to
            // its activity.
            bottomSheetDialog = new BaseBottomSheetDialog(activity);
            bottomSheetDialog.setOwnerActivity(activity);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bottomSheetDialog.setCancelable(true);
            // The 600 dp width is applied only on a pad, and phones keep the default sheet width.
            if (App.getInstance().isOnPad()) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());
                layoutParams.width = UIUtil.dip2px(activity, 600);
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
            }
            View root = LayoutInflater.from(activity).inflate(R.layout.dialog_order_filter, null);
            TextView tv_starttime1 = root.findViewById(R.id.tv_starttime1_dialogof);
            TextView tv_starttime2 = root.findViewById(R.id.tv_starttime2_dialogof);

            TextView ressetBtn = root.findViewById(R.id.ressetBtn);
            TextView confirmBtn = root.findViewById(R.id.confirmBtn);
            ImageView img_close = root.findViewById(R.id.img_close_dialog);
            RadioGroup rg = root.findViewById(R.id.rg_dialogof);

            tv_starttime1.setOnClickListener(view ->
                    SelectYearMonthDialogUtils.showDialog(activity, activity.getString(R.string.select_time),
                            SelectYearMonthDialogUtils.ShowType_YearMonthAndDay, false, date -> {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                // The start snaps to the beginning of the chosen day and the end
                                // to its end. Picking the same day for both therefore covers the
                                // whole day and passes the order check on confirm.
                                time1 = TimeUtils.getStartOfDay(date.getTime());
                                tv_starttime1.setText(sdf.format(date));
                            }, null, false, true));
            img_close.setOnClickListener(view -> bottomSheetDialog.dismiss());
            tv_starttime2.setOnClickListener(view -> {
                SelectYearMonthDialogUtils.showDialog(activity, activity.getString(R.string.select_time),
                        SelectYearMonthDialogUtils.ShowType_YearMonthAndDay, false, date -> {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            time2 = TimeUtils.getEndOfDay(date.getTime());
                            tv_starttime2.setText(sdf.format(date));
                        }, null, false, true);
            });
            // rg.clearCheck() fires the checked-change listener with no checked id, which lands in
            // its final branch and clears the times again.
            ressetBtn.setOnClickListener(view -> {
                time2 = 0;
                time1 = 0;
                showTvData(tv_starttime1, tv_starttime2);
                rg.clearCheck();

            });
            confirmBtn.setOnClickListener(v -> {
                // The order check runs only when both ends are set, so an open start or end is
                // passed through as 0.
                if (time2 != 0 && time1 != 0 && time2 < time1) {
                    ToastUtils.shortToast(activity, activity.getString(R.string.endTimeBeforeStartTimeAlert));
                    return;
                }
                if (onGenderSelectedListener != null) {
                    // The values are converted from milliseconds to seconds, so 90000 ms is passed
                    // as 90.
                    onGenderSelectedListener.onSelected(time1 / 1000, time2 / 1000);
                }
                bottomSheetDialog.dismiss();
            });
            // Each preset sets the end to the current time and takes the start from
            // TimeUtils.getDateAfterMonths with -1, -3 or -6. The two text views are then
            // refreshed in the preset display format.
            rg.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.rb_style1_am) {
                    time2 = System.currentTimeMillis();
                    time1 = TimeUtils.getDateAfterMonths(-1).getTime();
                    showTvData(tv_starttime1, tv_starttime2);

                } else if (checkedId == R.id.rb_style2_am) {
                    time2 = System.currentTimeMillis();
                    time1 = TimeUtils.getDateAfterMonths(-3).getTime();
                    showTvData(tv_starttime1, tv_starttime2);
                } else if (checkedId == R.id.rb_style3_am) {
                    time2 = System.currentTimeMillis();
                    time1 = TimeUtils.getDateAfterMonths(-6).getTime();
                    showTvData(tv_starttime1, tv_starttime2);
                } else {
                    time2 = 0;
                    time1 = 0;
                    showTvData(tv_starttime1, tv_starttime2);
                }
            });
            bottomSheetDialog.setContentView(root);
            bottomSheetDialog.show();

        }
    }

    /**
     * Range bounds in epoch milliseconds, where 0 marks a side as unset. They are shared by every
     * sheet this class builds.
     */
    private static long time1;
    private static long time2;

    /**
     * A zero bound shows empty text instead of a formatted epoch-zero time.
     */
    private static void showTvData(TextView tv_time1, TextView tv_time2) {
        if (time1 == 0) {
            tv_time1.setText("");
        } else {
            tv_time1.setText(TimeUtils.millis2String(time1, TimeUtils.DEFAULT_FORMAT_KANKAN_10));
        }
        if (time2 == 0) {
            tv_time2.setText("");
        } else {
            tv_time2.setText(TimeUtils.millis2String(time2, TimeUtils.DEFAULT_FORMAT_KANKAN_10));
        }
    }

    /**
     * The listener receives the bounds in seconds, with 0 for an unset side.
     */
    public interface IOnGenderSelectedListener {
        void onSelected(long filterStartTime, long filterEndTime);
    }

}
