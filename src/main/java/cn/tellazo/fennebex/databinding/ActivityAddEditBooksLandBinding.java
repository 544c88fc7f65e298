/*
 * Gives typed, final references to the views of the activity_add_edit_books_land layout: seven
 * EditText inputs, a Guideline, five LinearLayout groups, a RecyclerView, thirty-five TextViews
 * and the nested binding of the included title bar. inflate builds the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so a subclass must pass every view to the protected constructor in the order the
 * fields are declared.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

/**
 * Fields and constructor parameters share one order, by the character codes of the names. Because
 * '0' sorts before 'A', tvTitle10Aeb comes before tvTitle1Aeb, and tvTitle19Aeb comes before
 * tvTitle1Aeb.
 */
public abstract class ActivityAddEditBooksLandBinding extends ViewDataBinding {
  /**
   * EditText references only; nothing here reads, fills or checks their text.
   */
  @NonNull
  public final EditText etArrivenumAeb;

  @NonNull
  public final EditText etCompanyAeb;

  @NonNull
  public final EditText etCustomerAeb;

  @NonNull
  public final EditText etCustomerCodeAeb;

  @NonNull
  public final EditText etEmailAeb;

  @NonNull
  public final EditText etRemarkAeb;

  @NonNull
  public final EditText etYewuAeb;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; it is exposed here
   * because it carries an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layEmailAeb;

  @NonNull
  public final LinearLayout layShowDeal;

  @NonNull
  public final LinearLayout laySignStateAeb;

  @NonNull
  public final LinearLayout laySpeekRootAeb;

  @NonNull
  public final LinearLayout laySpeektimeAeb;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; both must be attached before
   * it can show rows.
   */
  @NonNull
  public final RecyclerView rlvExtra;

  /**
   * A child binding, not a View; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final SublayoutMommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCountryAeb;

  @NonNull
  public final TextView tvDateAeb;

  @NonNull
  public final TextView tvEditDeal;

  @NonNull
  public final TextView tvIsSpeekAeb;

  @NonNull
  public final TextView tvLevelAeb;

  @NonNull
  public final TextView tvLineCompany;

  @NonNull
  public final TextView tvMeetingAeb;

  /**
   * tvMusttag1Aebp to tvMusttag8Aebp form a numbered run of eight TextViews with no gaps.
   */
  @NonNull
  public final TextView tvMusttag1Aebp;

  @NonNull
  public final TextView tvMusttag2Aebp;

  @NonNull
  public final TextView tvMusttag3Aebp;

  @NonNull
  public final TextView tvMusttag4Aebp;

  @NonNull
  public final TextView tvMusttag5Aebp;

  @NonNull
  public final TextView tvMusttag6Aebp;

  @NonNull
  public final TextView tvMusttag7Aebp;

  @NonNull
  public final TextView tvMusttag8Aebp;

  @NonNull
  public final TextView tvSignDeal;

  @NonNull
  public final TextView tvSignStateAeb;

  @NonNull
  public final TextView tvSpeektimeAeb;

  @NonNull
  public final TextView tvTimeAeb;

  /**
   * The tvTitle run has no fields for 13, 14, 15 or 18, so the numbers don't count the views;
   * there are fifteen of them.
   */
  @NonNull
  public final TextView tvTitle10Aeb;

  @NonNull
  public final TextView tvTitle11Aeb;

  @NonNull
  public final TextView tvTitle12Aeb;

  @NonNull
  public final TextView tvTitle16Aeb;

  @NonNull
  public final TextView tvTitle17Aeb;

  @NonNull
  public final TextView tvTitle19Aeb;

  @NonNull
  public final TextView tvTitle1Aeb;

  @NonNull
  public final TextView tvTitle2Aeb;

  @NonNull
  public final TextView tvTitle3Aeb;

  @NonNull
  public final TextView tvTitle4Aeb;

  @NonNull
  public final TextView tvTitle5Aeb;

  @NonNull
  public final TextView tvTitle6Aeb;

  @NonNull
  public final TextView tvTitle7Aeb;

  @NonNull
  public final TextView tvTitle8Aeb;

  @NonNull
  public final TextView tvTitle9Aeb;

