/*
 * Binds one row per product series: a localized title, a series-level selection icon and a nested
 * three-column grid of that series' products, built with a new ProductListAdapter on every bind.
 * The checkboxType and selection listener set on this adapter are handed to each nested grid when
 * it is built. Tapping a product's checkbox toggles its selected flag for logged-in users and
 * reports it through the listener. Tapping a product opens ProductDetailActivity with its id,
 * series id, name and show type in a Bundle, and the extras differ between offline and online
 * mode.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddSearchHistoryEvent;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductSeries1Adapter extends BaseQuickAdapter<ProductSeries1Entity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on every bind to pick the icon for the series row and is passed on to each nested grid,
     * so a new value only shows on rows bound after the change. Values 0 to 6 each have a case in
     * convert, and any other value leaves the icon's previous resource in place.
     */
    private int checkboxType = 1; //checkbox类型 0:隐藏，1:产品选择框,2:购物车选择框
    private ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener;
    private boolean needSaveHistory;
    /**
     * Applied after the checkboxType switch in convert, so it has the final say over the series
     * icon's visibility. It is never passed to the nested product grid.
     */
    private boolean showSeriesCheckbox = true;

    public void setShowSeriesCheckbox(boolean showSeriesCheckbox) {
        this.showSeriesCheckbox = showSeriesCheckbox;
    }

    /**
     * needSaveHistory is only consulted on online product taps, where it makes the tap post an
     * AddSearchHistoryEvent before navigating.
     */
    public ProductSeries1Adapter(List<ProductSeries1Entity> data, boolean needSaveHistory) {
        super(R.layout.item_product_series_portrait, data);
        this.needSaveHistory = needSaveHistory;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSeries1Entity infoBean) {
        // The series flag only sets the view's selected state, which the selector drawables below
        // use to choose their checked or unchecked look.
        holder.getView(R.id.checkbox).setSelected(infoBean.selected);
        ImageView imageView = holder.getView(R.id.checkbox);
        switch (checkboxType) {
            case 0:
                imageView.setVisibility(View.GONE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_product_checkbox);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_product_checkbox_cart);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.icon_delete);
                break;
            case 4:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_add_to_cart_heart);
                break;
            case 5:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_add_to_cart_star);
                break;
            case 6:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_add_to_cart_bag);
                break;
        }
        // Because this runs after the switch, showSeriesCheckbox true with checkboxType 0 still
        // shows the icon, and false hides it for every type.
        holder.getView(R.id.checkbox).setVisibility(showSeriesCheckbox ? View.VISIBLE : View.GONE);
        // Title fallback order is name, then child_series_name, then series_name. If all three are
        // null, setText is never called and the view keeps whatever text it already had.
        if (infoBean.name != null) {
            holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
        } else if (infoBean.child_series_name != null) {
            holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.child_series_name));
        } else if (infoBean.series_name != null) {
            holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.series_name));
        }
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A fresh layout manager and nested adapter are created each time a row binds, so a
        // recycled holder is always rebuilt for the new series.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<ProductBriefInfoEntity> data = infoBean.productList;
        // Series without a productList use sampleList instead. If both are null, the nested
        // adapter gets null and the checkbox handler skips the toggle.
        if (data == null) data = infoBean.sampleList;
        ProductListAdapter productListAdapter = new ProductListAdapter(data);
        productListAdapter.setCheckboxType(checkboxType);
        productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        productListAdapter.addChildClickViewIds(R.id.checkbox);
        // Copied into an effectively final local so both lambdas below can capture the list chosen
        // above.
        List<ProductBriefInfoEntity> finalData = data;
        productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                // Guests are sent to the login dialog instead of toggling. The cast requires the
                // adapter's context to be a MyBasePortraitActivity.
                if (UserManager.isLogin()) {
                    if (finalData != null) {
                        // Flips the flag on the product at the tapped position of the list handed
                        // to the nested adapter, then reports it as a one-element list with the
                        // new state.
                        finalData.get(position).selected = !finalData.get(position).selected;
                        if (onProductSelectedListener != null) {
                            List<ProductBriefInfoEntity> changedList = new ArrayList<>();
                            changedList.add(finalData.get(position));
                            onProductSelectedListener.onProductSelected(changedList, finalData.get(position).selected);
                        }
                    }
                    // Rebinds just the tapped cell so its checkbox drawable reflects the flipped
                    // flag.
                    adapter.notifyItemChanged(position);
                } else {
                    ((MyBasePortraitActivity) getContext()).showToLoginDialog();
                }
            }
        });
        productListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Offline taps never post search history, and they add the productIsInSeries extra
            // that online taps omit.
            if (App.IS_OFFLINE_MODE) {
                Bundle bundle = new Bundle();
                bundle.putString("id", finalData.get(position).id);
                bundle.putString("seriesId", finalData.get(position).series_id);
                bundle.putString("name", MultiNameEntity.getLocalName(finalData.get(position).name));
                // Only the exact string "1" yields "sample". For example, null, "" or "0" all give
                // "normal".
                bundle.putString("showType", TextUtils.isEmpty(finalData.get(position).is_sample) || !finalData.get(position).is_sample.equals("1") ? "normal" : "sample");
                bundle.putBoolean("productIsInSeries", finalData.get(position).isOffLineSeriesProduct);
                ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
            } else {
                Bundle bundle = new Bundle();
                // Posted before the detail screen opens, using the product id.
                if (needSaveHistory)
                    EventBusCenter.getInstance().post(new AddSearchHistoryEvent(finalData.get(position).id));
                bundle.putString("id", finalData.get(position).id);
                bundle.putString("seriesId", finalData.get(position).series_id);
                bundle.putString("name", MultiNameEntity.getLocalName(finalData.get(position).name));
                bundle.putString("showType", TextUtils.isEmpty(finalData.get(position).is_sample) || !finalData.get(position).is_sample.equals("1") ? "normal" : "sample");
                ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
            }
        });
        recyclerView.setAdapter(productListAdapter);
    }

    /**
     * Affects only rows bound afterwards, so a refresh is needed for rows already on screen.
     */
    public void setCheckboxType(int checkboxType) {
        this.checkboxType = checkboxType;
    }

    public void setOnProductSelectedListener(ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }
}
