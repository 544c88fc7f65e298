/*
 * Renders the products of a series as image tiles with a localized name and a checkbox whose look
 * depends on checkboxType. The tile is one eighth of the screen width tall and has 8dp rounded
 * corners. Its image comes from the local cached path only when one exists and the network is
 * unavailable; otherwise it comes from the entity's img URL. loading_pic serves as the placeholder
 * and the error image.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesMultiTypeEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 系列分类中的产品
 */

public class ProductList4SeriesAdapter extends BaseQuickAdapter<ProductSeriesMultiTypeEntity, BaseViewHolder> implements LoadMoreModule {

	/**
	 * Picks the checkbox style. 0 hides the checkbox, and 1 to 6 show it with a different image.
	 * Any other value changes neither visibility nor image, so the view keeps what the layout or
	 * an earlier bind left. The default is 1.
	 */
	private int checkboxType = 1;

	public ProductList4SeriesAdapter(List<ProductSeriesMultiTypeEntity> data) {
		super(R.layout.item_product_portrait, data);

	}


	@Override
	protected void convert(BaseViewHolder helper, ProductSeriesMultiTypeEntity infoBean) {
		RoundLayout img = helper.getView(R.id.roundLayout);
		img.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 8f));
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
		// The context is cast to Activity, so the adapter has to be created with an Activity
		// context. For example, a screen 1080 px wide gives a tile height of 1080 / 8 = 135 px.
		layoutParams.height = SizeUtils.getScreenSize(((Activity) getContext())).widthPixels / 8;
		img.setLayoutParams(layoutParams);
		String localUrl = App.getInstance().getProductImageLocalPath(infoBean.img);
		LogUtils.e("load local pic = " + localUrl);
		// The local copy wins only offline. With a network, the img URL is loaded even if a cached
		// path exists.
		if (!TextUtils.isEmpty(localUrl)&&!NetworkCheckUtils.isNetworkAvailable(getContext())) {
			LogUtils.e("load local pic = " + localUrl);
			ImageManager.get().loadRadius(getContext(), localUrl, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
		} else {
			ImageManager.get().loadRadius(getContext(), infoBean.img, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
		}

		ImageView checkbox = helper.getView(R.id.checkbox);
		// The selected state is set for every type, including 0, so even a hidden checkbox mirrors
		// infoBean.selected.
		helper.getView(R.id.checkbox).setSelected(infoBean.selected);
		switch (checkboxType) {
			case 0:
				checkbox.setVisibility(View.GONE);
				break;
			case 1:
				checkbox.setVisibility(View.VISIBLE);
				checkbox.setImageResource(R.drawable.selector_product_checkbox);
				break;
			case 2:
				checkbox.setVisibility(View.VISIBLE);
				checkbox.setImageResource(R.drawable.selector_product_checkbox_cart);
				break;
			case 3:
				checkbox.setVisibility(View.VISIBLE);
				checkbox.setImageResource(R.mipmap.icon_delete);
				break;
			case 4:
				checkbox.setVisibility(View.VISIBLE);
				checkbox.setImageResource(R.drawable.selector_add_to_cart_heart);
				break;
			case 5:
				checkbox.setVisibility(View.VISIBLE);
				checkbox.setImageResource(R.drawable.selector_add_to_cart_star);
				break;
			case 6:
				checkbox.setVisibility(View.VISIBLE);
				checkbox.setImageResource(R.drawable.selector_add_to_cart_bag);
				break;
		}

		helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));

	}

	/**
	 * Rows already bound keep their old style until they are rebound, so call this before showing
	 * data or notify afterwards.
	 */
	public void setCheckboxType(int checkboxType) {
		this.checkboxType = checkboxType;
	}
}
