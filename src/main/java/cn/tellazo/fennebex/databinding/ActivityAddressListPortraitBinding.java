/*
 * Declares the typed handle for R.layout.activity_address_list_portrait. It holds a FrameLayout
 * and the included portrait title bar binding, both final and set once through the constructor.
 * The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the overloads that take one.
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

public abstract class ActivityAddressListPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * Subclasses pass in views they have already located. _localFieldCount goes unchanged to the
   * base class, which uses it to size its observed fields.
   */
  protected ActivityAddressListPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddressListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListPortraitBinding>inflateInternal(inflater, R.layout.activity_address_list_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityAddressListPortraitBinding>inflateInternal(inflater, R.layout.activity_address_list_portrait, null, false, component);
  }

  @NonNull
  public static ActivityAddressListPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view is expected to come from this layout.
    return (ActivityAddressListPortraitBinding)bind(component, view, R.layout.activity_address_list_portrait);
  }
}
