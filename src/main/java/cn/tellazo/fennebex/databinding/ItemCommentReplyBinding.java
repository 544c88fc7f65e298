/*
 * Gives typed access to the item_comment_reply layout: its RelativeLayout root, also exposed as
 * item, and one content text view. Both inflate overloads pass the tree to bind, which returns a
 * complete binding or throws when content is absent.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout item;

  private ItemCommentReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.content = content;
    this.item = item;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's XML layout parameters go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is stored before the lookup so that, if content is missing, the code after the
      // block can name it.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // findChildViewById looks only beneath the root, so the root is cast to serve as item. A
      // root of another type throws ClassCastException here.
      RelativeLayout item = (RelativeLayout) rootView;

      // The root goes in twice, so rootView and item are the same view.
      return new ItemCommentReplyBinding((RelativeLayout) rootView, content, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
