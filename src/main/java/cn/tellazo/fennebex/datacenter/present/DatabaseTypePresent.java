/*
 * Presenter that loads the database categories through DatabaseTypeDataSource and forwards the
 * response or failure message to the View. initModel supplies the data source that getTypes relies
 * on. Every request's Disposable joins a single CompositeDisposable that onDestroy clears.
 */
package cn.tellazo.fennebex.datacenter.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.datacenter.contract.DatabaseTypeContract;
import cn.tellazo.fennebex.datacenter.mode.datasource.DatabaseTypeDataSource;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class DatabaseTypePresent extends DatabaseTypeContract.Present {
    private final DatabaseTypeContract.View mView;
    /**
     * Since onDestroy only calls clear(), later getTypes calls can still add to this container.
     */
    private CompositeDisposable mCompositeDisposable;

    public DatabaseTypePresent(DatabaseTypeContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The screen is gone: requests still running are dropped, so no reply reaches its view.
        mCompositeDisposable.clear();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Must be in place before getTypes, which dereferences mDataSource.
        mDataSource = new DatabaseTypeDataSource();
    }

    @Override
    public void getTypes() {
        this.mCompositeDisposable.add(this.mDataSource.getTypes(new CommonCallback<DatabaseTypeResponseEntity>() {
            @Override
            public void onSuccess(DatabaseTypeResponseEntity data) {
                // Only a null view passed to the constructor makes this return early, since mView
                // never changes afterwards.
                if (mView == null) {
                    return;
                }
                mView.onGetTypesSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }
                // Failures carry only a message, so code 1 is fixed here for every error.
                mView.onError(1, msg);
            }


        }));
    }
}
