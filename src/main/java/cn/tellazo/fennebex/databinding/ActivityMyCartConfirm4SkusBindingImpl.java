/*
 * Finds the views of activity_my_cart_confirm_4_skus and keeps the included title bar binding in
 * step with this one. Two static tables give each view a slot in a 35-entry array: the root takes
 * slot 0, the title bar include takes slot 1, and views with ids take slots 2 to 34. The public
 * constructor has mapBindings fill that array from the root view, and the private constructor
 * casts each slot into a superclass field. The layout declares no variables, so the only bound
 * state is mDirtyFlags. invalidateAll and onChangeTitleBar set its bits, and executeBindings
 * clears them before rebinding the title bar.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.BR;

public class ActivityMyCartConfirm4SkusBindingImpl extends ActivityMyCartConfirm4SkusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the slot count (the root, one include and 33 views with ids) and must equal the
        // size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include is a child of the view in slot 0 and goes to slot 1; mapBindings matches it
        // by the tag name given here and builds its binding for the listed layout.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar});
        // Maps each view id to its slot. The private constructor reads the same numbers, so a slot
        // changed here needs the matching cast changed there; for example, R.id.address is slot 32
        // and is passed first as bindings[32].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.bottomFrame, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.saveBtn, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.confirmBtn, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.replaceFrame, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.customerTitle, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.editBtn, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.replaceBtn, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightBtnFrame, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.createCustomerBtn, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.topFrame4Customer, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.middle, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.leftTitle, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitle, 14);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoFrame, 15);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle1, 16);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderCategory, 17);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle2, 18);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderNumber, 19);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle3, 20);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTime, 21);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle4, 22);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderStatus, 23);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.userInfoFrame, 24);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle00, 25);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvCompanyName, 26);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle11, 27);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.receiver, 28);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle12, 29);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.phone, 30);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle13, 31);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.address, 32);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvAddPro, 33);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerView, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and returns the filled array, which must exist before the
     * private constructor can hand views to super.
     */
    public ActivityMyCartConfirm4SkusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot in the superclass's parameter order; the 1 passed first is the count of
     * observed local fields, and the title bar is field 0.
     */
    private ActivityMyCartConfirm4SkusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // The root view in slot 0 has no superclass field, so it is kept here, and its tag is
        // cleared once the slots are mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // carried out through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so later lookups on that view return this object.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this same lock.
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
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets bit 0 (0x1) and returns true; any other field id leaves the flags
     * alone. For example, the flags are 0x2 after construction, and such a change makes them 0x3
     * until executeBindings clears them.
     */
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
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
     * Clears all flags first, so a change arriving during the rebind sets a fresh bit. This layout
     * has nothing of its own to bind, so the only work is the title bar's rebind.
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
