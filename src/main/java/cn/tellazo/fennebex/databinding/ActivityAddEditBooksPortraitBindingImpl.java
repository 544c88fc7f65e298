/*
 * Connects the views of the portrait add/edit layout to typed superclass fields and keeps the one
 * included title bar binding in step with this binding. Two static tables map the layout's
 * structure to slots in a bindings array. The public constructor fills that array, and the private
 * constructor casts each slot into a superclass field, registers the title bar as a child and
 * schedules a first rebind. The layout has no variables or expressions of its own, so each binding
 * pass clears mDirtyFlags under this object's lock and then runs the title bar's bindings.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

public class ActivityAddEditBooksPortraitBindingImpl extends ActivityAddEditBooksPortraitBinding {

    /**
     * Slot 0, the root, holds one included layout under the tag given here, and that include's
     * binding goes into slot 1. The table is sized for all 47 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"sublayout_mommon_title_bar_portrait"},
            new int[] {1},
            new int[] {R.layout.sublayout_mommon_title_bar_portrait});
        // Maps each view id to its slot. The ids fill slots 2 to 46 after the root at 0 and the
        // title bar at 1, which gives the 47 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle1_aeb, 2);
        sViewsWithIds.put(R.id.tv_musttag1_aebp, 3);
        sViewsWithIds.put(R.id.tv_meeting_aeb, 4);
        sViewsWithIds.put(R.id.tvTitle2_aeb, 5);
        sViewsWithIds.put(R.id.tv_musttag2_aebp, 6);
        sViewsWithIds.put(R.id.et_company_aeb, 7);
        sViewsWithIds.put(R.id.tv_line_company, 8);
        sViewsWithIds.put(R.id.tvTitle3_aeb, 9);
        sViewsWithIds.put(R.id.tv_musttag3_aebp, 10);
        sViewsWithIds.put(R.id.et_customer_aeb, 11);
        sViewsWithIds.put(R.id.tvTitle4_aeb, 12);
        sViewsWithIds.put(R.id.tv_musttag4_aebp, 13);
        sViewsWithIds.put(R.id.tv_country_aeb, 14);
        sViewsWithIds.put(R.id.tvTitle5_aeb, 15);
        sViewsWithIds.put(R.id.tv_level_aeb, 16);
        sViewsWithIds.put(R.id.tvTitle6_aeb, 17);
        sViewsWithIds.put(R.id.et_customerCode_aeb, 18);
        sViewsWithIds.put(R.id.lay_email_aeb, 19);
        sViewsWithIds.put(R.id.tvTitle7_aeb, 20);
        sViewsWithIds.put(R.id.tv_musttag5_aebp, 21);
        sViewsWithIds.put(R.id.et_email_aeb, 22);
        sViewsWithIds.put(R.id.tvTitle8_aeb, 23);
        sViewsWithIds.put(R.id.tv_musttag6_aebp, 24);
        sViewsWithIds.put(R.id.et_yewu_aeb, 25);
        sViewsWithIds.put(R.id.tvTitle9_aeb, 26);
        sViewsWithIds.put(R.id.tv_musttag7_aebp, 27);
        sViewsWithIds.put(R.id.tv_date_aeb, 28);
        sViewsWithIds.put(R.id.tvTitle10_aeb, 29);
        sViewsWithIds.put(R.id.tv_musttag8_aebp, 30);
        sViewsWithIds.put(R.id.tv_time_aeb, 31);
        sViewsWithIds.put(R.id.tvTitle19_aeb, 32);
        sViewsWithIds.put(R.id.et_arrivenum_aeb, 33);
        sViewsWithIds.put(R.id.lay_speekRoot_aeb, 34);
        sViewsWithIds.put(R.id.tvTitle11_aeb, 35);
        sViewsWithIds.put(R.id.tv_isSpeek_aeb, 36);
        sViewsWithIds.put(R.id.lay_speektime_aeb, 37);
        sViewsWithIds.put(R.id.tvTitle12_aeb, 38);
        sViewsWithIds.put(R.id.tv_speektime_aeb, 39);
        sViewsWithIds.put(R.id.rlv_extra, 40);
        sViewsWithIds.put(R.id.tvTitle16_aeb, 41);
        sViewsWithIds.put(R.id.et_remark_aeb, 42);
        sViewsWithIds.put(R.id.tvAdd, 43);
        sViewsWithIds.put(R.id.lay_showDeal, 44);
        sViewsWithIds.put(R.id.tvEditDeal, 45);
        sViewsWithIds.put(R.id.tvSignDeal, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddEditBooksPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 47-entry array indexed by the
        // two tables above. That array is the only input the private constructor reads views from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private ActivityAddEditBooksPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. Many
        // arguments are TextView or EditText, so swapping two would still compile but wire fields
        // to the wrong views. For example, R.id.et_company_aeb maps to slot 7, which is passed as
        // the second EditText. The 1 is the count of observed local fields, and the title bar is
        // field 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[33]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (EditText) bindings[18]
            , (EditText) bindings[22]
            , (EditText) bindings[42]
            , (EditText) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (RecyclerView) bindings[40]
            , (SublayoutMommonTitleBarPortraitBinding) bindings[1]
            , (TextView) bindings[43]
            , (TextView) bindings[14]
            , (TextView) bindings[28]
            , (TextView) bindings[45]
            , (TextView) bindings[36]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (TextView) bindings[46]
            , (TextView) bindings[39]
            , (TextView) bindings[31]
            , (TextView) bindings[29]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[41]
            , (TextView) bindings[32]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a binding contained in this one. invalidateAll and
        // executeBindings below then drive it along with this binding.
        setContainedBinding(this.titleBar);
        // Records this binding on root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // mDirtyFlags starts with all 64 bits set; this call replaces that with the invalidate bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock. Here any earlier bits are
        // overwritten with 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the title bar is rebound on the next pass.
        // requestRebind comes last, so the scheduled pass sees both bindings dirty.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding has a dirty bit or the title bar still
        // has pending bindings; either one is enough.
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
        // No variables are declared, so any id is accepted, nothing is stored and the result is
        // true.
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
        // Local field 0 is the title bar. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
        // Field ids other than 0 return false and leave the flags untouched.
        switch (fieldId) {
            // any field of the included title bar
            case 0: {
                synchronized(this) {
                        // The OR keeps an earlier invalidate bit, and returning true tells the
                        // caller that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the work, so a bit set during the pass survives for the next
        // one instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own need applying; the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
