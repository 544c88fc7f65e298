/*
 * Collects a star rating and comment text for a product or sample series and submits them through
 * CommentPresent. The target id and productType come from the launching intent. On success, the
 * trimmed text and the star count are returned with RESULT_OK and the screen closes, handing
 * control back to the screen that opened it.
 */
package com.fennebex.acetatecolors.mobile.home.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.base.view.text.DefaultTextWatcher;
import cn.tellazo.base.widget.ratingstar.IRateChangeListener;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.api.BaseResponseEntity;
import cn.tellazo.fennebex.app.mvp.BasePresent;
import cn.tellazo.fennebex.databinding.ActivityEditCommentPortraitBinding;
import cn.tellazo.fennebex.home.mode.entity.SendCommentBO;
import cn.tellazo.fennebex.home.present.CommentPresent;

public class EditCommentActivity extends CommentBaseActivity<ActivityEditCommentPortraitBinding> {
    private CommentPresent mPresent;
    private String productType;
    private String id_2;
    /**
     * Whole stars chosen. It stays 0 until the rating view reports a change, and is sent as 0 if
     * the user never rates.
     */
    public int starCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_comment_portrait;
    }

    @Override
    protected void initData() {

    }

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
                // Fractions are dropped: a rate of 3.5 becomes 3 and is shown as "3.0".
                starCount = (int) rate;
                binding.rate.setText(starCount + ".0");
            }
        });

        binding.inputContent.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against 500, so 42 characters reads
                // "42/500". It only displays the limit; nothing here enforces it.
                binding.wordsCount.setText(binding.inputContent.getText().toString().length() + "/500");
            }
        });
    }

    /**
     * Only the submit id is handled. Blank or whitespace-only input is rejected with a toast
     * before any request is made.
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
                bo.star = String.valueOf(starCount);
                bo.group_type = productType;
                // Type "3" sends the id as sample_series_id; every other type sends it as
                // goods_id. productType must be present in the intent.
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
        toast(entity.msg);
        Intent intent = new Intent();
        intent.putExtra("content", binding.inputContent.getText().toString().trim());
        // The star count is put under the key "start", and the receiver must read it by that name.
        intent.putExtra("start", starCount);
        setResult(RESULT_OK, intent);
        finish();
    }
}
