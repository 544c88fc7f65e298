/*
 * Holds typed references to the views of the user-agreement alert dialog layout: two buttons, a
 * title, two content texts and a frame. Both inflate overloads build the view tree and pass it to
 * bind, which checks each required child in turn and throws naming the first one absent. Instances
 * come only from bind, since the constructor is private.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

/**
 * 用户协议弹框
 *
 */
public final class DialogAgreementAlertBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast to LinearLayout in bind, so the layout root must be that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView content1;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout typeFrame;

    /**
     * Only bind calls this, after all six children were found, so each field is non-null.
     */
    private DialogAgreementAlertBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull TextView content,
            @NonNull TextView content1, @NonNull TextView title,
            @NonNull LinearLayout typeFrame) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.content1 = content1;
        this.title = title;
        this.typeFrame = typeFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root itself is returned; attachToParent then adds it
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_agreement_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementAlertBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that a break leaves it holding the first absent view's
        // id.
        missingId: {
            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content1;
            TextView content1 = ViewBindings.findChildViewById(rootView, id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.typeFrame;
            LinearLayout typeFrame = ViewBindings.findChildViewById(rootView, id);
            if (typeFrame == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new DialogAgreementAlertBinding((LinearLayout) rootView, cancelBtn, confirmBtn,
                    content, content1, title, typeFrame);
        }
        // Turns the numeric id into its resource name so the exception message says which view is
        // absent, for example typeFrame if only that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
