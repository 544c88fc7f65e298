/*
 * Abstract binding for the product list layout, exposing its RecyclerView and SwipeRefreshLayout
 * as final fields that a generated subclass fills in its constructor. Callers get an instance by
 * inflating the layout or by binding a view that is already inflated. Each convenience overload
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component,
 * and that overload does the work.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDisplayProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is forwarded so the base class can size its tracking of observable fields.
   * The view arguments must come from the same inflated tree as _root.
   */
  protected FragmentDisplayProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDisplayProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentDisplayProductListBinding>inflateInternal(inflater, R.layout.fragment_display_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisplayProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisplayProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentDisplayProductListBinding>inflateInternal(inflater, R.layout.fragment_display_product_list, null, false, component);
  }

  public static FragmentDisplayProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisplayProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDisplayProductListBinding)bind(component, view, R.layout.fragment_display_product_list);
  }
}
