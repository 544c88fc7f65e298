/*
 * Shows each reply as one line of HTML-formatted text: the author's name and a colon in black,
 * then the reply content. CommentAdapter uses it as the nested list inside its rows.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.home.mode.entity.CommentEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> implements LoadMoreModule {

    public CommentReplyAdapter(@Nullable List<CommentEntity> data) {
        super(R.layout.item_comment_reply, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CommentEntity item) {
        // Name and content are inserted into the markup as they are, so Html.fromHtml also parses
        // any tags they contain.
        holder.setText(R.id.content, Html.fromHtml("<font color='#000000'>"+item.user.real_name+":</font>"+item.content));
    }
}
