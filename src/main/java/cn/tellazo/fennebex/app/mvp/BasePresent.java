/*
 * Holds a presenter's data source and ties the presenter to an Android lifecycle.
 */
package cn.tellazo.fennebex.app.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the presenters. The constructor creates the data source (initModel) and hands the
 * presenter to its view through setPresent, so a screen that builds its presenters in initView
 * can use them in initData. Screens register presenters as lifecycle observers; the presenter
 * leaves the lifecycle when its owner is destroyed.
 */
public abstract class BasePresent<V extends BaseView, DS extends BaseDataSource> implements DefaultLifecycleObserver {

    protected DS mDataSource;

    public BasePresent(V view) {
        // initModel runs inside this constructor, before any subclass field initializers or
        // constructor body, so an override must not rely on the subclass's own fields being set.
        initModel();
        // A null view is accepted, and the presenter is then handed to no view.
        if (view != null) {
            view.setPresent(this);
        }
    }

    /**
     * Subclasses set mDataSource here.
     */
    protected void initModel() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
