/*
 * Fetches product and sample details and the related product and SKU lists, with one independent
 * request per method on the shared ApiInterface service. Each method wraps its business object
 * with createRequest, applies applySchedulers, and subscribes with two consumers. The success
 * consumer forwards the typed entity to callback.onSuccess, and the failure consumer forwards only
 * the error message to callback.onError. The class has no fields, so it holds no state between
 * calls. The returned Disposable is the caller's only handle to drop a call before its callback
 * fires.
 */
package cn.tellazo.fennebex.home.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.ProductDetailContract;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeProductsBO;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeSkuBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailBO;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Product and sample detail, related products and related SKUs. getDetail uses the saved
 * (offline-capable) detail call, getDetailOne the plain one; the callbacks get the reply entity
 * of each call.
 */
public class ProductDetailDataSource extends BaseDataSourceWithBodyCreate implements ProductDetailContract.DataSource {

    /**
     * The ApiInterface call and entity type match AddProductToCartDataSource.getProductDetail, so
     * a detail fetched here and one fetched for the cart dialog are parsed the same way.
     */
    @Override
    public Disposable getDetail(ProductDetailBO params, CommonCallback callback) {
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
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Takes the same ProductDetailBO and yields the same ProductDetailResponseEntity as getDetail,
     * so callers can switch between the two without changing how they read the result.
     */
    @Override
    public Disposable getDetailOne(ProductDetailBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getProductDetailOne(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<ProductDetailResponseEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResponseEntity entity) {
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
     * Sample details use their own body type, SampleDetailBO, and reply type,
     * SampleDetailResponseEntity. A callback shared with getDetail therefore has to check which
     * entity it received.
     */
    @Override
    public Disposable getSampleDetail(SampleDetailBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getSampleDetail(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<SampleDetailResponseEntity>() {
                    @Override
                    public void onSuccess(SampleDetailResponseEntity entity) {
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
     * Related products come back as RelativeProductsResponseEntity. This method adds nothing to
     * the GetRelativeProductsBO before passing it to createRequest.
     */
    @Override
    public Disposable getRelativeProducts(GetRelativeProductsBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getRelativeProduct(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<RelativeProductsResponseEntity>() {
                    @Override
                    public void onSuccess(RelativeProductsResponseEntity entity) {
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
     * Related SKUs use their own body and reply types, and RelativeSkuResponseEntity is what
     * reaches onSuccess.
     */
    @Override
    public Disposable getRelativeSku(GetRelativeSkuBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getRelativeSku(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<RelativeSkuResponseEntity>() {
                    @Override
                    public void onSuccess(RelativeSkuResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // On failure only the message string is passed on. The caller cannot tell
                        // from the callback which of these five calls failed unless it gives each
                        // call its own callback.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
