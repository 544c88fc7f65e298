/*
 * Drives a comment screen: it loads a page of comments for a goods id, posts a comment and posts a
 * reply, each as one request whose Disposable is held in a CompositeDisposable that onDestroy
 * clears. Each method sends its result to its own view callback, and failures go to onError with
 * codes 1, 2 and 3 in that order. Posting and replying share the data source's sendComment, so
 * only the callback and the error code tell them apart.
 */
package cn.tellazo.fennebex.home.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.entity.GoodsIdWithPageBO;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.home.contract.CommentContract;
import cn.tellazo.fennebex.home.mode.datasource.CommentDataSource;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SendCommentBO;

import io.reactivex.disposables.CompositeDisposable;

public class CommentPresent extends CommentContract.Present {

    private final CommentContract.View mView;
    /**
     * Collects each started request so onDestroy can dispose all of them with one clear().
     */
    private CompositeDisposable mCompositeDisposable;

    public CommentPresent(CommentContract.View view) {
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
        // Each request method casts mDataSource to CommentContract.DataSource; assigning anything
        // else here would make those casts throw.
        this.mDataSource = new CommentDataSource();
    }


    @Override
    public void getCommentList(GoodsIdWithPageBO data) {
        mCompositeDisposable.add(
                ((CommentContract.DataSource)this.mDataSource).getCommentList(data, new CommonCallback<CommentListResponseEntity>() {
                    @Override
                    public void onSuccess(CommentListResponseEntity data) {
                        // mView is final and assigned once in the constructor, so this returns
                        // early only when the presenter was built with a null view.
                        if (mView == null) {
                            return;
                        }

                        mView.onGetCommentListSuccess(data);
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
    public void sendComment(SendCommentBO data) {
        mCompositeDisposable.add(
                ((CommentContract.DataSource)this.mDataSource).sendComment(data, new CommonCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                        if (mView == null) {
                            return;
                        }

                        mView.onSendCommentSuccess(data);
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

    /**
     * Sends its SendCommentBO through the same sendComment as the sendComment method does; a reply
     * is recognised only by routing success to onReplySuccess and failure to code 3, so any
     * difference in what the request does must come from the fields set in data.
     */
    @Override
    public void reply(SendCommentBO data) {
        mCompositeDisposable.add(
                ((CommentContract.DataSource)this.mDataSource).sendComment(data, new CommonCallback<BaseResponseEntity>() {
                    @Override
                    public void onSuccess(BaseResponseEntity data) {
                        if (mView == null) {
                            return;
                        }

                        mView.onReplySuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }

                        mView.onError(3,msg);
                    }
                })
        );
    }
}
