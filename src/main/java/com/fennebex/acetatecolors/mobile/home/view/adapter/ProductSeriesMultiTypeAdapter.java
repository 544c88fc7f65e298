/*
 * Lays out a flat list of ProductSeriesMultiTypeEntity rows of two kinds: title rows, which show
 * the localized series name and a selection icon, and product rows, which hold a nested
 * three-column ProductList4SeriesAdapter grid over that row's products list. The checkboxType set
 * here styles both the title icon and the nested checkboxes. Checkbox taps in the grid toggle a
 * product's selected flag for logged-in users and report that single entity through this adapter's
 * own OnProductSelectedListener. Product taps open ProductDetailActivity, and in online mode they
 * can also post search history first.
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
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesMultiTypeEntity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;

import java.util.List;

public class ProductSeriesMultiTypeAdapter extends BaseMultiItemQuickAdapter<ProductSeriesMultiTypeEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read during convert for the title icon and passed to each nested grid. Values 0 to 6 have
     * cases, and others leave the previous icon resource.
     */
    private int checkboxType = 1; //checkbox类型 0:隐藏，1:产品选择框,2:购物车选择框
    private OnProductSelectedListener onProductSelectedListener;
    private boolean needSaveHistory;
    /**
     * Applies only to title rows and is set after the checkboxType switch, so it decides that
     * icon's final visibility.
     */
    private boolean showSeriesCheckbox = true;

    public void setShowSeriesCheckbox(boolean showSeriesCheckbox) {
        this.showSeriesCheckbox = showSeriesCheckbox;
    }

    public ProductSeriesMultiTypeAdapter(List<ProductSeriesMultiTypeEntity> data, boolean needSaveHistory) {
        // Item types are registered right after super so every row type has a layout before any
        // binding happens.
        super(data);
        this.needSaveHistory = needSaveHistory;
        addItemType(ProductSeriesMultiTypeEntity.ITEM_TYPE_TITLE, R.layout.item_product_series_title_portrait);
        addItemType(ProductSeriesMultiTypeEntity.ITEM_TYPE_PRODUCTS, R.layout.item_product_series_products_portrait);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSeriesMultiTypeEntity infoBean) {
        // Rows whose item type is neither title nor products get nothing bound.
        switch (infoBean.getItemType()) {
            case ProductSeriesMultiTypeEntity.ITEM_TYPE_TITLE:
                helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
                // The title row's selected flag only drives the selector drawable's state, and
                // nothing in this adapter changes it.
                helper.getView(R.id.checkbox).setSelected(infoBean.selected);
                ImageView imageView = helper.getView(R.id.checkbox);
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
                // For example, showSeriesCheckbox true with checkboxType 0 still shows the icon.
                helper.getView(R.id.checkbox).setVisibility(showSeriesCheckbox?View.VISIBLE:View.GONE);
                break;
            case ProductSeriesMultiTypeEntity.ITEM_TYPE_PRODUCTS:
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // A product row's children are the same entity type as the rows, and the nested
                // adapter and both listeners share this one list reference.
                List<ProductSeriesMultiTypeEntity> products = infoBean.products;
                // The nested adapter and its listeners are recreated on each bind, so a recycled
                // holder always gets the current row's products.
                ProductList4SeriesAdapter productListAdapter = new ProductList4SeriesAdapter(products);
                productListAdapter.setCheckboxType(checkboxType);
                productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                productListAdapter.getLoadMoreModule().setAutoLoadMore(false);
                productListAdapter.addChildClickViewIds(R.id.checkbox);
                productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.checkbox) {
                        // Guests get the login dialog instead of a toggle, and the context must be
                        // a MyBasePortraitActivity for the cast.
                        if (UserManager.isLogin()) {
                            if (products != null) {
                                // Flips the flag on the product at the tapped position. Skipped
                                // when the row has no products, but the cell is still rebound.
                                products.get(position).selected = !products.get(position).selected;
                                if (onProductSelectedListener != null) {
                                    // Reports the single changed entity, not a list as the
                                    // ProductGroupAdapter listener does.
                                    onProductSelectedListener.onProductSelected(products.get(position), products.get(position).selected);
                                }
                            }
                            adapter.notifyItemChanged(position);
                        } else {
                            ((MyBasePortraitActivity) getContext()).showToLoginDialog();
                        }
                    }
                });
                productListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Offline taps skip the history event. Neither branch sends a seriesId extra.
                    if (App.IS_OFFLINE_MODE) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", products.get(position).id);
                        bundle.putString("name", MultiNameEntity.getLocalName(products.get(position).name));
                        // "sample" only when is_sample is exactly "1". For example, null, "" or
                        // "2" give "normal".
                        bundle.putString("showType", TextUtils.isEmpty(products.get(position).is_sample) || !products.get(position).is_sample.equals("1") ? "normal" : "sample");
                        ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
                    } else {
                        Bundle bundle = new Bundle();
                        if (needSaveHistory)
                            EventBusCenter.getInstance().post(new AddSearchHistoryEvent(products.get(position).id));
                        bundle.putString("id", products.get(position).id);
                        bundle.putString("name", MultiNameEntity.getLocalName(products.get(position).name));
                        bundle.putString("showType", TextUtils.isEmpty(products.get(position).is_sample) || !products.get(position).is_sample.equals("1") ? "normal" : "sample");
                        ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
                    }
                });
                recyclerView.setAdapter(productListAdapter);
                break;
        }

    }

    /**
     * Takes effect for rows bound after the call.
     */
    public void setCheckboxType(int checkboxType) {
        this.checkboxType = checkboxType;
    }

    /**
     * Receives the toggled product entity and its new selected state, one product per tap.
     */
    public interface OnProductSelectedListener {
        void onProductSelected(ProductSeriesMultiTypeEntity product, boolean isChecked);
    }

    public void setOnProductSelectedListener(OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }
}
