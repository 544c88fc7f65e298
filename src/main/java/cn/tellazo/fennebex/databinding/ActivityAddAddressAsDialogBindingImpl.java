/*
 * Concrete binding for the dialog address layout. It locates each id'd view once via mapBindings,
 * hands them to the abstract parent, and then joins the data binding rebind cycle. Nothing is
 * observed and no expressions are evaluated, so the cycle only raises and clears a dirty flag.
 * Construction order matters: views are mapped, the parent stores them, the root's tag is cleared
 * and replaced by this binding, and invalidateAll schedules the first pass.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public class ActivityAddAddressAsDialogBindingImpl extends ActivityAddAddressAsDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 22 hold
   * the named views and mapBindings is asked for 23 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomFrame, 1);
    sViewsWithIds.put(R.id.confirmBtn, 2);
    sViewsWithIds.put(R.id.inputSmartFull, 3);
    sViewsWithIds.put(R.id.cameraFrame, 4);
    sViewsWithIds.put(R.id.pasteAndIdentifyBtn, 5);
    sViewsWithIds.put(R.id.consigneeNameTitle, 6);
    sViewsWithIds.put(R.id.inputConsigneeName, 7);
    sViewsWithIds.put(R.id.receiverPhoneTitle, 8);
    sViewsWithIds.put(R.id.inputReceiverPhone, 9);
    sViewsWithIds.put(R.id.countryFrame4Address, 10);
    sViewsWithIds.put(R.id.countryTitle4Address, 11);
    sViewsWithIds.put(R.id.arrow3, 12);
    sViewsWithIds.put(R.id.consigneeCountry, 13);
    sViewsWithIds.put(R.id.stateProvinceTitle, 14);
    sViewsWithIds.put(R.id.inputRegion, 15);
    sViewsWithIds.put(R.id.cityTitle, 16);
    sViewsWithIds.put(R.id.inputCity, 17);
    sViewsWithIds.put(R.id.positionTitle1, 18);
    sViewsWithIds.put(R.id.inputPosition1, 19);
    sViewsWithIds.put(R.id.zipCodeTitle, 20);
    sViewsWithIds.put(R.id.inputZipcode, 21);
    sViewsWithIds.put(R.id.imgClose, 22);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddAddressAsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and fills the array by these slots, which the private
    // constructor then casts. For example, R.id.imgClose maps to 22, so bindings[22] becomes the
    // imgClose ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityAddAddressAsDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing here is observed. The casts follow the parent's
    // alphabetical parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[19]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapping read from the root. setRootTag then stores this binding
    // on the root, so later binding lookups for that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this binding's lock so a rebind request and
    // executeBindings cannot interleave on it.
    synchronized(this) {
      // 0x1 is the invalidate-all bit. requestRebind schedules executeBindings for a later frame
      // instead of running it inline.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed. The initial all-ones value makes this true until
      // the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change notification can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, since there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
