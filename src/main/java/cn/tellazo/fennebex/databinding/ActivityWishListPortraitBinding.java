/*
 * Typed entry points for the activity_wish_list_portrait layout: three inflate overloads and two
 * bind overloads, each ending in a ViewDataBinding helper that builds the concrete binding and
 * returns it under this type. The short forms fill in DataBindingUtil's default component and
 * forward to the deprecated forms, which do the work.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

/**
 * Binding for activity_wish_list_portrait. No view of this layout is used from code, so it has
 * no fields.
 */
public abstract class ActivityWishListPortraitBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding unchanged; the layout exposes no views, so there is nothing else
   * to keep.
   */
  protected ActivityWishListPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWishListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWishListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true the view is added to root, with false root
    // only supplies layout params.
    return ViewDataBinding.<ActivityWishListPortraitBinding>inflateInternal(inflater, R.layout.activity_wish_list_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishListPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWishListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no parent layout params, so
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityWishListPortraitBinding>inflateInternal(inflater, R.layout.activity_wish_list_portrait, null, false, component);
  }

  public static ActivityWishListPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityWishListPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_wish_list_portrait inflation, as the
    // lookup is keyed by that layout id.
    return (ActivityWishListPortraitBinding)bind(component, view, R.layout.activity_wish_list_portrait);
  }
}
