/*
 * Shows a bottom sheet whose window spans the full screen width and the screen height less the
 * status bar, and forces the sheet fully expanded each time it starts. The constructor's context
 * must be an Activity, because onCreate casts it to read the screen size.
 */
package cn.tellazo.fennebex.app.common.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.utils.StatusBarHeightUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BaseBottomSheetDialog extends BottomSheetDialog {


    private Context mCtx;

    public BaseBottomSheetDialog(Context context) {
        super(context);
        mCtx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int screenHeight = SizeUtils.getScreenSize((Activity) mCtx).heightPixels;
        LogUtils.e("screenHeight = " + screenHeight);
        // The status bar height is subtracted so the sheet stops below it; a result of exactly
        // zero falls back to MATCH_PARENT.
        screenHeight = screenHeight - StatusBarHeightUtils.getStatusBarHeightPx(getContext());
        Window window = getWindow();

        if (window != null) {
            LogUtils.e("widthPixels 111c = " + SizeUtils.getScreenSize((Activity) mCtx).widthPixels);

            //设置对话框的宽高
            window.setLayout(SizeUtils.getScreenSize((Activity) mCtx).widthPixels, screenHeight == 0 ?
                    WindowManager.LayoutParams.MATCH_PARENT : screenHeight);
        }
    }


    @Override
    protected void onStart() {
        // This is set on every start, so the sheet opens fully expanded rather than at its peek
        // height.
        super.onStart();
//        设置显示并排满屏幕
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }


}
