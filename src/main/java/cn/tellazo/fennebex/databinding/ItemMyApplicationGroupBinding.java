/*
 * Binds one item_my_application_group layout: inflate builds the view tree, and bind collects its
 * required children, including a RecyclerView, into final public fields. bind checks ids in a
 * fixed order, stops at the first missing one and throws a NullPointerException naming it. The
 * root itself is exposed twice, through getRoot and through the item field.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemMyApplicationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyInfoItemmag;

  @NonNull
  public final TextView countryInfoItemmag;

  @NonNull
  public final TextView customerInfoItemmag;

  /**
   * Not a child: bind sets it to the root itself, so item and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout layCusinfoItemmag;

  @NonNull
  public final LinearLayout layLocalItemol;

  @NonNull
  public final TextView ns;

  /**
   * Only the RecyclerView instance is held here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCancleItemol;

  @NonNull
  public final TextView tvCountsItemmsgp;

  @NonNull
  public final TextView tvDelItemol;

  @NonNull
  public final TextView tvEditItemol;

  @NonNull
  public final TextView tvSubmitItemol;

  /**
   * Stores the views that bind found; item is passed separately even though it is the same object
   * as rootView.
   */
  private ItemMyApplicationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyInfoItemmag, @NonNull TextView countryInfoItemmag,
      @NonNull TextView customerInfoItemmag, @NonNull LinearLayout item,
      @NonNull LinearLayout layCusinfoItemmag, @NonNull LinearLayout layLocalItemol,
      @NonNull TextView ns, @NonNull RecyclerView recyclerView, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView tvCancleItemol,
      @NonNull TextView tvCountsItemmsgp, @NonNull TextView tvDelItemol,
      @NonNull TextView tvEditItemol, @NonNull TextView tvSubmitItemol) {
    this.rootView = rootView;
    this.companyInfoItemmag = companyInfoItemmag;
    this.countryInfoItemmag = countryInfoItemmag;
    this.customerInfoItemmag = customerInfoItemmag;
    this.item = item;
    this.layCusinfoItemmag = layCusinfoItemmag;
    this.layLocalItemol = layLocalItemol;
    this.ns = ns;
    this.recyclerView = recyclerView;
    this.status = status;
    this.time = time;
    this.tvCancleItemol = tvCancleItemol;
    this.tvCountsItemmsgp = tvCountsItemmsgp;
    this.tvDelItemol = tvDelItemol;
    this.tvEditItemol = tvEditItemol;
    this.tvSubmitItemol = tvSubmitItemol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyApplicationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching it; when attachToParent is true,
   * parent must be non-null because addView is called on it before bind runs.
   */
  @NonNull
  public static ItemMyApplicationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_application_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every field set, or throws; a root that is not a LinearLayout fails
   * with ClassCastException at the cast for item, after the first three lookups have already
   * succeeded.
   */
  @NonNull
  public static ItemMyApplicationGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block turns
    // into a resource name.
    missingId: {
      id = R.id.company_info_itemmag;
      TextView companyInfoItemmag = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoItemmag == null) {
        break missingId;
      }

      id = R.id.country_info_itemmag;
      TextView countryInfoItemmag = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoItemmag == null) {
        break missingId;
      }

      id = R.id.customer_info_itemmag;
      TextView customerInfoItemmag = ViewBindings.findChildViewById(rootView, id);
      if (customerInfoItemmag == null) {
        break missingId;
      }

      // Taken from rootView with no lookup and no null check, because the root is always present;
      // since it is assigned mid-sequence, a wrong root type only shows once the three lookups
      // above pass.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.lay_cusinfo_itemmag;
      LinearLayout layCusinfoItemmag = ViewBindings.findChildViewById(rootView, id);
      if (layCusinfoItemmag == null) {
        break missingId;
      }

      id = R.id.lay_local_itemol;
      LinearLayout layLocalItemol = ViewBindings.findChildViewById(rootView, id);
      if (layLocalItemol == null) {
        break missingId;
      }

      id = R.id.ns;
      TextView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      // The local type decides the cast: if this id sits on a view that is not a RecyclerView, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_cancle_itemol;
      TextView tvCancleItemol = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleItemol == null) {
        break missingId;
      }

      id = R.id.tv_counts_itemmsgp;
      TextView tvCountsItemmsgp = ViewBindings.findChildViewById(rootView, id);
      if (tvCountsItemmsgp == null) {
        break missingId;
      }

      id = R.id.tv_del_itemol;
      TextView tvDelItemol = ViewBindings.findChildViewById(rootView, id);
      if (tvDelItemol == null) {
        break missingId;
      }

      id = R.id.tv_edit_itemol;
      TextView tvEditItemol = ViewBindings.findChildViewById(rootView, id);
      if (tvEditItemol == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen looked-up views were found.
      id = R.id.tv_submit_itemol;
      TextView tvSubmitItemol = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitItemol == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, so it and item hold the same
      // reference.
      return new ItemMyApplicationGroupBinding((LinearLayout) rootView, companyInfoItemmag,
          countryInfoItemmag, customerInfoItemmag, item, layCusinfoItemmag, layLocalItemol, ns,
          recyclerView, status, time, tvCancleItemol, tvCountsItemmsgp, tvDelItemol, tvEditItemol,
          tvSubmitItemol);
    }
    // For example, if tv_edit_itemol is absent but all earlier ids resolve, id equals
    // R.id.tv_edit_itemol and the message ends with that entry name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
