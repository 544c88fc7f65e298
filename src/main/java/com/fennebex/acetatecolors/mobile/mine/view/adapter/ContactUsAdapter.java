/*
 * Binds contact entries into item_contact_usp_portrait: name and address go through
 * MultiNameEntity.getLocalName, phone and email are shown as given, and one image is loaded per
 * row.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.ContactUsEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ContactUsAdapter extends BaseQuickAdapter<ContactUsEntity, BaseViewHolder> implements LoadMoreModule {

    public ContactUsAdapter(List<ContactUsEntity> data) {
        super(R.layout.item_contact_usp_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactUsEntity infoBean) {
        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
        holder.setText(R.id.tel, infoBean.phone);
        holder.setText(R.id.email, infoBean.email);
        holder.setText(R.id.address, MultiNameEntity.getLocalName(infoBean.address));
        // Only the first entry of images is used; a null or empty list, or an empty first string,
        // shows loading_pic, so a recycled row never keeps an earlier contact's picture.
        if (infoBean.images != null && infoBean.images.size() > 0) {
            String image = infoBean.images.get(0);
            if (!TextUtils.isEmpty(image)) {
                ImageManager.get().load(getContext(), image, holder.getView(R.id.image));
            } else {
                holder.setImageResource(R.id.image, R.drawable.loading_pic);
            }
        } else {
            holder.setImageResource(R.id.image, R.drawable.loading_pic);
        }
    }
}
