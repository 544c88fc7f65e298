/*
 * Gives typed access to the fourteen views of the activity_set_password layout, including the
 * account, code and two password inputs and the getCodeBtn and submitBtn views. It creates the
 * binding by inflation or by attaching to an existing tree. Unlike the select-customer bindings it
 * has no included layout: backBtn and title are plain views. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that call ViewDataBinding
 * with R.layout.activity_set_password. The constructor assigns each final field once.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountFrame;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final LinearLayout backBtn;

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

  @NonNull
  public final TextView title;

  /**
   * Takes all fourteen views in a fixed order that a subclass must follow. inputCode, inputPwd and
   * inputRePwd are all EditText, so swapping them would still compile but silently mix up the
   * fields.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountFrame, TextView areaCode, LinearLayout backBtn, TextView getCodeBtn,
      EditText inputAccount, EditText inputCode, EditText inputPwd, EditText inputRePwd,
      ImageView ivEye, TextView line3, TextView line4, RelativeLayout rlPwd, TextView submitBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFrame = accountFrame;
    this.areaCode = areaCode;
    this.backBtn = backBtn;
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
    this.title = title;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when none has been set, the component passed on is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_password and returns the binding made for it. attachToRoot follows
    // LayoutInflater, adding the tree to root only when true.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_set_password tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the cast narrows the base class result.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
