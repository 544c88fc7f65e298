/*
 * Gives typed, final references to the views of the activity_add_ads_land layout, including seven
 * EditText inputs and the nested binding of the included title bar. The static inflate methods
 * build the view tree through ViewDataBinding.inflateInternal, while bind attaches to a tree that
 * already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and ActivityAddAdsLandBindingImpl
 * fills every field by casting the views it maps from the layout and passing them to the protected
 * constructor.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;

/**
 * Fields are ordered by name, and the constructor takes them in that same order, so adding a view
 * means inserting it at the matching position in both the parameter list and the subclass's
 * argument list.
 */
public abstract class ActivityAddAdsLandBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtnAds;

  @NonNull
  public final TextView addSureAal;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout avatarFrame;

  @NonNull
  public final LinearLayout cameraFrame;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView consigneeCountry;

  @NonNull
  public final TextView consigneeNameTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout countryFrame4Address;

  @NonNull
  public final TextView countryTitle4Address;

  /**
   * The EditText fields are only held here; nothing in this class reads, fills or checks their
   * text.
   */
  @NonNull
  public final EditText inputCity;

  @NonNull
  public final EditText inputConsigneeName;

  @NonNull
  public final EditText inputPosition1;

  @NonNull
  public final EditText inputReceiverPhone;

  @NonNull
  public final EditText inputRegion;

  @NonNull
  public final EditText inputSmartFull;

  @NonNull
  public final EditText inputZipcode;

  @NonNull
  public final LinearLayout layAddInfo;

  @NonNull
  public final LinearLayout layContentAal;

  @NonNull
  public final RelativeLayout layTopAal;

  @NonNull
  public final TextView pasteAndIdentifyBtn;

  @NonNull
  public final TextView positionTitle1;

  @NonNull
  public final TextView receiverPhoneTitle;

  @NonNull
  public final TextView stateProvinceTitle;

  /**
   * Unlike the other fields, this is a child binding, not a View; the title bar's own views are
   * reached through its fields, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTipsShibie;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * ActivityAddAdsLandBindingImpl passes 1, the slot used for titleBar. Every view argument is
   * stored as given.
   */
  protected ActivityAddAdsLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtnAds, TextView addSureAal, ImageView arrow1, ImageView arrow3,
      CircleImageView avatar, RelativeLayout avatarFrame, LinearLayout cameraFrame,
      TextView cityTitle, TextView consigneeCountry, TextView consigneeNameTitle,
      FrameLayout container, RelativeLayout countryFrame4Address, TextView countryTitle4Address,
      EditText inputCity, EditText inputConsigneeName, EditText inputPosition1,
      EditText inputReceiverPhone, EditText inputRegion, EditText inputSmartFull,
      EditText inputZipcode, LinearLayout layAddInfo, LinearLayout layContentAal,
      RelativeLayout layTopAal, TextView pasteAndIdentifyBtn, TextView positionTitle1,
      TextView receiverPhoneTitle, TextView stateProvinceTitle,
      SublayoutMommonTitleBarBinding titleBar, TextView tvTipsShibie, TextView zipCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnAds = addBtnAds;
    this.addSureAal = addSureAal;
    this.arrow1 = arrow1;
    this.arrow3 = arrow3;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.cameraFrame = cameraFrame;
    this.cityTitle = cityTitle;
    this.consigneeCountry = consigneeCountry;
    this.consigneeNameTitle = consigneeNameTitle;
    this.container = container;
    this.countryFrame4Address = countryFrame4Address;
    this.countryTitle4Address = countryTitle4Address;
    this.inputCity = inputCity;
    this.inputConsigneeName = inputConsigneeName;
    this.inputPosition1 = inputPosition1;
    this.inputReceiverPhone = inputReceiverPhone;
    this.inputRegion = inputRegion;
    this.inputSmartFull = inputSmartFull;
    this.inputZipcode = inputZipcode;
    this.layAddInfo = layAddInfo;
    this.layContentAal = layContentAal;
    this.layTopAal = layTopAal;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.positionTitle1 = positionTitle1;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.stateProvinceTitle = stateProvinceTitle;
    this.titleBar = titleBar;
    this.tvTipsShibie = tvTipsShibie;
    this.zipCodeTitle = zipCodeTitle;
  }

  /**
   * With attachToRoot true, the new tree is added to root and root supplies layout params; with a
   * null root nothing is attached, and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityAddAdsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, cn.tellazo.fennebex.R.layout.activity_add_ads_land, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAdsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding tied to the inflated
    // root, so this method can't inflate any other layout.
    return ViewDataBinding.<ActivityAddAdsLandBinding>inflateInternal(inflater, R.layout.activity_add_ads_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAdsLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, cn.tellazo.fennebex.R.layout.activity_add_ads_land, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAdsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAdsLandBinding>inflateInternal(inflater, R.layout.activity_add_ads_land, null, false, component);
  }

  /**
   * For a root view that already came from activity_add_ads_land; the layout id passed below
   * identifies which binding to build or find.
   */
  public static ActivityAddAdsLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAdsLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from ViewDataBinding holds because the lookup is keyed on
    // R.layout.activity_add_ads_land.
    return (ActivityAddAdsLandBinding)bind(component, view, R.layout.activity_add_ads_land);
  }
}
