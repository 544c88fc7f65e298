/*
 * Gives typed, non-null access to the views of the dialog_select_country layout: a LinearLayout
 * root with a bottom frame, cancel, close and confirm buttons, a title and a WheelView. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds the
 * six children by id and constructs the object only when every one is present; otherwise it
 * throws. The references are final, so a binding always reflects the one view tree it was built
 * from.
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

import cn.tellazo.fennebex.R;

import com.contrarywind.view.WheelView;

public final class DialogSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomFrame;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelview;

  private DialogSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomFrame, @NonNull TextView cancelBtn, @NonNull ImageView closeBtn,
      @NonNull TextView confirmBtn, @NonNull TextView title, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.bottomFrame = bottomFrame;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.title = title;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater would then return the parent instead
    // of the layout's root. Attaching is done by hand below, so root is always the layout's own
    // top view.
    View root = inflater.inflate(R.layout.dialog_select_country, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCountryBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name the missing view.
    int id;
    // Each failed lookup leaves the labeled block with id still set to that view, so the first
    // absent view in this order is the one reported. If cancelBtn and title were both missing,
    // cancelBtn would be named.
    missingId: {
      id = R.id.bottomFrame;
      LinearLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogSelectCountryBinding((LinearLayout) rootView, bottomFrame, cancelBtn,
          closeBtn, confirmBtn, title, wheelview);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
