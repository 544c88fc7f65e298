/*
 * Shows collapsible product groups. Each group has a group checkbox, a localized name and a nested
 * ProductSeriesAdapter listing its series. The checkbox image set through
 * setCheckboxImageResourceId also picks the checkbox type passed to the series adapter, and
 * mIdType is handed to it on every bind. Tapping a series checkbox toggles that series, copies the
 * new state onto its products and reports them through OnProductSelectedListener. Selection events
 * raised inside the series adapter are forwarded to the same listener.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品集合
 */

public class ProductGroupAdapter extends BaseQuickAdapter<ProductGroupEntity, BaseViewHolder> implements LoadMoreModule {
	//button资源id
	private int mCheckboxImgResourceId;
	/**
	 * Passed as the last constructor argument of every nested series adapter. It is 0 unless set
	 * by the constructor or setIdType, and a change affects only rows bound afterwards.
	 */
	private int mIdType;
	/**
	 * Optional; every call site checks it for null, so leaving it unset only drops the
	 * notifications.
	 */
	private OnProductSelectedListener onProductSelectedListener;

	public ProductGroupAdapter(List<ProductGroupEntity> data) {
		super(R.layout.item_product_group_portrait, data);
		mCheckboxImgResourceId =  R.drawable.selector_add_to_cart_bag;
		mIdType = 0;
	}
	public ProductGroupAdapter(List<ProductGroupEntity> data, int idType) {
		super(R.layout.item_product_group_portrait, data);
		mCheckboxImgResourceId =  R.drawable.selector_add_to_cart_bag;
		mIdType = idType;
	}


	@Override
	protected void convert(BaseViewHolder helper, ProductGroupEntity infoBean) {

		ImageView checkbox = helper.getView(R.id.checkbox);
		helper.getView(R.id.checkbox).setSelected(infoBean.selected);
		//checkbox资源id
		if(mCheckboxImgResourceId!=-1){
			checkbox.setImageResource(mCheckboxImgResourceId);
		}
		helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
		RecyclerView recyclerView = helper.getView(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));



		// A new series adapter is built on every bind, so the listeners below capture this row's
		// infoBean. A checkbox resource other than bag, heart or star, including -1, leaves the
		// series adapter's own default type.
		ProductSeriesAdapter productSeriesAdapter = new ProductSeriesAdapter(infoBean.seriesList, false, true,mIdType);

		// checkbox type of the series adapter follows the checkbox image
		if(mCheckboxImgResourceId==R.drawable.selector_add_to_cart_bag){
			productSeriesAdapter.setCheckboxType(6);
		}else if(mCheckboxImgResourceId==R.drawable.selector_add_to_cart_heart){
			productSeriesAdapter.setCheckboxType(4);
		}
		else if(mCheckboxImgResourceId==R.drawable.selector_add_to_cart_star){
			productSeriesAdapter.setCheckboxType(5);
		}

		productSeriesAdapter.setOnProductSelectedListener((data, selected) -> {

			if (onProductSelectedListener != null)
				onProductSelectedListener.onProductSelected(data, selected);
		});

		productSeriesAdapter.getLoadMoreModule().setEnableLoadMore(false);
		productSeriesAdapter.getLoadMoreModule().setAutoLoadMore(false);
		productSeriesAdapter.addChildClickViewIds(R.id.checkbox);
		productSeriesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			if (view.getId() == R.id.checkbox&&infoBean.seriesList!=null) {
				// Toggles the series, then gives each of its products the same state. For example,
				// an unselected series with 3 products becomes selected, and all 3 products are
				// marked selected and sent in temp. A null productList sends an empty list.
				infoBean.seriesList.get(position).selected = !infoBean.seriesList.get(position).selected;
				List<ProductBriefInfoEntity> temp = new ArrayList<>();
				if (infoBean.seriesList.get(position) != null && infoBean.seriesList.get(position).productList!=null) {
					for (ProductBriefInfoEntity item : infoBean.seriesList.get(position).productList) {
						item.selected = infoBean.seriesList.get(position).selected;
						temp.add(item);
					}
				}
				// Only the tapped series row is refreshed; the group row and its checkbox are not
				// rebound here.
				adapter.notifyItemChanged(position);
				if (onProductSelectedListener != null)
					onProductSelectedListener.onProductSelected(temp, infoBean.seriesList.get(position).selected);
			}
		});
		recyclerView.setAdapter(productSeriesAdapter);

		helper.getView(R.id.imgClose).setSelected(infoBean.isClose);

		// isClose hides only the nested list. The group header stays visible, and imgClose's
		// selected state shows which way it is toggled.
		if (infoBean.isClose) {
			recyclerView.setVisibility(View.GONE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
		}
	}

	public void setCheckboxImageResourceId(int resourceId){
		// This takes effect only for rows bound after the change, so either set it before the data
		// is shown or follow it with a notify.
		mCheckboxImgResourceId = resourceId;
	}

	public void setOnProductSelectedListener(OnProductSelectedListener listener) {
		this.onProductSelectedListener = listener;
	}

	public interface OnProductSelectedListener {
		void onProductSelected(List<ProductBriefInfoEntity> productData, boolean selected);
	}

	public void setIdType(int idType) {
		mIdType = idType;
	}
}
