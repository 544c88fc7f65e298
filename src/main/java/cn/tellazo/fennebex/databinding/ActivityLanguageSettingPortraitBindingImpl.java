/*
 * Finds the three parts of the layout in one pass over the tree: the root LinearLayout, the
 * included title bar and a FrameLayout. It passes the last two to the parent class. With no
 * variables of its own, its only binding work is driving the included title bar. A dirty mask,
 * guarded by the object's lock, records invalidation and title bar changes, and executeBindings
 * clears it and then runs the title bar's pending bindings.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLanguageSettingPortraitBindingImpl extends ActivityLanguageSettingPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table has size 3 to match mapBindings: slot 0 is the root, slot 1 receives the
        // included title bar binding, and slot 2 the view whose id is container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar_portrait});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLanguageSettingPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSettingPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        // The root is kept only so its lookup tag can be cleared on the next line.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the title bar's container, so the child's rebind requests are routed through
        // this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidate marker; the child is invalidated
                // separately.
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
        // The included binding needs the same owner to observe its own data.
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
                    // Bit 0 flags a title bar change, and the true result lets the superclass
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change that arrives mid-pass sets a
            // new bit instead of being lost.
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
