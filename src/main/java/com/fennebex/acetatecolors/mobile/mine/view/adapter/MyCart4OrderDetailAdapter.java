/*
 * Binds cart entries to rows of one item layout and shows a single image or a four-tile grid
 * depending on group_type and the image data available. Every row first gets its quantity and a
 * hidden tile frame. When group_type is "2", a cascade chooses the picture: a non-empty
 * composite_img, or an empty series_id, gives a composite image; otherwise an offline series
 * record supplies a tile list; without a record, a comma-separated thumbnail is split into tiles;
 * the composite image is the last fallback. The sample label prefers a localized sample series
 * name and falls back to a sample_type code. The arrow toggles each entity's isOpen flag and then
 * rebinds the list.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseQuickAdapter calls convert for each visible row. The view holder may be recycled, so every
 * bind sets visibility afresh.
 */
public class MyCart4OrderDetailAdapter extends BaseQuickAdapter<MyCartEntity, BaseViewHolder> implements LoadMoreModule {
    
    private boolean showNumber;
    
    public MyCart4OrderDetailAdapter( List<MyCartEntity> data, boolean showNumber ) {
        super(R.layout.item_my_cart_4_order_confirm_portrait, data);
        this.showNumber = showNumber;
    }
    
    @Override
    protected void convert( BaseViewHolder helper, MyCartEntity infoBean ) {
        // The corner radius of 5 dp is converted to pixels on every bind.
        RoundLayout roundLayout = helper.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5.0F));
        helper.setText(R.id.quantity, String.valueOf(infoBean.num));
        // The tile frame starts hidden, and only the group branch shows it again, so single rows
        // never inherit a grid from a recycled view.
        helper.setGone(R.id.allGoodsImageFrame, true);
        if (infoBean.group_type.equals("1")) { //1 表示单版
            helper.setGone(R.id.img, false);
            JMUtils.showImgWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.image);
            helper.setGone(R.id.arrow, true);
            helper.setGone(R.id.names, true);
            helper.setText(R.id.name, infoBean.product_numbers);
            helper.setText(R.id.thickness, infoBean.thickness);
            // A null sample_type becomes "" so the switch cannot throw. YQ, B, YQB and YB map to
            // the sampleCircle, sampleLeg, sampleCricleAndLeg and sampleSheet strings, and any
            // other code leaves the label's text as it was.
            switch ( infoBean.sample_type != null ? infoBean.sample_type : "" ) {
                case "YQ":
                    helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                    break;
                case "B":
                    helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                    break;
                case "YQB":
                    helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                    break;
                case "YB":
                    helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                    break;
            }
        } else if (infoBean.group_type.equals("2")) {
            // The tile grid is tried only when JMUtils.judgeIsEmpty reports composite_img as
            // empty. A present composite image goes straight to the else branch.
            if (JMUtils.judgeIsEmpty(infoBean.composite_img)) {
                helper.setGone(R.id.img, true);
                helper.setGone(R.id.allGoodsImageFrame, false);
                // Without a series_id there is no offline record to look up, so the composite
                // image is loaded into the single img view.
                if (JMUtils.judgeIsEmpty(infoBean.series_id)) {//空的话，直接用合成图
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
                } else {
                    // getBySeriesId can return null, and the null check below sends that case to
                    // the thumbnail parsing.
                    OffLineSeriesData bySeriesId = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                    List<ImageWithIdEntity> mImgs = new ArrayList<>();
                    if (bySeriesId != null) {
                        try {
                            // The stored json is parsed, its "data" object is serialized back to a
                            // String, and that String is handed to extractUniqueProImgUrl.
                            // Malformed json or a missing "data" key raises a JSONException, which
                            // the catch prints.
                            List<ImageWithIdEntity> it = JMUtils.extractUniqueProImgUrl(new JSONObject(bySeriesId.json).getJSONObject("data").toString());
                            // A null or empty extraction result falls back to the composite image,
                            // in the same way as a missing series_id.
                            if (it == null || it.size() == 0) {
                                helper.setGone(R.id.img, false);
                                helper.setGone(R.id.allGoodsImageFrame, true);
                                JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
                            } else {
                                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), it,
                                        helper.getView(R.id.img1),
                                        helper.getView(R.id.img2),
                                        helper.getView(R.id.img3),
                                        helper.getView(R.id.img4));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // For example, a thumbnail of "a.jpg,b.jpg" splits into two
                        // ImageWithIdEntity items, each with id "1". A single URL with no comma
                        // falls to the composite image instead.
                        if (!JMUtils.judgeIsEmpty(infoBean.thumbnail) && infoBean.thumbnail.contains(",")) {
                            helper.setGone(R.id.img, true);
                            helper.setGone(R.id.allGoodsImageFrame, false);
                            String[] imgUrls = infoBean.thumbnail.split(",");
                            for (String imgUrl : imgUrls) {
                                mImgs.add(new ImageWithIdEntity("1", imgUrl));
                            }
                            JMUtils.loadSeriesMulitImgByNoMirge(getContext(), mImgs,
                                    helper.getView(R.id.img1),
                                    helper.getView(R.id.img2),
                                    helper.getView(R.id.img3),
                                    helper.getView(R.id.img4));
                        } else {
                            helper.setGone(R.id.img, false);
                            helper.setGone(R.id.allGoodsImageFrame, true);
                            JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
                        }
                    }
                }
            } else {
                helper.setGone(R.id.img, false);
                helper.setGone(R.id.allGoodsImageFrame, true);
                JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
            }
            helper.setGone(R.id.arrow, false);
            helper.setGone(R.id.names, infoBean.isOpen);
            helper.setText(R.id.name, MultiNameEntity.getLocalName(infoBean.series_name));
            helper.setText(R.id.names, infoBean.product_numbers);
            helper.setText(R.id.thickness, infoBean.thickness);
            // The localized sample series name is used only when both zh_cn and en_us are non-null
            // and getLocalName gives a non-empty result. Otherwise the sample_type code chooses
            // the label.
            if (infoBean.sample_series_name != null && infoBean.sample_series_name.zh_cn != null && infoBean.sample_series_name.en_us != null && !MultiNameEntity.getLocalName(infoBean.sample_series_name).isEmpty()) {
                helper.setText(R.id.sampleForm, MultiNameEntity.getLocalName(infoBean.sample_series_name));
            } else {
                switch ( infoBean.sample_type != null ? infoBean.sample_type : "" ) {
                    case "YQ":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                        break;
                    case "B":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                        break;
                    case "YQB":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                        break;
                    case "YB":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                        break;
                }
            }
            // The arrow's selected state mirrors isOpen, so its drawable can show whether the row
            // is expanded.
            helper.getView(R.id.arrow).setSelected(infoBean.isOpen);
            // This call decides the final visibility of the names line: it is shown when the row
            // is open.
            helper.setGone(R.id.names, !infoBean.isOpen);
            // The click flips isOpen on the entity, and notifyDataSetChanged rebinds every row so
            // this row redraws with the new flag.
            helper.getView(R.id.arrow).setOnClickListener(v -> {
                infoBean.isOpen = !infoBean.isOpen;
                notifyDataSetChanged();
            });
        }
    }
    
}
