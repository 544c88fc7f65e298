/*
 * Concrete binding for activity_create_customer: it locates every view with an id once, hands them
 * to the superclass fields, and keeps an included title bar binding in step. The static tables
 * give each view a slot in a 48-entry array, which mapBindings fills from the inflated tree, and
 * the private constructor casts the slots into the superclass constructor. No binding variables
 * are stored, so the only state is mDirtyFlags, guarded by synchronizing on this. invalidateAll or
 * a title bar change sets bits, requestRebind schedules executeBindings, and that clears the bits
 * and runs the title bar's own bindings.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.BR;
import cn.tellazo.fennebex.R;

public class ActivityCreateCustomerBindingImpl extends ActivityCreateCustomerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 matches the slot count passed to mapBindings: slot 0 is the root LinearLayout, slot 1
        // the included title bar, and slots 2 to 47 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // The view in slot 0 holds one include of sublayout_mommon_title_bar whose binding goes
        // into slot 1, which is why bindings[1] is cast to SublayoutMommonTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar});
        // Maps each view id to its slot. For example, R.id.confirmBtn goes to slot 3, so
        // bindings[3] becomes the confirmBtn field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 2);
        sViewsWithIds.put(R.id.confirmBtn, 3);
        sViewsWithIds.put(R.id.tv_tips_shibie, 4);
        sViewsWithIds.put(R.id.inputSmartFull, 5);
        sViewsWithIds.put(R.id.cameraFrame, 6);
        sViewsWithIds.put(R.id.pasteAndIdentifyBtn, 7);
        sViewsWithIds.put(R.id.middleDot, 8);
        sViewsWithIds.put(R.id.basicInfoTitle, 9);
        sViewsWithIds.put(R.id.addressInfoTitle, 10);
        sViewsWithIds.put(R.id.adsManager, 11);
        sViewsWithIds.put(R.id.lay_left, 12);
        sViewsWithIds.put(R.id.avatarFrame, 13);
        sViewsWithIds.put(R.id.arrow1, 14);
        sViewsWithIds.put(R.id.avatar, 15);
        sViewsWithIds.put(R.id.fullNameTitle, 16);
        sViewsWithIds.put(R.id.inputFullName, 17);
        sViewsWithIds.put(R.id.countryFrame, 18);
        sViewsWithIds.put(R.id.countryTitle, 19);
        sViewsWithIds.put(R.id.arrow2, 20);
        sViewsWithIds.put(R.id.country, 21);
        sViewsWithIds.put(R.id.companyTitle, 22);
        sViewsWithIds.put(R.id.inputCompany, 23);
        sViewsWithIds.put(R.id.emailTitle, 24);
        sViewsWithIds.put(R.id.inputEmail, 25);
        sViewsWithIds.put(R.id.phoneTitle, 26);
        sViewsWithIds.put(R.id.inputPhone, 27);
        sViewsWithIds.put(R.id.positionTitle, 28);
        sViewsWithIds.put(R.id.inputPosition, 29);
        sViewsWithIds.put(R.id.customerCodeTitle, 30);
        sViewsWithIds.put(R.id.inputCode, 31);
        sViewsWithIds.put(R.id.consigneeNameTitle, 32);
        sViewsWithIds.put(R.id.inputConsigneeName, 33);
        sViewsWithIds.put(R.id.receiverPhoneTitle, 34);
        sViewsWithIds.put(R.id.inputReceiverPhone, 35);
        sViewsWithIds.put(R.id.countryFrame4Address, 36);
        sViewsWithIds.put(R.id.countryTitle4Address, 37);
        sViewsWithIds.put(R.id.arrow3, 38);
        sViewsWithIds.put(R.id.consigneeCountry, 39);
        sViewsWithIds.put(R.id.stateProvinceTitle, 40);
        sViewsWithIds.put(R.id.inputRegion, 41);
        sViewsWithIds.put(R.id.cityTitle, 42);
        sViewsWithIds.put(R.id.inputCity, 43);
        sViewsWithIds.put(R.id.positionTitle1, 44);
        sViewsWithIds.put(R.id.inputPosition1, 45);
        sViewsWithIds.put(R.id.zipCodeTitle, 46);
        sViewsWithIds.put(R.id.inputZipcode, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled slot array, so no
        // further id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single observed object, the title bar at local
        // field 0. The casts follow the superclass's alphabetical parameter order, so the first
        // one, bindings[10], becomes addressInfoTitle, as mapped above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[47]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marks this view for mapping; setRootTag then attaches this
        // binding to root so that it can be found again from that view.
        this.mboundView0.setTag(null);
        // Makes the title bar report to this binding, so its rebind requests run as part of this
        // binding's pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0x2, while bit 0x1 is kept for
                // title bar changes; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Checked after this binding's own flags, so a change pending in either binding reports
        // true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing for any id or value and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed: bit 0x1 is set and true is returned so a
            // rebind follows; any other field id is ignored.
            case BR._all: {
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
            // The flags are cleared before the work, so a change that arrives during execution
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; only the title bar's pending bindings
        // run.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
