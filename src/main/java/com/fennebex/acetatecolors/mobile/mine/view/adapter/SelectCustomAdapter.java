/*
 * Binds a customer picker list in which letter header entries and customer entries share one row
 * layout, with the isLetter flag choosing which views show.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.CustomerBriefEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectCustomAdapter extends BaseQuickAdapter<CustomerBriefEntity, BaseViewHolder> implements LoadMoreModule {

    public SelectCustomAdapter(List<CustomerBriefEntity> data) {
        super(R.layout.item_select_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBriefEntity item) {
        // Both branches set all three views' visibility, since a recycled row may have been the
        // other kind; a header puts its name in the letter view.
        if (item.isLetter) {
            helper.setGone(R.id.letter, false);
            helper.setGone(R.id.name, true);
            helper.setGone(R.id.avatar, true);
            helper.setText(R.id.letter, item.name);
        } else {
            helper.setGone(R.id.letter, true);
            helper.setGone(R.id.name, false);
            helper.setGone(R.id.avatar, false);
            helper.setText(R.id.name, item.name);
            // icon_default_avatar is both the placeholder and the fallback image.
            ImageManager.get().load(getContext(), item.avatar, helper.getView(R.id.avatar), R.mipmap.icon_default_avatar, R.mipmap.icon_default_avatar);

        }
    }


}
