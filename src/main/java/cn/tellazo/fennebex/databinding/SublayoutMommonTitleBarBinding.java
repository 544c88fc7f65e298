/*
 * Declares the data-binding type for the sublayout_mommon_title_bar layout, holding eleven views
 * of a title bar: clickable LinearLayout containers, text fields, a logo image, a round avatar and
 * the topFrame root. The constructor only stores what a subclass hands it, and every inflate and
 * bind overload forwards to ViewDataBinding with the sublayout_mommon_title_bar id, filling in the
 * default component when none is given.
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

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;

public abstract class SublayoutMommonTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final LinearLayout cartBtn;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topFrame;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in the matching slot; swapping two LinearLayouts compiles but binds the wrong views.
   */
  protected SublayoutMommonTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, LinearLayout backBtn, LinearLayout cartBtn,
      TextView cartCount, LinearLayout downloadBtn, TextView language, LinearLayout languageBtn,
      ImageView logo, LinearLayout searchBtn, TextView title, LinearLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backBtn = backBtn;
    this.cartBtn = cartBtn;
    this.cartCount = cartCount;
    this.downloadBtn = downloadBtn;
    this.language = language;
    this.languageBtn = languageBtn;
    this.logo = logo;
    this.searchBtn = searchBtn;
    this.title = title;
    this.topFrame = topFrame;
  }

  @NonNull
  public static SublayoutMommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers get the same result as the
    // deprecated overload without naming a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutMommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sublayout_mommon_title_bar and returns its binding, adding the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<SublayoutMommonTitleBarBinding>inflateInternal(inflater, R.layout.sublayout_mommon_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SublayoutMommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SublayoutMommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<SublayoutMommonTitleBarBinding>inflateInternal(inflater, R.layout.sublayout_mommon_title_bar, null, false, component);
  }

  public static SublayoutMommonTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SublayoutMommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is looked up for this layout id and cast to the title bar type.
    return (SublayoutMommonTitleBarBinding)bind(component, view, R.layout.sublayout_mommon_title_bar);
  }
}
