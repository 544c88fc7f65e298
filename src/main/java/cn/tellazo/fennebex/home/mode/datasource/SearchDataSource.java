/*
 * Runs the search screen's requests: the keyword search, recently viewed products,
 * recommendations, and reading or deleting the saved history keywords. Every method issues one
 * call on the shared ApiInterface service and passes it through applySchedulers. The typed reply
 * goes to callback.onSuccess and the failure message to callback.onError. Two methods take a plain
 * String and wrap it in a business object before createRequest, while the others send the given
 * object or no body. The class keeps no fields, and the Disposable each method returns is the
 * caller's handle to drop the call.
 */
package cn.tellazo.fennebex.home.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.common.entity.GoodsIdBO;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.SearchContract;
import cn.tellazo.fennebex.home.mode.entity.DeleteSearchHistoryKeywordsBO;
import cn.tellazo.fennebex.home.mode.entity.GetProductGroupBO;
import cn.tellazo.fennebex.home.mode.entity.RecommendProductsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryKeywordsResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchHistoryResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SearchResultResponseEntity;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Search, recently viewed products, recommendations and the history keywords.
 */
public class SearchDataSource extends BaseDataSourceWithBodyCreate implements SearchContract.DataSource {

    /**
     * Takes GetProductGroupBO, the same body type the product group list uses, and parses the
     * reply as SearchResultResponseEntity.
     */
    @Override
    public Disposable search(GetProductGroupBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .search(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<SearchResultResponseEntity>() {
                    @Override
                    public void onSuccess(SearchResultResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // A failed search leaves any earlier results held by the caller untouched,
                        // since this method keeps none.
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * No body is sent, and each call fetches the list again, since nothing is cached here.
     */
    @Override
    public Disposable getSearchHistory(CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getSearchHistory()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<SearchHistoryResponseEntity>() {
                    @Override
                    public void onSuccess(SearchHistoryResponseEntity entity) {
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
     * Recommendations reuse GetProductGroupBO as the body, and the reply type is
     * RecommendProductsResponseEntity.
     */
    @Override
    public Disposable getRecommendProducts(GetProductGroupBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getRecommendProducts(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<RecommendProductsResponseEntity>() {
                    @Override
                    public void onSuccess(RecommendProductsResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable addSearchHistory(String params, CommonCallback callback) {
        // The caller passes the id of the product opened from the search page.
        GoodsIdBO bo = new GoodsIdBO();
        // The string goes into goods_id unchanged; no check is made on it before it is sent.
        bo.goods_id = params;
        // The success type is SearchHistoryResponseEntity, the same as getSearchHistory, so one
        // handler can read both replies.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .addSearchHistory(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<SearchHistoryResponseEntity>() {
                    @Override
                    public void onSuccess(SearchHistoryResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }

    @Override
    public Disposable deleteAllHistoryKeywords(String params, CommonCallback callback) {
        // The caller passes the keywords as a JSON array text, sent as one string field.
        DeleteSearchHistoryKeywordsBO bo = new DeleteSearchHistoryKeywordsBO();
        // The string is stored as is; building the JSON array is left to the caller, and nothing
        // here checks it.
        bo.keyword = params;
        // The reply is the bare BaseResponseEntity, so its type carries no keyword list. Reading
        // the remaining keywords takes a separate getAllHistoryKeywords call.
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .deleteAllHistoryKeywords(createRequest(bo))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity entity) {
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
     * Sends no body and parses the reply as SearchHistoryKeywordsResponseEntity.
     */
    @Override
    public Disposable getAllHistoryKeywords(CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getAllHistoryKeywords()
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<SearchHistoryKeywordsResponseEntity>() {
                    @Override
                    public void onSuccess(SearchHistoryKeywordsResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // Only the message string is forwarded; the rest of the ResponseThrowable
                        // stays here.
                        callback.onError(throwable.msg);
                    }
                });
    }
}
