/*
 * Builds the product detail top binding by walking the inflated view tree once and handing each
 * view it finds to the parent constructor. The static sViewsWithIds table maps each view id to a
 * slot from 1 to 37. mapBindings then fills a 38-entry array with the root at slot 0 and each
 * id-matched view at its slot. The constructor casts each slot to its widget type and passes the
 * results in the parent's parameter order, then tags the root and calls invalidateAll. No
 * variables or observed fields exist, so the dirty flag only gates one empty rebind.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

public class CustomerViewProductDetailTopBindingImpl extends CustomerViewProductDetailTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below. Every slot number must stay below the 38 passed to
     * mapBindings, and each of the 37 ids appears once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Adding a view means a new entry here, a count of 39 in the mapBindings call, a cast in
        // the super call and a matching field and parameter in the parent.
        sViewsWithIds.put(R.id.contentFrame, 1);
        sViewsWithIds.put(R.id.topText, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.priceFrame, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.seriesTitle, 7);
        sViewsWithIds.put(R.id.series, 8);
        sViewsWithIds.put(R.id.materialTitle, 9);
        sViewsWithIds.put(R.id.material, 10);
        sViewsWithIds.put(R.id.timeTitle, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.descriptionTitle, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.sizeTitle, 15);
        sViewsWithIds.put(R.id.size, 16);
        sViewsWithIds.put(R.id.weightTitle, 17);
        sViewsWithIds.put(R.id.weight, 18);
        sViewsWithIds.put(R.id.timeTitle1, 19);
        sViewsWithIds.put(R.id.time1, 20);
        sViewsWithIds.put(R.id.thicknessTitle, 21);
        sViewsWithIds.put(R.id.thicknessRecyclerView, 22);
        sViewsWithIds.put(R.id.featuresTitle, 23);
        sViewsWithIds.put(R.id.features, 24);
        sViewsWithIds.put(R.id.colorTitle, 25);
        sViewsWithIds.put(R.id.color, 26);
        sViewsWithIds.put(R.id.stocksTitle, 27);
        sViewsWithIds.put(R.id.stocks, 28);
        sViewsWithIds.put(R.id.stocksTip, 29);
        sViewsWithIds.put(R.id.notice, 30);
        sViewsWithIds.put(R.id.leftBtn, 31);
        sViewsWithIds.put(R.id.leftIcon, 32);
        sViewsWithIds.put(R.id.banner, 33);
        sViewsWithIds.put(R.id.indicatorFrame, 34);
        sViewsWithIds.put(R.id.leftArrow, 35);
        sViewsWithIds.put(R.id.picIndicator, 36);
        sViewsWithIds.put(R.id.rightArrow, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set so a pending rebind is reported before the first execution;
     * afterwards only 0x1 or 0 is stored.
     */
    private long mDirtyFlags = -1L;

    public CustomerViewProductDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root slot plus 37 id slots, so the highest index, 37 for R.id.rightArrow,
        // still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private CustomerViewProductDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence: slot 33 goes first as banner, then slot 26 as color and slot 25 as colorTitle.
        // Each cast fixes the widget type, and a view of another class under that id throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root RelativeLayout, kept only here because the parent declares no field
        // for it; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing, as this binding has no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are bound from this class.
            mDirtyFlags = 0;
        }
    }
}
