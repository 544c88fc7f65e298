/*
 * Gives typed access to the views of the item_my_application_mulitgoods_common layout: a
 * LinearLayout root under which bind expects allGoodsImageFrame, five ImageViews and a
 * RoundLayout. Either inflate overload ends in bind, which resolves all seven children before
 * constructing the object and throws on the first one that is absent.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;

public final class ItemMyApplicationMulitgoodsCommonBinding implements ViewBinding {
  /**
   * Not looked up like the others. bind only casts the given view, after all lookups, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allGoodsImageFrame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final RoundLayout roundLayout;

  private ItemMyApplicationMulitgoodsCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGoodsImageFrame, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull RoundLayout roundLayout) {
    this.rootView = rootView;
    this.allGoodsImageFrame = allGoodsImageFrame;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyApplicationMulitgoodsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyApplicationMulitgoodsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent, when given, serves only for layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_my_application_mulitgoods_common, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyApplicationMulitgoodsCommonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Checks run in declaration order, so only the first missing id is reported. With img2 absent,
    // allGoodsImageFrame, img and img1 pass, id becomes R.id.img2, and img3 onward are never
    // examined.
    missingId: {
      id = R.id.allGoodsImageFrame;
      LinearLayout allGoodsImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsImageFrame == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      // The target type is inferred from this declaration, so a view with this id of another class
      // fails the implicit cast with ClassCastException.
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      return new ItemMyApplicationMulitgoodsCommonBinding((LinearLayout) rootView,
          allGoodsImageFrame, img, img1, img2, img3, img4, roundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
