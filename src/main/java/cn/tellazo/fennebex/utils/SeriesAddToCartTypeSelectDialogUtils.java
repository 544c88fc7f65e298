package cn.tellazo.fennebex.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 系列单品一键添加到房间类型
 */
public class SeriesAddToCartTypeSelectDialogUtils {

    public interface IOnTypeSelectedListener {
        void onSelected(String type);
    }

    /**
     * This field is shared by every dialog from this class, so showDialog resets it to keep an old
     * choice from carrying over.
     */
    private static String type = "1";

    public static void showDialog(FragmentActivity activity, IOnTypeSelectedListener listener) {
        // This reset has to agree with the type1Frame.setSelected(true) call below, so that what
        // the dialog shows matches what confirm would send.
        type = "1";

        Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout view =
                (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_series_add_to_cart_type_selector, null);
        dialog.show();
        // The layout is put on the window after show(), so it replaces the AlertDialog's own
        // content. On tablets the width is fixed at 600dp.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(params);
        }

        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        TextView confirmBtn = view.findViewById(R.id.confirmBtn);
        LinearLayout type1Frame = view.findViewById(R.id.type1Frame);
        LinearLayout type2Frame = view.findViewById(R.id.type2Frame);

        type1Frame.setSelected(true);

        // The two frames act as a pair of radio buttons: a click sets the type and marks the
        // clicked frame selected, and clears the other frame so that only one is marked at a time.
        type1Frame.setOnClickListener(v -> {
            type = "1";
            v.setSelected(true);
            type2Frame.setSelected(false);
        });

        type2Frame.setOnClickListener(v -> {
            type = "2";
            v.setSelected(true);
            type1Frame.setSelected(false);
        });

        // The close button dismisses the dialog without calling the listener, so that choice is
        // discarded.
        closeBtn.setOnClickListener(v -> dialog.dismiss());

        confirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(type);
            }
            dialog.dismiss();
        });
    }

}
