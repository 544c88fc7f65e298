/*
 * Binds product series rows, each with a localized title, a styled icon and a nested six-column
 * grid of that series' products built by a fresh ProductListAdapter on every bind. Taps on a
 * product's icon toggle its selected flag, only for a logged-in user, and report that one product
 * to the shared OnProductSelectedListener. Taps on the product itself open ProductDetailActivity
 * with its id, series id, name and sample flag. The checkboxType and showSeriesCheckbox fields are
 * read on each bind and handed down to the inner grid, so they shape every row drawn afterward.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.UserManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddSearchHistoryEvent;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductSeries1Adapter extends BaseQuickAdapter<ProductSeries1Entity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional; when null, an icon tap still flips the product's flag and redraws the cell, and
     * only the report is skipped.
     */
    private ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener;

    /**
     * 选中样式
     */
    private int checkboxType = 1;
    /**
     * Decides the final visibility of the series icon and overrides whatever the checkboxType
     * switch chose.
     */
    private boolean showSeriesCheckbox = true;
    /**
     * When true, online product taps post an AddSearchHistoryEvent with the product id before
     * navigating; offline taps never post it.
     */
    private boolean needSaveHistory;

    public ProductSeries1Adapter(List<ProductSeries1Entity> data, boolean needSaveHistory) {
        super(R.layout.item_product_series, data);
        this.needSaveHistory = needSaveHistory;
    }

    /**
     * No refresh is triggered here, so rows already bound keep their old icon visibility until
     * they are bound again.
     */
    public void setShowSeriesCheckbox(boolean showSeriesCheckbox) {
        this.showSeriesCheckbox = showSeriesCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSeries1Entity item) {
        // The view's selected state picks which state of the selector drawable is shown, for
        // example the checked look when item.selected is true.
        holder.getView(R.id.checkbox).setSelected(item.selected);
        ImageView imageView = holder.getView(R.id.checkbox);
        // Values 0 to 6 pick the icon style; any other value leaves the image as it was from the
        // last bind of this recycled view.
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
            default:
                break;
        }
        // Runs after the switch, so even with type 0 the icon shows when showSeriesCheckbox is
        // true; the switch only settles the image.
        holder.getView(R.id.checkbox).setVisibility(showSeriesCheckbox ? View.VISIBLE : View.GONE);

        // Falls back through three name fields in order: with name null and child_series_name set,
        // the child series name is shown; if all three are null the text view keeps whatever text
        // it had.
        if (item.name != null) {
            holder.setText(R.id.name, MultiNameEntity.getLocalName(item.name));
        } else if (item.child_series_name != null) {
            holder.setText(R.id.name, MultiNameEntity.getLocalName(item.child_series_name));
        } else if (item.series_name != null) {
            holder.setText(R.id.name, MultiNameEntity.getLocalName(item.series_name));
        }


        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Six spans per row, so a series of 8 products draws one full row of 6 and a second row of
        // 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // Prefers productList and uses sampleList only when productList is null; if both are null
        // the inner adapter receives null.
        List<ProductBriefInfoEntity> productList = item.productList == null ? item.sampleList : item.productList;


        // A new inner adapter per bind means the click lambdas below capture this row's
        // productList and no other.
        ProductListAdapter productListAdapter = new ProductListAdapter(productList);
        productListAdapter.setCheckboxType(checkboxType);

        // The inner grid shows its whole list at once, so paging is switched off.
        productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        productListAdapter.addChildClickViewIds(R.id.checkbox);
        productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                // Guests get the login dialog and the flag stays unchanged.
                if (UserManager.isLogin()) {
                    if (productList != null) {
                        // The flag is flipped before the callback, so the listener receives the
                        // new state: true means the product was just checked.
                        productList.get(position).selected = !productList.get(position).selected;
                        if (onProductSelectedListener != null) {
                            // The listener takes a list, so the single product is wrapped in a
                            // fresh one-element list.
                            List<ProductBriefInfoEntity> dataList = new ArrayList<>();
                            dataList.add(productList.get(position));
                            onProductSelectedListener.onProductSelected(dataList, productList.get(position).selected);
                        }
                    }
                    // Redraws only the tapped cell so its icon reflects the new flag.
                    adapter.notifyItemChanged(position);
                } else {
                    ((MyBaseActivity) getContext()).showToLoginDialog();
                }
            }
        });
        productListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Both paths build the same extras, except that offline adds productIsInSeries and
            // online may record search history.
            if (App.IS_OFFLINE_MODE) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productList.get(position).id);
                bundle.putString("seriesId", productList.get(position).series_id);
                bundle.putString("name", MultiNameEntity.getLocalName(productList.get(position).name));
                // "sample" only when is_sample is exactly "1"; null, empty or any other value such
                // as "0" gives "normal".
                bundle.putString("showType", TextUtils.isEmpty(productList.get(position).is_sample) || !productList.get(position).is_sample.equals("1") ? "normal" : "sample");
                bundle.putBoolean("productIsInSeries", productList.get(position).isOffLineSeriesProduct);
                ((MyBaseActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
            } else {
                Bundle bundle = new Bundle();
                if (needSaveHistory) {
                    EventBusCenter.getInstance().post(new AddSearchHistoryEvent(productList.get(position).id));
                }
                bundle.putString("id", productList.get(position).id);
                bundle.putString("seriesId", productList.get(position).series_id);
                bundle.putString("name", MultiNameEntity.getLocalName(productList.get(position).name));
                bundle.putString("showType", TextUtils.isEmpty(productList.get(position).is_sample) || !productList.get(position).is_sample.equals("1") ? "normal" : "sample");
                ((MyBaseActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
            }

        }));
        recyclerView.setAdapter(productListAdapter);
    }

    /**
     * Takes effect on the next bind and also sets the icon style of each inner product cell.
     */
    public void setCheckboxType(int checkboxType) {
        this.checkboxType = checkboxType;
    }

    public void setOnProductSelectedListener(ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }
}
