/*
 * Declares the typed view holder for the portrait add/edit-books layout and the static entry
 * points that create it. inflate builds a new view tree from
 * R.layout.activity_add_edit_books_portrait and bind wraps an existing one; both go through
 * ViewDataBinding, which returns the concrete subclass whose constructor fills the public final
 * fields. The shorter factories pass DataBindingUtil's default component to the overloads that
 * take a component explicitly. Callers reach views through these fields instead of looking them up
 * by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

/**
 * Abstract, so the views are supplied only by a subclass, through the protected constructor.
 */
public abstract class ActivityAddEditBooksPortraitBinding extends ViewDataBinding {
  /**
   * Each public field is final and non-null, refers to one view of the layout and is set once in
   * the constructor.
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

  @NonNull
  public final LinearLayout layEmailAeb;

  @NonNull
  public final LinearLayout layShowDeal;

  @NonNull
  public final LinearLayout laySpeekRootAeb;

  @NonNull
  public final LinearLayout laySpeektimeAeb;

  @NonNull
  public final RecyclerView rlvExtra;

  /**
   * The included title bar is exposed as its own binding, so its views are reached through
   * titleBar rather than directly.
   */
  @NonNull
  public final SublayoutMommonTitleBarPortraitBinding titleBar;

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
  public final TextView tvSpeektimeAeb;

  @NonNull
  public final TextView tvTimeAeb;

  @NonNull
  public final TextView tvTitle10Aeb;

  @NonNull
  public final TextView tvTitle11Aeb;

  @NonNull
  public final TextView tvTitle12Aeb;

  @NonNull
  public final TextView tvTitle16Aeb;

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
   * Parameters come in the same name order as the fields; a subclass must pass views in exactly
   * this order, and since the compiler checks only types, two swapped TextViews would compile and
   * land in the wrong fields.
   */
  protected ActivityAddEditBooksPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etArrivenumAeb, EditText etCompanyAeb, EditText etCustomerAeb,
      EditText etCustomerCodeAeb, EditText etEmailAeb, EditText etRemarkAeb, EditText etYewuAeb,
      LinearLayout layEmailAeb, LinearLayout layShowDeal, LinearLayout laySpeekRootAeb,
      LinearLayout laySpeektimeAeb, RecyclerView rlvExtra,
      SublayoutMommonTitleBarPortraitBinding titleBar, TextView tvAdd, TextView tvCountryAeb,
      TextView tvDateAeb, TextView tvEditDeal, TextView tvIsSpeekAeb, TextView tvLevelAeb,
      TextView tvLineCompany, TextView tvMeetingAeb, TextView tvMusttag1Aebp,
      TextView tvMusttag2Aebp, TextView tvMusttag3Aebp, TextView tvMusttag4Aebp,
      TextView tvMusttag5Aebp, TextView tvMusttag6Aebp, TextView tvMusttag7Aebp,
      TextView tvMusttag8Aebp, TextView tvSignDeal, TextView tvSpeektimeAeb, TextView tvTimeAeb,
      TextView tvTitle10Aeb, TextView tvTitle11Aeb, TextView tvTitle12Aeb, TextView tvTitle16Aeb,
      TextView tvTitle19Aeb, TextView tvTitle1Aeb, TextView tvTitle2Aeb, TextView tvTitle3Aeb,
      TextView tvTitle4Aeb, TextView tvTitle5Aeb, TextView tvTitle6Aeb, TextView tvTitle7Aeb,
      TextView tvTitle8Aeb, TextView tvTitle9Aeb) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etArrivenumAeb = etArrivenumAeb;
    this.etCompanyAeb = etCompanyAeb;
    this.etCustomerAeb = etCustomerAeb;
    this.etCustomerCodeAeb = etCustomerCodeAeb;
    this.etEmailAeb = etEmailAeb;
    this.etRemarkAeb = etRemarkAeb;
    this.etYewuAeb = etYewuAeb;
    this.layEmailAeb = layEmailAeb;
    this.layShowDeal = layShowDeal;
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
    this.tvSpeektimeAeb = tvSpeektimeAeb;
    this.tvTimeAeb = tvTimeAeb;
    this.tvTitle10Aeb = tvTitle10Aeb;
    this.tvTitle11Aeb = tvTitle11Aeb;
    this.tvTitle12Aeb = tvTitle12Aeb;
    this.tvTitle16Aeb = tvTitle16Aeb;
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

  @NonNull
  public static ActivityAddEditBooksPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom component use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditBooksPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; when attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityAddEditBooksPortraitBinding>inflateInternal(inflater, R.layout.activity_add_edit_books_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEditBooksPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddEditBooksPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the returned root view has no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityAddEditBooksPortraitBinding>inflateInternal(inflater, R.layout.activity_add_edit_books_portrait, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, without inflating again.
   */
  public static ActivityAddEditBooksPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEditBooksPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast narrows it to
    // this type.
    return (ActivityAddEditBooksPortraitBinding)bind(component, view, R.layout.activity_add_edit_books_portrait);
  }
}
