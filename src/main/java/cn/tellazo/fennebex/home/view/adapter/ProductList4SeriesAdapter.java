/*
 * Binds series entries as product cards with a rounded frame one eighth of the screen height tall,
 * an image from item.img, the localized name and an action icon chosen by checkboxType. The image
 * comes from a downloaded local copy only when one exists and the device is offline; otherwise the
 * remote path is loaded, with loading_pic as placeholder and error image. The checkbox view takes
 * the item's selected flag on every bind. The context must be an Activity for the screen size
 * lookup.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeriesMultiTypeEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ProductList4SeriesAdapter extends BaseQuickAdapter<ProductSeriesMultiTypeEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Icon mode: 0 hides the icon, and 1 to 6 show it with different drawables. The default of 1
     * shows selector_product_checkbox.
     */
    private int checkboxType = 1;

    public ProductList4SeriesAdapter(@Nullable List<ProductSeriesMultiTypeEntity> data) {
        super(R.layout.item_product, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ProductSeriesMultiTypeEntity item) {
        RoundLayout roundLayout = holder.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 8));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roundLayout.getLayoutParams();
        // Height in pixels is the screen height divided by 8, e.g. 1920 / 8 = 240.
        layoutParams.height = SizeUtils.getScreenSize((Activity) getContext()).heightPixels/8;
        roundLayout.setLayoutParams(layoutParams);

        //先使用本地下载好的图片,如果本地图片不存在或者网络可用,才使用网络路径
        String localImagePath = App.getInstance().getProductImageLocalPath(item.img);
        // The looked-up path is logged before the branch and again inside the local branch.
        LogUtils.e("load local pic = "+localImagePath);
        if(!TextUtils.isEmpty(localImagePath)&&!NetworkCheckUtils.isNetworkAvailable(getContext())){
            LogUtils.e("load local pic = "+localImagePath);
            ImageManager.get().loadRadius(getContext(), localImagePath, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        }else{
            ImageManager.get().loadRadius(getContext(), item.img, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        }

        ImageView checkbox = holder.getView(R.id.checkbox);
        // The selected flag is set to true or false on each bind, so a recycled view does not
        // carry over another row's selection.
        holder.getView(R.id.checkbox).setSelected(item.selected);
        // There is no default case: a type outside 0 to 6 leaves the visibility and image the
        // recycled view last had.
        switch (checkboxType) {
            case 0:
                checkbox.setVisibility(View.GONE);
                break;
            case 1:
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.drawable.selector_product_checkbox);
                break;
            case 2:
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.drawable.selector_product_checkbox_cart);
                break;
            case 3:
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.mipmap.icon_delete);
                break;
            case 4:
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.drawable.selector_add_to_cart_heart); //添加到收藏夹
                break;
            case 5:
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.drawable.selector_add_to_cart_star); //添加到我的点赞款
                break;
            case 6:
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setImageResource(R.drawable.selector_add_to_cart_bag); //添加到购物车
                break;
        }

        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.name));
    }

    /**
     * Read only in convert, so rows already on screen change only after the adapter is refreshed.
     */
    public void setCheckboxType(int type){
        checkboxType = type;
    }
}
