/*
 * Gives the fragment's customer-list portrait layout typed view handles through the parent
 * binding's fields. A static table gives eight view ids slots 1 to 8, and the library's
 * mapBindings fills a nine-slot array from the inflated tree. The private constructor hands each
 * slot to the parent constructor. The class declares no variables, so its dirty flag only records
 * whether a rebind is pending: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

public class FragmentCustomerListPortraitBindingImpl extends FragmentCustomerListPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns. Slot 0 is reserved for
        // the root, so the table starts at 1 and the constructor asks for 9 slots: eight ids plus
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchFrame, 1);
        sViewsWithIds.put(R.id.searchIcon, 2);
        sViewsWithIds.put(R.id.inputSearch, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.shortcutRecyclerView, 5);
        sViewsWithIds.put(R.id.manageBtn, 6);
        sViewsWithIds.put(R.id.completeBtn, 7);
        sViewsWithIds.put(R.id.createBtn, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCustomerListPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerListPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // TextView is bindings[7], the slot given to completeBtn in the table. If the table and
        // these indexes drift apart, a view is cast to the wrong type or bound to the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on it. That lets
        // a later lookup on the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used, because there are no variables. Any nonzero value, including the
        // all-ones initial value, reads as pending in hasPendingBindings.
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
        // No variables exist to store, so the method reports true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push into views, so a scheduled rebind only resets the flag,
        // under the same lock that hasPendingBindings reads it with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
