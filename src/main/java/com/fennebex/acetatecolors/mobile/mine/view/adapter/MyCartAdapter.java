/*
 * Binds cart entries to rows of the cart list, with a selection checkbox, a count and either a
 * single image or a four-tile grid. Every bind sets the checkbox from the entity's selected flag
 * and first hides the tile frame. When group_type is "2", a cascade chooses the picture: a
 * non-empty composite_img, or an empty series_id, gives a composite image; otherwise an offline
 * series record's JSON supplies tiles; when there is no record, the composite image is loaded. The
 * sample label prefers a localized sample series name, and sample_type codes are the fallback. The
 * arrow flips each entity's isOpen flag and rebinds the list.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.App;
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
 * Uses the cart item layout. BaseQuickAdapter supplies the data list and getContext, and calls
 * convert once per bound row.
 */
public class MyCartAdapter extends BaseQuickAdapter<MyCartEntity, BaseViewHolder> implements LoadMoreModule {

    public MyCartAdapter( List<MyCartEntity> data ) {
        super(R.layout.item_my_cart_portrait, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, MyCartEntity infoBean ) {
        // The checkbox's selected state comes from the entity on every bind, so a recycled view
        // never shows another row's selection.
        helper.getView(R.id.checkbox).setSelected(infoBean.selected);
        RoundLayout roundLayout = helper.getView(R.id.roundLayout);
        // A radius of 5 dp, converted to pixels, is applied each time a row is bound.
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5.0F));
        // Hiding the tile frame first means single rows always start without a grid.
        helper.setGone(R.id.allGoodsImageFrame, true);
        if ((infoBean.group_type.equals("1"))) { //1表示单版
            helper.setGone(R.id.img, false);
            App.getInstance().getProductImageLocalPath(infoBean.image);
            JMUtils.showImgNoRadioWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.image);
            helper.setGone(R.id.arrow, true);
            helper.setGone(R.id.names, true);
            helper.setText(R.id.name, infoBean.product_numbers);
            helper.setText(R.id.count, String.valueOf(infoBean.num));
            helper.setText(R.id.thickness, infoBean.thickness);
            // A null sample_type becomes "" before the switch, which avoids a
            // NullPointerException. Codes other than YQ, B, YQB and YB leave the label unchanged.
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
        } else if ((infoBean.group_type.equals("2"))) { //2表示组板
            // Tiles are tried only when composite_img is empty according to JMUtils.judgeIsEmpty.
            // Otherwise the composite image is loaded directly.
            if (JMUtils.judgeIsEmpty(infoBean.composite_img)) {
                helper.setGone(R.id.img, true);
                helper.setGone(R.id.allGoodsImageFrame, false);
                if (JMUtils.judgeIsEmpty(infoBean.series_id)) {
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
                } else {
                    // A null result means no offline record exists for this series, and the
                    // composite image is used then.
                    OffLineSeriesData bySeriesId = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                    List<ImageWithIdEntity> mImgs = new ArrayList<>();
                    if (bySeriesId != null) {
                        try {
                            // The record's json is parsed and its "data" object is serialized
                            // again before extraction. A JSONException from malformed json or a
                            // missing key is caught and printed.
                            List<ImageWithIdEntity> it = JMUtils.extractUniqueProImgUrl(new JSONObject(bySeriesId.json).getJSONObject("data").toString());
                            // An empty or null tile list falls back to the single composite image.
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
                        helper.setGone(R.id.img, false);
                        JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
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
            // TextUtils.isEmpty treats both null and "" as empty. Only then does the sample_type
            // code decide the label.
            if (!TextUtils.isEmpty(MultiNameEntity.getLocalName(infoBean.sample_series_name))) {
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
            // The arrow's selected state shows whether the row is expanded, and the setGone call
            // that follows shows the names line only while isOpen is true.
            helper.getView(R.id.arrow).setSelected(infoBean.isOpen);
            helper.setGone(R.id.names, !infoBean.isOpen);
            helper.setText(R.id.count, String.valueOf(infoBean.num));
            // Toggling isOpen on the entity and calling notifyDataSetChanged rebinds all rows, so
            // the new state is read on the next convert.
            helper.getView(R.id.arrow).setOnClickListener(v -> {
                infoBean.isOpen = !infoBean.isOpen;
                notifyDataSetChanged();
            });
        }
    }

}
