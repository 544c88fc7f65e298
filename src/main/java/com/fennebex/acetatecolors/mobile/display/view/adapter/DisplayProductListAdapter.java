/*
 * Binds product brief entries into grid cells of fixed height. Each cell gets a rounded container
 * sized to a quarter of the screen width, a product image with rounded corners, an optional
 * checkbox icon and a localized name. The image source is the main image if set, otherwise the
 * thumbnail. In either case a stored local copy is used only when one exists and the device has no
 * network. setCheckboxImageResourceId changes the checkbox drawable for later binds, and -1 hides
 * the checkbox.
 */
package com.fennebex.acetatecolors.mobile.display.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.LogUtils;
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

public class DisplayProductListAdapter extends BaseQuickAdapter<ProductBriefInfoEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Drawable for the checkbox. -1 means no checkbox is shown; any other value is set as the icon
     * on every bind.
     */
    private int mCheckboxImgResourceId = R.drawable.selector_add_to_cart_bag;

    public DisplayProductListAdapter(List<ProductBriefInfoEntity> data) {
        super(R.layout.item_product_display_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBriefInfoEntity infoBean) {
        RoundLayout view = holder.getView(R.id.roundLayout);
        view.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 8));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Height is a quarter of the screen width in pixels, so a 1080 px wide screen gives 270 px
        // cells. The cast requires the adapter's context to be an Activity.
        layoutParams.height = SizeUtils.getScreenSize((Activity) getContext()).widthPixels / 4;
        view.setLayoutParams(layoutParams);


        // Prefer the locally cached image when offline
        if (!TextUtils.isEmpty(infoBean.image)) {
            String bigPicLocalPath = App.getInstance().getProductImageLocalPath(infoBean.image);
            // The local path wins only when both conditions hold. When online, or when no local
            // copy is known, the remote image key is loaded instead.
            if (!TextUtils.isEmpty(bigPicLocalPath) && !NetworkCheckUtils.isNetworkAvailable(getContext())) {
                LogUtils.e("load local pic = " + bigPicLocalPath);
                ImageManager.get().loadRadius(getContext(), bigPicLocalPath, holder.getView(R.id.img)
                        , UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(getContext(), infoBean.image, holder.getView(R.id.img)
                        , UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }
        } else if (!TextUtils.isEmpty(infoBean.thumbnail)) {
            String smallPicLocalPath = App.getInstance().getProductImageLocalPath(infoBean.thumbnail);
            if (!TextUtils.isEmpty(smallPicLocalPath) && !NetworkCheckUtils.isNetworkAvailable(getContext())) {
                ImageManager.get().loadRadius(getContext(), smallPicLocalPath, holder.getView(R.id.img)
                        , UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(getContext(), infoBean.thumbnail, holder.getView(R.id.img)
                        , UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }
        }

        holder.setGone(R.id.checkbox, mCheckboxImgResourceId == -1);
        if (mCheckboxImgResourceId != -1) {
            ((ImageView) holder.getView(R.id.checkbox)).setImageResource(mCheckboxImgResourceId);
        }
        // Selection state is read from the entity on each bind, so a toggle must update
        // infoBean.selected and then refresh the item.
        holder.getView(R.id.checkbox).setSelected(infoBean.selected);

        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
    }

    public void setCheckboxImageResourceId(int checkboxImageResourceId) {
        mCheckboxImgResourceId = checkboxImageResourceId;
    }
}
