/*
 * Hosts a cart screen: it sets the title bar and adds MyCartFragment to the container, and the
 * fragment does the rest. initData has nothing to load.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityMyCartPortraitBinding;

public class MyCartActivity extends MyBasePortraitActivity<ActivityMyCartPortraitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cart_portrait;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.myCart));

        // When the activity is recreated, the fragment manager restores the earlier fragment, so a
        // new one is added only when none exists.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            MyCartFragment fragment = new MyCartFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
