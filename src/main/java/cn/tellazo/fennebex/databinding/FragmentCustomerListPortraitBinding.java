/*
 * Holds the eight views of the customer list layout as final fields and gives static ways to get
 * an instance: the inflate overloads build the tree from R.layout.fragment_customer_list_portrait,
 * and the bind overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding. A subclass supplies the view references through the protected constructor.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

/**
 * Phone customer list: search frame, icon and box, create/manage/complete buttons, the list and the
 * letter shortcuts.
 */
public abstract class FragmentCustomerListPortraitBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so callers can read them
   * straight after inflate or bind returns and they never point at another view later.
   */
  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final TextView manageBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchFrame;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView shortcutRecyclerView;

  /**
   * Protected, so only a subclass that has looked the views up in the inflated tree can create it;
   * _localFieldCount goes to the base class as the number of observed fields to track.
   */
  protected FragmentCustomerListPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completeBtn, TextView createBtn, EditText inputSearch,
      TextView manageBtn, RecyclerView recyclerView, RelativeLayout searchFrame,
      ImageView searchIcon, RecyclerView shortcutRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBtn = completeBtn;
    this.createBtn = createBtn;
    this.inputSearch = inputSearch;
    this.manageBtn = manageBtn;
    this.recyclerView = recyclerView;
    this.searchFrame = searchFrame;
    this.searchIcon = searchIcon;
    this.shortcutRecyclerView = shortcutRecyclerView;
  }

  @NonNull
  public static FragmentCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when true the inflated tree is added to root,
    // when false root only supplies layout parameters for the new root view.
    return ViewDataBinding.<FragmentCustomerListPortraitBinding>inflateInternal(inflater, R.layout.fragment_customer_list_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root attributes that need a parent are not applied, and the caller must add
    // the returned view to a container itself.
    return ViewDataBinding.<FragmentCustomerListPortraitBinding>inflateInternal(inflater, R.layout.fragment_customer_list_portrait, null, false, component);
  }

  public static FragmentCustomerListPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentCustomerListPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, so the cast narrows it; view is expected to be the
    // root of a tree inflated from this layout.
    return (FragmentCustomerListPortraitBinding)bind(component, view, R.layout.fragment_customer_list_portrait);
  }
}
