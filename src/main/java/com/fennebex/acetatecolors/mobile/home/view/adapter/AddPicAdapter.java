/*
 * Binds a list of picked images followed by an "add" placeholder cell. Each item's isAddPic flag
 * decides the cell's look: the add icon with the delete button hidden, or a local image with the
 * delete button shown. Clicks go to the one IAddPicListener given to setAddPicListener.
 */
package com.fennebex.acetatecolors.mobile.home.view.adapter;

import android.widget.ImageView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.home.mode.entity.AddPicEntity;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 添加图片
 */

public class AddPicAdapter extends BaseQuickAdapter<AddPicEntity, BaseViewHolder> {
    /**
     * Set through setAddPicListener. The click handlers call it without a null check, so it has to
     * be set before a cell can be tapped.
     */
    private IAddPicListener listener;

    public AddPicAdapter(List<AddPicEntity> data) {
        super(R.layout.item_add_pic_portrait, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddPicEntity bean) {

        //是否是新增
        if (bean.isAddPic) {
            helper.setImageResource(R.id.iv_pic, R.mipmap.pic_add_pic);
            helper.setGone(R.id.deleteBtn, true);
        } else {
            ImageLoad.loadLocalImage(bean.picPath, (ImageView) helper.getView(R.id.iv_pic));
            helper.setGone(R.id.deleteBtn, false);
        }

        helper.getView(R.id.iv_pic).setOnClickListener(v -> {
            if (bean.isAddPic) {
                listener.onAddPicClick();
            } else {
                // The position is looked up with getItemPosition when the click happens, not
                // captured at bind time, so it stays current after earlier items are removed.
                listener.onPicClicked(getItemPosition(bean));
            }
        });

        helper.getView(R.id.deleteBtn).setOnClickListener(v -> listener.onDelete(getItemPosition(bean)));
    }

    public interface IAddPicListener {
        void onAddPicClick();

        void onPicClicked(int position);

        void onDelete(int position);
    }

    public void setAddPicListener(IAddPicListener listener) {
        this.listener = listener;
    }
}
