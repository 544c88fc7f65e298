/*
 * Defines the MVP contract for the product group listing, which loads groups, series, colors and
 * an all-type search. All four requests take the same GetProductGroupBO. Each Present method has a
 * DataSource method with the same name that returns a Disposable and reports through
 * CommonCallback. Results go to the matching View callback, and failures go to onError.
 */
package cn.tellazo.fennebex.home.contract;

import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.home.mode.entity.AllTypeProductSearchResultResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ColorsDataResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;

import io.reactivex.disposables.Disposable;

public interface ProductGroupListContract {
    interface View extends BaseView {
        void onError(int code, String msg);

        void onGetGroupDataSuccess(ProductGroupResponseEntity data);

        /**
         * Receives the result of getSeriesGroupData, whose name does not match this callback's.
         */
        void onGetSeriesDataSuccess(ProductSeriesResponseEntity data);

        void onGetColorsDataSuccess(ColorsDataResponseEntity data);

        void onSearchAllTypeProductsSuccess(AllTypeProductSearchResultResponseEntity data);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getGroupData(GetProductGroupBO params);

        public abstract void getColorsData(GetProductGroupBO params);

        /**
         * Pairs with the DataSource getSeriesGroupData; its success result goes to
         * onGetSeriesDataSuccess.
         */
        public abstract void getSeriesGroupData(GetProductGroupBO params);

        public abstract void searchAllTypeProducts(GetProductGroupBO params);
    }

    interface DataSource<T> extends BaseDataSource {

        Disposable getGroupData(GetProductGroupBO params, CommonCallback<ProductGroupResponseEntity> callback);

        Disposable getColorsData(GetProductGroupBO params, CommonCallback<ColorsDataResponseEntity> callback);

        Disposable getSeriesGroupData(GetProductGroupBO params, CommonCallback<ProductSeriesResponseEntity> callback);

        /**
         * Takes the same GetProductGroupBO as the group queries but returns
         * AllTypeProductSearchResultResponseEntity, which goes to onSearchAllTypeProductsSuccess.
         */
        Disposable searchAllTypeProducts(GetProductGroupBO params, CommonCallback<AllTypeProductSearchResultResponseEntity> callback);

    }
}
