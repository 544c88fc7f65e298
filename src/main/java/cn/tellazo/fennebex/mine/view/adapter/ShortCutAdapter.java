/*
 * Shows a list of shortcut labels and marks the chosen one through the label view's selected
 * state.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.ShortcutEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShortCutAdapter  extends BaseQuickAdapter<ShortcutEntity, BaseViewHolder> implements LoadMoreModule{
    public ShortCutAdapter(@Nullable List<ShortcutEntity> data) {
        super(R.layout.item_shortcut,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShortcutEntity item) {
        String showName = item.name;
        // The catch-all group is shown as "#", whether it is spelled "other" in any letter case or
        // "其他". For example, "Other" becomes "#". item.name must not be null, because toLowerCase
        // is called on it.
        if (showName.toLowerCase().equals("other") || showName.toLowerCase().equals("其他")) {
            showName = "#";
        }

        holder.setText(R.id.name, showName);
        holder.getView(R.id.name).setSelected(item.selected);
    }
}
