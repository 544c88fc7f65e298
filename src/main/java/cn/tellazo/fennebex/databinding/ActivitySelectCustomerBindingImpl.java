/*
 * Builds the select-customer binding by walking the inflated view tree once, sorting the views it
 * finds into an eight-slot array and casting each slot into a typed field. Slot 0 is the root
 * LinearLayout, slot 1 the included title bar binding, and slots 2 to 7 the views registered by id
 * in the static tables. The layout binds no expressions of its own, so a rebind only clears the
 * dirty flags and forwards the pass to the title bar. A change reported by the title bar sets a
 * dirty bit, and invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into that
 * child.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivitySelectCustomerBindingImpl extends ActivitySelectCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the count passed to mapBindings. setIncludes records that the view in
        // slot 0 holds one include of sublayout_mommon_title_bar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar});
        // Keys slots 2 to 7 by view id, which tells mapBindings where to store each view it meets.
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

    public ActivitySelectCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because that constructor's super
        // call needs the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange sees titleBar as
        // localFieldId 0. The arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout left on the root view; setRootTag(root) then attaches
        // this binding to root so it can be found from the view later.
        this.mboundView0.setTag(null);
        // Links the title bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends up as 0x2 rather than all bits
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. A title bar change later ORs in 0x1,
                // giving 0x3 until executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, the title bar, is the only tracked field; any other id leaves the flags
        // unchanged and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets the title bar bit and returns true, which makes the base class ask
        // for a rebind; other field ids are ignored.
        switch (fieldId) {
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id returns true and the value is dropped.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
