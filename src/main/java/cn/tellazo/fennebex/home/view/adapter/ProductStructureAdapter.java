/*
 * Binds product structure entries into a list in which each row only loads the entry's image into
 * its image view, using a shared default picture.
 */
package cn.tellazo.fennebex.home.view.adapter;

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
        super(R.layout.item_product_structure, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductStructureEntity item) {
        // Fetched once per bind and passed for both trailing arguments of the load call, so the
        // same default picture fills both of those slots.
        int loadingPic = GetProductDefaultLoadingPicUtils.getProductStructureLoadingPic();
        ImageManager.get().load(getContext(), item.image, holder.getView(R.id.img),
                loadingPic, loadingPic);
    }
}
