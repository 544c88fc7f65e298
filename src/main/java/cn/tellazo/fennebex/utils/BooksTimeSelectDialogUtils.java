/*
 * Shows a dialog with two wheels over the same list from TimeListGenerator.generateTimeList() and
 * reports a first and second time to the listener. Each wheel stores its current value as the view
 * tag of a button: the first wheel on cancelBtn, the second on okBtn. These tags are seeded with
 * the first two list entries. The ok button reads both tags, asks
 * TimeListGenerator.isSecondNotEarlier about the pair, and either shows a toast and stays open or
 * calls the listener and dismisses. Cancel, the close icon, back and outside taps all dismiss
 * without a callback.
 */
package cn.tellazo.fennebex.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.tellazo.base.utils.ToastUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * @Description 常用的选择弹窗
 */
public class BooksTimeSelectDialogUtils {

    public static void showDialog(final FragmentActivity activity,
                                  String strTitle,
                                  IOnGenderSelectedListener listener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // Pads get a fixed 600 dp window width; copyFrom keeps the remaining window
            // attributes.
            layoutParams.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(layoutParams);
        }
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_books_time_select, null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        ImageView closeDialogBtn = layout.findViewById(R.id.img_close_dialog);
        TextView tvTitle = layout.findViewById(R.id.tvTitle_dialogof);
        TextView cancelBtn = layout.findViewById(R.id.cancelBtn);
        TextView okBtn = layout.findViewById(R.id.okBtn);
        WheelView cancelView = layout.findViewById(R.id.wheelview1);
        WheelView okView = layout.findViewById(R.id.wheelview2);

        tvTitle.setText(strTitle);
        // One list backs both wheels, so index n means the same value on either wheel.
        List timeList = new ArrayList();
        timeList.addAll(TimeListGenerator.generateTimeList());
        cancelView.setLineSpacingMultiplier(3f);
        cancelView.setTextSize(14f);
        // Non-cyclic wheels stop at the first and last entries instead of wrapping around.
        cancelView.setCyclic(false);
        cancelView.setAdapter(new ArrayWheelAdapter(timeList));
        // The first wheel's value lives in cancelBtn's tag, which the ok handler reads later;
        // cancelBtn's own click only dismisses.
        cancelView.setOnItemSelectedListener((index) -> {
            String tag = (String) timeList.get(index);
            cancelBtn.setTag(tag);
        });

        okView.setLineSpacingMultiplier(3f);
        okView.setTextSize(14f);
        okView.setCyclic(false);
        okView.setAdapter(new ArrayWheelAdapter(timeList));
        // The second wheel's value is kept as okBtn's tag for the same handler.
        okView.setOnItemSelectedListener((index) -> {
            String tag = (String) timeList.get(index);
            okBtn.setTag(tag);
        });
        cancelView.setCurrentItem(0);
        okView.setCurrentItem(1);
        // The tags hold the starting values so confirming without scrolling still has both times;
        // the list must hold at least two entries or get(1) throws.
        cancelBtn.setTag(timeList.get(0));
        okBtn.setTag(timeList.get(1));
        cancelBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        closeDialogBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        okBtn.setOnClickListener((view) -> {
            String cancelTime = (String) cancelBtn.getTag();
            String okTime = (String) okBtn.getTag();
            try {
                // When isSecondNotEarlier returns true the toast is shown and the dialog stays
                // open; only a false result reaches the listener.
                if (TimeListGenerator.isSecondNotEarlier(cancelTime, okTime)) {
                    ToastUtils.shortToast(activity, "第二个时间不能早于第一个时间");
                } else {
                    listener.onSelected(cancelTime, okTime);
                    dialog.dismiss();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Receives the first and second wheel values in that order, as strings taken from the time
     * list.
     */
    public interface IOnGenderSelectedListener {
        void onSelected(String fistTime, String seconnedTime);
    }
}
