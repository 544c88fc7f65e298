/*
 * Lists offline customer records by company name, reusing the item_material_chose row layout so
 * each row is a single text view. Only the company field is bound here; no selection state or
 * click handling is set.
 */
package cn.tellazo.fennebex.home.view.adapter;

import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.data.db.OfflineCustomerBriefData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LocalCompanysAdapter extends BaseQuickAdapter<OfflineCustomerBriefData, BaseViewHolder> implements LoadMoreModule {

    public LocalCompanysAdapter(@Nullable List<OfflineCustomerBriefData> data) {
        super(R.layout.item_material_chose, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OfflineCustomerBriefData item) {
        holder.setText(R.id.item, item.company);

    }
}
