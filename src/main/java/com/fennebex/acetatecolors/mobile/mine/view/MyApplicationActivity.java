/*
 * Turns the My Application screen's controls into event bus posts, while MyApplicationFragment
 * fills the container. The filter dialog posts ApplicationTimeFilterEvent with the chosen range.
 * The Enter or Search key, the search button and the clear button post
 * ApplicationKeywordsChangeEvent with the trimmed text. A tab change to index 0, 1 or 2 posts
 * ApplicationChangeEvent. The activity keeps none of this state itself; each change leaves only as
 * an event.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.event.ApplicationChangeEvent;
import cn.tellazo.fennebex.app.common.event.ApplicationKeywordsChangeEvent;
import cn.tellazo.fennebex.app.common.event.ApplicationTimeFilterEvent;
import cn.tellazo.fennebex.databinding.ActivityMyApplicationPortraitBinding;
import cn.tellazo.fennebex.utils.OrderFilterDialogUtils;
import cn.tellazo.fennebex.utils.RsLog;

import com.angcyo.tablayout.DslTabLayoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class MyApplicationActivity extends MyBasePortraitActivity<ActivityMyApplicationPortraitBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_application_portrait;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.myApplication));

        //初始化清除筛选的布尔
        OrderFilterDialogUtils.resetDialog();
        binding.tvFilter.setOnClickListener(view -> {
            // The dialog reports the range as two long values, which are logged and then posted
            // unchanged.
            OrderFilterDialogUtils.showDialog(MyApplicationActivity.this, new OrderFilterDialogUtils.IOnGenderSelectedListener() {
                @Override
                public void onSelected(long time1, long time2) {
                    RsLog.d("Selected time range: " + time1 + " to " + time2);

                    EventBusCenter.getInstance().post(new ApplicationTimeFilterEvent(time1,time2));
                }
            });
        });
        // 设置键盘点击事件
        binding.inputSearch.setOnKeyListener((view, keyCode, event) -> {
            // Enter and Search are consumed on both key down and key up so the field does not act
            // on them itself, but the keyword is posted only on ACTION_UP, so one press posts
            // once; every other key returns false.
            if (keyCode ==  KeyEvent.KEYCODE_ENTER || keyCode ==  KeyEvent.KEYCODE_SEARCH) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    String content = binding.inputSearch.getText().toString().trim();
                    EventBusCenter.getInstance().post(new ApplicationKeywordsChangeEvent(content));
                }
                return true;
            }
            return false;
        });
        // 显隐叉叉
        binding.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the field has at least one character.
                binding.clearBtn.setVisibility(editable.length()>0?View.VISIBLE:View.GONE);
            }
        });
        // 清除关键字
        binding.clearBtn.setOnClickListener(view -> {
            // After the text is emptied, performClick reuses the search handler, so listeners
            // receive an empty keyword.
            binding.inputSearch.setText("");
            binding.searchBtn.performClick();
        });
        // 搜索请求
        binding.searchBtn.setOnClickListener(view -> {
            String content = binding.inputSearch.getText().toString().trim();
            EventBusCenter.getInstance().post(new ApplicationKeywordsChangeEvent(content));
        });

        // The first callback ignores the configuration; only the second one, which gets old and
        // new indices, acts.
        binding.tablayout.observeIndexChange(new Function1<DslTabLayoutConfig, Unit>() {
            @Override
            public Unit invoke(DslTabLayoutConfig dslTabLayoutConfig) {
                return null;
            }
        }, new Function4<Integer, Integer, Boolean, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer oldIndex, Integer index, Boolean fromClick, Boolean selected) {
                // Only indices 0, 1 and 2 are forwarded; any other index, for example 3, posts
                // nothing.
                switch (index){
                    case 0:
                    case 1:
                    case 2:
                        EventBusCenter.getInstance().post(new ApplicationChangeEvent(index));
                        break;
                }
                return null;
            }
        });

        // Added only after all listeners are set up, and only when none was restored.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            MyApplicationFragment fragment = new MyApplicationFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isEventBus() {
        return true;
    }
}
