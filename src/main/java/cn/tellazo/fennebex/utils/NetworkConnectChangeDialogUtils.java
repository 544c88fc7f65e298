/*
 * Shows a blocking dialog that tells the user data is switching between online and local sources
 * after a connectivity change. The isConnected flag picks the message and whether a cancel button
 * appears. Both buttons dismiss the dialog first and then call the matching caller-supplied
 * listener, if it is not null. The dialog is returned so that the caller can dismiss it or check
 * whether it is showing.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fennebex.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class NetworkConnectChangeDialogUtils {
    public static Dialog show(Activity activity, boolean isConnected, View.OnClickListener cancelBtnClickListener,
                              View.OnClickListener confirmBtnClickListener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_network_connect_change, null);
        dialog.show();
        dialog.getWindow().setContentView(root);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key and outside touches cannot close the dialog, so the user must press one of
        // the buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = UIUtil.dip2px(activity, 400);
        dialog.getWindow().setAttributes(layoutParams);

        TextView tvContent = root.findViewById(R.id.content);

        // When isConnected is true, the text announces the switch to online data; otherwise it
        // announces the switch to local data.
        tvContent.setText(isConnected ? R.string.networkonnectedChangeToOnlineDataTip :
                R.string.networkDisconnectedChangeToLocalDataTip);

        TextView cancelBtn = root.findViewById(R.id.cancelBtn);
        TextView confirmBtn = root.findViewById(R.id.confirmBtn);
        // When connected, only confirm remains visible, so a null cancel listener then has no
        // effect.
        cancelBtn.setVisibility(isConnected ? View.GONE : View.VISIBLE);

        confirmBtn.setOnClickListener((v) -> {
            // Dismissing before the callback means a listener that opens another dialog does not
            // stack it under this one.
            dialog.dismiss();
            if (confirmBtnClickListener != null) {
                confirmBtnClickListener.onClick(v);
            }
        });

        cancelBtn.setOnClickListener((v) -> {
            dialog.dismiss();
            if (cancelBtnClickListener != null) {
                cancelBtnClickListener.onClick(v);
            }
        });

        return dialog;
    }
}
