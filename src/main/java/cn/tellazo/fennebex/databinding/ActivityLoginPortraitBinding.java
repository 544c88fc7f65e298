/*
 * Creates or finds the binding for activity_login_portrait through the same chain as the other
 * layouts. Overloads without a component add DataBindingUtil's default component and forward to a
 * deprecated sibling. That sibling passes R.layout.activity_login_portrait to ViewDataBinding,
 * which builds the concrete subclass.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

/**
 * Binding for activity_login_portrait. No view of this layout is used from code, so it has no
 * fields.
 */
public abstract class ActivityLoginPortraitBinding extends ViewDataBinding {
  /**
   * The subclass for this layout passes a local field count of zero because it observes nothing.
   */
  protected ActivityLoginPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is false, root is used only for layout params and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPortraitBinding>inflateInternal(inflater, R.layout.activity_login_portrait, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned binding's root is detached and has no parent layout
   * params.
   */
  @NonNull
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPortraitBinding>inflateInternal(inflater, R.layout.activity_login_portrait, null, false, component);
  }

  /**
   * Works only on a view that is the root of an inflated activity_login_portrait; another layout's
   * root cannot be cast to this type.
   */
  public static ActivityLoginPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityLoginPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPortraitBinding)bind(component, view, R.layout.activity_login_portrait);
  }
}
