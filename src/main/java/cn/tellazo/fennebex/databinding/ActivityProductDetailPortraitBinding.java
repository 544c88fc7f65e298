/*
 * Holds typed references to the views of the activity_product_detail_portrait layout and offers
 * static factories that inflate that layout or bind a view already inflated from it. Compared with
 * the activity_product_detail binding, this layout has its own back button, title text and top
 * frame instead of a nested title bar binding, and its other views carry the same names. Factories
 * without a component argument fetch DataBindingUtil's default component and forward to their
 * deprecated twins, which pass the portrait layout id to ViewDataBinding. The concrete subclass
 * chosen for that id then fills the final fields through the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

/**
 * Abstract, so instances come only from inflate or bind, which build the subclass that locates
 * each view.
 */
public abstract class ActivityProductDetailPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  /**
   * Back control that is a plain view in this layout, not a part of an included binding.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final LinearLayout collectBtn;

  @NonNull
  public final RecyclerView colorFrontRecyclerView;

  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final ImageView cutFrontIcon;

  @NonNull
  public final TextView cutFrontTitle;

  @NonNull
  public final LinearLayout cutFrontTitleFrame;

  @NonNull
  public final LinearLayout downloadBtn;

  @NonNull
  public final LinearLayout productDetailTopViewContainer;

  @NonNull
  public final RecyclerView productStructureRecyclerView;

  @NonNull
  public final LinearLayout relativeProductFrame;

  @NonNull
  public final RecyclerView relativeProductRecyclerView;

  @NonNull
  public final LinearLayout relativeSkuFrame;

  @NonNull
  public final TextView requestSample;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final LinearLayout structureTitleFrame;

  @NonNull
  public final ImageView templeIcon;

  @NonNull
  public final RecyclerView templeRecyclerView;

  @NonNull
  public final TextView templeTitle;

  @NonNull
  public final LinearLayout templeTitleFrame;

  /**
   * The top bar's text view, present directly in this layout.
   */
  @NonNull
  public final TextView title;

  /**
   * Container of the top bar, holding the back, collect, share and title views according to the
   * subclass's slot order.
   */
  @NonNull
  public final LinearLayout topFrame;

  /**
   * Arguments arrive already cast by the subclass and are stored unchecked, so their order must
   * match this list exactly; _localFieldCount sets how many observed fields the base class tracks.
   */
  protected ActivityProductDetailPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, ImageView backBtn, RelativeLayout bottomFrame,
      LinearLayout collectBtn, RecyclerView colorFrontRecyclerView, LinearLayout commentBtn,
      ImageView cutFrontIcon, TextView cutFrontTitle, LinearLayout cutFrontTitleFrame,
      LinearLayout downloadBtn, LinearLayout productDetailTopViewContainer,
      RecyclerView productStructureRecyclerView, LinearLayout relativeProductFrame,
      RecyclerView relativeProductRecyclerView, LinearLayout relativeSkuFrame,
      TextView requestSample, NestedScrollView scrollView, LinearLayout shareBtn,
      LinearLayout structureTitleFrame, ImageView templeIcon, RecyclerView templeRecyclerView,
      TextView templeTitle, LinearLayout templeTitleFrame, TextView title, LinearLayout topFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.backBtn = backBtn;
    this.bottomFrame = bottomFrame;
    this.collectBtn = collectBtn;
    this.colorFrontRecyclerView = colorFrontRecyclerView;
    this.commentBtn = commentBtn;
    this.cutFrontIcon = cutFrontIcon;
    this.cutFrontTitle = cutFrontTitle;
    this.cutFrontTitleFrame = cutFrontTitleFrame;
    this.downloadBtn = downloadBtn;
    this.productDetailTopViewContainer = productDetailTopViewContainer;
    this.productStructureRecyclerView = productStructureRecyclerView;
    this.relativeProductFrame = relativeProductFrame;
    this.relativeProductRecyclerView = relativeProductRecyclerView;
    this.relativeSkuFrame = relativeSkuFrame;
    this.requestSample = requestSample;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.structureTitleFrame = structureTitleFrame;
    this.templeIcon = templeIcon;
    this.templeRecyclerView = templeRecyclerView;
    this.templeTitle = templeTitle;
    this.templeTitleFrame = templeTitleFrame;
    this.title = title;
    this.topFrame = topFrame;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root, when given, only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityProductDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_detail_portrait; the explicit type argument casts the binding
    // built for that layout id.
    return ViewDataBinding.<ActivityProductDetailPortraitBinding>inflateInternal(inflater, R.layout.activity_product_detail_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until attached.
   */
  @NonNull
  public static ActivityProductDetailPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the returned root detached; the caller must add it.
    return ViewDataBinding.<ActivityProductDetailPortraitBinding>inflateInternal(inflater, R.layout.activity_product_detail_portrait, null, false, component);
  }

  /**
   * The view must be the root of an activity_product_detail_portrait tree, since the layout id
   * passed along selects the binding class.
   */
  public static ActivityProductDetailPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityProductDetailPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the portrait layout id mapping to a subclass of this type.
    return (ActivityProductDetailPortraitBinding)bind(component, view, R.layout.activity_product_detail_portrait);
  }
}
