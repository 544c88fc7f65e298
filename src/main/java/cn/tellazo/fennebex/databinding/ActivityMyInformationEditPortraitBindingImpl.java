/*
 * Wires the views of one inflated screen to an included portrait title-bar binding and makes the
 * two rebind together. The public constructor has mapBindings gather a three-slot array, and the
 * private one stores the slots. The overrides pass invalidation, pending checks, the lifecycle
 * owner and execution on to the title bar. Change callbacks and executeBindings share mDirtyFlags,
 * and each method here guards it with synchronized(this).
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class ActivityMyInformationEditPortraitBindingImpl extends ActivityMyInformationEditPortraitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, and its one include fills slot 1 with a binding built from the
        // portrait title-bar layout; slot 2 is the container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar_portrait});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    // bit 0: title bar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityMyInformationEditPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyInformationEditPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Drops the tag left on the root so it is not treated as unbound; setRootTag below stores
        // this binding on root instead.
        this.rootView.setTag(null);
        // Makes this binding the title bar's container, so the title bar's pending bindings run as
        // part of this one's.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so a full rebind also refreshes it.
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
        // Forwarded so the title bar observes with the same owner as this binding.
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
        // Only fieldId 0 marks bit 0 (0x2 turns into 0x3); any other id returns false and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
