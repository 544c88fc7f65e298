/*
 * Maps the item_my_cart layout onto typed fields for its thirty-three required child views, far
 * more than the two sample bindings hold. These include both the mainFrame4Product and
 * mainFrame4Series containers, img1 to img4, and several paired plain and 1-suffixed views. As in
 * those bindings, inflate builds the tree, bind resolves each ID under the root in a fixed order,
 * and the private constructor only stores what bind found. Because every lookup is required, one
 * tree must contain both main frames and all their children at once; nothing here picks one frame
 * or hides the other.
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

public final class ItemMyCartBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout; the views below are looked up beneath it,
   * not only among its direct children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set only from a bind that found every one of them, so
   * code holding an instance can use them without null checks.
   */
  @NonNull
  public final LinearLayout allGoodsImageFrame;

  @NonNull
  public final ImageView btn;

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
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * Both main frames are non-null fields on every instance, so which one is shown is left to the
   * code that uses this binding.
   */
  @NonNull
  public final RelativeLayout mainFrame4Product;

  @NonNull
  public final RelativeLayout mainFrame4Series;

  @NonNull
  public final TextView names;

  @NonNull
  public final ImageView plushBtn;

  @NonNull
  public final ImageView reduceBtn;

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
  public final TextView seriesNameTitle;

  @NonNull
  public final TextView seriesNumber;

  @NonNull
  public final LinearLayout seriesNumberFrame;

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

  @NonNull
  public final TextView thicknessTitle;

  @NonNull
  public final TextView thicknessTitle1;

  /**
   * Private, so bind is the only path to an instance; it supplies the arguments in the same order
   * in which the fields are declared.
   */
  private ItemMyCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGoodsImageFrame, @NonNull ImageView btn, @NonNull ImageView checkbox,
      @NonNull TextView count, @NonNull LinearLayout countFrame, @NonNull ImageView deleteBtn,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull RelativeLayout mainFrame4Product, @NonNull RelativeLayout mainFrame4Series,
      @NonNull TextView names, @NonNull ImageView plushBtn, @NonNull ImageView reduceBtn,
      @NonNull RoundLayout roundLayout, @NonNull TextView sampleForm, @NonNull TextView sampleForm1,
      @NonNull LinearLayout sampleForm1Frame, @NonNull LinearLayout sampleFormFrame,
      @NonNull LinearLayout serialNumberFrame, @NonNull TextView seriesName,
      @NonNull TextView seriesNameTitle, @NonNull TextView seriesNumber,
      @NonNull LinearLayout seriesNumberFrame, @NonNull TextView seriesNumberTitle,
      @NonNull TextView thickness, @NonNull TextView thickness1,
      @NonNull LinearLayout thickness1Frame, @NonNull LinearLayout thicknessFrame,
      @NonNull TextView thicknessTitle, @NonNull TextView thicknessTitle1) {
    this.rootView = rootView;
    this.allGoodsImageFrame = allGoodsImageFrame;
    this.btn = btn;
    this.checkbox = checkbox;
    this.count = count;
    this.countFrame = countFrame;
    this.deleteBtn = deleteBtn;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.mainFrame4Product = mainFrame4Product;
    this.mainFrame4Series = mainFrame4Series;
    this.names = names;
    this.plushBtn = plushBtn;
    this.reduceBtn = reduceBtn;
    this.roundLayout = roundLayout;
    this.sampleForm = sampleForm;
    this.sampleForm1 = sampleForm1;
    this.sampleForm1Frame = sampleForm1Frame;
    this.sampleFormFrame = sampleFormFrame;
    this.serialNumberFrame = serialNumberFrame;
    this.seriesName = seriesName;
    this.seriesNameTitle = seriesNameTitle;
    this.seriesNumber = seriesNumber;
    this.seriesNumberFrame = seriesNumberFrame;
    this.seriesNumberTitle = seriesNumberTitle;
    this.thickness = thickness;
    this.thickness1 = thickness1;
    this.thickness1Frame = thickness1Frame;
    this.thicknessFrame = thicknessFrame;
    this.thicknessTitle = thicknessTitle;
    this.thicknessTitle1 = thicknessTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the inflated root is returned unattached.
   */
  @NonNull
  public static ItemMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout params for
   * that parent while deferring attachment to the check below.
   */
  @NonNull
  public static ItemMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_cart, parent, false);
    // Only here is parent dereferenced, so attachToParent true with a null parent fails with a
    // NullPointerException from this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases; attaching first does not change which views it finds,
    // since it searches only beneath root.
    return bind(root);
  }

  /**
   * Also usable on a tree not made by inflate, as long as its root is a LinearLayout and all
   * thirty-three IDs are present beneath it.
   */
  @NonNull
  public static ItemMyCartBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; because each step writes it before searching, a break
    // leaves it on the first view that was not found.
    int id;
    // The labeled block gives the thirty-three null checks a single exit: any break jumps past the
    // return straight to the error path. The String declared after the block can share the label's
    // name because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.allGoodsImageFrame;
      LinearLayout allGoodsImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsImageFrame == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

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

      // Both RelativeLayout frames are looked up here, and both must exist, so a layout lacking
      // either one makes bind throw at this step or the next.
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

      id = R.id.reduceBtn;
      ImageView reduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn == null) {
        break missingId;
      }

      // The found view is cast to RoundLayout on assignment, so a view with this ID that is of
      // another class throws ClassCastException instead of breaking out.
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

      id = R.id.seriesNumberFrame;
      LinearLayout seriesNumberFrame = ViewBindings.findChildViewById(rootView, id);
      if (seriesNumberFrame == null) {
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

      id = R.id.thicknessTitle;
      TextView thicknessTitle = ViewBindings.findChildViewById(rootView, id);
      if (thicknessTitle == null) {
        break missingId;
      }

      id = R.id.thicknessTitle1;
      TextView thicknessTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (thicknessTitle1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, so a
      // swap such as thickness with thickness1 would still compile but bind the wrong views. The
      // root cast throws if the root is not a LinearLayout.
      return new ItemMyCartBinding((LinearLayout) rootView, allGoodsImageFrame, btn, checkbox,
          count, countFrame, deleteBtn, img, img1, img2, img3, img4, mainFrame4Product,
          mainFrame4Series, names, plushBtn, reduceBtn, roundLayout, sampleForm, sampleForm1,
          sampleForm1Frame, sampleFormFrame, serialNumberFrame, seriesName, seriesNameTitle,
          seriesNumber, seriesNumberFrame, seriesNumberTitle, thickness, thickness1,
          thickness1Frame, thicknessFrame, thicknessTitle, thicknessTitle1);
    }
    // Reached only after a break. If img1 through img3 are found but img4 is absent, id still
    // equals R.id.img4, so the message ends with id/img4 and no later ID, such as
    // mainFrame4Product, is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
