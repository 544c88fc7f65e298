/*
 * Exposes the eight views of activity_main_portrait that have ids as final public fields: btn1,
 * the search button, the five tab views and the BaseViewPager. The concrete subclass casts each
 * view from its slot array and passes it to the protected constructor, which stores the
 * references. The inflate and bind overloads add the default component when none is given and
 * defer to ViewDataBinding with this layout's id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

/**
 * Views of the main phone screen: the five tabs, the search button and the page pager.
 */
public abstract class ActivityMainPortraitBinding extends ViewDataBinding {
  @NonNull
  public final View btn1;

  @NonNull
  public final View searchBtn;

  @NonNull
  public final View tabColors;

  @NonNull
  public final View tabDatabase;

  @NonNull
  public final View tabDisplay;

  @NonNull
  public final View tabHome;

  @NonNull
  public final View tabMine;

  /**
   * Typed as the project's BaseViewPager, so the view at this id must be of that class.
   */
  @NonNull
  public final BaseViewPager viewPager;

  /**
   * All parameters but the last are plain View in alphabetical order. Passing two of them in the
   * wrong order would compile and swap the fields.
   */
  protected ActivityMainPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btn1, View searchBtn, View tabColors, View tabDatabase, View tabDisplay, View tabHome,
      View tabMine, BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.searchBtn = searchBtn;
    this.tabColors = tabColors;
    this.tabDatabase = tabDatabase;
    this.tabDisplay = tabDisplay;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only lends layout params and the inflated views are not added to
   * it.
   */
  @NonNull
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPortraitBinding>inflateInternal(inflater, R.layout.activity_main_portrait, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPortraitBinding>inflateInternal(inflater, R.layout.activity_main_portrait, null, false, component);
  }

  /**
   * The argument must be the root of an inflated activity_main_portrait, or the lookup cannot
   * yield this binding type.
   */
  public static ActivityMainPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMainPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainPortraitBinding)bind(component, view, R.layout.activity_main_portrait);
  }
}
