/*
 * View binding for the item_add_pic_portrait layout, with the same shape as the item_add_pic
 * binding: a root RelativeLayout, a delete ImageView and an ImageFilterView picture. inflate
 * always inflates unattached, optionally adds the tree to the parent, then runs bind. bind checks
 * deleteBtn and then iv_pic, and throws NullPointerException naming the first id that is missing.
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

public final class ItemAddPicPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageFilterView ivPic;

  private ItemAddPicPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull ImageFilterView ivPic) {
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
  public static ItemAddPicPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPicPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id differs from item_add_pic, while the child ids are the same, so the two
    // bindings only work with their own layouts.
    View root = inflater.inflate(R.layout.item_add_pic_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPicPortraitBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this block with id naming the absent view and reaches the
    // throw below.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type raises
      // ClassCastException here.
      return new ItemAddPicPortraitBinding((RelativeLayout) rootView, deleteBtn, ivPic);
    }
    // getResourceName gives a readable name for id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
