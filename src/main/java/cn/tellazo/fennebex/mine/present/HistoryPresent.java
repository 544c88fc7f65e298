/*
 * Loads history data through a HistoryDataSource and hands the result to the view through
 * onHistorySuccess, reporting a failure to onError with code 1. The request's Disposable goes into
 * a CompositeDisposable that onDestroy clears.
 */
package cn.tellazo.fennebex.mine.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.HistoryContract;
import cn.tellazo.fennebex.mine.mode.datasource.HistoryDataSource;
import cn.tellazo.fennebex.mine.mode.entity.HistoryResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class HistoryPresent extends HistoryContract.Present {

    private final HistoryContract.View mView;
    /**
     * Holds each getHistory request; repeated calls pile up here until onDestroy clears them.
     */
    private CompositeDisposable mCompositeDisposable;


    public HistoryPresent(HistoryContract.View view) {
        super(view);
        mView = view;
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
        mDataSource = new HistoryDataSource();
    }

    /**
     * Takes no arguments, so what history is loaded is decided by the data source alone.
     */
    @Override
    public void getHistory() {
        mCompositeDisposable.add(mDataSource.getHistory(new CommonCallback<HistoryResponseEntity>() {
            @Override
            public void onSuccess(HistoryResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onHistorySuccess(data);
            }

            @Override
            public void onError(String message) {
                if (mView == null) {
                    return;
                }

                mView.onError(1, message);
            }
        }));
    }
}
