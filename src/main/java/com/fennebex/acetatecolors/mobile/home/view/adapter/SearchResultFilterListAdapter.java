/*
 * Binds product summaries to grid cells in a search-result list. For each cell, convert first
 * resizes the roundLayout frame from the screen width, then sets the localized name, then chooses
 * where the image comes from. Sample-type items load from the image field and all other items from
 * the thumbnail. Both are drawn with a 5 dp corner radius and the loading_pic placeholder.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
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

public class SearchResultFilterListAdapter extends BaseQuickAdapter<ProductBriefInfoEntity, BaseViewHolder> implements LoadMoreModule {

    public SearchResultFilterListAdapter(List<ProductBriefInfoEntity> data) {
        super(R.layout.item_search_result_filter_protrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBriefInfoEntity infoBean) {
        // The width is a quarter of the screen width after removing 60 dp, minus another 10 dp.
        // For example, at density 3 on a 1080 px screen: (1080 - 180) / 2 / 2 = 225, then 225 - 30
        // = 195 px.
        int width = (UIUtil.getScreenWidth(getContext()) - SizeUtils.dp2px(60)) / 2 / 2 - SizeUtils.dp2px(10);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.roundLayout).getLayoutParams();
        layoutParams.width = width;
        // This keeps a 172:86 (2:1) shape. Multiplying before dividing keeps integer precision, so
        // a 195 px width gives 16770 / 172 = 97 px.
        layoutParams.height = width * 86 / 172;
        holder.getView(R.id.roundLayout).setLayoutParams(layoutParams);
        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
        if (infoBean.isSampleType) {
            String productImageLocalPath = App.getInstance().getProductImageLocalPath(infoBean.image);
            // The cached local file is used only when a path exists and the device has no network.
            // When the device is online, or nothing is cached, the remote address is loaded
            // instead.
            if (!TextUtils.isEmpty(productImageLocalPath) && !NetworkCheckUtils.isNetworkAvailable(getContext())) {
                LogUtils.e("load local pic = " + productImageLocalPath);
                ImageManager.get().loadRadius(getContext(), productImageLocalPath, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(getContext(), infoBean.image, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }
        } else {
            String productImageLocalPath = App.getInstance().getProductImageLocalPath(infoBean.thumbnail);
            if (!TextUtils.isEmpty(productImageLocalPath) && !NetworkCheckUtils.isNetworkAvailable(getContext())) {
                LogUtils.e("load local pic = " + productImageLocalPath);
                ImageManager.get().loadRadius(getContext(), productImageLocalPath, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(getContext(), infoBean.thumbnail, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }
        }
    }
}
