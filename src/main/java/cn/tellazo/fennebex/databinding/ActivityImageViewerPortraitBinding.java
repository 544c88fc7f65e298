/*
 * Holds final references to three views of a layout: an ImageView, a PhotoView that supports zoom
 * gestures, and a BaseViewPager. Instances come from the static methods, which either inflate the
 * layout resource or attach to an existing tree. The protected constructor receives the views that
 * a subclass has located. Overloads without a component use DataBindingUtil's default, which stays
 * null until set.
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

public abstract class ActivityImageViewerPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Values are stored unchanged with no null check, so each field is only as valid as the view the
   * subclass found.
   */
  protected ActivityImageViewerPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, PhotoView photoView, BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.photoView = photoView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImageViewerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerPortraitBinding>inflateInternal(inflater, R.layout.activity_image_viewer_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding tied to the new
    // root.
    return ViewDataBinding.<ActivityImageViewerPortraitBinding>inflateInternal(inflater, R.layout.activity_image_viewer_portrait, null, false, component);
  }

  public static ActivityImageViewerPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, and the cast narrows the general result to this class.
    return (ActivityImageViewerPortraitBinding)bind(component, view, R.layout.activity_image_viewer_portrait);
  }
}
