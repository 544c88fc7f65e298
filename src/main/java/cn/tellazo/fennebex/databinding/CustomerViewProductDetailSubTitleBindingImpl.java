/*
 * Binds the sub-title layout's root RelativeLayout and tracks a single dirty bit, but holds no
 * variables and observes no fields, so a rebind only clears that bit. The constructor maps the
 * view tree into a one-slot array and keeps slot 0 as the root. It then calls invalidateAll, which
 * marks the binding dirty and asks the base class to schedule executeBindings.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomerViewProductDetailSubTitleBindingImpl extends CustomerViewProductDetailSubTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll or executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CustomerViewProductDetailSubTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CustomerViewProductDetailSubTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing, since this binding has no variable
            // fields to set.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there are no view values for this class to write.
            mDirtyFlags = 0;
        }
    }
}
