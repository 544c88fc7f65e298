/*
 * Binds series rows with a title, a styled icon and a nested six-column product grid rebuilt on
 * every bind, taking the title from item.name alone and the products from item.productList alone.
 * Icon taps toggle a product's selected flag with no login check and report that product, wrapped
 * in a list, to the OnProductSelectedListener. Product taps optionally post a search-history event
 * and open ProductDetailActivity. Which product field becomes the "id" extra is fixed at
 * construction by the id type.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddSearchHistoryEvent;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesEntity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductSeriesAdapter extends BaseQuickAdapter<ProductSeriesEntity, BaseViewHolder>
        implements LoadMoreModule {

    private ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener;

    /**
     * Icon styles accepted by setCheckboxType; the same code is passed unchanged to the inner
     * ProductListAdapter.
     */
    public static final int CHECKBOX_TYPE_NONE = 0;
    public static final int CHECKBOX_TYPE_SELECT = 1;
    public static final int CHECKBOX_TYPE_CART = 2;
    public static final int CHECKBOX_TYPE_DELETE = 3;
    public static final int CHECKBOX_TYPE_HEART = 4;
    public static final int CHECKBOX_TYPE_STAR = 5;
    public static final int CHECKBOX_TYPE_BAG = 6;


    /**
     * 选中样式
     */
    private int checkboxType = CHECKBOX_TYPE_SELECT;
    private boolean needSaveHistory;
    private boolean mShowSeriesCheckbox;
    /**
     * One of ID_TYPE_ID or ID_TYPE_GOODS_ID; any other value makes product taps open the detail
     * screen with no "id" extra.
     */
    private int mIdType;
    public static final int ID_TYPE_ID = 0;
    public static final int ID_TYPE_GOODS_ID = 1;

    public ProductSeriesAdapter(List<ProductSeriesEntity> data, boolean needSaveHistory,
                                boolean isShowSeriesCheckbox,int id_type) {
        super(R.layout.item_product_series, data);
        this.needSaveHistory = needSaveHistory;
        this.mShowSeriesCheckbox = isShowSeriesCheckbox;
        this.mIdType = id_type;
    }

    /**
     * Defaults the id type to ID_TYPE_ID, so the product's id field is sent.
     */
    public ProductSeriesAdapter(List<ProductSeriesEntity> data, boolean needSaveHistory,
                                boolean isShowSeriesCheckbox) {
        this(data,needSaveHistory,isShowSeriesCheckbox,ID_TYPE_ID);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSeriesEntity item) {
        // item.selected picks the checked or unchecked state of the selector drawable set below.
        holder.getView(R.id.checkbox).setSelected(item.selected);
        ImageView imageView = holder.getView(R.id.checkbox);
        switch (checkboxType) {
            case CHECKBOX_TYPE_NONE:
                imageView.setVisibility(View.GONE);
                break;
            case CHECKBOX_TYPE_SELECT:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_product_checkbox);
                break;
            case CHECKBOX_TYPE_CART:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_product_checkbox_cart);
                break;
            case CHECKBOX_TYPE_DELETE:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.icon_delete);
                break;
            case CHECKBOX_TYPE_HEART:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_add_to_cart_heart);
                break;
            case CHECKBOX_TYPE_STAR:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_add_to_cart_star);
                break;
            case CHECKBOX_TYPE_BAG:
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.selector_add_to_cart_bag);
                break;
            default:
                break;
        }

        // Has the final say on visibility: with mShowSeriesCheckbox true even CHECKBOX_TYPE_NONE
        // shows the icon, and with false every style is hidden, so the switch only settles the
        // image.
        imageView.setVisibility(mShowSeriesCheckbox ? View.VISIBLE : View.GONE);

        // The name goes straight to getLocalName, with no fallback to other name fields.
        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.name));

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));


        // item.productList is handed over as is, so the lambdas below see the same list the grid
        // shows, and flipping a flag there changes the entity itself.
        ProductListAdapter productListAdapter = new ProductListAdapter(item.productList);
        productListAdapter.setCheckboxType(checkboxType);

        productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        productListAdapter.addChildClickViewIds(R.id.checkbox);
        // No login check here: the toggle runs for any user.
        productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                if (item.productList != null) {
                    // Toggled first so the listener gets the new state; a product going from
                    // unchecked to checked is reported with true.
                    item.productList.get(position).selected = !item.productList.get(position).selected;
                    if (onProductSelectedListener != null) {
                        List<ProductBriefInfoEntity> dataList = new ArrayList<>();
                        dataList.add(item.productList.get(position));
                        onProductSelectedListener.onProductSelected(dataList, item.productList.get(position).selected);
                    }
                }
                // Redraws the single tapped cell and leaves the rest of the grid as is.
                adapter.notifyItemChanged(position);
            }
        });
        productListAdapter.setOnItemClickListener(((adapter, view, position) -> {

            Bundle bundle = new Bundle();
            if (needSaveHistory) {
                // The history event always carries the product id, even when ID_TYPE_GOODS_ID
                // sends goods_id as the "id" extra.
                EventBusCenter.getInstance().post(new AddSearchHistoryEvent(item.productList.get(position).id));
            }

            // For example, with ID_TYPE_GOODS_ID a product's goods_id is sent under the key "id".
            if (mIdType == ID_TYPE_ID) {
                bundle.putString("id", item.productList.get(position).id);
            } else if (mIdType == ID_TYPE_GOODS_ID) {
                bundle.putString("id", item.productList.get(position).goods_id);
            }
            bundle.putString("seriesId", item.productList.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(item.productList.get(position).name));
            ((MyBaseActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        }));
        recyclerView.setAdapter(productListAdapter);
    }

    /**
     * Rows already bound keep their old style until they are bound again.
     */
    public void setCheckboxType(int checkboxType) {
        this.checkboxType = checkboxType;
    }

    public void setOnProductSelectedListener(ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }


}
