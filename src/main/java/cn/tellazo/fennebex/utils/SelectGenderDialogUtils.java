package cn.tellazo.fennebex.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.BaseBottomSheetDialog;

public class SelectGenderDialogUtils {

    public interface IOnGenderSelectedListener {
        void onSelected(int gender);
    }

    public static void showDialog(FragmentActivity activity, IOnGenderSelectedListener listener) {
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_gender_selector, null);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView male = contentView.findViewById(R.id.tv_male);
        TextView female = contentView.findViewById(R.id.tv_female);

        // Cancel dismisses without calling back, so callers only hear about an actual choice.
        cancel.setOnClickListener(v -> dialog.dismiss());
        male.setOnClickListener(v -> {
            if (listener != null) {
                // 1 = 男
                listener.onSelected(1);
            }
            // The dialog is dismissed even when no listener was given, so a choice always closes
            // the sheet.
            dialog.dismiss();
        });
        female.setOnClickListener(v -> {
            if (listener != null) {
                // 2 = 女
                listener.onSelected(2);
            }
            dialog.dismiss();
        });

        // The content view is attached after every click handler is wired, and just before show().
        dialog.setContentView(contentView);
        dialog.show();
    }

}
