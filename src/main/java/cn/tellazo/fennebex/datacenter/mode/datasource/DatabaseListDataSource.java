/*
 * Sends a database list query to the server and relays the outcome to a CommonCallback.
 * createRequest from the base class turns the query into the request body, and the call runs on
 * the schedulers that NetworkRequestApi supplies. The subscription's Disposable is returned so the
 * presenter can cancel the request.
 */
package cn.tellazo.fennebex.datacenter.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.datacenter.contract.DatabaseListContract;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListBO;
import cn.tellazo.fennebex.datacenter.mode.entity.DatabaseListResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class DatabaseListDataSource extends BaseDataSourceWithBodyCreate implements DatabaseListContract.DataSource {
    @Override
    public Disposable getData(DatabaseListBO bo, CommonCallback commonCallback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getDatabaseList(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<DatabaseListResponseEntity>() {
                    @Override
                    public void onSuccess(DatabaseListResponseEntity response) {
                        // The response is passed on as received, without touching its items.
                        commonCallback.onSuccess(response);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message of the ResponseThrowable is forwarded, so the callback
                        // cannot tell one kind of failure from another.
                        commonCallback.onError(throwable.msg);
                    }
                });
    }
}
