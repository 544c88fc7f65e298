/*
 * Declares the pieces that load the list of database categories: a View that gets the response or
 * an error code and message, a Present whose getTypes starts the request, and a DataSource that
 * sends it and answers through a CommonCallback.
 */
package cn.tellazo.fennebex.datacenter.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeResponseEntity;

import io.reactivex.disposables.Disposable;

public interface DatabaseTypeContract {
    interface View extends BaseView {
        void onGetTypesSuccess(DatabaseTypeResponseEntity responseEntity);

        void onError(int code, String errorMsg);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getTypes();
    }

    interface DataSource<T> extends BaseDataSource {
        Disposable getTypes(CommonCallback<DatabaseTypeResponseEntity> commonCallback);
    }
}
