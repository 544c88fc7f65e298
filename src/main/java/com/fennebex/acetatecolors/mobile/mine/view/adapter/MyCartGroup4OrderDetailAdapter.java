/*
 * Binds each cart group on the order-detail screen to a row with a title and a nested vertical
 * list. Every bind rebuilds a child adapter over the group's own list, sample or regular according
 * to isSample. Child taps are handled here. Quantity buttons change num in place within 1 to 1000
 * and rebind the child row, and btn toggles isOpen on regular items. Delete only notifies. Delete
 * and quantity events carry the group's current index and the child's index. The nested listener
 * interface is also the type that MyCartGroup4MyCartConfirm4SkuAdapter accepts.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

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
     * Null is allowed; taps then still change quantities locally but no callback is made.
     */
    private IOnDeleteBtnClickListener mListener;
    /**
     * Stored only to be passed to each child adapter created in convert.
     */
    private boolean showNumber;

    public MyCartGroup4OrderDetailAdapter(List<MyCartGroupEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_group_4_order_confirm_portrait, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCartGroupEntity infoBean) {
        helper.setText(R.id.name, infoBean.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Layout manager and child adapter are replaced on every bind, since recycled holders may
        // have shown another group.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (infoBean.isSample) {
            MyCartSample4OrderDetailAdapter adapter = new MyCartSample4OrderDetailAdapter(infoBean.sampleList, showNumber);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Sample rows register no btn, so they have no expand toggle.
            adapter.addChildClickViewIds(R.id.deleteBtn, R.id.reduceBtn, R.id.plushBtn);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {

                MyCartSampleEntity bean = infoBean.sampleList.get(position);
                // Computed at tap time so it reflects the group's current index; it is -1 if the
                // group was removed from the data.
                int groupPosition = getData().indexOf(infoBean);
                if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) {
                        // Nothing is removed here; the listener's owner must drop the entity and
                        // refresh the lists.
                        mListener.onDelete(groupPosition, position, bean);
                    }
                } else if (view.getId() == R.id.reduceBtn) {
                    // Lower bound of 1: at num 1 the tap is ignored and no callback fires.
                    if (bean.num > 1) {
                        bean.num--;
                        if (mListener != null) {
                            // Called after the decrement, so the listener receives the already
                            // changed num.
                            mListener.onCountChange(groupPosition, position, bean);
                        }

                        adapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn) {
                    // Upper bound of 1000: 999 becomes 1000 and taps at 1000 do nothing.
                    if (bean.num < 1000) {
                        bean.num++;
                        if (mListener != null) {
                            mListener.onCountChange(groupPosition, position, bean);
                        }
                        adapter.notifyItemChanged(position);

                    }
                }

            });
            recyclerView.setAdapter(adapter);
        } else {
            MyCart4OrderDetailAdapter adapter = new MyCart4OrderDetailAdapter(infoBean.list, showNumber);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Regular items add btn for the expand toggle alongside the delete and quantity
            // buttons.
            adapter.addChildClickViewIds(R.id.btn, R.id.deleteBtn, R.id.reduceBtn, R.id.plushBtn);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                MyCartEntity bean = infoBean.list.get(position);
                int groupPosition = getData().indexOf(infoBean);
                if (view.getId() == R.id.btn) {
                    // Expansion is purely local state: it flips isOpen and redraws the row with no
                    // listener call.
                    bean.isOpen = !bean.isOpen;
                    adapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) {
                        mListener.onDelete(groupPosition, position, bean);
                    }
                } else if (view.getId() == R.id.reduceBtn) {
                    if (bean.num > 1) {
                        bean.num--;
                        if (mListener != null) {
                            mListener.onCountChange(groupPosition, position, bean);
                        }
                        adapter.notifyItemChanged(position);
                    }

                } else if (view.getId() == R.id.plushBtn) {
                    if (bean.num < 1000) {
                        bean.num++;
                        if (mListener != null) {
                            mListener.onCountChange(groupPosition, position, bean);
                        }
                        adapter.notifyItemChanged(position);

                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Replaces any earlier listener; null disables callbacks.
     */
    public void setOnDeleteBtnClickListener(IOnDeleteBtnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Shared with MyCartGroup4MyCartConfirm4SkuAdapter. Each event has an overload per entity
     * type, and the overload is chosen at compile time from the bean's declared type.
     */
    public interface IOnDeleteBtnClickListener {

        void onDelete(int groupP, int groupChildP, MyCartEntity bean);

        void onDelete(int groupP, int groupChildP, MyCartSampleEntity bean);

        void onCountChange(int groupP, int groupChildP, MyCartEntity bean);

        void onCountChange(int groupP, int groupChildP, MyCartSampleEntity bean);
    }
}
