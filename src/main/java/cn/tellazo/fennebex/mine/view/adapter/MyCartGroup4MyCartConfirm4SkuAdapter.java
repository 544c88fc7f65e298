/*
 * Renders each cart group as a titled row holding a nested vertical list. The child is a sample
 * adapter when the group's isSample flag is set and a product adapter otherwise. Every bind builds
 * a fresh child adapter over that group's own list, so child rows of different groups share no
 * adapter. Button taps in a child row change the entity in place, pass the group's current index
 * and the child position to the listener, and redraw only that child row. The listener field is
 * typed by the interface nested in MyCartGroup4OrderDetailAdapter, so callers register one of that
 * type.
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

public class MyCartGroup4MyCartConfirm4SkuAdapter extends BaseQuickAdapter<MyCartGroupEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set once in the constructor and passed unchanged to each child adapter built in convert; the
     * sample child uses it to hide or show its quantity frame.
     */
    private boolean showNumber;

    public MyCartGroup4MyCartConfirm4SkuAdapter(List<MyCartGroupEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_group_4_order_detail, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCartGroupEntity item) {
        holder.setText(R.id.name, item.name);
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // A recycled group row still holds the previous group's manager and adapter, so both are
        // replaced on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (item.isSample) {
            MyCartSample4MyCartConfirm4SkuAdapter sampleAdapter = new MyCartSample4MyCartConfirm4SkuAdapter(item.sampleList, showNumber);
            // Load-more is off, so the child shows the group's whole list with no paging footer.
            sampleAdapter.getLoadMoreModule().setEnableLoadMore(false);
            sampleAdapter.getLoadMoreModule().setAutoLoadMore(false);
            // Only views registered here send their taps to the child click listener set below.
            sampleAdapter.addChildClickViewIds(R.id.deleteBtn, R.id.reduceBtn, R.id.plushBtn);
            sampleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MyCartSampleEntity data = item.sampleList.get(position);
                // Looked up at tap time rather than captured at bind, so it reflects groups
                // removed or inserted since then. It is -1 once this group has left the data, and
                // indexOf returns the first equal group.
                int groupPosition = getData().indexOf(item);
                if (view.getId() == R.id.deleteBtn) {
                    if (mListener != null) mListener.onDelete(groupPosition, position, data);
                } else if (view.getId() == R.id.reduceBtn) {
                    // Quantity never drops below 1. At num 2 a tap gives 1 and one callback; at
                    // num 1 the tap is ignored and the listener is not called.
                    if (data.num > 1) {
                        data.num--;
                        // The listener is called after the change, so it receives the new count.
                        if (mListener != null) mListener.onCountChange(groupPosition, position, data);
                        sampleAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.plushBtn) {
                    // Capped at 1000. At num 999 a tap gives 1000, and any later plus tap is
                    // ignored.
                    if (data.num < 1000) {
                        data.num++;
                        if (mListener != null) mListener.onCountChange(groupPosition, position, data);
                        sampleAdapter.notifyItemChanged(position);
                    }
                }
            });
            recyclerView.setAdapter(sampleAdapter);
        } else {
            MyCart4MyCartConfirm4SkuAdapter productAdapter = new MyCart4MyCartConfirm4SkuAdapter(item.list, showNumber);
            productAdapter.getLoadMoreModule().setEnableLoadMore(false);
            productAdapter.getLoadMoreModule().setAutoLoadMore(false);
            // Product rows carry two sets of delete, reduce and plus buttons (plain and
            // 1-suffixed); each pair is handled identically below.
            productAdapter.addChildClickViewIds(R.id.btn, R.id.deleteBtn, R.id.reduceBtn, R.id.plushBtn, R.id.deleteBtn1, R.id.reduceBtn1, R.id.plushBtn1);
            productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                MyCartEntity data = item.list.get(position);
                int groupPosition = getData().indexOf(item);
                // The expand flag only affects display, so the row is redrawn without a listener
                // call.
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

    private MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener mListener;

    public void setOnDeleteBtnClickListener(MyCartGroup4OrderDetailAdapter.IOnDeleteBtnClickListener listener) {
        this.mListener = listener;
    }

    public interface IOnDeleteBtnClickListener {
        void onDelete(int groupPosition, int position, MyCartSampleEntity data);

        void onDelete(int groupPosition, int position, MyCartEntity data);

        void onCountChange(int groupPosition, int position, MyCartSampleEntity data);

        void onCountChange(int groupPosition, int position, MyCartEntity data);
    }

}
