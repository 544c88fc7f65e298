/*
 * View binding for the item_address_portrait layout, holding a root ConstraintLayout, an ImageView
 * and eight TextViews. inflate produces the tree unattached, adds it to the parent if asked, and
 * returns bind's result. bind resolves each child by id in the order written. The first one it
 * cannot find ends the lookup with a NullPointerException naming that id. The layRootItemap field
 * is not looked up; it is the root view itself, so rootView and layRootItemap hold the same
 * object.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class ItemAddressPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDefaultTag;

  @NonNull
  public final ConstraintLayout layRootItemap;

  @NonNull
  public final TextView tvDefaultTagItemap;

  @NonNull
  public final TextView tvDelItemap;

  @NonNull
  public final TextView tvDetailItemap;

  @NonNull
  public final TextView tvEditItemap;

  @NonNull
  public final TextView tvNameItemap;

  @NonNull
  public final TextView tvSetDefaultItemap;

  @NonNull
  public final TextView tvSplitLineItemap;

  @NonNull
  public final TextView tvTelItemap;

  private ItemAddressPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDefaultTag, @NonNull ConstraintLayout layRootItemap,
      @NonNull TextView tvDefaultTagItemap, @NonNull TextView tvDelItemap,
      @NonNull TextView tvDetailItemap, @NonNull TextView tvEditItemap,
      @NonNull TextView tvNameItemap, @NonNull TextView tvSetDefaultItemap,
      @NonNull TextView tvSplitLineItemap, @NonNull TextView tvTelItemap) {
    this.rootView = rootView;
    this.imgDefaultTag = imgDefaultTag;
    this.layRootItemap = layRootItemap;
    this.tvDefaultTagItemap = tvDefaultTagItemap;
    this.tvDelItemap = tvDelItemap;
    this.tvDetailItemap = tvDetailItemap;
    this.tvEditItemap = tvEditItemap;
    this.tvNameItemap = tvNameItemap;
    this.tvSetDefaultItemap = tvSetDefaultItemap;
    this.tvSplitLineItemap = tvSplitLineItemap;
    this.tvTelItemap = tvTelItemap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_address_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressPortraitBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one exit: each null result breaks here with id still naming that view.
    missingId: {
      id = R.id.img_default_tag;
      ImageView imgDefaultTag = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultTag == null) {
        break missingId;
      }

      // The root carries the lay_root id in the layout, so it is reused rather than searched for;
      // findChildViewById looks only among children and would not return the root.
      ConstraintLayout layRootItemap = (ConstraintLayout) rootView;

      // Only nine children are checked, since the root needs no lookup.
      id = R.id.tv_default_tag_itemap;
      TextView tvDefaultTagItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultTagItemap == null) {
        break missingId;
      }

      id = R.id.tv_del_itemap;
      TextView tvDelItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvDelItemap == null) {
        break missingId;
      }

      id = R.id.tv_detail_itemap;
      TextView tvDetailItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemap == null) {
        break missingId;
      }

      id = R.id.tv_edit_itemap;
      TextView tvEditItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvEditItemap == null) {
        break missingId;
      }

      id = R.id.tv_name_itemap;
      TextView tvNameItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemap == null) {
        break missingId;
      }

      // If only tv_set_default_itemap were absent, bind would pass the three earlier lookups,
      // break here, and report that id.
      id = R.id.tv_set_default_itemap;
      TextView tvSetDefaultItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefaultItemap == null) {
        break missingId;
      }

      id = R.id.tv_split_line_itemap;
      TextView tvSplitLineItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitLineItemap == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all nine children were found.
      id = R.id.tv_tel_itemap;
      TextView tvTelItemap = ViewBindings.findChildViewById(rootView, id);
      if (tvTelItemap == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as layRootItemap.
      return new ItemAddressPortraitBinding((ConstraintLayout) rootView, imgDefaultTag,
          layRootItemap, tvDefaultTagItemap, tvDelItemap, tvDetailItemap, tvEditItemap,
          tvNameItemap, tvSetDefaultItemap, tvSplitLineItemap, tvTelItemap);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
