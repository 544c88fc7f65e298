/*
 * Hosts the wish-list page on a portrait screen by placing a single WishListFragment into the
 * layout's container view from initView; initData has nothing to load.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.databinding.ActivityWishListPortraitBinding;

/**
 * Portrait wish-list page. WishListFragment brings its own title and back button, so this screen
 * only hosts it in R.id.container.
 */
public class WishListActivity extends MyBasePortraitActivity<ActivityWishListPortraitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_list_portrait;
    }

    @Override
    protected void initView() {
        // The add is skipped when the fragment manager already holds a fragment in the container,
        // as it does after Android restores the screen on recreation, so two lists are never
        // stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            WishListFragment fragment = new WishListFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
