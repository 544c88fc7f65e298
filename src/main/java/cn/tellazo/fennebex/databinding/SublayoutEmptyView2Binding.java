/*
 * Declares the data-binding type for the sublayout_empty_view2 layout, holding an ImageView pic
 * and a RelativeLayout topFrame. Each inflate and bind overload without a component argument fills
 * in DataBindingUtil's default component and forwards to its deprecated sibling, which hands the
 * layout id to ViewDataBinding to produce the instance.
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

public abstract class SublayoutEmptyView2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout topFrame;

  /**
   * The component, root and local field count go to ViewDataBinding unchanged; the two views are
   * stored as given without null checks.
   */
  protected SublayoutEmptyView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pic, RelativeLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.topFrame = topFrame;
  }

  @NonNull
  public static SublayoutEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sublayout_empty_view2, adds it to root only when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<SublayoutEmptyView2Binding>inflateInternal(inflater, R.layout.sublayout_empty_view2, root, attachToRoot, component);
  }

  @NonNull
  public static SublayoutEmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutEmptyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the returned root view has no parent.
    return ViewDataBinding.<SublayoutEmptyView2Binding>inflateInternal(inflater, R.layout.sublayout_empty_view2, null, false, component);
  }

  public static SublayoutEmptyView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SublayoutEmptyView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library bind resolves the binding for this layout id from the given view; the result is
    // cast to this type.
    return (SublayoutEmptyView2Binding)bind(component, view, R.layout.sublayout_empty_view2);
  }
}
