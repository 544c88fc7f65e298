/*
 * Binds the item_my_cart_4_sample layout to typed fields so callers reach its fifteen required
 * child views without repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands the root to bind. bind looks up each child by ID, rejects the tree if
 * any one is absent, and passes the found views to the private constructor. An instance keeps the
 * root for getRoot and exposes the children as final fields that are non-null for its lifetime.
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

public final class ItemMyCart4SampleBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which returns it typed as LinearLayout
   * rather than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once, by the constructor, from a bind that found it, so none is
   * null once an instance exists.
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
  public final LinearLayout serialNumberFrame;

  @NonNull
  public final TextView seriesNumberTitle;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout thicknessFrame;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightFrame;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemMyCart4SampleBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView count, @NonNull LinearLayout countFrame, @NonNull ImageView deleteBtn,
      @NonNull ImageView img, @NonNull TextView name, @NonNull ImageView plushBtn,
      @NonNull ImageView reduceBtn, @NonNull RoundLayout roundLayout,
      @NonNull LinearLayout serialNumberFrame, @NonNull TextView seriesNumberTitle,
      @NonNull TextView size, @NonNull LinearLayout thicknessFrame, @NonNull TextView weight,
      @NonNull LinearLayout weightFrame) {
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
    this.serialNumberFrame = serialNumberFrame;
    this.seriesNumberTitle = seriesNumberTitle;
    this.size = size;
    this.thicknessFrame = thicknessFrame;
    this.weight = weight;
    this.weightFrame = weightFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ItemMyCart4SampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while forcing attachToRoot to false lets the root's layout
   * params be built for that parent without adding the root to it. Attachment, if wanted, is done
   * by the explicit addView below.
   */
  @NonNull
  public static ItemMyCart4SampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_cart_4_sample, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is then called on it;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCart4SampleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the last ID tried,
    // which is the one that was not found.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first missing view ends
    // the search. If checkbox and count are found but countFrame is absent, id equals
    // R.id.countFrame at the break, and later IDs are never looked up.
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

      id = R.id.roundLayout;
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.serialNumberFrame;
      LinearLayout serialNumberFrame = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberFrame == null) {
        break missingId;
      }

      id = R.id.seriesNumberTitle;
      TextView seriesNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesNumberTitle == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.thicknessFrame;
      LinearLayout thicknessFrame = ViewBindings.findChildViewById(rootView, id);
      if (thicknessFrame == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightFrame;
      LinearLayout weightFrame = ViewBindings.findChildViewById(rootView, id);
      if (weightFrame == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemMyCart4SampleBinding((LinearLayout) rootView, checkbox, count, countFrame,
          deleteBtn, img, name, plushBtn, reduceBtn, roundLayout, serialNumberFrame,
          seriesNumberTitle, size, thicknessFrame, weight, weightFrame);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name, so for the case above the message ends with id/countFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
