/*
 * Screen that shows a title bar with the offline download title and hosts an
 * OfflineDownloadFragment in its container.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityOffLineCacheBinding;

public class OffLineCacheActivity extends MyBasePortraitActivity<ActivityOffLineCacheBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_line_cache;
    }

    @Override
    protected void initView() {
        setCommonTitleBarItemClick(binding.titleBar);
        binding.titleBar.title.setText(getResources().getString(R.string.offlineDownload));
        // Adding only when the container is empty keeps a recreated activity from stacking a
        // second fragment over the one the fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            OfflineDownloadFragment downloadFragment = new OfflineDownloadFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, downloadFragment).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
