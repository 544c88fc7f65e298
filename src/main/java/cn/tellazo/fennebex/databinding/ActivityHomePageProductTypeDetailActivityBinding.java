/*
 * Declares the binding surface of the product-type detail screen: 28 final, non-null references to
 * its views and to its included title-bar binding, all set once by the constructor, plus static
 * inflate and bind factories. A subclass resolves the views and hands them to the constructor.
 * Callers then reach the search box, the filter and sample lists, the remark and supplier inputs,
 * the send switches and the apply text view through these fields. Every factory uses one layout
 * id, and overloads without a component fall back to the default component.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;

public abstract class ActivityHomePageProductTypeDetailActivityBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view here is only exposed: the binding sets no value on any of them, so the screen
     * supplies their text, state and listeners.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.TextView applyBtn;
    @NonNull
    public final android.widget.RelativeLayout bottomFrame;
    /**
     * The two Switch widgets hold state that the screen must read and set itself, because no
     * binding expression touches them.
     */
    @NonNull
    public final android.widget.Switch cbImgSend;
    @NonNull
    public final android.widget.Switch cbTxtSend;
    @NonNull
    public final android.widget.ImageView checkbox;
    @NonNull
    public final android.widget.ImageView clearBtn;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingTollBar;
    /**
     * Six RecyclerViews are exposed, and each needs an adapter and a layout manager from outside,
     * since the binding sets neither.
     */
    @NonNull
    public final RecyclerView filterRecyclerView;
    /**
     * Five EditText fields are exposed, and since the binding neither fills nor reads them, text
     * is taken directly from these references.
     */
    @NonNull
    public final android.widget.EditText inputNote;
    @NonNull
    public final android.widget.EditText inputRB;
    @NonNull
    public final android.widget.EditText inputRrand;
    @NonNull
    public final android.widget.EditText inputSearch;
    @NonNull
    public final android.widget.EditText inputSupplier;
    @NonNull
    public final android.widget.LinearLayout layRemarkTop;
    @NonNull
    public final android.widget.LinearLayout layTopInput;
    @NonNull
    public final android.widget.LinearLayout middleInputFrame;
    @NonNull
    public final android.widget.LinearLayout middleInputFrame2;
    @NonNull
    public final RecyclerView picListView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout remarksFrame;
    @NonNull
    public final android.widget.RelativeLayout sampleDisplayFrame;
    @NonNull
    public final android.widget.TextView sampleDisplayTitle;
    @NonNull
    public final RecyclerView sampleRecyclerView;
    @NonNull
    public final android.widget.ImageView searchBtn;
    /**
     * This is the included title-bar layout's own binding rather than a plain view, and its fields
     * give access to the bar's views.
     */
    @NonNull
    public final cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding titleBar;
    @NonNull
    public final RecyclerView topRecyclerView;
    @NonNull
    public final RecyclerView topSampleRecyclerView;
    /**
     * Parameters arrive in the same order as the fields and are stored unchanged, while the
     * subclass decides which mapped slot feeds each one.
     */
    protected ActivityHomePageProductTypeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.TextView applyBtn
        , android.widget.RelativeLayout bottomFrame
        , android.widget.Switch cbImgSend
        , android.widget.Switch cbTxtSend
        , android.widget.ImageView checkbox
        , android.widget.ImageView clearBtn
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingTollBar
        , RecyclerView filterRecyclerView
        , android.widget.EditText inputNote
        , android.widget.EditText inputRB
        , android.widget.EditText inputRrand
        , android.widget.EditText inputSearch
        , android.widget.EditText inputSupplier
        , android.widget.LinearLayout layRemarkTop
        , android.widget.LinearLayout layTopInput
        , android.widget.LinearLayout middleInputFrame
        , android.widget.LinearLayout middleInputFrame2
        , RecyclerView picListView
        , RecyclerView recyclerView
        , android.widget.RelativeLayout remarksFrame
        , android.widget.RelativeLayout sampleDisplayFrame
        , android.widget.TextView sampleDisplayTitle
        , RecyclerView sampleRecyclerView
        , android.widget.ImageView searchBtn
        , cn.tellazo.fennebex.databinding.SublayoutMommonTitleBarBinding titleBar
        , RecyclerView topRecyclerView
        , RecyclerView topSampleRecyclerView
    ) {
        // _localFieldCount sizes the base class's table of observed fields before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.applyBtn = applyBtn;
        this.bottomFrame = bottomFrame;
        this.cbImgSend = cbImgSend;
        this.cbTxtSend = cbTxtSend;
        this.checkbox = checkbox;
        this.clearBtn = clearBtn;
        this.collapsingTollBar = collapsingTollBar;
        this.filterRecyclerView = filterRecyclerView;
        this.inputNote = inputNote;
        this.inputRB = inputRB;
        this.inputRrand = inputRrand;
        this.inputSearch = inputSearch;
        this.inputSupplier = inputSupplier;
        this.layRemarkTop = layRemarkTop;
        this.layTopInput = layTopInput;
        this.middleInputFrame = middleInputFrame;
        this.middleInputFrame2 = middleInputFrame2;
        this.picListView = picListView;
        this.recyclerView = recyclerView;
        this.remarksFrame = remarksFrame;
        this.sampleDisplayFrame = sampleDisplayFrame;
        this.sampleDisplayTitle = sampleDisplayTitle;
        this.sampleRecyclerView = sampleRecyclerView;
        this.searchBtn = searchBtn;
        this.titleBar = titleBar;
        this.topRecyclerView = topRecyclerView;
        this.topSampleRecyclerView = topSampleRecyclerView;
    }

    @NonNull
    public static ActivityHomePageProductTypeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up here and the call is handed on to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomePageProductTypeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through inflateInternal with this screen's layout id, and
        // attachToRoot is honored only when root is non-null.
        return ViewDataBinding.<ActivityHomePageProductTypeDetailActivityBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomePageProductTypeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is used, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomePageProductTypeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the new view tree is returned detached.
        return ViewDataBinding.<ActivityHomePageProductTypeDetailActivityBinding>inflateInternal(inflater, R.layout.activity_home_page_product_type_detail_activity, null, false, component);
    }
    public static ActivityHomePageProductTypeDetailActivityBinding bind(@NonNull View view) {
        // Intended for a view inflated from this screen's layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomePageProductTypeDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by the base lookup is cast to this type.
        return (ActivityHomePageProductTypeDetailActivityBinding)bind(component, view, R.layout.activity_home_page_product_type_detail_activity);
    }
}
