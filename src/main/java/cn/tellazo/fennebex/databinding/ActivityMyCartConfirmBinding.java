/*
 * Holds typed references to the views of the activity_my_cart_confirm layout, so callers reach
 * each view through a field instead of finding it by id. A concrete subclass hands the views to
 * the protected constructor, which stores each one in a final field. The static inflate methods
 * build the layout and its binding together, while bind wraps a view tree that already exists. The
 * overloads without a component look up the default binding component and forward to the
 * deprecated overloads that take it, so every path ends at the same layout resource. titleBar is a
 * nested binding for an included sub-layout, not a plain view.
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

public abstract class ActivityMyCartConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;

    @NonNull
    public final RelativeLayout bottomFrame;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final LinearLayout createAndEditBtnFrame;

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

    /**
     * Only a reference to the list is kept here; its adapter and layout manager must be set by the
     * caller, since nothing in this class assigns them.
     */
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
     * Nested binding for the included title bar; the title bar's own views are reached through
     * this object, not through fields of this class.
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
     * _localFieldCount tells the base class how many observable slots to track; the subclass in
     * this document passes 1, the slot used for titleBar.
     */
    protected ActivityMyCartConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, RelativeLayout bottomFrame, TextView confirmBtn,
        LinearLayout createAndEditBtnFrame, TextView createCustomerBtn, TextView customerTitle,
        TextView editBtn, TextView leftTitle, TextView middle, TextView orderCategory,
        RelativeLayout orderInfoFrame, TextView orderNumber, TextView orderStatus,
        TextView orderTime, TextView orderTitle00, TextView orderTitle1, TextView orderTitle11,
        TextView orderTitle12, TextView orderTitle13, TextView orderTitle2, TextView orderTitle3,
        TextView orderTitle4, TextView phone, TextView receiver, RecyclerView recyclerView,
        TextView replaceBtn, RelativeLayout replaceFrame, TextView rightTitle, TextView saveBtn,
        SublayoutMommonTitleBarBinding titleBar, RelativeLayout topFrame4Customer,
        TextView tvAddPro, TextView tvCompanyName, RelativeLayout userInfoFrame) {
        // The base constructor runs first and records the root and component before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so this constructor is the only place each reference is assigned;
        // a caller that passes views in the wrong order gets fields pointing at the wrong widgets.
        this.address = address;
        this.bottomFrame = bottomFrame;
        this.confirmBtn = confirmBtn;
        this.createAndEditBtnFrame = createAndEditBtnFrame;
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
        this.rightTitle = rightTitle;
        this.saveBtn = saveBtn;
        this.titleBar = titleBar;
        this.topFrame4Customer = topFrame4Customer;
        this.tvAddPro = tvAddPro;
        this.tvCompanyName = tvCompanyName;
        this.userInfoFrame = userInfoFrame;
    }

    @NonNull
    public static ActivityMyCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default binding component so callers need not pass one; the view comes back
        // unattached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ActivityMyCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout's root is returned without a
        // parent, so its layout_ attributes are not applied until someone adds it to a container.
        return ViewDataBinding.<ActivityMyCartConfirmBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm, null, false, component);
    }

    @NonNull
    public static ActivityMyCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the two-argument form, but lets the caller choose a parent for layout parameters
        // and whether to add the view to it right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ActivityMyCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root as part of this call.
        return ViewDataBinding.<ActivityMyCartConfirmBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm, root, attachToRoot, component);
    }

    public static ActivityMyCartConfirmBinding bind(@NonNull View view) {
        // Use this when the view was inflated elsewhere, for example by setContentView, and only
        // the typed references are needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static ActivityMyCartConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this same layout; bind is told the layout id so
        // it builds the matching binding type.
        return (ActivityMyCartConfirmBinding)bind(component, view, R.layout.activity_my_cart_confirm);
    }
}
