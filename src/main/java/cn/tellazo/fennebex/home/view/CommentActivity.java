/*
 * Shows paged comments for one product or sample series, lets the user reply to a chosen comment,
 * and opens EditCommentActivity to write a new one. The intent's "id" goes into one shared page
 * request, mBo: into sample_series_id when productType is "3" and into goods_id otherwise.
 * Pull-to-refresh, a successful reply and a result from the edit screen reset its page to 1, while
 * load-more reuses whatever page onGetCommentListSuccess last advanced to. Tapping a comment's
 * reply button switches the bottom bar to reply mode, and tapping a row switches it back.
 */
package cn.tellazo.fennebex.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.common.entity.GoodsIdWithPageBO;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityCommentBinding;
import cn.tellazo.fennebex.home.mode.entity.CommentEntity;
import cn.tellazo.fennebex.home.mode.entity.CommentListResponseEntity;
import cn.tellazo.fennebex.home.mode.entity.SendCommentBO;
import cn.tellazo.fennebex.home.present.CommentPresent;
import cn.tellazo.fennebex.home.view.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentActivity extends CommentBaseActivity<ActivityCommentBinding> {

    private String goodsId;
    private String productType;
    private List<CommentEntity> mData = new ArrayList<>();
    private CommentAdapter mAdapter;
    /**
     * The comment being answered. Null means the bar is in comment mode, and submit then sends
     * nothing.
     */
    private CommentEntity toReplyComment = null;
    private CommentPresent mPresent;
    /**
     * One request object is reused for every page load, so page, page_size and the id fields
     * persist between calls.
     */
    private GoodsIdWithPageBO mBo = new GoodsIdWithPageBO();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {

        goodsId = getIntent().getStringExtra("id");
        productType = getIntent().getStringExtra("productType");
        mBo.group_type = productType;
        // Type "3" selects sample_series_id and any other value selects goods_id. submitReplay and
        // EditCommentActivity use the same rule.
        if (productType.equals("3")) {
            mBo.sample_series_id = goodsId;
        } else {
            mBo.goods_id = goodsId;
        }

        mBo.page = 1;
        mBo.page_size = 20;
        // The presenter is created here, but loadData uses mPresent, which is set only when
        // setPresent receives a CommentPresent.
        getLifecycle().addObserver(new CommentPresent(this));
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.comment));

        binding.commentTip.setOnClickListener(l -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", goodsId);
            bundle.putString("productType", productType);
            // A result from this request reaches onReceiveActivityResult, which reloads the list
            // from page 1.
            toActivity(EditCommentActivity.class, bundle, 10010, true);
        });
        // Setting even an empty listener makes the frame clickable, so taps on it do not reach
        // views underneath.
        binding.replyFrame.setOnClickListener(l -> {
        });
        binding.submit.setOnClickListener(l -> {
            String content = binding.inputReply.getText().toString().trim();
            // Blank input is ignored, and so is text typed while no comment is chosen as the reply
            // target.
            if (content.isEmpty()) return;
            if (null != toReplyComment) {
                submitReplay(content);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            mBo.page = 1;
            loadData();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Any scroll shows the comment bar again, but it leaves replyFrame and toReplyComment
        // untouched.
        binding.recyclerView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            binding.commentFrame.setVisibility(View.VISIBLE);
        });
        mAdapter = new CommentAdapter(mData);
        mAdapter.addChildClickViewIds(R.id.reply);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.reply:
                    toReplyComment = (CommentEntity) adapter.getData().get(position);
                    binding.commentFrame.setVisibility(View.GONE);
                    binding.replyFrame.setVisibility(View.VISIBLE);
                    // The hint names the author being answered, for example "Reply @name：".
                    binding.inputReply.setHint(getString(R.string.reply) + " @" + toReplyComment.user.real_name + "：");
                    break;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            toReplyComment = null;
            binding.commentFrame.setVisibility(View.VISIBLE);
            binding.replyFrame.setVisibility(View.GONE);
        });

        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Requests whatever page mBo holds. It advances only after a full page arrives, so a short
        // page is never skipped.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadData();
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        loadData();
    }

    @Override
    protected void onReceiveActivityResult(Intent data, int resultCode) {

        mBo.page = 1;
        // Resets to page 1 and reloads after 500 ms, posted through a view's message queue.
        binding.commentCount.postDelayed(this::loadData, 500);
    }

    private void loadData() {
        mPresent.getCommentList(mBo);
    }

    private void submitReplay(String content) {
        SendCommentBO bo = new SendCommentBO();
        bo.content = content;
        // Both the parent id and the reply id are set to the chosen comment's id.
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
        // Marks only a load-more in progress as failed, so the adapter can offer a retry. A failed
        // refresh just stops its spinner.
        if (mAdapter.getLoadMoreModule().isLoading()) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onGetCommentListSuccess(CommentListResponseEntity entity) {
        if (entity != null && entity.data != null && entity.data.data != null) {
            //刷新
            if (mBo.page == 1) {
                // Page 1 clears the old rows before the new page is appended below.
                mData.clear();
                mAdapter.setList(mData);
                mAdapter.getLoadMoreModule().setAutoLoadMore(true);
                mAdapter.setEmptyView(R.layout.sublayout_empty_view);
            }

            //累加数据
            if (entity.data.data.data != null && entity.data.data.data.size() > 0) {
                mData.addAll(entity.data.data.data);
                mAdapter.notifyDataSetChanged();
                mAdapter.getLoadMoreModule().loadMoreComplete();

                //少数数据 防止多次请求
                if (entity.data.data.data.size() < mBo.page_size) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(true);
                    mAdapter.getLoadMoreModule().setAutoLoadMore(false);
                }

                // The page advances only after a full page. With page_size 20, a reply of 20 rows
                // moves page 1 to 2, while 13 rows leave the page as it is and end load-more
                // above.
                if (entity.data.data.data.size() >= mBo.page_size) {
                    mBo.page++;
                }
            } else {
                // An empty page ends load-more but leaves auto-load on, unlike the short-page
                // case.
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // Shows the server's total count, not the number of rows loaded so far.
            binding.commentCount.setText(String.format(getString(R.string.commentWithCount), entity.data.data.total));
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onReplySuccess(BaseResponseEntity entity) {
        // Clears the input but keeps toReplyComment and the reply bar, so a second submit answers
        // the same comment.
        binding.inputReply.setText(null);
        mBo.page = 1;
        binding.commentCount.postDelayed(this::loadData, 500);
    }
}
