/*
 * Gives typed access to the activity_my_information_edit layout: a FrameLayout container and the
 * included title bar binding. That binding is SublayoutMommonTitleBarBinding, the type the
 * information screen uses, not the portrait type used by the cart binding. inflate builds the tree
 * from the layout resource, and bind wraps an existing root. Overloads without a component pass
 * DataBindingUtil's default one. Instances come from subclasses, which hand both fields to the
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

public abstract class ActivityMyInformationEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityMyInformationEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, SublayoutMommonTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is built. bind expects a root of this same layout.
    return ViewDataBinding.<ActivityMyInformationEditBinding>inflateInternal(inflater, R.layout.activity_my_information_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root the caller must attach.
    return ViewDataBinding.<ActivityMyInformationEditBinding>inflateInternal(inflater, R.layout.activity_my_information_edit, null, false, component);
  }

  public static ActivityMyInformationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInformationEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view being this layout's root.
    return (ActivityMyInformationEditBinding)bind(component, view, R.layout.activity_my_information_edit);
  }

  /**
   * This is the included layout's binding rather than a View, so its views are reached through it.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;
}
