/*
 * Serves a product detail screen with five independent requests: full detail, a second detail
 * variant, sample detail, related SKUs and related products. Each method asks
 * ProductDetailDataSource, adds the returned Disposable to one CompositeDisposable, and forwards
 * the result to its own view callback; onDestroy clears that container so late replies are
 * dropped. Failures share onError with a code that groups requests rather than naming each one: 1
 * for both detail calls, 2 for sample detail and related SKUs, 3 for related products.
 */
package cn.tellazo.fennebex.home.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.ProductDetailContract;
import cn.tellazo.fennebex.home.mode.datasource.ProductDetailDataSource;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeProductsBO;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeSkuBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailBO;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class ProductDetailPresent extends ProductDetailContract.Present {

    private final ProductDetailContract.View mView;
    /**
     * Holds every request's Disposable; clear() in onDestroy disposes them together and leaves the
     * container able to take new ones.
     */
    private CompositeDisposable mCompositeDisposable;

    public ProductDetailPresent(ProductDetailContract.View view) {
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
        // All request methods cast mDataSource to ProductDetailContract.DataSource, so the object
        // assigned here decides where every request goes.
        this.mDataSource = new ProductDetailDataSource();
    }

    @Override
    public void getDetail(ProductDetailBO data) {

        mCompositeDisposable.add(
                ((ProductDetailContract.DataSource)this.mDataSource).getDetail(data, new CommonCallback<ProductDetailResponseEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResponseEntity data) {
                        // mView is final and set once in the constructor, so this early return,
                        // repeated in every callback, only fires when the presenter was
                        // constructed with a null view.
                        if (mView == null) {
                            return;
                        }
                        mView.onGetDetailSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.onError(1,msg);
                    }
                })
        );
    }


    /**
     * Differs from getDetail only in the data source method it calls and in reporting success to
     * onGetDetailSuccessOne; a failure uses the same code 1, so the code alone does not show which
     * of the two detail calls failed.
     */
    @Override
    public void getDetailOne(ProductDetailBO data) {

        mCompositeDisposable.add(
                ((ProductDetailContract.DataSource)this.mDataSource).getDetailOne(data, new CommonCallback<ProductDetailResponseEntity>() {
                    @Override
                    public void onSuccess(ProductDetailResponseEntity data) {
                        if (mView == null) {
                            return;
                        }
                        mView.onGetDetailSuccessOne(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.onError(1,msg);
                    }
                })
        );
    }

    @Override
    public void getSampleDetail(SampleDetailBO data) {
        mCompositeDisposable.add(
                ((ProductDetailContract.DataSource)this.mDataSource).getSampleDetail(data, new CommonCallback<SampleDetailResponseEntity>() {
                    @Override
                    public void onSuccess(SampleDetailResponseEntity data) {
                        if (mView == null) {
                            return;
                        }
                        mView.onGetSampleDetailSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        // Code 2 is shared with getRelativeSku, so a view handling both needs the
                        // message or its own state to know which one failed.
                        mView.onError(2,msg);
                    }
                })
        );
    }

    /**
     * Each call starts a new request and does not cancel an earlier one, so two quick calls can
     * deliver two results, in the order the data source completes them.
     */
    @Override
    public void getRelativeSku(GetRelativeSkuBO data) {
        mCompositeDisposable.add(
                ((ProductDetailContract.DataSource)this.mDataSource).getRelativeSku(data, new CommonCallback<RelativeSkuResponseEntity>() {
                    @Override
                    public void onSuccess(RelativeSkuResponseEntity data) {
                        if (mView == null) {
                            return;
                        }
                        mView.onGetRelativeSkuSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        mView.onError(2,msg);
                    }
                })
        );
    }

    @Override
    public void getRelativeProducts(GetRelativeProductsBO data) {
        mCompositeDisposable.add(
                ((ProductDetailContract.DataSource)this.mDataSource).getRelativeProducts(data, new CommonCallback<RelativeProductsResponseEntity>() {
                    @Override
                    public void onSuccess(RelativeProductsResponseEntity data) {
                        if (mView == null) {
                            return;
                        }
                        mView.onGetRelativeProductsSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        // Code 3 is used only by this request in this presenter.
                        mView.onError(3,msg);
                    }
                })
        );
    }
}
