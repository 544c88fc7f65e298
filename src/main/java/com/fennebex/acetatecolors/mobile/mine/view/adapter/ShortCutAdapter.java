/*
 * Binds shortcut index labels, marking the selected one through the label view's selected state.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.ShortcutEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShortCutAdapter extends BaseQuickAdapter<ShortcutEntity, BaseViewHolder> implements LoadMoreModule {

    public ShortCutAdapter(List<ShortcutEntity> data) {
        super(R.layout.item_shortcut_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortcutEntity item) {
        String name = item.name;
        // A name matching either literal, case-insensitively for the Latin one, is shown as "#";
        // name must be non-null, since toLowerCase is called on it.
        if(name.toLowerCase().equals("other") || name.toLowerCase().equals("其他")) {
            name = "#";
        }
        helper.setText(R.id.name, name);
        helper.getView(R.id.name).setSelected(item.selected);
    }

}
