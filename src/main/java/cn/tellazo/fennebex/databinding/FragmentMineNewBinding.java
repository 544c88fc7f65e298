/*
 * Holds final references to the phone "mine" page's header views (avatar, name, phone, edit
 * button, address entry) and its menu rows. It also offers inflate and bind factories for
 * fragment_mine_new. The subclass resolves each view and passes it through the protected
 * constructor, whose parameter order decides which view lands in which field. Callers use inflate
 * to create the page's view and bind when a view from that layout already exists. Either way, the
 * default DataBindingUtil component is used unless one is passed to a deprecated overload.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;

/**
 * Phone "mine" page: the user header (avatar, name, phone, edit) and the menu rows.
 */
public abstract class FragmentMineNewBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setOnClickListener or setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View addressList;

  /**
   * A CircleImageView from the base widget module.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout cancelAccount;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final RelativeLayout customerList;

  /**
   * editBtn, name and phone are TextViews. Every other row field is a RelativeLayout.
   */
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final RelativeLayout logOut;

  @NonNull
  public final RelativeLayout myApplication;

  @NonNull
  public final RelativeLayout myBooks;

  @NonNull
  public final RelativeLayout myCart;

  @NonNull
  public final RelativeLayout myInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout offlineDownload;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout wishList;

  /**
   * Parameters follow the alphabetical order of the view ids, and the subclass passes its casts in
   * that same order. Most are RelativeLayout, so swapping two of them would compile but wire the
   * wrong row to a field.
   */
  protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressList, CircleImageView avatar, RelativeLayout cancelAccount,
      RelativeLayout contactUs, RelativeLayout customerList, TextView editBtn,
      RelativeLayout history, RelativeLayout language, RelativeLayout logOut,
      RelativeLayout myApplication, RelativeLayout myBooks, RelativeLayout myCart,
      RelativeLayout myInfo, TextView name, RelativeLayout offlineDownload, TextView phone,
      RelativeLayout privacyPolicy, RelativeLayout wishList) {
    // Runs first, so the base binding is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.avatar = avatar;
    this.cancelAccount = cancelAccount;
    this.contactUs = contactUs;
    this.customerList = customerList;
    this.editBtn = editBtn;
    this.history = history;
    this.language = language;
    this.logOut = logOut;
    this.myApplication = myApplication;
    this.myBooks = myBooks;
    this.myCart = myCart;
    this.myInfo = myInfo;
    this.name = name;
    this.offlineDownload = offlineDownload;
    this.phone = phone;
    this.privacyPolicy = privacyPolicy;
    this.wishList = wishList;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine_new under root and returns the binding for it, typed
    // as this abstract class.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params; the caller adds the root later.
    return ViewDataBinding.<FragmentMineNewBinding>inflateInternal(inflater, R.layout.fragment_mine_new, null, false, component);
  }

  public static FragmentMineNewBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a fragment_mine_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on that class extending this
    // one.
    return (FragmentMineNewBinding)bind(component, view, R.layout.fragment_mine_new);
  }
}
