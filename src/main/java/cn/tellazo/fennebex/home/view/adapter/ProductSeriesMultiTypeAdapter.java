/*
 * Binds a flat list of two row kinds: title rows with a localized series name and a styled icon,
 * and product rows with a six-column grid of that row's products drawn by
 * ProductList4SeriesAdapter. Each item's itemType picks both the layout registered in the
 * constructor and the branch taken in convert. Icon taps in a grid toggle a product's selected
 * flag for logged-in users and report that single entity through this class's own
 * OnProductSelectedListener. Product taps open ProductDetailActivity with id, name and sample
 * flag, and post search history only online and only when needSaveHistory is set.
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
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesMultiTypeEntity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ProductSeriesMultiTypeAdapter extends BaseMultiItemQuickAdapter<ProductSeriesMultiTypeEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * This class's own listener type, which receives one entity rather than a list.
     */
    private OnProductSelectedListener onProductSelectedListener;

    /**
     * 选中样式
     */
    private int checkboxType = 1;
    private boolean showSeriesCheckbox = true;
    private boolean needSaveHistory;

    /**
     * Registers one layout per item type, keyed by the same ITEM_TYPE constants the convert switch
     * uses.
     */
    public ProductSeriesMultiTypeAdapter(List<ProductSeriesMultiTypeEntity> data, boolean needSaveHistory) {
        super(data);
        this.needSaveHistory = needSaveHistory;
        addItemType(ProductSeriesMultiTypeEntity.ITEM_TYPE_TITLE, R.layout.item_product_series_title);
        addItemType(ProductSeriesMultiTypeEntity.ITEM_TYPE_PRODUCTS, R.layout.item_product_series_products);


    }

    public void setShowSeriesCheckbox(boolean showSeriesCheckbox) {
        this.showSeriesCheckbox = showSeriesCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSeriesMultiTypeEntity item) {
        // Any other itemType falls to the empty default branch and binds nothing.
        switch (item.itemType) {
            case ProductSeriesMultiTypeEntity.ITEM_TYPE_TITLE:
                holder.setText(R.id.name, MultiNameEntity.getLocalName(item.name));
                // Only title rows carry the icon; its selected state mirrors the title entry's own
                // flag, which no code in this class changes.
                holder.getView(R.id.checkbox).setSelected(item.selected);
                ImageView imageView = holder.getView(R.id.checkbox);
                // The same 0 to 6 style codes as setCheckboxType; product cells in the grid
                // receive the same code.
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
                // Overrides the switch's visibility, so the switch in effect sets only the image.
                holder.getView(R.id.checkbox).setVisibility(showSeriesCheckbox ? View.VISIBLE : View.GONE);
                break;
            case ProductSeriesMultiTypeEntity.ITEM_TYPE_PRODUCTS:
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // With six spans, 7 products give a row of 6 and a row of 1.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
                // Products are themselves ProductSeriesMultiTypeEntity objects, so the click
                // handlers read id, name and is_sample from that type.
                List<ProductSeriesMultiTypeEntity> products = item.products;
                // Built afresh on each bind so the lambdas capture this row's products list.
                ProductList4SeriesAdapter productListAdapter = new ProductList4SeriesAdapter(products);
                productListAdapter.setCheckboxType(checkboxType);

                productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                productListAdapter.getLoadMoreModule().setAutoLoadMore(false);
                productListAdapter.addChildClickViewIds(R.id.checkbox);
                productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.checkbox) {
                        // Guests see the login dialog instead, and the flag is left alone.
                        if (UserManager.isLogin()) {
                            if (products != null) {
                                // Flipped before the callback, so the listener's isAdd is the new
                                // state: true right after a check.
                                products.get(position).selected = !products.get(position).selected;
                                if (onProductSelectedListener != null) {
                                    onProductSelectedListener.onProductSelected(products.get(position), products.get(position).selected);
                                }
                            }
                            // Redraws just the tapped cell.
                            adapter.notifyItemChanged(position);
                        } else {
                            ((MyBaseActivity) getContext()).showToLoginDialog();
                        }
                    }
                });
                productListAdapter.setOnItemClickListener(((adapter, view, position) -> {
                    // The offline bundle carries no seriesId and never posts search history;
                    // online adds the history event when needSaveHistory is set.
                    if (App.IS_OFFLINE_MODE) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", products.get(position).id);
                        bundle.putString("name", MultiNameEntity.getLocalName(products.get(position).name));
                        // "sample" only for is_sample exactly "1"; null, empty or "0" all give
                        // "normal".
                        bundle.putString("showType", TextUtils.isEmpty(products.get(position).is_sample) || !products.get(position).is_sample.equals("1") ? "normal" : "sample");
                        ((MyBaseActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
                    } else {
                        Bundle bundle = new Bundle();
                        if (needSaveHistory) {
                            EventBusCenter.getInstance().post(new AddSearchHistoryEvent(products.get(position).id));
                        }
                        bundle.putString("id", products.get(position).id);
                        bundle.putString("name", MultiNameEntity.getLocalName(products.get(position).name));
                        bundle.putString("showType", TextUtils.isEmpty(products.get(position).is_sample) || !products.get(position).is_sample.equals("1") ? "normal" : "sample");
                        ((MyBaseActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
                    }

                }));
                recyclerView.setAdapter(productListAdapter);
                break;
            default:
        }
    }


    public void setCheckboxType(int checkboxType) {
        this.checkboxType = checkboxType;
    }

    public void setOnProductSelectedListener(OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }


    /**
     * isAdd carries the product's selected flag as it stands right after the toggle.
     */
    public interface OnProductSelectedListener {
        void onProductSelected(ProductSeriesMultiTypeEntity productSeries, boolean isAdd);
    }
}
