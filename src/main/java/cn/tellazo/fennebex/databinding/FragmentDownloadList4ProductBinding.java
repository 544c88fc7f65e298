/*
 * Abstract binding for the fragment_download_list_4_product layout that exposes its single
 * RecyclerView, which a subclass supplies in its constructor. Static inflate and bind methods
 * return the binding for a fresh or an already inflated copy of that layout, and the shorter
 * overloads reuse the default component.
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
public abstract class FragmentDownloadList4ProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView is stored once and never reassigned, so it stays tied to the tree rooted at
   * _root for the whole life of the binding.
   */
  protected FragmentDownloadList4ProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDownloadList4ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadList4ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the layout id fixed; the type argument only sets the
    // return type.
    return ViewDataBinding.<FragmentDownloadList4ProductBinding>inflateInternal(inflater, R.layout.fragment_download_list_4_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadList4ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadList4ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadList4ProductBinding>inflateInternal(inflater, R.layout.fragment_download_list_4_product, null, false, component);
  }

  public static FragmentDownloadList4ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadList4ProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an already inflated view of this layout; the cast assumes view is
    // the root of fragment_download_list_4_product.
    return (FragmentDownloadList4ProductBinding)bind(component, view, R.layout.fragment_download_list_4_product);
  }
}
