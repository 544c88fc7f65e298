/*
 * Declares the typed binding for the layout activity_history_portrait: a FrameLayout container and
 * the included portrait title bar binding, both fixed in the constructor. Each inflate and bind
 * overload reaches ViewDataBinding with that one layout id, and the short overloads fill in the
 * default component from DataBindingUtil.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivityHistoryPortraitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  protected ActivityHistoryPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SublayoutMommonTitleBarPortraitBinding titleBar) {
    // _localFieldCount sets how many observable fields the base class tracks, and the shown
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityHistoryPortraitBinding>inflateInternal(inflater, R.layout.activity_history_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is
    // added nowhere.
    return ViewDataBinding.<ActivityHistoryPortraitBinding>inflateInternal(inflater, R.layout.activity_history_portrait, null, false, component);
  }

  public static ActivityHistoryPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHistoryPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_history_portrait layout for the lookup to yield
    // this type and the cast to hold.
    return (ActivityHistoryPortraitBinding)bind(component, view, R.layout.activity_history_portrait);
  }
}
