/*
 * Gives typed access to the eleven required child views of the item_my_cart_4_sample_portrait
 * layout, following the same inflate-then-bind path as ItemMyCart4SampleBinding. inflate builds
 * the tree, and bind resolves each ID under the root, then either constructs the object or throws
 * for the first ID it cannot find. Its views are a subset of that binding's, lacking
 * serialNumberFrame, seriesNumberTitle, thicknessFrame and weightFrame.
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

import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;

public final class ItemMyCart4SamplePortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are assigned only in the constructor, from views that bind has already
   * null-checked.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout countFrame;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView plushBtn;

  @NonNull
  public final ImageView reduceBtn;

  @NonNull
  public final RoundLayout roundLayout;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView weight;

  private ItemMyCart4SamplePortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull TextView count, @NonNull LinearLayout countFrame,
      @NonNull ImageView deleteBtn, @NonNull ImageView img, @NonNull TextView name,
      @NonNull ImageView plushBtn, @NonNull ImageView reduceBtn, @NonNull RoundLayout roundLayout,
      @NonNull TextView size, @NonNull TextView weight) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.count = count;
    this.countFrame = countFrame;
    this.deleteBtn = deleteBtn;
    this.img = img;
    this.name = name;
    this.plushBtn = plushBtn;
    this.reduceBtn = reduceBtn;
    this.roundLayout = roundLayout;
    this.size = size;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCart4SamplePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created against parent for its layout params but is added to parent only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ItemMyCart4SamplePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_cart_4_sample_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent ID, so a tree lacking any one of these IDs cannot be bound here
   * even if it has all the others.
   */
  @NonNull
  public static ItemMyCart4SamplePortraitBinding bind(@NonNull View rootView) {
    // Declared before the block so its value survives a break and identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countFrame;
      LinearLayout countFrame = ViewBindings.findChildViewById(rootView, id);
      if (countFrame == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plushBtn;
      ImageView plushBtn = ViewBindings.findChildViewById(rootView, id);
      if (plushBtn == null) {
        break missingId;
      }

      id = R.id.reduceBtn;
      ImageView reduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn == null) {
        break missingId;
      }

      // The lookup's generic result is cast to RoundLayout at this assignment, so a view with this
      // ID that is of another class throws ClassCastException rather than triggering the break.
      id = R.id.roundLayout;
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast to LinearLayout still throws
      // if the root is of another type.
      return new ItemMyCart4SamplePortraitBinding((LinearLayout) rootView, checkbox, count,
          countFrame, deleteBtn, img, name, plushBtn, reduceBtn, roundLayout, size, weight);
    }
    // For example, a missing weight view leaves id at R.id.weight, so the message ends with that
    // resource's name, id/weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
