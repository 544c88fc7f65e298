/*
 * Binds the popupwindow_search_material_chose layout, exposing its root LinearLayout and one
 * RecyclerView found by id recyclerView. inflate delegates to bind, which either returns a fully
 * populated instance or throws with the resource name of the missing id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class PopupwindowSearchMaterialChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupwindowSearchMaterialChoseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSearchMaterialChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSearchMaterialChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view handed to bind is the inflated layout itself, since attachToRoot is false here; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popupwindow_search_material_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSearchMaterialChoseBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupwindowSearchMaterialChoseBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
