/*
 * Gives comment screens empty defaults for four CommentContract.View callbacks, so each subclass
 * overrides only the replies it handles. CommentActivity overrides the list, reply and error
 * callbacks, and EditCommentActivity overrides the send and error callbacks.
 */
package cn.tellazo.fennebex.home.view;

import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.home.contract.CommentContract;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;

/**
 * 评论页面基类，提供空的回调实现
 */
public abstract class CommentBaseActivity<VDB extends ViewDataBinding> extends MyBaseActivity<VDB>
        implements CommentContract.View {
    @Override
    public void onSendCommentSuccess(BaseResponseEntity entity) {

    }

    /**
     * Unless a subclass overrides this, its errors are silently ignored.
     */
    @Override
    public void onError(int type, String error) {

    }

    @Override
    public void onGetCommentListSuccess(CommentListResponseEntity entity) {

    }

    @Override
    public void onReplySuccess(BaseResponseEntity entity) {

    }
}
