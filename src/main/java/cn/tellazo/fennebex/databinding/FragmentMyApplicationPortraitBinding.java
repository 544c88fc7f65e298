/*
 * Exposes the five views of fragment_my_application_portrait as final fields: a search EditText
 * with clear and search icons, a SwipeRefreshLayout and a RecyclerView. The concrete subclass
 * supplies them through the protected constructor. The static inflate and bind overloads all reach
 * inflateInternal or the base bind with this layout's id, adding DataBindingUtil's default
 * component when none is passed.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;

/**
 * Phone "my applications" list: search box and the refreshable list.
 */
public abstract class FragmentMyApplicationPortraitBinding extends ViewDataBinding {
  /**
   * Same id as in the pad "my applications" binding. This field belongs to the portrait layout's
   * own binding, though.
   */
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchBtn;

  /**
   * A separate field from recyclerView. The caller connects the refresh gesture to reloading the
   * list.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments follow the alphabetical order of the ids. clearBtn and searchBtn share the ImageView
   * type, so swapping them would compile and bind the wrong views.
   */
  protected FragmentMyApplicationPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearBtn, EditText inputSearch, RecyclerView recyclerView,
      ImageView searchBtn, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_application_portrait and returns the binding
    // built for it.
    return ViewDataBinding.<FragmentMyApplicationPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_application_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The returned root has no parent layout
    // params until it is added.
    return ViewDataBinding.<FragmentMyApplicationPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_application_portrait, null, false, component);
  }

  public static FragmentMyApplicationPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMyApplicationPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_my_application_portrait; the layout id determines which binding
    // the cast receives.
    return (FragmentMyApplicationPortraitBinding)bind(component, view, R.layout.fragment_my_application_portrait);
  }
}
