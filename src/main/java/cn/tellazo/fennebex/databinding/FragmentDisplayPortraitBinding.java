/*
 * Declares the typed view handles for the fragment_display_portrait layout: the fragment_display
 * controls plus searchBtn, title and topFrame. The protected constructor stores seven final fields
 * once, from views a concrete subclass extracts from the inflated tree. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_display_portrait, and bind
 * reaches the library's bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

public abstract class FragmentDisplayPortraitBinding extends ViewDataBinding {
    @NonNull
    public final TextView allTab;
    @NonNull
    public final TextView middle;
    @NonNull
    public final TextView newTab;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout topFrame;
    @NonNull
    public final BaseViewPager viewPager;

    /**
     * Four TextView parameters appear in this order: allTab, middle, newTab, title. A caller that
     * swaps any two still compiles but binds the wrong view.
     */
    protected FragmentDisplayPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allTab
        , TextView middle
        , TextView newTab
        , ImageView searchBtn
        , TextView title
        , RelativeLayout topFrame
        , BaseViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTab = allTab;
        this.middle = middle;
        this.newTab = newTab;
        this.searchBtn = searchBtn;
        this.title = title;
        this.topFrame = topFrame;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDisplayPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to the parent. Otherwise the
        // parent only supplies layout params.
        return ViewDataBinding.<FragmentDisplayPortraitBinding>inflateInternal(inflater, R.layout.fragment_display_portrait, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentDisplayPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent, so the caller must attach it to a container.
        return ViewDataBinding.<FragmentDisplayPortraitBinding>inflateInternal(inflater, R.layout.fragment_display_portrait, null, false, component);
    }
    @NonNull
    public static FragmentDisplayPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDisplayPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_display_portrait layout.
        return (FragmentDisplayPortraitBinding)bind(component, view, R.layout.fragment_display_portrait);
    }
}
