/*
 * Declares the eighteen views with ids in the fragment_colors data-binding layout. By name prefix
 * they form year, material and type groups, plus a result frame, a result list and a
 * SwipeRefreshLayout. As an abstract ViewDataBinding it only holds the references; a subclass
 * finds the views and passes them to the protected constructor. The static inflate and bind
 * methods route through ViewDataBinding with the layout id and return the concrete binding typed
 * as this class. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentColorsBinding extends ViewDataBinding {
  @NonNull
  public final TextView material;

  @NonNull
  public final ImageView materialArrow;

  @NonNull
  public final ImageView materialDelete;

  @NonNull
  public final LinearLayout materialFrame;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final LinearLayout resultFrame;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final RelativeLayout typeFrame;

  @NonNull
  public final TextView typeHint;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView year;

  @NonNull
  public final ImageView yearArrow;

  @NonNull
  public final ImageView yearDelete;

  @NonNull
  public final LinearLayout yearFrame;

  @NonNull
  public final TextView yearTitle;

  /**
   * Parameters follow the field order. Several neighbours share a type, such as year and yearTitle
   * or yearArrow and yearDelete, so a caller passing them swapped still compiles but wires the
   * wrong views.
   */
  protected FragmentColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView material, ImageView materialArrow, ImageView materialDelete,
      LinearLayout materialFrame, TextView materialTitle, LinearLayout resultFrame,
      RecyclerView resultRecyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView typeArrow,
      RelativeLayout typeFrame, TextView typeHint, RecyclerView typeRecyclerView, TextView typeTitle,
      TextView year, ImageView yearArrow, ImageView yearDelete, LinearLayout yearFrame,
      TextView yearTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.material = material;
    this.materialArrow = materialArrow;
    this.materialDelete = materialDelete;
    this.materialFrame = materialFrame;
    this.materialTitle = materialTitle;
    this.resultFrame = resultFrame;
    this.resultRecyclerView = resultRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.typeArrow = typeArrow;
    this.typeFrame = typeFrame;
    this.typeHint = typeHint;
    this.typeRecyclerView = typeRecyclerView;
    this.typeTitle = typeTitle;
    this.year = year;
    this.yearArrow = yearArrow;
    this.yearDelete = yearDelete;
    this.yearFrame = yearFrame;
    this.yearTitle = yearTitle;
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorsBinding>inflateInternal(inflater, R.layout.fragment_colors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the result's root has no container layout
    // params.
    return ViewDataBinding.<FragmentColorsBinding>inflateInternal(inflater, R.layout.fragment_colors, null, false, component);
  }

  public static FragmentColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind maps the existing view to the concrete binding for fragment_colors;
    // the cast assumes the view came from that layout.
    return (FragmentColorsBinding)bind(component, view, R.layout.fragment_colors);
  }
}
