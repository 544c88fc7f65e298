/*
 * Contract for fetching data for offline use: a size query plus four paged reads of products,
 * series, samples and resources. Each paged Present method takes a page number and a page size,
 * and its DataSource counterpart takes the same two values before the callback. Each read delivers
 * its own response entity to the matching View method, and each DataSource call returns a
 * Disposable.
 */
package cn.tellazo.fennebex.mine.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.mine.mode.entity.OffLineDataSizeResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineProductDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineResourceDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSampleDataResponseEntity;
import cn.tellazo.fennebex.mine.mode.entity.OffLineSeriesDataResponseEntity;

import io.reactivex.disposables.Disposable;

public interface OffLineContract {
    interface View extends BaseView {
        void onError(int code, String message);

        /**
         * Reports the size query, which takes no arguments; the four paged reads report to the
         * methods below.
         */
        void onGegOffLineDataSizeSuccess(OffLineDataSizeResponseEntity response);

        void onGetProductsDataSuccess(OffLineProductDataResponseEntity response);

        void onGetSeriesDataSuccess(OffLineSeriesDataResponseEntity response);

        void onGetSamplesDataSuccess(OffLineSampleDataResponseEntity response);

        void onGetResourcesDataSuccess(OffLineResourceDataResponseEntity response);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getOffLineDataSize();

        /**
         * Page number and page size come in together on every paged method, so walking all pages
         * means repeating the call with the next page number and the same size.
         */
        public abstract void getProductsData(int pageNumber,int pageSize);

        public abstract void getSeriesData(int pageNumber,int pageSize);

        public abstract void getSamplesData(int pageNumber,int pageSize);

        public abstract void getResourcesData(int pageNumber,int pageSize);


    }

    /**
     * Each method mirrors a Present method with the callback added last, and returns the RxJava
     * Disposable for that request, which can be disposed to drop a result that is no longer
     * needed.
     */
    interface DataSource<T> extends BaseDataSource {
        Disposable getOffLineDataSize(CommonCallback<OffLineDataSizeResponseEntity> callback);

        Disposable getProductsData(int pageNumber,int pageSize,CommonCallback<OffLineProductDataResponseEntity> callback);

        Disposable getSeriesData( int pageNumber,int pageSize,CommonCallback<OffLineSeriesDataResponseEntity> callback);

        Disposable getSamplesData(int pageNumber,int pageSize,CommonCallback<OffLineSampleDataResponseEntity> callback);

        Disposable getResourcesData(int pageNumber,int pageSize,CommonCallback<OffLineResourceDataResponseEntity> callback);

    }
}
