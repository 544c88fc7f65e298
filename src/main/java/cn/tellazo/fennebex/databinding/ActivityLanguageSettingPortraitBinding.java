/*
 * Gives typed access to two parts of a layout: a FrameLayout field named container and the nested
 * binding of an included title bar, whose views are reached through that binding. The static
 * methods inflate the layout resource or bind an existing tree, and they return the concrete
 * subclass chosen by the framework. That subclass locates both parts and passes them to the
 * protected constructor.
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

public abstract class ActivityLanguageSettingPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This field is a binding rather than a view, so the subclass must keep it in step with this
   * one.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  protected ActivityLanguageSettingPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLanguageSettingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSettingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLanguageSettingPortraitBinding>inflateInternal(inflater, R.layout.activity_language_setting_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSettingPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSettingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSettingPortraitBinding>inflateInternal(inflater, R.layout.activity_language_setting_portrait, null, false, component);
  }

  public static ActivityLanguageSettingPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSettingPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing tree for this layout id and narrows the result to this class.
    return (ActivityLanguageSettingPortraitBinding)bind(component, view, R.layout.activity_language_setting_portrait);
  }
}
