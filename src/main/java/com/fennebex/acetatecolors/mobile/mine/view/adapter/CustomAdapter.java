/*
 * Renders one list that mixes letter header rows and customer rows, told apart by isLetter.
 * Headers show only the letter view, filled with the entry's name. Customer rows show name,
 * localized country, company and an avatar, which falls back to a letter on a grey dot when there
 * is no avatar URL. Rows are recycled, so each branch sets every view's visibility explicitly.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.widget.custom.CircleImageView;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CustomAdapter extends BaseQuickAdapter<CustomerBriefEntity, BaseViewHolder> implements LoadMoreModule {

    public CustomAdapter(List<CustomerBriefEntity> data) {
        super(R.layout.item_customer_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerBriefEntity infoBean) {
        if (infoBean.isLetter) {
            holder.setGone(R.id.letter, false);

            holder.setGone(R.id.name, true);
            holder.setGone(R.id.avatar, true);
            holder.setGone(R.id.letterInAvatar, true);
            holder.setGone(R.id.country, true);
            holder.setGone(R.id.company, true);
            holder.setGone(R.id.deleteBtn, true);
            holder.setGone(R.id.editBtn, true);
            holder.setText(R.id.letter, infoBean.name);
        } else {
            holder.setGone(R.id.letter, true);
            // Edit and delete are shown or hidden together by the single showDeleteBtn flag.
            holder.setGone(R.id.deleteBtn, !infoBean.showDeleteBtn);
            holder.setGone(R.id.editBtn, !infoBean.showDeleteBtn);

            holder.setGone(R.id.name, false);
            holder.setGone(R.id.avatar, false);
            holder.setGone(R.id.country, false);
            holder.setGone(R.id.company, false);
            holder.setText(R.id.name, infoBean.name);
            holder.setText(R.id.country, MultiNameEntity.getLocalName(infoBean.country));
            holder.setText(R.id.company, infoBean.company);

            // 加载头象
            if (TextUtils.isEmpty(infoBean.avatar)) {
                // With no avatar URL, the letter text is laid over the shape_999999_dot drawable
                // in the avatar view.
                holder.setText(R.id.letterInAvatar, infoBean.letter);
                holder.setGone(R.id.letterInAvatar, false);
                CircleImageView avatarImg = holder.getView(R.id.avatar);
                avatarImg.setImageResource(R.drawable.shape_999999_dot);
            } else {
                // Hiding the overlay here matters, because a reused row that last showed a letter
                // would otherwise cover the loaded image; icon_default_avatar is passed for both
                // extra image arguments.
                holder.setGone(R.id.letterInAvatar, true);
                ImageManager.get().load(getContext(), infoBean.avatar, holder.getView(R.id.avatar), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);
            }
        }
    }
}
