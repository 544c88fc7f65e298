/*
 * Gives typed access to the item_comment_portrait layout, whose RelativeLayout root is also
 * exposed as item, and to thirteen child views found by id. The ids and field names match the
 * item_comment binding, but the two classes share only the ViewBinding interface, so code written
 * for one cannot take the other. Both inflate overloads end in bind, which returns a complete
 * binding or throws naming the first missing id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.ratingstar.RatingStarView;

public final class ItemCommentPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * Refers to the same view as rootView. Both are filled from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LinearLayout moreReplyBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout ratingFrame;

  /**
   * The lookup in bind gives back the requested type without checking it. A view with this id of
   * another class surfaces as ClassCastException there, not as a missing view.
   */
  @NonNull
  public final RatingStarView ratingView;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final LinearLayout replyFrame;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeFrame;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of an instance is ever
   * null.
   */
  private ItemCommentPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content, @NonNull RelativeLayout item,
      @NonNull LinearLayout moreReplyBtn, @NonNull TextView name, @NonNull LinearLayout ratingFrame,
      @NonNull RatingStarView ratingView, @NonNull TextView reply, @NonNull TextView replyCount,
      @NonNull LinearLayout replyFrame, @NonNull RecyclerView replyRecyclerView,
      @NonNull TextView starCount, @NonNull TextView time, @NonNull LinearLayout timeFrame) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.item = item;
    this.moreReplyBtn = moreReplyBtn;
    this.name = name;
    this.ratingFrame = ratingFrame;
    this.ratingView = ratingView;
    this.reply = reply;
    this.replyCount = replyCount;
    this.replyFrame = replyFrame;
    this.replyRecyclerView = replyRecyclerView;
    this.starCount = starCount;
    this.time = time;
    this.timeFrame = timeFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The parent, if any, only
    // supplies layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up. The first null breaks out with that id still
    // set, and later views are never looked up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only inside the root. It is
      // reached only if avatar and content were found, so a missing one of those is reported
      // before a wrong root type would throw ClassCastException.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.moreReplyBtn;
      LinearLayout moreReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreReplyBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ratingFrame;
      LinearLayout ratingFrame = ViewBindings.findChildViewById(rootView, id);
      if (ratingFrame == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingStarView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyCount;
      TextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.replyFrame;
      LinearLayout replyFrame = ViewBindings.findChildViewById(rootView, id);
      if (replyFrame == null) {
        break missingId;
      }

      id = R.id.replyRecyclerView;
      // Only the RecyclerView itself is bound. Setting its adapter is up to the caller.
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.starCount;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeFrame;
      LinearLayout timeFrame = ViewBindings.findChildViewById(rootView, id);
      if (timeFrame == null) {
        break missingId;
      }

      // rootView fills both the private root and the public item field.
      return new ItemCommentPortraitBinding((RelativeLayout) rootView, avatar, content, item,
          moreReplyBtn, name, ratingFrame, ratingView, reply, replyCount, replyFrame,
          replyRecyclerView, starCount, time, timeFrame);
    }
    // The reported name is the resource name of the id held at the break. For example, a missing
    // replyCount gives a message ending in id/replyCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
