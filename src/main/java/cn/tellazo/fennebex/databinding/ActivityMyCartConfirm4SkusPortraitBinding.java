/*
 * Declares the typed view holder for the portrait layout activity_my_cart_confirm_4_skus_portrait.
 * Its fields cover the same order, customer and button views as the landscape holder, with two
 * differences: createAndEditBtnFrame is added, and topFrame4Customer is a LinearLayout. titleBar
 * is a SublayoutMommonTitleBarPortraitBinding. A subclass fills every field once through the
 * protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that call inflateInternal or bind
 * with the portrait layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

/**
 * Abstract, so callers use only the fields and factories; the object returned by inflate or bind
 * is the subclass that locates each view.
 */
public abstract class ActivityMyCartConfirm4SkusPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Groups createCustomerBtn and editBtn; the mapping table gives the frame slot 7 and the two
   * buttons slots 8 and 9.
   */
  @NonNull
  public final LinearLayout createAndEditBtnFrame;

  @NonNull
  public final TextView createCustomerBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView orderCategory;

  @NonNull
  public final RelativeLayout orderInfoFrame;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTitle00;

  @NonNull
  public final TextView orderTitle1;

  @NonNull
  public final TextView orderTitle11;

  @NonNull
  public final TextView orderTitle12;

  @NonNull
  public final TextView orderTitle13;

  @NonNull
  public final TextView orderTitle2;

  @NonNull
  public final TextView orderTitle3;

  @NonNull
  public final TextView orderTitle4;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView receiver;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replaceBtn;

  @NonNull
  public final RelativeLayout replaceFrame;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView saveBtn;

  /**
   * A nested binding for the portrait title bar: its views and its pending rebinds are reached
   * through this object.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  @NonNull
  public final LinearLayout topFrame4Customer;

  @NonNull
  public final TextView tvAddPro;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final RelativeLayout userInfoFrame;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence. _localFieldCount tells the base class how many observed fields to track; the
   * subclass passes 1, for the title bar.
   */
  protected ActivityMyCartConfirm4SkusPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, RelativeLayout bottomFrame, TextView confirmBtn,
      LinearLayout createAndEditBtnFrame, TextView createCustomerBtn, TextView editBtn,
      TextView leftTitle, TextView orderCategory, RelativeLayout orderInfoFrame,
      TextView orderNumber, TextView orderStatus, TextView orderTime, TextView orderTitle00,
      TextView orderTitle1, TextView orderTitle11, TextView orderTitle12, TextView orderTitle13,
      TextView orderTitle2, TextView orderTitle3, TextView orderTitle4, TextView phone,
      TextView receiver, RecyclerView recyclerView, TextView replaceBtn,
      RelativeLayout replaceFrame, TextView rightTitle, TextView saveBtn,
      SublayoutMommonTitleBarPortraitBinding titleBar, LinearLayout topFrame4Customer,
      TextView tvAddPro, TextView tvCompanyName, RelativeLayout userInfoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottomFrame = bottomFrame;
    this.confirmBtn = confirmBtn;
    this.createAndEditBtnFrame = createAndEditBtnFrame;
    this.createCustomerBtn = createCustomerBtn;
    this.editBtn = editBtn;
    this.leftTitle = leftTitle;
    this.orderCategory = orderCategory;
    this.orderInfoFrame = orderInfoFrame;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTitle00 = orderTitle00;
    this.orderTitle1 = orderTitle1;
    this.orderTitle11 = orderTitle11;
    this.orderTitle12 = orderTitle12;
    this.orderTitle13 = orderTitle13;
    this.orderTitle2 = orderTitle2;
    this.orderTitle3 = orderTitle3;
    this.orderTitle4 = orderTitle4;
    this.phone = phone;
    this.receiver = receiver;
    this.recyclerView = recyclerView;
    this.replaceBtn = replaceBtn;
    this.replaceFrame = replaceFrame;
    this.rightTitle = rightTitle;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
    this.topFrame4Customer = topFrame4Customer;
    this.tvAddPro = tvAddPro;
    this.tvCompanyName = tvCompanyName;
    this.userInfoFrame = userInfoFrame;
  }

  /**
   * Inflates under root with the default component. attachToRoot decides whether the new view is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyCartConfirm4SkusPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the portrait layout by its resource id and returns the binding typed
   * by the explicit type argument; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCartConfirm4SkusPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCartConfirm4SkusPortraitBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm_4_skus_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container layout
   * parameters yet.
   */
  @NonNull
  public static ActivityMyCartConfirm4SkusPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartConfirm4SkusPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCartConfirm4SkusPortraitBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm_4_skus_portrait, null, false, component);
  }

  /**
   * Wraps a view that already holds the portrait hierarchy, using the default component.
   */
  public static ActivityMyCartConfirm4SkusPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCartConfirm4SkusPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to the portrait type; the layout id selects which binding
    // the base builds for the view.
    return (ActivityMyCartConfirm4SkusPortraitBinding)bind(component, view, R.layout.activity_my_cart_confirm_4_skus_portrait);
  }
}
