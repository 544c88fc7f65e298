/*
 * View binding for the item_banner_4_product_detail layout, holding a root RelativeLayout, two
 * ImageViews and four plain View fields named for the top, bottom, left and right blanks. inflate
 * creates the tree unattached, optionally adds it to the parent, and passes it to bind. bind
 * resolves all six children by id in alphabetical field order and throws NullPointerException
 * naming the first id it cannot find.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemBanner4ProductDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class under that id is accepted.
   */
  @NonNull
  public final View bottomBlank;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View leftBlank;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final View rightBlank;

  @NonNull
  public final View topBlank;

  private ItemBanner4ProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomBlank, @NonNull ImageView img, @NonNull View leftBlank,
      @NonNull ImageView mark, @NonNull View rightBlank, @NonNull View topBlank) {
    this.rootView = rootView;
    this.bottomBlank = bottomBlank;
    this.img = img;
    this.leftBlank = leftBlank;
    this.mark = mark;
    this.rightBlank = rightBlank;
    this.topBlank = topBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner4ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner4ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_banner_4_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner4ProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id left on the view it was searching for.
    missingId: {
      id = R.id.bottomBlank;
      // For the blank fields the generic result is a plain View, so only absence fails; for img
      // and mark a view of another class raises ClassCastException.
      View bottomBlank = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlank == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.leftBlank;
      View leftBlank = ViewBindings.findChildViewById(rootView, id);
      if (leftBlank == null) {
        break missingId;
      }

      // If img exists but mark is missing, the first three lookups pass, and the break here
      // reports the mark id.
      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.rightBlank;
      View rightBlank = ViewBindings.findChildViewById(rootView, id);
      if (rightBlank == null) {
        break missingId;
      }

      id = R.id.topBlank;
      View topBlank = ViewBindings.findChildViewById(rootView, id);
      if (topBlank == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemBanner4ProductDetailBinding((RelativeLayout) rootView, bottomBlank, img,
          leftBlank, mark, rightBlank, topBlank);
    }
    // The exception text ends with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
