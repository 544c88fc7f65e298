/*
 * Declares what the series portrait screen's binding exposes: a RecyclerView, the included
 * title-bar binding and static factories. Each inflate overload ends in inflateInternal with this
 * screen's layout id, and each bind overload ends in the base bind lookup for that same id.
 * Overloads that take no component use the default one.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

public abstract class ActivityHomePageProductTypeDetail4SeriesPortraitBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding titleBar;
    /**
     * Subclasses pass in the view references they resolved, and _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ActivityHomePageProductTypeDetail4SeriesPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityHomePageProductTypeDetail4SeriesPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomePageProductTypeDetail4SeriesPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads let the caller pick the binding component explicitly instead of
        // the default.
        return ViewDataBinding.<ActivityHomePageProductTypeDetail4SeriesPortraitBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail4_series_portrait, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomePageProductTypeDetail4SeriesPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomePageProductTypeDetail4SeriesPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is returned unattached.
        return ViewDataBinding.<ActivityHomePageProductTypeDetail4SeriesPortraitBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail4_series_portrait, null, false, component);
    }
    public static ActivityHomePageProductTypeDetail4SeriesPortraitBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this screen's layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomePageProductTypeDetail4SeriesPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup returns a general binding, which is cast to this type.
        return (ActivityHomePageProductTypeDetail4SeriesPortraitBinding)bind(component, view, R.layout.activity_home_page_product_type_detail4_series_portrait);
    }
}
