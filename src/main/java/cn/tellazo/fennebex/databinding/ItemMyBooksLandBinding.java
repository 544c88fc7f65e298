/*
 * Binds the views of the item_my_books_land layout to typed fields for direct access. The inflate
 * methods build the tree and pass its root to bind. bind first finds a Guideline, then takes the
 * root itself as layRootItemmbp, then looks up ten TextViews by id. Only when all of these succeed
 * is the binding constructed; a missing child ends in a NullPointerException naming its resource
 * id, so callers never receive a partly filled binding.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

/**
 * Instances exist only through bind, as the constructor is private; getRoot and layRootItemmbp
 * refer to the same ConstraintLayout.
 */
public final class ItemMyBooksLandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like every other child here, so a layout without this guideline id fails to bind.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field always holds the
     * same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layRootItemmbp;

    @NonNull
    public final TextView tvCompanyItemap;

    @NonNull
    public final TextView tvCountryItemap;

    @NonNull
    public final TextView tvEditItemap;

    @NonNull
    public final TextView tvNameItemap;

    @NonNull
    public final TextView tvStateItemmbp;

    @NonNull
    public final TextView tvTimeItemap;

    @NonNull
    public final TextView tvTitle1Itemmbp;

    @NonNull
    public final TextView tvTitle2Itemmbp;

    @NonNull
    public final TextView tvTitle3Itemmbp;

    @NonNull
    public final TextView tvTitle4Itemmbp;

    /**
     * Keeps each view exactly as bind passes it; rootView and layRootItemmbp receive the same
     * object.
     */
    private ItemMyBooksLandBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ConstraintLayout layRootItemmbp, @NonNull TextView tvCompanyItemap,
            @NonNull TextView tvCountryItemap, @NonNull TextView tvEditItemap, @NonNull TextView tvNameItemap,
            @NonNull TextView tvStateItemmbp, @NonNull TextView tvTimeItemap, @NonNull TextView tvTitle1Itemmbp,
            @NonNull TextView tvTitle2Itemmbp, @NonNull TextView tvTitle3Itemmbp,
            @NonNull TextView tvTitle4Itemmbp) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.layRootItemmbp = layRootItemmbp;
        this.tvCompanyItemap = tvCompanyItemap;
        this.tvCountryItemap = tvCountryItemap;
        this.tvEditItemap = tvEditItemap;
        this.tvNameItemap = tvNameItemap;
        this.tvStateItemmbp = tvStateItemmbp;
        this.tvTimeItemap = tvTimeItemap;
        this.tvTitle1Itemmbp = tvTitle1Itemmbp;
        this.tvTitle2Itemmbp = tvTitle2Itemmbp;
        this.tvTitle3Itemmbp = tvTitle3Itemmbp;
        this.tvTitle4Itemmbp = tvTitle4Itemmbp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyBooksLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyBooksLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot stays false so the inflater returns
        // the layout root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_my_books_land, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must be a ConstraintLayout whose subtree carries the guideline id and the
     * ten text ids.
     */
    @NonNull
    public static ItemMyBooksLandBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Taking the root by cast means this step never breaks to the error path; a root of
            // another class throws ClassCastException instead of producing the missing-view
            // message.
            ConstraintLayout layRootItemmbp = (ConstraintLayout) rootView;

            // From here the order decides what gets reported: if both tv_company_itemap and
            // tv_title4_itemmbp are absent, id still holds tv_company_itemap when the break
            // happens, so only that one is named.
            id = R.id.tv_company_itemap;
            TextView tvCompanyItemap = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyItemap == null) {
                break missingId;
            }

            id = R.id.tv_country_itemap;
            TextView tvCountryItemap = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryItemap == null) {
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

            id = R.id.tv_state_itemmbp;
            TextView tvStateItemmbp = ViewBindings.findChildViewById(rootView, id);
            if (tvStateItemmbp == null) {
                break missingId;
            }

            id = R.id.tv_time_itemap;
            TextView tvTimeItemap = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeItemap == null) {
                break missingId;
            }

            id = R.id.tv_title1_itemmbp;
            TextView tvTitle1Itemmbp = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1Itemmbp == null) {
                break missingId;
            }

            id = R.id.tv_title2_itemmbp;
            TextView tvTitle2Itemmbp = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2Itemmbp == null) {
                break missingId;
            }

            id = R.id.tv_title3_itemmbp;
            TextView tvTitle3Itemmbp = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3Itemmbp == null) {
                break missingId;
            }

            id = R.id.tv_title4_itemmbp;
            TextView tvTitle4Itemmbp = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4Itemmbp == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument, giving the same object
            // already held in layRootItemmbp.
            return new ItemMyBooksLandBinding((ConstraintLayout) rootView, guideline, layRootItemmbp, tvCompanyItemap,
                    tvCountryItemap, tvEditItemap, tvNameItemap, tvStateItemmbp, tvTimeItemap, tvTitle1Itemmbp,
                    tvTitle2Itemmbp, tvTitle3Itemmbp, tvTitle4Itemmbp);
        }
        // Resolves id, left at the failed lookup by the labelled block, to its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
