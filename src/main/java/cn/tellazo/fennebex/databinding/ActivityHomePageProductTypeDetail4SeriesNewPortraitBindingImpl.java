/*
 * Binds a portrait screen whose root LinearLayout holds an included title bar and a RecyclerView,
 * and passes all binding work on to that title bar. The constructor maps the view tree into three
 * slots, links the title bar as a child and starts a first rebind. After that, mDirtyFlags,
 * guarded by this object's lock, records pending work until executeBindings clears it.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class ActivityHomePageProductTypeDetail4SeriesNewPortraitBindingImpl extends ActivityHomePageProductTypeDetail4SeriesNewPortraitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the title-bar layout, and that layout's binding is stored in
        // slot 1 of the three-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomePageProductTypeDetail4SeriesNewPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor reads any slot from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageProductTypeDetail4SeriesNewPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the title bar is registered as contained, its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // The field initializer has set all 64 flag bits, and this call narrows them to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and the title bar is invalidated after the lock is
                // released.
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
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets bit 0x1, so after invalidateAll the flags go from 0x2
                    // to 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title bar runs, so a change raised during its pass sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and the value is dropped.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
