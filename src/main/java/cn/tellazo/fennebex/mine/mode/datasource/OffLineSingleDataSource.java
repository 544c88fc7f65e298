/*
 * Fetches one offline item by its id, for one of four kinds, and reports the typed entity or the
 * error message to a CommonCallback. Each method fills an OffLineSingleBO with a fixed type code
 * and the given object_id and wraps it with the inherited createRequest. It then calls the kind's
 * ApiInterface endpoint, composes NetworkRequestApi's scheduler transformer and subscribes.
 * Success forwards the entity to callback.onSuccess, failure forwards only throwable.msg to
 * callback.onError, and the returned Disposable lets the caller cancel the pending result.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.OffLineSingleContract;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSingleBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Declares no fields; each call creates its own body object and subscription.
 */
public class OffLineSingleDataSource extends BaseDataSourceWithBodyCreate implements OffLineSingleContract.DataSource {


    @Override
    public Disposable getSingleProductData(String object_id, CommonCallback callback) {
        OffLineSingleBO bo = new OffLineSingleBO();
        // Type 1 is the product code, the same one OffLineDataSource sends for the paged product
        // list. object_id is not checked here, so an empty or unknown id is left for the server to
        // reject.
        bo.type = 1;
        bo.object_id = object_id;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineSingleProductData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineProductDataSingleResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineProductDataSingleResponseEntity offLineProductDataSingleResponseEntity) {
                        // The single-item entity is forwarded unchanged.
                        callback.onSuccess(offLineProductDataSingleResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message string is handed on; the caller cannot tell failure
                        // kinds apart from this callback alone.
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getSingleSeriesData(String object_id, CommonCallback callback) {
        OffLineSingleBO bo = new OffLineSingleBO();
        // Type 2 is the series code, matching getSeriesData in OffLineDataSource.
        bo.type = 2;
        bo.object_id = object_id;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineSingleSeriesData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineSeriesDataSingleResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineSeriesDataSingleResponseEntity offLineSeriesDataSingleResponseEntity) {
                        callback.onSuccess(offLineSeriesDataSingleResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getSingleSampleData(String object_id, CommonCallback callback) {
        OffLineSingleBO bo = new OffLineSingleBO();
        // Sample uses 4 and resource uses 3, even though this method comes first. The codes are
        // tied to the kind of item, so reordering or adding methods must not renumber them.
        bo.type = 4;
        bo.object_id = object_id;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineSingleSampleData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineSampleDataSingleResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineSampleDataSingleResponseEntity offLineSampleDataSingleResponseEntity) {
                        callback.onSuccess(offLineSampleDataSingleResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getSingleResourceData(String object_id, CommonCallback callback) {
        OffLineSingleBO bo = new OffLineSingleBO();
        // Type 3 is the resource code, matching getResourcesData in OffLineDataSource.
        bo.type = 3;
        bo.object_id = object_id;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineSingleResourceData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineResourceDataSingleResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineResourceDataSingleResponseEntity offLineResourceDataSingleResponseEntity) {
                        // Forwarded unchanged, in the same way as the other three single-item
                        // results.
                        callback.onSuccess(offLineResourceDataSingleResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
