/*
 * Holds typed references to the views of the book date-select dialog layout, whose root is a
 * RelativeLayout. Inflation always goes through bind, which finds eight required children by id
 * and either builds the binding or throws naming the first missing id. Callers reach the views
 * only through the public final fields and getRoot.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogBooksDateSelectBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to RelativeLayout in bind; a root of any other type throws
     * ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomFrame;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final ImageView imgCloseDialog;

    /**
     * Held as a plain View, so any widget type with this id passes the lookup.
     */
    @NonNull
    public final View middle;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final RecyclerView rvBooksSelect;

    @NonNull
    public final TextView tvLineItembs;

    @NonNull
    public final TextView tvTitleDialogof;

    /**
     * Private so only bind creates instances, once every field is known to be non-null.
     */
    private DialogBooksDateSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomFrame, @NonNull TextView cancelBtn,
            @NonNull ImageView imgCloseDialog, @NonNull View middle, @NonNull TextView okBtn,
            @NonNull RecyclerView rvBooksSelect, @NonNull TextView tvLineItembs,
            @NonNull TextView tvTitleDialogof) {
        this.rootView = rootView;
        this.bottomFrame = bottomFrame;
        this.cancelBtn = cancelBtn;
        this.imgCloseDialog = imgCloseDialog;
        this.middle = middle;
        this.okBtn = okBtn;
        this.rvBooksSelect = rvBooksSelect;
        this.tvLineItembs = tvLineItembs;
        this.tvTitleDialogof = tvTitleDialogof;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBooksDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root is returned detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBooksDateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root; attaching by hand
        // keeps that result the same either way, but needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_books_date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBooksDateSelectBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit: any null lookup breaks out with id still naming the
        // view that was searched for.
        missingId: {
            id = R.id.bottomFrame;
            RelativeLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            // Resource ids keep their underscored names while the fields use camel case, so
            // renaming a field does not change the id looked up.
            id = R.id.img_close_dialog;
            ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseDialog == null) {
                break missingId;
            }

            id = R.id.middle;
            View middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // The RecyclerView is only located here; its adapter and layout manager must be set by
            // the caller.
            id = R.id.rv_books_select;
            RecyclerView rvBooksSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvBooksSelect == null) {
                break missingId;
            }

            id = R.id.tv_line_itembs;
            TextView tvLineItembs = ViewBindings.findChildViewById(rootView, id);
            if (tvLineItembs == null) {
                break missingId;
            }

            id = R.id.tvTitle_dialogof;
            TextView tvTitleDialogof = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialogof == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new DialogBooksDateSelectBinding((RelativeLayout) rootView, bottomFrame,
                    cancelBtn, imgCloseDialog, middle, okBtn, rvBooksSelect, tvLineItembs,
                    tvTitleDialogof);
        }
        // For example, if okBtn is absent, the message carries the resource name of R.id.okBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
