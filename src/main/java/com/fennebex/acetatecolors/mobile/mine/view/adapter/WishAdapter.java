/*
 * Binds wish items into rows whose image frame height is one eighth of the screen width, picks an
 * image source, and switches between browsing and manage controls. isManageMode is shared by every
 * row; setManageMode changes it and rebinds the whole list so all rows switch together.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.WishEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WishAdapter extends BaseQuickAdapter<WishEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set by the constructor and setManageMode, and read on every bind.
     */
    private boolean isManageMode;

    public WishAdapter(List<WishEntity> data,boolean isManageMode) {
        super(R.layout.item_wish_portrait, data);
        this.isManageMode=isManageMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, WishEntity item) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) helper.getView(R.id.roundLayout).getLayoutParams();
        // Height comes from the screen width, e.g. 1080 px wide gives 135 px; getContext must be
        // an Activity for this cast.
        params.height = SizeUtils.getScreenSize((Activity) getContext()).widthPixels / 8;
        helper.getView(R.id.roundLayout).setLayoutParams(params);

        // Image priority: thumbnail if non-empty, else the first entry of images, else the
        // loading_pic drawable itself.
        if (!TextUtils.isEmpty(item.thumbnail)) {
            ImageManager.get().loadRadius(getContext(), item.thumbnail, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        } else {
            if (item.images != null && item.images.size() > 0)
                ImageManager.get().loadRadius(getContext(), item.images.get(0), helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            else {
                helper.setImageResource(R.id.img, R.drawable.loading_pic);
            }
        }
        helper.setText(R.id.name, MultiNameEntity.getLocalName(item.name));

        // In manage mode only the move and delete buttons are visible. Otherwise only the checkbox
        // is.
        helper.setGone(R.id.moveBtn,!isManageMode);
        helper.setGone(R.id.deleteBtn,!isManageMode);

        helper.setGone(R.id.checkbox,isManageMode);
        // The checkbox shows the item's selected flag through the view's selected state.
        helper.getView(R.id.checkbox).setSelected(item.selected);


    }

    public void setManageMode(boolean manageMode) {
        isManageMode = manageMode;
        notifyDataSetChanged();
    }
}
