/*
 * Declares the binding for the fragment_my_information_edit_portrait layout. Its public final
 * fields hold the layout's views: EditText inputs, arrow ImageViews, a CircleImageView and the
 * RelativeLayout or LinearLayout frames around rows. The protected constructor only stores views
 * that an implementing subclass has already located and cast. Callers get an instance from
 * inflate, which creates the view tree from the layout resource, or from bind, which wraps a tree
 * that already exists. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates.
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
 * The class is abstract, so a subclass that maps the layout supplies the views. Each field is
 * final and assigned once, in the constructor.
 */
public abstract class FragmentMyInformationEditPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTitle;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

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
  public final TextView gender;

  @NonNull
  public final RelativeLayout genderFrame;

  /**
   * The eight input-named fields, inputAddress through inputWebsite plus inputSmartFull, are typed
   * EditText. Through these references their text can be typed or replaced, unlike the TextView
   * fields.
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
  public final TextView websiteTitle;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Parameters follow the fields in alphabetical order, 34 views in all, and each is stored
   * unchanged. Two views of the same type swapped by a subclass would still compile but wire the
   * wrong fields. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMyInformationEditPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressInfoTitle, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, ImageView arrow4, CircleImageView avatar, RelativeLayout avatarFrame,
      TextView basicInfoTitle, TextView birthday, RelativeLayout birthdayFrame,
      RelativeLayout bottomFrame, LinearLayout cameraFrame, TextView confirmBtn,
      TextView consigneeNameTitle, TextView country, RelativeLayout countryFrame,
      TextView fullNameTitle, TextView gender, RelativeLayout genderFrame, EditText inputAddress,
      EditText inputCorporateName, EditText inputEmail, EditText inputFullName, EditText inputPhone,
      EditText inputProfession, EditText inputSmartFull, EditText inputWebsite,
      TextView pasteAndIdentifyBtn, TextView phoneTitle, TextView professionTitle,
      RelativeLayout smartFillFrame, TextView stateProvinceTitle, TextView websiteTitle,
      TextView zipCodeTitle) {
    // The super call must come first. The view fields are assigned only after it returns.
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
    this.gender = gender;
    this.genderFrame = genderFrame;
    this.inputAddress = inputAddress;
    this.inputCorporateName = inputCorporateName;
    this.inputEmail = inputEmail;
    this.inputFullName = inputFullName;
    this.inputPhone = inputPhone;
    this.inputProfession = inputProfession;
    this.inputSmartFull = inputSmartFull;
    this.inputWebsite = inputWebsite;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.phoneTitle = phoneTitle;
    this.professionTitle = professionTitle;
    this.smartFillFrame = smartFillFrame;
    this.stateProvinceTitle = stateProvinceTitle;
    this.websiteTitle = websiteTitle;
    this.zipCodeTitle = zipCodeTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static FragmentMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes the component as a plain Object. inflateInternal inflates the
   * layout resource and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInformationEditPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_information_edit_portrait, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout root's own layout parameters are not applied until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static FragmentMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInformationEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInformationEditPortraitBinding>inflateInternal(inflater, R.layout.fragment_my_information_edit_portrait, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it wraps the existing tree instead of
   * creating a new one.
   */
  public static FragmentMyInformationEditPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInformationEditPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast depends on the
    // view having come from fragment_my_information_edit_portrait.
    return (FragmentMyInformationEditPortraitBinding)bind(component, view, R.layout.fragment_my_information_edit_portrait);
  }
}
