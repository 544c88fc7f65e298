/*
 * Concrete binding for activity_search_portrait. sViewsWithIds numbers each view id, the public
 * constructor has mapBindings fill a 43-slot array from the root, and the private constructor
 * casts each slot into the matching superclass field. Because the layout has no variables or
 * observed fields, mDirtyFlags tracks only whether a pass is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and changes no view, and hasPendingBindings reads
 * it. Each of these touches the flag only inside a block synchronized on this object.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivitySearchPortraitBindingImpl extends ActivitySearchPortraitBinding  {

    /**
     * Null because the layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so numbering starts at 1; blankArea takes the highest
        // slot, 42, which gives the array size of 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topFrame, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.searchFrame, 4);
        sViewsWithIds.put(R.id.searchBtn, 5);
        sViewsWithIds.put(R.id.inputClearBtn, 6);
        sViewsWithIds.put(R.id.inputSearch, 7);
        sViewsWithIds.put(R.id.defaultFrame, 8);
        sViewsWithIds.put(R.id.historyRecordTitle, 9);
        sViewsWithIds.put(R.id.historyRecyclerView, 10);
        sViewsWithIds.put(R.id.recommendTitle, 11);
        sViewsWithIds.put(R.id.recommendRecyclerView, 12);
        sViewsWithIds.put(R.id.resultFrame, 13);
        sViewsWithIds.put(R.id.resultCount, 14);
        sViewsWithIds.put(R.id.filterFrame, 15);
        sViewsWithIds.put(R.id.materialFrame, 16);
        sViewsWithIds.put(R.id.material, 17);
        sViewsWithIds.put(R.id.materialArrow, 18);
        sViewsWithIds.put(R.id.yearFrame, 19);
        sViewsWithIds.put(R.id.year, 20);
        sViewsWithIds.put(R.id.yearArrow, 21);
        sViewsWithIds.put(R.id.typeFrame, 22);
        sViewsWithIds.put(R.id.type, 23);
        sViewsWithIds.put(R.id.typeArrow, 24);
        sViewsWithIds.put(R.id.showType2, 25);
        sViewsWithIds.put(R.id.showType1, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.resultRecyclerView, 28);
        sViewsWithIds.put(R.id.opsFrame, 29);
        sViewsWithIds.put(R.id.materialOpsListView, 30);
        sViewsWithIds.put(R.id.yearOpsListView, 31);
        sViewsWithIds.put(R.id.typeOpsListView, 32);
        sViewsWithIds.put(R.id.typeOpsBtnFrame, 33);
        sViewsWithIds.put(R.id.middle, 34);
        sViewsWithIds.put(R.id.typeClearBtn, 35);
        sViewsWithIds.put(R.id.doneBtn, 36);
        sViewsWithIds.put(R.id.popBGFrame, 37);
        sViewsWithIds.put(R.id.popFrame, 38);
        sViewsWithIds.put(R.id.clearBtn, 39);
        sViewsWithIds.put(R.id.tabLayout, 40);
        sViewsWithIds.put(R.id.img_fold_sp, 41);
        sViewsWithIds.put(R.id.blankArea, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count given here must stay at least one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means that no observed fields are tracked, which matches onFieldChange. The
        // arguments follow the superclass parameter order, not slot order: blankArea is the second
        // argument but comes from the last slot, 42.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (cn.tellazo.base.view.TabLayout) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has used it; setRootTag then attaches this
        // binding to the root so that a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first executePendingBindings or scheduled pass has
        // work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that ends in executeBindings, instead of binding immediately.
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
        // Reports true for every variable id but keeps nothing, because no variables are defined
        // for this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, because no view in this layout depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
