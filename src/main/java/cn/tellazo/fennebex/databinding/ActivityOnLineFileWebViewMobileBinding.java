/*
 * Declares the typed handle for a layout with an included portrait title-bar binding and a
 * WebView, plus static factories for it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The deprecated ones inflate or bind through
 * ViewDataBinding using this layout's resource id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivityOnLineFileWebViewMobileBinding extends ViewDataBinding {
  /**
   * Binding of the included title-bar layout, so its views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Called with views and the included binding already found; _localFieldCount is the subclass's
   * count of observed-field slots.
   */
  protected ActivityOnLineFileWebViewMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SublayoutMommonTitleBarPortraitBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOnLineFileWebViewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOnLineFileWebViewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for this layout id; root supplies layout
    // params and is the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityOnLineFileWebViewMobileBinding>inflateInternal(inflater, R.layout.activity_on_line_file_web_view_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnLineFileWebViewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOnLineFileWebViewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created without a parent.
    return ViewDataBinding.<ActivityOnLineFileWebViewMobileBinding>inflateInternal(inflater, R.layout.activity_on_line_file_web_view_mobile, null, false, component);
  }

  public static ActivityOnLineFileWebViewMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityOnLineFileWebViewMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityOnLineFileWebViewMobileBinding)bind(component, view, R.layout.activity_on_line_file_web_view_mobile);
  }
}
