/*
 * Loads the history list in a single request and forwards the reply to the callback: onSuccess
 * with the parsed entity, onError with only the failure message. The returned Disposable lets the
 * caller cancel the request.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.common.entity.PageParamBO;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.HistoryContract;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class HistoryDataSource extends BaseDataSourceWithBodyCreate implements HistoryContract.DataSource {

    @Override
    public Disposable getHistory(CommonCallback callback) {
        PageParamBO bo = new PageParamBO();
        bo.page = 1;
        // Page 1 at 10000 per page, so one call covers up to 10000 entries and this method never
        // asks for a second page.
        bo.page_size = 10000;

        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getHistory(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {

                    // Parsed only as BaseResponseEntity, so the callback receives that base type
                    // rather than a history-specific entity.
                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                        callback.onSuccess(data);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable responseThrowable) {
                        callback.onError(responseThrowable.msg);
                    }
                });
    }

}
