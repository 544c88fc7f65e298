/*
 * Defines the MVP contract for comments: loading a page of comments, posting a comment and posting
 * a reply. Each Present method has a DataSource method of the same name that returns a Disposable
 * and reports through CommonCallback. Results go to the matching View success callback, and
 * failures go to onError.
 */
package cn.tellazo.fennebex.home.contract;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.entity.GoodsIdWithPageBO;
import cn.tellazo.fennebex.app.data.CommonCallback;
import cn.tellazo.fennebex.app.mvp.BaseDataSource;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.app.mvp.BaseView;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SendCommentBO;

import io.reactivex.disposables.Disposable;

public interface CommentContract {
    interface View extends BaseView {
        void onError(int code, String msg);

        void onGetCommentListSuccess(CommentListResponseEntity data);

        void onSendCommentSuccess(BaseResponseEntity data);

        void onReplySuccess(BaseResponseEntity data);

    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getCommentList(GoodsIdWithPageBO params);

        /**
         * sendComment and reply take the same SendCommentBO, so only the method called decides
         * whether onSendCommentSuccess or onReplySuccess handles the result.
         */
        public abstract void sendComment(SendCommentBO params);

        public abstract void reply(SendCommentBO params);

    }

    interface DataSource<T> extends BaseDataSource {


        /**
         * Returns the Disposable for the request so it can be cancelled, for example when the view
         * goes away.
         */
        Disposable getCommentList(GoodsIdWithPageBO params, CommonCallback<CommentListResponseEntity> callback);

        Disposable sendComment(SendCommentBO params, CommonCallback<BaseResponseEntity> callback);

        Disposable reply(SendCommentBO params, CommonCallback<BaseResponseEntity> callback);

    }
}
