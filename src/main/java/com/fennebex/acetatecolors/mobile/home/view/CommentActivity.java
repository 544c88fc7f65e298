/*
 * Lists comments for one product or sample series with pull-to-refresh and automatic paging. It
 * also lets the user reply to a comment or open EditCommentActivity to write a new one. The
 * request object mBo holds the page state: it starts at page 1 with 20 per page and advances only
 * when a full page arrives. It is reset to page 1 on refresh, after a reply and when returning
 * from the editor. Replies target toReplyComment, which is set by tapping a comment's reply view
 * and cleared by tapping the comment itself. Results and errors come back through the
 * CommentContract.View callbacks.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.entity.GoodsIdWithPageBO;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityCommentPortraitBinding;
import cn.tellazo.fennebex.home.mode.entity.CommentEntity;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SendCommentBO;
import cn.tellazo.fennebex.home.present.CommentPresent;

import com.fennebex.acetatecolors.mobile.home.view.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends CommentBaseActivity<ActivityCommentPortraitBinding> {

    private CommentPresent mPresent;
    private String productType;
    private String goodsId;
    private CommentAdapter mAdapter;

    /**
     * Backing list handed to mAdapter. Page 1 clears it and later pages append to it.
     */
    private List<CommentEntity> mData = new ArrayList<>();
    /**
     * The comment being replied to. While it is null, the submit button does nothing.
     */
    private CommentEntity toReplyComment = null;
    private GoodsIdWithPageBO mBo = new GoodsIdWithPageBO();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_portrait;
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        goodsId = getIntent().getStringExtra("id");
        productType = getIntent().getStringExtra("productType");
        mBo.group_type = productType;

        // Type "3" targets a sample series, so its id goes in sample_series_id; any other type is
        // sent as goods_id. productType must be present in the intent, or this call throws.
        if (productType.equals("3")) {
            mBo.sample_series_id = goodsId;
        } else {
            mBo.goods_id = goodsId;
        }

        mBo.page = 1;
        mBo.page_size = 20;

        // mPresent is assigned only in setPresent, and loadData depends on it being set.
        getLifecycle().addObserver(new CommentPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.comment));
        binding.commentTip.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", goodsId);
            bundle.putString("productType", productType);
            // Request code 10010. On return, onReceiveActivityResult reloads from page 1.
            toActivity(EditCommentActivity.class, bundle, 10010, true);
        });
        binding.replyFrame.setOnClickListener(view -> {

        });

        binding.submit.setOnClickListener(view -> {
            String content = binding.inputReply.getText().toString().trim();
            if (content.isEmpty()) {
                return;
            }
            if (toReplyComment != null) {
                submitReplay(content);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mBo.page = 1;
            loadData();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Any scroll brings the new-comment bar back, even while a reply target is still held.
        binding.recyclerView.setOnScrollChangeListener((view, i, i1, i2, i3) -> binding.commentFrame.setVisibility(View.VISIBLE));
        mAdapter = new CommentAdapter(mData);
        mAdapter.addChildClickViewIds(R.id.reply);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            toReplyComment = (CommentEntity) adapter.getData().get(position);
            binding.commentFrame.setVisibility(View.GONE);
            binding.replyFrame.setVisibility(View.VISIBLE);
            // Switches the bottom area to reply mode and puts the addressee's name in the input
            // hint.
            binding.inputReply.setHint(getString(R.string.reply) + " @" + toReplyComment.user.real_name + "：");
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            toReplyComment = null;
            binding.commentFrame.setVisibility(View.VISIBLE);
            binding.replyFrame.setVisibility(View.GONE);
        });
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onReceiveActivityResult(Intent data, int resultCode) {
        mBo.page = 1;
        // The reload from page 1 runs 500 ms later, posted on the comment count view.
        binding.commentCount.postDelayed(this::loadData, 500);
    }

    private void loadData() {
        mPresent.getCommentList(mBo);
    }

    private void submitReplay(String content) {
        SendCommentBO bo = new SendCommentBO();
        bo.content = content;
        // The parent id and the replied-to id are both the tapped comment's id.
        bo.pid = toReplyComment.id;
        bo.reply_id = toReplyComment.id;
        bo.group_type = productType;
        if (productType.equals("3")) {
            bo.sample_series_id = goodsId;
        } else {
            bo.goods_id = goodsId;
        }
        mPresent.reply(bo);
    }


    @Override
    public void setPresent(BasePresent present) {
        if (present instanceof CommentPresent) {
            mPresent = (CommentPresent) present;
        }
    }

    @Override
    public void onError(int type, String error) {
        toast(error);
        binding.swipeRefreshLayout.setRefreshing(false);
        // A running load-more is marked failed. Otherwise only the refresh spinner is stopped.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onGetCommentListSuccess(CommentListResponseEntity entity) {
        if (entity != null && entity.data != null && entity.data.data != null) {
            // Page 1 replaces the list and turns auto loading back on, since an earlier short page
            // may have switched it off.
            if (mBo.page == 1) {
                mData.clear();
                mAdapter.setList(mData);
                mAdapter.getLoadMoreModule().setAutoLoadMore(true);
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }
            if (entity.data.data.data != null && entity.data.data.data.size() > 0) {
                mData.addAll(entity.data.data.data);
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page ends paging. With a page size of 20, receiving 7 rows ends loading
                // and leaves page unchanged. Receiving exactly 20 advances page, for example from
                // 1 to 2, for the next request.
                if (entity.data.data.data.size() < mBo.page_size) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                    mAdapter.getLoadMoreModule().setAutoLoadMore(false);
                }
                if (entity.data.data.data.size() >= mBo.page_size) {
                    mBo.page++;
                }
            } else {
                // An empty page also ends loading, and page is not advanced.
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // The count uses the server's total, not the number of rows loaded.
            binding.commentCount.setText(String.format(getString(R.string.commentWithCount), entity.data.data.total));
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onReplySuccess(BaseResponseEntity entity) {
        // Clears the input but keeps toReplyComment, so the reply bar stays aimed at the same
        // comment.
        binding.inputReply.setText(null);
        mBo.page = 1;
        binding.commentCount.postDelayed(this::loadData, 500);
    }
}
