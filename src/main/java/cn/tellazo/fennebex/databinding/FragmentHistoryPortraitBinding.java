/*
 * Binding base for the history portrait layout, exposing a calendar ImageView, two RecyclerViews
 * and a SwipeRefreshLayout as final fields. A generated subclass locates these views and passes
 * them to the protected constructor, which stores each one unchanged. The static inflate overloads
 * build the layout, optionally inside a parent, and the bind overloads attach to an already
 * inflated root. The overloads that lack a component use DataBindingUtil.getDefaultComponent().
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHistoryPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The two RecyclerView parameters share a type, so only their position tells daysRecyclerView
   * from recyclerView; swapping them would still compile but would bind the wrong list.
   */
  protected FragmentHistoryPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendarIcon, RecyclerView daysRecyclerView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.daysRecyclerView = daysRecyclerView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root, if there is one, only
    // for layout parameters.
    return ViewDataBinding.<FragmentHistoryPortraitBinding>inflateInternal(inflater, R.layout.fragment_history_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryPortraitBinding>inflateInternal(inflater, R.layout.fragment_history_portrait, null, false, component);
  }

  public static FragmentHistoryPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_history_portrait layout, or the cast
    // fails.
    return (FragmentHistoryPortraitBinding)bind(component, view, R.layout.fragment_history_portrait);
  }
}
