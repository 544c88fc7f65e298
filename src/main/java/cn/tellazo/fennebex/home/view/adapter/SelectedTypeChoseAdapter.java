/*
 * Binds type entries into the selected-types list, showing only each entry's localized name from
 * MultiNameEntity.getLocalName. Unlike TypeChoseAdapter, it sets no selected state on the row.
 */
package cn.tellazo.fennebex.home.view.adapter;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.TypeChoseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectedTypeChoseAdapter extends BaseQuickAdapter<TypeChoseEntity, BaseViewHolder> implements LoadMoreModule {

    public SelectedTypeChoseAdapter(List<TypeChoseEntity> data) {
        super(R.layout.item_type_chose_selected, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeChoseEntity infoBean) {
        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));
    }
}
