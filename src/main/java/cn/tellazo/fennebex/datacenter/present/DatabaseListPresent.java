/*
 * Presenter that asks DatabaseListDataSource for a page of entries and hands the response or
 * failure message to the View. initModel installs the data source that getData calls. Each
 * request's Disposable goes into one CompositeDisposable shared by all calls, which onDestroy
 * clears.
 */
package cn.tellazo.fennebex.datacenter.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.datacenter.contract.DatabaseListContract;
import cn.tellazo.fennebex.datacenter.mode.datasource.DatabaseListDataSource;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListBO;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class DatabaseListPresent extends DatabaseListContract.Present {
    private final DatabaseListContract.View mView;
    /**
     * clear() cancels the held requests but keeps the container usable, so getData may still add
     * requests after onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    public DatabaseListPresent(DatabaseListContract.View view) {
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
        // getData calls through mDataSource, so this must have run before the first request.
        mDataSource = new DatabaseListDataSource();
    }

    @Override
    public void getData(DatabaseListBO databaseListBO) {
        mCompositeDisposable.add(mDataSource.getData(databaseListBO, new CommonCallback<DatabaseListResponseEntity>() {
            @Override
            public void onSuccess(DatabaseListResponseEntity data) {
                // mView is final and set in the constructor, so this only skips when the presenter
                // was built with a null view.
                if (mView == null) {
                    return;
                }
                mView.onGetDataSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }
                // The callback carries no code, so every failure reaches the View as code 1.
                mView.onError(1, msg);

            }
        }));
    }
}
