/*
 * Holds typed references to the book-select dialog layout: a RelativeLayout root, one list and one
 * text view. Both inflate overloads produce the view tree and pass it to bind, which requires both
 * children and throws naming the missing one otherwise. Instances come only from bind.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogBooksSelectBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to RelativeLayout in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvBooksSelect;

    @NonNull
    public final TextView tvOtherItembs;

    /**
     * Private so every instance comes from bind with both children present.
     */
    private DialogBooksSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvBooksSelect, @NonNull TextView tvOtherItembs) {
        this.rootView = rootView;
        this.rvBooksSelect = rvBooksSelect;
        this.tvOtherItembs = tvOtherItembs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBooksSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBooksSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned; attachToParent then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.dialog_books_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBooksSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so a break reports the first missing view; if the list is
        // absent, the text view is never looked up.
        missingId: {
            id = R.id.rv_books_select;
            RecyclerView rvBooksSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvBooksSelect == null) {
                break missingId;
            }

            id = R.id.tv_other_itembs;
            TextView tvOtherItembs = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherItembs == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new DialogBooksSelectBinding((RelativeLayout) rootView, rvBooksSelect,
                    tvOtherItembs);
        }
        // For example, a layout without tv_other_itembs yields a message carrying that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
