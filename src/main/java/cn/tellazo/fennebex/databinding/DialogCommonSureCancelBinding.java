/*
 * Provides typed fields for the dialog_common_sure_cancel layout: a close ImageView and four
 * TextViews. It requires the ids tv_bigTitle, tv_content and tv_ok, the same ids
 * DialogCommonOneBtnBinding requires, and each layout resolves them within its own tree. Inflation
 * always passes through bind, which returns a binding only when every child exists and otherwise
 * throws with the missing id.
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

public final class DialogCommonSureCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Assigns each field exactly once and can be called only from bind.
   */
  private DialogCommonSureCancelBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView tvBigTitle, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvBigTitle = tvBigTitle;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonSureCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonSureCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, then adds it to parent only on
    // request. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_sure_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonSureCancelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The checks run closeBtn first, then tv_bigTitle, tv_cancel, tv_content and tv_ok; the error
    // names whichever of these fails first.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tv_bigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogCommonSureCancelBinding((LinearLayout) rootView, closeBtn, tvBigTitle,
          tvCancel, tvContent, tvOk);
    }
    // Looks up the name of the failing id through the root's Resources for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
