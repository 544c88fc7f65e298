/*
 * Abstract data-binding holder for the fragment_wish_list_data layout that exposes the layout's
 * RecyclerView and SwipeRefreshLayout as final fields. The inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated component-taking twin, so every call
 * path ends in one of those two.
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

public abstract class FragmentWishListDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass in the views they resolved from the inflated tree; the fields are final, so
   * they cannot be swapped after construction.
   */
  protected FragmentWishListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentWishListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the same as calling the four-argument overload with
    // getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated tree is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentWishListDataBinding>inflateInternal(inflater, R.layout.fragment_wish_list_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree unattached, so the caller must add the
    // binding's root view to a parent.
    return ViewDataBinding.<FragmentWishListDataBinding>inflateInternal(inflater, R.layout.fragment_wish_list_data, null, false, component);
  }

  public static FragmentWishListDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_wish_list_data, since the binding is
    // looked up for that layout id.
    return (FragmentWishListDataBinding)bind(component, view, R.layout.fragment_wish_list_data);
  }
}
