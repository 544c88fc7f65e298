/*
 * Renders product comments with the author name, avatar, text, star rating, a relative "time ago"
 * label and a nested list of replies. Each bind builds a fresh CommentReplyAdapter for that row.
 * When a comment has more than one reply, only the first is shown until moreReplyBtn flips the
 * entity's isFloated flag. That flip triggers a full rebind through notifyDataSetChanged.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.DateUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.widget.ratingstar.RatingStarView;
import cn.tellazo.fennebex.home.mode.entity.CommentEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 商品评论
 */

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> implements LoadMoreModule {
    public CommentAdapter(List<CommentEntity> data) {
        super(R.layout.item_comment_portrait, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentEntity infoBean) {
        helper.setText(R.id.name, infoBean.user.real_name);
        // The avatar is requested only when a URL is present; with an empty or null avatar, no
        // load is made for this row.
        if (!TextUtils.isEmpty(infoBean.user.avatar))
            ImageManager.get().load(getContext(), infoBean.user.avatar, helper.getView(R.id.avatar));
        helper.setText(R.id.content, infoBean.content);
        RecyclerView replyRecyclerView = helper.getView(R.id.replyRecyclerView);
        replyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        helper.setGone(R.id.replyFrame,infoBean.childs == null || infoBean.childs.size() == 0);
        // Visibility is read back from the view set just above, so the reply count is formatted
        // only when childs is non-null and non-empty.
        if (helper.getView(R.id.replyFrame).getVisibility() == View.VISIBLE) {
            helper.setText(R.id.replyCount, String.format(getContext().getString(R.string.replyCount),infoBean.childs.size()));
        }

        // The expand button is hidden once the comment is expanded, or when it has 0 or 1 replies,
        // because then nothing is folded away.
        helper.setGone(R.id.moreReplyBtn,infoBean.isFloated || infoBean.childs == null ||  infoBean.childs.size() <= 1);
        List<CommentEntity> replyList;
        if (infoBean.isFloated) {
            replyList = infoBean.childs;
        } else {
            // Collapsed case: with 3 replies, subList(0, 1) gives a view of only the first reply.
            // With one reply, or a null list, the list is passed on unchanged.
            if (infoBean.childs!=null && infoBean.childs.size() > 1) {
                replyList = infoBean.childs.subList(0, 1);
            } else {
                replyList = infoBean.childs;
            }
        }
        CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter(replyList);
        // Paging is turned off in the nested adapter because every reply is handed over at once.
        commentReplyAdapter.getLoadMoreModule().setAutoLoadMore(false);
        commentReplyAdapter.getLoadMoreModule().setEnableLoadMore(false);
        replyRecyclerView.setAdapter(commentReplyAdapter);
        helper.getView(R.id.moreReplyBtn).setOnClickListener(v -> {
            // The flag lives on the entity, so the expanded state survives rebinding and view
            // recycling.
            infoBean.isFloated = !infoBean.isFloated;
            notifyDataSetChanged();
        });

        RatingStarView ratingStarView = helper.getView(R.id.ratingView);
        ratingStarView.setRating(infoBean.star);
        helper.setText(R.id.starCount,infoBean.star+".0");

        // create_time is in seconds, so it is multiplied by 1000L to get milliseconds, and the gap
        // is truncated to whole minutes. For 150 minutes, 150 is not below 60 and 150/60 = 2 is
        // below 24, so the label reads 2 hours. For 3000 minutes, 3000/60 = 50 is not below 24, so
        // 3000/60/24 = 2 days.
        long minuteGap = (System.currentTimeMillis()-DateUtils.timestampToDate(infoBean.create_time*1000L).getTime())/1000/60;
        if (minuteGap < 60) {
            //分钟
            helper.setText(R.id.time, String.format(getContext().getString(R.string.minuteAgo),minuteGap));
        } else if (minuteGap/60 < 24) {
            //小时
            helper.setText(R.id.time, String.format(getContext().getString(R.string.hourAgo),minuteGap/60));
        } else {
            //天
            helper.setText(R.id.time, String.format(getContext().getString(R.string.dayAgo),minuteGap/60/24));
        }
    }
}
