/*
 * Typed access to the customer_view_product_detail_sub_title layout through inflate and bind
 * overloads that delegate to ViewDataBinding and cast its result to this type. Overloads without a
 * component argument use DataBindingUtil's default component, so the deprecated forms are where
 * inflation and lookup actually happen.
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
 * Binding for customer_view_product_detail_sub_title. Only the root is bound, so it has no fields.
 */
public abstract class CustomerViewProductDetailSubTitleBinding extends ViewDataBinding {
  /**
   * Passes its arguments through to ViewDataBinding; no view fields are set here.
   */
  protected CustomerViewProductDetailSubTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomerViewProductDetailSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CustomerViewProductDetailSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by id; attachToRoot decides whether the new view is added to root or
    // only sized by root's layout params.
    return ViewDataBinding.<CustomerViewProductDetailSubTitleBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerViewProductDetailSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CustomerViewProductDetailSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return ViewDataBinding.<CustomerViewProductDetailSubTitleBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_sub_title, null, false, component);
  }

  public static CustomerViewProductDetailSubTitleBinding bind(@NonNull View view) {
    // Uses the default component, then casts in the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CustomerViewProductDetailSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up or creates the binding for this layout id on view; the cast expects
    // view to come from this layout.
    return (CustomerViewProductDetailSubTitleBinding)bind(component, view, R.layout.customer_view_product_detail_sub_title);
  }
}
