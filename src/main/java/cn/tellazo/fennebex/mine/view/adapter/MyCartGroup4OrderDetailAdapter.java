/*
 * Shows each cart group as a named row with an inner list: sample entries when isSample is true,
 * product entries otherwise. Each bind creates a new inner adapter over the group's own list, with
 * paging disabled and child button taps wired in. Those taps change the tapped entity directly
 * (quantity between 1 and 1000, or the expand flag), report through the nested
 * IOnDeleteBtnClickListener with group index and child position, and refresh that one inner row.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartGroupEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyCartGroup4OrderDetailAdapter extends BaseQuickAdapter<MyCartGroupEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Given to every inner adapter made in convert; it is fixed at construction, so changing it
     * requires a new adapter.
     */
    private boolean showNumber;

    public MyCartGroup4OrderDetailAdapter(List<MyCartGroupEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_group_4_order_detail, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCartGroupEntity item) {
        holder.setText(R.id.name, item.name);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Recycled rows arrive with the previous group's manager and adapter, which are
        // overwritten here.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (item.isSample) {
            MyCartSample4OrderDetailAdapter sampleAdapter = new MyCartSample4OrderDetailAdapter(item.sampleList, showNumber);
            // Disabled so the inner list shows all entries at once and never asks for more.
            sampleAdapter.getLoadMoreModule().setEnableLoadMore(false);
            sampleAdapter.getLoadMoreModule().setAutoLoadMore(false);
            // Taps reach the listener below only for these registered ids.
            sampleAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.reduceBtn, R.id.plushBtn);
            sampleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MyCartSampleEntity data = item.sampleList.get(position);
                // Computed at tap time, so it reflects the group's current place in this adapter's
                // data. It is -1 if the group was removed, and indexOf returns the first equal
                // group.
                int groupPosition = getData().indexOf(item);
                if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) mListener.onDelete(groupPosition, position, data);
                } else if (view.getId() == R.id.reduceBtn) {
                    // Minimum quantity 1. Tapping reduce at num 3 gives 2 and fires onCountChange;
                    // at num 1 nothing changes and nothing fires.
                    if (data.num > 1) {
                        data.num--;
                        if (mListener != null) mListener.onCountChange(groupPosition, position, data);
                        sampleAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn) {
                    // Maximum quantity 1000. From 1000 the plus tap does nothing; from 999 it
                    // gives 1000 with one callback.
                    if (data.num < 1000) {
                        data.num++;
                        if (mListener != null) mListener.onCountChange(groupPosition, position, data);
                        sampleAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerView.setAdapter(sampleAdapter);
        } else {
            MyCart4OrderDetailAdapter productAdapter = new MyCart4OrderDetailAdapter(item.list, showNumber);
            productAdapter.getLoadMoreModule().setEnableLoadMore(false);
            productAdapter.getLoadMoreModule().setAutoLoadMore(false);
            // The 1-suffixed ids are a second set of the same controls in the product row, and
            // they share each branch below.
            productAdapter.addChildClickViewIds(R.id.btn, R.id.deleteBtn, R.id.reduceBtn, R.id.plushBtn, R.id.deleteBtn1, R.id.reduceBtn1, R.id.plushBtn1);
            productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MyCartEntity data = item.list.get(position);
                int groupPosition = getData().indexOf(item);
                // Only flips the entity's isOpen flag and redraws that inner row; the listener is
                // not told.
                if (view.getId() == R.id.btn) {
                    data.isOpen = !data.isOpen;
                    productAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.deleteBtn || view.getId() == R.id.deleteBtn1) {
                    if (mListener != null) mListener.onDelete(groupPosition, position, data);
                } else if (view.getId() == R.id.reduceBtn || view.getId() == R.id.reduceBtn1) {
                    if (data.num > 1) {
                        data.num--;
                        if (mListener != null) mListener.onCountChange(groupPosition, position, data);
                        productAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn || view.getId() == R.id.plushBtn1) {
                    if (data.num < 1000) {
                        data.num++;
                        if (mListener != null) mListener.onCountChange(groupPosition, position, data);
                        productAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerView.setAdapter(productAdapter);
        }
    }

    /**
     * Null until setOnDeleteBtnClickListener is called; every tap branch checks for null first, so
     * taps before registration still change counts but report nothing.
     */
    private IOnDeleteBtnClickListener mListener;

    public void setOnDeleteBtnClickListener(IOnDeleteBtnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Each action has one overload per entity type, so the caller learns whether a sample or a
     * product was changed. Positions are the group's index in this adapter and the row's index in
     * that group's list.
     */
    public interface IOnDeleteBtnClickListener {
        void onDelete(int groupPosition, int position, MyCartSampleEntity data);

        void onDelete(int groupPosition, int position, MyCartEntity data);

        void onCountChange(int groupPosition, int position, MyCartSampleEntity data);

        void onCountChange(int groupPosition, int position, MyCartEntity data);
    }

}
