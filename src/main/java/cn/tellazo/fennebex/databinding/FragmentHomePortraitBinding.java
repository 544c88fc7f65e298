/*
 * Abstract binding exposing eight views of the home portrait layout: a dot list RecyclerView, left
 * and right arrow images, a search image, two RelativeLayouts, a title TextView and a ViewPager2.
 * Its protected constructor stores them in final fields for a generated subclass that finds them
 * in the inflated tree. inflate and bind obtain the binding for a new or an existing copy of
 * fragment_home_portrait. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.tellazo.fennebex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHomePortraitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dotListView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topFrame;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Five parameters share two types (three ImageViews and two RelativeLayouts) and are told apart
   * only by position, so the subclass must follow this order exactly or fields will point at the
   * wrong views.
   */
  protected FragmentHomePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dotListView, ImageView leftArrow, ImageView rightArrow,
      ImageView searchBtn, RelativeLayout swipeRefreshLayout, TextView title,
      RelativeLayout topFrame, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotListView = dotListView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.searchBtn = searchBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.topFrame = topFrame;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation and creation of the concrete subclass to ViewDataBinding.inflateInternal
    // with the home portrait layout id.
    return ViewDataBinding.<FragmentHomePortraitBinding>inflateInternal(inflater, R.layout.fragment_home_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy afterwards.
    return ViewDataBinding.<FragmentHomePortraitBinding>inflateInternal(inflater, R.layout.fragment_home_portrait, null, false, component);
  }

  public static FragmentHomePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view tree inflated from fragment_home_portrait.
    return (FragmentHomePortraitBinding)bind(component, view, R.layout.fragment_home_portrait);
  }
}
