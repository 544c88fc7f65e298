/*
 * Binds each product summary to a rounded card in a grid item, showing its image, an optional
 * selection checkbox and its localized name. For each item, convert sizes the card from the screen
 * height and picks the image source. It then sets up the checkbox from the field
 * mCheckboxImgResourceId, which setCheckboxImageResourceId can change. The image comes from the
 * network URL when the network is up or no local file is known, and from the local path otherwise.
 * If an item has neither an image nor a thumbnail, no image load is started for it.
 */
package cn.tellazo.fennebex.display.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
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

public class DisplayProductListAdapter extends BaseQuickAdapter<ProductBriefInfoEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Drawable used for the checkbox on every bind; the special value -1 hides the checkbox
     * instead.
     */
    private int mCheckboxImgResourceId = R.drawable.selector_add_to_cart_bag;

    public DisplayProductListAdapter(List<ProductBriefInfoEntity> data) {
        super(R.layout.item_product_display, data);
    }

    /**
     * Runs for each bound item, so the card height is worked out again from the current screen
     * size every time.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductBriefInfoEntity item) {

        final RoundLayout mRoundLayout = helper.getView(R.id.roundLayout);
        mRoundLayout.setRoundLayoutRadius(UIUtil.dip2px(getContext(), 8));
        RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) mRoundLayout.getLayoutParams();
        // Casts the adapter's context to Activity, so the RecyclerView must be created with an
        // Activity context or this throws ClassCastException.
        DisplayMetrics displayMetrics = SizeUtils.getScreenSize((Activity) getContext());
        // The card is a quarter of the screen height; for example, a 1920-pixel-tall screen gives
        // 480-pixel cards.
        parentParams.height = displayMetrics.heightPixels / 4;
        mRoundLayout.setLayoutParams(parentParams);

        // Use the cached local image only when offline
        if (!TextUtils.isEmpty(item.image)) {
            String localPicPath = App.getInstance().getProductImageLocalPath(item.image);
            // A local copy is only used when one is known and the device is offline; for example,
            // offline with no stored path still tries the URL.
            if (TextUtils.isEmpty(localPicPath) || NetworkCheckUtils.isNetworkAvailable(this.getContext())) {
                ImageManager.get().loadRadius(this.getContext(), item.image, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                LogUtils.e("load local pic = " + localPicPath);
                ImageManager.get().loadRadius(this.getContext(), localPicPath, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }
        } else if (!TextUtils.isEmpty(item.thumbnail)) {
            // The thumbnail is only tried when image is empty, and the same choice between network
            // and local copy applies.
            String localPicPath = App.getInstance().getProductImageLocalPath(item.thumbnail);
            if (TextUtils.isEmpty(localPicPath) || NetworkCheckUtils.isNetworkAvailable(this.getContext())) {
                ImageManager.get().loadRadius(this.getContext(), item.thumbnail, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(this.getContext(), localPicPath, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }
        }
        // Hiding on -1 first means setImageResource is never called with -1 as a resource id.
        helper.setGone(R.id.checkbox, mCheckboxImgResourceId == -1);
        if (mCheckboxImgResourceId != -1) {
            ((ImageView) helper.getView(R.id.checkbox)).setImageResource(mCheckboxImgResourceId);
        }
        // The selected state switches the selector drawable, which marks the product as chosen.
        helper.getView(R.id.checkbox).setSelected(item.selected);
        helper.setText(R.id.name, MultiNameEntity.getLocalName(item.name));
    }

    /**
     * Takes effect on the next bind, so call it before the list is shown or refresh the list
     * afterwards.
     */
    public void setCheckboxImageResourceId(int resId) {
        mCheckboxImgResourceId = resId;
    }
}
