/*
 * View binding for the item_add_pic layout, holding its root RelativeLayout, a delete ImageView
 * and an ImageFilterView for the picture. inflate creates the tree unattached, optionally adds it
 * to the parent, and hands it to bind. bind resolves both children by id in a fixed order and
 * throws NullPointerException naming the first id it fails to find.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemAddPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageFilterView ivPic;

  private ItemAddPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageFilterView ivPic) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps one path through bind; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves id set to the view it tried, so breaking out of this block reports
    // exactly that view.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The generic result is cast to ImageFilterView; a view of another class under iv_pic raises
      // ClassCastException instead of the missing-id error.
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemAddPicBinding((RelativeLayout) rootView, deleteBtn, ivPic);
    }
    // The exception carries the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
