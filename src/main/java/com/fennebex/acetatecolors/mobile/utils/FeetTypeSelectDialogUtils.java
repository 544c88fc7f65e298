/*
 * Shows a modal picker of four foot types laid out as selectable frames, and reports the chosen
 * index, 0 to 3, to a listener when the user confirms. Each frame's click handler records its
 * index in a static field and marks only itself selected, so the frames behave like a radio group.
 * Confirm reads that field, while close and cancel only dismiss.
 */
package com.fennebex.acetatecolors.mobile.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fennebex.R;

public class FeetTypeSelectDialogUtils {

    public interface IOnTypeSelectedListener {
        public void onSelected(int type);
    }


    // 当前选中的类型（0-3，对应type1Frame至type4Frame）
    private static int mSelectedType;

    public static void showDialog(final Activity activity, IOnTypeSelectedListener listener) {
        // The selection is static and shared by every call, so it is reset here; each dialog then
        // starts on the first frame, matching the default highlight below.
        mSelectedType = 0;
        final Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout dialogContent = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_feet_type_selector_prtrait, null);
        // The dialog is shown before its content is replaced, because AlertDialog installs its own
        // layout on first show and would otherwise overwrite this view.
        dialog.show();
        dialog.getWindow().setContentView(dialogContent);
        // A transparent window background leaves only the layout's own shape visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView confirmBtn = dialogContent.findViewById(R.id.confirmBtn);
        TextView cancelBtn = dialogContent.findViewById(R.id.cancelBtn);
        LinearLayout type1Frame = dialogContent.findViewById(R.id.type1Frame);
        LinearLayout type2Frame = dialogContent.findViewById(R.id.type2Frame);
        LinearLayout type3Frame = dialogContent.findViewById(R.id.type3Frame);
        LinearLayout type4Frame = dialogContent.findViewById(R.id.type4Frame);
        ImageView closeBtn = dialogContent.findViewById(R.id.closeBtn);

        // 设置默认选中类型
        type1Frame.setSelected(true);

        // 为每种类型添加选择监听
        type1Frame.setOnClickListener(v -> {
            mSelectedType = 0;
            // v is this frame itself, so after the three clears below it is the only selected
            // frame.
            v.setSelected(true);
            type2Frame.setSelected(false);
            type3Frame.setSelected(false);
            type4Frame.setSelected(false);
        });

        type2Frame.setOnClickListener(v -> {
            mSelectedType = 1;
            v.setSelected(true);
            type1Frame.setSelected(false);
            type3Frame.setSelected(false);
            type4Frame.setSelected(false);
        });

        type3Frame.setOnClickListener(v -> {
            mSelectedType = 2;
            v.setSelected(true);
            type1Frame.setSelected(false);
            type2Frame.setSelected(false);
            type4Frame.setSelected(false);
        });

        type4Frame.setOnClickListener(v -> {
            mSelectedType = 3;
            v.setSelected(true);
            type1Frame.setSelected(false);
            type2Frame.setSelected(false);
            type3Frame.setSelected(false);
        });

        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        confirmBtn.setOnClickListener(v -> {
            // A null listener is allowed; confirm then just closes the dialog.
            if (listener != null) {
                listener.onSelected(mSelectedType);
            }
            dialog.dismiss();
        });

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}
