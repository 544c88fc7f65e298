/*
 * Hosts MyInformationEditFragment in R.id.container beneath a title bar showing the edit title;
 * initData has nothing to do.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityMyInformationEditPortraitBinding;

public class MyInformationEditActivity extends MyBasePortraitActivity<ActivityMyInformationEditPortraitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_information_edit_portrait;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.edit));
        // Checking the container first keeps a restored fragment from getting a second copy on top
        // of it after the activity is recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            MyInformationEditFragment fragment = new MyInformationEditFragment();
            // The fragment is added to R.id.container when none was restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
