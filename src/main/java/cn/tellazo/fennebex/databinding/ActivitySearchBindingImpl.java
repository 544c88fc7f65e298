/*
 * Concrete binding for activity_search. A static table gives each view id a slot number, the
 * public constructor has mapBindings walk the root and fill a 39-slot array, and the private
 * constructor casts those slots into the superclass fields. The layout declares no variables or
 * observed fields, so the dirty tracking carries a single pending bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it. All three read or write mDirtyFlags only while holding this object's lock.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root (mboundView0), so ids start at 1; the highest slot, 38, is
        // why mapBindings is asked for 39 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topFrame, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.searchFrame, 3);
        sViewsWithIds.put(R.id.searchBtn, 4);
        sViewsWithIds.put(R.id.searchClearBtn, 5);
        sViewsWithIds.put(R.id.inputSearch, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.defaultFrame, 9);
        sViewsWithIds.put(R.id.historyRecordTitle, 10);
        sViewsWithIds.put(R.id.historyRecyclerView, 11);
        sViewsWithIds.put(R.id.recommendTitle, 12);
        sViewsWithIds.put(R.id.recommendRecyclerView, 13);
        sViewsWithIds.put(R.id.resultFrame, 14);
        sViewsWithIds.put(R.id.resultCount, 15);
        sViewsWithIds.put(R.id.materialTitle, 16);
        sViewsWithIds.put(R.id.materialFrame, 17);
        sViewsWithIds.put(R.id.material, 18);
        sViewsWithIds.put(R.id.materialDelete, 19);
        sViewsWithIds.put(R.id.materialArrow, 20);
        sViewsWithIds.put(R.id.yearTitle, 21);
        sViewsWithIds.put(R.id.yearFrame, 22);
        sViewsWithIds.put(R.id.year, 23);
        sViewsWithIds.put(R.id.yearDelete, 24);
        sViewsWithIds.put(R.id.yearArrow, 25);
        sViewsWithIds.put(R.id.typeTitle, 26);
        sViewsWithIds.put(R.id.showType2, 27);
        sViewsWithIds.put(R.id.showType1, 28);
        sViewsWithIds.put(R.id.typeFrame, 29);
        sViewsWithIds.put(R.id.typeRecyclerView, 30);
        sViewsWithIds.put(R.id.typeHint, 31);
        sViewsWithIds.put(R.id.typeArrow, 32);
        sViewsWithIds.put(R.id.resultRecyclerView, 33);
        sViewsWithIds.put(R.id.popBGFrame, 34);
        sViewsWithIds.put(R.id.popFrame, 35);
        sViewsWithIds.put(R.id.clearBtn, 36);
        sViewsWithIds.put(R.id.tabLayout, 37);
        sViewsWithIds.put(R.id.img_fold_sp, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must be at least the highest slot in sViewsWithIds plus one, so
        // adding an id there means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says that no observable fields are tracked, which matches onFieldChange. The
        // arguments follow the superclass parameter order, not slot order; for example, backBtn
        // comes first and is taken from slot 7, which the table gives to R.id.backBtn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (cn.tellazo.base.view.TabLayout) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it; setRootTag then stores this
        // binding on the root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending, so the first executePendingBindings or scheduled pass has
        // work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings instead of running it on the spot.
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
        // Returns true for any id and stores nothing, because the layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since the layout has no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
