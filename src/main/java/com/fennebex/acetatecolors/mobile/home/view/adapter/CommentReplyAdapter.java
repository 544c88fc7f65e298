/*
 * Shows each reply as a single line built from HTML: the author's name in a black font tag, a
 * colon, then the reply text.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.text.Html;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.home.mode.entity.CommentEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> implements LoadMoreModule {
    public CommentReplyAdapter(List<CommentEntity> data) {
        super(R.layout.item_comment_reply, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentEntity infoBean) {
        // The name and the content are concatenated into the markup string before Html.fromHtml
        // parses it.
        helper.setText(R.id.content,Html.fromHtml("<font color='#000000'>"+infoBean.user.real_name+":</font>"+infoBean.content));
    }
}
