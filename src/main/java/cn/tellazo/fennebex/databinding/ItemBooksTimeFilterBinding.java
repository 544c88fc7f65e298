/*
 * Gives typed access to the item_books_time_filter layout: its ConstraintLayout root and one title
 * text view. Both inflate overloads pass the new tree to bind, and bind can also wrap an existing
 * tree. bind returns a complete binding, or throws when the title view is absent.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemBooksTimeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layRootItembtf;

  @NonNull
  public final TextView tvTitleItembtf;

  private ItemBooksTimeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layRootItembtf, @NonNull TextView tvTitleItembtf) {
    this.rootView = rootView;
    this.layRootItembtf = layRootItembtf;
    this.tvTitleItembtf = tvTitleItembtf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than the parent. A parent
    // given with attachToParent false only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_books_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksTimeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is exposed as layRootItembtf. findChildViewById searches only beneath the
      // root, so the root is cast rather than looked up. A root of another type throws
      // ClassCastException here, before any lookup.
      ConstraintLayout layRootItembtf = (ConstraintLayout) rootView;

      // id must be set before the lookup so that the code after the block can report which view
      // was missing.
      id = R.id.tv_title_itembtf;
      TextView tvTitleItembtf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItembtf == null) {
        break missingId;
      }

      // rootView and layRootItembtf are the same object, so getRoot and layRootItembtf are
      // interchangeable.
      return new ItemBooksTimeFilterBinding((ConstraintLayout) rootView, layRootItembtf,
          tvTitleItembtf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
