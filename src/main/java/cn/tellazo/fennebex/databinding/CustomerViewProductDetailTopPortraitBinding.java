/*
 * Holds typed references to the views of R.layout.customer_view_product_detail_top_portrait, along
 * with the static inflate and bind entry points that produce them. It declares the same 37 fields,
 * with the same names and widget types, as CustomerViewProductDetailTopBinding. Even so, the two
 * classes have only ViewDataBinding in common, so a variable of one type cannot hold the other.
 * Each field is final and set once by the protected constructor. The overloads without a component
 * fetch DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads, which make
 * the single inflateInternal or bind call.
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

import com.stx.xhb.androidx.XBanner;

public abstract class CustomerViewProductDetailTopPortraitBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView colorTitle;

  /**
   * A RelativeLayout reference separate from the root view, which this class exposes only through
   * the base getRoot.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView features;

  @NonNull
  public final TextView featuresTitle;

  @NonNull
  public final LinearLayout indicatorFrame;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout leftBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView material;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView picIndicator;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceFrame;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView series;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final TextView stocks;

  @NonNull
  public final TextView stocksTip;

  @NonNull
  public final TextView stocksTitle;

  /**
   * No adapter is set by this class, so a caller supplies one before the list shows items.
   */
  @NonNull
  public final RecyclerView thicknessRecyclerView;

  @NonNull
  public final TextView thicknessTitle;

  @NonNull
  public final TextView time;

  /**
   * time1 and timeTitle1 are their own views, not aliases of time and timeTitle.
   */
  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeTitle1;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightTitle;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass each view in its
   * same-named position: swapping two TextView arguments still compiles but fills the wrong
   * fields. _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks.
   */
  protected CustomerViewProductDetailTopPortraitBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, XBanner banner, TextView color, TextView colorTitle,
      RelativeLayout contentFrame, TextView desc, TextView description, TextView descriptionTitle,
      TextView features, TextView featuresTitle, LinearLayout indicatorFrame, ImageView leftArrow,
      LinearLayout leftBtn, ImageView leftIcon, TextView material, TextView materialTitle,
      TextView name, TextView notice, TextView picIndicator, TextView price,
      LinearLayout priceFrame, ImageView rightArrow, TextView series, TextView seriesTitle,
      TextView size, TextView sizeTitle, TextView stocks, TextView stocksTip, TextView stocksTitle,
      RecyclerView thicknessRecyclerView, TextView thicknessTitle, TextView time, TextView time1,
      TextView timeTitle, TextView timeTitle1, TextView topText, TextView weight,
      TextView weightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.color = color;
    this.colorTitle = colorTitle;
    this.contentFrame = contentFrame;
    this.desc = desc;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.features = features;
    this.featuresTitle = featuresTitle;
    this.indicatorFrame = indicatorFrame;
    this.leftArrow = leftArrow;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.material = material;
    this.materialTitle = materialTitle;
    this.name = name;
    this.notice = notice;
    this.picIndicator = picIndicator;
    this.price = price;
    this.priceFrame = priceFrame;
    this.rightArrow = rightArrow;
    this.series = series;
    this.seriesTitle = seriesTitle;
    this.size = size;
    this.sizeTitle = sizeTitle;
    this.stocks = stocks;
    this.stocksTip = stocksTip;
    this.stocksTitle = stocksTitle;
    this.thicknessRecyclerView = thicknessRecyclerView;
    this.thicknessTitle = thicknessTitle;
    this.time = time;
    this.time1 = time1;
    this.timeTitle = timeTitle;
    this.timeTitle1 = timeTitle1;
    this.topText = topText;
    this.weight = weight;
    this.weightTitle = weightTitle;
  }

  @NonNull
  public static CustomerViewProductDetailTopPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerViewProductDetailTopPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise a given
    // root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<CustomerViewProductDetailTopPortraitBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_top_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerViewProductDetailTopPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent until the caller adds its
    // root to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerViewProductDetailTopPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CustomerViewProductDetailTopPortraitBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_top_portrait, null, false, component);
  }

  public static CustomerViewProductDetailTopPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerViewProductDetailTopPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; the view passed in must be the root of the portrait top layout.
    return (CustomerViewProductDetailTopPortraitBinding)bind(component, view, R.layout.customer_view_product_detail_top_portrait);
  }
}
