/*
 * Typed access to the fragment_customer_list layout: six views found by id, kept in final fields,
 * plus inflate and bind overloads. Each overload ends in a ViewDataBinding helper keyed by the
 * layout id and casts the result to this type, and the forms without a component fill in
 * DataBindingUtil's default one.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

/**
 * Pad customer list: search box, create/manage/complete buttons, the list and the letter shortcuts.
 */
public abstract class FragmentCustomerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView completeBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View createBtn;

  /**
   * An EditText, so its text can be read or watched directly.
   */
  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView manageBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, distinct from recyclerView; each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView shortcutRecyclerView;

  /**
   * Arguments arrive in the order the subclass reads them from its binding slots and are stored
   * unchanged.
   */
  protected FragmentCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completeBtn, View createBtn, EditText inputSearch, ImageView manageBtn,
      RecyclerView recyclerView, RecyclerView shortcutRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBtn = completeBtn;
    this.createBtn = createBtn;
    this.inputSearch = inputSearch;
    this.manageBtn = manageBtn;
    this.recyclerView = recyclerView;
    this.shortcutRecyclerView = shortcutRecyclerView;
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; attachToRoot true adds the view to root, while false only borrows
    // root's layout params.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentCustomerListBinding>inflateInternal(inflater, R.layout.fragment_customer_list, null, false, component);
  }

  public static FragmentCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_customer_list, so view should be that layout's root.
    return (FragmentCustomerListBinding)bind(component, view, R.layout.fragment_customer_list);
  }
}
