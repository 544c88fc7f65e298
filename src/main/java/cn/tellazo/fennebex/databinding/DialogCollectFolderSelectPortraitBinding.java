/*
 * Binds the dialog_collect_folder_select_portrait layout to typed fields. It uses the same ten ids
 * and view types as DialogCollectFolderSelectBinding, so both layouts must keep those ids and
 * types in step for both bindings to succeed. Either inflate overload builds the tree and forwards
 * its root to bind. bind checks each child in order, casts the root to LinearLayout and calls the
 * private constructor. A missing child aborts with a NullPointerException naming the first absent
 * id, so callers never receive a binding with null views.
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

import com.contrarywind.view.WheelView;

public final class DialogCollectFolderSelectPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout bottomFrame;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout typeCustom;

  @NonNull
  public final LinearLayout typeDefault;

  @NonNull
  public final LinearLayout typeFrame;

  @NonNull
  public final WheelView wheelview;

  private DialogCollectFolderSelectPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBtn, @NonNull LinearLayout bottomFrame, @NonNull TextView cancelBtn,
      @NonNull ImageView closeBtn, @NonNull View middle, @NonNull TextView title,
      @NonNull LinearLayout typeCustom, @NonNull LinearLayout typeDefault,
      @NonNull LinearLayout typeFrame, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomFrame = bottomFrame;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.middle = middle;
    this.title = title;
    this.typeCustom = typeCustom;
    this.typeDefault = typeDefault;
    this.typeFrame = typeFrame;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectFolderSelectPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root comes back unattached and
    // without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectFolderSelectPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root. Attaching is done
    // separately with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_collect_folder_select_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectFolderSelectPortraitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code,
    // with id left at the value that was not found.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      LinearLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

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

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeCustom;
      LinearLayout typeCustom = ViewBindings.findChildViewById(rootView, id);
      if (typeCustom == null) {
        break missingId;
      }

      id = R.id.typeDefault;
      LinearLayout typeDefault = ViewBindings.findChildViewById(rootView, id);
      if (typeDefault == null) {
        break missingId;
      }

      id = R.id.typeFrame;
      LinearLayout typeFrame = ViewBindings.findChildViewById(rootView, id);
      if (typeFrame == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // Throws ClassCastException here if the portrait layout's root is not a LinearLayout; this
      // check runs only after all ten children are found.
      return new DialogCollectFolderSelectPortraitBinding((LinearLayout) rootView, addBtn,
          bottomFrame, cancelBtn, closeBtn, middle, title, typeCustom, typeDefault, typeFrame,
          wheelview);
    }
    // The message uses the resource name, not the raw integer, so a mismatch between this class
    // and the portrait layout reads clearly in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
