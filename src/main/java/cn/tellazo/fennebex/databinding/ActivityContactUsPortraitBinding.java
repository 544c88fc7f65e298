/*
 * Exposes the portrait contact-us layout as two fields, the container FrameLayout and the portrait
 * title bar binding. It also provides static inflate and bind helpers for
 * R.layout.activity_contact_us_portrait that take the default component from DataBindingUtil.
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

/**
 * Portrait contact-us screen: the portrait title bar and the container that holds the fragment.
 */
public abstract class ActivityContactUsPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * The subclass supplies both fields, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityContactUsPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container,
      SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that passes the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contact-us layout under root and adds it there only when attachToRoot is true.
    return ViewDataBinding.<ActivityContactUsPortraitBinding>inflateInternal(inflater, R.layout.activity_contact_us_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached for the caller to place.
    return ViewDataBinding.<ActivityContactUsPortraitBinding>inflateInternal(inflater, R.layout.activity_contact_us_portrait, null, false, component);
  }

  public static ActivityContactUsPortraitBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityContactUsPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_contact_us_portrait.
    return (ActivityContactUsPortraitBinding)bind(component, view, R.layout.activity_contact_us_portrait);
  }
}
