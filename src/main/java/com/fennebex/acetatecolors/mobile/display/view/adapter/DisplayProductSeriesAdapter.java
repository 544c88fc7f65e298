/*
 * Shows product series as rows, each with a selectable header and its own two-column grid of
 * sample products built by DisplayProductListAdapter. When the user is logged in, tapping a
 * sample's checkbox flips that sample's selected flag, reports the single changed sample to the
 * registered OnProductSelectedListener and redraws the cell. When the user is logged out, the tap
 * asks the hosting activity to show its login dialog instead. Tapping a sample opens
 * ProductDetailActivity for it. Both actions cast the context to MyBasePortraitActivity.
 */
package com.fennebex.acetatecolors.mobile.display.view.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;
import com.fennebex.acetatecolors.mobile.home.view.adapter.ProductGroupAdapter;

import java.util.ArrayList;
import java.util.List;

public class DisplayProductSeriesAdapter extends BaseQuickAdapter<ProductSeries1Entity, BaseViewHolder> implements LoadMoreModule {

    private ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener;

    public DisplayProductSeriesAdapter(List<ProductSeries1Entity> data) {
        super(R.layout.item_product_display_series, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSeries1Entity infoBean) {

        holder.getView(R.id.checkbox).setSelected(infoBean.selected);
        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A fresh layout manager and child adapter are created on every bind, so the inner grid is
        // rebuilt from this series' current sampleList.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        DisplayProductListAdapter adapter = new DisplayProductListAdapter(infoBean.sampleList);
        adapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_bag);
        // The inner grid shows a whole series at once, so paging is switched off on the child
        // adapter.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        // Registering the checkbox id routes its taps to the child-click listener below rather
        // than to the item-click listener.
        adapter.addChildClickViewIds(R.id.checkbox);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.checkbox:
                    if (UserManager.isLogin()) {
                        if (infoBean.sampleList != null) {
                            // Flips the flag on the shared entity, which the inner adapter reads
                            // when the item is redrawn.
                            infoBean.sampleList.get(position).selected = !infoBean.sampleList.get(position).selected;
                            if (onProductSelectedListener != null) {
                                // The listener receives a one-element list and the new state. For
                                // example, selecting the sample at position 2 passes [that sample]
                                // with true.
                                List<ProductBriefInfoEntity> list = new ArrayList<>();
                                list.add(infoBean.sampleList.get(position));
                                onProductSelectedListener.onProductSelected(list, infoBean.sampleList.get(position).selected);
                            }
                        }
                        adapter1.notifyItemChanged(position);
                    } else {
                        ((MyBasePortraitActivity) getContext()).showToLoginDialog();
                    }
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter12, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", infoBean.sampleList.get(position).id);
            bundle.putString("seriesId", infoBean.sampleList.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(infoBean.sampleList.get(position).name));
            // The extras ProductDetailActivity receives are id, seriesId, the localized name and
            // showType "sample". The request code passed is -1.
            bundle.putString("showType", "sample");
            ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        recyclerView.setAdapter(adapter);
    }

    public void setOnProductSelectedListener(ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }
}
