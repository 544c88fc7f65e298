/*
 * Shows wish items grouped under headings, each group bound to its own nested five-column grid
 * backed by a new WishAdapter. Clicks on an inner checkbox, move or delete button go to the
 * listener set through setListener, together with the group's isSample value. A tap on an item
 * itself opens ProductDetailActivity. setManageMode stores the flag and rebinds every group, which
 * builds new inner adapters in the new mode.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.MyBaseActivity;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.view.ProductDetailActivity;
import cn.tellazo.fennebex.mine.mode.entity.WishEntity;
import cn.tellazo.fennebex.mine.mode.entity.WishGroupEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class WishGroupAdapter extends BaseQuickAdapter<WishGroupEntity, BaseViewHolder> implements LoadMoreModule {
    private boolean isManageMode;
    private OnItemBtnClickListener listener;

    public WishGroupAdapter(@Nullable List<WishGroupEntity> data,boolean isManageMode) {
        super(R.layout.item_wish_group,data);
        this.isManageMode=isManageMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, WishGroupEntity item) {
        // item.list must be non-null here, since its size is logged.
        LogUtils.d("WishGroupAdapter convert "+item.name+" "+item.list.size()+" "+item.isSample);
        holder.setText(R.id.name,item.name);
        //适配器嵌套
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        // A new inner adapter is created on every bind, so it always uses the current
        // isManageMode.
        WishAdapter wishAdapter=new WishAdapter(item.list,isManageMode);
        // Load-more is switched off for the inner grid, which shows the group's list as given.
        wishAdapter.getLoadMoreModule().setEnableLoadMore(false);
        wishAdapter.getLoadMoreModule().setAutoLoadMore(false);
        wishAdapter.addChildClickViewIds(R.id.checkbox,R.id.moveBtn,R.id.deleteBtn);
        wishAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(listener!=null){
                // Child clicks do nothing until a listener has been set.
                listener.onItemClick(view,item.list.get(position),item.isSample);
            }
        });
        // Opening the detail page casts the adapter's context to MyBaseActivity, so the list must
        // be hosted in one.
        wishAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.list.get(position).id);
            bundle.putString("name", MultiNameEntity.getLocalName(item.list.get(position).name));
            // Only an isSample of exactly "1" opens the detail as a sample; any other value gives
            // "normal". isSample must not be null.
            bundle.putString("showType", item.isSample.equals("1") ? "sample" : "normal");
            ((MyBaseActivity) getContext()).toActivity(ProductDetailActivity.class,  bundle, -1, false);
        });
        recyclerView.setAdapter(wishAdapter);
    }

    public void setListener(OnItemBtnClickListener listener) {
        this.listener=listener;
    }

    public interface OnItemBtnClickListener{
        void onItemClick(View view, WishEntity wishEntity, String isSample);
    }

    public void setManageMode(boolean isManageMode) {
        this.isManageMode=isManageMode;
        notifyDataSetChanged();
    }


}
