/*
 * Builds the set-password binding by mapping the inflated tree into a fifteen-slot array, then
 * casting each slot into the parent's fields. Slot 0 holds the root LinearLayout and slots 1 to 14
 * the views found by id. There is no included layout and no observed field, so onFieldChange
 * always answers false and executeBindings only clears the dirty flags. The constructor and
 * invalidateAll set a single bit and schedule a pass that has nothing to write.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings gets null and uses only the id table.
        sIncludes = null;
        // Slot numbers run from 1 to 14 without gaps, so the array of 15 covers them plus the root
        // at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.backBtn, 1);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.title, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.accountFrame, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.areaCode, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.line4, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputAccount, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rl_pwd, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputCode, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.ivEye, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.getCodeBtn, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.line3, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputPwd, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputRePwd, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.submitBtn, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 and slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing in this layout is observed. Slots go in the
        // parent's parameter order, for example slot 3 (accountFrame) before slot 1 (backBtn).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks everything for rebinding.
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
        // Any variable id is reported as set, though the value is dropped because the class keeps
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
