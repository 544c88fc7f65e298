/*
 * Holds the single RecyclerView handle of the fragment_database_list layout. It also offers
 * inflate and bind methods that produce an instance for that layout id. The inflate paths go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_database_list. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated variants
 * that accept one.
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

public abstract class FragmentDatabaseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A concrete subclass supplies the RecyclerView taken from the inflated tree. The base class
     * receives the observable field count.
     */
    protected FragmentDatabaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDatabaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent may be null. When attachToParent is true, the inflated root is added to the
        // parent.
        return ViewDataBinding.<FragmentDatabaseListBinding>inflateInternal(inflater, R.layout.fragment_database_list, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentDatabaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated detached with no parent, so the caller adds the root to a
        // container.
        return ViewDataBinding.<FragmentDatabaseListBinding>inflateInternal(inflater, R.layout.fragment_database_list, null, false, component);
    }
    @NonNull
    public static FragmentDatabaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDatabaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of a fragment_database_list layout.
        return (FragmentDatabaseListBinding)bind(component, view, R.layout.fragment_database_list);
    }
}
