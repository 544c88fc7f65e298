/*
 * Declares the typed binding for activity_home_page_product_type_detail4_series_new_portrait: a
 * RecyclerView and the included portrait title bar binding, both set once in the constructor. Each
 * inflate and bind overload ends in a ViewDataBinding call with that layout id. The overloads
 * without a component argument use DataBindingUtil's default component.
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

public abstract class ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  protected ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerView,
      SublayoutMommonTitleBarPortraitBinding titleBar) {
    // The base class receives _localFieldCount to size its observer storage before the fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id. With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail4_series_new_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view has no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail4_series_new_portrait, null, false, component);
  }

  public static ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_home_page_product_type_detail4_series_new_portrait, or
    // the cast to this type cannot hold.
    return (ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding)bind(component, view, R.layout.activity_home_page_product_type_detail4_series_new_portrait);
  }
}
