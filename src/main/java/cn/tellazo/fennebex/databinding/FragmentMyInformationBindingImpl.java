/*
 * Connects a fragment layout's views to the fields of FragmentMyInformationBinding. A static table
 * gives each view id a slot, and the public constructor has mapBindings walk the root view and
 * fill a 37-entry array. The private constructor then casts those slots into the parent's
 * parameters. The layout declares no variables or expressions, so the rebind cycle carries no
 * data: invalidateAll sets a dirty bit and schedules a rebind, and executeBindings clears it
 * again. Every access to mDirtyFlags happens inside synchronized(this).
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class FragmentMyInformationBindingImpl extends FragmentMyInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the ids take slots 1 to 36. A new view needs an entry
     * here, a larger count in the mapBindings call and a cast at its parameter position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 1);
        sViewsWithIds.put(R.id.confirmBtn, 2);
        sViewsWithIds.put(R.id.tv_tips_shibie, 3);
        sViewsWithIds.put(R.id.smartFillFrame, 4);
        sViewsWithIds.put(R.id.inputSmartFull, 5);
        sViewsWithIds.put(R.id.cameraFrame, 6);
        sViewsWithIds.put(R.id.pasteAndIdentifyBtn, 7);
        sViewsWithIds.put(R.id.middleDot, 8);
        sViewsWithIds.put(R.id.basicInfoTitle, 9);
        sViewsWithIds.put(R.id.addressInfoTitle, 10);
        sViewsWithIds.put(R.id.avatarFrame, 11);
        sViewsWithIds.put(R.id.arrow1, 12);
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.fullNameTitle, 14);
        sViewsWithIds.put(R.id.inputFullName, 15);
        sViewsWithIds.put(R.id.genderFrame, 16);
        sViewsWithIds.put(R.id.arrow2, 17);
        sViewsWithIds.put(R.id.genderHint, 18);
        sViewsWithIds.put(R.id.birthdayFrame, 19);
        sViewsWithIds.put(R.id.arrow3, 20);
        sViewsWithIds.put(R.id.birthday, 21);
        sViewsWithIds.put(R.id.countryFrame, 22);
        sViewsWithIds.put(R.id.arrow4, 23);
        sViewsWithIds.put(R.id.country, 24);
        sViewsWithIds.put(R.id.phoneTitle, 25);
        sViewsWithIds.put(R.id.inputPhone, 26);
        sViewsWithIds.put(R.id.consigneeNameTitle, 27);
        sViewsWithIds.put(R.id.inputCorporateName, 28);
        sViewsWithIds.put(R.id.websiteTitle, 29);
        sViewsWithIds.put(R.id.inputWebsite, 30);
        sViewsWithIds.put(R.id.stateProvinceTitle, 31);
        sViewsWithIds.put(R.id.inputEmail, 32);
        sViewsWithIds.put(R.id.professionTitle, 33);
        sViewsWithIds.put(R.id.inputProfession, 34);
        sViewsWithIds.put(R.id.zipCodeTitle, 35);
        sViewsWithIds.put(R.id.inputAddress, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 is one more than the highest slot, 36, so every slot in the table fits in
        // the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMyInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order: slot 10
        // (addressInfoTitle) comes first as a TextView, then slot 12 (arrow1) as an ImageView. A
        // view whose layout type differs from its cast throws ClassCastException here. The 0 is
        // the number of observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0 holds the RelativeLayout root. Its tag is cleared after mapping, and setRootTag
        // records this binding on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java has already run the field initializer, which sets mDirtyFlags to all ones. This
        // call narrows it to 0x1 and requests the first rebind.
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
            // Any nonzero value, including the all-ones start value, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass; no view values are written. Afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