  /**
   * _localFieldCount sizes the base class's table of observed fields. All fifty arguments are
   * stored unchanged and matched by position, so a reordered call assigns views to the wrong
   * fields without a compile error whenever the types agree.
   */
  protected ActivityAddEditBooksLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etArrivenumAeb, EditText etCompanyAeb, EditText etCustomerAeb,
      EditText etCustomerCodeAeb, EditText etEmailAeb, EditText etRemarkAeb, EditText etYewuAeb,
      Guideline guideline, LinearLayout layEmailAeb, LinearLayout layShowDeal,
      LinearLayout laySignStateAeb, LinearLayout laySpeekRootAeb, LinearLayout laySpeektimeAeb,
      RecyclerView rlvExtra, SublayoutMommonTitleBarBinding titleBar, TextView tvAdd,
      TextView tvCountryAeb, TextView tvDateAeb, TextView tvEditDeal, TextView tvIsSpeekAeb,
      TextView tvLevelAeb, TextView tvLineCompany, TextView tvMeetingAeb, TextView tvMusttag1Aebp,
      TextView tvMusttag2Aebp, TextView tvMusttag3Aebp, TextView tvMusttag4Aebp,
      TextView tvMusttag5Aebp, TextView tvMusttag6Aebp, TextView tvMusttag7Aebp,
      TextView tvMusttag8Aebp, TextView tvSignDeal, TextView tvSignStateAeb,
      TextView tvSpeektimeAeb, TextView tvTimeAeb, TextView tvTitle10Aeb, TextView tvTitle11Aeb,
      TextView tvTitle12Aeb, TextView tvTitle16Aeb, TextView tvTitle17Aeb, TextView tvTitle19Aeb,
      TextView tvTitle1Aeb, TextView tvTitle2Aeb, TextView tvTitle3Aeb, TextView tvTitle4Aeb,
      TextView tvTitle5Aeb, TextView tvTitle6Aeb, TextView tvTitle7Aeb, TextView tvTitle8Aeb,
      TextView tvTitle9Aeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArrivenumAeb = etArrivenumAeb;
    this.etCompanyAeb = etCompanyAeb;
    this.etCustomerAeb = etCustomerAeb;
    this.etCustomerCodeAeb = etCustomerCodeAeb;
    this.etEmailAeb = etEmailAeb;
    this.etRemarkAeb = etRemarkAeb;
    this.etYewuAeb = etYewuAeb;
    this.guideline = guideline;
    this.layEmailAeb = layEmailAeb;
    this.layShowDeal = layShowDeal;
    this.laySignStateAeb = laySignStateAeb;
    this.laySpeekRootAeb = laySpeekRootAeb;
    this.laySpeektimeAeb = laySpeektimeAeb;
    this.rlvExtra = rlvExtra;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvCountryAeb = tvCountryAeb;
    this.tvDateAeb = tvDateAeb;
    this.tvEditDeal = tvEditDeal;
    this.tvIsSpeekAeb = tvIsSpeekAeb;
    this.tvLevelAeb = tvLevelAeb;
    this.tvLineCompany = tvLineCompany;
    this.tvMeetingAeb = tvMeetingAeb;
    this.tvMusttag1Aebp = tvMusttag1Aebp;
    this.tvMusttag2Aebp = tvMusttag2Aebp;
    this.tvMusttag3Aebp = tvMusttag3Aebp;
    this.tvMusttag4Aebp = tvMusttag4Aebp;
    this.tvMusttag5Aebp = tvMusttag5Aebp;
    this.tvMusttag6Aebp = tvMusttag6Aebp;
    this.tvMusttag7Aebp = tvMusttag7Aebp;
    this.tvMusttag8Aebp = tvMusttag8Aebp;
    this.tvSignDeal = tvSignDeal;
    this.tvSignStateAeb = tvSignStateAeb;
    this.tvSpeektimeAeb = tvSpeektimeAeb;
    this.tvTimeAeb = tvTimeAeb;
    this.tvTitle10Aeb = tvTitle10Aeb;
    this.tvTitle11Aeb = tvTitle11Aeb;
    this.tvTitle12Aeb = tvTitle12Aeb;
    this.tvTitle16Aeb = tvTitle16Aeb;
    this.tvTitle17Aeb = tvTitle17Aeb;
    this.tvTitle19Aeb = tvTitle19Aeb;
    this.tvTitle1Aeb = tvTitle1Aeb;
    this.tvTitle2Aeb = tvTitle2Aeb;
    this.tvTitle3Aeb = tvTitle3Aeb;
    this.tvTitle4Aeb = tvTitle4Aeb;
    this.tvTitle5Aeb = tvTitle5Aeb;
    this.tvTitle6Aeb = tvTitle6Aeb;
    this.tvTitle7Aeb = tvTitle7Aeb;
    this.tvTitle8Aeb = tvTitle8Aeb;
    this.tvTitle9Aeb = tvTitle9Aeb;
  }

  /**
   * With attachToRoot true, the tree is added to root; with a null root nothing is attached, and
   * the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityAddEditBooksLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, cn.tellazo.fennebex.R.layout.activity_add_edit_books_land, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddEditBooksLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding tied to the new root.
    return ViewDataBinding.<ActivityAddEditBooksLandBinding>inflateInternal(inflater, R.layout.activity_add_edit_books_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditBooksLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Always detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, cn.tellazo.fennebex.R.layout.activity_add_edit_books_land, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddEditBooksLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEditBooksLandBinding>inflateInternal(inflater, R.layout.activity_add_edit_books_land, null, false, component);
  }

  /**
   * For a root that already came from activity_add_edit_books_land; the layout id below selects
   * which binding is built or found.
   */
  public static ActivityAddEditBooksLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddEditBooksLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on R.layout.activity_add_edit_books_land.
    return (ActivityAddEditBooksLandBinding)bind(component, view, R.layout.activity_add_edit_books_land);
  }
}
