/*
 * Exposes the views of the activity_set_password_portrait layout as typed fields, and creates the
 * binding by inflating that layout or by attaching to an existing view. Compared with
 * ActivitySetPasswordBinding, it has no backBtn or title view and instead holds titleBar, the
 * nested SublayoutMommonTitleBarPortraitBinding for an included layout. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to one that calls
 * ViewDataBinding with R.layout.activity_set_password_portrait.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivitySetPasswordPortraitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountFrame;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final EditText inputAccount;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final EditText inputRePwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView submitBtn;

  /**
   * A binding, not a View: the views of the included title bar are reached through its fields.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * The parameter order is fixed. inputCode, inputPwd and inputRePwd share the EditText type, so a
   * subclass passing them in another order would compile yet bind the wrong views.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivitySetPasswordPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout accountFrame, TextView areaCode, TextView getCodeBtn,
      EditText inputAccount, EditText inputCode, EditText inputPwd, EditText inputRePwd,
      ImageView ivEye, TextView line3, TextView line4, RelativeLayout rlPwd, TextView submitBtn,
      SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFrame = accountFrame;
    this.areaCode = areaCode;
    this.getCodeBtn = getCodeBtn;
    this.inputAccount = inputAccount;
    this.inputCode = inputCode;
    this.inputPwd = inputPwd;
    this.inputRePwd = inputRePwd;
    this.ivEye = ivEye;
    this.line3 = line3;
    this.line4 = line4;
    this.rlPwd = rlPwd;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySetPasswordPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the binding by the portrait layout id, so the object returned is the binding class
    // for activity_set_password_portrait.
    return ViewDataBinding.<ActivitySetPasswordPortraitBinding>inflateInternal(inflater, R.layout.activity_set_password_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller must add the root view to the hierarchy.
    return ViewDataBinding.<ActivitySetPasswordPortraitBinding>inflateInternal(inflater, R.layout.activity_set_password_portrait, null, false, component);
  }

  public static ActivitySetPasswordPortraitBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_set_password_portrait tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetPasswordPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind to this type.
    return (ActivitySetPasswordPortraitBinding)bind(component, view, R.layout.activity_set_password_portrait);
  }
}
