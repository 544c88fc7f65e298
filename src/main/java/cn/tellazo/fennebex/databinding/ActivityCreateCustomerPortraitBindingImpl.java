/*
 * Binds the portrait create-customer layout to its views. A static table assigns one included
 * title bar and 45 view ids to fixed slots, and the constructor walks the inflated tree into those
 * slots and passes each typed view to the superclass. The remaining methods track whether a rebind
 * is pending. No variables are bound, so a rebind only runs the included title bar's own bindings.
 * Two dirty bits tell apart a title-bar change and a full invalidation.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityCreateCustomerPortraitBindingImpl extends ActivityCreateCustomerPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty-seven slots: slot 0 is the root, slot 1 the included title bar binding, and slots
        // 2 to 46 the views listed below, so this count must grow if an id is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The include sits directly under the root view (index 0), its binding lands in slot 1,
        // and it inflates the portrait title bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        // Maps each view id to its slot; for example confirmBtn goes to slot 3, which the private
        // constructor later casts to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomFrame, 2);
        sViewsWithIds.put(R.id.confirmBtn, 3);
        sViewsWithIds.put(R.id.inputSmartFull, 4);
        sViewsWithIds.put(R.id.cameraFrame, 5);
        sViewsWithIds.put(R.id.pasteAndIdentifyBtn, 6);
        sViewsWithIds.put(R.id.basicInfoTitle, 7);
        sViewsWithIds.put(R.id.avatarFrame, 8);
        sViewsWithIds.put(R.id.arrow1, 9);
        sViewsWithIds.put(R.id.avatar, 10);
        sViewsWithIds.put(R.id.fullNameTitle, 11);
        sViewsWithIds.put(R.id.inputFullName, 12);
        sViewsWithIds.put(R.id.countryFrame, 13);
        sViewsWithIds.put(R.id.countryTitle, 14);
        sViewsWithIds.put(R.id.arrow2, 15);
        sViewsWithIds.put(R.id.country, 16);
        sViewsWithIds.put(R.id.companyTitle, 17);
        sViewsWithIds.put(R.id.inputCompany, 18);
        sViewsWithIds.put(R.id.emailTitle, 19);
        sViewsWithIds.put(R.id.inputEmail, 20);
        sViewsWithIds.put(R.id.phoneTitle, 21);
        sViewsWithIds.put(R.id.inputPhone, 22);
        sViewsWithIds.put(R.id.positionTitle, 23);
        sViewsWithIds.put(R.id.inputPosition, 24);
        sViewsWithIds.put(R.id.customerCodeTitle, 25);
        sViewsWithIds.put(R.id.inputCode, 26);
        sViewsWithIds.put(R.id.addressInfoTitle, 27);
        sViewsWithIds.put(R.id.tvAddPro, 28);
        sViewsWithIds.put(R.id.container, 29);
        sViewsWithIds.put(R.id.lay_add_info, 30);
        sViewsWithIds.put(R.id.consigneeNameTitle, 31);
        sViewsWithIds.put(R.id.inputConsigneeName, 32);
        sViewsWithIds.put(R.id.receiverPhoneTitle, 33);
        sViewsWithIds.put(R.id.inputReceiverPhone, 34);
        sViewsWithIds.put(R.id.countryFrame4Address, 35);
        sViewsWithIds.put(R.id.countryTitle4Address, 36);
        sViewsWithIds.put(R.id.arrow3, 37);
        sViewsWithIds.put(R.id.consigneeCountry, 38);
        sViewsWithIds.put(R.id.stateProvinceTitle, 39);
        sViewsWithIds.put(R.id.inputRegion, 40);
        sViewsWithIds.put(R.id.cityTitle, 41);
        sViewsWithIds.put(R.id.inputCity, 42);
        sViewsWithIds.put(R.id.positionTitle1, 43);
        sViewsWithIds.put(R.id.inputPosition1, 44);
        sViewsWithIds.put(R.id.zipCodeTitle, 45);
        sViewsWithIds.put(R.id.inputZipcode, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Walks the root's view tree once with the two tables above, producing the 47-element array
     * that the private constructor unpacks.
     */
    public ActivityCreateCustomerPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCustomerPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the title bar as field 0; each
        // slot cast must match the view's real class or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[46]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which was only needed to locate views while mapping.
        this.rootView.setTag(null);
        // Makes this binding the title bar's container, so rebinds the title bar requests are
        // routed through this binding.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later binding lookup from that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (full refresh) under the lock that guards mDirtyFlags, invalidates the title
     * bar as well so both redraw, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set or the title bar has its own pending
     * bindings; the lock covers only the flag read.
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

    /**
     * Stores nothing and returns true for every variable id, so callers always see the variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the title bar as well, since the included binding keeps its own
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title bar; any other local field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true, which tells the base class to request a rebind;
     * other ids change nothing.
     */
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before running the title bar's pending bindings, so a change arriving
     * during that pass sets a fresh bit and triggers another pass.
     */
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
