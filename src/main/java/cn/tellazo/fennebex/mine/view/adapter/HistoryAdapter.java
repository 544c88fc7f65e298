/*
 * Binds one row per history day: the day label and a nested five-column grid of that day's
 * products, where tapping a product opens its detail screen.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.HistoryDayEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.home.view.adapter.ProductListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryDayEntity, BaseViewHolder> implements LoadMoreModule {

    public HistoryAdapter(List<HistoryDayEntity> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryDayEntity infoBean) {
        helper.setText(R.id.name, infoBean.day);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and ProductListAdapter are made on each bind. They are backed by
        // this day's productList, with paging turned off.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        ProductListAdapter adapter = new ProductListAdapter(infoBean.productList);
        adapter.setCheckboxType(0);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.addChildClickViewIds(R.id.checkbox);
        // The index from the nested adapter points into the same productList that adapter was
        // built on. The cast below requires the list to be shown inside a MyBaseActivity.
        adapter.setOnItemClickListener((a, view, i) -> {
            ProductBriefInfoEntity entity = infoBean.productList.get(i);

            Bundle bundle = new Bundle();
            bundle.putString("id", entity.id);
            bundle.putString("seriesId", entity.series_id);//系列id
            bundle.putString("name", MultiNameEntity.getLocalName(entity.name));
            // showType is "sample" only when is_sample equals "1". A null, empty or any other
            // value gives "normal".
            bundle.putString("showType", !TextUtils.isEmpty(entity.is_sample) && entity.is_sample.equals("1") ? "sample" : "normal");//是否产品样品
            ((MyBaseActivity) getContext()).toActivity(ProductDetailActivity.class, bundle, -1, false);
        });
        recyclerView.setAdapter(adapter);
    }
}
