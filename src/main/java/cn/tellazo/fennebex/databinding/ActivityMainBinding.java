/*
 * Exposes fifteen views of activity_main with ids as final public fields, so activity code can
 * reach the top-bar controls, the five tab views and the BaseViewPager without id lookups. The
 * concrete subclass resolves each view once from its slot array and passes it to the protected
 * constructor, which only copies the references. The static inflate and bind methods pick the
 * layout and the default component, then defer to ViewDataBinding.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;

/**
 * Views of the main pad screen: the top bar (search, language, cart, download, avatar), the five
 * tabs and the page pager.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Typed as CircleImageView, so the view with this id must be that class or the subclass's cast
   * fails.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View btnTest;

  @NonNull
  public final View cartBtn;

  /**
   * Typed as TextView so callers can set its text without a cast.
   */
  @NonNull
  public final TextView cartCount;

  @NonNull
  public final View downloadBtn;

  @NonNull
  public final View inputSearch;

  @NonNull
  public final TextView language;

  /**
   * Typed as LinearLayout, unlike the plain View fields, so the layout must use that class at this
   * id.
   */
  @NonNull
  public final LinearLayout languageBtn;

  @NonNull
  public final View searchFrame;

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
   * Typed as the project's BaseViewPager; the view at this id must be that class.
   */
  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Parameters follow the alphabetical field order. Most of them share the View type, so a caller
   * that passes views in the wrong order still compiles and fills the wrong fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, View btnTest, View cartBtn, TextView cartCount, View downloadBtn,
      View inputSearch, TextView language, LinearLayout languageBtn, View searchFrame,
      View tabColors, View tabDatabase, View tabDisplay, View tabHome, View tabMine,
      BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnTest = btnTest;
    this.cartBtn = cartBtn;
    this.cartCount = cartCount;
    this.downloadBtn = downloadBtn;
    this.inputSearch = inputSearch;
    this.language = language;
    this.languageBtn = languageBtn;
    this.searchFrame = searchFrame;
    this.tabColors = tabColors;
    this.tabDatabase = tabDatabase;
    this.tabDisplay = tabDisplay;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only provides layout params and is not given the new views.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the root is left detached and has no parent layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main, or the binding lookup cannot give this
   * type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
