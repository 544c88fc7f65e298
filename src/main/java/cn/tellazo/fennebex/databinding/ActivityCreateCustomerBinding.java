/*
 * Exposes each view of the activity_create_customer layout as a typed, final field, so an activity
 * can reach its inputs, labels and buttons without looking them up by id. Callers get an instance
 * through the static inflate or bind methods. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_create_customer.
 * The data binding runtime then builds the concrete subclass, which calls the protected
 * constructor with the views it located. The fields are meaningful only after one of those entry
 * points returns, and they are never reassigned.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Abstract: this type fixes the public fields and the entry points, while a subclass finds the
 * views and handles rebinding.
 */
public abstract class ActivityCreateCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTitle;

  @NonNull
  public final TextView adsManager;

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
  public final LinearLayout layLeft;

  @NonNull
  public final TextView middleDot;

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
   * Not a View but the nested binding of the included title bar layout; its views are reached
   * through that binding's own fields, and the subclass observes it for changes.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTipsShibie;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Arguments are positional and listed in alphabetical order of field name. Many of them share
   * the type TextView or EditText, so swapping two in a caller still compiles but wires the wrong
   * view to a field. _localFieldCount sizes the superclass's table of observed objects; the
   * subclass passes 1, for the title bar.
   */
  protected ActivityCreateCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressInfoTitle, TextView adsManager, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, CircleImageView avatar, RelativeLayout avatarFrame, TextView basicInfoTitle,
      RelativeLayout bottomFrame, LinearLayout cameraFrame, TextView cityTitle,
      TextView companyTitle, TextView confirmBtn, TextView consigneeCountry,
      TextView consigneeNameTitle, TextView country, RelativeLayout countryFrame,
      RelativeLayout countryFrame4Address, TextView countryTitle, TextView countryTitle4Address,
      TextView customerCodeTitle, TextView emailTitle, TextView fullNameTitle, EditText inputCity,
      EditText inputCode, EditText inputCompany, EditText inputConsigneeName, EditText inputEmail,
      EditText inputFullName, EditText inputPhone, EditText inputPosition, EditText inputPosition1,
      EditText inputReceiverPhone, EditText inputRegion, EditText inputSmartFull,
      EditText inputZipcode, LinearLayout layLeft, TextView middleDot, TextView pasteAndIdentifyBtn,
      TextView phoneTitle, TextView positionTitle, TextView positionTitle1,
      TextView receiverPhoneTitle, TextView stateProvinceTitle,
      SublayoutMommonTitleBarBinding titleBar, TextView tvTipsShibie, TextView zipCodeTitle) {
    // Java requires this call first; it stores the root and component before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTitle = addressInfoTitle;
    this.adsManager = adsManager;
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
    this.layLeft = layLeft;
    this.middleDot = middleDot;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.phoneTitle = phoneTitle;
    this.positionTitle = positionTitle;
    this.positionTitle1 = positionTitle1;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.stateProvinceTitle = stateProvinceTitle;
    this.titleBar = titleBar;
    this.tvTipsShibie = tvTipsShibie;
    this.zipCodeTitle = zipCodeTitle;
  }

  /**
   * Takes the component DataBindingUtil holds as the default, which is null unless one has been
   * set, and leaves the work to the four-argument overload.
   */
  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default component.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the layout is added to root when attachToRoot is true; otherwise
    // root only supplies layout parameters. The resulting tree is then bound.
    return ViewDataBinding.<ActivityCreateCustomerBinding>inflateInternal(inflater, R.layout.activity_create_customer, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes have nothing to resolve against, so the
   * returned tree is meant for setContentView or for a caller that attaches it itself.
   */
  @NonNull
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default component.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCreateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached; the caller adds binding.getRoot()
    // wherever it is needed.
    return ViewDataBinding.<ActivityCreateCustomerBinding>inflateInternal(inflater, R.layout.activity_create_customer, null, false, component);
  }

  /**
   * Binds an existing tree instead of inflating a new one; view is expected to be the root of an
   * inflated activity_create_customer layout.
   */
  public static ActivityCreateCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCreateCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the layout id is what selects this binding's
    // subclass, which makes the cast hold.
    return (ActivityCreateCustomerBinding)bind(component, view, R.layout.activity_create_customer);
  }
}
