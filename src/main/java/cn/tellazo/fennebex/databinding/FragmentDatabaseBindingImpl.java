/*
 * Concrete binding for fragment_database. It turns the inflated view tree into the thirteen
 * handles its parent declares. A static id table assigns slots 1 to 13, and mapBindings fills a
 * 14-slot array whose slot 0 is the LinearLayout root. The private constructor casts each slot and
 * passes it on. No variables or observables exist, so the dirty flag only marks a pending rebind
 * between invalidateAll and executeBindings.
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

public class FragmentDatabaseBindingImpl extends FragmentDatabaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the private constructor. With thirteen
        // ids plus the root at slot 0, the array size is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabContainer, 1);
        sViewsWithIds.put(R.id.searchFrame, 2);
        sViewsWithIds.put(R.id.refreshBtn, 3);
        sViewsWithIds.put(R.id.manageBtn, 4);
        sViewsWithIds.put(R.id.inputIcon, 5);
        sViewsWithIds.put(R.id.inputDeleteBtn, 6);
        sViewsWithIds.put(R.id.inputSearch, 7);
        sViewsWithIds.put(R.id.manageFrame, 8);
        sViewsWithIds.put(R.id.selectAllFrame, 9);
        sViewsWithIds.put(R.id.selectAllBtn, 10);
        sViewsWithIds.put(R.id.batchDownloadBtn, 11);
        sViewsWithIds.put(R.id.cancelBtn, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentDatabaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDatabaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here into the parent's parameter order. For example,
        // batchDownloadBtn is slot 11, cancelBtn 12 and viewPager 13 as the last argument.
        // Changing the table without changing these casts misassigns views.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (EditText) bindings[7]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (BaseViewPager) bindings[13]
            );
        // Slot 0 is the layout's top element, cast to LinearLayout. If the layout's root element
        // changed type, this cast would throw.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses. Setting it before requestRebind makes
        // hasPendingBindings report true until executeBindings runs.
        synchronized(this) {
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
        // With no variables declared, every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views. Clearing the flag under the lock is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
