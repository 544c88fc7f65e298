/*
 * Renders history grouped by day: each row shows the day label and a nested three-column grid of
 * that day's products through ProductListAdapter. A new layout manager and product adapter are
 * built at every bind. Tapping a product opens ProductDetailActivity with its id, series,
 * localized name and sample mode.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.HistoryDayEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductListAdapter;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryDayEntity, BaseViewHolder> implements LoadMoreModule {

    public HistoryAdapter(List<HistoryDayEntity> data) {
        super(R.layout.item_history_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryDayEntity infoBean) {
        holder.setText(R.id.name, infoBean.day);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        ProductListAdapter productListAdapter = new ProductListAdapter(infoBean.productList);
        productListAdapter.setCheckboxType(0);

        // Both switches are off, so the nested grid never requests more pages.
        productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productListAdapter.getLoadMoreModule().setAutoLoadMore(false);

        // Registers the checkbox for child-click events; no child-click listener is set here.
        productListAdapter.addChildClickViewIds(R.id.checkbox);

        // position indexes infoBean.productList, the same list given to the nested adapter, so it
        // matches the tapped cell. getContext() is cast to MyBasePortraitActivity, so a host of
        // any other type throws ClassCastException on tap.
        productListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductBriefInfoEntity item = infoBean.productList.get(position);

            // 跳转产品详情
            Bundle bundle = new Bundle();
            bundle.putString("id", item.id);
            bundle.putString("seriesId", item.series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(item.name));
            // is_sample equal to "1" gives "sample"; null, empty or any other value gives
            // "normal".
            bundle.putString("showType", !TextUtils.isEmpty(item.is_sample) && item.is_sample.equals("1") ? "sample" : "normal");
            ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        });

        recyclerView.setAdapter(productListAdapter);
    }
}
