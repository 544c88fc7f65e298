/*
 * Holds typed references to the views of the book filter dialog layout: a radio group with three
 * radio buttons, a list, three titles and the reset, confirm and close controls. Both inflate
 * overloads build the view tree and pass it to bind, which checks eleven required children in a
 * fixed order and throws naming the first missing id. The constructor is private, so every
 * instance has all eleven fields non-null.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

public final class DialogBooksFilterBinding implements ViewBinding {
    /**
     * Root of the layout, cast to RelativeLayout in bind; another root type makes that cast throw
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final ImageView imgCloseDialog;

    /**
     * The three radio buttons and rgDialogof are each looked up under rootView, so bind only
     * checks that all four are present under the root, not that the buttons sit inside the group.
     */
    @NonNull
    public final RadioButton rbStyle1Dialogbf;

    @NonNull
    public final RadioButton rbStyle2Dialogbf;

    @NonNull
    public final RadioButton rbStyle3Dialogbf;

    @NonNull
    public final TextView ressetBtn;

    @NonNull
    public final RadioGroup rgDialogof;

    @NonNull
    public final RecyclerView rlvTimeDialogof;

    @NonNull
    public final TextView tvTitle1Dialogof;

    @NonNull
    public final TextView tvTitle2Dialogof;

    @NonNull
    public final TextView tvTitleDialogof;

    /**
     * Only bind calls this, after every lookup came back non-null.
     */
    private DialogBooksFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView confirmBtn, @NonNull ImageView imgCloseDialog,
            @NonNull RadioButton rbStyle1Dialogbf, @NonNull RadioButton rbStyle2Dialogbf,
            @NonNull RadioButton rbStyle3Dialogbf, @NonNull TextView ressetBtn,
            @NonNull RadioGroup rgDialogof, @NonNull RecyclerView rlvTimeDialogof,
            @NonNull TextView tvTitle1Dialogof, @NonNull TextView tvTitle2Dialogof,
            @NonNull TextView tvTitleDialogof) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.imgCloseDialog = imgCloseDialog;
        this.rbStyle1Dialogbf = rbStyle1Dialogbf;
        this.rbStyle2Dialogbf = rbStyle2Dialogbf;
        this.rbStyle3Dialogbf = rbStyle3Dialogbf;
        this.ressetBtn = ressetBtn;
        this.rgDialogof = rgDialogof;
        this.rlvTimeDialogof = rlvTimeDialogof;
        this.tvTitle1Dialogof = tvTitle1Dialogof;
        this.tvTitle2Dialogof = tvTitle2Dialogof;
        this.tvTitleDialogof = tvTitleDialogof;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBooksFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent container, so the caller must add it to a view
        // or dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBooksFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the layout root is returned; attachToParent true then adds
        // it by hand and fails at addView if parent is null.
        View root = inflater.inflate(R.layout.dialog_books_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBooksFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id on the first absent view; with
        // both radio buttons 2 and 3 absent, the message names button 2.
        missingId: {
            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.img_close_dialog;
            ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseDialog == null) {
                break missingId;
            }

            id = R.id.rb_style1_dialogbf;
            RadioButton rbStyle1Dialogbf = ViewBindings.findChildViewById(rootView, id);
            if (rbStyle1Dialogbf == null) {
                break missingId;
            }

            id = R.id.rb_style2_dialogbf;
            RadioButton rbStyle2Dialogbf = ViewBindings.findChildViewById(rootView, id);
            if (rbStyle2Dialogbf == null) {
                break missingId;
            }

            id = R.id.rb_style3_dialogbf;
            RadioButton rbStyle3Dialogbf = ViewBindings.findChildViewById(rootView, id);
            if (rbStyle3Dialogbf == null) {
                break missingId;
            }

            // The id and field are used with the spelling they have.
            id = R.id.ressetBtn;
            TextView ressetBtn = ViewBindings.findChildViewById(rootView, id);
            if (ressetBtn == null) {
                break missingId;
            }

            id = R.id.rg_dialogof;
            RadioGroup rgDialogof = ViewBindings.findChildViewById(rootView, id);
            if (rgDialogof == null) {
                break missingId;
            }

            // Only locates the list; its adapter and layout manager are left to the caller.
            id = R.id.rlv_time_dialogof;
            RecyclerView rlvTimeDialogof = ViewBindings.findChildViewById(rootView, id);
            if (rlvTimeDialogof == null) {
                break missingId;
            }

            id = R.id.tv_title1_dialogof;
            TextView tvTitle1Dialogof = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1Dialogof == null) {
                break missingId;
            }

            id = R.id.tv_title2_dialogof;
            TextView tvTitle2Dialogof = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2Dialogof == null) {
                break missingId;
            }

            id = R.id.tvTitle_dialogof;
            TextView tvTitleDialogof = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDialogof == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new DialogBooksFilterBinding((RelativeLayout) rootView, confirmBtn,
                    imgCloseDialog, rbStyle1Dialogbf, rbStyle2Dialogbf, rbStyle3Dialogbf,
                    ressetBtn, rgDialogof, rlvTimeDialogof, tvTitle1Dialogof, tvTitle2Dialogof,
                    tvTitleDialogof);
        }
        // Resolves the numeric id to its resource name so the thrown message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
