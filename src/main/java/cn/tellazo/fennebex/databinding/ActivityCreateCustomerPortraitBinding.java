/*
 * Gives typed, final access to each view of the activity_create_customer_portrait layout.
 * Instances come from the static inflate and bind methods, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The field set
 * differs from ActivityCreateCustomerBinding: this class adds container, layAddInfo and tvAddPro
 * and types titleBar as SublayoutMommonTitleBarPortraitBinding. adsManager, layLeft, middleDot and
 * tvTipsShibie are absent. The two classes share no type beyond ViewDataBinding, so code that
 * handles both has to treat them separately.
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
 * Abstract: a subclass supplies the located views and the rebinding logic, while this type fixes
 * the fields and factory methods that callers use.
 */
public abstract class ActivityCreateCustomerPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTitle;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout avatarFrame;

  @NonNull
  public final TextView basicInfoTitle;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final LinearLayout cameraFrame;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView consigneeCountry;

  @NonNull
  public final TextView consigneeNameTitle;

  /**
   * A FrameLayout that only this portrait binding has; it is set once in the constructor like the
   * other fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView country;

  @NonNull
  public final RelativeLayout countryFrame;

  @NonNull
  public final RelativeLayout countryFrame4Address;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView countryTitle4Address;

  @NonNull
  public final TextView customerCodeTitle;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView fullNameTitle;

  @NonNull
  public final EditText inputCity;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputCompany;

  @NonNull
  public final EditText inputConsigneeName;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFullName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputPosition;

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
  public final TextView pasteAndIdentifyBtn;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final TextView positionTitle1;

  @NonNull
  public final TextView receiverPhoneTitle;

  @NonNull
  public final TextView stateProvinceTitle;

  /**
   * A nested binding for the included portrait title bar, not a View; its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final TextView tvAddPro;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Parameters are positional in alphabetical field order, so container falls between
   * consigneeNameTitle and country. A caller that shifts one argument still compiles when
   * neighbouring types match, but fields then point at the wrong views. Every argument is assigned
   * unchanged below.
   */
  protected ActivityCreateCustomerPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressInfoTitle, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, CircleImageView avatar, RelativeLayout avatarFrame,
      TextView basicInfoTitle, RelativeLayout bottomFrame, LinearLayout cameraFrame,
      TextView cityTitle, TextView companyTitle, TextView confirmBtn, TextView consigneeCountry,
      TextView consigneeNameTitle, FrameLayout container, TextView country,
      RelativeLayout countryFrame, RelativeLayout countryFrame4Address, TextView countryTitle,
      TextView countryTitle4Address, TextView customerCodeTitle, TextView emailTitle,
      TextView fullNameTitle, EditText inputCity, EditText inputCode, EditText inputCompany,
      EditText inputConsigneeName, EditText inputEmail, EditText inputFullName,
      EditText inputPhone, EditText inputPosition, EditText inputPosition1,
      EditText inputReceiverPhone, EditText inputRegion, EditText inputSmartFull,
      EditText inputZipcode, LinearLayout layAddInfo, TextView pasteAndIdentifyBtn,
      TextView phoneTitle, TextView positionTitle, TextView positionTitle1,
      TextView receiverPhoneTitle, TextView stateProvinceTitle,
      SublayoutMommonTitleBarPortraitBinding titleBar, TextView tvAddPro, TextView zipCodeTitle) {
    // Must come first in Java; it hands the component, root and local field count to the
    // superclass before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTitle = addressInfoTitle;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.basicInfoTitle = basicInfoTitle;
    this.bottomFrame = bottomFrame;
    this.cameraFrame = cameraFrame;
    this.cityTitle = cityTitle;
    this.companyTitle = companyTitle;
    this.confirmBtn = confirmBtn;
    this.consigneeCountry = consigneeCountry;
    this.consigneeNameTitle = consigneeNameTitle;
    this.container = container;
    this.country = country;
    this.countryFrame = countryFrame;
    this.countryFrame4Address = countryFrame4Address;
    this.countryTitle = countryTitle;
    this.countryTitle4Address = countryTitle4Address;
    this.customerCodeTitle = customerCodeTitle;
    this.emailTitle = emailTitle;
    this.fullNameTitle = fullNameTitle;
    this.inputCity = inputCity;
    this.inputCode = inputCode;
    this.inputCompany = inputCompany;
    this.inputConsigneeName = inputConsigneeName;
    this.inputEmail = inputEmail;
    this.inputFullName = inputFullName;
    this.inputPhone = inputPhone;
    this.inputPosition = inputPosition;
    this.inputPosition1 = inputPosition1;
    this.inputReceiverPhone = inputReceiverPhone;
    this.inputRegion = inputRegion;
    this.inputSmartFull = inputSmartFull;
    this.inputZipcode = inputZipcode;
    this.layAddInfo = layAddInfo;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.phoneTitle = phoneTitle;
    this.positionTitle = positionTitle;
    this.positionTitle1 = positionTitle1;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.stateProvinceTitle = stateProvinceTitle;
    this.titleBar = titleBar;
    this.tvAddPro = tvAddPro;
    this.zipCodeTitle = zipCodeTitle;
  }

  @NonNull
  public static ActivityCreateCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null until one is set, and
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default component.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCreateCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The portrait layout id decides what is inflated and which binding is built. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCreateCustomerPortraitBinding>inflateInternal(inflater, R.layout.activity_create_customer_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree stays detached; this is the usual form for setContentView with
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default component.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCreateCustomerPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityCreateCustomerPortraitBinding>inflateInternal(inflater, R.layout.activity_create_customer_portrait, null, false, component);
  }

  public static ActivityCreateCustomerPortraitBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated from activity_create_customer_portrait; view should be
    // its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCreateCustomerPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, and the cast depends on the portrait layout
    // id selecting this binding's subclass.
    return (ActivityCreateCustomerPortraitBinding)bind(component, view, R.layout.activity_create_customer_portrait);
  }
}
