/*
 * Binds each cart group on the confirm screen to a row with a title and a nested vertical list.
 * Each bind builds a fresh child adapter over the group's own list. It uses the sample-item
 * adapter or the regular-item adapter, depending on isSample. Child taps change the shared entity
 * objects in place: quantities step within 1 to 1000 and expand flags toggle. Only the touched
 * child row is then rebound. Delete taps and quantity changes go to one listener with the group's
 * current index and the child's index. The listener's owner must change the data for a deletion.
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

public class MyCartGroup4MyCartConfirm4SkuAdapter extends BaseQuickAdapter<MyCartGroupEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Typed as the listener nested in MyCartGroup4OrderDetailAdapter, so one implementation can be
     * registered on both group adapters. While it is null, quantity taps still change num but
     * nobody is told.
     */
    private MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener mListener;
    /**
     * Stored only to be handed unchanged to each child adapter built in convert.
     */
    private boolean showNumber;

    public MyCartGroup4MyCartConfirm4SkuAdapter(List<MyCartGroupEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_group_4_order_detail_portrait, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCartGroupEntity infoBean) {
        helper.setText(R.id.name, infoBean.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are attached on every bind, because a recycled
        // holder may have shown a different group before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (infoBean.isSample) {
            MyCartSample4MyCartConfirm4SkuAdapter adapter = new MyCartSample4MyCartConfirm4SkuAdapter(infoBean.sampleList, showNumber);
            // Load more is switched off on the nested list, whose whole content is the group's
            // list.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Only these child views report taps to the handler below; sample rows register no
            // expand button.
            adapter.addChildClickViewIds(R.id.deleteBtn,
                    R.id.reduceBtn, R.id.plushBtn);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {

                // position indexes sampleList directly, because the child adapter was built over
                // that same list.
                MyCartSampleEntity bean = infoBean.sampleList.get(position);
                // Looked up at tap time rather than captured at bind, so the index stays correct
                // after groups above this one move. indexOf gives -1 once the group is gone from
                // the data.
                int groupPosition = getData().indexOf(infoBean);
                if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) {
                        // Only reports the tap; the row stays until the listener's owner removes
                        // the entity and refreshes.
                        mListener.onDelete(groupPosition, position, bean);
                    }
                } else if (view.getId() == R.id.reduceBtn) {
                    // Keeps the quantity at least 1. At num 3 a tap makes it 2 and the listener
                    // already sees 2. At num 1 nothing changes and no callback fires.
                    if (bean.num > 1) {
                        bean.num--;
                        if (mListener != null) {
                            mListener.onCountChange(groupPosition, position, bean);
                        }

                        adapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn) {
                    // Caps the quantity at 1000: 999 becomes 1000, and further taps at 1000 are
                    // ignored.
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
            MyCart4MyCartConfirm4SkuAdapter adapter = new MyCart4MyCartConfirm4SkuAdapter(infoBean.list, showNumber);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Regular items also register btn, which toggles expansion locally without calling the
            // listener.
            adapter.addChildClickViewIds(R.id.btn, R.id.deleteBtn,
                    R.id.reduceBtn, R.id.plushBtn);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                MyCartEntity bean = infoBean.list.get(position);
                int groupPosition = getData().indexOf(infoBean);
                if (view.getId()==R.id.btn) {
                    // Flips isOpen and rebinds only this row so it is redrawn with the new state.
                    bean.isOpen=!bean.isOpen;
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
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnDeleteBtnClickListener(MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Every callback has a MyCartEntity and a MyCartSampleEntity overload. Each call site picks
     * one at compile time from the static type of its bean.
     */
    public interface IOnDeleteBtnClickListener {

        void onDelete(int groupP, int groupChildP, MyCartEntity bean);

        void onDelete(int groupP, int groupChildP, MyCartSampleEntity bean);

        void onCountChange(int groupP, int groupChildP, MyCartEntity bean);

        void onCountChange(int groupP, int groupChildP, MyCartSampleEntity bean);
    }
}
