/*
 * Binds a grid of picture slots where each entity is either the "add" tile or a local image path.
 * convert shows the add icon with no delete button for the add tile, or loads the local file and
 * shows the delete button otherwise. It then routes clicks to the IAddPicListener given through
 * setAddPicListener.
 */
package cn.tellazo.fennebex.home.view.adapter;

import androidx.annotation.Nullable;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.home.mode.entity.AddPicEntity;
import cn.tellazo.fennebex.utils.photoselector.ImageLoad;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AddPicAdapter extends BaseQuickAdapter<AddPicEntity,BaseViewHolder> {

    /**
     * Called from the row click handlers without a null check, so it has to be set before any row
     * can be tapped.
     */
    private IAddPicListener listener;

    public AddPicAdapter(@Nullable List<AddPicEntity> data) {
        super(R.layout.item_add_pic, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AddPicEntity item) {
        if(item.isAddPic){
            holder.setImageResource(R.id.iv_pic,R.mipmap.pic_add_pic);
            holder.setGone(R.id.deleteBtn,true);
        }else{
            ImageLoad.loadLocalImage(item.picPath,holder.getView(R.id.iv_pic));
            holder.setGone(R.id.deleteBtn,false);
        }



        holder.getView(R.id.iv_pic).setOnClickListener(view -> {
            if(item.isAddPic){
                listener.onAddPicClick();
            }else{
                // getItemPosition looks the item up in the current data at click time, so the
                // index reported stays right after earlier slots were deleted.
                listener.onPicClicked(getItemPosition(item));
            }
        });
        holder.getView(R.id.deleteBtn).setOnClickListener(view -> listener.onDelete(getItemPosition(item)));
    }

    public void setAddPicListener(IAddPicListener listener){

        this.listener = listener;

    }

    public interface IAddPicListener{
        void onAddPicClick();
        void onPicClicked(int postion);
        void onDelete(int postion);
    }
}
