/*
 * Abstract binding for the language layout, holding two LinearLayouts named chinese and english
 * and an ImageView paired with each. A generated subclass passes the four views to the protected
 * constructor. Static inflate and bind methods produce the binding, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chinese;

  @NonNull
  public final ImageView chineseIcon;

  @NonNull
  public final LinearLayout english;

  @NonNull
  public final ImageView englishIcon;

  /**
   * Each LinearLayout is followed by its icon, and parameters of the same type are matched only by
   * position, so the order must stay chinese, chineseIcon, english, englishIcon.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chinese, ImageView chineseIcon, LinearLayout english, ImageView englishIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chinese = chinese;
    this.chineseIcon = chineseIcon;
    this.english = english;
    this.englishIcon = englishIcon;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires view to be the root of a fragment_language layout for the cast to hold.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
