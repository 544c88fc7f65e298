/*
 * Gives typed, non-null access to the three text views of the dialog_take_photo_selector layout,
 * whose root is a RelativeLayout. The inflate overloads build the tree and hand its root to bind.
 * bind finds tv_camera, tv_cancel and tv_gallery by id, then either returns a binding holding all
 * three or throws naming the first one that is absent.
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

public final class DialogTakePhotoSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGallery;

  private DialogTakePhotoSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePhotoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is always the layout's own top
    // view. It is added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_take_photo_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePhotoSelectorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the missing view.
    int id;
    // The labeled block is left early on the first null lookup, so id names exactly that view when
    // the error is built.
    missingId: {
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, or this cast throws.
      return new DialogTakePhotoSelectorBinding((RelativeLayout) rootView, tvCamera, tvCancel,
          tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
