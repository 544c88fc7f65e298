/*
 * Renders comment rows with the author's name and avatar, the text, a star rating, a relative age
 * and a nested list of replies. Each bind builds a fresh CommentReplyAdapter over the row's child
 * comments. Only the first reply shows until the "more replies" button sets the row's isFloated
 * flag and rebinds the whole list. Load-more is switched off on the nested adapter so the reply
 * list never triggers paging.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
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

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> implements LoadMoreModule {

    public CommentAdapter(@Nullable List<CommentEntity> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CommentEntity item) {
        holder.setText(R.id.name,item.user.real_name);
        if (!TextUtils.isEmpty(item.user.avatar)) {
            ImageManager.get().load(getContext(), item.user.avatar, holder.getView(R.id.avatar));
        }

        holder.setText(R.id.content, item.content);

        RecyclerView rv = holder.getView(R.id.replyRecyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The frame is hidden when childs is null or empty, so the visibility check below keeps
        // size() from running on a null list.
        holder.setGone(R.id.replyFrame, item.childs == null || item.childs.size() == 0);
        if (holder.getView(R.id.replyFrame).getVisibility() == View.VISIBLE) {
            holder.setText(R.id.replyCount, String.format(getContext().getString(R.string.replyCount), item.childs.size()));
        }

        // The button shows only while collapsed and with at least two replies. For example, three
        // replies collapsed show one reply plus the button, and expanded they show all three with
        // no button.
        holder.setGone(R.id.moreReplyBtn, item.isFloated || item.childs == null || item.childs.size()<=1);

        List<CommentEntity> data = item.childs;

        // Collapsed rows with more than one reply get a one-element subList view of childs. Every
        // other case passes the full list, which may be null.
        data = item.isFloated ? item.childs : item.childs != null && item.childs.size() > 1 ? item.childs.subList(0, 1) : item.childs;

        CommentReplyAdapter replyAdapter = new CommentReplyAdapter(data);
        replyAdapter.getLoadMoreModule().setAutoLoadMore(false);
        replyAdapter.getLoadMoreModule().setEnableLoadMore(false);
        rv.setAdapter(replyAdapter);

        holder.getView(R.id.moreReplyBtn).setOnClickListener(v -> {
            item.isFloated = !item.isFloated;
            // Flipping the flag and rebinding every row recomputes the reply slice and the button
            // visibility above.
            notifyDataSetChanged();
        });

        RatingStarView ratingStarView = holder.getView(R.id.ratingView);
        ratingStarView.setRating(item.star);
        holder.setText(R.id.starCount,item.star+".0");
        // create_time is in seconds. Casting to long before multiplying by 1000 keeps the product
        // out of int overflow.
        Date date = DateUtils.timestampToDate(((long)item.create_time)*1000L);
        long diff = System.currentTimeMillis() - date.getTime();

        // Age in whole minutes decides the unit. For example, a comment 3 hours old gives
        // 10,800,000 ms and 180 minutes. That is not under 60 but is under 1440, so hourAgo is
        // shown with 180/60 = 3.
        long timeNum = diff/1000/60;
        if(timeNum<60){
            //分钟
            holder.setText(R.id.time,String.format(getContext().getString(R.string.minuteAgo),timeNum));
        }else if(timeNum<60*24){
            //小时
            holder.setText(R.id.time,String.format(getContext().getString(R.string.hourAgo),timeNum/60));
        }else{
            holder.setText(R.id.time,String.format(getContext().getString(R.string.dayAgo),timeNum/60/24));
        }
    }
}
