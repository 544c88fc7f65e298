/*
 * Exposes typed references to the views of the activity_order_detail layout so callers can fill
 * and wire them directly. This class declares no variables or observable fields; it only holds the
 * view handles and the inflate and bind entry points. The inflate overloads without a component
 * argument pass the default component, and every path reaches inflateInternal or bind with the
 * activity_order_detail layout id. A concrete subclass supplies all 38 views and one nested
 * title-bar binding through the protected constructor.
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

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Every public field is final and annotated NonNull, so each reference is fixed once in the
   * constructor and never changes for the life of the binding.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout layTopKehu;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView middle;

  @NonNull
  public final TextView orderCategory;

  /**
   * orderInfoFrame, orderInfoKeHu and orderInfoRemark are RelativeLayouts. They are held as
   * containers, so callers can show, hide or lay them out as blocks without reaching each child.
   */
  @NonNull
  public final RelativeLayout orderInfoFrame;

  @NonNull
  public final RelativeLayout orderInfoKeHu;

  @NonNull
  public final RelativeLayout orderInfoRemark;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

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

  /**
   * recyclerView, recyclerViewSample and rlvPhotoRemark are plain references: nothing in this
   * class sets an adapter or layout manager, so the caller must attach both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSample;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTitleKeHu;

  @NonNull
  public final TextView rightTitleRemark;

  @NonNull
  public final RecyclerView rlvPhotoRemark;

  @NonNull
  public final TextView sampleDisplayTitle;

  /**
   * titleBar is a nested binding rather than a View; its own views are reached through its fields,
   * and it is typed as the plain title-bar binding, not the portrait variant used elsewhere.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout topFrame4Customer;

  /**
   * The company, country, email and name entries each come as a title view and a value view.
   * Updating a value means writing the matching ...Value field, while the ...Title field holds the
   * label next to it.
   */
  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvCompanyValue;

  @NonNull
  public final TextView tvContryTitle;

  @NonNull
  public final TextView tvContryValue;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvKHNameTitle;

  @NonNull
  public final TextView tvKHNameValue;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final RelativeLayout userInfoFrame;

  /**
   * Arguments arrive in name order, not layout order. Thirty-one of them are TextViews and four
   * are RelativeLayouts, so two swapped arguments of the same type would compile and quietly bind
   * the wrong view. A subclass must keep this exact sequence.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LinearLayout layTopKehu, TextView leftTitle, TextView middle,
      TextView orderCategory, RelativeLayout orderInfoFrame, RelativeLayout orderInfoKeHu,
      RelativeLayout orderInfoRemark, TextView orderNumber, TextView orderStatus,
      TextView orderTime, TextView orderTitle1, TextView orderTitle11, TextView orderTitle12,
      TextView orderTitle13, TextView orderTitle2, TextView orderTitle3, TextView orderTitle4,
      TextView phone, TextView receiver, RecyclerView recyclerView,
      RecyclerView recyclerViewSample, TextView rightTitle, TextView rightTitleKeHu,
      TextView rightTitleRemark, RecyclerView rlvPhotoRemark, TextView sampleDisplayTitle,
      SublayoutMommonTitleBarBinding titleBar, RelativeLayout topFrame4Customer,
      TextView tvCompanyTitle, TextView tvCompanyValue, TextView tvContryTitle,
      TextView tvContryValue, TextView tvEmailTitle, TextView tvEmailValue, TextView tvKHNameTitle,
      TextView tvKHNameValue, TextView tvRemarkInfo, RelativeLayout userInfoFrame) {
    // The local field count comes from the subclass; this class itself adds nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.layTopKehu = layTopKehu;
    this.leftTitle = leftTitle;
    this.middle = middle;
    this.orderCategory = orderCategory;
    this.orderInfoFrame = orderInfoFrame;
    this.orderInfoKeHu = orderInfoKeHu;
    this.orderInfoRemark = orderInfoRemark;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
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
    this.recyclerViewSample = recyclerViewSample;
    this.rightTitle = rightTitle;
    this.rightTitleKeHu = rightTitleKeHu;
    this.rightTitleRemark = rightTitleRemark;
    this.rlvPhotoRemark = rlvPhotoRemark;
    this.sampleDisplayTitle = sampleDisplayTitle;
    this.titleBar = titleBar;
    this.topFrame4Customer = topFrame4Customer;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvCompanyValue = tvCompanyValue;
    this.tvContryTitle = tvContryTitle;
    this.tvContryValue = tvContryValue;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailValue = tvEmailValue;
    this.tvKHNameTitle = tvKHNameTitle;
    this.tvKHNameValue = tvKHNameValue;
    this.tvRemarkInfo = tvRemarkInfo;
    this.userInfoFrame = userInfoFrame;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete subclass to build for the view; the
    // cast relies on that lookup.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
