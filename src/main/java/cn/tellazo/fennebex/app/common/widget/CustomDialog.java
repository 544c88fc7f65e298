/*
 * A centred dialog whose content is either a ready view or a layout resource inflated in onCreate,
 * with its window width set from the screen width or from a fixed value. Clicks on the listed view
 * ids all go to one handler, which dismisses the dialog first and then reports the clicked view to
 * the single registered OnCenterItemClickListener. The context must be an Activity, since onCreate
 * casts it to reach the window manager.
 */
package cn.tellazo.fennebex.app.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;

public class CustomDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Zero means no resource; a supplied view takes precedence.
     */
    private int mResource;
    private int[] mListenedItem;
    /**
     * This is the window width in pixels; zero means derive it from the screen width.
     */
    private int mDialogWidth = 0;
    private OnCenterItemClickListener listener;

    private View mDialogView;

    public CustomDialog(Context context, int resource, int[] listenedItem) {
        super(context, R.style.NormalDialogStyle);
        mContext = context;
        mListenedItem = listenedItem;
        mResource = resource;
    }

    public CustomDialog(Context context, View view, int[] listenedItem) {
        super(context, R.style.NormalDialogStyle);
        mContext = context;
        mListenedItem = listenedItem;
        mDialogView = view;
    }

    public CustomDialog(Context context, int resource, int[] listenedItem, int width) {
        super(context, R.style.NormalDialogStyle);
        mContext = context;
        mListenedItem = listenedItem;
        mResource = resource;
        mDialogWidth = width;
    }

    public CustomDialog(Context context, View view, int[] listenedItem, int width) {
        super(context, R.style.NormalDialogStyle);
        mContext = context;
        mListenedItem = listenedItem;
        mDialogView = view;
        mDialogWidth = width;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With neither a view nor a resource, no content is set and getDialogView stays null.
        if (mDialogView != null) {
            setContentView(mDialogView);
        } else if (mResource != 0) {
            mDialogView = LayoutInflater.from(mContext).inflate(mResource, null);
            setContentView(mDialogView);
        }

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值

        // The width is in 360ths of the display: a 1080-pixel phone gives 1080 * 300 / 360 = 900
        // (five sixths), and a pad gives a third. Multiplying first keeps integer division from
        // truncating the fraction to zero.
        int dialogWidth = App.getInstance().isOnPad() ? 120 : 300;
        if (mDialogWidth == 0) {
            lp.width = d.getWidth() * dialogWidth / 360; // 手机为屏幕宽度的5/6，平板为1/3
        } else {
            lp.width = mDialogWidth;
        }

        dialogWindow.setAttributes(lp);
        if (mListenedItem != null) {
            for (int item : mListenedItem) {
                // Each listed id must be present in the content view.
                findViewById(item).setOnClickListener(this);
            }
        }
    }

    public View getDialogView() {
        return mDialogView;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCenterItemClickListener {
        public void OnCenterItemClick(CustomDialog dialog, View view);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so every listened click closes it
        // whatever the listener does.
        dismiss();
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        }
    }

}
