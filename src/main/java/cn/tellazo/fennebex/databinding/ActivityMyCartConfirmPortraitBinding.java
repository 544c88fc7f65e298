/*
 * Holds typed references to the views of the activity_my_cart_confirm_portrait layout, so callers
 * use fields instead of id lookups. A concrete subclass passes the views to the protected
 * constructor, which assigns each to a final field. The static inflate methods create the view
 * tree and its binding at once, and bind attaches a binding to a tree that already exists.
 * Overloads without a component fill in the default binding component and forward to the
 * deprecated ones that take it. Here replaceFrame is a LinearLayout, and titleBar is the binding
 * of an included portrait title bar.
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

public abstract class ActivityMyCartConfirmPortraitBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;

    @NonNull
    public final RelativeLayout bottomFrame;

    @NonNull
    public final TextView confirmBtn;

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

    /**
     * Only the list reference is stored; this class never sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView replaceBtn;

    /**
     * Typed as LinearLayout here, unlike the RelativeLayout of the same name in the other confirm
     * layout, so code shared between the two bindings cannot treat them as one type.
     */
    @NonNull
    public final LinearLayout replaceFrame;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final TextView saveBtn;

    /**
     * Nested binding for the included portrait title bar; its views are reached through this
     * object.
     */
    @NonNull
    public final SublayoutMommonTitleBarPortraitBinding titleBar;

    @NonNull
    public final TextView tvAddPro;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final RelativeLayout userInfoFrame;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass in
     * this document passes 1, used for titleBar.
     */
    protected ActivityMyCartConfirmPortraitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView address, RelativeLayout bottomFrame, TextView confirmBtn,
        TextView createCustomerBtn, TextView editBtn, TextView leftTitle, TextView orderCategory,
        RelativeLayout orderInfoFrame, TextView orderNumber, TextView orderStatus,
        TextView orderTime, TextView orderTitle00, TextView orderTitle1, TextView orderTitle11,
        TextView orderTitle12, TextView orderTitle13, TextView orderTitle2, TextView orderTitle3,
        TextView orderTitle4, TextView phone, TextView receiver, RecyclerView recyclerView,
        TextView replaceBtn, LinearLayout replaceFrame, TextView rightTitle, TextView saveBtn,
        SublayoutMommonTitleBarPortraitBinding titleBar, TextView tvAddPro, TextView tvCompanyName,
        RelativeLayout userInfoFrame) {
        // Java requires this call before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set only here, so the argument order decides which widget each
        // field refers to.
        this.address = address;
        this.bottomFrame = bottomFrame;
        this.confirmBtn = confirmBtn;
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
        this.tvAddPro = tvAddPro;
        this.tvCompanyName = tvCompanyName;
        this.userInfoFrame = userInfoFrame;
    }

    @NonNull
    public static ActivityMyCartConfirmPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component; the returned view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ActivityMyCartConfirmPortraitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view unattached, so its layout_
        // attributes take effect only when it is added to a container.
        return ViewDataBinding.<ActivityMyCartConfirmPortraitBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm_portrait, null, false, component);
    }

    @NonNull
    public static ActivityMyCartConfirmPortraitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller supply a parent for layout parameters and decide whether to attach to it
        // now.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    @NonNull
    public static ActivityMyCartConfirmPortraitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree becomes a child of root during this call.
        return ViewDataBinding.<ActivityMyCartConfirmPortraitBinding>inflateInternal(inflater, R.layout.activity_my_cart_confirm_portrait, root, attachToRoot, component);
    }

    public static ActivityMyCartConfirmPortraitBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, such as through setContentView, when only the typed
        // references are wanted.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static ActivityMyCartConfirmPortraitBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view being the root of this portrait layout; the layout id tells
        // bind which binding type to build.
        return (ActivityMyCartConfirmPortraitBinding)bind(component, view, R.layout.activity_my_cart_confirm_portrait);
    }
}
