/*
 * Builds, shows and returns simple confirmation dialogs from two fixed layouts, wrapping each
 * inflated view in a CustomDialog that listens for its button clicks. The seven-argument
 * showDialog only delegates with no big title. The full version fills in the title, message and
 * button labels, hides the close icon when no close listener is given, and routes each click to
 * the matching caller listener. showOneBtnDialog does the same with a single OK button and returns
 * nothing.
 */
package cn.tellazo.fennebex.app.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.fennebex.R;

public class CommonDialogUtils {

    /**
     * 特殊场景使用具有关闭按钮的提示对话框
     * 如不需要关闭方法传null
     *
     * @param mContext
     * @param titleContent
     * @param noText
     * @param oKText
     * @param NOclickListener
     * @param OKclickListener
     * @param closeClick
     * @return
     */
    public static CustomDialog showDialog(
            Context mContext, String titleContent, String noText,
            String oKText, View.OnClickListener NOclickListener,
            View.OnClickListener OKclickListener, View.OnClickListener closeClick) {
        // A null big title makes the header view GONE in the full overload.
        return showDialog(mContext, null, titleContent, noText, oKText, NOclickListener, OKclickListener, closeClick);
    }

    /**
     * 特殊场景使用具有关闭按钮的提示对话框
     * 如不需要关闭方法传null
     *
     * @param mContext
     * @param bigTitle
     * @param titleContent
     * @param noText
     * @param oKText
     * @param NOclickListener
     * @param OKclickListener
     * @param closeClick
     * @return
     */
    public static CustomDialog showDialog(
            Context mContext, String bigTitle, String titleContent, String noText,
            String oKText, View.OnClickListener NOclickListener,
            View.OnClickListener OKclickListener, View.OnClickListener closeClick) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);//注册布局转换器
        // The view is inflated without a parent; CustomDialog later sets it as the content view.
        View view = layoutInflater.inflate(R.layout.dialog_common_sure_cancel, null);//把dialogxml布局转化为View对象
        TextView tv_bigTitle = view.findViewById(R.id.tv_bigTitle);
        // A null or empty big title hides the header entirely, so it takes no space.
        tv_bigTitle.setVisibility(TextUtils.isEmpty(bigTitle) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bigTitle)) {
            tv_bigTitle.setText(bigTitle);
        }

        TextView tvcontent = view.findViewById(R.id.tv_content);
        // A null text shows as empty here, since TextView treats null text as empty.
        tvcontent.setText(titleContent);
        TextView btCancel = view.findViewById(R.id.tv_cancel);
        btCancel.setText(noText);
        TextView btOk = view.findViewById(R.id.tv_ok);
        btOk.setText(oKText);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        // INVISIBLE rather than GONE keeps the close icon's space in the layout, and its id stays
        // among the listened items below.
        if (closeClick == null) {
            closeBtn.setVisibility(View.INVISIBLE);
        }

        // All three ids must exist in this layout, since CustomDialog attaches its click handler
        // to each one when it is created.
        final CustomDialog dialog = new CustomDialog(mContext, view, new int[]{R.id.tv_ok, R.id.tv_cancel, R.id.closeBtn});
        // CustomDialog dismisses the dialog before calling this, so OK, cancel and close all close
        // it. Close forwards to the caller's close listener when one is given.
        dialog.setOnCenterItemClickListener((dialog1, view1) -> {
            // Each caller listener is optional; when one is null, the click still closes the
            // dialog through CustomDialog.
            if (view1.getId() == R.id.tv_ok) {
                if (OKclickListener != null)
                    OKclickListener.onClick(view1);
                dialog.dismiss();
            } else if (view1.getId() == R.id.tv_cancel) {
                if (NOclickListener != null)
                    NOclickListener.onClick(view1);
                dialog.dismiss();
            } else if (view1.getId() == R.id.closeBtn) {
                if (closeClick != null)
                    closeClick.onClick(view1);
                dialog.dismiss();
            }

        });

        // The first show triggers CustomDialog.onCreate, which binds the click handlers, so the
        // listener set above is already in place.
        dialog.show();
        return dialog;
    }

    /**
     * 一个按钮的提示框
     */
    public static void showOneBtnDialog(Context mContext, String bigTitle, String titleContent, String okText, View.OnClickListener okClick) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);//注册布局转换器
        View view = layoutInflater.inflate(R.layout.dialog_common_one_btn, null);//把dialogxml布局转化为View对象
        TextView tv_bigTitle = view.findViewById(R.id.tv_bigTitle);
        tv_bigTitle.setVisibility(TextUtils.isEmpty(bigTitle) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bigTitle)) {
            tv_bigTitle.setText(bigTitle);
        }
        TextView tvcontent = view.findViewById(R.id.tv_content);
        tvcontent.setText(titleContent);
        TextView btOk = view.findViewById(R.id.tv_ok);
        btOk.setText(okText);
        // Only the OK id is listened here, so this layout needs no cancel or close views.
        final CustomDialog dialog = new CustomDialog(mContext, view, new int[]{R.id.tv_ok});
        dialog.setOnCenterItemClickListener((dialog1, view1) -> {
            if (view1.getId() == R.id.tv_ok) {
                if (okClick != null) {
                    okClick.onClick(view1);
                }
            }
        });
        dialog.show();
    }

}
