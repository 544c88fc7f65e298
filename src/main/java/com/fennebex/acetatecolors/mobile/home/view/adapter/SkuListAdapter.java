/*
 * Binds the SKUs of a product detail to small portrait cells, each with an image, a localized
 * goods name and a corner checkbox. convert sizes the frame, picks the image source from the first
 * thumbnail, then styles the checkbox according to checkboxType. Offline mode shows only locally
 * cached images; otherwise the remote image loads with the product default placeholder. Calling
 * setCheckboxType changes how later bindings draw the checkbox.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.utils.GetProductDefaultLoadingPicUtils;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SkuListAdapter extends BaseQuickAdapter<ProductDetailPageEntity.SKU, BaseViewHolder> implements LoadMoreModule {

    //0：不显示选择框，1：显示选择图片
    private int checkboxType = 1;

    public SkuListAdapter(List<ProductDetailPageEntity.SKU> data) {
        super(R.layout.item_product_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailPageEntity.SKU infoBean) {
        RoundLayout roundLayout = holder.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 8));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roundLayout.getLayoutParams();
        // The frame is one eighth of the screen width tall; for example, a 1080 px wide screen
        // gives 135 px.
        layoutParams.height = UIUtil.getScreenWidth(getContext()) / 8;
        roundLayout.setLayoutParams(layoutParams);

        int defaultLoadingPic = GetProductDefaultLoadingPicUtils.getLoadingPic();

        String imgUrl = "";
        // Only the first thumbnail is shown. A null or empty list leaves imgUrl empty, so the
        // default placeholder is used below.
        if (infoBean.thumbnail != null && infoBean.thumbnail.size() > 0) {
            imgUrl = infoBean.thumbnail.get(0);
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            if (App.IS_OFFLINE_MODE) {
                String productImageLocalPath = App.getInstance().getProductImageLocalPath(imgUrl);
                // In offline mode nothing is fetched remotely. If no cached file exists, or a
                // network is available, the plain loading_pic resource is shown rather than the
                // remote image.
                if (TextUtils.isEmpty(productImageLocalPath) || NetworkCheckUtils.isNetworkAvailable(getContext())) {
                    holder.setImageResource(R.id.img, R.drawable.loading_pic);
                } else {
                    LogUtils.d("load local pic = " + productImageLocalPath);
                    ImageManager.get().loadRadius(getContext(), productImageLocalPath, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
                }
            } else {
                ImageManager.get().loadRadius(getContext(), imgUrl, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), defaultLoadingPic, defaultLoadingPic);
            }
        } else {
            // The placeholder from GetProductDefaultLoadingPicUtils is used both here and as the
            // remote-load fallback, while the offline path uses loading_pic.
            holder.setImageResource(R.id.img, defaultLoadingPic);
        }

        ImageView checkbox = holder.getView(R.id.checkbox);
        holder.getView(R.id.checkbox).setSelected(infoBean.selected);

        // Cases 2 and 3 swap the checkbox image for a cart-style selector or a delete icon. A
        // value with no case leaves the view's visibility and image as they were from its last
        // binding.
        switch (checkboxType) {
            case 0: {
                checkbox.setVisibility(View.GONE);
            }
            break;

            case 1: {
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.drawable.selector_product_checkbox);
            }
            break;

            case 2: {
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.drawable.selector_product_checkbox_cart);
            }
            break;

            case 3: {
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.mipmap.icon_delete);
            }
            break;
        }

        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.goods_name));
    }

    /**
     * The new value is only stored. Rows already on screen keep their old style until they are
     * bound again.
     */
    public void setCheckboxType(int type) {
        this.checkboxType = type;
    }
}
