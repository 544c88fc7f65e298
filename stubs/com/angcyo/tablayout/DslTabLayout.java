// Stand-in for the DslTabLayout library (not served by any registry here): a horizontal row of tab
// views (its children); a tap selects a tab, marks it selected, underlines it and reports the
// index change to the observer set by observeIndexChange.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class DslTabLayout extends LinearLayout {
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DslTabLayoutConfig mConfig = new DslTabLayoutConfig();
    private int mCurrentIndex = 0;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        mIndicatorPaint.setColor(0xFF333333);
    }

    /**
     * config lets the caller adjust the settings; onSelectIndexChange then receives (old index,
     * new index, reselect, from user) for every selection.
     */
    public void observeIndexChange(Function1<DslTabLayoutConfig, Unit> config,
                                   Function4<Integer, Integer, Boolean, Boolean, Unit> onSelectIndexChange) {
        if (config != null) {
            config.invoke(mConfig);
        }
        mConfig.onSelectIndexChange = onSelectIndexChange;
    }

    public int getCurrentItemIndex() {
        return mCurrentIndex;
    }

    private void select(int index, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int old = mCurrentIndex;
        mCurrentIndex = index;
        updateSelection();
        if (mConfig.onSelectIndexChange != null) {
            // This stub passes the new index as a single Integer, unlike DslTabLayout, whose
            // onSelectIndexChange receives a list of the selected indexes as its second argument.
            mConfig.onSelectIndexChange.invoke(old, index, old == index, fromUser);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> select(indexOfChild(v), true));
        if (getChildCount() > 0 && mCurrentIndex >= getChildCount()) {
            mCurrentIndex = 0;
        }
        updateSelection();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mCurrentIndex >= getChildCount()) {
            mCurrentIndex = 0;
        }
        updateSelection();
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == mCurrentIndex);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View selected = getChildAt(mCurrentIndex);
        if (selected != null) {
            float thickness = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(selected.getLeft(), getHeight() - thickness, selected.getRight(), getHeight(), mIndicatorPaint);
        }
    }
}
