/*
 * Shows home-page product categories, each with a localized name and the category's first image
 * with rounded corners. A locally cached copy of that image is used only when a local path exists
 * and the network is unavailable. Otherwise the first image URL is loaded. In both cases
 * pic_homepage_type serves as the placeholder and the error image.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.HomePageProductTypeEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 首页商品分类
 */

public class HomePageProductTypeAdapter extends BaseQuickAdapter<HomePageProductTypeEntity, BaseViewHolder> implements LoadMoreModule {
    public HomePageProductTypeAdapter(List<HomePageProductTypeEntity> data) {
        super(R.layout.item_home_page_product_type_portrait, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomePageProductTypeEntity infoBean) {
        helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));

        // Categories with null or empty images skip loading entirely, so the image view is not
        // touched in this bind.
        if (infoBean.images != null && infoBean.images.size() > 0) {
            // The first image URL is the key used to find a local file path; an empty result means
            // there is no cached copy.
            String localUrl = App.getInstance().getProductImageLocalPath(infoBean.images.get(0));
            if (!TextUtils.isEmpty(localUrl) &&!NetworkCheckUtils.isNetworkAvailable(getContext())) {
                LogUtils.e("load local pic = " + localUrl);
                // The corner radius is 5dp, converted to pixels for the current screen on every
                // bind.
                ImageManager.get().loadRadius(getContext(), localUrl, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.mipmap.pic_homepage_type, R.mipmap.pic_homepage_type);
            } else {
                ImageManager.get().loadRadius(getContext(), infoBean.images.get(0), helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.mipmap.pic_homepage_type, R.mipmap.pic_homepage_type);
            }
        }
    }
}
