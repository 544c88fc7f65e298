/*
 * Hosts MyInformationFragment in R.id.container under a titled bar and asks it to reload every
 * time the activity resumes.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityMyInformationPortraitBinding;

public class MyInformationActivity extends MyBasePortraitActivity<ActivityMyInformationPortraitBinding> {


    private MyInformationFragment fragment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_information_portrait;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.myInfo));
        // A fragment restored by the fragment manager after recreation is reused, so only one copy
        // is ever added.
        fragment = (MyInformationFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = new MyInformationFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initView having set fragment; it runs on every resume, including the first.
        fragment.reloadData();

    }
}
