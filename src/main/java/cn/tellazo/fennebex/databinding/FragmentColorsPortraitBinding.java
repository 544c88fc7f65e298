/*
 * Declares the twenty-two views with ids in the fragment_colors_portrait data-binding layout.
 * Among them are year, material and type groups, each with a value text, arrow, frame and
 * RecyclerView, plus clear, done and search buttons and a result list. The abstract class only
 * holds these references; a subclass locates them and passes them to the protected constructor.
 * Static inflate and bind go through ViewDataBinding with the layout id and return the matching
 * concrete binding typed as this class. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import cn.tellazo.fennebex.R;

public abstract class FragmentColorsPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView material;

  @NonNull
  public final ImageView materialArrow;

  @NonNull
  public final LinearLayout materialFrame;

  @NonNull
  public final RecyclerView materialOpsListView;

  @NonNull
  public final TextView middle;

  @NonNull
  public final RelativeLayout opsFrame;

  @NonNull
  public final LinearLayout resultFrame;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topFrame;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageView typeArrow;

  @NonNull
  public final LinearLayout typeFrame;

  @NonNull
  public final LinearLayout typeOpsBtnFrame;

  @NonNull
  public final RecyclerView typeOpsListView;

  @NonNull
  public final TextView year;

  @NonNull
  public final ImageView yearArrow;

  @NonNull
  public final LinearLayout yearFrame;

  @NonNull
  public final RecyclerView yearOpsListView;

  /**
   * Arguments must arrive in field order. Many neighbours share a type, for example the four
   * RecyclerViews, or clearBtn, doneBtn and material, so swapped arguments compile yet bind the
   * wrong views.
   */
  protected FragmentColorsPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearBtn, TextView doneBtn, TextView material,
      ImageView materialArrow, LinearLayout materialFrame, RecyclerView materialOpsListView,
      TextView middle, RelativeLayout opsFrame, LinearLayout resultFrame,
      RecyclerView resultRecyclerView, ImageView searchBtn, TextView title,
      RelativeLayout topFrame, TextView type, ImageView typeArrow, LinearLayout typeFrame,
      LinearLayout typeOpsBtnFrame, RecyclerView typeOpsListView, TextView year,
      ImageView yearArrow, LinearLayout yearFrame, RecyclerView yearOpsListView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.doneBtn = doneBtn;
    this.material = material;
    this.materialArrow = materialArrow;
    this.materialFrame = materialFrame;
    this.materialOpsListView = materialOpsListView;
    this.middle = middle;
    this.opsFrame = opsFrame;
    this.resultFrame = resultFrame;
    this.resultRecyclerView = resultRecyclerView;
    this.searchBtn = searchBtn;
    this.title = title;
    this.topFrame = topFrame;
    this.type = type;
    this.typeArrow = typeArrow;
    this.typeFrame = typeFrame;
    this.typeOpsBtnFrame = typeOpsBtnFrame;
    this.typeOpsListView = typeOpsListView;
    this.year = year;
    this.yearArrow = yearArrow;
    this.yearFrame = yearFrame;
    this.yearOpsListView = yearOpsListView;
  }

  @NonNull
  public static FragmentColorsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorsPortraitBinding>inflateInternal(inflater, R.layout.fragment_colors_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, the same as passing null and false to the four-argument
    // form.
    return ViewDataBinding.<FragmentColorsPortraitBinding>inflateInternal(inflater, R.layout.fragment_colors_portrait, null, false, component);
  }

  public static FragmentColorsPortraitBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_colors_portrait, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorsPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_colors_portrait.
    return (FragmentColorsPortraitBinding)bind(component, view, R.layout.fragment_colors_portrait);
  }
}
