/*
 * Gives typed access to the views of the activity_select_customer layout, and builds that binding
 * either by inflating the layout or by attaching to a view tree that is already inflated. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. That overload
 * hands R.layout.activity_select_customer to the ViewDataBinding machinery. The class is abstract,
 * so what comes back is a concrete subclass whose constructor sets the final view fields once;
 * callers then read them directly.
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

public abstract class ActivitySelectCustomerBinding extends ViewDataBinding {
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
   * Holds the binding of the included title bar layout rather than a View, so the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  /**
   * Receives views that the subclass has already located and stores them. _localFieldCount tells
   * the base class how many observed slots to track, and the select-customer subclass passes 1 for
   * the title bar binding.
   */
  protected ActivitySelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView inputClearBtn, EditText inputSearch,
      TextView newCustomersBtn, RecyclerView recyclerView, LinearLayout searchFrame,
      RecyclerView shortcutRecyclerView, SublayoutMommonTitleBarBinding titleBar) {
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
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the binding class by this layout id, so the object returned is the one belonging to
    // activity_select_customer.
    return ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.activity_select_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivitySelectCustomerBinding>inflateInternal(inflater, R.layout.activity_select_customer, null, false, component);
  }

  public static ActivitySelectCustomerBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated activity_select_customer tree, because the layout
    // id passed on decides which binding is produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivitySelectCustomerBinding)bind(component, view, R.layout.activity_select_customer);
  }
}
