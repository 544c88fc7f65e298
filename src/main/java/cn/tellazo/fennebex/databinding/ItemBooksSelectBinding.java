/*
 * Gives typed access to the two text views of the item_books_select layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemBooksSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineItembs;

  @NonNull
  public final TextView tvNameItembs;

  private ItemBooksSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLineItembs,
      @NonNull TextView tvNameItembs) {
    this.rootView = rootView;
    this.tvLineItembs = tvLineItembs;
    this.tvNameItembs = tvNameItembs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's XML layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, and any
    // attaching is done just below. Passing attachToParent true with a null parent reaches addView
    // on null and throws.
    View root = inflater.inflate(R.layout.item_books_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was missing.
    missingId: {
      id = R.id.tv_line_itembs;
      TextView tvLineItembs = ViewBindings.findChildViewById(rootView, id);
      if (tvLineItembs == null) {
        break missingId;
      }

      id = R.id.tv_name_itembs;
      TextView tvNameItembs = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItembs == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemBooksSelectBinding((LinearLayout) rootView, tvLineItembs, tvNameItembs);
    }
    // getResourceName gives the package:type/name form. For example, a missing tv_name_itembs
    // produces a message ending in id/tv_name_itembs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
