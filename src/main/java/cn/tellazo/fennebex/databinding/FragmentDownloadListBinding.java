/*
 * Gives typed access to the RecyclerView of the fragment_download_list layout through an abstract
 * ViewDataBinding whose concrete subclass passes the view in. Instances come from inflate, which
 * builds new views, or from bind, which wraps existing ones. Each path ends in a ViewDataBinding
 * helper called with R.layout.fragment_download_list.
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
public abstract class FragmentDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is protected, so code outside this package obtains the binding through the
   * static factories rather than by constructing it.
   */
  protected FragmentDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout gets no parent layout parameters and is returned
    // unattached.
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, null, false, component);
  }

  public static FragmentDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for view is of another type.
    return (FragmentDownloadListBinding)bind(component, view, R.layout.fragment_download_list);
  }
}
