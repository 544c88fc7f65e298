/*
 * Collects text and a star rating for one product or sample series and sends them as a new comment
 * through CommentPresent. The intent's "id" goes to sample_series_id when productType is "3" and
 * to goods_id otherwise. On success it returns RESULT_OK with the content and star count to the
 * caller, such as CommentActivity, and closes.
 */
package cn.tellazo.fennebex.home.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.widget.ratingstar.IRateChangeListener;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityEditCommentBinding;
import cn.tellazo.fennebex.home.mode.entity.SendCommentBO;
import cn.tellazo.fennebex.home.present.CommentPresent;

/**
 * 编辑评论
 */
public class EditCommentActivity extends CommentBaseActivity<ActivityEditCommentBinding> {

    /**
     * The "id" extra, read as a sample series id or a goods id depending on productType.
     */
    private String id_2;
    private String productType;
    private CommentPresent mPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_comment;
    }

    /**
     * Set by the rating listener, truncated toward zero, so a 3.5 rating becomes 3. It stays 0 if
     * the rating is never touched.
     */
    public int starCount = 0;

    @Override
    protected void initView() {

        getLifecycle().addObserver(new CommentPresent(this));
        id_2 = getIntent().getStringExtra("id");
        productType = getIntent().getStringExtra("productType");
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getString(R.string.comment));
        binding.ratingView.setOnRateChangeListener(new IRateChangeListener() {
            @Override
            public void onRateChange(float rate) {
                starCount = (int) rate;
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Only the submit id acts. Blank or whitespace-only text shows a prompt and sends nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (TextUtils.isEmpty(binding.inputContent.getText().toString().trim())) {
                    toast(getString(R.string.pleaseEnterContent));
                    return;
                }
                SendCommentBO bo = new SendCommentBO();
                bo.content = binding.inputContent.getText().toString().trim();
                // The star count is sent as a string, for example "4".
                bo.star = String.valueOf(starCount);
                bo.group_type = productType;
                if (productType.equals("3")) {
                    bo.sample_series_id = id_2;
                } else {
                    bo.goods_id = id_2;
                }
                mPresent.sendComment(bo);
                break;
        }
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
    }

    @Override
    public void onSendCommentSuccess(BaseResponseEntity entity) {
        // The result's star count travels under the key "start", beside the trimmed text under
        // "content".
        toast(entity.msg);
        Intent intent = new Intent();
        intent.putExtra("content", binding.inputContent.getText().toString().trim());
        intent.putExtra("start", starCount);
        setResult(RESULT_OK, intent);
        finish();
    }
}
