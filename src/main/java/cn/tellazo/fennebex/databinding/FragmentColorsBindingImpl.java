/*
 * Concrete binding for fragment_colors with no variables or expressions: it maps the view tree
 * once and afterwards keeps only the dirty-flag bookkeeping ViewDataBinding expects. The public
 * constructor lets mapBindings walk the root and fill a 19-slot array. Slot 0 holds the root, and
 * slots 1 to 18 hold the views listed in sViewsWithIds. The private constructor casts those slots
 * into the superclass fields. A rebind requested through requestRebind ends in executeBindings,
 * which only clears the flags.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class FragmentColorsBindingImpl extends FragmentColorsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array. These slot numbers must match the
        // indexes cast in the private constructor; for example, R.id.material at 9 becomes the
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resultFrame, 1);
        sViewsWithIds.put(R.id.materialTitle, 2);
        sViewsWithIds.put(R.id.yearFrame, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.yearDelete, 5);
        sViewsWithIds.put(R.id.yearArrow, 6);
        sViewsWithIds.put(R.id.yearTitle, 7);
        sViewsWithIds.put(R.id.materialFrame, 8);
        sViewsWithIds.put(R.id.material, 9);
        sViewsWithIds.put(R.id.materialDelete, 10);
        sViewsWithIds.put(R.id.materialArrow, 11);
        sViewsWithIds.put(R.id.typeTitle, 12);
        sViewsWithIds.put(R.id.typeFrame, 13);
        sViewsWithIds.put(R.id.typeRecyclerView, 14);
        sViewsWithIds.put(R.id.typeHint, 15);
        sViewsWithIds.put(R.id.typeArrow, 16);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 17);
        sViewsWithIds.put(R.id.resultRecyclerView, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because flags may be set from any thread while a binding pass clears them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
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
        // No observable fields are tracked (local field count 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a binding pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
