/*
 * Builds the concrete binding for activity_my_cart_confirm_portrait by walking the inflated tree
 * once, placing each tracked view in a 31-slot array and passing the slots to the parent
 * constructor in field order. With no variables or expressions in the layout, rebinding only
 * tracks the included portrait title bar. mDirtyFlags is read and written only under the instance
 * lock. invalidateAll marks all work dirty, invalidates the title bar and schedules a rebind;
 * executeBindings clears the flags and hands the work to the title bar binding.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityMyCartConfirmPortraitBindingImpl extends ActivityMyCartConfirmPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 31 matches the binding slots; index 0 says the root in slot 0 holds one
        // include, put in slot 1 and built from sublayout_mommon_title_bar_portrait.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        // Slot numbers 2 through 30 differ from the landscape-free layout's, so these tables
        // cannot be shared with the other confirm binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 2);
        sViewsWithIds.put(R.id.saveBtn, 3);
        sViewsWithIds.put(R.id.confirmBtn, 4);
        sViewsWithIds.put(R.id.replaceFrame, 5);
        sViewsWithIds.put(R.id.replaceBtn, 6);
        sViewsWithIds.put(R.id.createCustomerBtn, 7);
        sViewsWithIds.put(R.id.editBtn, 8);
        sViewsWithIds.put(R.id.leftTitle, 9);
        sViewsWithIds.put(R.id.userInfoFrame, 10);
        sViewsWithIds.put(R.id.orderTitle00, 11);
        sViewsWithIds.put(R.id.tvCompanyName, 12);
        sViewsWithIds.put(R.id.orderTitle11, 13);
        sViewsWithIds.put(R.id.receiver, 14);
        sViewsWithIds.put(R.id.orderTitle12, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.orderTitle13, 17);
        sViewsWithIds.put(R.id.address, 18);
        sViewsWithIds.put(R.id.rightTitle, 19);
        sViewsWithIds.put(R.id.orderInfoFrame, 20);
        sViewsWithIds.put(R.id.orderTitle1, 21);
        sViewsWithIds.put(R.id.orderCategory, 22);
        sViewsWithIds.put(R.id.orderTitle2, 23);
        sViewsWithIds.put(R.id.orderNumber, 24);
        sViewsWithIds.put(R.id.orderTitle3, 25);
        sViewsWithIds.put(R.id.orderTime, 26);
        sViewsWithIds.put(R.id.orderTitle4, 27);
        sViewsWithIds.put(R.id.orderStatus, 28);
        sViewsWithIds.put(R.id.tvAddPro, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
    }
    /**
     * Root RelativeLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    // bit 0: titleBar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityMyCartConfirmPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 31 entries placed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartConfirmPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the title bar at id 0; the casts follow the parent's parameter
        // order, e.g. bindings[18] comes first because R.id.address was put in slot 18.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Makes titleBar a child of this binding rather than an independent one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs only after all fields are set, because invalidateAll uses titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites whatever was there, including the starting -1.
                mDirtyFlags = 0x2L;
        }
        // The title bar has its own dirty state and needs its own invalidation.
        titleBar.invalidateAll();
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Tested outside the lock; pending work in the include is enough to answer true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so its observers share this binding's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; other ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps existing bits, e.g. 2 becomes 3; returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before delegating means a change during execution sets fresh bits rather
            // than being wiped.
            mDirtyFlags = 0;
        }
        // Nothing is bound in this layout itself; the title bar's pending bindings are the only
        // work.
        executeBindingsOn(titleBar);
    }
}
