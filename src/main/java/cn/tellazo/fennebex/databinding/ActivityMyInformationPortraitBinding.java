/*
 * Declares the typed handle for a screen layout with a FrameLayout container and an included
 * portrait title-bar binding, and the static factories that produce it. Non-deprecated overloads
 * add DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones call into
 * ViewDataBinding with this layout's resource id.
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

public abstract class ActivityMyInformationPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * Called by the concrete binding with views it has already looked up; _localFieldCount is the
   * number of observed-field slots that subclass tracks.
   */
  protected ActivityMyInformationPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<ActivityMyInformationPortraitBinding>inflateInternal(inflater, R.layout.activity_my_information_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned without a parent.
    return ViewDataBinding.<ActivityMyInformationPortraitBinding>inflateInternal(inflater, R.layout.activity_my_information_portrait, null, false, component);
  }

  public static ActivityMyInformationPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMyInformationPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, and the result is cast to
    // this type.
    return (ActivityMyInformationPortraitBinding)bind(component, view, R.layout.activity_my_information_portrait);
  }
}
