/*
 * Exposes the views of fragment_my_application as final fields set once by the subclass
 * constructor: a search EditText with clear and search icons, a filter TextView, a DslTabLayout, a
 * SwipeRefreshLayout and a RecyclerView. The static factories all end in inflateInternal or the
 * base bind with this layout's id. When no component is given, they add DataBindingUtil's default
 * component. The object returned is the concrete subclass, typed as this class.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;
import com.angcyo.tablayout.DslTabLayout;

/**
 * Pad "my applications" page: search box, filter, status tabs and the refreshable list.
 */
public abstract class FragmentMyApplicationBinding extends ViewDataBinding {
  /**
   * clearBtn and searchBtn are both ImageView, so only the constructor's argument order tells them
   * apart.
   */
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText inputSearch;

  /**
   * The list that the SwipeRefreshLayout field's refresh gesture accompanies. The two are separate
   * fields, and the caller wires them together.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * DslTabLayout comes from the com.angcyo.tablayout library. Its field is passed sixth, after
   * swipeRefreshLayout.
   */
  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Arguments follow the alphabetical order of the ids. Passing the two ImageViews in swapped
   * order would compile, yet bind each field to the other's view.
   */
  protected FragmentMyApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearBtn, EditText inputSearch, RecyclerView recyclerView, ImageView searchBtn,
      SwipeRefreshLayout swipeRefreshLayout, DslTabLayout tablayout, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tablayout = tablayout;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static FragmentMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root, and this binding is still what
    // comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for R.layout.fragment_my_application through inflateInternal, passing
    // component on unchanged.
    return ViewDataBinding.<FragmentMyApplicationBinding>inflateInternal(inflater, R.layout.fragment_my_application, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentMyApplicationBinding>inflateInternal(inflater, R.layout.fragment_my_application, null, false, component);
  }

  public static FragmentMyApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMyApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_my_application, since the layout id selects which
    // binding the cast receives.
    return (FragmentMyApplicationBinding)bind(component, view, R.layout.fragment_my_application);
  }
}
