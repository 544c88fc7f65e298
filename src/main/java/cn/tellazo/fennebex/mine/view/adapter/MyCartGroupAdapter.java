/*
 * Lists cart groups as rows with a group checkbox, a name and an inner list of samples or
 * products. Unlike the other group adapters, it keeps one sample adapter and one product adapter
 * as fields and reuses them for every group. Each bind refills the matching backing list with that
 * group's entries, re-registers the child click ids and replaces the click listener, so the
 * listener acts on the group bound most recently. Child taps toggle selection (the group flag is
 * recomputed from its children), delete, expand, or change a quantity clamped to 1 to 1000. Delete
 * and count changes are reported to the listener without positions.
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

import java.util.ArrayList;
import java.util.List;

public class MyCartGroupAdapter extends BaseQuickAdapter<MyCartGroupEntity, BaseViewHolder> implements LoadMoreModule {
    public MyCartGroupAdapter(List<MyCartGroupEntity> data) {
        super(R.layout.item_my_cart_group, data);
        // Field initializers run after super and before this body, so both child adapters already
        // exist here.
        sampleListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        sampleListAdapter.getLoadMoreModule().setAutoLoadMore(false);
        productListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        productListAdapter.getLoadMoreModule().setAutoLoadMore(false);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCartGroupEntity item) {
        holder.getView(R.id.checkbox).setSelected(item.selected);
        holder.setText(R.id.name, item.name);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (item.isSample) {
            // Clearing and refilling keeps the same list object the shared sample adapter was
            // built over, and it now holds this group's entity references.
            mSampleData.clear();
            mSampleData.addAll(item.sampleList);
            // Called on every bind, so these ids are registered on the shared adapter again each
            // time a sample group is bound.
            sampleListAdapter.addChildClickViewIds(R.id.checkbox, R.id.deleteBtn, R.id.reduceBtn, R.id.plushBtn);
            // Replaces any earlier listener on the shared adapter; the lambda captures this bind's
            // item, so later taps refer to it.
            sampleListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The entry is taken from the group's own list by position. That matches the
                // displayed row because mSampleData was filled from this same list in the same
                // order.
                MyCartSampleEntity data = item.sampleList.get(position);
                if (view.getId() == R.id.checkbox) {
                    // Flips the child flag; the group flag follows its children. Only the child row is
                    // redrawn, so the group checkbox shows the change when this group row is bound
                    // again.
                    if (item.sampleList != null) {
                        data.selected = !data.selected;
                        item.selected = false;
                        for (MyCartSampleEntity child : item.sampleList) {
                            item.selected |= child.selected;
                        }
                    }
                    adapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.deleteBtn) {
                    // Only the entity is passed, so the receiver must locate and remove it itself.
                    if (mListener != null) mListener.onDelete(data);
                } else if (view.getId() == R.id.reduceBtn) {
                    // Quantity stays between 1 and 1000. At num 1 reduce is ignored, and at num
                    // 1000 plus is ignored; each applied step calls onCountChange once.
                    if (data.num > 1) {
                        data.num--;
                        if (mListener != null) mListener.onCountChange(data);
                        sampleListAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn) {
                    if (data.num < 1000) {
                        data.num++;
                        if (mListener != null) mListener.onCountChange(data);
                        sampleListAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerView.setAdapter(sampleListAdapter);
        } else {
            mProductData.clear();
            mProductData.addAll(item.list);
            // Unlike the sample list, product rows also register btn, which toggles the expanded
            // state.
            productListAdapter.addChildClickViewIds(R.id.checkbox, R.id.deleteBtn, R.id.btn, R.id.reduceBtn, R.id.plushBtn);
            productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MyCartEntity data = item.list.get(position);
                if (view.getId() == R.id.checkbox) {
                    if (item.list != null) {
                        data.selected = !data.selected;
                        // Example: with children selected [true, false], tapping the first gives
                        // [false, false], so the group becomes false; tapping the second instead
                        // gives [true, true], so the group stays true.
                        item.selected = false;
                        for (MyCartEntity child : item.list) {
                            item.selected |= child.selected;
                        }
                    }
                    adapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) mListener.onDelete(data);
                } else if (view.getId() == R.id.btn) {
                    // Display-only state; no listener call follows.
                    data.isOpen = !data.isOpen;
                    productListAdapter.notifyItemChanged(position);
                } else if (view.getId() == R.id.reduceBtn) {
                    if (data.num > 1) {
                        data.num--;
                        if (mListener != null) mListener.onCountChange(data);
                        productListAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn) {
                    if (data.num < 1000) {
                        data.num++;
                        if (mListener != null) mListener.onCountChange(data);
                        productListAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerView.setAdapter(productListAdapter);
        }
    }

    /**
     * Public and handed to the shared sample adapter; it must be declared before sampleListAdapter
     * so it is not null when that initializer runs.
     */
    public List<MyCartSampleEntity> mSampleData = new ArrayList<>();
    private MyCartSampleAdapter sampleListAdapter = new MyCartSampleAdapter(mSampleData);
    /**
     * Backing list for the shared product adapter, refilled with a group's products on each
     * product-group bind; declared before productListAdapter for the same reason.
     */
    public List<MyCartEntity> mProductData = new ArrayList<>();
    private MyCartAdapter productListAdapter = new MyCartAdapter(mProductData);
    /**
     * Stays null until set; each callback site checks for null, so taps before registration still
     * change entity state.
     */
    private IOnDeleteBtnClickListener mListener;

    public void setOnDeleteBtnClickListener(IOnDeleteBtnClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Overloads are chosen by entity type. No group or child position is given, unlike the confirm
     * and order detail group adapters.
     */
    public interface IOnDeleteBtnClickListener {
        void onDelete(MyCartSampleEntity data);

        void onDelete(MyCartEntity data);

        void onCountChange(MyCartSampleEntity data);

        void onCountChange(MyCartEntity data);
    }


}
