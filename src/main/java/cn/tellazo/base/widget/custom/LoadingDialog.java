/*
 * The dialog's whole content is built in code: a 48 dp indeterminate ProgressBar centred in a
 * FrameLayout, on a window whose background is made transparent so only the spinner shows.
 */
package cn.tellazo.base.widget.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import cn.tellazo.base.utils.SizeUtils;

/**
 * Untitled, transparent dialog with a spinning indicator in the given colour resource.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, boolean cancelable, int colorRes) {
        super(context);
        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(context);
        // colorRes 0 keeps the platform's default spinner colour. Tinting needs API 21, so older
        // devices also keep the default.
        if (colorRes != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
        }
        FrameLayout root = new FrameLayout(context);
        int size = SizeUtils.dp2px(48);
        root.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(cancelable);
        // Touches outside never dismiss the dialog. Back dismisses it only when cancelable is
        // true.
        setCanceledOnTouchOutside(false);
    }
}
