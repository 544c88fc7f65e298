/*
 * Binds each product series as a row holding a localized title, a selection icon and a nested
 * three-column ProductListAdapter grid, rebuilt on every bind. Checkbox taps in the grid toggle
 * the product's selected flag and report it through the shared listener. Product taps can post
 * search history and then open ProductDetailActivity. The idType chosen at construction decides
 * whether the detail screen receives the product's id or its goods_id.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.common.event.AddSearchHistoryEvent;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductSeriesAdapter extends BaseQuickAdapter<ProductSeriesEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * With ID_TYPE_ID the tapped product's id becomes the "id" extra, and with ID_TYPE_GOODS_ID
     * its goods_id does.
     */
    public static final int ID_TYPE_ID = 0;//展示产品id为ProductBriefInfoEntity.id
    public static final int ID_TYPE_GOODS_ID = 1;//展示产品id为ProductBriefInfoEntity.goods_id

    private int checkboxType = 1; //checkbox类型 0:隐藏，1:产品选择框,2:购物车选择框
    private ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener;
    private boolean needSaveHistory;
    /**
     * Set only through the constructor. It overrides the visibility chosen by checkboxType for the
     * series icon on every bind.
     */
    private boolean mShowSeriesCheckbox;
    /**
     * Any value other than the two ID_TYPE constants leaves the "id" extra unset when a product is
     * opened.
     */
    private int mIdType;

    public ProductSeriesAdapter(List<ProductSeriesEntity> data, boolean needSaveHistory, boolean showSeriesCheckbox, int idType) {
        super(R.layout.item_product_series_portrait, data);
        this.needSaveHistory = needSaveHistory;
        this.mShowSeriesCheckbox = showSeriesCheckbox;
        this.mIdType = idType;
    }

    public ProductSeriesAdapter(List<ProductSeriesEntity> data, boolean needSaveHistory, boolean showSeriesCheckbox) {
        // Defaults to ID_TYPE_ID, so products open by their id.
        this(data,needSaveHistory, showSeriesCheckbox, ID_TYPE_ID);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductSeriesEntity infoBean) {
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
        // For example, a checkboxType of 0 followed by mShowSeriesCheckbox true ends up visible.
        imageView.setVisibility(mShowSeriesCheckbox ? View.VISIBLE : View.GONE);
        // Unlike the other series adapters there is no fallback name field, so the entity's name
        // is always the source.
        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The nested grid is built straight from infoBean.productList, and the listeners below
        // index that same field.
        ProductListAdapter productListAdapter = new ProductListAdapter(infoBean.productList);
        productListAdapter.setCheckboxType(checkboxType);
        productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        productListAdapter.addChildClickViewIds(R.id.checkbox);
        productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                // No login check here, so any user can toggle. If productList is null the flag is
                // untouched but the cell is still rebound.
                if (infoBean.productList != null) {
                    infoBean.productList.get(position).selected = !infoBean.productList.get(position).selected;
                    if (onProductSelectedListener != null){
                        List<ProductBriefInfoEntity> changedList = new ArrayList<>();
                        changedList.add(infoBean.productList.get(position));
                        // Reports a one-element list with the flipped state, matching the
                        // ProductGroupAdapter listener signature.
                        onProductSelectedListener.onProductSelected(changedList,infoBean.productList.get(position).selected);
                    }
                }
                adapter.notifyItemChanged(position);
            }
        });
        productListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The history event always uses the product id, even when idType sends goods_id to the
            // detail screen.
            if(needSaveHistory)EventBusCenter.getInstance().post(new AddSearchHistoryEvent(infoBean.productList.get(position).id));
            if (mIdType == ID_TYPE_ID) {
                bundle.putString("id", infoBean.productList.get(position).id);
            } else if (mIdType == ID_TYPE_GOODS_ID) {
                bundle.putString("id", infoBean.productList.get(position).goods_id);
            }
            // No showType extra is sent from this adapter, only id, seriesId and name.
            bundle.putString("seriesId", infoBean.productList.get(position).series_id);
            bundle.putString("name", MultiNameEntity.getLocalName(infoBean.productList.get(position).name));
            ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle,-1,false);
        });
        recyclerView.setAdapter(productListAdapter);
    }

    /**
     * Only rows bound after this call pick up the new type.
     */
    public void setCheckboxType(int checkboxType) {
        this.checkboxType = checkboxType;
    }

    public void setOnProductSelectedListener(ProductGroupAdapter.OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }
}
