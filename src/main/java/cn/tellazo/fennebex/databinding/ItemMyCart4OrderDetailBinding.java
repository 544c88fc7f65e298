/*
 * Holds direct references to the views of the item_my_cart_4_order_detail layout, so callers can
 * reach them without repeated id lookups. A caller either uses one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves every
 * required child id under the root in a fixed order and builds an instance only when all of them
 * are found. As a result, each public field is set once and is never null afterwards. The binding
 * offers no methods that change the views; callers set text, images and visibility on the fields
 * directly.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;

public final class ItemMyCart4OrderDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, after it was cast to LinearLayout; it is reached only
   * through getRoot when the whole item view is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to the child that bind found under the id of the same name. The
   * declared type is the type that lookup was cast to, so the view in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final LinearLayout allGoodsImageFrame;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count1;

  @NonNull
  public final LinearLayout count1Frame;

  @NonNull
  public final LinearLayout countFrame;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView deleteBtn1;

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
  public final RelativeLayout mainFrame4Product;

  @NonNull
  public final RelativeLayout mainFrame4Series;

  @NonNull
  public final TextView names;

  @NonNull
  public final ImageView plushBtn;

  @NonNull
  public final ImageView plushBtn1;

  @NonNull
  public final LinearLayout quantityFrame;

  @NonNull
  public final ImageView reduceBtn;

  @NonNull
  public final ImageView reduceBtn1;

  /**
   * RoundLayout comes from the project's own base view package. If a view of an unrelated class
   * sits under this id, bind fails with a ClassCastException at this lookup instead of reaching
   * the missing-id message.
   */
  @NonNull
  public final RoundLayout roundLayout;

  @NonNull
  public final TextView sampleForm;

  @NonNull
  public final TextView sampleForm1;

  @NonNull
  public final LinearLayout sampleForm1Frame;

  @NonNull
  public final LinearLayout sampleFormFrame;

  @NonNull
  public final LinearLayout serialNumberFrame;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final LinearLayout seriesNameFrame1;

  @NonNull
  public final TextView seriesNameTitle;

  @NonNull
  public final TextView seriesNumber;

  @NonNull
  public final TextView seriesNumberTitle;

  @NonNull
  public final TextView thickness;

  @NonNull
  public final TextView thickness1;

  @NonNull
  public final LinearLayout thickness1Frame;

  @NonNull
  public final LinearLayout thicknessFrame;

  private ItemMyCart4OrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGoodsImageFrame, @NonNull ImageView btn, @NonNull TextView count,
      @NonNull TextView count1, @NonNull LinearLayout count1Frame,
      @NonNull LinearLayout countFrame, @NonNull ImageView deleteBtn,
      @NonNull ImageView deleteBtn1, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull RelativeLayout mainFrame4Product, @NonNull RelativeLayout mainFrame4Series,
      @NonNull TextView names, @NonNull ImageView plushBtn, @NonNull ImageView plushBtn1,
      @NonNull LinearLayout quantityFrame, @NonNull ImageView reduceBtn,
      @NonNull ImageView reduceBtn1, @NonNull RoundLayout roundLayout,
      @NonNull TextView sampleForm, @NonNull TextView sampleForm1,
      @NonNull LinearLayout sampleForm1Frame, @NonNull LinearLayout sampleFormFrame,
      @NonNull LinearLayout serialNumberFrame, @NonNull TextView seriesName,
      @NonNull LinearLayout seriesNameFrame1, @NonNull TextView seriesNameTitle,
      @NonNull TextView seriesNumber, @NonNull TextView seriesNumberTitle,
      @NonNull TextView thickness, @NonNull TextView thickness1,
      @NonNull LinearLayout thickness1Frame, @NonNull LinearLayout thicknessFrame) {
    this.rootView = rootView;
    this.allGoodsImageFrame = allGoodsImageFrame;
    this.btn = btn;
    this.count = count;
    this.count1 = count1;
    this.count1Frame = count1Frame;
    this.countFrame = countFrame;
    this.deleteBtn = deleteBtn;
    this.deleteBtn1 = deleteBtn1;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.mainFrame4Product = mainFrame4Product;
    this.mainFrame4Series = mainFrame4Series;
    this.names = names;
    this.plushBtn = plushBtn;
    this.plushBtn1 = plushBtn1;
    this.quantityFrame = quantityFrame;
    this.reduceBtn = reduceBtn;
    this.reduceBtn1 = reduceBtn1;
    this.roundLayout = roundLayout;
    this.sampleForm = sampleForm;
    this.sampleForm1 = sampleForm1;
    this.sampleForm1Frame = sampleForm1Frame;
    this.sampleFormFrame = sampleFormFrame;
    this.serialNumberFrame = serialNumberFrame;
    this.seriesName = seriesName;
    this.seriesNameFrame1 = seriesNameFrame1;
    this.seriesNameTitle = seriesNameTitle;
    this.seriesNumber = seriesNumber;
    this.seriesNumberTitle = seriesNumberTitle;
    this.thickness = thickness;
    this.thickness1 = thickness1;
    this.thickness1Frame = thickness1Frame;
    this.thicknessFrame = thicknessFrame;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which holds because bind
   * succeeds only after casting its root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no LayoutParams for the root, so its own layout_
   * attributes are dropped; a later addView gives it the container's default LayoutParams instead.
   */
  @NonNull
  public static ItemMyCart4OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCart4OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout_
    // attributes, but attaching stays false. With false, the inflater returns the item root
    // itself; with true, it would return the parent, which bind would then search and cast
    // instead.
    View root = inflater.inflate(R.layout.item_my_cart_4_order_detail, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true;
    // addView appends the item after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView, in the order the fields are declared, and throws on
   * the first one that cannot be found. Nothing is cached, so two calls on the same root give two
   * instances that refer to the same views.
   */
  @NonNull
  public static ItemMyCart4OrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives an early exit. Any failed lookup breaks out of it to the error path,
    // while success leaves the method through the return at the block's end, so the code after the
    // block runs only on failure.
    missingId: {
      // id is rewritten before each lookup, so after a break it still holds the id that failed;
      // the error message depends on this order.
      id = R.id.allGoodsImageFrame;
      // The lookup returns null when no view under the root has this id. A view that exists but is
      // not a LinearLayout instead throws ClassCastException on this assignment, because the
      // result is cast to the variable's type.
      LinearLayout allGoodsImageFrame = ViewBindings.findChildViewById(rootView, id);
      // The first absent view stops the whole bind, and later ids are never checked, so only one
      // missing id is reported even when several are absent.
      if (allGoodsImageFrame == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count1Frame;
      LinearLayout count1Frame = ViewBindings.findChildViewById(rootView, id);
      if (count1Frame == null) {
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

      id = R.id.deleteBtn1;
      ImageView deleteBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn1 == null) {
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

      id = R.id.mainFrame4Product;
      RelativeLayout mainFrame4Product = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame4Product == null) {
        break missingId;
      }

      id = R.id.mainFrame4Series;
      RelativeLayout mainFrame4Series = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame4Series == null) {
        break missingId;
      }

      id = R.id.names;
      TextView names = ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      id = R.id.plushBtn;
      ImageView plushBtn = ViewBindings.findChildViewById(rootView, id);
      if (plushBtn == null) {
        break missingId;
      }

      id = R.id.plushBtn1;
      ImageView plushBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (plushBtn1 == null) {
        break missingId;
      }

      id = R.id.quantityFrame;
      LinearLayout quantityFrame = ViewBindings.findChildViewById(rootView, id);
      if (quantityFrame == null) {
        break missingId;
      }

      id = R.id.reduceBtn;
      ImageView reduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn == null) {
        break missingId;
      }

      id = R.id.reduceBtn1;
      ImageView reduceBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn1 == null) {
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

      id = R.id.sampleForm1;
      TextView sampleForm1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleForm1 == null) {
        break missingId;
      }

      id = R.id.sampleForm1Frame;
      LinearLayout sampleForm1Frame = ViewBindings.findChildViewById(rootView, id);
      if (sampleForm1Frame == null) {
        break missingId;
      }

      id = R.id.sampleFormFrame;
      LinearLayout sampleFormFrame = ViewBindings.findChildViewById(rootView, id);
      if (sampleFormFrame == null) {
        break missingId;
      }

      id = R.id.serialNumberFrame;
      LinearLayout serialNumberFrame = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberFrame == null) {
        break missingId;
      }

      id = R.id.seriesName;
      TextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      id = R.id.seriesNameFrame1;
      LinearLayout seriesNameFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (seriesNameFrame1 == null) {
        break missingId;
      }

      id = R.id.seriesNameTitle;
      TextView seriesNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesNameTitle == null) {
        break missingId;
      }

      id = R.id.seriesNumber;
      TextView seriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (seriesNumber == null) {
        break missingId;
      }

      id = R.id.seriesNumberTitle;
      TextView seriesNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesNumberTitle == null) {
        break missingId;
      }

      id = R.id.thickness;
      TextView thickness = ViewBindings.findChildViewById(rootView, id);
      if (thickness == null) {
        break missingId;
      }

      id = R.id.thickness1;
      TextView thickness1 = ViewBindings.findChildViewById(rootView, id);
      if (thickness1 == null) {
        break missingId;
      }

      id = R.id.thickness1Frame;
      LinearLayout thickness1Frame = ViewBindings.findChildViewById(rootView, id);
      if (thickness1Frame == null) {
        break missingId;
      }

      id = R.id.thicknessFrame;
      LinearLayout thicknessFrame = ViewBindings.findChildViewById(rootView, id);
      if (thicknessFrame == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view. rootView itself is cast here,
      // so a root that is not a LinearLayout fails with ClassCastException even though all the
      // children were found.
      return new ItemMyCart4OrderDetailBinding((LinearLayout) rootView, allGoodsImageFrame, btn,
          count, count1, count1Frame, countFrame, deleteBtn, deleteBtn1, img, img1, img2, img3,
          img4, mainFrame4Product, mainFrame4Series, names, plushBtn, plushBtn1, quantityFrame,
          reduceBtn, reduceBtn1, roundLayout, sampleForm, sampleForm1, sampleForm1Frame,
          sampleFormFrame, serialNumberFrame, seriesName, seriesNameFrame1, seriesNameTitle,
          seriesNumber, seriesNumberTitle, thickness, thickness1, thickness1Frame, thicknessFrame);
    }
    // For example, if every view before count1 exists but count1 does not, id still equals
    // R.id.count1. The resource name then reads <package>:id/count1 and is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
