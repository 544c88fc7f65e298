/*
 * Declares four typed view handles for the fragment_display layout: three TextViews and a
 * BaseViewPager. It also provides static inflate and bind methods for that layout id. All inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_display, and both bind
 * overloads reach the library's bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

public abstract class FragmentDisplayBinding extends ViewDataBinding {
    @NonNull
    public final TextView allTab;
    @NonNull
    public final TextView middle;
    @NonNull
    public final TextView newTab;
    @NonNull
    public final BaseViewPager viewPager;

    /**
     * The three TextView parameters share a type, so callers must pass allTab, middle and newTab
     * in exactly this order.
     */
    protected FragmentDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allTab
        , TextView middle
        , TextView newTab
        , BaseViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTab = allTab;
        this.middle = middle;
        this.newTab = newTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent provides layout params. The inflated root joins the parent only if
        // attachToParent is true.
        return ViewDataBinding.<FragmentDisplayBinding>inflateInternal(inflater, R.layout.fragment_display, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDisplayBinding>inflateInternal(inflater, R.layout.fragment_display, null, false, component);
    }
    @NonNull
    public static FragmentDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of a fragment_display layout.
        return (FragmentDisplayBinding)bind(component, view, R.layout.fragment_display);
    }
}
