/*
 * Builds the information binding as follows. A static table gives each view with an id a slot in a
 * 45-element array, and mapBindings fills that array from the inflated tree. The private
 * constructor then casts each slot to its type and passes the slots to the parent in the parent's
 * parameter order. After construction, a long of dirty bits tracks pending work. The title bar is
 * the only observed field, and executeBindings clears the bits and then runs the title bar's
 * pending bindings.
 */
package cn.tellazo.fennebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.BR;
import cn.tellazo.fennebex.R;

public class ActivityMyInformationBindingImpl extends ActivityMyInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 45 slots: 0 is the root LinearLayout, 1 the included title bar, and 2 through 44 the views
    // listed below. This size must match the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(45);
    // The include is declared inside the view at slot 0 and fills slot 1 with its own binding.
    sIncludes.setIncludes(0, 
        new String[] {"sublayout_mommon_title_bar"},
        new int[] {1},
        new int[] {R.layout.sublayout_mommon_title_bar});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must agree with the bindings[...] reads in the constructor. For example,
    // R.id.confirmBtn goes to slot 3, and the constructor passes bindings[3] as its twelfth view
    // argument, which is confirmBtn.
    sViewsWithIds.put(R.id.bottomFrame, 2);
    sViewsWithIds.put(R.id.confirmBtn, 3);
    sViewsWithIds.put(R.id.inputSmartFull, 4);
    sViewsWithIds.put(R.id.cameraFrame, 5);
    sViewsWithIds.put(R.id.pasteAndIdentifyBtn, 6);
    sViewsWithIds.put(R.id.middleDot, 7);
    sViewsWithIds.put(R.id.basicInfoTitle, 8);
    sViewsWithIds.put(R.id.addressInfoTitle, 9);
    sViewsWithIds.put(R.id.avatarFrame, 10);
    sViewsWithIds.put(R.id.arrow1, 11);
    sViewsWithIds.put(R.id.avatar, 12);
    sViewsWithIds.put(R.id.fullNameTitle, 13);
    sViewsWithIds.put(R.id.inputFullName, 14);
    sViewsWithIds.put(R.id.countryFrame, 15);
    sViewsWithIds.put(R.id.countryTitle, 16);
    sViewsWithIds.put(R.id.arrow2, 17);
    sViewsWithIds.put(R.id.country, 18);
    sViewsWithIds.put(R.id.companyTitle, 19);
    sViewsWithIds.put(R.id.inputCompany, 20);
    sViewsWithIds.put(R.id.phoneTitle, 21);
    sViewsWithIds.put(R.id.inputPhone, 22);
    sViewsWithIds.put(R.id.emailTitle, 23);
    sViewsWithIds.put(R.id.inputEmail, 24);
    sViewsWithIds.put(R.id.positionTitle, 25);
    sViewsWithIds.put(R.id.inputPosition, 26);
    sViewsWithIds.put(R.id.customerCodeTitle, 27);
    sViewsWithIds.put(R.id.inputCode, 28);
    sViewsWithIds.put(R.id.consigneeNameTitle, 29);
    sViewsWithIds.put(R.id.inputConsigneeName, 30);
    sViewsWithIds.put(R.id.receiverPhoneTitle, 31);
    sViewsWithIds.put(R.id.inputReceiverPhone, 32);
    sViewsWithIds.put(R.id.countryFrame4Address, 33);
    sViewsWithIds.put(R.id.countryTitle4Address, 34);
    sViewsWithIds.put(R.id.arrow3, 35);
    sViewsWithIds.put(R.id.consigneeCountry, 36);
    sViewsWithIds.put(R.id.stateProvinceTitle, 37);
    sViewsWithIds.put(R.id.inputRegion, 38);
    sViewsWithIds.put(R.id.cityTitle, 39);
    sViewsWithIds.put(R.id.inputCity, 40);
    sViewsWithIds.put(R.id.zipCodeTitle, 41);
    sViewsWithIds.put(R.id.inputZipcode, 42);
    sViewsWithIds.put(R.id.positionTitle1, 43);
    sViewsWithIds.put(R.id.inputPosition1, 44);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array from root, putting each listed id at its slot and the include's
    // binding at slot 1. The array then goes to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private ActivityMyInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast goes by slot. If the layout changes a view's class, a ClassCastException is thrown
    // here when the binding is built.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[35]
      , (cn.tellazo.base.widget.custom.CircleImageView) bindings[12]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[18]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.RelativeLayout) bindings[33]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[13]
      , (android.widget.EditText) bindings[40]
      , (android.widget.EditText) bindings[28]
      , (android.widget.EditText) bindings[20]
      , (android.widget.EditText) bindings[30]
      , (android.widget.EditText) bindings[24]
      , (android.widget.EditText) bindings[14]
      , (android.widget.EditText) bindings[22]
      , (android.widget.EditText) bindings[26]
      , (android.widget.EditText) bindings[44]
      , (android.widget.EditText) bindings[32]
      , (android.widget.EditText) bindings[38]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[42]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[43]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[37]
      , (cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) bindings[1]
      , (android.widget.TextView) bindings[41]
      );
    // The root has no entry in sViewsWithIds. It lands in slot 0 because it holds the include.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the title bar lets its bindings run as part of this binding's own execution.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Marking everything dirty at the end schedules the first bind once all fields are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 is set, which is enough to make a full rebind pending.
        mDirtyFlags = 0x2L;
    }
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
    // A change only in the title bar still counts as pending here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included layout observe the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variableId is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the title bar, is handled. Every other id returns false and causes
        // no rebind.
        return onChangeTitleBar((cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding TitleBar, int fieldId) {
    // Only BR._all marks the title bar dirty. Any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Bits are cleared before delegating, so a change reported while the title bar executes
        // sets a fresh bit and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
