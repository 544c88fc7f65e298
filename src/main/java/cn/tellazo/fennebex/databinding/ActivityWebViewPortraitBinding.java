/*
 * Exposes the portrait title bar binding and the WebView of activity_web_view_portrait as final
 * fields, set by a subclass constructor. Static factories inflate the layout or wrap a view
 * already inflated from it. The shorter overloads add DataBindingUtil's default component and
 * forward to the deprecated forms, which call ViewDataBinding with
 * R.layout.activity_web_view_portrait.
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

/**
 * Phone web page screen: the portrait title bar and the WebView.
 */
public abstract class ActivityWebViewPortraitBinding extends ViewDataBinding {
  /**
   * A child binding for the included title bar, not a view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass the title bar binding and the WebView in that order, along with the count of
   * observed local fields.
   */
  protected ActivityWebViewPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SublayoutMommonTitleBarPortraitBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and is not given the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewPortraitBinding>inflateInternal(inflater, R.layout.activity_web_view_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewPortraitBinding>inflateInternal(inflater, R.layout.activity_web_view_portrait, null, false, component);
  }

  public static ActivityWebViewPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityWebViewPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_web_view_portrait.
    return (ActivityWebViewPortraitBinding)bind(component, view, R.layout.activity_web_view_portrait);
  }
}
