/*
 * Concrete binding for the title bar layout, with no variables or expressions. A static table
 * gives each child view id a slot in a bindings array; the public constructor has mapBindings fill
 * that array from the root, and the private one passes the slots to the superclass in field order.
 * Rebinding is tracked only through mDirtyFlags, which invalidateAll sets and executeBindings
 * clears.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class SublayoutMommonTitleBarBindingImpl extends SublayoutMommonTitleBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are assigned here; slot 0 is left for the root view, which becomes
        // topFrame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.languageBtn, 3);
        sViewsWithIds.put(R.id.language, 4);
        sViewsWithIds.put(R.id.cartBtn, 5);
        sViewsWithIds.put(R.id.cartCount, 6);
        sViewsWithIds.put(R.id.downloadBtn, 7);
        sViewsWithIds.put(R.id.searchBtn, 8);
        sViewsWithIds.put(R.id.backBtn, 9);
        sViewsWithIds.put(R.id.title, 10);
    }

    public SublayoutMommonTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at index 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SublayoutMommonTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // topFrame is bindings[0], the root itself; its tag is cleared before setRootTag stores
        // the binding on it.
        this.topFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; it replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
