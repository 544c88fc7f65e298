/*
 * Connects the portrait order-detail layout to the fields of ActivityOrderDetailPortraitBinding
 * and nests the portrait title bar binding inside it. Static tables give the included title bar
 * slot 1 and each named view a slot from 2 to 37. The constructor lets mapBindings fill a 38-slot
 * array from the inflated tree, then passes the slots to the superclass in field order. A bit mask
 * guarded by the instance lock records pending work from invalidation or title bar changes.
 * executeBindings clears the mask and runs only the title bar's bindings, since this class holds
 * no variables.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailPortraitBindingImpl extends ActivityOrderDetailPortraitBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-eight slots: the root at 0, the include at 1, and named views at 2 to 37. The
        // include belongs to the view in slot 0 and uses layout
        // sublayout_mommon_title_bar_portrait.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar_portrait});
        // Slot numbers follow the order listed here, not the superclass field order; the
        // constructor translates from one to the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.leftTitle, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.userInfoFrame, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle11, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.receiver, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle12, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.phone, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle13, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.address, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitle, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoFrame, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle1, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderCategory, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle2, 14);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderNumber, 15);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle3, 16);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTime, 17);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderTitle4, 18);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderStatus, 19);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitleKeHu, 20);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoKeHu, 21);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvKHNameTitle, 22);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvKHNameValue, 23);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvCompanyTitle, 24);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvCompanyValue, 25);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvContryTitle, 26);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvContryValue, 27);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvEmailTitle, 28);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvEmailValue, 29);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rightTitleRemark, 30);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.orderInfoRemark, 31);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_remark_info, 32);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rlv_photo_remark, 33);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.productTitle, 34);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerView, 35);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.sampleDisplayTitle, 36);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerViewSample, 37);
    }
    /**
     * Bit 0x1 marks a title bar change and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true from creation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOrderDetailPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must match the IncludedLayouts size and cover the largest slot, 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: the superclass's first parameter is address, and R.id.address maps to 9, so
        // bindings[9] goes first. productTitle, in slot 34, is the eighteenth argument. The 1
        // tells the base class to track one local field, the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that mapBindings used on the root. setRootTag below then attaches
        // this binding to the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        // Makes this object the title bar's container, so rebind requests from the title bar go
        // through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock and followed by invalidating the title bar, so both levels
                // report pending work until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if the title bar has work. Own bits are
            // checked first, under the lock.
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
        // There are no variables here: any id and value are accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner, so its lifecycle-aware observers follow this
        // binding's owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the one field counted in the constructor. Other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind. Other ids are ignored.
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
            // Cleared before the title bar runs, so a change raised during that pass marks the
            // mask again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, which is the only binding work this layout does.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
