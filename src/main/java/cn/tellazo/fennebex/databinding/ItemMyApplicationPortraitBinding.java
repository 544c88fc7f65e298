/*
 * Gives typed access to the thirty views of the item_my_application_portrait layout plus its
 * LinearLayout root. Callers either go through inflate, which inflates the layout and passes the
 * root to bind, or call bind on a root they already hold. bind resolves every child by id in a
 * fixed order and returns a binding only if none is missing, so every public field of a returned
 * object is non-null. The fields are final and assigned once by the private constructor, and the
 * class holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;

public final class ItemMyApplicationPortraitBinding implements ViewBinding {
  /**
   * The only view bind does not search for. bind casts the given view at the very end, so a root
   * of another class gets past every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allGoodsImageFrame;

  @NonNull
  public final ImageView arrow;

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

  /**
   * Unlike the other containers, this one is a ConstraintLayout. If the layout declares
   * lay_content_itemma with another class, bind fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout layContentItemma;

  @NonNull
  public final LinearLayout layWeight;

  @NonNull
  public final LinearLayout nameFrame;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final LinearLayout quantityFrame;

  /**
   * Typed as RoundLayout, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final RoundLayout roundLayout;

  @NonNull
  public final TextView sampleForm;

  @NonNull
  public final TextView sampleFormPro;

  @NonNull
  public final TextView sampleFormTitle;

  @NonNull
  public final TextView sampleFormTitlePro;

  @NonNull
  public final LinearLayout sampleFrame;

  @NonNull
  public final LinearLayout sampleFramePro;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final TextView seriesNameTitle;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final LinearLayout sizeWeightFrame;

  @NonNull
  public final TextView thickness;

  @NonNull
  public final LinearLayout thicknessFrame;

  @NonNull
  public final TextView thicknessTitle;

  @NonNull
  public final TextView tvGoodsNameItemma;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightTitle;

  /**
   * Arguments are positional and many share a type. Reordering two TextView parameters, for
   * example size and sizeTitle, compiles silently but swaps the fields, so the call in bind must
   * follow this exact order.
   */
  private ItemMyApplicationPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGoodsImageFrame, @NonNull ImageView arrow, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ConstraintLayout layContentItemma,
      @NonNull LinearLayout layWeight, @NonNull LinearLayout nameFrame, @NonNull TextView quantity,
      @NonNull LinearLayout quantityFrame, @NonNull RoundLayout roundLayout,
      @NonNull TextView sampleForm, @NonNull TextView sampleFormPro,
      @NonNull TextView sampleFormTitle, @NonNull TextView sampleFormTitlePro,
      @NonNull LinearLayout sampleFrame, @NonNull LinearLayout sampleFramePro,
      @NonNull TextView seriesName, @NonNull TextView seriesNameTitle, @NonNull TextView size,
      @NonNull TextView sizeTitle, @NonNull LinearLayout sizeWeightFrame,
      @NonNull TextView thickness, @NonNull LinearLayout thicknessFrame,
      @NonNull TextView thicknessTitle, @NonNull TextView tvGoodsNameItemma,
      @NonNull TextView weight, @NonNull TextView weightTitle) {
    this.rootView = rootView;
    this.allGoodsImageFrame = allGoodsImageFrame;
    this.arrow = arrow;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.layContentItemma = layContentItemma;
    this.layWeight = layWeight;
    this.nameFrame = nameFrame;
    this.quantity = quantity;
    this.quantityFrame = quantityFrame;
    this.roundLayout = roundLayout;
    this.sampleForm = sampleForm;
    this.sampleFormPro = sampleFormPro;
    this.sampleFormTitle = sampleFormTitle;
    this.sampleFormTitlePro = sampleFormTitlePro;
    this.sampleFrame = sampleFrame;
    this.sampleFramePro = sampleFramePro;
    this.seriesName = seriesName;
    this.seriesNameTitle = seriesNameTitle;
    this.size = size;
    this.sizeTitle = sizeTitle;
    this.sizeWeightFrame = sizeWeightFrame;
    this.thickness = thickness;
    this.thicknessFrame = thicknessFrame;
    this.thicknessTitle = thicknessTitle;
    this.tvGoodsNameItemma = tvGoodsNameItemma;
    this.weight = weight;
    this.weightTitle = weightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, the one every lookup searched from.
    return rootView;
  }

  @NonNull
  public static ItemMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent: the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyApplicationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always sees the inflated root itself rather than the
    // parent. The parent, when present, only supplies layout params.
    View root = inflater.inflate(R.layout.item_my_application_portrait, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyApplicationPortraitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each check assigns id first, so a break carries exactly the failed id to the throw below.
    // Example: if every view up to quantityFrame exists but roundLayout does not, twelve lookups
    // pass, id becomes R.id.roundLayout, the remaining seventeen are skipped, and only roundLayout
    // is named.
    missingId: {
      id = R.id.allGoodsImageFrame;
      LinearLayout allGoodsImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsImageFrame == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.lay_content_itemma;
      ConstraintLayout layContentItemma = ViewBindings.findChildViewById(rootView, id);
      if (layContentItemma == null) {
        break missingId;
      }

      id = R.id.lay_weight;
      LinearLayout layWeight = ViewBindings.findChildViewById(rootView, id);
      if (layWeight == null) {
        break missingId;
      }

      id = R.id.nameFrame;
      LinearLayout nameFrame = ViewBindings.findChildViewById(rootView, id);
      if (nameFrame == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityFrame;
      LinearLayout quantityFrame = ViewBindings.findChildViewById(rootView, id);
      if (quantityFrame == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      // The Pro views are looked up separately from their plain counterparts, and both sets must
      // exist; neither stands in for the other.
      id = R.id.sampleForm;
      TextView sampleForm = ViewBindings.findChildViewById(rootView, id);
      if (sampleForm == null) {
        break missingId;
      }

      id = R.id.sampleFormPro;
      TextView sampleFormPro = ViewBindings.findChildViewById(rootView, id);
      if (sampleFormPro == null) {
        break missingId;
      }

      id = R.id.sampleFormTitle;
      TextView sampleFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (sampleFormTitle == null) {
        break missingId;
      }

      id = R.id.sampleFormTitlePro;
      TextView sampleFormTitlePro = ViewBindings.findChildViewById(rootView, id);
      if (sampleFormTitlePro == null) {
        break missingId;
      }

      id = R.id.sampleFrame;
      LinearLayout sampleFrame = ViewBindings.findChildViewById(rootView, id);
      if (sampleFrame == null) {
        break missingId;
      }

      id = R.id.sampleFramePro;
      LinearLayout sampleFramePro = ViewBindings.findChildViewById(rootView, id);
      if (sampleFramePro == null) {
        break missingId;
      }

      id = R.id.seriesName;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = R.id.seriesNameTitle;
      TextView seriesNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesNameTitle == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeTitle;
      TextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.sizeWeightFrame;
      LinearLayout sizeWeightFrame = ViewBindings.findChildViewById(rootView, id);
      if (sizeWeightFrame == null) {
        break missingId;
      }

      id = R.id.thickness;
      TextView thickness = ViewBindings.findChildViewById(rootView, id);
      if (thickness == null) {
        break missingId;
      }

      id = R.id.thicknessFrame;
      LinearLayout thicknessFrame = ViewBindings.findChildViewById(rootView, id);
      if (thicknessFrame == null) {
        break missingId;
      }

      id = R.id.thicknessTitle;
      TextView thicknessTitle = ViewBindings.findChildViewById(rootView, id);
      if (thicknessTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_itemma;
      TextView tvGoodsNameItemma = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameItemma == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightTitle;
      TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root is cast here for the first time,
      // and that cast is where a non-LinearLayout root fails.
      return new ItemMyApplicationPortraitBinding((LinearLayout) rootView, allGoodsImageFrame,
          arrow, img, img1, img2, img3, img4, layContentItemma, layWeight, nameFrame, quantity,
          quantityFrame, roundLayout, sampleForm, sampleFormPro, sampleFormTitle,
          sampleFormTitlePro, sampleFrame, sampleFramePro, seriesName, seriesNameTitle, size,
          sizeTitle, sizeWeightFrame, thickness, thicknessFrame, thicknessTitle, tvGoodsNameItemma,
          weight, weightTitle);
    }
    // Resources.getResourceName yields the package:type/entry form for the message. The id must
    // exist in the root's resources, or NotFoundException is thrown here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a layout that lacks a required view. It propagates through
    // inflate as well, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
