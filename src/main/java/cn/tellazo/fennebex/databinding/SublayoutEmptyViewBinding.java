/*
 * Declares the data-binding type for the sublayout_empty_view layout, exposing its ImageView pic
 * and RelativeLayout topFrame. Every factory path ends in ViewDataBinding with the
 * sublayout_empty_view id: the short overloads supply DataBindingUtil.getDefaultComponent() and
 * call the deprecated ones that take an explicit component.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class SublayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout topFrame;

  /**
   * Subclasses pass the views in the order pic, topFrame; the superclass receives the component,
   * root and field count untouched.
   */
  protected SublayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pic, RelativeLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.topFrame = topFrame;
  }

  @NonNull
  public static SublayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with the default component, so callers never need to
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view; a non-null root with
    // attachToRoot true adds the view to it.
    return ViewDataBinding.<SublayoutEmptyViewBinding>inflateInternal(inflater, R.layout.sublayout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static SublayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SublayoutEmptyViewBinding>inflateInternal(inflater, R.layout.sublayout_empty_view, null, false, component);
  }

  public static SublayoutEmptyViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SublayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the view for the sublayout_empty_view id and casts it to this
    // type.
    return (SublayoutEmptyViewBinding)bind(component, view, R.layout.sublayout_empty_view);
  }
}
