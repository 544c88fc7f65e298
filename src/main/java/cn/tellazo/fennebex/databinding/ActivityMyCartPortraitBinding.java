/*
 * Gives typed access to the activity_my_cart_portrait layout: a FrameLayout container and the
 * included portrait title bar binding. It also offers static ways to obtain an instance: inflate
 * builds the view tree from the layout resource, and bind wraps a root view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component on to the
 * deprecated overload that takes one.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivityMyCartPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed local fields the
   * subclass tracks.
   */
  protected ActivityMyCartPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyCartPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCartPortraitBinding>inflateInternal(inflater, R.layout.activity_my_cart_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCartPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityMyCartPortraitBinding>inflateInternal(inflater, R.layout.activity_my_cart_portrait, null, false, component);
  }

  public static ActivityMyCartPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCartPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityMyCartPortraitBinding)bind(component, view, R.layout.activity_my_cart_portrait);
  }

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;
}
