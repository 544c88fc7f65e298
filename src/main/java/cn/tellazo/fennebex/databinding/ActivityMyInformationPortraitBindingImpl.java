/*
 * Binds a screen's root LinearLayout and FrameLayout container plus one included portrait
 * title-bar binding, and keeps the title bar's rebinding tied to this one. mapBindings gathers the
 * views into a three-slot array, and the constructors store them. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's state first
 * and then the title bar's. mDirtyFlags carries pending work between onChangeTitleBar and
 * executeBindings.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class ActivityMyInformationPortraitBindingImpl extends ActivityMyInformationPortraitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root (0) carries one include, bound into slot 1, and the container id
        // is placed in slot 2 just below.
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

    public ActivityMyInformationPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree with these tables and returns {root, title-bar
        // binding, container}.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyInformationPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: right after construction the value is 0x2, so this returns true
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local work pending, the answer still depends on the title bar's own state.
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
        // Only slot 0, the title bar, is observed; any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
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
            // Reset first so a change that lands while the title bar rebinds sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
