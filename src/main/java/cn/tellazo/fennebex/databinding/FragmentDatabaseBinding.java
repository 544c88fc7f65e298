/*
 * Declares the typed view handles for the fragment_database layout, plus the static methods that
 * produce an instance. The protected constructor fills thirteen final fields once; a concrete
 * subclass calls it with views taken from the inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_database, and every bind overload ends in
 * the library's bind on an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

public abstract class FragmentDatabaseBinding extends ViewDataBinding {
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
    public final BaseViewPager viewPager;

    /**
     * The constructor only stores references. Several parameters share a type, such as the four
     * ImageViews and the three LinearLayouts. A caller that swaps two of them still compiles, but
     * binds the wrong view to a field.
     */
    protected FragmentDatabaseBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        , BaseViewPager viewPager
    ) {
        // _localFieldCount sets how many observable slots the base class tracks. The concrete
        // subclass in this package passes 0.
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
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentDatabaseBinding>inflateInternal(inflater, R.layout.fragment_database, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and no attachment, so the caller must add the
        // returned root to a container itself.
        return ViewDataBinding.<FragmentDatabaseBinding>inflateInternal(inflater, R.layout.fragment_database, null, false, component);
    }
    @NonNull
    public static FragmentDatabaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of a fragment_database
        // layout.
        return (FragmentDatabaseBinding)bind(component, view, R.layout.fragment_database);
    }
}
