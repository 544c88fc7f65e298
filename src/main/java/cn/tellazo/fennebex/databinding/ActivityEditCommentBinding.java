/*
 * Holds the five parts of the edit-comment layout as final public fields: the content input, the
 * rating stars, the review title, the submit text and the included title bar. The subclass
 * constructor sets them once. Static inflate and bind entry points target
 * R.layout.activity_edit_comment. The overloads without a component delegate to the deprecated
 * ones with DataBindingUtil's default component.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.ratingstar.RatingStarView;

public abstract class ActivityEditCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputContent;

  @NonNull
  public final RatingStarView ratingView;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView submit;

  /**
   * Nested binding for the included title bar rather than a plain view, so it carries its own
   * rebind and lifecycle handling.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  /**
   * Stores the views as given; the subclass is responsible for casting each mapped slot to the
   * matching type before calling this.
   */
  protected ActivityEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputContent, RatingStarView ratingView, TextView reviewTitle, TextView submit,
      SublayoutMommonTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputContent = inputContent;
    this.ratingView = ratingView;
    this.reviewTitle = reviewTitle;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, null, false, component);
  }

  @NonNull
  public static ActivityEditCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, which fails if the view was inflated from a different layout.
   */
  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditCommentBinding)bind(component, view, R.layout.activity_edit_comment);
  }
}
