/*
 * Manages cart requests: it loads the cart list, deletes entries, adds one or several items and
 * changes an item's count. Every method runs the same chain: get the ApiInterface service, call
 * one endpoint, apply NetworkRequestApi's schedulers and subscribe. A success is relayed to
 * CommonCallback.onSuccess, and a failure's msg text to onError. Only delete builds its own body
 * object, wrapping the ids string in a DeleteMyCartBO. The others send the BO they are given
 * through the inherited createRequest.
 */
package cn.tellazo.fennebex.mine.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.mine.contract.MyCartContract;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.fennebex.mine.mode.entity.ChangeCartCountBO;
import cn.tellazo.fennebex.mine.mode.entity.DeleteMyCartBO;
import cn.tellazo.fennebex.mine.mode.entity.MyCartResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Declares no fields of its own. The cart lives on the server side of these calls, and no copy is
 * kept here.
 */
public class MyCartDataSource extends BaseDataSourceWithBodyCreate implements MyCartContract.DataSource {

    /**
     * Calls getMyCartList with no arguments, and the callback receives the typed
     * MyCartResponseEntity.
     */
    @Override
    public Disposable getList(CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .getMyCartList()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<MyCartResponseEntity>() {
                     @Override
                     public void onSuccess(MyCartResponseEntity entity) {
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
     * Takes the ids as a single string rather than a BO, so the caller decides how several ids are
     * joined.
     */
    @Override
    public Disposable delete(String ids, CommonCallback callback) {

        // A new DeleteMyCartBO is made on each call, so concurrent deletes never share a body
        // object.
        DeleteMyCartBO bo = new DeleteMyCartBO();
        // The ids string is copied into cartIds exactly as given. An empty or null string is sent
        // as is, because nothing here checks it.
        bo.cartIds = ids;
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .deleteMyCart(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                                @Override
                                public void onSuccess(BaseResponseEntity entity) {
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
     * Sends a single AddToCartBO to addMyCart. addBatch takes the same BO type, and only the
     * endpoint differs.
     */
    @Override
    public Disposable add(AddToCartBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .addMyCart(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                                @Override
                                public void onSuccess(BaseResponseEntity entity) {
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
     * Sends the same AddToCartBO type to addMultiMyCart instead. The choice of this method, not
     * the BO, selects the batch endpoint.
     */
    @Override
    public Disposable addBatch(AddToCartBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .addMultiMyCart(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               @Override
                               public void onSuccess(BaseResponseEntity entity) {
                                   callback.onSuccess(entity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                            @Override
                            public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                                callback.onError(throwable.msg);
                            }
                        }
                );
    }

    /**
     * Posts the ChangeCartCountBO body to changeCartCount. Only a BaseResponseEntity comes back,
     * so a caller that shows totals must reload with getList.
     */
    @Override
    public Disposable changeCount(ChangeCartCountBO bo, CommonCallback callback) {
        return NetworkRequestApi.getInstance()
                .getService(ApiInterface.class)
                .changeCartCount(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                               @Override
                               public void onSuccess(BaseResponseEntity entity) {
                                   callback.onSuccess(entity);
                               }
                           }, new BaseNetworkThrowableConsumer() {
                            @Override
                            public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                                // The message text alone reaches the callback. Any other failure
                                // detail stays in the ResponseThrowable.
                                callback.onError(throwable.msg);
                            }
                        }
                );
    }
}
