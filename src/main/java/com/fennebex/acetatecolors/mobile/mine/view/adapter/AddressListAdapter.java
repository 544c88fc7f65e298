/*
 * Binds address rows into item_address_portrait; BaseQuickAdapter calls convert for each row it
 * binds. Each row shows name, phone and the localized country joined to the street address. The
 * default flag picks which controls appear, while showType, set from outside, only picks the
 * background for rows bound after it changes.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.AddressListItemEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Row style switch: 2 gives the rounded grey background, and any other value gives the
     * transparent one.
     */
    private int showType = 1;

    public AddressListAdapter(List<AddressListItemEntity> data) {
        super(R.layout.item_address_portrait, data);
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListItemEntity item) {
        ConstraintLayout layRoot = helper.getView(R.id.layRootItemap);
        // Both branches set a background because a recycled row may still carry the other one.
        if (showType == 2) {
            layRoot.setBackgroundResource(R.drawable.shape_f8f8f8_radius8);
        } else {
            layRoot.setBackgroundResource(R.drawable.shape_trans);
        }
        helper.setText(R.id.tv_name_itemap, item.getName());
        helper.setText(R.id.tv_tel_itemap, item.getPhone());
        helper.setText(R.id.tv_detail_itemap, MultiNameEntity.getLocalName(item.getCountry_name()) + " " + item.getAddress());

        TextView defaultTag = helper.getView(R.id.tv_default_tag_itemap);
        ImageView imgDefaultTag = helper.getView(R.id.img_default_tag);
        TextView tvSetDefault = helper.getView(R.id.tv_set_default_itemap);
        TextView tvDel = helper.getView(R.id.tv_del_itemap);

        // A default address ("1") shows the tag and its icon and hides set-default and delete; any
        // other value does the reverse, so a reused row never keeps stale visibility.
        if (item.getDefaultX().equals("1")) {
            imgDefaultTag.setVisibility(View.VISIBLE);
            defaultTag.setVisibility(View.VISIBLE);
            tvSetDefault.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
        } else {
            imgDefaultTag.setVisibility(View.GONE);
            defaultTag.setVisibility(View.GONE);
            tvSetDefault.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.VISIBLE);
        }
    }
}
