/*
 * Gives typed access to the views of the dialog_collect_folder_select layout: a WheelView, three
 * LinearLayout sections, text views, a title and a close image. Either inflate overload feeds the
 * new tree into bind. bind looks up the ten children by id in a fixed order, casts the root to
 * LinearLayout and builds the object through the private constructor. The first lookup that
 * returns null stops the search and becomes a NullPointerException naming that id, so a partly
 * filled binding is never returned.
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

public final class DialogCollectFolderSelectBinding implements ViewBinding {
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

  /**
   * Reached only from bind after every lookup succeeded, so each public field is set once and is
   * never null.
   */
  private DialogCollectFolderSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout bottomFrame, @NonNull TextView cancelBtn, @NonNull ImageView closeBtn,
      @NonNull View middle, @NonNull TextView title, @NonNull LinearLayout typeCustom,
      @NonNull LinearLayout typeDefault, @NonNull LinearLayout typeFrame,
      @NonNull WheelView wheelview) {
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
    // Returns the LinearLayout that bind received, typed more narrowly than ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static DialogCollectFolderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectFolderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so the inflater returns the layout root itself
    // rather than parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_collect_folder_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectFolderSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The order matters only when a view is missing: if addBtn and wheelview are both absent, the
    // first check breaks and the message names addBtn.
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

      // Casts the root to LinearLayout; a layout whose top element is another type fails here with
      // ClassCastException, after all lookups have passed.
      return new DialogCollectFolderSelectBinding((LinearLayout) rootView, addBtn, bottomFrame,
          cancelBtn, closeBtn, middle, title, typeCustom, typeDefault, typeFrame, wheelview);
    }
    // getResourceName turns the integer id into its readable name through the root's Resources,
    // for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
