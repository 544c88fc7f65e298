/*
 * Wires the views of the display portrait layout into the inherited binding fields, and its
 * rebinds have nothing to evaluate. A static table gives each view that has an id its slot in the
 * eight-slot array that mapBindings fills from the inflated tree, with slot 0 being the root. The
 * dirty flags are guarded by the instance lock; invalidateAll sets them and executeBindings clears
 * them.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

public class FragmentDisplayPortraitBindingImpl extends FragmentDisplayPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 7 must match the indices cast in the private constructor, and the size
        // 8 passed to mapBindings covers them plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topFrame, 1);
        sViewsWithIds.put(R.id.searchBtn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.middle, 4);
        sViewsWithIds.put(R.id.newTab, 5);
        sViewsWithIds.put(R.id.allTab, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDisplayPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDisplayPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so bindings[6]
        // (allTab) comes first; each cast must match the view type found at that slot. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (BaseViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root view before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, which still makes
                // hasPendingBindings report true until executeBindings runs.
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
