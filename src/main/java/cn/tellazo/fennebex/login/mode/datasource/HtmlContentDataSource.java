/*
 * Fetches HTML content from the backend for a given type key by wrapping the key in a request
 * body, running the call through the shared schedulers and handing either the parsed entity or the
 * error message to a CommonCallback. The returned Disposable is the caller's handle for cancelling
 * the request.
 */
package cn.tellazo.fennebex.login.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.login.contract.HtmlContentContract;
import cn.tellazo.fennebex.login.mode.entity.GetHtmlContentBO;
import cn.tellazo.fennebex.login.mode.entity.HtmlContentResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class HtmlContentDataSource extends BaseDataSourceWithBodyCreate implements HtmlContentContract.DataSource {


    @Override
    public Disposable getHtmlContent(String type, CommonCallback callback) {
        // The caller's type string becomes the body's key field, and no other field of the body
        // object is set here.
        GetHtmlContentBO bo = new GetHtmlContentBO();
        bo.key = type;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getHtmlContent(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<HtmlContentResponseEntity>() {
                    @Override
                    public void onSuccess(HtmlContentResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message text reaches the callback; the rest of the throwable is
                        // dropped here.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
