/*
 * Binds a layout whose root LinearLayout holds an included portrait title bar and a plain
 * LinearLayout container, with no data variables. The constructor pulls the three mapped views out
 * of the bindings array and registers the title bar as the single observed field and as a
 * contained binding. It then calls invalidateAll so the first pass runs. Two bits in mDirtyFlags,
 * used only under this object's lock, record a title-bar change (0x1) or a full rebind (0x2).
 * executeBindings clears both bits and delegates to the title bar.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.BR;
import cn.tellazo.fennebex.R;

public class ActivityOnLinePfdFileReaderMobileBindingImpl extends ActivityOnLinePfdFileReaderMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots are: 0 for the root LinearLayout, 1 for the title bar and 2 for
        // ll_container; the count has to match mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Only the root view (slot 0) includes a layout: the portrait title bar in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding tag, so mapBindings finds it by id and puts it in
        // slot 2.
        sViewsWithIds.put(R.id.ll_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOnLinePfdFileReaderMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnLinePfdFileReaderMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the container before the title bar, so slots 2 and 1 are passed in
        // that order rather than by slot number.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Making the title bar a contained binding lets its rebind requests travel up to this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit, because a full rebind already covers
                // a title-bar change.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules the pass after both this binding and the child have been marked dirty.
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
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title bar follows the same lifecycle as this
        // binding.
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
    private boolean onChangeTitleBar(SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // An OR keeps a pending 0x2 bit, so a title-bar change never shrinks a
                        // scheduled full rebind.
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
            // The flags are cleared before delegating, so a change raised while the title bar runs
            // sets a new bit for the next pass.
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
