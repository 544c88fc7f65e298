/*
 * Concrete binding for activity_add_ads_land: one pass over the inflated tree fills a 31-slot
 * array, each slot is cast to its field, and the included title bar is linked as a child binding.
 * The layout has no binding expressions of its own, so its only state is a dirty-flag word guarded
 * by synchronized(this). Bit 0 marks a whole-object change reported for titleBar, and bit 1 marks
 * a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to titleBar, so the child rebinds along with this binding.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddAdsLandBindingImpl extends ActivityAddAdsLandBinding {

    /**
     * Describes includes: which slot holds the including parent and which slots receive the
     * included layouts' bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 0, the ConstraintLayout root, holds the include of
        // sublayout_mommon_title_bar, and that include's binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar});
        // Maps each view id to its slot, from 2 through 30; mapBindings uses this to drop each
        // view with one of these ids into that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.container, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.addBtnAds, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_add_info, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_tips_shibie, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_top_aal, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputSmartFull, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.cameraFrame, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.pasteAndIdentifyBtn, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_content_aal, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.avatarFrame, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.arrow1, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.avatar, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.consigneeNameTitle, 14);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputConsigneeName, 15);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.receiverPhoneTitle, 16);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputReceiverPhone, 17);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.countryFrame4Address, 18);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.countryTitle4Address, 19);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.arrow3, 20);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.consigneeCountry, 21);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.stateProvinceTitle, 22);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputRegion, 23);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.cityTitle, 24);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputCity, 25);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.positionTitle1, 26);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputPosition1, 27);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.zipCodeTitle, 28);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.inputZipcode, 29);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.addSure_aal, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddAdsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAddAdsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for titleBar at local field 0. Each cast index must
        // agree with sViewsWithIds and with the superclass parameter order; for example, addBtnAds
        // is slot 3 and addSureAal is slot 30. A mismatched index throws ClassCastException, or
        // silently binds another view of the same type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Links titleBar to this binding, so a rebind request from the child is routed through
        // this one.
        setContainedBinding(this.titleBar);
        // Stores this binding on root, so a later bind(root) returns it instead of mapping the
        // tree again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns bit 1 rather than OR-ing it in, which also clears a pending titleBar bit. The child
     * is invalidated directly instead, and then a rebind is requested.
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
     * Reads the flags under the lock but asks titleBar outside it, so this object's lock is never
     * held while the child takes its own.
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
     * Nothing is stored; every call returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passed on so the title bar uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is titleBar; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, sets bit 0 and returns true; narrower field
     * ids return false.
     */
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case cn.tellazo.fennebex.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every flag before binding, so a change reported during the pass leaves fresh bits
     * instead of being wiped. The only work is running the title bar's pending bindings.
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
