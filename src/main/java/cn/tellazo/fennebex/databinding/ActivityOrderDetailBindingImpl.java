/*
 * Binds the order-detail activity layout to the view fields of ActivityOrderDetailBinding and
 * keeps its one included title bar binding in step. Static tables assign each view a slot. The
 * constructor has mapBindings walk the inflated tree into a 40-slot array, then passes the slots
 * to the superclass in its parameter order. Pending work is a bit mask, mDirtyFlags, guarded by
 * the instance lock. Invalidation and title bar changes set bits, hasPendingBindings reads them,
 * and executeBindings clears them and runs only the title bar's bindings, because no layout
 * variables are held.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Forty slots in all. The view in slot 0 (the root) holds one include,
     * sublayout_mommon_title_bar, whose binding is placed in slot 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 39, because 0 and 1 are already taken by the root and the
     * include. Each slot here must match the index the constructor casts for that view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.topFrame4Customer, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.middle, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.leftTitle, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitle, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoFrame, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle1, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderCategory, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle2, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderNumber, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle3, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTime, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle4, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderStatus, 14);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.userInfoFrame, 15);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle11, 16);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.receiver, 17);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle12, 18);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.phone, 19);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle13, 20);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.address, 21);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitleKeHu, 22);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoKeHu, 23);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_top_kehu, 24);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvKHNameTitle, 25);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvKHNameValue, 26);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvCompanyTitle, 27);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvCompanyValue, 28);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvContryTitle, 29);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvContryValue, 30);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvEmailTitle, 31);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvEmailValue, 32);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitleRemark, 33);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoRemark, 34);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_remark_info, 35);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rlv_photo_remark, 36);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerView, 37);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.sampleDisplayTitle, 38);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerViewSample, 39);
    }
    /**
     * Bit 0x1 marks a title bar change and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit, so work counts as pending from creation onward.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of tracked local fields, which is only the title bar, as local field
        // 0. Arguments follow the superclass parameter order, not slot order. For example, the
        // first parameter is address, R.id.address maps to 21, and so bindings[21] comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tag that mapBindings read from the root. setRootTag below then ties
        // this binding to the root view so the library can find it from the view.
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's container, so rebind requests raised by the title bar
        // are routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, so 0x2 alone stands for a full
                // pass.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so it also reports pending work until the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the title bar is asked, so a change made
        // only inside the include still counts as pending.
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
        // Nothing is stored: any id and value return true and leave the views unchanged.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the include lets its lifecycle-aware observers follow this
        // binding's owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind. Other ids leave the
        // mask untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the title bar runs, so a change raised during that pass
            // marks the mask again instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
