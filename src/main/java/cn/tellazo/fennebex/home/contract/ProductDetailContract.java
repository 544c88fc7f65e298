/*
 * Defines the MVP contract for the product detail screen: two detail requests, sample detail,
 * related products and related SKUs. Each Present method has a DataSource method with the same
 * name and parameter that returns a Disposable. Sample detail and related products arrive with the
 * type the View expects. getDetail, getDetailOne and getRelativeSku deliver
 * SearchResultResponseEntity, while the View takes ProductDetailResponseEntity or
 * RelativeSkuResponseEntity. The presenter therefore has to build those types before calling the
 * View.
 */
package cn.tellazo.fennebex.home.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeProductsBO;
import cn.tellazo.fennebex.home.mode.entity.GetRelativeSkuBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailBO;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailBO;
import cn.tellazo.fennebex.home.mode.entity.SampleDetailResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchResultResponseEntity;

import io.reactivex.disposables.Disposable;

public interface ProductDetailContract {
    interface View extends BaseView {
        void onError(int code, String msg);

        void onGetDetailSuccess(ProductDetailResponseEntity data);

        /**
         * Gets the same ProductDetailResponseEntity type as onGetDetailSuccess; a separate
         * callback lets the view treat getDetailOne results apart from getDetail results.
         */
        void onGetDetailSuccessOne(ProductDetailResponseEntity data);

        void onGetSampleDetailSuccess(SampleDetailResponseEntity data);

        void onGetRelativeProductsSuccess(RelativeProductsResponseEntity data);

        void onGetRelativeSkuSuccess(RelativeSkuResponseEntity data);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getDetail(ProductDetailBO params);

        /**
         * Takes the same ProductDetailBO as getDetail; only the View callback it reports to is
         * different.
         */
        public abstract void getDetailOne(ProductDetailBO params);

        public abstract void getSampleDetail(SampleDetailBO params);

        public abstract void getRelativeProducts(GetRelativeProductsBO params);

        public abstract void getRelativeSku(GetRelativeSkuBO params);
    }

    interface DataSource<T> extends BaseDataSource {

        /**
         * The callback type here is SearchResultResponseEntity, not ProductDetailResponseEntity,
         * so the presenter must convert the result before onGetDetailSuccess.
         */
        Disposable getDetail(ProductDetailBO params, CommonCallback<SearchResultResponseEntity> callback);

        Disposable getDetailOne(ProductDetailBO params, CommonCallback<SearchResultResponseEntity> callback);

        Disposable getSampleDetail(SampleDetailBO params, CommonCallback<SampleDetailResponseEntity> callback);

        Disposable getRelativeProducts(GetRelativeProductsBO params, CommonCallback<RelativeProductsResponseEntity> callback);

        /**
         * Also delivers SearchResultResponseEntity, which has to become a
         * RelativeSkuResponseEntity for onGetRelativeSkuSuccess.
         */
        Disposable getRelativeSku(GetRelativeSkuBO params, CommonCallback<SearchResultResponseEntity> callback);

    }
}
