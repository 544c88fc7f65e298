/*
 * Defines how a single offline record of one of four kinds (series, product, sample or resource)
 * is fetched by its id. Present takes the view in its constructor and has one fetch method per
 * kind. DataSource mirrors each fetch with an id plus a typed CommonCallback, and returns a
 * Disposable so the request can be cancelled. The View then gets either the matching success
 * callback with the typed entity, or onError with a code and a message.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataSingleResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataSingleResponseEntity;

import io.reactivex.disposables.Disposable;

public interface OffLineSingleContract {


    /**
     * Each abstract fetch takes only the id string; the subclass decides how to reach the
     * DataSource and which View callback to invoke.
     */
    abstract class Present extends BasePresent<View, OffLineSingleContract.DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getSingleSeriesData(String seriesId);
        public abstract void getSingleProductData(String productId);
        public abstract void getSingleSampleData(String sampleId);
        public abstract void getSingleResourceData(String resourceId);

    }

    interface View extends BaseView {
        /**
         * All four fetches share this callback, so it alone cannot tell the view which request
         * failed.
         */
        void onError(int code, String msg);
        void onGetSingleSeriesDataSuccess(OffLineSeriesDataSingleResponseEntity data);
        void onGetSingleProductsDataSuccess(OffLineProductDataSingleResponseEntity data);
        void onGetSingleSampleDataSuccess(OffLineSampleDataSingleResponseEntity data);
        void onGetSingleResourceDataSuccess(OffLineResourceDataSingleResponseEntity data);

    }

    interface DataSource<T> extends BaseDataSource {

        Disposable getSingleSeriesData(String seriesId, CommonCallback<OffLineSeriesDataSingleResponseEntity> callback);

        Disposable getSingleProductData(String productId, CommonCallback<OffLineProductDataSingleResponseEntity> callback);

        Disposable getSingleSampleData(String sampleId, CommonCallback<OffLineSampleDataSingleResponseEntity> callback);
        Disposable getSingleResourceData(String resourceId, CommonCallback<OffLineResourceDataSingleResponseEntity> callback);

    }
}
