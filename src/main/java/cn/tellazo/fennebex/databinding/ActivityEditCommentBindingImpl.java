/*
 * Maps the inflated edit-comment tree into six slots and feeds them to the parent constructor. The
 * root takes slot 0, the title bar include slot 1, and reviewTitle, ratingView, inputContent and
 * submit slots 2 through 5. Bit 0 marks a title-bar change and bit 1 a full invalidation.
 * executeBindings only delegates to the title bar.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityEditCommentBindingImpl extends ActivityEditCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Uses the non-portrait title bar layout, so slot 1 is cast to
        // SublayoutMommonTitleBarBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviewTitle, 2);
        sViewsWithIds.put(R.id.ratingView, 3);
        sViewsWithIds.put(R.id.inputContent, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityEditCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order; for example slot 4
        // (inputContent) is passed first and slot 1 (title bar) last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (cn.tellazo.fennebex.app.common.widget.ratingstar.RatingStarView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            );
        // Here the root is a RelativeLayout, and this cast fails if the layout's top view changes
        // type.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if any dirty bit is set; otherwise the result depends on the title bar's pending state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the title bar binding registered as local field 0 by the
                // constructor's count of 1.
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
