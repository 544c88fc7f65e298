/*
 * Exposes three views of one layout as final fields: an ImageView, a zoomable PhotoView from the
 * PhotoView library, and a BaseViewPager. A subclass finds the views and passes them to the
 * protected constructor. The static inflate overloads create the tree from the layout resource,
 * and bind wraps a tree that already exists; both fall back to DataBindingUtil's default component
 * when none is given.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Stores the views exactly as the subclass passes them; the local field count goes to the
   * superclass for change tracking.
   */
  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, PhotoView photoView, BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.photoView = photoView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the parent supply layout parameters while
    // leaving the view detached.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created without container layout parameters.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the cast narrows the general result to this
    // class.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
