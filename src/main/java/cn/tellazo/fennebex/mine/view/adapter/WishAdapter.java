/*
 * Binds each wish item to a grid cell with a rounded thumbnail, a localized name, and either the
 * move and delete buttons or a checkbox. The isManageMode flag is given at construction and
 * changed through setManageMode, which rebinds every cell so the switch takes effect at once. On
 * each bind, the delete button's start margin is set from btnMargin, which depends on the screen
 * width.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.WishEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class WishAdapter extends BaseQuickAdapter<WishEntity, BaseViewHolder> implements LoadMoreModule {
    private boolean isManageMode;
    /**
     * Start margin of the delete button in dp. It is 24 by default and lowered to 12 on narrow
     * screens.
     */
    private int btnMargin=24;
    private int screenWidth=-1;

    public WishAdapter(@Nullable List<WishEntity> data,boolean isManageMode) {
        super(R.layout.item_wish,data);
        this.isManageMode=isManageMode;
    }
    @Override
    protected void convert(BaseViewHolder holder, WishEntity item) {

        // The image source falls back in order: the thumbnail, then the first entry of images,
        // then the static placeholder. Setting the placeholder explicitly keeps a recycled cell
        // from showing the previous item's picture.
        if(!TextUtils.isEmpty(item.thumbnail)){
            ImageManager.get().loadRadius(getContext(), item.thumbnail,(ImageView) holder.getView(R.id.img), UIUtil.dip2px(getContext(),5), R.drawable.loading_pic, R.drawable.loading_pic);
        }else if(item.images!=null&&item.images.size()>0){
            ImageManager.get().loadRadius(getContext(), (String) item.images.get(0),(ImageView) holder.getView(R.id.img), UIUtil.dip2px(getContext(),5), R.drawable.loading_pic, R.drawable.loading_pic);
        }else {
            holder.setImageResource(R.id.img,R.drawable.loading_pic);
        }

        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.name));

        // Manage mode shows the move and delete buttons and hides the checkbox; outside manage
        // mode it is the reverse.
        holder.setGone(R.id.moveBtn,!isManageMode);
        holder.setGone(R.id.deleteBtn,!isManageMode);
        holder.setGone(R.id.checkbox,isManageMode);

        if(screenWidth==-1){
            DisplayMetrics metric = getContext().getResources().getDisplayMetrics();
            int width = metric.widthPixels;     // 屏幕宽度（像素）
            // Below 1800 pixels wide the margin drops to 12 dp. For example, a 1080-pixel screen
            // gives the delete button dp2px(12), while 1800 or more keeps 24.
            if(width<1800){
                btnMargin=12;
            }
        }


        holder.getView(R.id.checkbox).setSelected(item.selected);

        // The cast assumes the delete button sits inside a LinearLayout. The params are applied
        // back to the view so the new margin takes effect.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) holder.getView(R.id.deleteBtn).getLayoutParams();
        layoutParams.setMarginStart(SizeUtils.dp2px(btnMargin));
        holder.getView(R.id.deleteBtn).setLayoutParams(layoutParams);
    }

    public void setManageMode(boolean isManageMode) {
        this.isManageMode=isManageMode;
        notifyDataSetChanged();
    }



}
