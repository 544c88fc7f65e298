/*
 * Shows one image per product-structure entry by loading infoBean.image through ImageManager into
 * the row's image view, with the loading picture from GetProductDefaultLoadingPicUtils passed as
 * both placeholder arguments.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.home.mode.entity.ProductStructureEntity;
import cn.tellazo.fennebex.utils.GetProductDefaultLoadingPicUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ProductStructureAdapter extends BaseQuickAdapter<ProductStructureEntity, BaseViewHolder> implements LoadMoreModule {

    public ProductStructureAdapter(List<ProductStructureEntity> data) {
        super(R.layout.item_product_structure_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductStructureEntity infoBean) {
        // Fetched again on every bind rather than stored in a field, and the same resource fills
        // both of the last two arguments of load.
        int loadingImgRes = GetProductDefaultLoadingPicUtils.getProductStructureLoadingPic();
        ImageManager.get().load(getContext(), infoBean.image, holder.getView(R.id.img), loadingImgRes, loadingImgRes);
    }
}
