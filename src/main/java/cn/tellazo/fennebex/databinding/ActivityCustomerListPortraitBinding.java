/*
 * Declares the typed view fields for the portrait customer-list layout and the static ways to
 * inflate or bind it; the concrete subclass fills the fields through the protected constructor.
 * Each entry point ends in the library's inflateInternal or bind with
 * R.layout.activity_customer_list_portrait. The overloads without a component pass the default
 * one.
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

public abstract class ActivityCustomerListPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * Receives views already cast by the subclass and stores them; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ActivityCustomerListPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  /**
   * Inflates under root, adding the view to it only when attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static ActivityCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerListPortraitBinding>inflateInternal(inflater, R.layout.activity_customer_list_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerListPortraitBinding>inflateInternal(inflater, R.layout.activity_customer_list_portrait, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view was inflated from this layout.
   */
  @NonNull
  public static ActivityCustomerListPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerListPortraitBinding)bind(component, view, R.layout.activity_customer_list_portrait);
  }
}
