/*
 * Concrete binding for activity_product_detail_portrait. A static table maps each view id to a
 * slot in the array that mapBindings fills from the root view, and the private constructor casts
 * those slots into the parent's fields. Slot 0 is the root LinearLayout and slots 1 to 25 the
 * views with ids. With no includes, variables or observed fields, the binding cycle only sets and
 * clears a single dirty bit.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class ActivityProductDetailPortraitBindingImpl extends ActivityProductDetailPortraitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings makes no nested bindings for this tree.
        sIncludes = null;
        // A view whose id maps to n lands in bindings[n]; the constructor reads the same indices,
        // so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topFrame, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.collectBtn, 3);
        sViewsWithIds.put(R.id.shareBtn, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.bottomFrame, 6);
        sViewsWithIds.put(R.id.downloadBtn, 7);
        sViewsWithIds.put(R.id.commentBtn, 8);
        sViewsWithIds.put(R.id.addBtn, 9);
        sViewsWithIds.put(R.id.requestSample, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.productDetailTopViewContainer, 12);
        sViewsWithIds.put(R.id.relativeSkuFrame, 13);
        sViewsWithIds.put(R.id.cutFrontTitleFrame, 14);
        sViewsWithIds.put(R.id.cutFrontIcon, 15);
        sViewsWithIds.put(R.id.cutFrontTitle, 16);
        sViewsWithIds.put(R.id.colorFrontRecyclerView, 17);
        sViewsWithIds.put(R.id.templeTitleFrame, 18);
        sViewsWithIds.put(R.id.templeIcon, 19);
        sViewsWithIds.put(R.id.templeTitle, 20);
        sViewsWithIds.put(R.id.templeRecyclerView, 21);
        sViewsWithIds.put(R.id.structureTitleFrame, 22);
        sViewsWithIds.put(R.id.productStructureRecyclerView, 23);
        sViewsWithIds.put(R.id.relativeProductFrame, 24);
        sViewsWithIds.put(R.id.relativeProductRecyclerView, 25);
    }
    /**
     * The root LinearLayout in slot 0, which the parent class does not expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root at 0 plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag used while mapping; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, standing for no variable; assigning replaces the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag is nonzero; with no child bindings there is nothing else
            // to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // Returns true for any variable id without storing anything.
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
