/*
 * Portrait screen that sets the title bar to the localized "language" string and hosts
 * LanguageFragment in R.id.container.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityLanguageSettingPortraitBinding;

public class LanguageSettingActivity extends MyBasePortraitActivity<ActivityLanguageSettingPortraitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language_setting_portrait;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.language));

        // After recreation, the fragment manager already holds the restored fragment, so this
        // check keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            LanguageFragment languageFragment = new LanguageFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, languageFragment).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
