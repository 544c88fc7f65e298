/*
 * Abstract binding for the mine layout, exposing fourteen RelativeLayouts, a NestedScrollView and
 * a BaseViewPager as final fields. A generated subclass finds these sixteen views and hands them
 * to the protected constructor, which stores each one unchanged. The static inflate overloads
 * build fragment_mine and can attach it to a parent, while the bind overloads wrap a root that is
 * already inflated. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancelAccount;

  @NonNull
  public final RelativeLayout contactUs;

  @NonNull
  public final RelativeLayout customerList;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final RelativeLayout logOut;

  @NonNull
  public final NestedScrollView menuContainer;

  @NonNull
  public final RelativeLayout myAdsInfo;

  @NonNull
  public final RelativeLayout myApplication;

  @NonNull
  public final RelativeLayout myBooks;

  @NonNull
  public final RelativeLayout myCart;

  @NonNull
  public final RelativeLayout myInfo;

  @NonNull
  public final RelativeLayout offlineDownload;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final BaseViewPager viewPager;

  @NonNull
  public final RelativeLayout wishList;

  /**
   * Fourteen of the sixteen view parameters are RelativeLayouts, told apart only by their position
   * in this alphabetical list. Inserting or swapping one still compiles but points fields at the
   * wrong views, so the subclass's argument order must change along with it.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancelAccount, RelativeLayout contactUs, RelativeLayout customerList,
      RelativeLayout history, RelativeLayout language, RelativeLayout logOut,
      NestedScrollView menuContainer, RelativeLayout myAdsInfo, RelativeLayout myApplication,
      RelativeLayout myBooks, RelativeLayout myCart, RelativeLayout myInfo,
      RelativeLayout offlineDownload, RelativeLayout privacyPolicy, BaseViewPager viewPager,
      RelativeLayout wishList) {
    // _localFieldCount sizes the base class's tracking of observable fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAccount = cancelAccount;
    this.contactUs = contactUs;
    this.customerList = customerList;
    this.history = history;
    this.language = language;
    this.logOut = logOut;
    this.menuContainer = menuContainer;
    this.myAdsInfo = myAdsInfo;
    this.myApplication = myApplication;
    this.myBooks = myBooks;
    this.myCart = myCart;
    this.myInfo = myInfo;
    this.offlineDownload = offlineDownload;
    this.privacyPolicy = privacyPolicy;
    this.viewPager = viewPager;
    this.wishList = wishList;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; with false it stays detached
    // and, if root is given, takes root's layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
