/*
 * Shows order remark images in a list: each item is one image reference string, passed with the
 * row's img_remark_itemor view to JMUtils.showImgWithNetAndOffline, which does the loading.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.fennebex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

public class OrderDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule{

    public OrderDetailImgAdapter(List<String> data) {
        super(R.layout.item_order_remark_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        JMUtils.showImgWithNetAndOffline(getContext(), holder.getView(R.id.img_remark_itemor), s);
    }
}
