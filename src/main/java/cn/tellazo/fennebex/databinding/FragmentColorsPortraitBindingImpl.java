/*
 * Concrete binding for a layout with a LinearLayout root and twenty-two views kept by id. The
 * static table gives each id a slot, mapBindings fills a 23-slot array from the inflated tree, and
 * the private constructor casts each slot and passes them to the parent binding in slot order.
 * State is one dirty flag: invalidateAll sets it and requests a pass, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

/**
 * Binding for a layout with no variables or expressions. Slot 0 is the root and slots 1 to 22 the
 * views with ids.
 */
public class FragmentColorsPortraitBindingImpl extends FragmentColorsPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the id names, from clearBtn at 1 to
        // yearOpsListView at 22; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clearBtn, 1);
        sViewsWithIds.put(R.id.doneBtn, 2);
        sViewsWithIds.put(R.id.material, 3);
        sViewsWithIds.put(R.id.materialArrow, 4);
        sViewsWithIds.put(R.id.materialFrame, 5);
        sViewsWithIds.put(R.id.materialOpsListView, 6);
        sViewsWithIds.put(R.id.middle, 7);
        sViewsWithIds.put(R.id.opsFrame, 8);
        sViewsWithIds.put(R.id.resultFrame, 9);
        sViewsWithIds.put(R.id.resultRecyclerView, 10);
        sViewsWithIds.put(R.id.searchBtn, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.topFrame, 13);
        sViewsWithIds.put(R.id.type, 14);
        sViewsWithIds.put(R.id.typeArrow, 15);
        sViewsWithIds.put(R.id.typeFrame, 16);
        sViewsWithIds.put(R.id.typeOpsBtnFrame, 17);
        sViewsWithIds.put(R.id.typeOpsListView, 18);
        sViewsWithIds.put(R.id.year, 19);
        sViewsWithIds.put(R.id.yearArrow, 20);
        sViewsWithIds.put(R.id.yearFrame, 21);
        sViewsWithIds.put(R.id.yearOpsListView, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentColorsPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids, so slots run from 0 to 22; adding a view needs a
        // table entry, a larger count and a new super argument in the same slot position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentColorsPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the class the layout declares and passed in slot order; for example
        // R.id.typeArrow maps to 15, so bindings[15] is cast to ImageView and becomes the
        // fifteenth view argument. A mismatched class throws ClassCastException. The zero means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flag was set; any nonzero value counts as pending.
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
            // With no variables declared, every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
