// Stand-in for the EasyPopup library (not served by any registry here): a PopupWindow built from a
// content view, shown beside an anchor view, optionally dimming the window behind it while open.
package com.zyyoona7.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    // Vertical placement (first argument of showAtAnchorView).
    public static final int Y_CENTER = 0, Y_ABOVE = 1, Y_BELOW = 2, Y_ALIGN_TOP = 3, Y_ALIGN_BOTTOM = 4;
    // Horizontal placement (second argument of showAtAnchorView).
    public static final int X_CENTER = 0, X_LEFT = 1, X_RIGHT = 2, X_ALIGN_LEFT = 3, X_ALIGN_RIGHT = 4;

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private int mDimColor = Color.BLACK;
    private OnViewListener mOnViewListener;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    private ColorDrawable mDim;
    private ViewGroup mDimmedRoot;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        mWidth = width;
        return this;
    }

    /** true: the popup takes focus and a touch outside it closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        mBackgroundDimEnable = enable;
        return this;
    }

    /** 0 (no dim) to 1 (opaque). */
    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int color) {
        mDimColor = color;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    /** Builds the window and hands the content view to the OnViewListener. */
    public EasyPopup apply() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(() -> {
            clearDim();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        if (mOnViewListener != null) {
            mOnViewListener.initViews(mContentView, this);
        }
        return this;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        if (mPopupWindow == null) {
            apply();
        }
        int widthSpec = mWidth > 0 ? View.MeasureSpec.makeMeasureSpec(mWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mContentView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = mContentView.getMeasuredWidth();
        int h = mContentView.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        int x;
        switch (xGravity) {
            case X_LEFT: x = -w; break;
            case X_RIGHT: x = aw; break;
            case X_ALIGN_LEFT: x = 0; break;
            case X_ALIGN_RIGHT: x = aw - w; break;
            default: x = (aw - w) / 2; break;
        }
        // Offsets are measured from the anchor's bottom edge.
        int y;
        switch (yGravity) {
            case Y_ABOVE: y = -(ah + h); break;
            case Y_BELOW: y = 0; break;
            case Y_ALIGN_TOP: y = -ah; break;
            case Y_ALIGN_BOTTOM: y = -h; break;
            default: y = -(ah + h) / 2; break;
        }
        if (mBackgroundDimEnable) {
            applyDim(anchor);
        }
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void applyDim(View anchor) {
        clearDim();
        View root = anchor.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        mDimmedRoot = (ViewGroup) root;
        mDim = new ColorDrawable(mDimColor);
        mDim.setBounds(0, 0, root.getWidth(), root.getHeight());
        mDim.setAlpha((int) (Math.max(0f, Math.min(1f, mDimValue)) * 255));
        mDimmedRoot.getOverlay().add(mDim);
    }

    private void clearDim() {
        if (mDimmedRoot != null && mDim != null) {
            mDimmedRoot.getOverlay().remove(mDim);
        }
        mDimmedRoot = null;
        mDim = null;
    }
}
