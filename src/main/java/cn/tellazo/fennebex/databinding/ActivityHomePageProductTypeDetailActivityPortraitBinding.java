/*
 * Holds typed references to the views of one layout so callers can use them without repeated
 * lookups: twenty-five widgets plus the nested binding of an included title bar. A concrete
 * subclass locates the views, casts them and passes them to the protected constructor, which
 * stores them in final public fields. The static inflate overloads build the view tree from the
 * layout resource and return its binding. The bind methods attach a binding to a tree that was
 * already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The constructor is protected, so callers obtain instances through inflate or bind and receive
 * whichever concrete subclass the framework creates.
 */
public abstract class ActivityHomePageProductTypeDetailActivityPortraitBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final Switch cbImgSend;

  @NonNull
  public final Switch cbTxtSend;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingTollBar;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final EditText inputNote;

  @NonNull
  public final EditText inputRB;

  @NonNull
  public final EditText inputRrand;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final EditText inputSupplier;

  @NonNull
  public final LinearLayout layRemarkTop;

  @NonNull
  public final LinearLayout middleInputFrame;

  @NonNull
  public final RecyclerView picListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout remarksFrame;

  @NonNull
  public final RelativeLayout sampleDisplayFrame;

  @NonNull
  public final TextView sampleDisplayTitle;

  @NonNull
  public final RecyclerView sampleRecyclerView;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Not a view but the binding of an included layout; its own views are reached through this
   * object, and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final RecyclerView topSampleRecyclerView;

  /**
   * Each argument is stored exactly as the subclass supplies it. The superclass receives the
   * binding component, the root view and the count of locally observed fields, which sizes its
   * change-listener bookkeeping.
   */
  protected ActivityHomePageProductTypeDetailActivityPortraitBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appbar, TextView applyBtn,
      RelativeLayout bottomFrame, Switch cbImgSend, Switch cbTxtSend, ImageView checkbox,
      ImageView clearBtn, CollapsingToolbarLayout collapsingTollBar,
      RecyclerView filterRecyclerView, EditText inputNote, EditText inputRB, EditText inputRrand,
      EditText inputSearch, EditText inputSupplier, LinearLayout layRemarkTop,
      LinearLayout middleInputFrame, RecyclerView picListView, RecyclerView recyclerView,
      LinearLayout remarksFrame, RelativeLayout sampleDisplayFrame, TextView sampleDisplayTitle,
      RecyclerView sampleRecyclerView, ImageView searchBtn,
      SublayoutMommonTitleBarPortraitBinding titleBar, RecyclerView topRecyclerView,
      RecyclerView topSampleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.applyBtn = applyBtn;
    this.bottomFrame = bottomFrame;
    this.cbImgSend = cbImgSend;
    this.cbTxtSend = cbTxtSend;
    this.checkbox = checkbox;
    this.clearBtn = clearBtn;
    this.collapsingTollBar = collapsingTollBar;
    this.filterRecyclerView = filterRecyclerView;
    this.inputNote = inputNote;
    this.inputRB = inputRB;
    this.inputRrand = inputRrand;
    this.inputSearch = inputSearch;
    this.inputSupplier = inputSupplier;
    this.layRemarkTop = layRemarkTop;
    this.middleInputFrame = middleInputFrame;
    this.picListView = picListView;
    this.recyclerView = recyclerView;
    this.remarksFrame = remarksFrame;
    this.sampleDisplayFrame = sampleDisplayFrame;
    this.sampleDisplayTitle = sampleDisplayTitle;
    this.sampleRecyclerView = sampleRecyclerView;
    this.searchBtn = searchBtn;
    this.titleBar = titleBar;
    this.topRecyclerView = topRecyclerView;
    this.topSampleRecyclerView = topSampleRecyclerView;
  }

  /**
   * Uses the process-wide default component, which is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static ActivityHomePageProductTypeDetailActivityPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource id is fixed here, so the returned binding always matches this class. Root
   * supplies layout parameters, and it receives the inflated view only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityHomePageProductTypeDetailActivityPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageProductTypeDetailActivityPortraitBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail_activity_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ActivityHomePageProductTypeDetailActivityPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageProductTypeDetailActivityPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageProductTypeDetailActivityPortraitBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail_activity_portrait, null, false, component);
  }

  /**
   * Attaches to an existing view tree rather than inflating a new one; the view must come from
   * this layout for the cast to hold.
   */
  public static ActivityHomePageProductTypeDetailActivityPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageProductTypeDetailActivityPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper looks up the binding for this layout id and view, and the cast narrows
    // its general result to this class.
    return (ActivityHomePageProductTypeDetailActivityPortraitBinding)bind(component, view, R.layout.activity_home_page_product_type_detail_activity_portrait);
  }
}
