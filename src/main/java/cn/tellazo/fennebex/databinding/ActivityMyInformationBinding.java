/*
 * Exposes every view of the activity_my_information layout that has an id as a public final field,
 * along with the included title bar as a nested SublayoutMommonTitleBarBinding. It also provides
 * the inflate and bind entry points. A subclass maps the layout into an array and passes the views
 * positionally to the protected constructor, which stores each argument in its field. The
 * constructor parameters follow the alphabetical order of the names. Adding or removing a view id
 * therefore means changing the field list, the constructor signature and the subclass call
 * together, keeping them in the same order.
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

public abstract class ActivityMyInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTitle;

  /**
   * The three arrow images are separate views. The subclass takes them from binding slots 11, 17
   * and 35.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  /**
   * This is typed as the base package's CircleImageView rather than ImageView. If the layout puts
   * another class at this id, the subclass cast throws when the binding is built.
   */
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

  /**
   * This is a TextView, not a Button, and nothing in this class attaches a click listener to it.
   */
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

  /**
   * The EditText fields keep user input only in the views themselves. Callers read their text
   * directly, because no variable or expression ties them to data here.
   */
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

  /**
   * This has its own id, distinct from inputPosition. The subclass reads it from slot 44, and
   * positionTitle1 from slot 43.
   */
  @NonNull
  public final EditText inputPosition1;

  @NonNull
  public final EditText inputReceiverPhone;

  @NonNull
  public final EditText inputRegion;

  /**
   * This comes from slot 4, next to cameraFrame and pasteAndIdentifyBtn at slots 5 and 6, not from
   * the block of other inputs.
   */
  @NonNull
  public final EditText inputSmartFull;

  @NonNull
  public final EditText inputZipcode;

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

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Arguments arrive in alphabetical order of their names. titleBar sits between
   * stateProvinceTitle and zipCodeTitle, even though its field is declared at the end of the
   * class.
   */
  protected ActivityMyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressInfoTitle, ImageView arrow1, ImageView arrow2,
      ImageView arrow3, CircleImageView avatar, RelativeLayout avatarFrame, TextView basicInfoTitle,
      RelativeLayout bottomFrame, LinearLayout cameraFrame, TextView cityTitle,
      TextView companyTitle, TextView confirmBtn, TextView consigneeCountry,
      TextView consigneeNameTitle, TextView country, RelativeLayout countryFrame,
      RelativeLayout countryFrame4Address, TextView countryTitle, TextView countryTitle4Address,
      TextView customerCodeTitle, TextView emailTitle, TextView fullNameTitle, EditText inputCity,
      EditText inputCode, EditText inputCompany, EditText inputConsigneeName, EditText inputEmail,
      EditText inputFullName, EditText inputPhone, EditText inputPosition, EditText inputPosition1,
      EditText inputReceiverPhone, EditText inputRegion, EditText inputSmartFull,
      EditText inputZipcode, TextView middleDot, TextView pasteAndIdentifyBtn, TextView phoneTitle,
      TextView positionTitle, TextView positionTitle1, TextView receiverPhoneTitle,
      TextView stateProvinceTitle, SublayoutMommonTitleBarBinding titleBar, TextView zipCodeTitle) {
    // The subclass passes 1 here, for the title bar binding, which is its only observed field.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as given. The NonNull marks hold only because the subclass
    // supplies a view for every slot.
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
    this.middleDot = middleDot;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.phoneTitle = phoneTitle;
    this.positionTitle = positionTitle;
    this.positionTitle1 = positionTitle1;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.stateProvinceTitle = stateProvinceTitle;
    // This is assigned with the views here, even though the field is declared after the static
    // methods.
    this.titleBar = titleBar;
    this.zipCodeTitle = zipCodeTitle;
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflate to activity_my_information. A root inflated from another layout
    // is not valid for bind either.
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(inflater, R.layout.activity_my_information, null, false, component);
  }

  public static ActivityMyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of activity_my_information.
    return (ActivityMyInformationBinding)bind(component, view, R.layout.activity_my_information);
  }

  /**
   * This holds the included layout's binding, not a View, so its views are reached through that
   * binding. The subclass registers it as a contained binding, which passes rebinds and the
   * lifecycle owner down to it.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;
}
