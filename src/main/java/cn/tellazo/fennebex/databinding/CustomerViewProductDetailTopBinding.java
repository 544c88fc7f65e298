/*
 * Declares typed view references for the product detail top layout, along with the static inflate
 * and bind entry points that build them. Each public final field is set once in the protected
 * constructor from the argument of the same name, and the concrete subclass supplies those
 * arguments from the view slots it maps. The overloads without a component take
 * DataBindingUtil.getDefaultComponent and pass through to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.customer_view_product_detail_top, while bind wraps
 * a view that already is this layout's root.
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

public abstract class CustomerViewProductDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView colorTitle;

  /**
   * A RelativeLayout at slot 1, distinct from the layout's root RelativeLayout, which only the
   * subclass keeps.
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
   * The only RecyclerView here; this class sets no adapter on it, so a caller supplies one before
   * items show.
   */
  @NonNull
  public final RecyclerView thicknessRecyclerView;

  @NonNull
  public final TextView thicknessTitle;

  @NonNull
  public final TextView time;

  /**
   * time1 and timeTitle1 are separate views at slots 20 and 19, not aliases of time and timeTitle
   * at slots 12 and 11.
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
   * Takes the views in alphabetical order of field name, not in slot order. A caller must
   * therefore pass each view in the position of its same-named parameter: two TextViews swapped
   * here still compile but would land in the wrong fields. _localFieldCount is the number of
   * observed fields the subclass tracks, which the shown subclass passes as 0.
   */
  protected CustomerViewProductDetailTopBinding(@Nullable Object _bindingComponent,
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
  public static CustomerViewProductDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerViewProductDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise a
    // given root only supplies layout parameters.
    return ViewDataBinding.<CustomerViewProductDetailTopBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerViewProductDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerViewProductDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached and without layout parameters derived
    // from a parent.
    return ViewDataBinding.<CustomerViewProductDetailTopBinding>inflateInternal(inflater, R.layout.customer_view_product_detail_top, null, false, component);
  }

  public static CustomerViewProductDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerViewProductDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this type; the view must be the root of
    // R.layout.customer_view_product_detail_top.
    return (CustomerViewProductDetailTopBinding)bind(component, view, R.layout.customer_view_product_detail_top);
  }
}
