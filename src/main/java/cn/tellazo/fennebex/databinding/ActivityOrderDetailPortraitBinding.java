/*
 * Declares the view references for the activity_order_detail_portrait layout and the static ways
 * to obtain a binding for it. A subclass supplies every view through the protected constructor,
 * which stores each one in a public final field; callers then read views straight from those
 * fields. The inflate overloads build a new view tree through ViewDataBinding.inflateInternal,
 * while bind wraps a tree that is already inflated. Both return whatever binding the data binding
 * library creates for this layout id.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

/**
 * Abstract because slot mapping and change tracking live in
 * ActivityOrderDetailPortraitBindingImpl; this class fixes only the set of fields.
 */
public abstract class ActivityOrderDetailPortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView orderCategory;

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
  public final TextView productTitle;

  @NonNull
  public final TextView receiver;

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

  /**
   * Field names are the ids in camel case: this is the view with id rlv_photo_remark, and
   * tvRemarkInfo below is the view with id tv_remark_info.
   */
  @NonNull
  public final RecyclerView rlvPhotoRemark;

  @NonNull
  public final TextView sampleDisplayTitle;

  /**
   * Holds a binding for the included title bar layout, not a plain view. The subclass registers it
   * as a contained binding so that it rebinds along with this one.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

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
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityOrderDetailPortraitBindingImpl passes 1. Each view argument is stored in the field of
   * the same name, so the arguments must come in exactly this order. Swapping two arguments of the
   * same type still compiles but connects the wrong views.
   */
  protected ActivityOrderDetailPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView leftTitle, TextView orderCategory,
      RelativeLayout orderInfoFrame, RelativeLayout orderInfoKeHu, RelativeLayout orderInfoRemark,
      TextView orderNumber, TextView orderStatus, TextView orderTime, TextView orderTitle1,
      TextView orderTitle11, TextView orderTitle12, TextView orderTitle13, TextView orderTitle2,
      TextView orderTitle3, TextView orderTitle4, TextView phone, TextView productTitle,
      TextView receiver, RecyclerView recyclerView, RecyclerView recyclerViewSample,
      TextView rightTitle, TextView rightTitleKeHu, TextView rightTitleRemark,
      RecyclerView rlvPhotoRemark, TextView sampleDisplayTitle,
      SublayoutMommonTitleBarPortraitBinding titleBar, TextView tvCompanyTitle,
      TextView tvCompanyValue, TextView tvContryTitle, TextView tvContryValue,
      TextView tvEmailTitle, TextView tvEmailValue, TextView tvKHNameTitle, TextView tvKHNameValue,
      TextView tvRemarkInfo, RelativeLayout userInfoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.leftTitle = leftTitle;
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
    this.productTitle = productTitle;
    this.receiver = receiver;
    this.recyclerView = recyclerView;
    this.recyclerViewSample = recyclerViewSample;
    this.rightTitle = rightTitle;
    this.rightTitleKeHu = rightTitleKeHu;
    this.rightTitleRemark = rightTitleRemark;
    this.rlvPhotoRemark = rlvPhotoRemark;
    this.sampleDisplayTitle = sampleDisplayTitle;
    this.titleBar = titleBar;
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
  public static ActivityOrderDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the new view is added to
    // root; when root is null, the layout's own root layout params are not resolved against a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds and casts to this
    // type.
    return ViewDataBinding.<ActivityOrderDetailPortraitBinding>inflateInternal(inflater, R.layout.activity_order_detail_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding the root view to a hierarchy is
    // left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailPortraitBinding>inflateInternal(inflater, R.layout.activity_order_detail_portrait, null, false, component);
  }

  public static ActivityOrderDetailPortraitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_order_detail_portrait rather than inflating a
    // new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building the binding class registered for this layout id.
    return (ActivityOrderDetailPortraitBinding)bind(component, view, R.layout.activity_order_detail_portrait);
  }
}
