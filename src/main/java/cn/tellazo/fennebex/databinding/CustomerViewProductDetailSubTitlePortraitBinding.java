/*
 * Gives typed entry points for the portrait sub-title layout. The inflate overloads load
 * R.layout.customer_view_product_detail_sub_title_portrait through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of that layout.
 * The overloads without a component take it from DataBindingUtil.getDefaultComponent and delegate
 * to the deprecated forms, which hold the single call into the base class.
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

public abstract class CustomerViewProductDetailSubTitlePortraitBinding extends ViewDataBinding {
  @NonNull
  public static CustomerViewProductDetailSubTitlePortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerViewProductDetailSubTitlePortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise a given root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<CustomerViewProductDetailSubTitlePortraitBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_sub_title_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerViewProductDetailSubTitlePortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerViewProductDetailSubTitlePortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<CustomerViewProductDetailSubTitlePortraitBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_sub_title_portrait, null, false, component);
  }

  public static CustomerViewProductDetailSubTitlePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerViewProductDetailSubTitlePortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the base result to this type.
    return (CustomerViewProductDetailSubTitlePortraitBinding)bind(component, view, R.layout.customer_view_product_detail_sub_title_portrait);
  }

  protected CustomerViewProductDetailSubTitlePortraitBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
