/*
 * Ties the views of one inflated screen to an included title-bar binding and keeps both rebinding
 * together. mapBindings fills a three-slot array from the view tree using the static tables, and
 * the constructor keeps those slots. After that, invalidation, pending checks, the lifecycle owner
 * and execution are each passed on to the title bar. mDirtyFlags is shared between change
 * callbacks and executeBindings, and each method here touches it only inside synchronized(this).
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class ActivityMyInformationEditBindingImpl extends ActivityMyInformationEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, and its one include is bound into slot 1 from the
        // title-bar layout; the container id maps to slot 2 below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    // bit 0: title bar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityMyInformationEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyInformationEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which onFieldChange knows as localFieldId 0; the casts depend
        // on the slot numbers in the static tables.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L (every bit set) with only bit 1, so hasPendingBindings
                // reports true until executeBindings runs.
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
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example 0x2 becomes 0x3; returning true makes the base class schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change arriving during the pass sets a bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
