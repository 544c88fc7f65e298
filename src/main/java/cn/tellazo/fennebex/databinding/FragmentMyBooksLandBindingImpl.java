/*
 * Gives the fragment_my_books_land binding its views once and keeps nothing else in sync, since it
 * has no variables or expressions. The constructor collects the root and the views listed in
 * sViewsWithIds into one array and passes ten of them to the superclass in its parameter order. It
 * then tags the root and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class FragmentMyBooksLandBindingImpl extends FragmentMyBooksLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table below drives view lookup.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
        // LinearLayout, so the ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchFrame, 1);
        sViewsWithIds.put(R.id.iconSearch, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.clearBtn, 4);
        sViewsWithIds.put(R.id.inputSearch, 5);
        sViewsWithIds.put(R.id.tvFilter, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tvAdd, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBooksLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyBooksLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's alphabetical parameters. For example,
        // clearBtn was given slot 4, so bindings[4] is passed first. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.angcyo.tablayout.DslTabLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the array has been built, and setRootTag then
        // stores this binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough to mark the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        // Queues a pending rebind rather than running executeBindings at once.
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
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views. Clearing the flags is the whole rebind, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
