/*
 * Binds the portrait product-detail header layout by finding its root LinearLayout and 37 children
 * with ids in one pass, then handing the 37 children to the superclass constructor. The static
 * id-to-slot map drives mapBindings, and the private constructor casts each slot to its widget
 * type. No variables or observable fields are bound, so the rebind cycle only toggles mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class CustomerViewProductDetailTopPortraitBindingImpl extends CustomerViewProductDetailTopPortraitBinding {

    /**
     * No included layouts, so mapBindings fills no include slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array built by mapBindings. Slot 0 is kept
     * for the root, so children run from 1 to 37; for example R.id.banner lands in bindings[3],
     * which the private constructor casts to XBanner.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Any change to a slot number here must be matched by the cast and index in the private
        // constructor, or a view is read from the wrong slot or a ClassCastException follows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftBtn, 1);
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicatorFrame, 4);
        sViewsWithIds.put(R.id.leftArrow, 5);
        sViewsWithIds.put(R.id.picIndicator, 6);
        sViewsWithIds.put(R.id.rightArrow, 7);
        sViewsWithIds.put(R.id.contentFrame, 8);
        sViewsWithIds.put(R.id.topText, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.priceFrame, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.seriesTitle, 14);
        sViewsWithIds.put(R.id.series, 15);
        sViewsWithIds.put(R.id.materialTitle, 16);
        sViewsWithIds.put(R.id.material, 17);
        sViewsWithIds.put(R.id.timeTitle, 18);
        sViewsWithIds.put(R.id.time, 19);
        sViewsWithIds.put(R.id.descriptionTitle, 20);
        sViewsWithIds.put(R.id.description, 21);
        sViewsWithIds.put(R.id.sizeTitle, 22);
        sViewsWithIds.put(R.id.size, 23);
        sViewsWithIds.put(R.id.weightTitle, 24);
        sViewsWithIds.put(R.id.weight, 25);
        sViewsWithIds.put(R.id.timeTitle1, 26);
        sViewsWithIds.put(R.id.time1, 27);
        sViewsWithIds.put(R.id.thicknessTitle, 28);
        sViewsWithIds.put(R.id.thicknessRecyclerView, 29);
        sViewsWithIds.put(R.id.featuresTitle, 30);
        sViewsWithIds.put(R.id.features, 31);
        sViewsWithIds.put(R.id.colorTitle, 32);
        sViewsWithIds.put(R.id.color, 33);
        sViewsWithIds.put(R.id.stocksTitle, 34);
        sViewsWithIds.put(R.id.stocks, 35);
        sViewsWithIds.put(R.id.stocksTip, 36);
        sViewsWithIds.put(R.id.notice, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CustomerViewProductDetailTopPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: root slot 0 plus the 37 mapped ids, so the highest slot, 37 for
        // notice, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private CustomerViewProductDetailTopPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, matching onFieldChange always
        // returning false. The views follow the superclass parameter order, not slot order; for
        // example color from slot 33 comes second, right after the banner.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the root because the root's id is not in sViewsWithIds; its tag is cleared
        // so it carries no value for later lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from the view
        // itself.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock that hasPendingBindings and executeBindings also take,
        // so a read never overlaps a write.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, since there are no variables to give
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means an invalidation has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success, but the value is dropped and nothing is marked
        // dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and sets no view values, so after the first pass
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
