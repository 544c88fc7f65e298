/*
 * Requests product groups, colours, product series and an all-type search. All four send the same
 * GetProductGroupBO body, but each goes through its own ApiInterface method and reply entity. A
 * call goes out through createRequest and applySchedulers. Its success consumer passes the typed
 * entity to the callback's onSuccess, and its failure consumer passes only the error message to
 * onError. The returned Disposable is the caller's way to drop a call, and since nothing is stored
 * in the class, concurrent calls share no state.
 */
package cn.tellazo.fennebex.home.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.ProductGroupListContract;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * The /api/goodsList variants: product groups, series, colours and the all-type search. The body
 * decides the reply shape, so each method keeps to its own ApiInterface call.
 */
public class ProductGroupListDataSource extends BaseDataSourceWithBodyCreate implements ProductGroupListContract.DataSource {

    /**
     * The params object is sent as given; nothing here sets page or filter fields on it, so the
     * caller must fill them in first.
     */
    @Override
    public Disposable getGroupData(GetProductGroupBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getProductGroupData(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ProductGroupResponseEntity>() {
                    @Override
                    public void onSuccess(ProductGroupResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Colours arrive as ColorsDataResponseEntity through the same callback interface, so a caller
     * sharing one CommonCallback between methods has to check the entity type.
     */
    @Override
    public Disposable getColorsData(GetProductGroupBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getColorsData(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ColorsDataResponseEntity>() {
                    @Override
                    public void onSuccess(ColorsDataResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * The contract method is named getSeriesGroupData, while the ApiInterface call is
     * getProductSeriesData with reply type ProductSeriesResponseEntity.
     */
    @Override
    public Disposable getSeriesGroupData(GetProductGroupBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getProductSeriesData(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ProductSeriesResponseEntity>() {
                    @Override
                    public void onSuccess(ProductSeriesResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * The all-type search returns AllTypeProductSearchResultResponseEntity.
     * SearchDataSource.search takes the same GetProductGroupBO but replies with
     * SearchResultResponseEntity, so the two results are not interchangeable.
     */
    @Override
    public Disposable searchAllTypeProducts(GetProductGroupBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .allTypeProductSearch(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<AllTypeProductSearchResultResponseEntity>() {
                    @Override
                    public void onSuccess(AllTypeProductSearchResultResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message reaches onError; the ResponseThrowable itself is not
                        // passed on.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
