/*
 * Gives typed access to the item_contact_usp layout: a NestedScrollView root and seven child
 * views, four text views and three image views, found by id. Both inflate overloads build the tree
 * and pass it to bind, which can also wrap a tree inflated elsewhere. bind looks up the children
 * in a fixed order, then casts the root and builds the binding, throwing for the first missing id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemContactUspBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tel;

  private ItemContactUspBinding(@NonNull NestedScrollView rootView, @NonNull TextView address,
      @NonNull TextView email, @NonNull ImageView image, @NonNull ImageView leftArrow,
      @NonNull TextView name, @NonNull ImageView rightArrow, @NonNull TextView tel) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.image = image;
    this.leftArrow = leftArrow;
    this.name = name;
    this.rightArrow = rightArrow;
    this.tel = tel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactUspBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent. The parent only supplies layout
    // parameters, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_contact_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactUspBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, with both email and tel absent, the message names email.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup returns the requested type unchecked, so a view with this id that is not an
      // ImageView throws ClassCastException at this assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a missing child is
      // reported before a root that is not a NestedScrollView would throw ClassCastException.
      return new ItemContactUspBinding((NestedScrollView) rootView, address, email, image,
          leftArrow, name, rightArrow, tel);
    }
    // Converts the id held at the break into package:type/name form. For example, a missing
    // leftArrow gives a message ending in id/leftArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
