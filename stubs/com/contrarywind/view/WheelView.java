// Stand-in for the Android-PickerView wheel library (not served by any registry here): a vertical
// wheel that draws its adapter's items around a centre row, scrolls and flings by touch, settles on
// a whole item and reports that index to its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private boolean mCyclic = true;
    private float mLineSpacingMultiplier = 1.6f;
    private float mTextSize;
    private String mLabel;
    private int mDividerColor = 0xFFD5D5D5;
    private int mCenterTextColor = 0xFF2A2A2A;
    private int mOuterTextColor = 0xFFA8A8A8;
    private float mScrollOffset;
    private float mDownY;
    private float mLastY;
    private VelocityTracker mVelocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = clamp(mCurrentItem);
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** May be called before setAdapter; the index is kept and applied to the adapter. */
    public void setCurrentItem(int index) {
        mCurrentItem = mAdapter == null ? Math.max(0, index) : clamp(index);
        mScrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(mCurrentItem);
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            mLineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    /** size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    /** Text drawn after the centre item, e.g. a unit. */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return mTextSize * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mTextSize);
        float maxWidth = 0;
        for (int i = 0; i < count(); i++) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(mAdapter.getItemText(i)));
        }
        if (mLabel != null) {
            maxWidth += mPaint.measureText(mLabel);
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + (int) mTextSize;
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * This stub draws flat, evenly spaced rows, unlike the library's WheelView, which projects its
     * rows onto a curved, cylinder-like wheel.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(1);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaint);
        if (count == 0) {
            return;
        }
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int half = VISIBLE_ITEMS / 2 + 1;
        int shift = Math.round(mScrollOffset / h);
        for (int i = -half - Math.abs(shift); i <= half + Math.abs(shift); i++) {
            float y = centerY + i * h + mScrollOffset;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            int index = mCurrentItem + i;
            if (!mCyclic && (index < 0 || index >= count)) {
                continue;
            }
            index = clamp(index);
            boolean center = Math.abs(y - centerY) < h / 2;
            String text = mAdapter.getItemText(index);
            if (center && mLabel != null) {
                text = text + mLabel;
            }
            mPaint.setColor(center ? mCenterTextColor : mOuterTextColor);
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                if (!mCyclic) {
                    // Dragging down brings lower indexes to the centre.
                    mScrollOffset = Math.max(-(count() - 1 - mCurrentItem) * h, Math.min(mCurrentItem * h, mScrollOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps;
                if (Math.abs(event.getY() - mDownY) < h / 4 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on a row above or below the centre moves that row to the centre.
                    steps = Math.round((getHeight() / 2f - event.getY()) / h);
                    performClick();
                } else {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float fling = mVelocityTracker.getYVelocity() * 0.2f;
                    steps = Math.round((mScrollOffset + fling) / h);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mScrollOffset = 0;
                settle(mCurrentItem - steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settle(int index) {
        int old = mCurrentItem;
        mCurrentItem = clamp(index);
        invalidate();
        if (mCurrentItem != old && mListener != null) {
            mListener.onItemSelected(mCurrentItem);
        }
    }
}
