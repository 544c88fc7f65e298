/*
 * Hosts the customer list: it sets up the shared title bar, then places a CustomerListFragment in
 * the container, which does all the list work.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityCustomerListPortraitBinding;

public class CustomerListActivity extends MyBasePortraitActivity<ActivityCustomerListPortraitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_list_portrait;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.customerList));

        // Without this check, recreation would add a second fragment on top of the one the
        // fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            CustomerListFragment fragment = new CustomerListFragment();
            // A new fragment is added when none was restored.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
