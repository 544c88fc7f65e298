/*
 * Exposes the views of activity_my_application_portrait with ids, plus the included title bar, as
 * final public fields. The title bar is not a plain view but its own nested binding, so its views
 * are reached through titleBar. The concrete subclass resolves each one from its slot array and
 * passes it to the protected constructor, which stores the references. The static inflate and bind
 * overloads add the default component when none is given and defer to ViewDataBinding.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;
import com.angcyo.tablayout.DslTabLayout;

/**
 * Portrait "my applications" screen: search box, filter, status tabs, the fragment container and the
 * portrait title bar.
 */
public abstract class ActivityMyApplicationPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearBtn;

  /**
   * Typed as FrameLayout, so the view at this id must be that class.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Typed as the library's DslTabLayout; the view at this id must be that class for the cast to
   * succeed.
   */
  @NonNull
  public final DslTabLayout tablayout;

  /**
   * Holds the binding of the included portrait title bar, which the subclass also watches as its
   * only observed field.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final TextView tvFilter;

  /**
   * titleBar comes sixth among the views, in alphabetical order, even though it sits in slot 1 of
   * the subclass's array.
   */
  protected ActivityMyApplicationPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearBtn, FrameLayout container, EditText inputSearch,
      ImageView searchBtn, DslTabLayout tablayout, SublayoutMommonTitleBarPortraitBinding titleBar,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.container = container;
    this.inputSearch = inputSearch;
    this.searchBtn = searchBtn;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvFilter = tvFilter;
  }

  /**
   * With attachToRoot false, root provides only layout params and does not receive the inflated
   * views.
   */
  @NonNull
  public static ActivityMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyApplicationPortraitBinding>inflateInternal(inflater, R.layout.activity_my_application_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyApplicationPortraitBinding>inflateInternal(inflater, R.layout.activity_my_application_portrait, null, false, component);
  }

  /**
   * Only the root of an inflated activity_my_application_portrait yields this binding type.
   */
  public static ActivityMyApplicationPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMyApplicationPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyApplicationPortraitBinding)bind(component, view, R.layout.activity_my_application_portrait);
  }
}
