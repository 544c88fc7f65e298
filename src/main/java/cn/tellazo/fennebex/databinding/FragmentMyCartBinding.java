/*
 * Holds typed references to seven views of the fragment_my_cart layout, including the list, its
 * swipe-refresh container and the bottom bar. It also provides static inflate and bind entry
 * points for the layout. The overloads without a component supply DataBindingUtil's default one.
 * The others pass R.layout.fragment_my_cart to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and a subclass fills the fields through the protected constructor.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;

public abstract class FragmentMyCartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redBtn;

  @NonNull
  public final ImageView selectAllBtn;

  @NonNull
  public final LinearLayout selectAllFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes the seven views in alphabetical order of field names. deleteBtn and redBtn are both
   * TextView, so swapping those two arguments would compile but wire each field to the other view.
   */
  protected FragmentMyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomFrame, TextView deleteBtn, RecyclerView recyclerView, TextView redBtn,
      ImageView selectAllBtn, LinearLayout selectAllFrame, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.deleteBtn = deleteBtn;
    this.recyclerView = recyclerView;
    this.redBtn = redBtn;
    this.selectAllBtn = selectAllBtn;
    this.selectAllFrame = selectAllFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_cart and returns its binding; component may be null.
    return ViewDataBinding.<FragmentMyCartBinding>inflateInternal(inflater, R.layout.fragment_my_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCartBinding>inflateInternal(inflater, R.layout.fragment_my_cart, null, false, component);
  }

  public static FragmentMyCartBinding bind(@NonNull View view) {
    // Wraps a cart view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of ViewDataBinding.bind for this layout id to this type.
    return (FragmentMyCartBinding)bind(component, view, R.layout.fragment_my_cart);
  }
}
