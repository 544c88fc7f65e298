/*
 * Holds typed references to the back button, the container and the title text of the
 * activity_on_line_pfd_file_reader layout. All inflate overloads end in inflateInternal with that
 * one layout id, and the overloads without a component argument supply the default component. bind
 * attaches this type to a view that has already been inflated.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivityOnLinePfdFileReaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView title;

  protected ActivityOnLinePfdFileReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backBtn, LinearLayout llContainer, TextView title) {
    // The three views are assigned once here, and a subclass must pass them in this order; backBtn
    // and llContainer are both LinearLayouts, so swapping them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.llContainer = llContainer;
    this.title = title;
  }

  @NonNull
  public static ActivityOnLinePfdFileReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnLinePfdFileReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnLinePfdFileReaderBinding>inflateInternal(inflater, R.layout.activity_on_line_pfd_file_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnLinePfdFileReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnLinePfdFileReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the XML layout parameters of the root view have no container to
    // resolve against until the caller adds the view.
    return ViewDataBinding.<ActivityOnLinePfdFileReaderBinding>inflateInternal(inflater, R.layout.activity_on_line_pfd_file_reader, null, false, component);
  }

  public static ActivityOnLinePfdFileReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnLinePfdFileReaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build for the view; the cast
    // relies on that lookup returning a subtype of this class.
    return (ActivityOnLinePfdFileReaderBinding)bind(component, view, R.layout.activity_on_line_pfd_file_reader);
  }
}
