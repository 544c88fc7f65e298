/*
 * Fetches offline content from the backend for four kinds of item, one page at a time, and also
 * the total offline data size, handing each result to a caller-supplied CommonCallback. Each paged
 * method builds an OffLineBO with a fixed type code and the page values. It turns that into a
 * request body with the inherited createRequest, calls the matching ApiInterface endpoint,
 * composes the shared scheduler transformer and subscribes. Success passes the typed response
 * entity to callback.onSuccess, and failure passes only the throwable's msg string to
 * callback.onError. Every method returns the RxJava Disposable, so the caller can dispose it to
 * drop a result that has not arrived yet.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.OffLineContract;
import cn.tellazo.fennebex.mine.mode.entity.OffLineBO;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Declares no fields, so calls share no state here; each call builds its own body object and its
 * own subscription.
 */
public class OffLineDataSource extends BaseDataSourceWithBodyCreate implements OffLineContract.DataSource {


    @Override
    public Disposable getProductsData(int pageNum, int pageSize, CommonCallback callback) {
        // Type 1 marks this as the product request. The series, resource and sample methods send
        // 2, 3 and 4, and OffLineSingleDataSource uses the same codes. pageNum and pageSize are
        // passed through unchecked, so any limit on their range is left to the server.
        OffLineBO bo = new OffLineBO();
        bo.type = 1;
        bo.page = pageNum;
        bo.page_size = pageSize;
        // The service and the scheduler transformer both come from the NetworkRequestApi
        // singleton. compose attaches the transformer before subscribe, so the two consumers below
        // run on whatever schedulers it selects.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineProductsData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineProductDataResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineProductDataResponseEntity offLineProductDataResponseEntity) {
                        // The entity is forwarded as received, with no check of its contents here.
                        callback.onSuccess(offLineProductDataResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the msg text reaches the caller; nothing else from the
                        // ResponseThrowable is passed on.
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getSeriesData(int pageNum, int pageSize, CommonCallback callback) {
        OffLineBO bo = new OffLineBO();
        // Same flow as getProductsData but with type 2, sent to the series endpoint and parsed as
        // OffLineSeriesDataResponseEntity.
        bo.type = 2;
        bo.page = pageNum;
        bo.page_size = pageSize;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineSeriesData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineSeriesDataResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineSeriesDataResponseEntity offLineSeriesDataResponseEntity) {
                        callback.onSuccess(offLineSeriesDataResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getResourcesData(int pageNum, int pageSize, CommonCallback callback) {
        OffLineBO bo = new OffLineBO();
        // Type 3 with the resource endpoint; the code must stay aligned with
        // getSingleResourceData, which also sends 3.
        bo.type = 3;
        bo.page = pageNum;
        bo.page_size = pageSize;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineResourceData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineResourceDataResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineResourceDataResponseEntity offLineResourceDataResponseEntity) {
                        callback.onSuccess(offLineResourceDataResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getSamplesData(int pageNum, int pageSize, CommonCallback callback) {
        OffLineBO bo = new OffLineBO();
        // Type 4 with the sample endpoint. Sample is 4 and resource is 3, so the codes follow the
        // kind of item, not the order of the methods.
        bo.type = 4;
        bo.page = pageNum;
        bo.page_size = pageSize;
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineSampleData(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineSampleDataResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineSampleDataResponseEntity offLineSampleDataResponseEntity) {
                        callback.onSuccess(offLineSampleDataResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable getOffLineDataSize(CommonCallback callback) {
        // Unlike the paged methods, no body is built and the endpoint takes no arguments, so the
        // size request carries no type, page or page size.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getOffLineDataSize()
                .compose(NetworkRequestApi.getInstance().applySchedulers()).subscribe(new BaseConsumer<OffLineDataSizeResponseEntity>() {
                    @Override
                    public void onSuccess(OffLineDataSizeResponseEntity offLineDataSizeResponseEntity) {
                        callback.onSuccess(offLineDataSizeResponseEntity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
