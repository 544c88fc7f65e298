/*
 * Requests one page of an application list for a keyword and passes either the typed
 * MyApplicationListResponseEntity or the failure message to a CommonCallback. It uses the same
 * NetworkRequestApi chain as the other data sources.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.common.entity.KeywordWithPageBO;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.MyApplicationContract;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationListResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class MyApplicationDataSource extends BaseDataSourceWithBodyCreate implements MyApplicationContract.DataSource {

    /**
     * The KeywordWithPageBO becomes the request through createRequest, so its keyword and page
     * values are exactly what is sent. The returned Disposable lets a caller drop an old page
     * request when a new search starts.
     */
    @Override
    public Disposable getList(KeywordWithPageBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getMyApplicationList(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<MyApplicationListResponseEntity>() {
                    @Override
                    public void onSuccess(MyApplicationListResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message string of the failure reaches the callback.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
