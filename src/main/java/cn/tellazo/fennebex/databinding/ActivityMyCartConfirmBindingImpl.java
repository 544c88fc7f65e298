/*
 * Builds the concrete binding for activity_my_cart_confirm by walking the inflated tree once,
 * placing each tracked view in a 35-slot array and passing the slots to the parent constructor in
 * field order. The layout has no variables or expressions of its own, so rebinding only keeps
 * track of the included title bar. Every read and write of mDirtyFlags holds the instance lock, so
 * setting, OR-ing and clearing the flags do not race. invalidateAll marks the whole binding dirty,
 * invalidates the title bar and schedules a rebind; executeBindings clears the flags and delegates
 * to the title bar binding.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityMyCartConfirmBindingImpl extends ActivityMyCartConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 35 matches the binding slots; the entry at index 0 says the root (slot 0)
        // holds one include, placed in slot 1 and built from the sublayout_mommon_title_bar
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar});
        // Maps each view id to its slot, 2 through 34, so the tree walk can place views that carry
        // an id but no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 2);
        sViewsWithIds.put(R.id.saveBtn, 3);
        sViewsWithIds.put(R.id.confirmBtn, 4);
        sViewsWithIds.put(R.id.replaceFrame, 5);
        sViewsWithIds.put(R.id.customerTitle, 6);
        sViewsWithIds.put(R.id.createAndEditBtnFrame, 7);
        sViewsWithIds.put(R.id.createCustomerBtn, 8);
        sViewsWithIds.put(R.id.replaceBtn, 9);
        sViewsWithIds.put(R.id.editBtn, 10);
        sViewsWithIds.put(R.id.topFrame4Customer, 11);
        sViewsWithIds.put(R.id.middle, 12);
        sViewsWithIds.put(R.id.leftTitle, 13);
        sViewsWithIds.put(R.id.rightTitle, 14);
        sViewsWithIds.put(R.id.orderInfoFrame, 15);
        sViewsWithIds.put(R.id.orderTitle1, 16);
        sViewsWithIds.put(R.id.orderCategory, 17);
        sViewsWithIds.put(R.id.orderTitle2, 18);
        sViewsWithIds.put(R.id.orderNumber, 19);
        sViewsWithIds.put(R.id.orderTitle3, 20);
        sViewsWithIds.put(R.id.orderTime, 21);
        sViewsWithIds.put(R.id.orderTitle4, 22);
        sViewsWithIds.put(R.id.orderStatus, 23);
        sViewsWithIds.put(R.id.userInfoFrame, 24);
        sViewsWithIds.put(R.id.orderTitle00, 25);
        sViewsWithIds.put(R.id.tvCompanyName, 26);
        sViewsWithIds.put(R.id.orderTitle11, 27);
        sViewsWithIds.put(R.id.receiver, 28);
        sViewsWithIds.put(R.id.orderTitle12, 29);
        sViewsWithIds.put(R.id.phone, 30);
        sViewsWithIds.put(R.id.orderTitle13, 31);
        sViewsWithIds.put(R.id.address, 32);
        sViewsWithIds.put(R.id.tvAddPro, 33);
        sViewsWithIds.put(R.id.recyclerView, 34);
    }
    /**
     * The root RelativeLayout from slot 0; it has no public field in the parent class, so it is
     * kept here.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    // bit 0: titleBar changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityMyCartConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 35 views or bindings, indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMyCartConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (titleBar at local id 0); the casts must
        // follow the parent constructor's parameter order, e.g. bindings[32] goes first because
        // sViewsWithIds puts R.id.address in slot 32.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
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
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child binding so it is treated as part of this one rather than
        // as a separate binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called last, after every field including titleBar is set, because invalidateAll touches
        // titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, including the initial -1.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, so it is invalidated separately.
        titleBar.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so the initial -1 also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the include alone is enough to
        // answer true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the title bar's observers follow the same lifecycle as
        // this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title bar, is observed; any other id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 without clearing others, e.g. flags 0 become 1 and flags 2 become
                    // 3; returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; the only work is to run the title bar's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
}
