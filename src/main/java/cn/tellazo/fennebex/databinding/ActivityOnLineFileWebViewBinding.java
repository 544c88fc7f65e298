/*
 * Declares the typed handle for a layout holding a LinearLayout backBtn, a title TextView and a
 * WebView, with static factories that inflate that layout or bind a view already inflated from it.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. Those call ViewDataBinding with this layout's resource id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivityOnLineFileWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Receives views the concrete binding has already looked up and stores them unchanged;
   * _localFieldCount is how many observed-field slots that subclass tracks.
   */
  protected ActivityOnLineFileWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOnLineFileWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOnLineFileWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and, if attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<ActivityOnLineFileWebViewBinding>inflateInternal(inflater, R.layout.activity_on_line_file_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnLineFileWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOnLineFileWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached.
    return ViewDataBinding.<ActivityOnLineFileWebViewBinding>inflateInternal(inflater, R.layout.activity_on_line_file_web_view, null, false, component);
  }

  public static ActivityOnLineFileWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityOnLineFileWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityOnLineFileWebViewBinding)bind(component, view, R.layout.activity_on_line_file_web_view);
  }
}
