/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the fragment_my_books_portrait layout, with
 * static ways to obtain a binding for it. The overloads without a component add DataBindingUtil's
 * default component and forward to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass fills
 * both view fields through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;

public abstract class FragmentMyBooksPortraitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The recycler view comes before the swipe layout, in alphabetical order of field names; a
   * subclass must pass them in that order.
   */
  protected FragmentMyBooksPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyBooksPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBooksPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_books_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBooksPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBooksPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_books_portrait, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one.
   */
  public static FragmentMyBooksPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBooksPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for fragment_my_books_portrait to this type.
    return (FragmentMyBooksPortraitBinding)bind(component, view, R.layout.fragment_my_books_portrait);
  }
}
