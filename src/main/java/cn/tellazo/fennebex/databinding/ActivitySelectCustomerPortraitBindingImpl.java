/*
 * Resolves the portrait select-customer layout into its typed fields with one walk of the view
 * tree into an eight-slot array. Slot 0 is the root LinearLayout, slot 1 the included
 * sublayout_mommon_title_bar_portrait binding, and slots 2 to 7 the views listed by id. Apart from
 * the title bar type and the included layout name, it behaves like
 * ActivitySelectCustomerBindingImpl. No expressions are bound here, so a rebind pass resets the
 * dirty bits and runs the title bar's pass. The title bar is the single observed local field, and
 * invalidation, pending checks and the lifecycle owner are all passed down to it.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivitySelectCustomerPortraitBindingImpl extends ActivitySelectCustomerPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total, matching the count given to mapBindings. The include inside the
        // root (slot 0) is recorded with its binding placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar_portrait});
        // Slots 2 to 7 are keyed by view id, which is how mapBindings knows where each view it
        // finds belongs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.newCustomersBtn, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.recyclerView, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.shortcutRecyclerView, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.searchFrame, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputSearch, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputClearBtn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectCustomerPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled first because the private constructor needs it for its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCustomerPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field (titleBar at localFieldId 0) and hands slots to the parent in the
        // parent's parameter order, e.g. slot 7 first for inputClearBtn.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's tag from the root, and setRootTag below puts this binding on root
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        // Routes the title bar's rebind requests through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the all-ones starting value; executeBindings
                // clears it back to 0.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is idle only when its own flags and the title bar both report nothing
        // pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the title bar binding observed under localFieldId 0; any other id
                // returns false.
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, so with 0x2 already set the flags read 0x3; returning true
            // lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock before the title bar pass, so a change during that
            // pass sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so every id reports success and the value is not kept.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
