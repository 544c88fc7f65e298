/*
 * Exposes the views of the activity_select_customer_portrait layout as typed final fields, and
 * creates that binding by inflating the layout or by attaching to an existing view tree. Its
 * members match ActivitySelectCustomerBinding, except that titleBar is a
 * SublayoutMommonTitleBarPortraitBinding and each factory names
 * R.layout.activity_select_customer_portrait. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that do the work.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

public abstract class ActivitySelectCustomerPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inputClearBtn;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView newCustomersBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchFrame;

  @NonNull
  public final RecyclerView shortcutRecyclerView;

  /**
   * A nested binding for the included portrait title bar; its views are reached through it, not
   * through this class.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * Stores views that the subclass has already resolved. The base class uses _localFieldCount to
   * size its observer slots, and the portrait subclass passes 1 for titleBar.
   */
  protected ActivitySelectCustomerPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView inputClearBtn, EditText inputSearch,
      TextView newCustomersBtn, RecyclerView recyclerView, LinearLayout searchFrame,
      RecyclerView shortcutRecyclerView, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputClearBtn = inputClearBtn;
    this.inputSearch = inputSearch;
    this.newCustomersBtn = newCustomersBtn;
    this.recyclerView = recyclerView;
    this.searchFrame = searchFrame;
    this.shortcutRecyclerView = shortcutRecyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySelectCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Picks the layout by resource id, so the binding returned is the class that belongs to the
    // portrait layout.
    return ViewDataBinding.<ActivitySelectCustomerPortraitBinding>inflateInternal(inflater, R.layout.activity_select_customer_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component; if none has been set, the component passed on is null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets default layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivitySelectCustomerPortraitBinding>inflateInternal(inflater, R.layout.activity_select_customer_portrait, null, false, component);
  }

  public static ActivitySelectCustomerPortraitBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_select_customer_portrait layout, because
    // that layout id chooses the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectCustomerPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (ActivitySelectCustomerPortraitBinding)bind(component, view, R.layout.activity_select_customer_portrait);
  }
}
