/*
 * Holds typed references to the views of the add-to-cart type-selector dialog layout. Both inflate
 * overloads build the view tree and route it through bind, which looks up each required child by
 * id and fails fast if any is absent. The static methods are the only way to get an instance,
 * because the constructor is private and is called only after every view has been found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.tellazo.fennebex.R;

/**
 * 选型 添加至购物车
 *
 */
public final class DialogAddToCartTypeSelectorBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayout in bind; a root of another type makes that cast
     * throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final LinearLayout mainFrame;

    @NonNull
    public final LinearLayout penTypeFrame;

    @NonNull
    public final LinearLayout ringTypeFrame;

    @NonNull
    public final RecyclerView tabRv;

    @NonNull
    public final LinearLayout type1Frame;

    @NonNull
    public final LinearLayout type2Frame;

    @NonNull
    public final LinearLayout type3Frame;

    /**
     * Private so that instances exist only through bind, and only after all nine child views were
     * found non-null.
     */
    private DialogAddToCartTypeSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeBtn, @NonNull TextView confirmBtn,
            @NonNull LinearLayout mainFrame, @NonNull LinearLayout penTypeFrame,
            @NonNull LinearLayout ringTypeFrame, @NonNull RecyclerView tabRv,
            @NonNull LinearLayout type1Frame, @NonNull LinearLayout type2Frame,
            @NonNull LinearLayout type3Frame) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.confirmBtn = confirmBtn;
        this.mainFrame = mainFrame;
        this.penTypeFrame = penTypeFrame;
        this.ringTypeFrame = ringTypeFrame;
        this.tabRv = tabRv;
        this.type1Frame = type1Frame;
        this.type2Frame = type2Frame;
        this.type3Frame = type3Frame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddToCartTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root from,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddToCartTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so that the layout root, not the parent, is returned.
        // Attaching is done by hand; passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_add_to_cart_type_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddToCartTypeSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so on a break id names the first view that
        // is absent. The order of checks only decides which one is reported when several are
        // missing.
        missingId: {
            id = R.id.closeBtn;
            // Searches the views below rootView for the id; null means the layout lacks that view
            // or it has another id.
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.mainFrame;
            LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.penTypeFrame;
            LinearLayout penTypeFrame = ViewBindings.findChildViewById(rootView, id);
            if (penTypeFrame == null) {
                break missingId;
            }

            id = R.id.ringTypeFrame;
            LinearLayout ringTypeFrame = ViewBindings.findChildViewById(rootView, id);
            if (ringTypeFrame == null) {
                break missingId;
            }

            id = R.id.tabRv;
            RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
            if (tabRv == null) {
                break missingId;
            }

            id = R.id.type1Frame;
            LinearLayout type1Frame = ViewBindings.findChildViewById(rootView, id);
            if (type1Frame == null) {
                break missingId;
            }

            id = R.id.type2Frame;
            LinearLayout type2Frame = ViewBindings.findChildViewById(rootView, id);
            if (type2Frame == null) {
                break missingId;
            }

            id = R.id.type3Frame;
            LinearLayout type3Frame = ViewBindings.findChildViewById(rootView, id);
            if (type3Frame == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new DialogAddToCartTypeSelectorBinding((LinearLayout) rootView, closeBtn,
                    confirmBtn, mainFrame, penTypeFrame, ringTypeFrame, tabRv, type1Frame,
                    type2Frame, type3Frame);
        }
        // For example, if tabRv is absent, id still holds R.id.tabRv and the exception message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
