/*
 * Fetches the contact-us list from the server and forwards the result. The parsed
 * ContactUsResponseEntity goes to the callback's onSuccess and the error message to onError, and
 * the Disposable is returned for cancellation.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.ContactUsContract;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class ContactUsDataSource extends BaseDataSourceWithBodyCreate implements ContactUsContract.DataSource {

    @Override
    public Disposable getData(CommonCallback callback) {
        // The endpoint takes no argument, so no request object is built and the inherited
        // createRequest is not called here.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getContactUsList()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ContactUsResponseEntity>() {

                    @Override
                    public void onSuccess(ContactUsResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // Only the message text of the failure reaches the caller.
                        callback.onError(responseThrowable.msg);
                    }
                });
    }
}
