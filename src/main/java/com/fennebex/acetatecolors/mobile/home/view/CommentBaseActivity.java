/*
 * Gives every CommentContract.View callback an empty default, so each comment screen overrides
 * only the results it handles. CommentActivity and EditCommentActivity extend it with their own
 * bindings.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import androidx.databinding.ViewDataBinding;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.home.contract.CommentContract;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;

public abstract class CommentBaseActivity<VDB extends ViewDataBinding> extends MyBasePortraitActivity<VDB> implements CommentContract.View {
    /**
     * Errors are ignored unless a subclass overrides this.
     */
    @Override
    public void onError(int type, String error) {

    }

    @Override
    public void onSendCommentSuccess(BaseResponseEntity entity) {

    }

    @Override
    public void onGetCommentListSuccess(CommentListResponseEntity entity) {

    }

    @Override
    public void onReplySuccess(BaseResponseEntity entity) {

    }
}
