/*
 * Binds cart entries to rows of one item layout and picks the row's look from group_type. When
 * group_type is "1", the row shows one image with no expand arrow. When it is "2", the row shows
 * up to four tile images, or a thumbnail when there are none, plus an arrow that expands the
 * product-number line. Each entity's isOpen flag holds the expanded state, so the state survives
 * view recycling; the arrow's click flips it and rebinds the list. Any other group_type only gets
 * the rounded corners, so the view keeps whatever an earlier bind left in it.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.List;

/**
 * Both row kinds share a single layout resource, and setGone calls decide which parts are visible.
 * Implementing LoadMoreModule lets BaseQuickAdapter's load-more feature be attached to this
 * adapter.
 */
public class MyCart4MyCartConfirm4SkuAdapter extends BaseQuickAdapter<MyCartEntity, BaseViewHolder> implements LoadMoreModule {

    private boolean showNumber;

    public MyCart4MyCartConfirm4SkuAdapter( List<MyCartEntity> data, boolean showNumber ) {
        super(R.layout.item_my_cart_4_order_detail2_portrait, data);
        this.showNumber = showNumber;
    }

    @Override
    protected void convert( BaseViewHolder helper, MyCartEntity infoBean ) {
        // The corner radius is set again on every bind: 5 dp is converted to pixels for the
        // current screen density.
        RoundLayout roundLayout = helper.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5.0F));
        if (infoBean.group_type.equals("1")) { //1表示单版
            // In BaseViewHolder, setGone(id, true) hides a view and setGone(id, false) shows it,
            // so single rows show img and hide the tile frame and the names line.
            helper.setGone(R.id.img, false);
            helper.setGone(R.id.allGoodsImageFrame, true);
            helper.setGone(R.id.productNames, true);
            JMUtils.showImgWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.image);
            helper.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.series_name));
            helper.setText(R.id.thickness, infoBean.thickness);
            helper.setGone(R.id.arrow, true);
            helper.setGone(R.id.sampleFrame, false);
            // num is an int, so it is turned into a String before it reaches the text view.
            helper.setText(R.id.quantity, String.valueOf(infoBean.num));
            // An empty ring_material_type, or any code other than "1" or "2", leaves sampleForm
            // blank.
            helper.setText(R.id.sampleForm, "");
            // The emptiness check also covers null, because a switch on a null String would throw
            // a NullPointerException.
            if (!TextUtils.isEmpty(infoBean.ring_material_type)) {
                switch ( infoBean.ring_material_type ) {
                    case "1":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                        break;
                    case "2":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                        break;
                }
            }
        } else if (infoBean.group_type.equals("2")) { //组板
            helper.setGone(R.id.img, true);
            helper.setGone(R.id.allGoodsImageFrame, false);
            helper.setGone(R.id.productNames, false);
            helper.setText(R.id.quantity, String.valueOf(infoBean.num));
            // A null or empty allGoodsimages list skips the tiles and uses the thumbnail fallback
            // below.
            if (infoBean.allGoodsimages != null && infoBean.allGoodsimages.size() > 0) {
                int imageSize = infoBean.allGoodsimages.size();
                // For example, a size of 3 shows img1 to img3 and hides img4. A size of 4 or more
                // takes the default branch, which fills all four tiles from indexes 0 to 3 and
                // never draws the extra images.
                switch ( imageSize ) {
                    case 1:
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, true);
                        helper.setGone(R.id.img3, true);
                        helper.setGone(R.id.img4, true);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        break;
                    case 2:
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, false);
                        helper.setGone(R.id.img3, true);
                        helper.setGone(R.id.img4, true);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img2), infoBean.allGoodsimages.get(1).img);
                        break;
                    case 3:
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, false);
                        helper.setGone(R.id.img3, false);
                        helper.setGone(R.id.img4, true);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img2), infoBean.allGoodsimages.get(1).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img3), infoBean.allGoodsimages.get(2).img);
                        break;
                    default:
                        helper.setGone(R.id.img1, false);
                        helper.setGone(R.id.img2, false);
                        helper.setGone(R.id.img3, false);
                        helper.setGone(R.id.img4, false);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img1), infoBean.allGoodsimages.get(0).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img2), infoBean.allGoodsimages.get(1).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img3), infoBean.allGoodsimages.get(2).img);
                        JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img4), infoBean.allGoodsimages.get(3).img);
                        break;
                }
            } else {
                // With no tile images, the frame is hidden and the single img view shows thumbnail
                // instead of image.
                helper.setGone(R.id.allGoodsImageFrame, true);
                helper.setGone(R.id.img, false);
                JMUtils.showImgWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.thumbnail);
            }
            helper.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.series_name));
            helper.setGone(R.id.arrow, false);
            StringBuffer buffer = new StringBuffer();
            if (infoBean.goods_name != null && infoBean.goods_name.size() > 0) {
                for (int i = 0; i < infoBean.goods_name.size(); i++) {
                    buffer.append(infoBean.goods_name.get(i));
                    if (i != infoBean.goods_name.size() - 1) {
                        buffer.append("、");
                    }
                }
            }
            // The names line shows product_numbers, and its visibility here follows isOpen, which
            // replaces the earlier setGone call that showed it.
            helper.setText(R.id.productNames, infoBean.product_numbers);
            helper.setGone(R.id.productNames, !infoBean.isOpen);
            helper.setText(R.id.thickness, infoBean.thickness);
            helper.setText(R.id.sampleForm, "");
            if (!TextUtils.isEmpty(infoBean.ring_material_type)) {
                switch ( infoBean.ring_material_type ) {
                    case "1":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                        break;
                    case "2":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                        break;
                }
            }
            // The arrow's selected state mirrors isOpen, so a selector drawable can show whether
            // the row is expanded.
            helper.getView(R.id.arrow).setSelected(infoBean.isOpen);
            // The click flips the flag on the entity itself, and notifyDataSetChanged reruns
            // convert for every visible row so the arrow and the names line redraw from the new
            // value.
            helper.getView(R.id.arrow).setOnClickListener(v -> {
                infoBean.isOpen = !infoBean.isOpen;
                notifyDataSetChanged();
            });
        }
    }
}
