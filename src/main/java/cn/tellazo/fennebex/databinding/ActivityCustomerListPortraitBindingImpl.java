/*
 * Implements the portrait customer-list binding. A three-slot table places the root at 0, the
 * included title bar binding at 1 and the container frame at 2, and the constructor casts those
 * slots into the parent's fields. With no variables, a rebind only runs the title bar's pending
 * bindings. Two dirty bits separate a title-bar change from a full invalidation.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityCustomerListPortraitBindingImpl extends ActivityCustomerListPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots (root, title bar include, container), matching the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityCustomerListPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerListPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        // Slot 0 is the root itself, which must be a LinearLayout for this cast to succeed.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; bit 0 is kept for title bar changes flagged in
                // onChangeTitleBar.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and reports success.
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
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        // fieldId 0 sets bit 0 and asks for a rebind by returning true; other ids return false and
        // leave the flags untouched.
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
            // Clearing before executing lets a change raised during the title bar pass set a new
            // bit rather than be lost.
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
