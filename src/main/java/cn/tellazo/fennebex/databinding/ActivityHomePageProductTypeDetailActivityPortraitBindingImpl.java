/*
 * Concrete binding for one layout: its constructor walks the inflated tree once, collects every
 * needed view by id or include slot, and hands them to the abstract parent's fields. It holds no
 * variables, so its only binding work is keeping the included title bar current. A 64-bit dirty
 * mask, guarded by the object's lock, records pending work. invalidateAll and title bar changes
 * set bits, executeBindings clears them and runs the title bar's bindings, and hasPendingBindings
 * checks both bindings.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomePageProductTypeDetailActivityPortraitBindingImpl extends ActivityHomePageProductTypeDetailActivityPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables index the 27-slot array that mapBindings fills: slot 0 is the root, slot 1
        // the included title bar, and slots 2 to 26 the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Under the root, the include with this name is bound with the title bar layout into slot
        // 1, so it becomes a nested binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar_portrait});
        sViewsWithIds = new SparseIntArray();
        // Maps view id to slot. For example, the appbar id maps to slot 4, which the constructor
        // casts to AppBarLayout and passes as the first view argument.
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.bottomFrame, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.applyBtn, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.appbar, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.collapsingTollBar, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.topRecyclerView, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.sampleDisplayFrame, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.sampleDisplayTitle, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.checkbox, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.topSampleRecyclerView, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.searchBtn, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.clearBtn, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputSearch, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.filterRecyclerView, 14);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerView, 15);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.sampleRecyclerView, 16);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.layRemarkTop, 17);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.picListView, 18);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputNote, 19);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.remarksFrame, 20);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputRB, 21);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.middleInputFrame, 22);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputSupplier, 23);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputRrand, 24);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.cbImgSend, 25);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.cbTxtSend, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomePageProductTypeDetailActivityPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 27 must cover the highest slot, 26, because the private constructor reads
        // every index up to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageProductTypeDetailActivityPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is the single observed field, with
        // local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that marked this view for lookup, now that mapBindings has found
        // it.
        this.mboundView0.setTag(null);
        // Makes this the title bar binding's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first binding pass, so the title bar is bound even if no change ever
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1 alone, marking a full rebind; the child binding is
                // invalidated separately just after.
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
        // Checking only this object's flags would miss work queued inside the included binding, so
        // that binding is asked too.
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
        // Only local id 0, the title bar, is observed; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records that the included binding changed; returning true makes the
                    // superclass request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change that arrives during the pass
            // sets a fresh bit and triggers another pass instead of being wiped.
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
