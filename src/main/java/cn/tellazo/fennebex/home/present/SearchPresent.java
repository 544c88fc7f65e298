/*
 * Forwards the search screen's six requests to SearchDataSource and relays each reply unchanged to
 * a matching view callback. The requests are search, recommended products, fetching and adding
 * search history, deleting all history keywords, and listing them. Every failure goes through the
 * single onError with a distinct code in method order, from 1 for search to 6 for listing
 * keywords, so the view tells them apart by number. All subscriptions share one composite
 * disposable that is cleared when the lifecycle owner is destroyed.
 */
package cn.tellazo.fennebex.home.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.SearchContract;
import cn.tellazo.fennebex.home.mode.datasource.SearchDataSource;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.RecommendProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryKeywordsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchResultResponseEntity;

import io.reactivex.disposables.CompositeDisposable;

public class SearchPresent extends SearchContract.Present {

    private final SearchContract.View mView;
    /**
     * Collects the subscription of every request so onDestroy can drop them all at once.
     */
    private CompositeDisposable mCompositeDisposable;

    public SearchPresent(SearchContract.View view) {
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
        // Every request method casts this to SearchContract.DataSource, so the object created here
        // must implement that interface.
        mDataSource = new SearchDataSource();
    }

    @Override
    public void search(GetProductGroupBO bo) {

        // The query object goes to the data source as given. The result, even if null, is handed
        // to onSearchSuccess.
        mCompositeDisposable.add(((SearchContract.DataSource) mDataSource).search(bo, new CommonCallback<SearchResultResponseEntity>() {
            @Override
            public void onSuccess(SearchResultResponseEntity data) {
                if (null == mView) return;
                mView.onSearchSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(1, msg);
            }
        }));
    }

    @Override
    public void getRecommendProducts(GetProductGroupBO bo) {
        // Takes the same GetProductGroupBO type as search, so one filter object can drive both
        // calls. Failures use code 2.
        mCompositeDisposable.add(((SearchContract.DataSource) mDataSource).getRecommendProducts(bo, new CommonCallback<RecommendProductsResponseEntity>() {
            @Override
            public void onSuccess(RecommendProductsResponseEntity data) {
                if (null == mView) return;
                mView.onGetRecommendProductsDataSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(2, msg);
            }
        }));
    }

    @Override
    public void getSearchHistory() {
        mCompositeDisposable.add(((SearchContract.DataSource) mDataSource).getSearchHistory(new CommonCallback<SearchHistoryResponseEntity>() {
            @Override
            public void onSuccess(SearchHistoryResponseEntity data) {
                if (null == mView) return;
                mView.onGetSearchHistorySuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(3, msg);
            }
        }));
    }

    @Override
    public void addSearchHistory(String title) {
        // The title is forwarded unchanged, and the view gets only the base response, with no
        // updated history list.
        mCompositeDisposable.add(((SearchContract.DataSource) mDataSource).addSearchHistory(title, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) return;
                mView.onAddSearchHistorySuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(4, msg);
            }
        }));
    }

    @Override
    public void deleteAllHistoryKeywords(String type) {
        // The type string is passed through without being read here. Code 5 marks failures of this
        // call.
        mCompositeDisposable.add(((SearchContract.DataSource) mDataSource).deleteAllHistoryKeywords(type, new CommonCallback<BaseResponseEntity>() {
            @Override
            public void onSuccess(BaseResponseEntity data) {
                if (null == mView) return;
                mView.onDeleteAllHistoryKeywordsSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(5, msg);
            }
        }));
    }

    @Override
    public void getAllHistoryKeywords() {

        // Failures use code 6, the last of this class's error codes.
        mCompositeDisposable.add(((SearchContract.DataSource) mDataSource).getAllHistoryKeywords(new CommonCallback<SearchHistoryKeywordsResponseEntity>() {
            @Override
            public void onSuccess(SearchHistoryKeywordsResponseEntity data) {
                if (null == mView) return;
                mView.onGetAllHistoryKeywordsSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (null == mView) return;
                mView.onError(6, msg);
            }
        }));
    }
}
