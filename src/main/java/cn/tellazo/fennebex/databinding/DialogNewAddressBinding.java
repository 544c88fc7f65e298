/*
 * Gives typed access to the views of the dialog_new_address layout, so callers need no lookups of
 * their own. Either inflate overload builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id and passes them all to the private constructor; it
 * can also be called directly on a tree inflated elsewhere. Every field is final and set once, so
 * a binding always reflects the tree it was built from. If any required id is missing, bind throws
 * instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;

/**
 * Implementing ViewBinding lets generic code get the root of any binding through getRoot without
 * knowing the layout.
 */
public final class DialogNewAddressBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast there to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSureAal;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow3;

  /**
   * Declared as the project's CircleImageView, so the view found under R.id.avatar must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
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

  /**
   * Never looked up by id: bind stores the root view itself here, so layAddInfo and getRoot()
   * refer to the same LinearLayout.
   */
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

  @NonNull
  public final TextView tvTipsShibie;

  @NonNull
  public final TextView zipCodeTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the fields it fills can be
   * null; it only stores the references.
   */
  private DialogNewAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addSureAal,
      @NonNull ImageView arrow1, @NonNull ImageView arrow3, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout avatarFrame, @NonNull LinearLayout cameraFrame,
      @NonNull TextView cityTitle, @NonNull TextView consigneeCountry,
      @NonNull TextView consigneeNameTitle, @NonNull RelativeLayout countryFrame4Address,
      @NonNull TextView countryTitle4Address, @NonNull EditText inputCity,
      @NonNull EditText inputConsigneeName, @NonNull EditText inputPosition1,
      @NonNull EditText inputReceiverPhone, @NonNull EditText inputRegion,
      @NonNull EditText inputSmartFull, @NonNull EditText inputZipcode,
      @NonNull LinearLayout layAddInfo, @NonNull LinearLayout layContentAal,
      @NonNull RelativeLayout layTopAal, @NonNull TextView pasteAndIdentifyBtn,
      @NonNull TextView positionTitle1, @NonNull TextView receiverPhoneTitle,
      @NonNull TextView stateProvinceTitle, @NonNull TextView tvTipsShibie,
      @NonNull TextView zipCodeTitle) {
    this.rootView = rootView;
    this.addSureAal = addSureAal;
    this.arrow1 = arrow1;
    this.arrow3 = arrow3;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.cameraFrame = cameraFrame;
    this.cityTitle = cityTitle;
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
    this.layAddInfo = layAddInfo;
    this.layContentAal = layContentAal;
    this.layTopAal = layTopAal;
    this.pasteAndIdentifyBtn = pasteAndIdentifyBtn;
    this.positionTitle1 = positionTitle1;
    this.receiverPhoneTitle = receiverPhoneTitle;
    this.stateProvinceTitle = stateProvinceTitle;
    this.tvTipsShibie = tvTipsShibie;
    this.zipCodeTitle = zipCodeTitle;
  }

  /**
   * Returns the top-level view. All the bound views sit inside it, so this is the view to show in
   * a dialog or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false. The root therefore
   * gets no layout parameters from any container.
   */
  @NonNull
  public static DialogNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root to parent only when asked, and then binds it. bind may
   * still throw if the layout lacks a required id.
   */
  @NonNull
  public static DialogNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach. When parent is non-null, it still builds the
    // root's layout parameters from parent, but the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.dialog_new_address, parent, false);
    // Attaching is done by hand here, through parent.addView. Passing true therefore needs a
    // non-null parent, or the call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in a fixed order, and returns a binding that
   * holds all of them. The first id that cannot be found stops the search and is the only one
   * reported; any later missing ids surface only after it is present. rootView must be a
   * LinearLayout, because it is cast to one when the binding is built.
   */
  @NonNull
  public static DialogNewAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below. The success path
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // the error message depends on this.
      id = R.id.addSure_aal;
      // findChildViewById searches the views under rootView. The result is assigned to the
      // declared type, so a view of another class under this id raises ClassCastException rather
      // than taking the null branch.
      TextView addSureAal = ViewBindings.findChildViewById(rootView, id);
      if (addSureAal == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      RelativeLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.cameraFrame;
      LinearLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.consigneeCountry;
      TextView consigneeCountry = ViewBindings.findChildViewById(rootView, id);
      if (consigneeCountry == null) {
        break missingId;
      }

      id = R.id.consigneeNameTitle;
      TextView consigneeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (consigneeNameTitle == null) {
        break missingId;
      }

      id = R.id.countryFrame4Address;
      RelativeLayout countryFrame4Address = ViewBindings.findChildViewById(rootView, id);
      if (countryFrame4Address == null) {
        break missingId;
      }

      id = R.id.countryTitle4Address;
      TextView countryTitle4Address = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle4Address == null) {
        break missingId;
      }

      id = R.id.inputCity;
      EditText inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputConsigneeName;
      EditText inputConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (inputConsigneeName == null) {
        break missingId;
      }

      id = R.id.inputPosition1;
      EditText inputPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (inputPosition1 == null) {
        break missingId;
      }

      id = R.id.inputReceiverPhone;
      EditText inputReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverPhone == null) {
        break missingId;
      }

      id = R.id.inputRegion;
      EditText inputRegion = ViewBindings.findChildViewById(rootView, id);
      if (inputRegion == null) {
        break missingId;
      }

      id = R.id.inputSmartFull;
      EditText inputSmartFull = ViewBindings.findChildViewById(rootView, id);
      if (inputSmartFull == null) {
        break missingId;
      }

      id = R.id.inputZipcode;
      EditText inputZipcode = ViewBindings.findChildViewById(rootView, id);
      if (inputZipcode == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because the root view itself is used and was
      // already supplied by the caller.
      LinearLayout layAddInfo = (LinearLayout) rootView;

      // The order of lookups decides which missing id gets reported: a gap here is reported only
      // when all the ids above it were found.
      id = R.id.lay_content_aal;
      LinearLayout layContentAal = ViewBindings.findChildViewById(rootView, id);
      if (layContentAal == null) {
        break missingId;
      }

      id = R.id.lay_top_aal;
      RelativeLayout layTopAal = ViewBindings.findChildViewById(rootView, id);
      if (layTopAal == null) {
        break missingId;
      }

      id = R.id.pasteAndIdentifyBtn;
      TextView pasteAndIdentifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteAndIdentifyBtn == null) {
        break missingId;
      }

      id = R.id.positionTitle1;
      TextView positionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (positionTitle1 == null) {
        break missingId;
      }

      id = R.id.receiverPhoneTitle;
      TextView receiverPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneTitle == null) {
        break missingId;
      }

      id = R.id.stateProvinceTitle;
      TextView stateProvinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateProvinceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_shibie;
      TextView tvTipsShibie = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsShibie == null) {
        break missingId;
      }

      id = R.id.zipCodeTitle;
      TextView zipCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. Casting the root throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogNewAddressBinding((LinearLayout) rootView, addSureAal, arrow1, arrow3, avatar,
          avatarFrame, cameraFrame, cityTitle, consigneeCountry, consigneeNameTitle,
          countryFrame4Address, countryTitle4Address, inputCity, inputConsigneeName,
          inputPosition1, inputReceiverPhone, inputRegion, inputSmartFull, inputZipcode,
          layAddInfo, layContentAal, layTopAal, pasteAndIdentifyBtn, positionTitle1,
          receiverPhoneTitle, stateProvinceTitle, tvTipsShibie, zipCodeTitle);
    }
    // getResourceName turns the failed numeric id into its full name, in the form package:id/name,
    // so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so a caller that wants to recover from a layout
    // mismatch in bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
