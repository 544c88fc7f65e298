/*
 * Connects the portrait personal-information layout to its binding. mapBindings fills a 27-entry
 * array from the inflated tree. The private constructor casts entries 1 to 26, in the parent's
 * parameter order, into title and input text views, RelativeLayout frames and the CircleImageView
 * avatar. A long flag records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it. With no variables or observed fields, nothing else is
 * ever written to the views.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

/**
 * Binding for a layout with no variables or expressions. Slot 0 is the root and slots 1 to 26 the
 * views with ids.
 */
public class FragmentMyInformationPortraitBindingImpl extends FragmentMyInformationPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices follow the id names alphabetically and are read back by number in the
        // constructor. Changing one entry means changing the cast at the same index and the parent
        // parameter it feeds.
        sViewsWithIds.put(R.id.addressInfoTitle, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.avatarFrame, 3);
        sViewsWithIds.put(R.id.basicInfoTitle, 4);
        sViewsWithIds.put(R.id.birthday, 5);
        sViewsWithIds.put(R.id.birthdayFrame, 6);
        sViewsWithIds.put(R.id.bottomFrame, 7);
        sViewsWithIds.put(R.id.confirmBtn, 8);
        sViewsWithIds.put(R.id.consigneeNameTitle, 9);
        sViewsWithIds.put(R.id.country, 10);
        sViewsWithIds.put(R.id.countryFrame, 11);
        sViewsWithIds.put(R.id.fullNameTitle, 12);
        sViewsWithIds.put(R.id.gender, 13);
        sViewsWithIds.put(R.id.genderFrame, 14);
        sViewsWithIds.put(R.id.inputAddress, 15);
        sViewsWithIds.put(R.id.inputCorporateName, 16);
        sViewsWithIds.put(R.id.inputEmail, 17);
        sViewsWithIds.put(R.id.inputFullName, 18);
        sViewsWithIds.put(R.id.inputPhone, 19);
        sViewsWithIds.put(R.id.inputProfession, 20);
        sViewsWithIds.put(R.id.inputWebsite, 21);
        sViewsWithIds.put(R.id.phoneTitle, 22);
        sViewsWithIds.put(R.id.professionTitle, 23);
        sViewsWithIds.put(R.id.stateProvinceTitle, 24);
        sViewsWithIds.put(R.id.websiteTitle, 25);
        sViewsWithIds.put(R.id.zipCodeTitle, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyInformationPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root's slot 0 plus the 26 id slots. A size below the largest index plus one
        // would make mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMyInformationPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable objects are watched; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root LinearLayout to place it in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flag holds 1 rather than the initializer's all-ones
                // value. Either way, hasPendingBindings reports true until executeBindings runs.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing, because this binding holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is all a rebind does. Afterwards hasPendingBindings returns false until
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
