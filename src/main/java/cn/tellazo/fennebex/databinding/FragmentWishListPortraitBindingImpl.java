/*
 * Concrete binding for fragment_wish_list_portrait, with no bound variables or expressions. A
 * static table maps each view id to a slot in a 16-entry array that mapBindings fills from the
 * inflated tree. The private constructor then casts those slots into the parent's fields. The
 * single dirty flag, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings, which is the only rebinding work.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class FragmentWishListPortraitBindingImpl extends FragmentWishListPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes into the bindings array; slot 0 is left for the root
        // LinearLayout, which has no entry here, and slots 1 to 15 are the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.addBtn, 3);
        sViewsWithIds.put(R.id.manageBtn, 4);
        sViewsWithIds.put(R.id.btnFrame, 5);
        sViewsWithIds.put(R.id.editBtn, 6);
        sViewsWithIds.put(R.id.cancelManageBtn, 7);
        sViewsWithIds.put(R.id.mainFrame, 8);
        sViewsWithIds.put(R.id.indcator, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.editFrame, 11);
        sViewsWithIds.put(R.id.editBtnsFrame, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
        sViewsWithIds.put(R.id.completeBtn, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWishListPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 must equal the root slot plus the fifteen mapped ids; a mapped index of 16
        // or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWishListPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes nothing; each cast index must match
        // sViewsWithIds, for example slot 3 is addBtn and slot 1 is backBtn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (cn.tellazo.base.viewpager.BaseViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root LinearLayout's tag once mapBindings has read the tree; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there are no variables to track individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized so a flag written on another thread by invalidateAll or
            // executeBindings is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every variableId is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
