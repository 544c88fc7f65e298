/*
 * Holds typed references to the container and the included portrait title bar of the
 * activity_on_line_pfd_file_reader_mobile layout. Every inflate overload ends in inflateInternal
 * with that layout id, using the default component when none is given. bind wraps a view that has
 * already been inflated from the same layout.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivityOnLinePfdFileReaderMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  protected ActivityOnLinePfdFileReaderMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer,
      SublayoutMommonTitleBarPortraitBinding titleBar) {
    // The local field count comes from the subclass, which decides how many fields, such as the
    // title bar, are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOnLinePfdFileReaderMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnLinePfdFileReaderMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnLinePfdFileReaderMobileBinding>inflateInternal(inflater, R.layout.activity_on_line_pfd_file_reader_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnLinePfdFileReaderMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnLinePfdFileReaderMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the caller is responsible for adding the
    // returned root view to a container.
    return ViewDataBinding.<ActivityOnLinePfdFileReaderMobileBinding>inflateInternal(inflater, R.layout.activity_on_line_pfd_file_reader_mobile, null, false, component);
  }

  public static ActivityOnLinePfdFileReaderMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnLinePfdFileReaderMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type for the given view.
    return (ActivityOnLinePfdFileReaderMobileBinding)bind(component, view, R.layout.activity_on_line_pfd_file_reader_mobile);
  }
}
