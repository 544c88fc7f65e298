/*
 * Wraps one inflated item_my_application layout and holds typed references to its named child
 * views, so callers read fields instead of calling findViewById. Callers get an instance through
 * inflate, which inflates the layout and hands the result to bind, or by calling bind directly on
 * a view that already exists. bind looks up each required child id in a fixed order and passes
 * them all, with the root cast to LinearLayout, to the private constructor. The first missing id
 * aborts with a NullPointerException naming that id. Every field is final and is set once by the
 * constructor.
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

/**
 * Instances come only from bind, since the constructor is private, and each one refers to a single
 * inflated view tree.
 */
public final class ItemMyApplicationBinding implements ViewBinding {
  /**
   * The view that bind received, held as a LinearLayout after the cast in bind; getRoot returns it
   * so callers can attach or show the whole item.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is the child that bind found under the matching R.id; none can be null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout allGoodsImageFrame;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView count4Sample;

  @NonNull
  public final TextView countGoods;

  @NonNull
  public final TextView countSeries;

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
  public final LinearLayout mainFrame4Product;

  @NonNull
  public final RelativeLayout mainFrame4Series;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView names;

  @NonNull
  public final LinearLayout quantityFrame;

  @NonNull
  public final LinearLayout quantityFrame1;

  /**
   * Typed as RoundLayout, so the layout must declare this id on that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundLayout roundLayout;

  @NonNull
  public final TextView sampleForm;

  @NonNull
  public final TextView sampleForm1;

  @NonNull
  public final LinearLayout sampleFrame;

  @NonNull
  public final LinearLayout sampleFrame2;

  @NonNull
  public final LinearLayout serialNumberFrame;

  @NonNull
  public final LinearLayout serialNumberFrame1;

  @NonNull
  public final TextView seriesName;

  @NonNull
  public final TextView seriesNameTitle;

  @NonNull
  public final TextView seriesNumber;

  @NonNull
  public final TextView seriesNumberTitle;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView thickness;

  @NonNull
  public final TextView thickness1;

  @NonNull
  public final LinearLayout thicknessFrame;

  @NonNull
  public final LinearLayout thicknessFrame1;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightFrame;

  /**
   * Only stores references; all checking happens in bind, its sole caller, so the argument order
   * in that call must match this parameter list.
   */
  private ItemMyApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGoodsImageFrame, @NonNull ImageView btn,
      @NonNull TextView count4Sample, @NonNull TextView countGoods, @NonNull TextView countSeries,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull LinearLayout mainFrame4Product,
      @NonNull RelativeLayout mainFrame4Series, @NonNull TextView name, @NonNull TextView names,
      @NonNull LinearLayout quantityFrame, @NonNull LinearLayout quantityFrame1,
      @NonNull RoundLayout roundLayout, @NonNull TextView sampleForm, @NonNull TextView sampleForm1,
      @NonNull LinearLayout sampleFrame, @NonNull LinearLayout sampleFrame2,
      @NonNull LinearLayout serialNumberFrame, @NonNull LinearLayout serialNumberFrame1,
      @NonNull TextView seriesName, @NonNull TextView seriesNameTitle,
      @NonNull TextView seriesNumber, @NonNull TextView seriesNumberTitle, @NonNull TextView size,
      @NonNull TextView thickness, @NonNull TextView thickness1,
      @NonNull LinearLayout thicknessFrame, @NonNull LinearLayout thicknessFrame1,
      @NonNull TextView weight, @NonNull LinearLayout weightFrame) {
    this.rootView = rootView;
    this.allGoodsImageFrame = allGoodsImageFrame;
    this.btn = btn;
    this.count4Sample = count4Sample;
    this.countGoods = countGoods;
    this.countSeries = countSeries;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.mainFrame4Product = mainFrame4Product;
    this.mainFrame4Series = mainFrame4Series;
    this.name = name;
    this.names = names;
    this.quantityFrame = quantityFrame;
    this.quantityFrame1 = quantityFrame1;
    this.roundLayout = roundLayout;
    this.sampleForm = sampleForm;
    this.sampleForm1 = sampleForm1;
    this.sampleFrame = sampleFrame;
    this.sampleFrame2 = sampleFrame2;
    this.serialNumberFrame = serialNumberFrame;
    this.serialNumberFrame1 = serialNumberFrame1;
    this.seriesName = seriesName;
    this.seriesNameTitle = seriesNameTitle;
    this.seriesNumber = seriesNumber;
    this.seriesNumberTitle = seriesNumberTitle;
    this.size = size;
    this.thickness = thickness;
    this.thickness1 = thickness1;
    this.thicknessFrame = thicknessFrame;
    this.thicknessFrame1 = thicknessFrame1;
    this.weight = weight;
    this.weightFrame = weightFrame;
  }

  /**
   * Returns the stored root on every call; this is the view to attach to a parent or hand to a
   * list holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to interpret
   * them and get no LayoutParams.
   */
  @NonNull
  public static ItemMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemMyApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type, and leaves the adding to the next step.
    View root = inflater.inflate(R.layout.item_my_application, parent, false);
    // Adds the root as the last child of parent; bind then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException from bind, even though the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; there is no partial result. The root is cast to
   * LinearLayout at construction, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public static ItemMyApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it, with id
    // still holding the id that failed; reaching the return inside means all lookups succeeded.
    missingId: {
      // Setting id before each lookup keeps the error name correct: if allGoodsImageFrame and btn
      // exist but count4Sample does not, id equals R.id.count4Sample at the break and the message
      // names that entry.
      id = R.id.allGoodsImageFrame;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; the result is cast to the local's type, so a view of another class throws
      // ClassCastException instead of returning null.
      LinearLayout allGoodsImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (allGoodsImageFrame == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.count4Sample;
      TextView count4Sample = ViewBindings.findChildViewById(rootView, id);
      if (count4Sample == null) {
        break missingId;
      }

      id = R.id.countGoods;
      TextView countGoods = ViewBindings.findChildViewById(rootView, id);
      if (countGoods == null) {
        break missingId;
      }

      id = R.id.countSeries;
      TextView countSeries = ViewBindings.findChildViewById(rootView, id);
      if (countSeries == null) {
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
      LinearLayout mainFrame4Product = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame4Product == null) {
        break missingId;
      }

      id = R.id.mainFrame4Series;
      RelativeLayout mainFrame4Series = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame4Series == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.names;
      TextView names = ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      id = R.id.quantityFrame;
      LinearLayout quantityFrame = ViewBindings.findChildViewById(rootView, id);
      if (quantityFrame == null) {
        break missingId;
      }

      id = R.id.quantityFrame1;
      LinearLayout quantityFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (quantityFrame1 == null) {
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

      id = R.id.sampleFrame;
      LinearLayout sampleFrame = ViewBindings.findChildViewById(rootView, id);
      if (sampleFrame == null) {
        break missingId;
      }

      id = R.id.sampleFrame2;
      LinearLayout sampleFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (sampleFrame2 == null) {
        break missingId;
      }

      id = R.id.serialNumberFrame;
      LinearLayout serialNumberFrame = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberFrame == null) {
        break missingId;
      }

      id = R.id.serialNumberFrame1;
      LinearLayout serialNumberFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberFrame1 == null) {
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

      id = R.id.thicknessFrame;
      LinearLayout thicknessFrame = ViewBindings.findChildViewById(rootView, id);
      if (thicknessFrame == null) {
        break missingId;
      }

      id = R.id.thicknessFrame1;
      LinearLayout thicknessFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (thicknessFrame1 == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Last lookup; if it passes, every earlier lookup has passed too, since any failure would
      // already have left the block.
      id = R.id.weightFrame;
      LinearLayout weightFrame = ViewBindings.findChildViewById(rootView, id);
      if (weightFrame == null) {
        break missingId;
      }

      // The cast of rootView fails only if the root is not a LinearLayout, and the arguments must
      // follow the constructor's parameter order.
      return new ItemMyApplicationBinding((LinearLayout) rootView, allGoodsImageFrame, btn,
          count4Sample, countGoods, countSeries, img, img1, img2, img3, img4, mainFrame4Product,
          mainFrame4Series, name, names, quantityFrame, quantityFrame1, roundLayout, sampleForm,
          sampleForm1, sampleFrame, sampleFrame2, serialNumberFrame, serialNumberFrame1, seriesName,
          seriesNameTitle, seriesNumber, seriesNumberTitle, size, thickness, thickness1,
          thicknessFrame, thicknessFrame1, weight, weightFrame);
    }
    // Only reached after a break; getResourceName turns the numeric id into package:type/entry
    // form, such as a name ending in id/btn, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
