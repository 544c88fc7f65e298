/*
 * Shows a modal agreement dialog that can't be cancelled. Its body text turns the
 * user-service-contract and privacy-policy titles into red, non-underlined links that call their
 * own listeners. Confirm and cancel both dismiss the dialog before calling their listener, and any
 * listener may be null. On tablets the width is fixed to 400dp.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class AgreementDialogUtils {

    public static void showDialog(Activity activity, View.OnClickListener cancelListener, View.OnClickListener confirmListener, View.OnClickListener userServiceContractListener, View.OnClickListener privacyPolicyListener){
        Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_agreement_alert, null);

        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside touches are disabled, so the dialog can only be closed through the
        // cancel or confirm button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = UIUtil.dip2px(activity, 400);
            dialog.getWindow().setAttributes(lp);
        }

        TextView contentTxt = dialogView.findViewById(R.id.content);
        String content = activity.getString(R.string.agreementContent);

        // Both titles must appear literally inside agreementContent. indexOf returns -1 when one
        // is missing, and setSpan rejects a negative start. Each span covers the title's full
        // length, for example start 10 plus a title length of 6 covers characters 10 to 16.
        int contractStart = content.indexOf(activity.getString(R.string.userServiceContractTitle));
        int privacyPolicyStart = content.indexOf(activity.getString(R.string.privacyPolicyTitle));

        SpannableString spannableString = new SpannableString(content);

        ClickableSpan userServiceContractSpan = new Clickable(v -> {
            if (userServiceContractListener != null) {
                userServiceContractListener.onClick(v);
            }
        });
        spannableString.setSpan(userServiceContractSpan,contractStart,contractStart + activity.getString(R.string.userServiceContractTitle).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyPolicySpan = new Clickable(v -> {
            if (privacyPolicyListener != null) {
                privacyPolicyListener.onClick(v);
            }
        });
        spannableString.setSpan(privacyPolicySpan,privacyPolicyStart,privacyPolicyStart + activity.getString(R.string.privacyPolicyTitle).length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTxt.setText(spannableString);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans,
        // and the links would not respond.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        TextView confirmBtn = dialogView.findViewById(R.id.confirmBtn);

        // The dialog is dismissed before the listener runs, so a listener can open a new screen or
        // dialog without this one still on top.
        confirmBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
    }

    /**
     * ClickableSpan that forwards clicks to a View.OnClickListener, which must be non-null. Its
     * drawing overrides the default link style.
     */
    static class Clickable extends ClickableSpan {
        private final View.OnClickListener mListener;
        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }
        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#E72121"));
        }
    }

}
