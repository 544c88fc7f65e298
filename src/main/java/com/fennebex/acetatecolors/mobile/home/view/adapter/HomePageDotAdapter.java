/*
 * Draws page-indicator dots from a list of booleans. True shows the selected dot and hides the
 * unselected one, and false does the reverse, so each item has one of the two views visible.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import cn.tellazo.fennebex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomePageDotAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> implements LoadMoreModule {
    public HomePageDotAdapter(List<Boolean> data) {
        super(R.layout.item_home_page_dot, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Boolean infoBean) {
        helper.setGone(R.id.selectedDot,!infoBean);
        helper.setGone(R.id.unselectedDot, infoBean);
    }
}
