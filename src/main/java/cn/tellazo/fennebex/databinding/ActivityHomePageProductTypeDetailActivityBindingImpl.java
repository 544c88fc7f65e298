/*
 * Concrete binding for the product-type detail screen. It maps the inflated tree into 29 slots,
 * casts each slot to the view type the base constructor expects, and links the included title bar
 * as a child binding. Its only binding work is relaying to that title bar. mDirtyFlags, guarded by
 * this object's lock, tracks whether a pass is due, and the constructor ends by scheduling the
 * first one.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityHomePageProductTypeDetailActivityBindingImpl extends ActivityHomePageProductTypeDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, and the title-bar layout included under it fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar});
        // Each id maps to a fixed slot from 2 to 28, and the slot numbers, not the field order,
        // decide which cast below receives each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 2);
        sViewsWithIds.put(R.id.applyBtn, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsingTollBar, 5);
        sViewsWithIds.put(R.id.topRecyclerView, 6);
        sViewsWithIds.put(R.id.sampleDisplayFrame, 7);
        sViewsWithIds.put(R.id.sampleDisplayTitle, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.topSampleRecyclerView, 10);
        sViewsWithIds.put(R.id.searchBtn, 11);
        sViewsWithIds.put(R.id.clearBtn, 12);
        sViewsWithIds.put(R.id.inputSearch, 13);
        sViewsWithIds.put(R.id.filterRecyclerView, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.sampleRecyclerView, 16);
        sViewsWithIds.put(R.id.layRemarkTop, 17);
        sViewsWithIds.put(R.id.picListView, 18);
        sViewsWithIds.put(R.id.inputNote, 19);
        sViewsWithIds.put(R.id.remarksFrame, 20);
        sViewsWithIds.put(R.id.lay_top_input, 21);
        sViewsWithIds.put(R.id.middleInputFrame, 22);
        sViewsWithIds.put(R.id.inputSupplier, 23);
        sViewsWithIds.put(R.id.inputRB, 24);
        sViewsWithIds.put(R.id.inputRrand, 25);
        sViewsWithIds.put(R.id.middleInputFrame2, 26);
        // For example, cbTxtSend lands in slot 27 and cbImgSend in slot 28, and the constructor
        // passes 28 before 27 because cbImgSend's parameter comes first.
        sViewsWithIds.put(R.id.cbTxtSend, 27);
        sViewsWithIds.put(R.id.cbImgSend, 28);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHomePageProductTypeDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 29 holds slots 0 to 28, so a smaller count would leave no room for slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageProductTypeDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange routes to the title
        // bar.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (Switch) bindings[28]
            , (Switch) bindings[27]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (CollapsingToolbarLayout) bindings[5]
            , (RecyclerView) bindings[14]
            , (EditText) bindings[19]
            , (EditText) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[13]
            , (EditText) bindings[23]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[11]
            , (SublayoutMommonTitleBarBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[10]
            );
        // The root's plain tag is cleared after mapping, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Containment makes the title bar's rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and the title bar is then invalidated outside the
                // lock so its own flags are reset too.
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
        // Own flags are checked first, and only when they are zero does the title bar decide the
        // answer.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes through the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id is reported as unchanged.
                return onChangeTitleBar((SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Starting from 0x2, a whole-title-bar change gives 0x3, and any later
                    // executeBindings resets this to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing first and then running the title bar means a change raised during its pass is
        // not lost.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is dropped and true is returned for any variable id.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
