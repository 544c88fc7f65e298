/*
 * Renders brief product entries as rounded image tiles with a localized name and a checkbox styled
 * by checkboxType, using the same layout and rules as ProductList4SeriesAdapter. The image key
 * here is the entity's thumbnail. The local cached path is used only when it is non-empty and no
 * network is available; otherwise the thumbnail URL is loaded, with loading_pic as the placeholder
 * and error image.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 商品列表
 */

public class ProductListAdapter extends BaseQuickAdapter<ProductBriefInfoEntity, BaseViewHolder> implements LoadMoreModule {
	/**
	 * 0 hides the checkbox, and 1 to 6 show it with a different image. Other values change neither
	 * visibility nor image, so a recycled row keeps its previous look. The default is 1.
	 */
	private int checkboxType = 1;

	public ProductListAdapter(List<ProductBriefInfoEntity> data) {
		super(R.layout.item_product_portrait, data);

	}


	@Override
	protected void convert(BaseViewHolder helper, ProductBriefInfoEntity infoBean) {
		RoundLayout img = helper.getView(R.id.roundLayout);
		img.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 8f));
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
		// This needs an Activity context because of the cast. The height is one eighth of the
		// screen width, for example 720 px wide gives 90 px.
		layoutParams.height = SizeUtils.getScreenSize(((Activity) getContext())).widthPixels / 8;
		img.setLayoutParams(layoutParams);
		String localUrl = App.getInstance().getProductImageLocalPath(infoBean.thumbnail);
		// With a network, the remote thumbnail is loaded even when a cached file exists.
		if (!TextUtils.isEmpty(localUrl)&&!NetworkCheckUtils.isNetworkAvailable(getContext())) {
			ImageManager.get().loadRadius(getContext(), localUrl, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
		} else {
			ImageManager.get().loadRadius(getContext(), infoBean.thumbnail, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
		}

		ImageView checkbox = helper.getView(R.id.checkbox);
		// The selected state is applied before the style switch, so it is kept for every checkbox
		// type, including the hidden one.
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
 * This affects only rows bound after the call; rows already on screen need a notify to pick up the
 * new style.
 */
public void setCheckboxType(int checkboxType) {
		this.checkboxType = checkboxType;
}
}
