/*
 * Lays out tag views made by an adapter in wrapping lines and tracks which positions are selected.
 * setAdapter and the adapter's change notices rebuild every tag view and clear the selection. Taps
 * go through onTagClicked, which updates the selected set, each view's selected state and the
 * listener. onMeasure and onLayout apply the same line-breaking rule and must be changed together.
 */
package cn.tellazo.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.LinkedHashSet;
import java.util.Set;

import cn.tellazo.base.R;

/**
 * Tag flow layout: the adapter's views are placed left to right and wrap into lines; lines past
 * maxLineCount are not shown. Tapping a tag toggles its selection. maxSelectCount (attr, default 1)
 * limits the selection: with 1 a tap moves the selection, with more a tap beyond the limit reports
 * onCanNotSelectMore, and 0 or less means no limit. singleLine keeps one line; isItemsEqualWidth
 * gives every tag the width of the widest.
 */
public class TabLayout extends ViewGroup {

    private ListAdapter adapter;
    /**
     * Any notifyDataSetChanged or notifyDataSetInvalidated on the adapter rebuilds every tag,
     * which also forgets the selection.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };
    /**
     * Holds adapter positions. Insertion order makes iterator().next() the oldest pick, which
     * under a limit of 1 is the only one.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagItemSelectedListener onTagItemSelectedListener;
    /**
     * Integer.MAX_VALUE means no line limit; singleLine overrides this with 1 in both measure and
     * layout.
     */
    private int maxLineCount = Integer.MAX_VALUE;
    /**
     * Read from the attribute with a default of 1; onTagClicked shows how 1, larger values and 0
     * or less behave.
     */
    private int maxSelectCount;
    private boolean singleLine;
    private boolean itemsEqualWidth;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With null attrs, as from the code-only constructors, the defaults below are used.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0);
        maxSelectCount = a.getInt(R.styleable.TabLayout_maxSelectCount, 1);
        singleLine = a.getBoolean(R.styleable.TabLayout_singleLine, false);
        itemsEqualWidth = a.getBoolean(R.styleable.TabLayout_isItemsEqualWidth, false);
        // The TypedArray must not be read after recycle.
        a.recycle();
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Without this, the old adapter would keep rebuilding this view whenever its own data
            // changed.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadTags();
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
        // Only the next layout pass applies the new limit; existing tags and the selection are
        // kept.
        requestLayout();
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public void setOnTagItemSelectedListener(OnTagItemSelectedListener listener) {
        this.onTagItemSelectedListener = listener;
    }

    private void reloadTags() {
        removeAllViews();
        // Positions may name other items after a reload, so the old selection is dropped without
        // telling the listener.
        selected.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null, so every tag is built fresh. Passing this layout as
            // parent lets an adapter that inflates against it get MarginLayoutParams from
            // generateLayoutParams(AttributeSet).
            View tag = adapter.getView(i, null, this);
            final int position = i;
            // Each handler keeps its own position, which equals the child index because tags are
            // added in adapter order.
            tag.setOnClickListener(v -> onTagClicked(position));
            addView(tag);
        }
    }

    private void onTagClicked(int position) {
        // Tapping a selected tag always deselects it, whatever the limit.
        if (selected.contains(position)) {
            selected.remove(position);
            getChildAt(position).setSelected(false);
            notifySelected(false, position);
            return;
        }
        // Example with limit 3 and {1, 2, 4} selected: tapping 6 reports onCanNotSelectMore(6) and
        // changes nothing. With limit 1 and {2} selected, tapping 5 unselects 2 without a listener
        // call, then selects 5 and reports onSelected(true, 5). A limit of 0 or less skips this
        // block.
        if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            if (maxSelectCount != 1) {
                if (onTagItemSelectedListener != null) {
                    onTagItemSelectedListener.onCanNotSelectMore(position);
                }
                return;
            }
            int previous = selected.iterator().next();
            selected.clear();
            getChildAt(previous).setSelected(false);
        }
        selected.add(position);
        getChildAt(position).setSelected(true);
        notifySelected(true, position);
    }

    private void notifySelected(boolean isSelected, int position) {
        if (onTagItemSelectedListener != null) {
            onTagItemSelectedListener.onSelected(isSelected, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, the available width is Integer.MAX_VALUE minus padding, so
        // everything fits on the first line.
        int available = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize)
                - getPaddingLeft() - getPaddingRight();
        int equalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This first pass measures each child at its own size. The widest measured width,
            // margins excluded, becomes the shared width below.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            equalWidth = Math.max(equalWidth, child.getMeasuredWidth());
        }
        if (itemsEqualWidth) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // EXACTLY at the widest width, capped to the available width, while keeping the
                // height each child just measured.
                child.measure(MeasureSpec.makeMeasureSpec(Math.min(equalWidth, available), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
        int lines = singleLine ? 1 : maxLineCount;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int line = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + w > available) {
                // Past the last allowed line, the remaining tags add no height; onLayout hides the
                // same tags.
                if (line >= lines) {
                    break;
                }
                line++;
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last line, which the loop never folds into height, plus vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the parent's size. Otherwise the width is the widest line plus padding,
        // capped at the spec size for AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The break rule below must match onMeasure, or the tags shown and the measured height
        // would disagree.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int lines = singleLine ? 1 : maxLineCount;
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Once a tag overflows the last allowed line, every later tag is hidden, even a narrow
            // one that would still fit.
            if (!hidden && x > 0 && x + w > available) {
                if (line >= lines) {
                    hidden = true;
                } else {
                    line++;
                    y += lineHeight;
                    x = 0;
                    lineHeight = 0;
                }
            }
            // Hidden tags stay children, so the child index still equals the adapter position for
            // taps and selection.
            if (hidden) {
                // tags past the last allowed line get no room
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Margins shift the view but are counted in x and lineHeight, so the next tag and the
            // next line start after them.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so these
        // overrides always hand out that type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes addView convert them through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }

    public interface OnTagItemSelectedListener {
        /**
         * isSelected tells a select from a deselect of pos. A move under a limit of 1 reports only
         * the new pick.
         */
        void onSelected(boolean isSelected, int pos);

        /**
         * Called only when a limit above 1 is full and pos is not yet selected.
         */
        void onCanNotSelectMore(int pos);
    }
}
