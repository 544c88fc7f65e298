/*
 * Gives typed access to the views of the dialog_order_filter2 layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout and passes its root to bind. bind finds
 * twelve required children by id, in a fixed order, and gives them to the private constructor; it
 * also works on a tree inflated elsewhere. A missing id makes bind throw with that id's resource
 * name instead of returning a binding. The fields and lookups match DialogOrderFilterBinding's;
 * only the layout inflated differs.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogOrderFilter2Binding implements ViewBinding {
  /**
   * The view given to bind, cast there to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final RadioButton rbStyle1Am;

  @NonNull
  public final RadioButton rbStyle2Am;

  @NonNull
  public final RadioButton rbStyle3Am;

  @NonNull
  public final TextView ressetBtn;

  @NonNull
  public final RadioGroup rgDialogof;

  @NonNull
  public final TextView tvStarttime1Dialogof;

  @NonNull
  public final TextView tvStarttime2Dialogof;

  @NonNull
  public final TextView tvTimetitle1Dialogof;

  @NonNull
  public final TextView tvTimetitle2Dialogof;

  @NonNull
  public final TextView tvTitleDialogof;

  /**
   * Only bind calls this, once every lookup has found its view, so no field is ever null.
   */
  private DialogOrderFilter2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn, @NonNull ImageView imgCloseDialog,
      @NonNull RadioButton rbStyle1Am, @NonNull RadioButton rbStyle2Am,
      @NonNull RadioButton rbStyle3Am, @NonNull TextView ressetBtn,
      @NonNull RadioGroup rgDialogof, @NonNull TextView tvStarttime1Dialogof,
      @NonNull TextView tvStarttime2Dialogof, @NonNull TextView tvTimetitle1Dialogof,
      @NonNull TextView tvTimetitle2Dialogof, @NonNull TextView tvTitleDialogof) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.imgCloseDialog = imgCloseDialog;
    this.rbStyle1Am = rbStyle1Am;
    this.rbStyle2Am = rbStyle2Am;
    this.rbStyle3Am = rbStyle3Am;
    this.ressetBtn = ressetBtn;
    this.rgDialogof = rgDialogof;
    this.tvStarttime1Dialogof = tvStarttime1Dialogof;
    this.tvStarttime2Dialogof = tvStarttime2Dialogof;
    this.tvTimetitle1Dialogof = tvTimetitle1Dialogof;
    this.tvTimetitle2Dialogof = tvTimetitle2Dialogof;
    this.tvTitleDialogof = tvTitleDialogof;
  }

  /**
   * Returns the top-level RelativeLayout; every bound view lies inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogOrderFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater. A non-null parent still supplies the root's layout
    // parameters, but adding the view is left to the line below.
    View root = inflater.inflate(R.layout.dialog_order_filter2, parent, false);
    // parent.addView runs only when attachToParent is true, so true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and returns a binding holding all twelve. The
   * first missing id stops the search and is the one reported. rootView must be a RelativeLayout,
   * because it is cast to one at the end.
   */
  @NonNull
  public static DialogOrderFilter2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups break out of this block to the throw after it; success returns from inside,
    // so the throw runs only when a view is missing.
    missingId: {
      // Assigning id before each lookup keeps the failing id available for the error message after
      // a break.
      id = R.id.confirmBtn;
      // The found view is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException, not through the null check.
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.rb_style1_am;
      RadioButton rbStyle1Am = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle1Am == null) {
        break missingId;
      }

      id = R.id.rb_style2_am;
      RadioButton rbStyle2Am = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle2Am == null) {
        break missingId;
      }

      id = R.id.rb_style3_am;
      RadioButton rbStyle3Am = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle3Am == null) {
        break missingId;
      }

      id = R.id.ressetBtn;
      TextView ressetBtn = ViewBindings.findChildViewById(rootView, id);
      if (ressetBtn == null) {
        break missingId;
      }

      id = R.id.rg_dialogof;
      RadioGroup rgDialogof = ViewBindings.findChildViewById(rootView, id);
      if (rgDialogof == null) {
        break missingId;
      }

      id = R.id.tv_starttime1_dialogof;
      TextView tvStarttime1Dialogof = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime1Dialogof == null) {
        break missingId;
      }

      id = R.id.tv_starttime2_dialogof;
      TextView tvStarttime2Dialogof = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime2Dialogof == null) {
        break missingId;
      }

      id = R.id.tv_timetitle1_dialogof;
      TextView tvTimetitle1Dialogof = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetitle1Dialogof == null) {
        break missingId;
      }

      id = R.id.tv_timetitle2_dialogof;
      TextView tvTimetitle2Dialogof = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetitle2Dialogof == null) {
        break missingId;
      }

      id = R.id.tvTitle_dialogof;
      TextView tvTitleDialogof = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogof == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast fails if the layout's top
      // element is not a RelativeLayout.
      return new DialogOrderFilter2Binding((RelativeLayout) rootView, confirmBtn, imgCloseDialog,
          rbStyle1Am, rbStyle2Am, rbStyle3Am, ressetBtn, rgDialogof, tvStarttime1Dialogof,
          tvStarttime2Dialogof, tvTimetitle1Dialogof, tvTimetitle2Dialogof, tvTitleDialogof);
    }
    // Converts the failed id to its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
