/*
 * Bridges an add-to-cart view and its data source: each public method starts one request, keeps
 * its Disposable in a shared CompositeDisposable, and forwards the reply to a view callback or to
 * onError with a code. Product detail, single add, multi add and cart count run independently;
 * nothing here orders them or keeps results between calls. onDestroy clears the container, so
 * replies arriving after it never reach the view.
 */
package cn.tellazo.fennebex.home.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.AddProductToCartContract;
import cn.tellazo.fennebex.home.mode.datasource.AddProductToCartDataSource;
import cn.tellazo.fennebex.home.mode.entity.CartCountResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddToCartBO;

import io.reactivex.disposables.CompositeDisposable;

public class AddProductToCartPresent extends AddProductToCartContract.Present {

    private final AddProductToCartContract.View mView;
    /**
     * Holds the Disposable of every request started here; clear() in onDestroy disposes them all
     * while leaving the container usable for later adds.
     */
    private CompositeDisposable mCompositeDisposable;

    public AddProductToCartPresent(AddProductToCartContract.View view) {
        super(view);
        this.mView = view;
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // The screen is gone: requests still running are dropped, so no reply reaches its view.
        mCompositeDisposable.clear();
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Every request method casts mDataSource to AddProductToCartContract.DataSource, so
        // whatever is assigned here must implement that interface or those casts throw
        // ClassCastException.
        this.mDataSource = new AddProductToCartDataSource();
    }

    @Override
    public void getProductDetail(ProductDetailBO data) {
        mCompositeDisposable.add( ((AddProductToCartContract.DataSource)mDataSource).getProductDetail(data, new CommonCallback<ProductDetailResponseEntity>() {
            @Override
            public void onSuccess(ProductDetailResponseEntity data) {
                // mView is final and set once in the constructor, so this guard only matters when
                // the presenter was built with a null view; the same check repeats in each
                // callback.
                if (mView == null) {
                    return;
                }

                mView.onGetProductDetailSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                // The first argument tells the view which request failed: 1 here, 10098 for both
                // add methods, 10099 for the cart count.
                mView.onError(1,msg);
            }
        }));
    }

    @Override
    public void addProductToCart(AddToCartBO data) {
        mCompositeDisposable.add( ((AddProductToCartContract.DataSource)mDataSource).addProductToCart(data, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (mView == null) {
                    return;
                }

                mView.onAddProductToCartSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }

                mView.onError(10098,msg);
            }
        }));
    }

    /**
     * Same flow as addProductToCart but through the data source's addMultiToCart; success and
     * error reach the same view callbacks with the same code 10098, so the view cannot tell the
     * two adds apart from the callback alone.
     */
    @Override
    public void addMultiToCart(AddToCartBO data) {
        mCompositeDisposable.add(
                ((AddProductToCartContract.DataSource)mDataSource).addMultiToCart(data, new CommonCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                        if (mView == null) {
                            return;
                        }

                        mView.onAddProductToCartSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        mView.onError(10098,msg);
                    }
                })
        );
    }

    @Override
    public void getCartCount() {

        mCompositeDisposable.add(  ((AddProductToCartContract.DataSource)mDataSource).getCartCount(new CommonCallback<CartCountResponseEntity>() {
            @Override
            public void onSuccess(CartCountResponseEntity data) {
                if (mView == null) {
                    return;
                }
                mView.onGetCartCountSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (mView == null) {
                    return;
                }
                mView.onError(10099,msg);
            }
        }));
    }
}
