/*
 * Binds a portrait title bar whose root is a LinearLayout holding a back button, a logo, a title
 * and a line view, with no variables to bind. The public constructor gathers the views into a
 * five-slot array, and the private one hands them, cast, to the base class. After that,
 * invalidateAll, hasPendingBindings and executeBindings only move the dirty flag between 1 and 0.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

/**
 * Slot 0 is the root, which is the topFrame field; the other views with ids follow it.
 */
public class SublayoutMommonTitleBarPortraitBindingImpl extends SublayoutMommonTitleBarPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the order of these puts, and each cast in the private constructor
        // relies on that order. Reordering the puts without the casts either fails a cast at
        // inflation or silently swaps two fields of the same view type.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvLineCom, 4);
    }

    public SublayoutMommonTitleBarPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SublayoutMommonTitleBarPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root, slot 0, as its fourth view argument, after title
        // and before tvLineCom, not as its first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.topFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
