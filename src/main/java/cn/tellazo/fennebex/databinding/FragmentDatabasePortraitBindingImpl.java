/*
 * Concrete binding for fragment_database_portrait. A static table assigns fifteen view ids to
 * slots 1 to 15, and mapBindings fills a 16-slot array whose slot 0 is the LinearLayout root. The
 * private constructor casts each slot into the parent's parameter order. No variables or
 * observables are declared, so the dirty flag only tracks whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

public class FragmentDatabasePortraitBindingImpl extends FragmentDatabasePortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here follows the table, not the parent's fields. Fifteen ids plus root slot 0
        // give the array size 16 used below.
        sViewsWithIds.put(R.id.topFrame, 1);
        sViewsWithIds.put(R.id.manageBtn, 2);
        sViewsWithIds.put(R.id.refreshBtn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tabContainer, 5);
        sViewsWithIds.put(R.id.searchFrame, 6);
        sViewsWithIds.put(R.id.inputIcon, 7);
        sViewsWithIds.put(R.id.inputDeleteBtn, 8);
        sViewsWithIds.put(R.id.inputSearch, 9);
        sViewsWithIds.put(R.id.manageFrame, 10);
        sViewsWithIds.put(R.id.selectAllFrame, 11);
        sViewsWithIds.put(R.id.selectAllBtn, 12);
        sViewsWithIds.put(R.id.batchDownloadBtn, 13);
        sViewsWithIds.put(R.id.cancelBtn, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDatabasePortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDatabasePortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots to parameters. For example, topFrame is slot 1 but the
        // second-to-last argument, title is slot 4, and viewPager is slot 15 as the last argument.
        // Any edit to the table must be mirrored here.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (EditText) bindings[9]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (BaseViewPager) bindings[15]
            );
        // The cast assumes the layout's top element is a LinearLayout. The tag is then cleared so
        // setRootTag can store this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use. It stays set until executeBindings clears it,
                // so hasPendingBindings reports true in between.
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
        // No variables exist, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so the rebind only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
