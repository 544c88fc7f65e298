/*
 * View binding for the item_add_books_extra layout, holding its root LinearLayout, an EditText and
 * a TextView. inflate always inflates without attaching, adds the tree to the parent only if
 * asked, and passes it to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemAddBooksExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExtra2Aeb;

  @NonNull
  public final TextView tvTitle14Aeb;

  private ItemAddBooksExtraBinding(@NonNull LinearLayout rootView, @NonNull EditText etExtra2Aeb,
      @NonNull TextView tvTitle14Aeb) {
    this.rootView = rootView;
    this.etExtra2Aeb = etExtra2Aeb;
    this.tvTitle14Aeb = tvTitle14Aeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBooksExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBooksExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards; a null parent with attachToParent true
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_add_books_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBooksExtraBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any failed lookup break out with id still holding the missing view's
    // id.
    missingId: {
      id = R.id.et_extra2_aeb;
      EditText etExtra2Aeb = ViewBindings.findChildViewById(rootView, id);
      if (etExtra2Aeb == null) {
        break missingId;
      }

      id = R.id.tvTitle14_aeb;
      TextView tvTitle14Aeb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle14Aeb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemAddBooksExtraBinding((LinearLayout) rootView, etExtra2Aeb, tvTitle14Aeb);
    }
    // Turns the numeric id into its resource name for the message, for example the name of
    // tvTitle14_aeb when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
