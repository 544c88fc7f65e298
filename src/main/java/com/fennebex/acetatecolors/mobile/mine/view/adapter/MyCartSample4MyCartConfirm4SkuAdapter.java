/*
 * Binds one sample row on the confirm screen with image, localized series name, size, weight and
 * quantity. It handles no taps itself; the group adapter that creates it registers and handles
 * them.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;
import cn.tellazo.fennebex.utils.NetworkCheckUtils;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MyCartSample4MyCartConfirm4SkuAdapter extends BaseQuickAdapter<MyCartSampleEntity, BaseViewHolder> implements LoadMoreModule {

    private boolean showNumber;

    public MyCartSample4MyCartConfirm4SkuAdapter(List<MyCartSampleEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_sample_4_order_detail2_portrait, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCartSampleEntity infoBean) {


        // Asks App for a local path tied to this item's image value.
        String productImageLocalPath = App.getInstance().getProductImageLocalPath(infoBean.image);
        // The local file is used only when a path exists and the device has no network; with
        // network, the remote image loads even if a local copy exists.
        if (!TextUtils.isEmpty(productImageLocalPath) && !NetworkCheckUtils.isNetworkAvailable(getContext())) {
            // Corners are rounded by 5 dp converted to pixels for this context, and loading_pic is
            // passed for both drawable arguments.
            ImageManager.get().loadRadius(getContext(), productImageLocalPath, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
        } else {
            // When JMUtils.judgeIsEmpty reports the thumbnail empty, the full image value is
            // loaded; otherwise the thumbnail is loaded.
            if (JMUtils.judgeIsEmpty(infoBean.thumbnail)){
                ImageManager.get().loadRadius(getContext(), infoBean.image, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);
            }else {
                ImageManager.get().loadRadius(getContext(), infoBean.thumbnail, helper.getView(R.id.img), UIUtil.dip2px(getContext(), 5), R.drawable.loading_pic, R.drawable.loading_pic);

            }
        }
        ((RoundLayout) helper.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        // The displayed name comes from MultiNameEntity.getLocalName applied to
        // sample_series_name.
        helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.sample_series_name));
        helper.setText(R.id.size, infoBean.size);
        helper.setText(R.id.weight, infoBean.weight);
        // String.valueOf stops BaseViewHolder from taking the int num as a string resource id.
        helper.setText(R.id.quantity, String.valueOf(infoBean.num));

    }
}
