/*
 * Declares the typed view holder for the layout activity_my_cart_confirm_4_skus. It has one final
 * field per view with an id, plus titleBar, which is itself a binding for the included
 * sublayout_mommon_title_bar layout. A subclass fills every field once through the protected
 * constructor, and no field is reassigned afterwards. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those call ViewDataBinding.inflateInternal or bind with this layout's resource id, so every
 * entry point yields a binding for the same layout.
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
 * Abstract, so callers see only the view fields and factories; the object they get back is the
 * subclass that locates each view.
 */
public abstract class ActivityMyCartConfirm4SkusBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout bottomFrame;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView createCustomerBtn;

  @NonNull
  public final TextView customerTitle;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView middle;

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
  public final LinearLayout rightBtnFrame;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView saveBtn;

  /**
   * A nested binding rather than a View: the title bar's own views and its pending rebinds are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout topFrame4Customer;

  @NonNull
  public final TextView tvAddPro;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final RelativeLayout userInfoFrame;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * exactly this order. _localFieldCount goes to the base class, which tracks that many observed
   * fields; the subclass passes 1, for the title bar.
   */
  protected ActivityMyCartConfirm4SkusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, RelativeLayout bottomFrame, TextView confirmBtn,
      TextView createCustomerBtn, TextView customerTitle, TextView editBtn, TextView leftTitle,
      TextView middle, TextView orderCategory, RelativeLayout orderInfoFrame, TextView orderNumber,
      TextView orderStatus, TextView orderTime, TextView orderTitle00, TextView orderTitle1,
      TextView orderTitle11, TextView orderTitle12, TextView orderTitle13, TextView orderTitle2,
      TextView orderTitle3, TextView orderTitle4, TextView phone, TextView receiver,
      RecyclerView recyclerView, TextView replaceBtn, RelativeLayout replaceFrame,
      LinearLayout rightBtnFrame, TextView rightTitle, TextView saveBtn,
      SublayoutMommonTitleBarBinding titleBar, RelativeLayout topFrame4Customer, TextView tvAddPro,
      TextView tvCompanyName, RelativeLayout userInfoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bottomFrame = bottomFrame;
    this.confirmBtn = confirmBtn;
    this.createCustomerBtn = createCustomerBtn;
    this.customerTitle = customerTitle;
    this.editBtn = editBtn;
    this.leftTitle = leftTitle;
    this.middle = middle;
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
    this.rightBtnFrame = rightBtnFrame;
    this.rightTitle = rightTitle;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
    this.topFrame4Customer = topFrame4Customer;
    this.tvAddPro = tvAddPro;
    this.tvCompanyName = tvCompanyName;
    this.userInfoFrame = userInfoFrame;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is true the new view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyCartConfirm4SkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below. inflateInternal inflates
   * the layout by resource id and returns its binding, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCartConfirm4SkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCartConfirm4SkusBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm_4_skus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no container layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyCartConfirm4SkusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCartConfirm4SkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCartConfirm4SkusBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm_4_skus, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy, again using the default component.
   */
  public static ActivityMyCartConfirm4SkusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCartConfirm4SkusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it; the layout id tells
    // the base which binding to build for the view.
    return (ActivityMyCartConfirm4SkusBinding)bind(component, view, R.layout.activity_my_cart_confirm_4_skus);
  }
}
