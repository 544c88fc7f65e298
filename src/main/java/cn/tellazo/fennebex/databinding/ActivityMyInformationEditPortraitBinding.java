/*
 * Declares the typed handle for a screen layout that holds a FrameLayout container and an included
 * title-bar binding, plus static factories that create it. The inflate overloads inflate the fixed
 * layout resource, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work through ViewDataBinding.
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

public abstract class ActivityMyInformationEditPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * _localFieldCount tells the base class how many observed-field slots a subclass tracks; the
   * views arrive already found, so the fields are just stored.
   */
  protected ActivityMyInformationEditPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding class registered for it; with
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ActivityMyInformationEditPortraitBinding>inflateInternal(inflater, R.layout.activity_my_information_edit_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityMyInformationEditPortraitBinding>inflateInternal(inflater, R.layout.activity_my_information_edit_portrait, null, false, component);
  }

  public static ActivityMyInformationEditPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMyInformationEditPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyInformationEditPortraitBinding)bind(component, view, R.layout.activity_my_information_edit_portrait);
  }
}
