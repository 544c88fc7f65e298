/*
 * Declares the data-binding type for the sublayout_mommon_title_bar_portrait layout, keeping five
 * views: two ImageViews, two TextViews and the LinearLayout topFrame. All inflate and bind
 * overloads end in ViewDataBinding calls keyed by the sublayout_mommon_title_bar_portrait id, with
 * the short overloads supplying the default component before delegating.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class SublayoutMommonTitleBarPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topFrame;

  @NonNull
  public final TextView tvLineCom;

  /**
   * Views arrive in alphabetical field order (backBtn, imgLogo, title, topFrame, tvLineCom) and
   * are stored without checks; the other three arguments go to ViewDataBinding unchanged.
   */
  protected SublayoutMommonTitleBarPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView imgLogo, TextView title,
      LinearLayout topFrame, TextView tvLineCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.imgLogo = imgLogo;
    this.title = title;
    this.topFrame = topFrame;
    this.tvLineCom = tvLineCom;
  }

  @NonNull
  public static SublayoutMommonTitleBarPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so the deprecated overload receives a
    // component even when callers have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutMommonTitleBarPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the portrait title bar layout and returns its binding; the view is
    // added to root only if attachToRoot is true.
    return ViewDataBinding.<SublayoutMommonTitleBarPortraitBinding>inflateInternal(inflater, R.layout.sublayout_mommon_title_bar_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static SublayoutMommonTitleBarPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutMommonTitleBarPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view without a parent.
    return ViewDataBinding.<SublayoutMommonTitleBarPortraitBinding>inflateInternal(inflater, R.layout.sublayout_mommon_title_bar_portrait, null, false, component);
  }

  public static SublayoutMommonTitleBarPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SublayoutMommonTitleBarPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the portrait layout id and casts it to this type.
    return (SublayoutMommonTitleBarPortraitBinding)bind(component, view, R.layout.sublayout_mommon_title_bar_portrait);
  }
}
