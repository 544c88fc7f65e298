/*
 * Holds the portrait comment layout's views as final fields and offers static inflate and bind
 * entry points tied to R.layout.activity_comment_portrait. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes a component. That
 * overload calls ViewDataBinding's inflateInternal or bind. ActivityCommentPortraitBindingImpl
 * supplies the field values through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.tellazo.fennebex.R;

/**
 * Views of the portrait comment list: the list with its refresh layout, the comment count, the
 * reply bar and the included portrait title bar.
 */
public abstract class ActivityCommentPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final View commentFrame;

  @NonNull
  public final View commentTip;

  @NonNull
  public final EditText inputReply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replyFrame;

  @NonNull
  public final TextView submit;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as the portrait title bar binding, unlike ActivityCommentBinding, which uses
   * SublayoutMommonTitleBarBinding.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * Only subclasses call this, and each view argument is stored unchanged in its field.
   */
  protected ActivityCommentPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, View commentFrame, View commentTip,
      EditText inputReply, RecyclerView recyclerView, LinearLayout replyFrame, TextView submit,
      SwipeRefreshLayout swipeRefreshLayout, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentFrame = commentFrame;
    this.commentTip = commentTip;
    this.inputReply = inputReply;
    this.recyclerView = recyclerView;
    this.replyFrame = replyFrame;
    this.submit = submit;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_comment_portrait, attaches it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityCommentPortraitBinding>inflateInternal(inflater, R.layout.activity_comment_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCommentPortraitBinding>inflateInternal(inflater, R.layout.activity_comment_portrait, null, false, component);
  }

  public static ActivityCommentPortraitBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityCommentPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by layout id, so the view must come from
    // activity_comment_portrait for the cast to succeed.
    return (ActivityCommentPortraitBinding)bind(component, view, R.layout.activity_comment_portrait);
  }
}
