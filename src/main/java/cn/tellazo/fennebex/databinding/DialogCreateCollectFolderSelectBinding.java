/*
 * Binds the dialog_create_collect_folder_select layout to typed fields: an EditText, text views, a
 * title, a close image and two LinearLayout sections. It shares the ids addBtn, bottomFrame,
 * cancelBtn, closeBtn, title and typeFrame with the two folder-select bindings but has no
 * WheelView. Both inflate overloads finish in bind, which requires seven children, casts the root
 * to LinearLayout and otherwise throws with the first missing id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogCreateCollectFolderSelectBinding implements ViewBinding {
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

  /**
   * The text field found by R.id.input; the binding only holds the reference and reads no text
   * itself.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout typeFrame;

  /**
   * Private, so that bind, after checking all seven views, is the only place an instance is built.
   */
  private DialogCreateCollectFolderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBtn, @NonNull LinearLayout bottomFrame, @NonNull TextView cancelBtn,
      @NonNull ImageView closeBtn, @NonNull EditText input, @NonNull TextView title,
      @NonNull LinearLayout typeFrame) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.bottomFrame = bottomFrame;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.input = input;
    this.title = title;
    this.typeFrame = typeFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCollectFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCollectFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the root rather than
    // parent. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_collect_folder_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCollectFolderSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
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

      // If a view with id input is not an EditText, the lookup still finds it, but the assignment
      // fails with ClassCastException because the generic result is cast to the declared type.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeFrame;
      LinearLayout typeFrame = ViewBindings.findChildViewById(rootView, id);
      if (typeFrame == null) {
        break missingId;
      }

      // The result is built only once all seven lookups are non-null; the root cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogCreateCollectFolderSelectBinding((LinearLayout) rootView, addBtn, bottomFrame,
          cancelBtn, closeBtn, input, title, typeFrame);
    }
    // Resolves the id left by the failing check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
