/*
 * Fills one item_my_cart_4_order_detail row per MyCartEntity inside BaseQuickAdapter's convert
 * callback. An entry whose group_type is "1" gets one network-or-offline image and the product
 * frame. An entry whose group_type is "2" gets the series frame, with up to four tile images, or a
 * single rounded thumbnail when it has no tile images. The showNumber flag is fixed at
 * construction and decides whether quantity and delete controls appear. For group entries, the
 * isOpen flag decides whether the product numbers are expanded.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.utils.LogUtils;
import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

public class MyCart4MyCartConfirm4SkuAdapter extends BaseQuickAdapter<MyCartEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set only by the constructor. When it is false, every bound row hides its delete button and
     * the quantity frame of its type.
     */
    private boolean showNumber = false;

    public MyCart4MyCartConfirm4SkuAdapter(List<MyCartEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_4_order_detail, data);
        this.showNumber = showNumber;
    }

    /**
     * BaseQuickAdapter calls this for each row, often with a recycled holder, so each branch sets
     * the visibility of both image areas and both frames itself. group_type must not be null
     * because equals is called on it. Values other than "1" and "2" update only the radius and the
     * two count texts.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCartEntity item) {
        MyCartEntity infoBean = item;
        RoundLayout roundLayout = helper.getView(R.id.roundLayout);
        // The radius is reapplied on every bind; dp2px turns 5 dp into pixels for the current
        // screen density.
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5));

        // Both count views are filled whatever the type; which one is seen depends on the frame
        // that the branch below shows.
        helper.setText(R.id.count, infoBean.num + "");
        helper.setText(R.id.count1, infoBean.num + "");


        if (infoBean.group_type.equals("1")) {//单品
            // setGone(id, true) hides a view, so this shows the single image and hides the
            // four-tile frame.
            helper.setGone(R.id.img, false);
            helper.setGone(R.id.allGoodsImageFrame, true);
            JMUtils.showImgWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.image);
            helper.setGone(R.id.mainFrame4Product, false);
            helper.setGone(R.id.mainFrame4Series, true);
            // The value is negated because setGone hides on true: with showNumber false, the
            // quantity frame and delete button disappear.
            helper.setGone(R.id.quantityFrame, !showNumber);
            helper.setGone(R.id.deleteBtn, !showNumber);
            helper.setText(R.id.seriesNumber, MultiNameEntity.getLocalName(infoBean.series_name));
            helper.setText(R.id.thickness, infoBean.thickness);

            // An empty or unknown ring_material_type leaves sampleForm blank. In
            // this adapter ring type "2" maps to sampleLeg.
            helper.setText(R.id.sampleForm, "");
            if (!TextUtils.isEmpty(infoBean.ring_material_type)) {
                switch (infoBean.ring_material_type) {
                    case "1":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                        break;
                    case "2":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                        break;
                    default:
                        break;
                }
            }

        } else if (infoBean.group_type.equals("2")) {//组合
            // The row starts in four-tile mode and is switched back below when there are no tile
            // images.
            helper.setGone(R.id.img, true);
            helper.setGone(R.id.allGoodsImageFrame, false);
            helper.setGone(R.id.deleteBtn, !showNumber);
            // A null or empty image list falls back to the single thumbnail with 5 dp corners,
            // passing loading_pic for both drawable arguments of loadRadius.
            if (infoBean.allGoodsimages == null || infoBean.allGoodsimages.size() <= 0) {
                helper.setGone(R.id.img, false);
                helper.setGone(R.id.allGoodsImageFrame, true);
                ImageManager.get()
                        .loadRadius(getContext()
                                , infoBean.thumbnail
                                , helper.getView(R.id.img)
                                , SizeUtils.dp2px(5)
                                , R.drawable.loading_pic
                                , R.drawable.loading_pic);
            }else {
                // default shares the case 4 body, so any size above 4 takes the four-tile path.
                // With 6 images, entries 0 to 3 are shown and 4 and 5 are ignored. Sizes 1 to 3
                // show that many tiles and hide the rest.
                switch (infoBean.allGoodsimages.size()) {
                    default:
                    case 4:
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, false);
                        helper.setGone(R.id.img3, false);
                        helper.setGone(R.id.img4, false);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img2), infoBean.allGoodsimages.get(1).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img3), infoBean.allGoodsimages.get(2).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img4), infoBean.allGoodsimages.get(3).img);
                        break;
                    case 3://展示3个块
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, false);
                        helper.setGone(R.id.img3, false);
                        helper.setGone(R.id.img4, true);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img2), infoBean.allGoodsimages.get(1).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img3), infoBean.allGoodsimages.get(2).img);
                        break;
                    case 2://展示2个块
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, false);
                        helper.setGone(R.id.img3, true);
                        helper.setGone(R.id.img4, true);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img2), infoBean.allGoodsimages.get(1).img);
                        break;
                    case 1://展示1个块
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, true);
                        helper.setGone(R.id.img3, true);
                        helper.setGone(R.id.img4, true);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        break;
                }
            }
            helper.setGone(R.id.mainFrame4Product, true);
            helper.setGone(R.id.mainFrame4Series, false);
            // The group layout shows its quantity through count1Frame, not quantityFrame.
            helper.setGone(R.id.count1Frame, !showNumber);
            helper.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.series_name));
            helper.setText(R.id.names, infoBean.product_numbers);
            helper.setText(R.id.thickness1, infoBean.thickness);
            // Logs the raw ring_material_type at error level on every bind of a group row.
            LogUtils.e("ring_material_type in adapter = " + infoBean.ring_material_type);
            // Cleared first so a recycled row shows no sample text when ring_material_type is
            // empty or unknown. The mapping is the same as in the single-item branch.
            helper.setText(R.id.sampleForm1, "");

            if (!TextUtils.isEmpty(infoBean.ring_material_type)) {
                switch (infoBean.ring_material_type) {
                    case "1":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCircle));
                        break;
                    case "2":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleLeg));
                        break;
                    default:
                        break;
                }
            }

            // The toggle's selected state and the visibility of the product numbers both follow
            // isOpen, so changing isOpen and rebinding the row expands or collapses it.
            helper.getView(R.id.btn).setSelected(infoBean.isOpen);
            helper.setGone(R.id.names, !infoBean.isOpen);
        }

    }
}
