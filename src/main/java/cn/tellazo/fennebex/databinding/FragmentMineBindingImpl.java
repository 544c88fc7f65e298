/*
 * Wraps the older "mine" page layout. It has sixteen id views: mostly RelativeLayout menu rows,
 * plus a NestedScrollView container and a BaseViewPager. mapBindings locates them into a
 * seventeen-slot array, and they are passed to the parent constructor in slot order. The layout
 * declares no variables, so the dirty flag only records that a rebind is pending, and
 * executeBindings resets it without touching any view.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

/**
 * Binding for a layout with no variables or expressions. Slot 0 is the root and slots 1 to 16 the
 * views with ids.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancelAccount, 1);
        sViewsWithIds.put(R.id.contactUs, 2);
        sViewsWithIds.put(R.id.customerList, 3);
        sViewsWithIds.put(R.id.history, 4);
        sViewsWithIds.put(R.id.language, 5);
        sViewsWithIds.put(R.id.logOut, 6);
        // menuContainer sits at slot 7 and is cast to NestedScrollView, unlike the RelativeLayout
        // rows around it. Reordering these entries means reordering the casts below as well.
        sViewsWithIds.put(R.id.menuContainer, 7);
        sViewsWithIds.put(R.id.myAdsInfo, 8);
        sViewsWithIds.put(R.id.myApplication, 9);
        sViewsWithIds.put(R.id.myBooks, 10);
        sViewsWithIds.put(R.id.myCart, 11);
        sViewsWithIds.put(R.id.myInfo, 12);
        sViewsWithIds.put(R.id.offlineDownload, 13);
        sViewsWithIds.put(R.id.privacyPolicy, 14);
        // Slot 15 holds the BaseViewPager, the only view here that comes from the base module's
        // viewpager package.
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.wishList, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus sixteen id slots. Adding an id to the layout needs both a new put
        // above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's position must match the parent constructor's parameter list. Most arguments
        // are RelativeLayout, so two swapped rows would still compile but would be wired to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (cn.tellazo.base.viewpager.BaseViewPager) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. There are no expressions that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored, and the call reports true for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind. With a local field count of 0, no observable is registered that
        // could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
