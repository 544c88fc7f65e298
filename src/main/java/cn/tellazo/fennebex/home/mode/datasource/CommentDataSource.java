/*
 * Loads a paged comment list and posts comments or replies, each as one request on the shared
 * ApiInterface service whose outcome goes to a CommonCallback. Request bodies are built by
 * createRequest from the base class, and each call goes through applySchedulers. On success the
 * typed entity goes to onSuccess; on failure only the error message goes to onError. The
 * Disposable returned by each method lets the caller drop the pending call.
 */
package cn.tellazo.fennebex.home.mode.datasource;

import cn.tellazo.fennebex.app.api.ApiInterface;
import cn.tellazo.fennebex.app.api.NetworkRequestApi;
import cn.tellazo.fennebex.app.api.comsumer.BaseConsumer;
import cn.tellazo.fennebex.app.api.comsumer.BaseNetworkThrowableConsumer;
import cn.tellazo.fennebex.app.common.entity.GoodsIdWithPageBO;
import cn.tellazo.fennebex.app.data.BaseDataSourceWithBodyCreate;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.CommentContract;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SendCommentBO;
import cn.tellazo.network.errorhandler.ExceptionHandler;

import io.reactivex.disposables.Disposable;

/**
 * Comment list of a product or sample series, and posting a comment or a reply (both through the
 * same endpoint).
 */
public class CommentDataSource extends BaseDataSourceWithBodyCreate implements CommentContract.DataSource {

    /**
     * GoodsIdWithPageBO carries the goods id together with the page, so each page is its own call,
     * and nothing here accumulates earlier pages.
     */
    @Override
    public Disposable getCommentList(GoodsIdWithPageBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .getGoodsComments(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CommentListResponseEntity>() {
                    @Override
                    public void onSuccess(CommentListResponseEntity entity) {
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
     * The reply is parsed as CommentListResponseEntity, the same type as the list, so the caller
     * receives it through the same onSuccess path.
     */
    @Override
    public Disposable sendComment(SendCommentBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .sendGoodsComment(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CommentListResponseEntity>() {
                    @Override
                    public void onSuccess(CommentListResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        // A failed post leaves nothing to roll back here, because this class keeps
                        // no state.
                        callback.onError(throwable.msg);
                    }
                });
    }

    /**
     * Matches sendComment in call, body type and reply type, so a reply differs from a new comment
     * only by what the SendCommentBO holds.
     */
    @Override
    public Disposable reply(SendCommentBO params, CommonCallback callback) {
        return NetworkRequestApi.getInstance().getService(ApiInterface.class)
                .sendGoodsComment(createRequest(params))
                .compose(NetworkRequestApi.getInstance().applySchedulers())
                .subscribe(new BaseConsumer<CommentListResponseEntity>() {
                    @Override
                    public void onSuccess(CommentListResponseEntity entity) {
                        callback.onSuccess(entity);
                    }
                }, new BaseNetworkThrowableConsumer() {
                    @Override
                    public void onFailure(ExceptionHandler.ResponseThrowable throwable) {
                        callback.onError(throwable.msg);
                    }
                });
    }
}
