/*
 * Fetches the list of database categories and relays the result, or the failure message, to a
 * CommonCallback. It returns the subscription's Disposable so the caller can cancel the request.
 * The request runs on the schedulers that NetworkRequestApi supplies, and the outcome reaches the
 * callback through the BaseConsumer and BaseNetworkThrowableConsumer handlers.
 */
package cn.tellazo.fennebex.datacenter.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.datacenter.contract.DatabaseTypeContract;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseTypeResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class DatabaseTypeDataSource extends BaseDataSourceWithBodyCreate implements DatabaseTypeContract.DataSource {

    @Override
    public Disposable getTypes(CommonCallback commonCallback) {
        // No request body is built here, unlike the list query: getDatabaseTypes takes no
        // arguments, though the class still extends BaseDataSourceWithBodyCreate.
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getDatabaseTypes()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<DatabaseTypeResponseEntity>() {
                    @Override
                    public void onSuccess(DatabaseTypeResponseEntity response) {
                        commonCallback.onSuccess(response);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message survives; the presenter later attaches its own error
                        // code.
                        commonCallback.onError(throwable.msg);
                    }
                });
    }
}
