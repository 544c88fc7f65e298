/*
 * Binds the landscape add/edit-books layout to its views and keeps its one included title bar in
 * step with it. The static tables tell mapBindings which of 51 slots each view goes into, and the
 * private constructor casts those slots into the superclass fields and marks everything dirty.
 * Dirty state lives in mDirtyFlags under the instance lock: invalidateAll and title-bar change
 * notices set bits, hasPendingBindings reads them, and executeBindings clears them and then runs
 * the title bar's bindings. The layout has no expressions or variables of its own, so a rebind
 * only flushes the nested binding.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddEditBooksLandBindingImpl extends ActivityAddEditBooksLandBinding  {

    /**
     * Describes the one include in the layout: parent slot 0 (the root) holds the title-bar
     * layout, whose binding is stored in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor; indexes 0 through 50 are all in use.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Three parallel arrays give the include's tag name, its target slot 1 and the layout
        // resource it inflates; the first argument 0 is the parent slot.
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar"},
            new int[] {1},
            new int[] {cn.tellazo.fennebex.R.layout.sublayout_mommon_title_bar});
        // Maps each view id in the layout to its slot, covering slots 2 to 50, so a new view with
        // an id needs a free index and a larger size above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.guideline, 2);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle1_aeb, 3);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag1_aebp, 4);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_meeting_aeb, 5);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle2_aeb, 6);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag2_aebp, 7);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.et_company_aeb, 8);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_line_company, 9);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle3_aeb, 10);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag3_aebp, 11);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.et_customer_aeb, 12);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle4_aeb, 13);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag4_aebp, 14);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_country_aeb, 15);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle5_aeb, 16);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_level_aeb, 17);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle6_aeb, 18);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.et_customerCode_aeb, 19);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_email_aeb, 20);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle7_aeb, 21);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag5_aebp, 22);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.et_email_aeb, 23);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle8_aeb, 24);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag6_aebp, 25);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.et_yewu_aeb, 26);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_sign_state_aeb, 27);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle17_aeb, 28);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_sign_state_aeb, 29);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle9_aeb, 30);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag7_aebp, 31);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_date_aeb, 32);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle10_aeb, 33);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_musttag8_aebp, 34);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_time_aeb, 35);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle19_aeb, 36);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.et_arrivenum_aeb, 37);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_speekRoot_aeb, 38);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle11_aeb, 39);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_isSpeek_aeb, 40);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_speektime_aeb, 41);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle12_aeb, 42);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tv_speektime_aeb, 43);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.rlv_extra, 44);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvTitle16_aeb, 45);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.et_remark_aeb, 46);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvAdd, 47);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.lay_showDeal, 48);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvEditDeal, 49);
        sViewsWithIds.put(cn.tellazo.fennebex.R.id.tvSignDeal, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an Object[51] by slot using the two tables,
     * then the private constructor reads that array.
     */
    public ActivityAddEditBooksLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditBooksLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the title bar, handled as local
        // field 0 in onFieldChange. Each argument casts one slot, e.g. bindings[37] is the view
        // registered as et_arrivenum_aeb, and the order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (EditText) bindings[37]
            , (EditText) bindings[8]
            , (EditText) bindings[12]
            , (EditText) bindings[19]
            , (EditText) bindings[23]
            , (EditText) bindings[46]
            , (EditText) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once the view has been placed in its
        // slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so it is rebound along with this one.
        setContainedBinding(this.titleBar);
        // Tags the root with this binding so later lookups on the view find it.
        setRootTag(root);
        // Schedules the first bind; without it the title bar would stay unbound until some change
        // arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 (the full-rebind flag) drops any pending 0x1 title-bar bit, which
                // the full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before the rebind is requested, so executeBindingsOn
        // finds it dirty.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's flags are non-zero or the title bar has work pending; the lock is
     * released before asking the child.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included title bar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title-bar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
            // schedule nothing. Example: after invalidateAll leaves 0x2, a BR._all notice makes
            // the flags 0x3.
            case cn.tellazo.fennebex.BR._all: {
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
        // Flags are cleared first under the lock, so a change arriving while the child runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title bar's pending bindings are the only binding work done here.
        executeBindingsOn(titleBar);
    }

    /**
     * There are no variable fields, so nothing is stored and every id is reported as accepted.
     */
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
