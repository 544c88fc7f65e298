/*
 * Binds product summaries into a search-result grid cell. Each bind resizes the rounded container
 * to a 2:1 box derived from the screen width, shows the localized name, and loads a corner-rounded
 * image. Sample-type entries take their image from the image field and all others from the
 * thumbnail field. In either case a cached local file replaces the remote one only when a cached
 * path exists and the device is offline.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SearchResultFilterListAdapter extends BaseQuickAdapter<ProductBriefInfoEntity, BaseViewHolder> implements LoadMoreModule {

    public SearchResultFilterListAdapter(List<ProductBriefInfoEntity> data) {
        super(R.layout.item_search_result_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBriefInfoEntity infoBean) {

        int screenWidth = UIUtil.getScreenWidth(getContext());
        // The width is the screen width minus 60dp, divided by 3, halved, then reduced by 10dp,
        // with integer truncation at each division. For a 1080px screen where 1dp is 3px:
        // (1080-180)/3/2-30 = 120px.
        int w = (screenWidth - SizeUtils.dp2px(60)) / 3 / 2 - SizeUtils.dp2px(10);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.roundLayout).getLayoutParams();

        layoutParams.width = w;
        // Height keeps a 172:86 (2:1) ratio, so the 120px example gives 60px, and odd widths round
        // down, e.g. 121 gives 60.
        layoutParams.height = 86 * w / 172;


        // Assigning the params back asks the view to lay out again with the new size, including on
        // recycled rows.
        holder.getView(R.id.roundLayout).setLayoutParams(layoutParams);

        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.name));

        // Prefer the cached local image only when there is no network
        if (infoBean.isSampleType) {
            // If getProductImageLocalPath returns null or an empty string, or the network is
            // available, the load falls back to the remote image field.
            String localPath = App.getInstance().getProductImageLocalPath(infoBean.image);
            if(!TextUtils.isEmpty(localPath) &&  !NetworkCheckUtils.isNetworkAvailable(getContext())){
                LogUtils.e("load local pic = " + localPath);
                ImageManager.get().loadRadius(getContext(), localPath,
                        holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(getContext(), infoBean.image,
                        holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }

        } else {
            // Non-sample entries follow the same offline-cache rule and 5dp corner radius, but key
            // everything on the thumbnail field.
            String localPath = App.getInstance().getProductImageLocalPath(infoBean.thumbnail);
            if(!TextUtils.isEmpty(localPath) &&  !NetworkCheckUtils.isNetworkAvailable(getContext())){
                LogUtils.e("load local pic = " + localPath);
                ImageManager.get().loadRadius(getContext(), localPath,
                        holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(getContext(), infoBean.thumbnail,
                        holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }

        }

    }
}
