/*
 * Fetches the two option lists for the search filter, materials and types, from the network
 * service and passes each result to a callback supplied by the caller. Both methods take the same
 * path. They get the ApiInterface service from the NetworkRequestApi singleton, compose it with
 * that singleton's scheduler transformer, and subscribe with a success consumer and a failure
 * consumer. The success consumer forwards the parsed entity, and the failure consumer forwards
 * only the error message. Each method returns the subscription's Disposable so the caller can
 * cancel a pending request, and the class keeps no fields that calls could share.
 */
package cn.tellazo.fennebex.home.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.SearchFilterDataContract;
import cn.tellazo.fennebex.home.mode.entity.MaterialsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.TypesResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

public class SearchFilterDataSource extends BaseDataSourceWithBodyCreate implements SearchFilterDataContract.DataSource {
    /**
     * Requests the materials list and hands the whole MaterialsResponseEntity, not just its inner
     * list, to callback.onSuccess, so the receiver must unwrap it. Disposing the returned
     * Disposable ends this subscription.
     */
    @Override
    public Disposable getMaterials(final CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getMaterialsData()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<MaterialsResponseEntity>() {
                    @Override
                    public void onSuccess(MaterialsResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    // Only the message text of the converted network error reaches the caller; the
                    // ResponseThrowable itself is not passed on.
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Runs the same pipeline as getMaterials but for the type list, and the callback receives the
     * full TypesResponseEntity.
     */
    @Override
    public Disposable getTypes(final CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getTypesData()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<TypesResponseEntity>() {
                    @Override
                    public void onSuccess(TypesResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }


}
