/*
 * Finds the views of activity_my_cart_confirm_4_skus_portrait and keeps the included portrait
 * title bar in step with this binding. Static tables give each view a slot in a 33-entry array:
 * the root takes slot 0, the title bar include takes slot 1, and views with ids take slots 2 to
 * 32. The public constructor lets mapBindings fill the array from the root, and the private one
 * casts the slots into superclass fields. The layout declares no variables, so mDirtyFlags is the
 * only bound state. invalidateAll and onChangeTitleBar set its bits, and executeBindings clears
 * them and rebinds the title bar.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.BR;

public class ActivityMyCartConfirm4SkusPortraitBindingImpl extends ActivityMyCartConfirm4SkusPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the slot count (the root, one include and 31 views with ids) and must equal the
        // size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include sits under the view in slot 0 and takes slot 1; mapBindings finds it by this
        // tag name and builds its binding for the portrait title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar_portrait});
        // Maps each view id to its slot, and the private constructor casts the same indexes. For
        // example, R.id.address is slot 20 here, not 32 as in the landscape table, and is passed
        // first as bindings[20].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.bottomFrame, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.saveBtn, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.confirmBtn, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.replaceFrame, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.replaceBtn, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.createAndEditBtnFrame, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.createCustomerBtn, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.editBtn, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.topFrame4Customer, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.leftTitle, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.userInfoFrame, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle00, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvCompanyName, 14);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle11, 15);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.receiver, 16);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle12, 17);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.phone, 18);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle13, 19);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.address, 20);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitle, 21);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoFrame, 22);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle1, 23);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderCategory, 24);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle2, 25);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderNumber, 26);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle3, 27);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTime, 28);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle4, 29);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderStatus, 30);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvAddPro, 31);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerView, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 33-entry array that the private constructor
     * needs before it can call super.
     */
    public ActivityMyCartConfirm4SkusPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the superclass's parameter order. The leading 1 is the number of observed
     * local fields, and the title bar is field 0.
     */
    private ActivityMyCartConfirm4SkusPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // The root in slot 0 has no superclass field, so it is held here, and its tag is cleared
        // after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so rebinds the title bar asks for are
        // carried out through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so later lookups on that view return this object.
        setRootTag(root);
        // Starts fully dirty so the first rebind runs without any change having happened.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0 and returns true, and other field ids do nothing. For example,
     * flags of 0x2 become 0x3 after such a change and drop to 0 at the next executeBindings.
     */
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are reset before the work, so changes during the rebind leave fresh bits. This layout
     * has no expressions of its own, so the work is only the title bar's rebind.
     */
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
