/*
 * Binds groups of wish items, each row holding a name and a nested three-column grid backed by a
 * fresh WishAdapter over the group's list. Button taps inside the grid go out through
 * OnItemBtnClickListener with the group's isSample value, while a tap on an item opens
 * ProductDetailActivity. isManageMode is copied into every nested adapter on bind, so
 * setManageMode reaches them by rebinding all groups.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBasePortraitActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.WishEntity;
import cn.tellazo.fennebex.mine.mode.entity.WishGroupEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.home.view.ProductDetailActivity;

import java.util.List;

public class WishGroupAdapter extends BaseQuickAdapter<WishGroupEntity, BaseViewHolder> implements LoadMoreModule {
    private OnItemBtnClickListener listener;
    private boolean isManageMode;

    public WishGroupAdapter(List<WishGroupEntity> data, boolean isManageMode) {
        super(R.layout.item_wish_group_portrait, data);
        this.isManageMode = isManageMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, WishGroupEntity item) {
        // item.list must be non-null, since its size is logged on each bind.
        LogUtils.d("WishGroupAdapter convert " + item.name + " " + item.list.size() + " " + item.isSample);

        helper.setText(R.id.name, item.name);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The layout manager and adapter are built anew on every bind, which is how mode changes
        // reach the nested grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        WishAdapter adapter = new WishAdapter(item.list, isManageMode);
        // Groups are shown whole, so the nested grid never loads more.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);

        adapter.addChildClickViewIds(R.id.checkbox, R.id.moveBtn, R.id.deleteBtn);
        // listener is read at click time, so one set after binding still receives checkbox, move
        // and delete taps; position1 indexes item.list.
        adapter.setOnItemChildClickListener((adapter1, view, position1) -> {
            if (listener != null) {
                listener.onItemClick(view, item.list.get(position1), item.isSample);
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position12) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.list.get(position12).id);
            bundle.putString("name", MultiNameEntity.getLocalName(item.list.get(position12).name));
            // isSample must be non-null; "1" opens the detail as a sample and anything else as
            // normal. getContext must be a MyBasePortraitActivity for the cast below.
            bundle.putString("showType", item.isSample.equals("1") ? "sample" : "normal");
            ((MyBasePortraitActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        });

        recyclerView.setAdapter(adapter);
    }


    public void setListener(OnItemBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemBtnClickListener {
        void onItemClick(View view, WishEntity wishEntity, String isSample);
    }

    public void setManageMode(boolean manageMode) {
        isManageMode = manageMode;
        notifyDataSetChanged();
    }

}
