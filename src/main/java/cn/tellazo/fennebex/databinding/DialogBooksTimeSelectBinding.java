/*
 * Holds typed references to the views of the dialog_books_time_select layout, so callers reach its
 * two WheelView pickers, text views and close image without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by id,
 * casts the root to RelativeLayout and hands everything to the private constructor. Because bind
 * is the only way to create an instance, an object exists only when all ten children were found;
 * otherwise bind throws and names the first missing id in lookup order.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

import com.contrarywind.view.WheelView;

public final class DialogBooksTimeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final LinearLayout layTimeContent;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvLineItembs;

  @NonNull
  public final TextView tvTitleDialogof;

  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  private DialogBooksTimeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomFrame, @NonNull TextView cancelBtn,
      @NonNull ImageView imgCloseDialog, @NonNull LinearLayout layTimeContent, @NonNull View middle,
      @NonNull TextView okBtn, @NonNull TextView tvLineItembs, @NonNull TextView tvTitleDialogof,
      @NonNull WheelView wheelview1, @NonNull WheelView wheelview2) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.cancelBtn = cancelBtn;
    this.imgCloseDialog = imgCloseDialog;
    this.layTimeContent = layTimeContent;
    this.middle = middle;
    this.okBtn = okBtn;
    this.tvLineItembs = tvLineItembs;
    this.tvTitleDialogof = tvTitleDialogof;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBooksTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not applied, so whoever adds
    // the view later must supply its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBooksTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than
    // parent, while parent still shapes the root's LayoutParams. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_books_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBooksTimeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A break skips the return and reaches the error code with id still holding the failed lookup.
    // For example, if cancelBtn is absent, the second check breaks and the later views are never
    // searched.
    missingId: {
      id = R.id.bottomFrame;
      RelativeLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.lay_time_content;
      LinearLayout layTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (layTimeContent == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_line_itembs;
      TextView tvLineItembs = ViewBindings.findChildViewById(rootView, id);
      if (tvLineItembs == null) {
        break missingId;
      }

      id = R.id.tvTitle_dialogof;
      TextView tvTitleDialogof = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogof == null) {
        break missingId;
      }

      id = R.id.wheelview1;
      WheelView wheelview1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview1 == null) {
        break missingId;
      }

      id = R.id.wheelview2;
      WheelView wheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelview2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, and it runs
      // only after all ten lookups succeed.
      return new DialogBooksTimeSelectBinding((RelativeLayout) rootView, bottomFrame, cancelBtn,
          imgCloseDialog, layTimeContent, middle, okBtn, tvLineItembs, tvTitleDialogof, wheelview1,
          wheelview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
