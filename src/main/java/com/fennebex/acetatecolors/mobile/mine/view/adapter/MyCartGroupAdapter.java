/*
 * Binds each group of the editable cart to a row with a selection checkbox, a title and a nested
 * list of its items. The list holds sample or regular items, depending on isSample. Child taps do
 * one of four things. An item's selection toggles and the group's flag is recomputed as "any child
 * selected". A quantity steps within 1 to 1000, expansion toggles, or deletion is reported. The
 * listener gets only the entity, never positions, so its owner must find the entity in its own
 * data.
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

public class MyCartGroupAdapter extends BaseQuickAdapter<MyCartGroupEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional; while null, selection, quantity and expand taps still work locally but deletions
     * and count changes go unreported.
     */
    private IOnDeleteBtnClickListener mListener;

    public MyCartGroupAdapter(List<MyCartGroupEntity> data) {
        super(R.layout.item_my_cart_group_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCartGroupEntity infoBean) {
        // The group checkbox shows infoBean.selected as of this bind; child taps update the flag
        // but do not rebind this group row.
        helper.getView(R.id.checkbox).setSelected(infoBean.selected);
        helper.setText(R.id.name, infoBean.name);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Layout manager and child adapter are rebuilt on every bind, because the holder may be
        // recycled from another group.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (infoBean.isSample) {
            MyCartSampleAdapter adapter = new MyCartSampleAdapter(infoBean.sampleList);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Child checkbox taps are registered alongside delete and quantity; sample rows have
            // no btn.
            adapter.addChildClickViewIds(R.id.checkbox, R.id.deleteBtn,
                    R.id.reduceBtn, R.id.plushBtn);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {

                // position indexes sampleList directly, because the child adapter was built over
                // that list.
                MyCartSampleEntity bean = infoBean.sampleList.get(position);
                if (view.getId() == R.id.checkbox) {
                    // A child checkbox tap flips the item's own flag; the group's flag follows its children.
                    if (infoBean.sampleList != null) {
                        bean.selected = !bean.selected;
                        // Reset before the loop so the result is a pure OR over children. For
                        // example, children [false, true] give true, and [false, false] give
                        // false.
                        infoBean.selected = false;
                        for (MyCartSampleEntity item : infoBean.sampleList) {
                            infoBean.selected |= item.selected;
                        }
                    }
                    // Only the tapped child row is rebound here; the group checkbox shows the
                    // recomputed flag when its own row is next bound.
                    adapter1.notifyItemChanged(position);
                } else if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) {
                        // Reports the entity only; removal from the data and refreshing are left
                        // to the listener's owner.
                        mListener.onDelete(bean);
                    }
                } else if (view.getId() == R.id.reduceBtn) {
                    // Quantity never drops below 1: at num 1 the tap is ignored and no callback
                    // fires.
                    if (bean.num > 1) {
                        bean.num--;
                        if (mListener != null) {
                            mListener.onCountChange(bean);
                        }

                        adapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn) {
                    // Quantity never rises above 1000: 999 becomes 1000, then further taps are
                    // ignored.
                    if (bean.num < 1000) {
                        bean.num++;
                        if (mListener != null) {
                            mListener.onCountChange(bean);
                        }
                        adapter.notifyItemChanged(position);

                    }
                }

            });
            recyclerView.setAdapter(adapter);
        } else {
            MyCartAdapter adapter = new MyCartAdapter(infoBean.list);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().setAutoLoadMore(false);
            // Regular items also register btn for expanding or collapsing the row.
            adapter.addChildClickViewIds(R.id.checkbox, R.id.deleteBtn, R.id.btn,
                    R.id.reduceBtn, R.id.plushBtn);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                MyCartEntity bean = infoBean.list.get(position);
                if (view.getId() == R.id.checkbox) {
                    if (infoBean.list != null) {
                        // Same rule as for samples: flip this item, then set the group to true if
                        // any item in list is selected.
                        bean.selected = !bean.selected;
                        infoBean.selected = false;
                        for (MyCartEntity item : infoBean.list) {
                            infoBean.selected |= item.selected;
                        }
                    }
                    adapter1.notifyItemChanged(position);
                } else if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) {
                        mListener.onDelete(bean);
                    }
                } else if (view.getId() == R.id.btn) {
                    // Expansion stays local: no listener call, just a redraw of this row.
                    bean.isOpen = !bean.isOpen;

                    adapter.notifyItemChanged(position);

                } else if (view.getId() == R.id.reduceBtn) {
                    if (bean.num > 1) {
                        bean.num--;
                        if (mListener != null) {
                            mListener.onCountChange(bean);
                        }
                        adapter.notifyItemChanged(position);
                    }

                } else if (view.getId() == R.id.plushBtn) {
                    // Caps at 1000; the listener sees the incremented value because it is called
                    // after the change.
                    if (bean.num < 1000) {
                        bean.num++;
                        if (mListener != null) {
                            mListener.onCountChange(bean);
                        }
                        adapter.notifyItemChanged(position);

                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Replaces any earlier listener; null disables all callbacks.
     */
    public void setOnDeleteBtnClickListener(IOnDeleteBtnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks take just the entity, chosen by overload from the bean's static type at each call
     * site.
     */
    public interface IOnDeleteBtnClickListener {

        void onDelete(MyCartEntity bean);

        void onDelete(MyCartSampleEntity bean);

        void onCountChange(MyCartEntity bean);

        void onCountChange(MyCartSampleEntity bean);
    }
}
