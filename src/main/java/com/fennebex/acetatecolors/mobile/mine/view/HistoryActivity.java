/*
 * Shows the history screen: a portrait activity with a titled bar and a container holding a single
 * HistoryFragment.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityHistoryPortraitBinding;

public class HistoryActivity extends MyBasePortraitActivity<ActivityHistoryPortraitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_portrait;
    }

    @Override
    protected void initView() {

        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.history));

        // When the activity is recreated the fragment manager restores the earlier fragment, and
        // this check keeps a second one from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            HistoryFragment collectionFragment = new HistoryFragment();
            // Adds a new HistoryFragment into R.id.container when none was restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container, collectionFragment).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
