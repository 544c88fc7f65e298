/*
 * Presents four selectable frames in a dialog and reports which one was chosen as an index from 0
 * to 3. Each frame's click handler writes its index into a static field and clears the selected
 * state of the other three, so exactly one frame shows as selected. Only the confirm button
 * delivers the index to the listener. Close and cancel simply dismiss the dialog.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fennebex.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class GlassTypeSelectDialogUtils {
    /**
     * Holds the latest picked index for whichever dialog is open, and is shared across all calls.
     */
    private static int mSelectedType;

    public static void showDialog(Activity activity, IOnTypeSelectedListener iOnTypeSelectedListener) {
        // Starting at 0 keeps the stored index in step with the first frame, which is preselected
        // further down.
        mSelectedType = 0;
        Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_glass_type_selector, null);
        // The dialog must be shown before its window content is replaced, or AlertDialog would
        // install its own layout over the custom view.
        dialog.show();
        dialog.getWindow().setContentView(root);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // 600 dp is converted to pixels for the window width, and copyFrom keeps the other
        // attributes the window already has.
        layoutParams.width = UIUtil.dip2px(activity, 600);
        dialog.getWindow().setAttributes(layoutParams);

        TextView confirmBtn = root.findViewById(R.id.confirmBtn);
        TextView cancelBtn = root.findViewById(R.id.cancelBtn);
        LinearLayout typeFrame1 = root.findViewById(R.id.type1Frame);
        LinearLayout typeFrame2 = root.findViewById(R.id.type2Frame);
        LinearLayout typeFrame3 = root.findViewById(R.id.type3Frame);
        LinearLayout typeFrame4 = root.findViewById(R.id.type4Frame);
        ImageView closeBtn = root.findViewById(R.id.closeBtn);

        typeFrame1.setSelected(true);

        typeFrame1.setOnClickListener((v) -> {
            mSelectedType = 0;
            v.setSelected(true);
            typeFrame2.setSelected(false);
            typeFrame3.setSelected(false);
            typeFrame4.setSelected(false);
        });

        typeFrame2.setOnClickListener((v) -> {
            mSelectedType = 1;
            v.setSelected(true);
            typeFrame1.setSelected(false);
            typeFrame3.setSelected(false);
            typeFrame4.setSelected(false);
        });

        typeFrame3.setOnClickListener((v) -> {
            mSelectedType = 2;
            v.setSelected(true);
            typeFrame1.setSelected(false);
            typeFrame2.setSelected(false);
            typeFrame4.setSelected(false);
        });

        typeFrame4.setOnClickListener((v) -> {
            mSelectedType = 3;
            v.setSelected(true);
            typeFrame1.setSelected(false);
            typeFrame2.setSelected(false);
            typeFrame3.setSelected(false);
        });

        closeBtn.setOnClickListener((v) -> {
            dialog.dismiss();
        });

        // A null listener is allowed, in which case confirm only closes the dialog.
        confirmBtn.setOnClickListener((v) -> {
            if (iOnTypeSelectedListener != null) {
                iOnTypeSelectedListener.onSelected(mSelectedType);
            }
            dialog.dismiss();
        });

        cancelBtn.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    public interface IOnTypeSelectedListener {
        void onSelected(int index);
    }
}
