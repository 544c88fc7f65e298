/*
 * Declares the typed handle for a layout containing a FrameLayout container and an included
 * portrait title-bar binding, with static factories to build it. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The deprecated overloads pass this layout's
 * resource id to ViewDataBinding to inflate or bind.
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

public abstract class ActivityOffLineCacheBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * The subclass passes views it has already found plus its observed-field slot count, and they
   * are stored unchanged.
   */
  protected ActivityOffLineCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOffLineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOffLineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; root gives layout params and, when attachToRoot is true, also becomes
    // the parent.
    return ViewDataBinding.<ActivityOffLineCacheBinding>inflateInternal(inflater, R.layout.activity_off_line_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOffLineCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOffLineCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back without a parent.
    return ViewDataBinding.<ActivityOffLineCacheBinding>inflateInternal(inflater, R.layout.activity_off_line_cache, null, false, component);
  }

  public static ActivityOffLineCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityOffLineCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityOffLineCacheBinding)bind(component, view, R.layout.activity_off_line_cache);
  }
}
