/*
 * Declares the pieces that load a page of database entries: a View that gets the response or an
 * error code and message, a Present that takes a DatabaseListBO query and is tied to a View and
 * DataSource through BasePresent, and a DataSource that sends the query.
 */
package cn.tellazo.fennebex.datacenter.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListBO;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListResponseEntity;

import io.reactivex.disposables.Disposable;

public interface DatabaseListContract {
    interface View extends BaseView {
        void onGetDataSuccess(DatabaseListResponseEntity responseEntity);

        void onError(int code, String errorMsg);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getData(DatabaseListBO databaseListBO);
    }

    interface DataSource<T> extends BaseDataSource {
        /**
         * Answers through the callback and returns a Disposable so the caller can cancel the
         * request.
         */
        Disposable getData(DatabaseListBO databaseListBO, CommonCallback<DatabaseListResponseEntity> commonCallback);
    }
}
