/*
 * Builds dialogs that use the dialog_new_address layout with a transparent background, and that
 * close on back or on an outside touch. creatDialog returns a dialog that has been created but not
 * shown. showDialog shows one immediately.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fennebex.R;

public class AddUserAdsDialogUtils {

    /**
     * dialog.create() builds the window without showing it, so getWindow() has a window to take
     * the content view. The caller is responsible for showing the returned dialog.
     */
    public static Dialog creatDialog(Activity activity){
        Dialog dialog = new AlertDialog.Builder(activity).create();
        dialog.create();
        LinearLayout input = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_new_address, null);
        dialog.getWindow().setContentView(input);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        EditText inputSmartFull = input.findViewById(R.id.inputSmartFull);

        TextView confirmBtn = input.findViewById(R.id.confirmBtn);
        return dialog;
    }

    public static void showDialog(Activity activity, View.OnClickListener cancelListener, View.OnClickListener confirmListener, View.OnClickListener userServiceContractListener, View.OnClickListener privacyPolicyListener){
        Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout input = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_new_address, null);
        // Unlike creatDialog, this shows the dialog first and then replaces the window content.
        dialog.show();
        dialog.getWindow().setContentView(input);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }


    /**
     * Callback carrying two long identifiers, passed in the order province then city.
     */
    public interface IOnGenderSelectedListener{
        void onSelected(long province,long city);
    }
}
