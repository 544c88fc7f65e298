/*
 * Concrete binding for activity_product_detail. A static table maps each view id to a slot in the
 * array that mapBindings fills by walking the root view, and the private constructor casts those
 * slots into the parent's fields. Slot 0 is the root LinearLayout, slot 1 the included title bar
 * binding, and slots 2 to 23 the views that have ids. The layout declares no variables, so binding
 * work consists only of tracking dirty flags and forwarding rebind, lifecycle and pending-check
 * calls to the nested title bar. Each method that reads or writes mDirtyFlags does so inside
 * synchronized(this).
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records one include on view 0, the root: layout sublayout_mommon_title_bar goes into
        // slot 1. The table is sized to the same 24 slots that the constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar});
        // A view whose id maps to n ends up in bindings[n], and the constructor reads the same
        // indices, so renumbering here without changing the casts would put a different view in a
        // field or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 2);
        sViewsWithIds.put(R.id.downloadBtn, 3);
        sViewsWithIds.put(R.id.collectBtn, 4);
        sViewsWithIds.put(R.id.shareBtn, 5);
        sViewsWithIds.put(R.id.commentBtn, 6);
        sViewsWithIds.put(R.id.addBtn, 7);
        sViewsWithIds.put(R.id.requestSample, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.productDetailTopViewContainer, 10);
        sViewsWithIds.put(R.id.relativeSkuFrame, 11);
        sViewsWithIds.put(R.id.cutFrontTitleFrame, 12);
        sViewsWithIds.put(R.id.cutFrontIcon, 13);
        sViewsWithIds.put(R.id.cutFrontTitle, 14);
        sViewsWithIds.put(R.id.colorFrontRecyclerView, 15);
        sViewsWithIds.put(R.id.templeTitleFrame, 16);
        sViewsWithIds.put(R.id.templeIcon, 17);
        sViewsWithIds.put(R.id.templeTitle, 18);
        sViewsWithIds.put(R.id.templeRecyclerView, 19);
        sViewsWithIds.put(R.id.structureTitleFrame, 20);
        sViewsWithIds.put(R.id.productStructureRecyclerView, 21);
        sViewsWithIds.put(R.id.relativeProductFrame, 22);
        sViewsWithIds.put(R.id.relativeProductRecyclerView, 23);
    }
    /**
     * The root LinearLayout in slot 0; the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[24] holding the found views and the
        // included binding, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the title bar binding, so changes
        // to it reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag used while mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child binding so its rebinding is driven from this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 0x2, which stands
                // for no variable.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the title bar so the whole tree rebinds; requestRebind schedules
        // executeBindings instead of running it at once.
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
        // The lock covers only this object's flags; the title bar's pending state is checked after
        // it is released.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole object; it sets bit 0x1 and returning true
            // asks the base class to schedule a rebind.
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
            // Clears the flags before the pass, so a change arriving during it sets fresh bits
            // instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // With no variables there is nothing to write into this layout's own views; only the
        // included title bar runs its bindings.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any variable id without storing anything.
          return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
