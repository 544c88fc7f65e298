/*
 * Gives typed, non-null access to the views of the dialog_series_add_to_cart_type_selector layout:
 * close and confirm buttons, a main frame and two type frames under a LinearLayout root. The
 * inflate overloads create the tree from that layout and pass its root to bind. bind resolves the
 * five children by id and builds the object only if all are found. A missing child produces a
 * NullPointerException naming its resource, so the layout and these lookups must change together.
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

public final class DialogSeriesAddToCartTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final LinearLayout type1Frame;

  @NonNull
  public final LinearLayout type2Frame;

  private DialogSeriesAddToCartTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView confirmBtn, @NonNull LinearLayout mainFrame,
      @NonNull LinearLayout type1Frame, @NonNull LinearLayout type2Frame) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.mainFrame = mainFrame;
    this.type1Frame = type1Frame;
    this.type2Frame = type2Frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeriesAddToCartTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeriesAddToCartTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so root is the layout's top view; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_series_add_to_cart_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeriesAddToCartTypeSelectorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the missing view.
    int id;
    // Lookups run in field order and stop at the first absent view, with id holding its resource
    // id for the message below. For example, if type1Frame is missing, type2Frame is never
    // searched.
    missingId: {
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

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or this cast
      // fails.
      return new DialogSeriesAddToCartTypeSelectorBinding((LinearLayout) rootView, closeBtn,
          confirmBtn, mainFrame, type1Frame, type2Frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
