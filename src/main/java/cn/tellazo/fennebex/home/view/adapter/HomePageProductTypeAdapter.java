/*
 * Binds home-page product-type tiles: a rounded frame whose width comes from the screen height,
 * the localized type name, and the type's first image. A downloaded local copy of the image is
 * used only when the device is offline. With a network, or with no local copy, the remote address
 * is loaded. The adapter's context must be an Activity, because it is cast to one to read the
 * screen size.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.HomePageProductTypeEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomePageProductTypeAdapter extends BaseQuickAdapter<HomePageProductTypeEntity, BaseViewHolder> implements LoadMoreModule {

    public HomePageProductTypeAdapter(@Nullable List<HomePageProductTypeEntity> data) {
        super(R.layout.item_home_page_product_type, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, HomePageProductTypeEntity item) {
        LogUtils.e("Screen width = "+SizeUtils.getScreenSize((Activity) getContext()).widthPixels);
        LogUtils.e("Screen height = "+SizeUtils.getScreenSize((Activity) getContext()).heightPixels);

        RoundLayout viewById = holder.getView(R.id.roundLayout);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewById.getLayoutParams();
        // Width derives from screen height. For a height of 1920 px and dp2px(218) = 654: (1920 -
        // 654) * 248 = 313968, and integer division by 440 gives 713 px.
        layoutParams1.width = (SizeUtils.getScreenSize((Activity) getContext()).heightPixels- SizeUtils.dp2px(218))*248/440;
        viewById.setLayoutParams(layoutParams1);
        viewById.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 10));

        holder.setText(R.id.name, MultiNameEntity.getLocalName(item.name));
        // Types with a null or empty image list return here after the frame and name are set, and
        // no image load is started for them.
        if (item.images == null || item.images.size() <= 0) {
            return;
        }

        //先使用本地下载好的图片,如果本地图片不存在或者网络可用,才使用网络路径
        String localImagePath = App.getInstance().getProductImageLocalPath(item.images.get(0));
        // The local file is chosen only when a path exists and the network is unavailable. Both
        // the placeholder and the error image are pic_homepage_type.
        if(!TextUtils.isEmpty(localImagePath)&&!NetworkCheckUtils.isNetworkAvailable(getContext())){
            LogUtils.e("load local pic = "+localImagePath);
            ImageManager.get().loadRadius(getContext(), localImagePath, holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.mipmap.pic_homepage_type, R.mipmap.pic_homepage_type);
        }else{
            ImageManager.get().loadRadius(getContext(), item.images.get(0), holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.mipmap.pic_homepage_type, R.mipmap.pic_homepage_type);
        }
    }
}
