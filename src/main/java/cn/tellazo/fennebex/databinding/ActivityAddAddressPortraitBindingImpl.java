/*
 * Concrete binding for the portrait address layout. It maps the root, one included title bar and
 * 21 id'd views into a 23-slot array, hands them to the abstract parent, and links the title bar
 * binding as a child. Dirty state and lifecycle are passed down: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to titleBar. A change
 * notification from titleBar sets bit 0x1 here, so a pass is scheduled that then executes the
 * child. No expressions of its own are bound.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.BR;
import cn.tellazo.fennebex.R;

public class ActivityAddAddressPortraitBindingImpl extends ActivityAddAddressPortraitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root in slot 0 contains one include. The title bar layout lands in slot 1 as a binding
    // object rather than a View, which is why the id'd views start at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, 
        new String[] {"sublayout_mommon_title_bar_portrait"},
        new int[] {1},
        new int[] {R.layout.sublayout_mommon_title_bar_portrait});
    // Slots 2 to 22 hold the id'd views, so 1 root, 1 include and 21 views fill the 23 slots given
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomFrame, 2);
    sViewsWithIds.put(R.id.confirmBtn, 3);
    sViewsWithIds.put(R.id.inputSmartFull, 4);
    sViewsWithIds.put(R.id.cameraFrame, 5);
    sViewsWithIds.put(R.id.pasteAndIdentifyBtn, 6);
    sViewsWithIds.put(R.id.consigneeNameTitle, 7);
    sViewsWithIds.put(R.id.inputConsigneeName, 8);
    sViewsWithIds.put(R.id.receiverPhoneTitle, 9);
    sViewsWithIds.put(R.id.inputReceiverPhone, 10);
    sViewsWithIds.put(R.id.countryFrame4Address, 11);
    sViewsWithIds.put(R.id.countryTitle4Address, 12);
    sViewsWithIds.put(R.id.arrow3, 13);
    sViewsWithIds.put(R.id.consigneeCountry, 14);
    sViewsWithIds.put(R.id.stateProvinceTitle, 15);
    sViewsWithIds.put(R.id.inputRegion, 16);
    sViewsWithIds.put(R.id.cityTitle, 17);
    sViewsWithIds.put(R.id.inputCity, 18);
    sViewsWithIds.put(R.id.positionTitle1, 19);
    sViewsWithIds.put(R.id.inputPosition1, 20);
    sViewsWithIds.put(R.id.zipCodeTitle, 21);
    sViewsWithIds.put(R.id.inputZipcode, 22);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddAddressPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityAddAddressPortraitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, index 0, is the title bar binding handled in onFieldChange. bindings[1] is
    // cast to that binding type.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[20]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) bindings[1]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers titleBar as observed local field 0 so its invalidations reach onFieldChange. This
    // needs titleBar already assigned by the parent constructor.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is this binding's own invalidate-all bit, while 0x1 is kept for title bar changes.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so the included views refresh in the same cycle.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending here, so anything waiting on this binding
    // also waits on the include.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the include observing under the same lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists. Any other id returns false and triggers no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarPortraitBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // BR._all means the whole child changed, and returning true makes the framework request a
      // rebind. For example, flags at 0 become 1, hasPendingBindings turns true, and the next
      // executeBindings resets them to 0 and runs the title bar. Any other fieldId returns false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before the child runs, so a change arriving during
    // executeBindingsOn sets a fresh bit instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
      flag mapping end*/
}
