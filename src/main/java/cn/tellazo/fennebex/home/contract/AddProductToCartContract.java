/*
 * Defines the MVP contract for a product screen that loads product detail, adds one or several
 * products to the cart and reads the cart count. View receives the results and Present declares
 * the four requests. Each request has a DataSource method with the same name and parameter, which
 * reports through a CommonCallback. Success goes to the matching View callback and failure goes to
 * onError with a code and message. DataSource methods return an RxJava Disposable, so pending work
 * can be cancelled.
 */
package cn.tellazo.fennebex.home.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.home.mode.entity.CartCountResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;

import io.reactivex.disposables.Disposable;

public interface AddProductToCartContract {

    interface View extends BaseView {
        void onError(int code, String msg);

        void onGetProductDetailSuccess(ProductDetailResponseEntity data);

        void onAddProductToCartSuccess(BaseResponseEntity data);

        void onAddMultiToCartSuccess(BaseResponseEntity data);

        void onGetCartCountSuccess(CartCountResponseEntity data);
    }

    /**
     * Gets its View through BasePresent at construction; concrete subclasses carry out the four
     * requests using the DataSource.
     */
    abstract class Present extends BasePresent<AddProductToCartContract.View, AddProductToCartContract.DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getProductDetail(ProductDetailBO params);

        public abstract void addProductToCart(AddToCartBO params);

        /**
         * Takes the same AddToCartBO as addProductToCart, but its result goes to
         * onAddMultiToCartSuccess, so the view can tell the two apart.
         */
        public abstract void addMultiToCart(AddToCartBO params);

        public abstract void getCartCount();

    }

    interface DataSource<T> extends BaseDataSource {

        Disposable getProductDetail(ProductDetailBO params, CommonCallback<ProductDetailResponseEntity> callback);

        Disposable addProductToCart(AddToCartBO params, CommonCallback<BaseResponseEntity> callback);

        Disposable addMultiToCart(AddToCartBO params, CommonCallback<BaseResponseEntity> callback);

        Disposable getCartCount(CommonCallback<CartCountResponseEntity> callback);
    }
}
