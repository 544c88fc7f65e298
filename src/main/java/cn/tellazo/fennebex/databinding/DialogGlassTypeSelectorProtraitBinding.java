/*
 * Gives typed, named access to the views of the dialog_glass_type_selector_protrait layout, which
 * uses the same nine ids as the glass type selector. Both inflate overloads build the view tree
 * and hand its root to bind. bind resolves each view by id in a fixed sequence and returns a
 * holder only when all are found; otherwise it throws, naming the first absent id. Fields are
 * final and assigned once in the private constructor, so the holder never changes after bind
 * creates it.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogGlassTypeSelectorProtraitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with a different top
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView middle;

  /**
   * The four typeNFrame containers are each required; a missing one stops bind before the holder
   * is built.
   */
  @NonNull
  public final LinearLayout type1Frame;

  @NonNull
  public final LinearLayout type2Frame;

  @NonNull
  public final LinearLayout type3Frame;

  @NonNull
  public final LinearLayout type4Frame;

  private DialogGlassTypeSelectorProtraitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView closeBtn, @NonNull TextView confirmBtn,
      @NonNull LinearLayout mainFrame, @NonNull TextView middle, @NonNull LinearLayout type1Frame,
      @NonNull LinearLayout type2Frame, @NonNull LinearLayout type3Frame,
      @NonNull LinearLayout type4Frame) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.mainFrame = mainFrame;
    this.middle = middle;
    this.type1Frame = type1Frame;
    this.type2Frame = type2Frame;
    this.type3Frame = type3Frame;
    this.type4Frame = type4Frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlassTypeSelectorProtraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are resolved for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlassTypeSelectorProtraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned instead of the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_glass_type_selector_protrait, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlassTypeSelectorProtraitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup runs only if all earlier ones succeeded. If middle is absent, the four views
    // before it were found, the four type frames are skipped, and id holds R.id.middle.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.middle;
      TextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.type1Frame;
      LinearLayout type1Frame = ViewBindings.findChildViewById(rootView, id);
      if (type1Frame == null) {
        break missingId;
      }

      id = R.id.type2Frame;
      LinearLayout type2Frame = ViewBindings.findChildViewById(rootView, id);
      if (type2Frame == null) {
        break missingId;
      }

      id = R.id.type3Frame;
      LinearLayout type3Frame = ViewBindings.findChildViewById(rootView, id);
      if (type3Frame == null) {
        break missingId;
      }

      id = R.id.type4Frame;
      LinearLayout type4Frame = ViewBindings.findChildViewById(rootView, id);
      if (type4Frame == null) {
        break missingId;
      }

      // Only reached once all nine lookups have returned a view.
      return new DialogGlassTypeSelectorProtraitBinding((LinearLayout) rootView, cancelBtn,
          closeBtn, confirmBtn, mainFrame, middle, type1Frame, type2Frame, type3Frame, type4Frame);
    }
    // Turns the numeric id into its package:type/name form, so the message reads like a layout
    // reference, for example ending in id/cancelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
