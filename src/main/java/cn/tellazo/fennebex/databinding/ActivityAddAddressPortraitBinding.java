/*
 * Holds typed references to the views that the activity_add_address_portrait layout exposes by id,
 * plus the binding of its included title bar, and offers static entry points to obtain them. The
 * inflate overloads route through ViewDataBinding.inflateInternal with DataBindingUtil's default
 * component, and bind wraps a view already inflated from this layout. The fields match the dialog
 * variant except that imgClose is absent and titleBar is present. Code shared between the two
 * layouts therefore must not rely on either of those fields.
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

import cn.tellazo.fennebex.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAddAddressPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final LinearLayout cameraFrame;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView consigneeCountry;

  @NonNull
  public final TextView consigneeNameTitle;

  @NonNull
  public final RelativeLayout countryFrame4Address;

  @NonNull
  public final TextView countryTitle4Address;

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
  public final TextView pasteAndIdentifyBtn;

  @NonNull
  public final TextView positionTitle1;

  @NonNull
  public final TextView receiverPhoneTitle;

  @NonNull
  public final TextView stateProvinceTitle;

  /**
   * titleBar is a nested binding, not a View. Reach its widgets through its own fields and its
   * root view via getRoot().
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Parameters follow the alphabetical field order, with titleBar between stateProvinceTitle and
   * zipCodeTitle. A subclass must keep this order since many arguments share a type.
   * _localFieldCount counts observed fields, which in the subclass shown includes the title bar
   * binding.
   */
  protected ActivityAddAddressPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow3, RelativeLayout bottomFrame, LinearLayout cameraFrame,
      TextView cityTitle, TextView confirmBtn, TextView consigneeCountry,
      TextView consigneeNameTitle, RelativeLayout countryFrame4Address,
      TextView countryTitle4Address, EditText inputCity, EditText inputConsigneeName,
      EditText inputPosition1, EditText inputReceiverPhone, EditText inputRegion,
      EditText inputSmartFull, EditText inputZipcode, TextView pasteAndIdentifyBtn,
      TextView positionTitle1, TextView receiverPhoneTitle, TextView stateProvinceTitle,
      SublayoutMommonTitleBarPortraitBinding titleBar, TextView zipCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow3 = arrow3;
    this.bottomFrame = bottomFrame;
    this.cameraFrame = cameraFrame;
    this.cityTitle = cityTitle;
    this.confirmBtn = confirmBtn;
    this.consigneeCountry = consigneeCountry;
    this.consigneeNameTitle = consigneeNameTitle;
    this.countryFrame4Address = countryFrame4Address;
    this.countryTitle4Address = countryTitle4Address;
    this.inputCity = inputCity;
    this.inputConsigneeName = inputConsigneeName;
    this.inputPosition1 = inputPosition1;
    this.inputReceiverPhone = inputReceiverPhone;
    this.inputRegion = inputRegion;
    this.inputSmartFull = inputSmartFull;
    this.inputZipcode = inputZipcode;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.positionTitle1 = positionTitle1;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.stateProvinceTitle = stateProvinceTitle;
    this.titleBar = titleBar;
    this.zipCodeTitle = zipCodeTitle;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: a non-null root provides layout params, and
   * attachToRoot true adds the inflated tree to it.
   */
  @NonNull
  public static ActivityAddAddressPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding registered for this layout resource, with the included title
    // bar already bound as a child.
    return ViewDataBinding.<ActivityAddAddressPortraitBinding>inflateInternal(inflater, R.layout.activity_add_address_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params. The caller must place getRoot() into the view
   * hierarchy, for example as activity content.
   */
  @NonNull
  public static ActivityAddAddressPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressPortraitBinding>inflateInternal(inflater, R.layout.activity_add_address_portrait, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The returned binding also wires the included
   * title bar.
   */
  @NonNull
  public static ActivityAddAddressPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddAddressPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from this layout resource.
    return (ActivityAddAddressPortraitBinding)bind(component, view, R.layout.activity_add_address_portrait);
  }
}
