/*
 * Sends the cart-related requests of the add-to-cart dialog through the shared ApiInterface
 * service and reports back through a CommonCallback. Every method builds its call, passes it
 * through applySchedulers, and subscribes with two consumers. The success consumer hands the typed
 * reply entity to callback.onSuccess, and the failure consumer hands only the error message to
 * callback.onError. The returned Disposable is the caller's handle to drop a call still in flight.
 * No fields are kept, so no state carries from one call to the next.
 */
package cn.tellazo.fennebex.home.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.AddProductToCartContract;
import cn.tellazo.fennebex.home.mode.entity.CartCountResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Product detail for the add-to-cart dialog, single and batch add to the cart, and the cart count.
 */
public class AddProductToCartDataSource extends BaseDataSourceWithBodyCreate implements AddProductToCartContract.DataSource {

    /**
     * Uses the same ApiInterface.getProductDetail call as ProductDetailDataSource.getDetail, so
     * both yield a ProductDetailResponseEntity for the same params.
     */
    @Override
    public Disposable getProductDetail(ProductDetailBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getProductDetail(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ProductDetailResponseEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message string reaches the caller; the rest of the
                        // ResponseThrowable is not passed on.
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Posts one AddToCartBO to addMyCart. The success type is the bare BaseResponseEntity, so its
     * type carries no cart data, and getCartCount is the shown way to read the count afterwards.
     */
    @Override
    public Disposable addProductToCart(AddToCartBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .addMyCart(createRequest(params))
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
     * Uses the same body type and reply type as addProductToCart and differs only in calling
     * addMultiMyCart, so a batch add is expressed entirely by what the AddToCartBO holds.
     */
    @Override
    public Disposable addMultiToCart(AddToCartBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .addMultiMyCart(createRequest(params))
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
     * Takes no parameters, so nothing goes through createRequest. The CartCountResponseEntity is
     * passed to onSuccess as received.
     */
    @Override
    public Disposable getCartCount(CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getCartCount()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CartCountResponseEntity>() {
                    @Override
                    public void onSuccess(CartCountResponseEntity entity) {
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
