/*
 * Shows product groups, each with a name, a selection checkbox, a collapse toggle and a nested
 * ProductSeriesAdapter list of its series. Each bind creates a new series adapter for the row and
 * passes down the id type and a checkbox style derived from mCheckboxImgResourceId. Selection
 * changes reach the outside through one OnProductSelectedListener as a product list plus the new
 * state. They come either forwarded from the series adapter or from tapping a series checkbox
 * here. Setters affect only rows bound after they are called.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductGroupEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupAdapter extends BaseQuickAdapter<ProductGroupEntity, BaseViewHolder> implements LoadMoreModule {

    private OnProductSelectedListener onProductSelectedListener;
    /**
     * Drawable for each group's checkbox; -1 skips setting the image. The same value also picks
     * the checkbox type handed to the series adapter.
     */
    private int mCheckboxImgResourceId = R.drawable.selector_add_to_cart_bag;
    /**
     * Forwarded to every nested ProductSeriesAdapter. The one-argument constructor leaves it at 0.
     */
    private int mIdType = 0;

    public ProductGroupAdapter(@Nullable List<ProductGroupEntity> data) {
        super(R.layout.item_product_group, data);
    }

    public ProductGroupAdapter(@Nullable List<ProductGroupEntity> data,int idTyep) {
        super(R.layout.item_product_group, data);
        mIdType = idTyep;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductGroupEntity item) {
        holder.getView(R.id.checkbox).setSelected(item.selected);
        if(mCheckboxImgResourceId != -1){
            ((ImageView)(holder.getView(R.id.checkbox))).setImageResource(mCheckboxImgResourceId);
        }
        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.name));


        RecyclerView rv = holder.getView(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new nested adapter is made on every bind, so its listeners and settings below are
        // attached each time rather than kept per row.
        ProductSeriesAdapter seriesAdapter = new ProductSeriesAdapter(item.seriesList,false,true,mIdType);

        //产品型号条目监听
        seriesAdapter.setOnProductSelectedListener((list, selected) -> {
            //转发监听到父类
            if (null != onProductSelectedListener) {
                onProductSelectedListener.onProductSelected(list, selected);
            }
        });
        // Paging is off, so the nested list shows only what seriesList already holds.
        seriesAdapter.getLoadMoreModule().setEnableLoadMore(false);
        seriesAdapter.getLoadMoreModule().setAutoLoadMore(false);

        //型号加号/减号,批量添加
        seriesAdapter.addChildClickViewIds(R.id.checkbox );
        seriesAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if(view.getId() == R.id.checkbox && item.seriesList != null){
                // Tapping a series checkbox flips that series and copies its new state onto each
                // of its products. For example, an unselected series with three products becomes
                // selected and reports those three with true. A series with no product list
                // reports an empty list.
                item.seriesList.get(position).selected = !(item.seriesList.get(position).selected);
                List<ProductBriefInfoEntity> list = new ArrayList<>();
                if(item.seriesList.get(position) != null && item.seriesList.get(position).productList != null){
                    for(ProductBriefInfoEntity entity:item.seriesList.get(position).productList){
                        entity.selected = item.seriesList.get(position).selected;
                        list.add(entity);
                    }
                }
                // Only the tapped series row is redrawn; the product flags were changed in place
                // on the shared entities.
                adapter1.notifyItemChanged(position);
                if (null != onProductSelectedListener) {
                    onProductSelectedListener.onProductSelected(list, item.seriesList.get(position).selected);
                }
            }
        });

        // Only these three drawables map to a series checkbox type. Any other id leaves the series
        // adapter's own default.
        if(mCheckboxImgResourceId == R.drawable.selector_add_to_cart_bag){
            seriesAdapter.setCheckboxType(ProductSeriesAdapter.CHECKBOX_TYPE_BAG);
        }else if(mCheckboxImgResourceId == R.drawable.selector_add_to_cart_heart){
            seriesAdapter.setCheckboxType(ProductSeriesAdapter.CHECKBOX_TYPE_HEART);
        }else if(mCheckboxImgResourceId == R.drawable.selector_add_to_cart_star){
            seriesAdapter.setCheckboxType(ProductSeriesAdapter.CHECKBOX_TYPE_STAR);
        }



        rv.setAdapter(seriesAdapter);

        // isClose hides the nested list and marks imgClose selected. Opening or closing takes a
        // caller changing the flag and rebinding the row.
        holder.getView(R.id.imgClose).setSelected(item.isClose);
        if(item.isClose){
            rv.setVisibility(View.GONE);
        }else{
            rv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Read in convert, so call it before rows bind or refresh the adapter afterwards.
     */
    public void setCheckboxImageResourceId(int imgResourceId){
        mCheckboxImgResourceId = imgResourceId;
    }

    /**
     * 设置监听器
     * @param onProductSelectedListener
     */
    public void setOnProductSelectedListener(OnProductSelectedListener onProductSelectedListener) {
        this.onProductSelectedListener = onProductSelectedListener;
    }

    public interface OnProductSelectedListener {
        void onProductSelected(List<ProductBriefInfoEntity> productSeriesEntity, boolean selected);
    }

    public void setIdType(int idType){
        mIdType = idType;
    }
}
