/*
 * Holds typed references to the views of the fragment_my_books_land layout, with static factories
 * that return a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload ends in ViewDataBinding.bind. A subclass supplies the ten
 * views through the protected constructor, so every field points into the same view tree as the
 * binding's root.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;

import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentMyBooksLandBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it keeps referring to the view
   * from the tree this binding was made for.
   */
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final RelativeLayout searchFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFilter;

  /**
   * The views come in alphabetical order of their field names, after the binding component, root
   * view and count of observed local fields. The order matters because several parameters share a
   * type. For example, clearBtn, iconSearch and searchBtn are all ImageView, so a swap would still
   * compile.
   */
  protected FragmentMyBooksLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearBtn, ImageView iconSearch, EditText inputSearch, RecyclerView recyclerView,
      ImageView searchBtn, RelativeLayout searchFrame, SwipeRefreshLayout swipeRefreshLayout,
      DslTabLayout tablayout, TextView tvAdd, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.iconSearch = iconSearch;
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchFrame = searchFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tablayout = tablayout;
    this.tvAdd = tvAdd;
    this.tvFilter = tvFilter;
  }

  /**
   * Adds the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
   * inflated tree is added to root; with false, root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyBooksLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_books_land and returns its binding; component may be null.
    return ViewDataBinding.<FragmentMyBooksLandBinding>inflateInternal(inflater, R.layout.fragment_my_books_land, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBooksLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller decides where it
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBooksLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBooksLandBinding>inflateInternal(inflater, R.layout.fragment_my_books_land, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentMyBooksLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBooksLandBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind and narrows the result to this
    // binding type.
    return (FragmentMyBooksLandBinding)bind(component, view, R.layout.fragment_my_books_land);
  }
}
