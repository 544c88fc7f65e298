/*
 * Binds the views of the item_my_application_portrait_copy layout to typed fields so callers can
 * reach them without their own lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks each child up by id inside that tree and constructs the binding only
 * once every lookup has succeeded. A missing child stops the process with a NullPointerException
 * naming the resource, so a layout change that drops or renames an id shows up at the first bind.
 * Every field is final and set once in the private constructor.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot; instances
 * come only from bind, since the constructor is private.
 */
public final class ItemMyApplicationPortraitCopyBinding implements ViewBinding {
    /**
     * The root of the layout, kept private and exposed through getRoot; bind casts the view it is
     * given to LinearLayout, so a root of another class fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout nameFrame;

    @NonNull
    public final LinearLayout nameFrame1;

    @NonNull
    public final TextView quantity;

    @NonNull
    public final LinearLayout quantityFrame;

    /**
     * The lookup for this field assigns to the RoundLayout type, so the view carrying this id must
     * be that class or a subclass of it.
     */
    @NonNull
    public final RoundLayout roundLayout;

    @NonNull
    public final TextView sampleForm;

    @NonNull
    public final TextView sampleFormTitle;

    @NonNull
    public final LinearLayout sampleFrame;

    @NonNull
    public final TextView seriesName;

    @NonNull
    public final TextView seriesNameTitle;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView sizeTitle;

    @NonNull
    public final LinearLayout sizeWeightFrame;

    @NonNull
    public final TextView thickness;

    @NonNull
    public final LinearLayout thicknessFrame;

    @NonNull
    public final TextView thicknessTitle;

    @NonNull
    public final TextView weight;

    @NonNull
    public final TextView weightTitle;

    /**
     * Stores each view exactly as bind found it, in parameter order; non-null arguments are
     * guaranteed only because bind leaves its block on the first failed lookup.
     */
    private ItemMyApplicationPortraitCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout nameFrame, @NonNull LinearLayout nameFrame1, @NonNull TextView quantity,
            @NonNull LinearLayout quantityFrame, @NonNull RoundLayout roundLayout, @NonNull TextView sampleForm,
            @NonNull TextView sampleFormTitle, @NonNull LinearLayout sampleFrame, @NonNull TextView seriesName,
            @NonNull TextView seriesNameTitle, @NonNull TextView size, @NonNull TextView sizeTitle,
            @NonNull LinearLayout sizeWeightFrame, @NonNull TextView thickness, @NonNull LinearLayout thicknessFrame,
            @NonNull TextView thicknessTitle, @NonNull TextView weight, @NonNull TextView weightTitle) {
        this.rootView = rootView;
        this.img = img;
        this.nameFrame = nameFrame;
        this.nameFrame1 = nameFrame1;
        this.quantity = quantity;
        this.quantityFrame = quantityFrame;
        this.roundLayout = roundLayout;
        this.sampleForm = sampleForm;
        this.sampleFormTitle = sampleFormTitle;
        this.sampleFrame = sampleFrame;
        this.seriesName = seriesName;
        this.seriesNameTitle = seriesNameTitle;
        this.size = size;
        this.sizeTitle = sizeTitle;
        this.sizeWeightFrame = sizeWeightFrame;
        this.thickness = thickness;
        this.thicknessFrame = thicknessFrame;
        this.thicknessTitle = thicknessTitle;
        this.weight = weight;
        this.weightTitle = weightTitle;
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params generated from a container.
     */
    @NonNull
    public static ItemMyApplicationPortraitCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyApplicationPortraitCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can generate layout params for the root;
        // attachToRoot stays false so the call returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_my_application_portrait_copy, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child is missing the exception is thrown after
        // the view has already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the layout's ids, including one inflated elsewhere;
     * the root itself must be a LinearLayout for the final cast.
     */
    @NonNull
    public static ItemMyApplicationPortraitCopyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the error code below, with id still holding the id that was being searched.
        missingId: {
            // Lookups run in a fixed order, so when several children are missing only the first in
            // this order is reported; for example, if both img and weightTitle are absent the
            // message names img.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.nameFrame;
            LinearLayout nameFrame = ViewBindings.findChildViewById(rootView, id);
            if (nameFrame == null) {
                break missingId;
            }

            id = R.id.nameFrame;
            LinearLayout nameFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (nameFrame1 == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }

            id = R.id.quantityFrame;
            LinearLayout quantityFrame = ViewBindings.findChildViewById(rootView, id);
            if (quantityFrame == null) {
                break missingId;
            }

            id = R.id.roundLayout;
            // The generic lookup is cast to RoundLayout on assignment, so a view of an unrelated
            // class under this id throws ClassCastException here rather than being reported as
            // missing.
            RoundLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundLayout == null) {
                break missingId;
            }

            id = R.id.sampleForm;
            TextView sampleForm = ViewBindings.findChildViewById(rootView, id);
            if (sampleForm == null) {
                break missingId;
            }

            id = R.id.sampleFormTitle;
            TextView sampleFormTitle = ViewBindings.findChildViewById(rootView, id);
            if (sampleFormTitle == null) {
                break missingId;
            }

            id = R.id.sampleFrame;
            LinearLayout sampleFrame = ViewBindings.findChildViewById(rootView, id);
            if (sampleFrame == null) {
                break missingId;
            }

            id = R.id.seriesName;
            TextView seriesName = ViewBindings.findChildViewById(rootView, id);
            if (seriesName == null) {
                break missingId;
            }

            id = R.id.seriesNameTitle;
            TextView seriesNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (seriesNameTitle == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.sizeTitle;
            TextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (sizeTitle == null) {
                break missingId;
            }

            id = R.id.sizeWeightFrame;
            LinearLayout sizeWeightFrame = ViewBindings.findChildViewById(rootView, id);
            if (sizeWeightFrame == null) {
                break missingId;
            }

            id = R.id.thickness;
            TextView thickness = ViewBindings.findChildViewById(rootView, id);
            if (thickness == null) {
                break missingId;
            }

            id = R.id.thicknessFrame;
            LinearLayout thicknessFrame = ViewBindings.findChildViewById(rootView, id);
            if (thicknessFrame == null) {
                break missingId;
            }

            id = R.id.thicknessTitle;
            TextView thicknessTitle = ViewBindings.findChildViewById(rootView, id);
            if (thicknessTitle == null) {
                break missingId;
            }

            id = R.id.weight;
            TextView weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missingId;
            }

            id = R.id.weightTitle;
            TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
            if (weightTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views; the cast of the root
            // to LinearLayout is the last step that can fail.
            return new ItemMyApplicationPortraitCopyBinding((LinearLayout) rootView, img, nameFrame, nameFrame1,
                    quantity, quantityFrame, roundLayout, sampleForm, sampleFormTitle, sampleFrame, seriesName,
                    seriesNameTitle, size, sizeTitle, sizeWeightFrame, thickness, thicknessFrame, thicknessTitle,
                    weight, weightTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the layout id rather than a number; it throws Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
