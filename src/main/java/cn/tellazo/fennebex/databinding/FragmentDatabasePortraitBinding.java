/*
 * Declares the typed view handles for the fragment_database_portrait layout: the same search,
 * manage, select-all and pager controls as fragment_database, plus a title and a topFrame. The
 * protected constructor stores fifteen final fields once, from views a concrete subclass pulls out
 * of the inflated tree. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_database_portrait, and the bind overloads end in the library's bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.base.viewpager.BaseViewPager;
import cn.tellazo.fennebex.R;

public abstract class FragmentDatabasePortraitBinding extends ViewDataBinding {
    @NonNull
    public final TextView batchDownloadBtn;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final ImageView inputDeleteBtn;
    @NonNull
    public final ImageView inputIcon;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final ImageView manageBtn;
    @NonNull
    public final RelativeLayout manageFrame;
    @NonNull
    public final LinearLayout refreshBtn;
    @NonNull
    public final RelativeLayout searchFrame;
    @NonNull
    public final ImageView selectAllBtn;
    @NonNull
    public final LinearLayout selectAllFrame;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout topFrame;
    @NonNull
    public final BaseViewPager viewPager;

    /**
     * Parameters are listed alphabetically by field name, and callers must follow that order.
     * Types repeat, for example three TextViews (batchDownloadBtn, cancelBtn, title) and three
     * RelativeLayouts. A swapped argument compiles but wires the wrong view.
     */
    protected FragmentDatabasePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView batchDownloadBtn
        , TextView cancelBtn
        , ImageView inputDeleteBtn
        , ImageView inputIcon
        , EditText inputSearch
        , ImageView manageBtn
        , RelativeLayout manageFrame
        , LinearLayout refreshBtn
        , RelativeLayout searchFrame
        , ImageView selectAllBtn
        , LinearLayout selectAllFrame
        , LinearLayout tabContainer
        , TextView title
        , RelativeLayout topFrame
        , BaseViewPager viewPager
    ) {
        // The base class is given the observable field count before any view field is set. The
        // portrait Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.batchDownloadBtn = batchDownloadBtn;
        this.cancelBtn = cancelBtn;
        this.inputDeleteBtn = inputDeleteBtn;
        this.inputIcon = inputIcon;
        this.inputSearch = inputSearch;
        this.manageBtn = manageBtn;
        this.manageFrame = manageFrame;
        this.refreshBtn = refreshBtn;
        this.searchFrame = searchFrame;
        this.selectAllBtn = selectAllBtn;
        this.selectAllFrame = selectAllFrame;
        this.tabContainer = tabContainer;
        this.title = title;
        this.topFrame = topFrame;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDatabasePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabasePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentDatabasePortraitBinding>inflateInternal(inflater, R.layout.fragment_database_portrait, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentDatabasePortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabasePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout params until the caller
        // attaches it.
        return ViewDataBinding.<FragmentDatabasePortraitBinding>inflateInternal(inflater, R.layout.fragment_database_portrait, null, false, component);
    }
    @NonNull
    public static FragmentDatabasePortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabasePortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_database_portrait layout.
        return (FragmentDatabasePortraitBinding)bind(component, view, R.layout.fragment_database_portrait);
    }
}
