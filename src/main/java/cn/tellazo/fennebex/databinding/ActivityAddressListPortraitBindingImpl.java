/*
 * Wires the root, the FrameLayout and the included title bar of the portrait address list layout
 * into typed fields, and forwards every binding pass to the title bar. The public constructor
 * locates the views into a three-slot array. The private constructor casts those slots into
 * superclass fields, registers the title bar as a child and schedules a first rebind. mDirtyFlags
 * is read and written under this object's lock and records invalidation and title bar changes.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityAddressListPortraitBindingImpl extends ActivityAddressListPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: the root at 0, the included title bar at 1 and the container at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressListPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAddressListPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the FrameLayout and slot 1 the title bar, given in the superclass parameter
        // order. The 1 counts the title bar as observed local field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a binding contained in this one, which invalidateAll and
        // executeBindings then drive.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this narrows it to the invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate flag. The title bar is invalidated as well, and
                // requestRebind comes last so the scheduled pass finds both bindings dirty.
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
        // Pending work in the child keeps this binding pending even when its own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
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
                // Only local field 0, the title bar, is handled; other ids return false.
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // any field of the included title bar
            case 0: {
                synchronized(this) {
                        // The OR keeps an earlier invalidate bit, and true asks for a rebind.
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
            // Cleared before running, so bits set during the pass survive for the next one.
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
