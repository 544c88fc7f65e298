/*
 * Connects fragment_mine_new's root to its binding fields. mapBindings fills a nineteen-slot array
 * using the id-to-slot table. The private constructor casts slots 1 to 18 into the parent's fields
 * and keeps slot 0 as the root LinearLayout. After that, the binding holds only a dirty flag
 * guarded by the instance lock. invalidateAll raises the flag and requests a rebind;
 * executeBindings lowers it without changing any view, because the layout has no expressions.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

/**
 * Binding for a layout with no variables or expressions. Slot 0 is the root and slots 1 to 18 the
 * views with ids.
 */
public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 in alphabetical order of id, matching the parent constructor's
        // parameter order. addressList at slot 1 is cast to plain View.
        sViewsWithIds.put(R.id.addressList, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.cancelAccount, 3);
        sViewsWithIds.put(R.id.contactUs, 4);
        sViewsWithIds.put(R.id.customerList, 5);
        sViewsWithIds.put(R.id.editBtn, 6);
        sViewsWithIds.put(R.id.history, 7);
        sViewsWithIds.put(R.id.language, 8);
        sViewsWithIds.put(R.id.logOut, 9);
        sViewsWithIds.put(R.id.myApplication, 10);
        sViewsWithIds.put(R.id.myBooks, 11);
        sViewsWithIds.put(R.id.myCart, 12);
        sViewsWithIds.put(R.id.myInfo, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.offlineDownload, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.privacyPolicy, 17);
        sViewsWithIds.put(R.id.wishList, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus eighteen ids. The count has to reach the highest slot put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view with that id has another type.
        // For example, it throws if avatar at slot 2 is not a CircleImageView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit. In the constructor, this write replaces the all-ones
                // initial value, because field initializers run before the constructor body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so
            // callers on other threads see the current value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is answered true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered; the local field count passed up
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
