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

/**
 * Holds the views of activity_home_page_product_type_detail4_series_new. It uses
 * SublayoutMommonTitleBarBinding, not the portrait title bar.
 */
public abstract class ActivityHomePageProductTypeDetail4SeriesNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityHomePageProductTypeDetail4SeriesNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SublayoutMommonTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the layout takes root's layout params without being added to it.
    return ViewDataBinding.<ActivityHomePageProductTypeDetail4SeriesNewBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail4_series_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomePageProductTypeDetail4SeriesNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root element's layout params are not applied.
    return ViewDataBinding.<ActivityHomePageProductTypeDetail4SeriesNewBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail4_series_new, null, false, component);
  }

  public static ActivityHomePageProductTypeDetail4SeriesNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomePageProductTypeDetail4SeriesNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_home_page_product_type_detail4_series_new
    // layout for the cast to hold.
    return (ActivityHomePageProductTypeDetail4SeriesNewBinding)bind(component, view, R.layout.activity_home_page_product_type_detail4_series_new);
  }
}
