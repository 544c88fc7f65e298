/*
 * Abstract data-binding holder for the fragment_wish_list_portrait layout, exposing fifteen of its
 * views as final public fields: buttons, frames, a title, an indicator, a BaseViewPager and a
 * RecyclerView. A generated subclass resolves those views and hands them to the protected
 * constructor. Static inflate overloads create the tree through ViewDataBinding.inflateInternal,
 * while bind overloads wrap an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, so the layout id
 * appears only in those variants.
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

public abstract class FragmentWishListPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout btnFrame;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cancelManageBtn;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final RelativeLayout editBtnsFrame;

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
  public final TextView title;

  @NonNull
  public final BaseViewPager viewPager;

  /**
   * Arguments follow the field order, and a subclass must pass the views in exactly this order,
   * because views of the same type (several ImageView, TextView and RelativeLayout parameters)
   * would otherwise land in the wrong fields without any compile error.
   */
  protected FragmentWishListPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBtn, ImageView backBtn, RelativeLayout btnFrame,
      TextView cancelBtn, TextView cancelManageBtn, TextView completeBtn, ImageView editBtn,
      RelativeLayout editBtnsFrame, RelativeLayout editFrame, MagicIndicator indcator,
      LinearLayout mainFrame, ImageView manageBtn, RecyclerView recyclerView, TextView title,
      BaseViewPager viewPager) {
    // The base constructor must run first; _localFieldCount tells it how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.backBtn = backBtn;
    this.btnFrame = btnFrame;
    this.cancelBtn = cancelBtn;
    this.cancelManageBtn = cancelManageBtn;
    this.completeBtn = completeBtn;
    this.editBtn = editBtn;
    this.editBtnsFrame = editBtnsFrame;
    this.editFrame = editFrame;
    this.indcator = indcator;
    this.mainFrame = mainFrame;
    this.manageBtn = manageBtn;
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWishListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, this is equivalent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<FragmentWishListPortraitBinding>inflateInternal(inflater, R.layout.fragment_wish_list_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller adds the root view itself.
    return ViewDataBinding.<FragmentWishListPortraitBinding>inflateInternal(inflater, R.layout.fragment_wish_list_portrait, null, false, component);
  }

  public static FragmentWishListPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose tree came from fragment_wish_list_portrait; the cast relies on
    // the binding resolved for that layout id.
    return (FragmentWishListPortraitBinding)bind(component, view, R.layout.fragment_wish_list_portrait);
  }
}
