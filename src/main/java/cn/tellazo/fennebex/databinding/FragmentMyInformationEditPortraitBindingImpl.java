/*
 * Locates the views of the edit-portrait layout and hands them to
 * FragmentMyInformationEditPortraitBinding. A static id-to-slot table drives mapBindings, which
 * fills a 35-entry array, and the private constructor reorders the slots into the parent's
 * alphabetical parameters. No variables or expressions exist, so invalidateAll only sets one dirty
 * bit and schedules a rebind, and executeBindings only clears it. mDirtyFlags is read and written
 * under the binding's own monitor.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class FragmentMyInformationEditPortraitBindingImpl extends FragmentMyInformationEditPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the table uses slots 1 to 34. Adding a view means a new entry here, a
     * larger count in the mapBindings call and a cast at the right parameter position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 1);
        sViewsWithIds.put(R.id.confirmBtn, 2);
        sViewsWithIds.put(R.id.smartFillFrame, 3);
        sViewsWithIds.put(R.id.inputSmartFull, 4);
        sViewsWithIds.put(R.id.cameraFrame, 5);
        sViewsWithIds.put(R.id.pasteAndIdentifyBtn, 6);
        sViewsWithIds.put(R.id.basicInfoTitle, 7);
        sViewsWithIds.put(R.id.avatarFrame, 8);
        sViewsWithIds.put(R.id.arrow1, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.fullNameTitle, 11);
        sViewsWithIds.put(R.id.inputFullName, 12);
        sViewsWithIds.put(R.id.genderFrame, 13);
        sViewsWithIds.put(R.id.arrow2, 14);
        sViewsWithIds.put(R.id.gender, 15);
        sViewsWithIds.put(R.id.birthdayFrame, 16);
        sViewsWithIds.put(R.id.arrow3, 17);
        sViewsWithIds.put(R.id.birthday, 18);
        sViewsWithIds.put(R.id.countryFrame, 19);
        sViewsWithIds.put(R.id.arrow4, 20);
        sViewsWithIds.put(R.id.country, 21);
        sViewsWithIds.put(R.id.phoneTitle, 22);
        sViewsWithIds.put(R.id.inputPhone, 23);
        sViewsWithIds.put(R.id.addressInfoTitle, 24);
        sViewsWithIds.put(R.id.consigneeNameTitle, 25);
        sViewsWithIds.put(R.id.inputCorporateName, 26);
        sViewsWithIds.put(R.id.websiteTitle, 27);
        sViewsWithIds.put(R.id.inputWebsite, 28);
        sViewsWithIds.put(R.id.stateProvinceTitle, 29);
        sViewsWithIds.put(R.id.inputEmail, 30);
        sViewsWithIds.put(R.id.professionTitle, 31);
        sViewsWithIds.put(R.id.inputProfession, 32);
        sViewsWithIds.put(R.id.zipCodeTitle, 33);
        sViewsWithIds.put(R.id.inputAddress, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyInformationEditPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 is one past the highest slot, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMyInformationEditPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 24 (addressInfoTitle) goes
        // first and slot 9 (arrow1) second. A slot at the wrong position either fails its cast or
        // lands in another field of the same type. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the RelativeLayout root. Its tag is cleared after mapping, and the binding
        // itself is recorded on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already put all ones in mDirtyFlags; this call narrows it to
        // 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending from construction until executeBindings sets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, though nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no view values; resetting the flags is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
