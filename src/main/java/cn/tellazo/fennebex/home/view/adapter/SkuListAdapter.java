/*
 * Binds product SKUs into rounded cards, each showing the first thumbnail, the localized goods
 * name, and a checkbox styled by checkboxType. Images normally load from the network. In offline
 * mode only a cached local file is used, and only while there is no connection; otherwise a static
 * placeholder is shown. The checkbox's selected state mirrors the SKU's selected flag.
 */
package cn.tellazo.fennebex.home.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.utils.GetProductDefaultLoadingPicUtils;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SkuListAdapter extends BaseQuickAdapter<ProductDetailPageEntity.SKU, BaseViewHolder> implements LoadMoreModule {

    // 0: hidden, 1: select checkbox, 2: cart checkbox, 3: delete icon
    private int checkboxType = 1;

    public SkuListAdapter(List<ProductDetailPageEntity.SKU> data) {
        super(R.layout.item_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailPageEntity.SKU infoBean) {


        RoundLayout roundLayout = holder.getView(R.id.roundLayout);
        // The card radius is reset to 8dp on every bind, separately from the 5dp radius applied to
        // the image itself.
        roundLayout.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 8));

        // This picture serves as placeholder and error image for network loads, and as the image
        // for SKUs without a thumbnail.
        int defaultPic = GetProductDefaultLoadingPicUtils.getLoadingPic();
        String img = "";

        // Only the first thumbnail is shown. A null or empty list leaves img as "", so the default
        // picture is set.
        if(infoBean.thumbnail != null && infoBean.thumbnail.size()>0){
            img = infoBean.thumbnail.get(0);
        }

        if(!TextUtils.isEmpty(img)){
            if(App.IS_OFFLINE_MODE){
                String localPath = App.getInstance().getProductImageLocalPath(img);
                // In offline mode, having a connection or having no cached file both lead to the
                // plain loading_pic, not a remote load.
                if(!TextUtils.isEmpty(localPath) &&  !NetworkCheckUtils.isNetworkAvailable(getContext())){
                    LogUtils.d("load local pic = " + localPath);
                    ImageManager.get().loadRadius(getContext(), localPath,  holder.getView(R.id.img),
                            UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
                } else {
                    holder.setImageResource(R.id.img, R.drawable.loading_pic);
                }
            } else{
                ImageManager.get().loadRadius(getContext(), img,  holder.getView(R.id.img), UIUtil.dip2px(getContext(), 5), defaultPic, defaultPic);
            }
        } else {
            holder.setImageResource(R.id.img, defaultPic);
        }

        ImageView checkbox = holder.getView(R.id.checkbox);
        holder.getView(R.id.checkbox).setSelected(infoBean.selected);

        // Values other than 0 to 3 match no case, so the checkbox's visibility and icon stay as
        // the layout or a previous bind left them.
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
        }



        holder.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.goods_name));

    }

    /**
     * This triggers no refresh, so only rows bound after the call pick up the new style unless the
     * adapter is notified.
     */
    public void setCheckboxType(int checkboxType){
        this.checkboxType = checkboxType;
    }
}
