/*
 * Typed access to the fragment_contact_us_portrait layout, with the same two views and overloads
 * as the other contact-us binding but its own layout id. inflate and bind delegate to
 * ViewDataBinding and cast the result, and the forms without a component fill in DataBindingUtil's
 * default one.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.tellazo.fennebex.R;

/**
 * Phone contact-us page: a refresh layout around the ViewPager2 of contact cards.
 */
public abstract class FragmentContactUsPortraitBinding extends ViewDataBinding {
  /**
   * Filled from the inflated tree by the subclass and never reassigned, as the field is final.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores both views exactly as the subclass passes them.
   */
  protected FragmentContactUsPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the portrait layout id; attachToRoot true adds the view to root, while false uses root
    // only for layout params.
    return ViewDataBinding.<FragmentContactUsPortraitBinding>inflateInternal(inflater, R.layout.fragment_contact_us_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentContactUsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentContactUsPortraitBinding>inflateInternal(inflater, R.layout.fragment_contact_us_portrait, null, false, component);
  }

  public static FragmentContactUsPortraitBinding bind(@NonNull View view) {
    // Fills in the default component before the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentContactUsPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_contact_us_portrait.
    return (FragmentContactUsPortraitBinding)bind(component, view, R.layout.fragment_contact_us_portrait);
  }
}
