/*
 * Shows each product series as a header with a checkbox and name, above a nested four-column grid
 * of its samples drawn by DisplayProductListAdapter. Tapping a sample's checkbox works only when
 * the user is logged in. It flips that sample's selected flag and sends the one changed sample to
 * the listener set by setOnProductSelectedListener. Logged-out users get the login dialog instead.
 * Tapping a sample card opens ProductDetailActivity for that sample. Both actions cast the context
 * to MyBaseActivity.
 */
package cn.tellazo.fennebex.display.view.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.home.view.adapter.ProductGroupAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DisplayProductSeriesAdapter extends BaseQuickAdapter<ProductSeries1Entity, BaseViewHolder> implements LoadMoreModule {
    /**
     * May be null; toggles still update the sample, but no one is told about them.
     */
    private ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener;

    public DisplayProductSeriesAdapter(List<ProductSeries1Entity> data) {
        super(R.layout.item_product_display_series, data);
    }

    /**
     * Each bind creates a new grid layout manager and child adapter, so a recycled row never keeps
     * the grid state of an earlier series. The click handlers look up item.sampleList by the child
     * position, so they assume the grid shows that list in that order.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductSeries1Entity item) {
        helper.getView(R.id.checkbox).setSelected(item.selected);
        helper.setText(R.id.name, MultiNameEntity.getLocalName(item.name));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Four columns per row; for example, 10 samples fill three rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        DisplayProductListAdapter displayProductListAdapter = new DisplayProductListAdapter(item.sampleList);
        displayProductListAdapter.setCheckboxImageResourceId(R.drawable.selector_add_to_cart_bag);
        // Load-more is turned off on both switches, so the nested grid never asks for more pages
        // and shows only sampleList.
        displayProductListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        displayProductListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        // Registering the checkbox id is what makes the child-click listener below fire when it is
        // tapped.
        displayProductListAdapter.addChildClickViewIds(R.id.checkbox);

        displayProductListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                // The login check comes before any change, so a logged-out tap leaves the
                // selection as it was.
                if (UserManager.isLogin()) {
                    if (item.sampleList != null) {
                        // Flips the flag in place on the series entity; for example, false becomes
                        // true, and the listener then gets a one-element list along with true.
                        item.sampleList.get(position).selected = !item.sampleList.get(position).selected;
                        if (onProductSelectedListener != null) {
                            List<ProductBriefInfoEntity> list = new ArrayList<>();
                            list.add(item.sampleList.get(position));
                            onProductSelectedListener.onProductSelected(list, item.sampleList.get(position).selected);
                        }
                    }
                    // Redraws only the tapped card, so its checkbox selector shows the new flag
                    // without rebuilding the grid.
                    adapter.notifyItemChanged(position);
                } else {
                    ((MyBaseActivity) DisplayProductSeriesAdapter.this.getContext()).showToLoginDialog();
                }
            }
        });

        // Passes the sample's id, series id, localized name and the showType "sample" as extras
        // for the detail screen. The arguments -1 and false are passed to toActivity unchanged.
        displayProductListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.sampleList.get(position).id);
            bundle.putString("seriesId", item.sampleList.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(item.sampleList.get(position).name));
            bundle.putString("showType", "sample");
            ((MyBaseActivity) DisplayProductSeriesAdapter.this.getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        });

        recyclerView.setAdapter(displayProductListAdapter);
    }

    /**
     * The click handler reads this field at click time, so a listener set after binding still gets
     * later toggles.
     */
    public void setOnProductSelectedListener(ProductGroupAdapter.OnProductSelectedListener listener) {
        onProductSelectedListener = listener;
    }
}
