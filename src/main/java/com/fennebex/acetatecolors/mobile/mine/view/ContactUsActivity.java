/*
 * Hosts the contact page: it sets up the shared title bar, then places a MyContactUsFragment in
 * the container, which supplies the page content.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityContactUsPortraitBinding;

public class ContactUsActivity extends MyBasePortraitActivity<ActivityContactUsPortraitBinding> {
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us_portrait;
    }
    
    @Override
    protected void initView() {
        // Hands the title bar to the base activity, which attaches its standard item click
        // handling.
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.contactUs));
    
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            MyContactUsFragment fragment = new MyContactUsFragment();
            // A new fragment is added when none was restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }
    
    @Override
    protected void initData() {
    
    }
}
