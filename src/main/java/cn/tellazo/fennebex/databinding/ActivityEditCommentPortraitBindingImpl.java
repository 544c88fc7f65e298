/*
 * Connects an inflated layout with a RelativeLayout root to typed view references. The static
 * tables tell mapBindings where each id-bearing view and the included title bar go in a nine-slot
 * array, and the private constructor hands those slots to the superclass. After that the class
 * keeps one dirty-flag word, locked on this, and forwards invalidation, pending checks, lifecycle
 * and execution to the nested title bar binding, because the layout has no expressions of its own.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityEditCommentPortraitBindingImpl extends ActivityEditCommentPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 the included title bar, and 2 to 8 the views listed
        // in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 0, the root, and its binding lands in slot 1, inflated from
        // the portrait title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        // Maps each view id to its slot, so that bindings[6] in the constructor, for example, is
        // the view carrying R.id.inputContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rateFrame, 2);
        sViewsWithIds.put(R.id.reviewTitle, 3);
        sViewsWithIds.put(R.id.rate, 4);
        sViewsWithIds.put(R.id.ratingView, 5);
        sViewsWithIds.put(R.id.inputContent, 6);
        sViewsWithIds.put(R.id.wordsCount, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditCommentPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditCommentPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed local fields, the title bar binding alone, which matches the
        // single case in onFieldChange. Each cast must match the view type in the layout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.tellazo.fennebex.app.common.widget.ratingstar.RatingStarView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag below then stores this binding on the
        // root so that a later bind on that view can find it.
        this.mboundView0.setTag(null);
        // Links the title bar as a contained binding, so its rebind requests are routed through
        // this parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit in the mapping below, and
                // it covers any title bar bit set earlier.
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
        // Returns true when only the child has work, even if this binding's own mask is zero.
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
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole observable changed. Only that case sets bit 0x1, and returning
        // true asks the caller for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // the layout declares no variables, so every variable id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
