/*
 * Declares the typed handle for R.layout.activity_bind_phone_portrait. It holds the same eleven
 * fields as the activity_bind_phone handle, except that the title bar is a
 * SublayoutMommonTitleBarPortraitBinding. All fields are final and set once by the constructor
 * from views a subclass has located. The inflate overloads create the layout and the bind
 * overloads wrap an existing view; those without a component argument pass DataBindingUtil's
 * default component to the ones that take it.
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

public abstract class ActivityBindPhonePortraitBinding extends ViewDataBinding {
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
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

  /**
   * Neighbouring parameters share types, so a subclass passing them out of order would compile but
   * assign views to the wrong fields. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityBindPhonePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout accountFrame, TextView areaCode, TextView getCodeBtn,
      EditText inputAccount, EditText inputCode, ImageView ivEye, TextView line3, TextView line4,
      RelativeLayout rlPwd, TextView submitBtn, SublayoutMommonTitleBarPortraitBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountFrame = accountFrame;
    this.areaCode = areaCode;
    this.getCodeBtn = getCodeBtn;
    this.inputAccount = inputAccount;
    this.inputCode = inputCode;
    this.ivEye = ivEye;
    this.line3 = line3;
    this.line4 = line4;
    this.rlPwd = rlPwd;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBindPhonePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhonePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhonePortraitBinding>inflateInternal(inflater, R.layout.activity_bind_phone_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhonePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhonePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityBindPhonePortraitBinding>inflateInternal(inflater, R.layout.activity_bind_phone_portrait, null, false, component);
  }

  @NonNull
  public static ActivityBindPhonePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhonePortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view is expected to come from the portrait
    // layout.
    return (ActivityBindPhonePortraitBinding)bind(component, view, R.layout.activity_bind_phone_portrait);
  }
}
