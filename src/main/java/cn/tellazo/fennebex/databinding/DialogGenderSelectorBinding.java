/*
 * Gives typed access to the three text views of the dialog_gender_selector layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and hand its root to bind. bind resolves
 * tv_cancel, tv_female and tv_male in that order and returns a holder only if all three exist;
 * otherwise it throws, naming the first missing id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogGenderSelectorBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout with a different top element fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private DialogGenderSelectorBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; attachment, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gender_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderSelectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if only tv_male is missing, the first two lookups succeed and id holds
    // R.id.tv_male when the break leaves the block.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      return new DialogGenderSelectorBinding((RelativeLayout) rootView, tvCancel, tvFemale, tvMale);
    }
    // The message carries the id's package:type/name form rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
