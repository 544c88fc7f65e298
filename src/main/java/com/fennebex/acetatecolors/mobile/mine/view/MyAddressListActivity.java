/*
 * Hosts the address list screen. It reads the optional "strID" and "type" extras, turns missing or
 * blank values into "", and hands both to AddressListFragment.newInstance, which is placed in the
 * container.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityAddressListPortraitBinding;

public class MyAddressListActivity extends MyBasePortraitActivity<ActivityAddressListPortraitBinding> {
    private String strCustomerId = "";
    private String jumpType = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list_portrait;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.addressList));

        strCustomerId = getIntent().getStringExtra("strID");
        jumpType = getIntent().getStringExtra("type");

        // With this step the fragment always receives non-null strings; whitespace-only input
        // becomes "".
        if (strCustomerId == null || strCustomerId.isBlank()){
            strCustomerId = "";
        }
        if (jumpType == null || jumpType.isBlank()){
            jumpType = "";
        }

        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is not added twice.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            AddressListFragment fragment = AddressListFragment.newInstance(strCustomerId,jumpType);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    protected void initData() {

    }
}
