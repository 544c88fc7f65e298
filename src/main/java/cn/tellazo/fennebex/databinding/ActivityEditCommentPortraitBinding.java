/*
 * Declares the portrait edit-comment layout's views as public final fields, assigned once through
 * the protected constructor. They are the content input, the rate text and its frame, the rating
 * stars, the review title, submit, the word count and the included portrait title bar. Static
 * inflate and bind methods reach the library with R.layout.activity_edit_comment_portrait. The
 * overloads lacking a component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.ratingstar.RatingStarView;

public abstract class ActivityEditCommentPortraitBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputContent;

  @NonNull
  public final TextView rate;

  @NonNull
  public final LinearLayout rateFrame;

  @NonNull
  public final RatingStarView ratingView;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView submit;

  /**
   * Nested binding for the portrait title bar include, so it owns its own views and rebind cycle.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final TextView wordsCount;

  /**
   * The concrete subclass must pass the views in exactly this order, since each parameter is
   * assigned to the same-named final field.
   */
  protected ActivityEditCommentPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputContent, TextView rate, LinearLayout rateFrame,
      RatingStarView ratingView, TextView reviewTitle, TextView submit,
      SublayoutMommonTitleBarPortraitBinding titleBar, TextView wordsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContent = inputContent;
    this.rate = rate;
    this.rateFrame = rateFrame;
    this.ratingView = ratingView;
    this.reviewTitle = reviewTitle;
    this.submit = submit;
    this.titleBar = titleBar;
    this.wordsCount = wordsCount;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityEditCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCommentPortraitBinding>inflateInternal(inflater, R.layout.activity_edit_comment_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCommentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCommentPortraitBinding>inflateInternal(inflater, R.layout.activity_edit_comment_portrait, null, false, component);
  }

  /**
   * Returns the binding for an existing view of this layout, using the default component.
   */
  @NonNull
  public static ActivityEditCommentPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditCommentPortraitBinding)bind(component, view, R.layout.activity_edit_comment_portrait);
  }
}
