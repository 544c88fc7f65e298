/*
 * Holds typed references to 36 views of the fragment_my_information layout, with static inflate
 * and bind entry points. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_information. The bind overloads end in ViewDataBinding.bind with the same
 * id. Overloads without a component use DataBindingUtil's default one. A subclass fills every
 * field through the protected constructor, whose long parameter list must line up exactly with the
 * fields.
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

public abstract class FragmentMyInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTitle;

  /**
   * arrow1 to arrow4 are four separate ImageView fields; the layout, not this class, decides where
   * each one sits.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  /**
   * Only a CircleImageView, from cn.tellazo.base.widget.custom, can be passed in for this field.
   */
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
  public final LinearLayout cameraFrame;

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
  public final RelativeLayout genderFrame;

  @NonNull
  public final TextView genderHint;

  /**
   * The eight EditText fields, inputAddress through inputWebsite, hold the widgets themselves.
   * Reading getText from them gives whatever the field contains at that moment.
   */
  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputCorporateName;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputFullName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputProfession;

  @NonNull
  public final EditText inputSmartFull;

  @NonNull
  public final EditText inputWebsite;

  @NonNull
  public final TextView middleDot;

  @NonNull
  public final TextView pasteAndIdentifyBtn;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView professionTitle;

  @NonNull
  public final RelativeLayout smartFillFrame;

  @NonNull
  public final TextView stateProvinceTitle;

  @NonNull
  public final TextView tvTipsShibie;

  @NonNull
  public final TextView websiteTitle;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Takes the 36 views in alphabetical order of field names, after the component, root and local
   * field count. By type, they are 16 TextView, 8 EditText, 6 RelativeLayout, 4 ImageView, 1
   * LinearLayout and 1 CircleImageView. Only argument order keeps same-typed views apart. For
   * example, passing inputPhone where inputEmail belongs would compile and bind the wrong widget.
   */
  protected FragmentMyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressInfoTitle, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, ImageView arrow4, CircleImageView avatar, RelativeLayout avatarFrame,
      TextView basicInfoTitle, TextView birthday, RelativeLayout birthdayFrame,
      RelativeLayout bottomFrame, LinearLayout cameraFrame, TextView confirmBtn,
      TextView consigneeNameTitle, TextView country, RelativeLayout countryFrame,
      TextView fullNameTitle, RelativeLayout genderFrame, TextView genderHint, EditText inputAddress,
      EditText inputCorporateName, EditText inputEmail, EditText inputFullName, EditText inputPhone,
      EditText inputProfession, EditText inputSmartFull, EditText inputWebsite,
      TextView middleDot, TextView pasteAndIdentifyBtn, TextView phoneTitle,
      TextView professionTitle, RelativeLayout smartFillFrame, TextView stateProvinceTitle,
      TextView tvTipsShibie, TextView websiteTitle, TextView zipCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTitle = addressInfoTitle;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.basicInfoTitle = basicInfoTitle;
    this.birthday = birthday;
    this.birthdayFrame = birthdayFrame;
    this.bottomFrame = bottomFrame;
    this.cameraFrame = cameraFrame;
    this.confirmBtn = confirmBtn;
    this.consigneeNameTitle = consigneeNameTitle;
    this.country = country;
    this.countryFrame = countryFrame;
    this.fullNameTitle = fullNameTitle;
    this.genderFrame = genderFrame;
    this.genderHint = genderHint;
    this.inputAddress = inputAddress;
    this.inputCorporateName = inputCorporateName;
    this.inputEmail = inputEmail;
    this.inputFullName = inputFullName;
    this.inputPhone = inputPhone;
    this.inputProfession = inputProfession;
    this.inputSmartFull = inputSmartFull;
    this.inputWebsite = inputWebsite;
    this.middleDot = middleDot;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.phoneTitle = phoneTitle;
    this.professionTitle = professionTitle;
    this.smartFillFrame = smartFillFrame;
    this.stateProvinceTitle = stateProvinceTitle;
    this.tvTipsShibie = tvTipsShibie;
    this.websiteTitle = websiteTitle;
    this.zipCodeTitle = zipCodeTitle;
  }

  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_information and returns its binding; component may be null.
    return ViewDataBinding.<FragmentMyInformationBinding>inflateInternal(inflater, R.layout.fragment_my_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's layout_ attributes get no parent to build layout parameters
    // from.
    return ViewDataBinding.<FragmentMyInformationBinding>inflateInternal(inflater, R.layout.fragment_my_information, null, false, component);
  }

  public static FragmentMyInformationBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_my_information tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and layout id to ViewDataBinding.bind and narrows the result to this binding
    // type.
    return (FragmentMyInformationBinding)bind(component, view, R.layout.fragment_my_information);
  }
}
