/*
 * Declares the binding for the fragment_my_information_portrait layout and keeps its views in
 * public final fields. The avatar is a CircleImageView, the row frames are RelativeLayouts, and
 * every title and value, including the input-named ones, is a TextView. The protected constructor
 * only stores the views a subclass passes in. inflate creates the view tree from the layout
 * resource, bind wraps an existing tree, and overloads without a component use DataBindingUtil's
 * default one.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;

public abstract class FragmentMyInformationPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTitle;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout avatarFrame;

  @NonNull
  public final TextView basicInfoTitle;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayFrame;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView consigneeNameTitle;

  @NonNull
  public final TextView country;

  @NonNull
  public final RelativeLayout countryFrame;

  @NonNull
  public final TextView fullNameTitle;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderFrame;

  /**
   * The seven input-named fields, inputAddress through inputWebsite, are declared as plain
   * TextView. Through these references they offer only TextView methods.
   */
  @NonNull
  public final TextView inputAddress;

  @NonNull
  public final TextView inputCorporateName;

  @NonNull
  public final TextView inputEmail;

  @NonNull
  public final TextView inputFullName;

  @NonNull
  public final TextView inputPhone;

  @NonNull
  public final TextView inputProfession;

  @NonNull
  public final TextView inputWebsite;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView professionTitle;

  @NonNull
  public final TextView stateProvinceTitle;

  @NonNull
  public final TextView websiteTitle;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * The 26 views arrive in alphabetical order of field name and are stored exactly as received.
   * Swapping two TextView arguments in a subclass would compile but attach the wrong views.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields.
   */
  protected FragmentMyInformationPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressInfoTitle, CircleImageView avatar,
      RelativeLayout avatarFrame, TextView basicInfoTitle, TextView birthday,
      RelativeLayout birthdayFrame, RelativeLayout bottomFrame, TextView confirmBtn,
      TextView consigneeNameTitle, TextView country, RelativeLayout countryFrame,
      TextView fullNameTitle, TextView gender, RelativeLayout genderFrame, TextView inputAddress,
      TextView inputCorporateName, TextView inputEmail, TextView inputFullName,
      TextView inputPhone, TextView inputProfession, TextView inputWebsite, TextView phoneTitle,
      TextView professionTitle, TextView stateProvinceTitle, TextView websiteTitle,
      TextView zipCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTitle = addressInfoTitle;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.basicInfoTitle = basicInfoTitle;
    this.birthday = birthday;
    this.birthdayFrame = birthdayFrame;
    this.bottomFrame = bottomFrame;
    this.confirmBtn = confirmBtn;
    this.consigneeNameTitle = consigneeNameTitle;
    this.country = country;
    this.countryFrame = countryFrame;
    this.fullNameTitle = fullNameTitle;
    this.gender = gender;
    this.genderFrame = genderFrame;
    this.inputAddress = inputAddress;
    this.inputCorporateName = inputCorporateName;
    this.inputEmail = inputEmail;
    this.inputFullName = inputFullName;
    this.inputPhone = inputPhone;
    this.inputProfession = inputProfession;
    this.inputWebsite = inputWebsite;
    this.phoneTitle = phoneTitle;
    this.professionTitle = professionTitle;
    this.stateProvinceTitle = stateProvinceTitle;
    this.websiteTitle = websiteTitle;
    this.zipCodeTitle = zipCodeTitle;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root at once or root only lends its
   * layout parameters.
   */
  @NonNull
  public static FragmentMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking the component as an Object. Every inflate path ends here or in
    // the parentless variant below.
    return ViewDataBinding.<FragmentMyInformationPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_information_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout parameters on the layout's root take effect only once the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInformationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInformationPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_information_portrait, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentMyInformationPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInformationPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the library builds. The cast holds only for views inflated
    // from fragment_my_information_portrait.
    return (FragmentMyInformationPortraitBinding)bind(component, view, R.layout.fragment_my_information_portrait);
  }
}
