/*
 * Holds the RecyclerView of the fragment_download_list_4_series layout for a generated subclass.
 * Static factories either inflate that layout or bind a view already inflated from it. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentDownloadList4SeriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view comes from the subclass, and _localFieldCount goes to the base class, which keeps one
   * listener slot per observable field.
   */
  protected FragmentDownloadList4SeriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDownloadList4SeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadList4SeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are appended to root, but the binding still refers
    // to the layout's own top view, not to root.
    return ViewDataBinding.<FragmentDownloadList4SeriesBinding>inflateInternal(inflater, R.layout.fragment_download_list_4_series, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadList4SeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadList4SeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadList4SeriesBinding>inflateInternal(inflater, R.layout.fragment_download_list_4_series, null, false, component);
  }

  public static FragmentDownloadList4SeriesBinding bind(@NonNull View view) {
    // Uses the default component, so a DataBindingComponent set as default through DataBindingUtil
    // applies here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadList4SeriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDownloadList4SeriesBinding)bind(component, view, R.layout.fragment_download_list_4_series);
  }
}
