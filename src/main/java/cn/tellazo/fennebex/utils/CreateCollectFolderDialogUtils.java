/*
 * Shows a dialog with a text field for a new folder name and passes the trimmed, non-empty text to
 * an OnCreateCollectFolderListener. The content is set after show(). The window is then made
 * focusable for input, asked to show the soft keyboard, and widened to 600 dp on pads. The close
 * and cancel controls only dismiss.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CreateCollectFolderDialogUtils {
    public static void showCollectFolderDialog(Activity activity, OnCreateCollectFolderListener listener) {
        Dialog dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout dialogView = (LinearLayout) inflater.inflate(R.layout.dialog_create_collect_folder_select, null);
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // AlertDialog may set these flags when its own content has no text field; clearing them
        // lets the inflated EditText take focus and receive the keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Asks for the soft keyboard to be visible as soon as the dialog window gets focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(layoutParams);
        }
        ImageView closeBtn = dialogView.findViewById(R.id.closeBtn);
        TextView cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        TextView addBtn = dialogView.findViewById(R.id.addBtn);
        EditText inputBtn = dialogView.findViewById(R.id.input);
        closeBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        cancelBtn.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        addBtn.setOnClickListener((view) -> {
            // Blank or whitespace-only input leaves the dialog open; for example "  Notes " is
            // sent as "Notes".
            if (!TextUtils.isEmpty(inputBtn.getText().toString().trim())) {
                if (listener != null) {
                    listener.onCollectFolderSelect(inputBtn.getText().toString().trim());
                }
                // Dismissal happens even with a null listener, so any non-blank name closes the
                // dialog.
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the trimmed folder name typed by the user.
     */
    public interface OnCreateCollectFolderListener {
        void onCollectFolderSelect(String folderName);
    }
}
