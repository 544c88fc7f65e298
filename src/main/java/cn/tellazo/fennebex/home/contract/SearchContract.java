/*
 * Defines the MVP contract for the search screen: keyword search, search history, recommended
 * products, recording a keyword, clearing history keywords and listing them. Each Present method
 * has a DataSource method with the same name that returns a Disposable and reports through
 * CommonCallback. The history and keyword methods take a plain String or no argument rather than a
 * parameter object. For recommended products, the DataSource delivers ProductSeriesResponseEntity
 * but the View takes RecommendProductsResponseEntity. The presenter therefore has to build the
 * View's type.
 */
package cn.tellazo.fennebex.home.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.RecommendProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryKeywordsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchResultResponseEntity;

import io.reactivex.disposables.Disposable;

public interface SearchContract {
    interface View extends BaseView {

        void onError(int code, String msg);

        void onSearchSuccess(SearchResultResponseEntity data);

        void onGetSearchHistorySuccess(SearchHistoryResponseEntity data);

        void onGetRecommendProductsDataSuccess(RecommendProductsResponseEntity data);

        /**
         * Called with a plain BaseResponseEntity, because recording a keyword returns no payload
         * the view needs.
         */
        void onAddSearchHistorySuccess(BaseResponseEntity data);

        void onDeleteAllHistoryKeywordsSuccess(BaseResponseEntity data);

        void onGetAllHistoryKeywordsSuccess(SearchHistoryKeywordsResponseEntity data);


    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * Reuses GetProductGroupBO, the same parameter object the product group listing uses.
         */
        public abstract void search(GetProductGroupBO params);

        public abstract void getSearchHistory();

        public abstract void getRecommendProducts(GetProductGroupBO params);

        /**
         * The keyword is passed as a raw String; the DataSource method with the same name takes
         * the same String.
         */
        public abstract void addSearchHistory(String params);

        /**
         * Also takes a String, even though it clears all history keywords; what the String carries
         * is up to the implementation.
         */
        public abstract void deleteAllHistoryKeywords(String params);

        public abstract void getAllHistoryKeywords();

    }

    interface DataSource<T> extends BaseDataSource {


        Disposable search(GetProductGroupBO params, CommonCallback<SearchResultResponseEntity> callback);

        Disposable getSearchHistory(CommonCallback<SearchHistoryResponseEntity> callback);

        /**
         * Delivers ProductSeriesResponseEntity, which differs from the
         * RecommendProductsResponseEntity that onGetRecommendProductsDataSuccess expects.
         */
        Disposable getRecommendProducts(GetProductGroupBO params, CommonCallback<ProductSeriesResponseEntity> callback);

        Disposable addSearchHistory(String params, CommonCallback<BaseResponseEntity> callback);

        Disposable deleteAllHistoryKeywords(String params, CommonCallback<BaseResponseEntity> callback);

        Disposable getAllHistoryKeywords(CommonCallback<SearchHistoryKeywordsResponseEntity> callback);
    }
}
