/*
 * Turns a view tree inflated from activity_bind_phone into the typed fields of its superclass and
 * keeps the included title bar binding in step. A static table assigns ten view ids to slots 2
 * through 11, the title bar takes slot 1 and the root LinearLayout takes slot 0, which gives
 * twelve slots. The private constructor casts those slots into the superclass fields, registers
 * the title bar as a child and schedules a first pass. With no variables or expressions of its
 * own, each pass clears mDirtyFlags under this object's lock and runs the title bar's bindings.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds one include, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor. For example,
        // R.id.line4 maps to slot 4, which becomes the line4 argument.
        sViewsWithIds.put(R.id.accountFrame, 2);
        sViewsWithIds.put(R.id.areaCode, 3);
        sViewsWithIds.put(R.id.line4, 4);
        sViewsWithIds.put(R.id.inputAccount, 5);
        sViewsWithIds.put(R.id.rl_pwd, 6);
        sViewsWithIds.put(R.id.inputCode, 7);
        sViewsWithIds.put(R.id.ivEye, 8);
        sViewsWithIds.put(R.id.getCodeBtn, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.submitBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 entries: the root, the title bar and ten ids. mapBindings returns it
        // indexed by these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, getCodeBtn
        // sits in slot 9 but is the third view argument.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[11]
            , (SublayoutMommonTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a binding contained in this one, which invalidateAll and
        // executeBindings then drive.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // mDirtyFlags begins with all 64 bits set; this resets it to the invalidate bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the invalidate bit while holding the lock.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated before requestRebind, so the scheduled pass finds both
        // bindings dirty.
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
        // Pending work in the title bar counts as pending here even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
                // Local field 0 is the title bar binding; other ids return false and request no
                // rebind.
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding titleBar, int fieldId) {
        switch (fieldId) {
            // any field of the included title bar
            case 0: {
                synchronized(this) {
                        // The OR keeps an earlier invalidate bit, and returning true requests a
                        // rebind.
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
            // Clearing before the work lets a bit set during the pass survive for the next one.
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
