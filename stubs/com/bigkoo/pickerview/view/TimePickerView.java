// Stand-in for the Android-PickerView library (not served by any registry here): a date/time picker
// over the caller's layout; its year, month, day, hour, minute and second WheelViews are filled
// within the builder's range (months and days follow the chosen year and month) and returnData()
// reports the time they show.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import cn.tellazo.fennebex.R;

public class TimePickerView {
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final TimePickerBuilder mOptions;
    private final FrameLayout mRootView;
    private final FrameLayout mContentContainer;
    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mInitial;
    private Dialog mDialog;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
        Context context = options.context;
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        mInitial = clamp(Calendar.getInstance());

        mRootView = new FrameLayout(context);
        mContentContainer = new FrameLayout(context);
        mContentContainer.setBackgroundColor(options.bgColor);
        mContentContainer.setClickable(true);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRootView.setOnClickListener(v -> {
            if (mOptions.outSideCancelable) {
                dismiss();
            }
        });
        // This stub throws when no layout was set, unlike Android-PickerView, which inflates its
        // own built-in time layout, with a title bar and buttons, when no custom layout is given.
        if (options.layoutRes == 0) {
            throw new IllegalStateException("TimePickerBuilder.setLayoutRes is required");
        }
        View content = LayoutInflater.from(context).inflate(options.layoutRes, mContentContainer, false);
        mContentContainer.addView(content);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }

        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < ids.length; i++) {
            WheelView wheel = content.findViewById(ids[i]);
            mWheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            wheel.setCyclic(options.cyclic);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLabel(options.labels[i]);
            wheel.setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
        }
        fill(YEAR, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), mInitial.get(Calendar.YEAR));
        refreshMonths(mInitial.get(Calendar.MONTH) + 1);
        refreshDays(mInitial.get(Calendar.DAY_OF_MONTH));
        fill(HOUR, 0, 23, mInitial.get(Calendar.HOUR_OF_DAY));
        fill(MINUTE, 0, 59, mInitial.get(Calendar.MINUTE));
        fill(SECOND, 0, 59, mInitial.get(Calendar.SECOND));
        if (mWheels[YEAR] != null) {
            mWheels[YEAR].setOnItemSelectedListener(index -> {
                refreshMonths(value(MONTH));
                refreshDays(value(DAY));
            });
        }
        if (mWheels[MONTH] != null) {
            mWheels[MONTH].setOnItemSelectedListener(index -> refreshDays(value(DAY)));
        }

        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
            mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(mStart)) {
            return (Calendar) mStart.clone();
        }
        if (c.after(mEnd)) {
            return (Calendar) mEnd.clone();
        }
        return c;
    }

    /** Puts the numbers from..to on a wheel and selects keep (or the nearest end). */
    private void fill(int column, int from, int to, int keep) {
        WheelView wheel = mWheels[column];
        if (wheel == null) {
            return;
        }
        List<Integer> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(v);
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(Math.max(from, Math.min(to, keep)) - from);
    }

    /** The number a wheel shows; a column the layout lacks keeps the initial time's value. */
    private int value(int column) {
        WheelView wheel = mWheels[column];
        if (wheel == null || wheel.getAdapter() == null || wheel.getAdapter().getItemsCount() == 0) {
            int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
            return mInitial.get(fields[column]) + (column == MONTH ? 1 : 0);
        }
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    private void refreshMonths(int keep) {
        int year = value(YEAR);
        int from = year == mStart.get(Calendar.YEAR) ? mStart.get(Calendar.MONTH) + 1 : 1;
        int to = year == mEnd.get(Calendar.YEAR) ? mEnd.get(Calendar.MONTH) + 1 : 12;
        fill(MONTH, from, to, keep);
    }

    private void refreshDays(int keep) {
        int year = value(YEAR);
        int month = value(MONTH);
        Calendar c = calendar(year, month - 1, 1, 0, 0, 0);
        int from = 1;
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == mStart.get(Calendar.YEAR) && month == mStart.get(Calendar.MONTH) + 1) {
            from = mStart.get(Calendar.DAY_OF_MONTH);
        }
        if (year == mEnd.get(Calendar.YEAR) && month == mEnd.get(Calendar.MONTH) + 1) {
            to = Math.min(to, mEnd.get(Calendar.DAY_OF_MONTH));
        }
        fill(DAY, from, to, keep);
    }

    /** The time the wheels show, kept inside the range. */
    public Date getTime() {
        Calendar c = calendar(value(YEAR), value(MONTH) - 1, value(DAY), value(HOUR), value(MINUTE), value(SECOND));
        return clamp(c).getTime();
    }

    /** Sends the time the wheels show to the builder's OnTimeSelectListener. */
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            // This stub always passes the content container as the view, unlike
            // Android-PickerView, which passes the view that was handed to show(View) and may be
            // null.
            mOptions.timeSelectListener.onTimeSelect(getTime(), mContentContainer);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }

    /**
     * The picker appears at once here, unlike Android-PickerView, which plays a slide-in animation
     * on the content when it is attached without a dialog.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mRootView.getParent() == null && mOptions.context instanceof Activity) {
            ViewGroup decor = ((Activity) mOptions.context).findViewById(android.R.id.content);
            decor.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The picker is removed at once here, unlike Android-PickerView, which plays its slide-out
     * animation first and removes the root view when that animation ends.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }
}
