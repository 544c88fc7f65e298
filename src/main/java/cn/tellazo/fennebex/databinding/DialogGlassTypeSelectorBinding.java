/*
 * Gives typed, named access to the views of the dialog_glass_type_selector layout: cancel, close
 * and confirm controls, a main frame, a middle text and four type frames. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each view by id in a fixed order and
 * builds the holder only if all nine are present. All fields are final and set once by the private
 * constructor, so bind is the single route to an instance.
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

public final class DialogGlassTypeSelectorBinding implements ViewBinding {
  /**
   * Private, returned by getRoot; bind casts the root to LinearLayout, so a layout with another
   * top element type fails with ClassCastException.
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
   * Each typeNFrame is a required lookup; a layout lacking any of the four makes bind throw.
   */
  @NonNull
  public final LinearLayout type1Frame;

  @NonNull
  public final LinearLayout type2Frame;

  @NonNull
  public final LinearLayout type3Frame;

  @NonNull
  public final LinearLayout type4Frame;

  private DialogGlassTypeSelectorBinding(@NonNull LinearLayout rootView,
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
  public static DialogGlassTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params go unresolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlassTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is suppressed here so that the layout root, not the parent, comes back; a
    // non-null parent still determines the generated layout params.
    View root = inflater.inflate(R.layout.dialog_glass_type_selector, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlassTypeSelectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go in order and stop at the first null. If mainFrame is absent, the three controls
    // before it were found, the five later views are never searched, and id equals R.id.mainFrame.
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

      // Reached only after every one of the nine lookups found its view.
      return new DialogGlassTypeSelectorBinding((LinearLayout) rootView, cancelBtn, closeBtn,
          confirmBtn, mainFrame, middle, type1Frame, type2Frame, type3Frame, type4Frame);
    }
    // Converts the id to its package:type/name form, so the exception names the absent view, such
    // as one ending in id/type4Frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
