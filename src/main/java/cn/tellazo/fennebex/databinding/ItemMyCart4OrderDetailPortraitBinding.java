/*
 * Gives direct access to the views of the item_my_cart_4_order_detail_portrait layout, whose root
 * must be a LinearLayout. Both inflate methods end in bind, which looks up every required child id
 * under the root in declaration order. It builds an instance only when all are present, so every
 * public field is non-null once a binding exists. The binding only holds references and offers no
 * methods that change the views.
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

public final class ItemMyCart4OrderDetailPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field refers to the child that bind found under the id of the same name, cast to
   * its declared type.
   */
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

  @NonNull
  public final TextView productNames;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView quantityTitle;

  /**
   * RoundLayout is the project's own class from the base view package; the view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final RoundLayout roundLayout;

  @NonNull
  public final TextView sampleForm;

  @NonNull
  public final TextView sampleFormPro;

  @NonNull
  public final LinearLayout sampleFrame;

  @NonNull
  public final LinearLayout sampleFramePro;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final TextView thickness;

  /**
   * Only bind calls this, and only after all lookups succeed. The argument list must stay in step
   * with that call, because most parameters are TextView or ImageView and a swapped pair would
   * compile unnoticed.
   */
  private ItemMyCart4OrderDetailPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGoodsImageFrame, @NonNull ImageView arrow, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull TextView productNames, @NonNull TextView quantity,
      @NonNull TextView quantityTitle, @NonNull RoundLayout roundLayout,
      @NonNull TextView sampleForm, @NonNull TextView sampleFormPro,
      @NonNull LinearLayout sampleFrame, @NonNull LinearLayout sampleFramePro,
      @NonNull TextView seriesName, @NonNull TextView thickness) {
    this.rootView = rootView;
    this.allGoodsImageFrame = allGoodsImageFrame;
    this.arrow = arrow;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.productNames = productNames;
    this.quantity = quantity;
    this.quantityTitle = quantityTitle;
    this.roundLayout = roundLayout;
    this.sampleForm = sampleForm;
    this.sampleFormPro = sampleFormPro;
    this.sampleFrame = sampleFrame;
    this.sampleFramePro = sampleFramePro;
    this.seriesName = seriesName;
    this.thickness = thickness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are dropped, and a container that adds it later
   * gives it default LayoutParams.
   */
  @NonNull
  public static ItemMyCart4OrderDetailPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCart4OrderDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the item root rather
    // than parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.item_my_cart_4_order_detail_portrait, parent, false);
    // A non-null parent is required when attachToParent is true. The view is added before bind
    // runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCart4OrderDetailPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first absent id, control breaks out of this block with id still holding that id; only
    // the return at the block's end leaves the method normally.
    missingId: {
      id = R.id.allGoodsImageFrame;
      LinearLayout allGoodsImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsImageFrame == null) {
        break missingId;
      }

      id = R.id.arrow;
      // A view of the wrong class under an id fails on such an assignment with ClassCastException
      // rather than reaching the missing-id path.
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

      id = R.id.productNames;
      TextView productNames = ViewBindings.findChildViewById(rootView, id);
      if (productNames == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityTitle;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.roundLayout;
      RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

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

      id = R.id.thickness;
      TextView thickness = ViewBindings.findChildViewById(rootView, id);
      if (thickness == null) {
        break missingId;
      }

      // Because of the root cast, a root that is not a LinearLayout is rejected only after all the
      // children were found.
      return new ItemMyCart4OrderDetailPortraitBinding((LinearLayout) rootView, allGoodsImageFrame,
          arrow, img, img1, img2, img3, img4, productNames, quantity, quantityTitle, roundLayout,
          sampleForm, sampleFormPro, sampleFrame, sampleFramePro, seriesName, thickness);
    }
    // For example, with productNames absent, id equals R.id.productNames and the message names it
    // as <package>:id/productNames; no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
