/*
 * Holds typed references to the pad wish-list layout's views: its MagicIndicator and
 * BaseViewPager, manage and edit controls, the editFrame and mainFrame containers and a
 * RecyclerView. The inflate overloads create views from R.layout.fragment_wish_list, and bind
 * wraps views already inflated. Both go through ViewDataBinding helpers that build the matching
 * subclass, which passes the views to the protected constructor in a fixed order. The deprecated
 * overloads take the component as a plain Object instead of using DataBindingUtil's default.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Pad wish list: folder indicator and pager, the manage/edit buttons and the folder edit list.
 */
public abstract class FragmentWishListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cancelManageBtn;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RelativeLayout editFrame;

  @NonNull
  public final MagicIndicator indcator;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final ImageView manageBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Eleven views arrive by position and are stored in final fields. Five neighbouring parameters
   * share the type TextView, so a mismatch with the subclass's index order compiles and silently
   * swaps buttons.
   */
  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, TextView cancelBtn, TextView cancelManageBtn, TextView completeBtn,
      TextView editBtn, RelativeLayout editFrame, MagicIndicator indcator, LinearLayout mainFrame,
      ImageView manageBtn, RecyclerView recyclerView, BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.cancelBtn = cancelBtn;
    this.cancelManageBtn = cancelManageBtn;
    this.completeBtn = completeBtn;
    this.editBtn = editBtn;
    this.editFrame = editFrame;
    this.indcator = indcator;
    this.mainFrame = mainFrame;
    this.manageBtn = manageBtn;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the helper pick this layout's binding class. root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned binding's root to a
    // container.
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_wish_list.
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}
