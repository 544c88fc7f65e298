/*
 * Binds the portrait sub-title layout's root RelativeLayout and tracks one dirty bit, with no
 * variables and no observed fields behind it. The constructor maps the tree into a one-slot array,
 * takes slot 0 as the root, tags the root with this binding and calls invalidateAll. That call
 * marks the binding dirty and requests a rebind, whose executeBindings only clears the bit.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomerViewProductDetailSubTitlePortraitBindingImpl extends CustomerViewProductDetailSubTitlePortraitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so a pending rebind is reported before the first execution;
     * afterwards only 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1L;

    public CustomerViewProductDetailSubTitlePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CustomerViewProductDetailSubTitlePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Accepts any id by returning true, yet keeps nothing, as no variables exist here.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
