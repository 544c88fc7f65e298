/*
 * Gives typed access to the views of the item_my_application_group_portrait layout. Both inflate
 * overloads inflate that layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks for every required child in a fixed order and builds the object
 * only when all of them are present, so a returned binding never holds a null view. The private
 * constructor sets each final field once, and nothing changes them afterwards.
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

public final class ItemMyApplicationGroupPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerContry;

  /**
   * Not a child: bind stores the root view itself here, so item and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout layLocalItemol;

  @NonNull
  public final TextView ns;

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

  private ItemMyApplicationGroupPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView company, @NonNull TextView customer, @NonNull TextView customerContry,
      @NonNull LinearLayout item, @NonNull LinearLayout layLocalItemol, @NonNull TextView ns,
      @NonNull RecyclerView recyclerView, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView tvCancleItemol, @NonNull TextView tvCountsItemmsgp,
      @NonNull TextView tvDelItemol, @NonNull TextView tvEditItemol,
      @NonNull TextView tvSubmitItemol) {
    this.rootView = rootView;
    this.company = company;
    this.customer = customer;
    this.customerContry = customerContry;
    this.item = item;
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
  public static ItemMyApplicationGroupPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and gets no layout params from a
    // parent, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyApplicationGroupPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false, and attaching is done below instead.
    View root = inflater.inflate(R.layout.item_my_application_group_portrait, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyApplicationGroupPortraitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, skips the return
    // and reaches the throw. Example: if company and customer are found but customerContry is not,
    // id is R.id.customerContry, the exception names that entry, and the later views are never
    // checked.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.customerContry;
      TextView customerContry = ViewBindings.findChildViewById(rootView, id);
      if (customerContry == null) {
        break missingId;
      }

      // This is the only step here with no null check. A root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view message.
      LinearLayout item = (LinearLayout) rootView;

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

      id = R.id.tv_submit_itemol;
      TextView tvSubmitItemol = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitItemol == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ItemMyApplicationGroupPortraitBinding((LinearLayout) rootView, company, customer,
          customerContry, item, layLocalItemol, ns, recyclerView, status, time, tvCancleItemol,
          tvCountsItemmsgp, tvDelItemol, tvEditItemol, tvSubmitItemol);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. An id unknown to these resources raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
