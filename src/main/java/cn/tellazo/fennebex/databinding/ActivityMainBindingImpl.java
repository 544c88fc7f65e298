/*
 * Builds the activity_main binding by mapping the root and fifteen views with ids into a slot
 * array, then handing them to the parent's fields. The layout has no expressions, so the binding
 * lifecycle reduces to one dirty bit. The constructor sets that bit, and a later pass clears it,
 * both under the object's lock.
 */
package cn.tellazo.fennebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;

/**
 * Binding for a layout with no variables or expressions. Slot 0 is the root and slots 1 to 15 the
 * views with ids.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is reserved for the
        // root, so numbering starts at 1; for example, the view with id viewPager lands in
        // bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.btnTest, 2);
        sViewsWithIds.put(R.id.cartBtn, 3);
        sViewsWithIds.put(R.id.cartCount, 4);
        sViewsWithIds.put(R.id.downloadBtn, 5);
        sViewsWithIds.put(R.id.inputSearch, 6);
        sViewsWithIds.put(R.id.language, 7);
        sViewsWithIds.put(R.id.languageBtn, 8);
        sViewsWithIds.put(R.id.searchFrame, 9);
        sViewsWithIds.put(R.id.tabColors, 10);
        sViewsWithIds.put(R.id.tabDatabase, 11);
        sViewsWithIds.put(R.id.tabDisplay, 12);
        sViewsWithIds.put(R.id.tabHome, 13);
        sViewsWithIds.put(R.id.tabMine, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above; adding an id needs both a new put and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, then slots 1 to 15 in parameter order. Each cast throws
        // ClassCastException if the view at that id has another class, such as a plain View where
        // CircleImageView is expected.
        super(bindingComponent, root, 0
            , (cn.tellazo.base.widget.custom.CircleImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (cn.tellazo.base.viewpager.BaseViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag used to find the root while mapping; setRootTag then stores this
        // binding on the view so bind() can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it makes hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        // No variables are declared, so nothing is stored for any id.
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
            // Clearing the flag is the whole pass, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
