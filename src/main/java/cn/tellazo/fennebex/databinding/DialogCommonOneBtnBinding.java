/*
 * Wraps the dialog_common_one_btn layout: a LinearLayout root with three TextViews found by
 * tv_bigTitle, tv_content and tv_ok. Both inflate overloads end in bind, which requires all three
 * children and throws a NullPointerException naming the first one missing.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogCommonOneBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, with all three views non-null.
   */
  private DialogCommonOneBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBigTitle,
      @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvBigTitle = tvBigTitle;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_common_one_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonOneBtnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // If tv_bigTitle is present but tv_content is not, the second check breaks with id set to
    // tv_content, and tv_ok is never looked up.
    missingId: {
      id = R.id.tv_bigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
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

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogCommonOneBtnBinding((LinearLayout) rootView, tvBigTitle, tvContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
