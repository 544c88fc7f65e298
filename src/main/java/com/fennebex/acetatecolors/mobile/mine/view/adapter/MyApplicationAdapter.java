/*
 * Renders application entries as one of three layouts. convert first picks a type: 3 when
 * is_sample is "1", else 2 when group_type is "2", else 1 for a series entry. Each case then sets
 * the shared frames, loads images through JMUtils, and fills the names, thickness and sample form.
 * Type 2 may read offline series JSON through OffLineSeriesDataSaver to pick images and product
 * numbers. Rows are recycled, so each case sets the visibility of the frames it relies on.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplicationAdapter extends BaseQuickAdapter<MyApplicationEntity, BaseViewHolder> implements LoadMoreModule {

    public MyApplicationAdapter(List<MyApplicationEntity> data) {
        super(R.layout.item_my_application_portrait, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyApplicationEntity infoBean) {
        // String.valueOf keeps the int from being taken as a string resource id by setText.
        holder.setText(R.id.quantity, String.valueOf(infoBean.num));

        // Worked cases: is_sample "1" with group_type "2" still gives 3, since the sample test
        // runs first; is_sample "0" with group_type "2" gives 2; both empty gives 1.
        int type = 1;
        if (!TextUtils.isEmpty(infoBean.is_sample) && infoBean.is_sample.equals("1")) {
            //是样品
            type = 3;
        } else {
            if (!TextUtils.isEmpty(infoBean.group_type) && infoBean.group_type.equals("2")) {
                //样品风格组合
                type = 2;
            }
        }

        //先默认全部隐藏
        holder.setGone(R.id.allGoodsImageFrame, true);
        // These resets run before the switch so each case starts from the same state: composite
        // frame and arrow hidden, single image shown.
        holder.setGone(R.id.img, false);
        holder.setGone(R.id.arrow, true);

        // 系列联动，样品申请
        switch (type) {
            case 1:
                //系列
                holder.setGone(R.id.sampleFrame, true);
                holder.setGone(R.id.sampleFramePro, false);

                // INVISIBLE rather than GONE keeps the frame's space in the layout while its
                // content stays unseen.
                holder.getView(R.id.sizeWeightFrame).setVisibility(View.INVISIBLE);
                holder.setGone(R.id.lay_weight, true);//依然要隐藏掉本来中心，只是用的他子的高来占位
                holder.setGone(R.id.thicknessFrame, false);
                holder.setGone(R.id.thicknessTitle, false);
                holder.setGone(R.id.sampleFormTitle, false);

                // Only the first ';'-separated thumbnail is shown: "a.jpg;b.jpg" loads a.jpg,
                // while ";" splits into an empty array and falls back to loading_pic, as an empty
                // thumbnail does.
                if (!TextUtils.isEmpty(infoBean.thumbnail)) {
                    String[] strings = infoBean.thumbnail.split(";");
                    if (strings.length > 0) {
                        JMUtils.showImgWithNetAndOffline(getContext(), holder.getView(R.id.img), strings[0]);
                    } else {
                        ImageView imageView = holder.getView(R.id.img);
                        imageView.setImageResource(R.drawable.loading_pic);
                    }
                } else {
                    ImageView imageView = holder.getView(R.id.img);
                    imageView.setImageResource(R.drawable.loading_pic);
                }

                // 中心部分用品号，厚度，型号
                holder.setText(R.id.seriesName, infoBean.product_numbers);
                holder.setText(R.id.thickness, infoBean.thickness);
                holder.setText(R.id.seriesNameTitle, getContext().getString(R.string.projectNumber));

                // Codes B, YQB, YQ and YB map to their own localized sample-form labels; any other
                // code, or none, leaves the label empty.
                if (!TextUtils.isEmpty(infoBean.sample_type)) {
                    switch (infoBean.sample_type) {
                        case "B":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                            break;
                        case "YQB":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                            break;
                        case "YQ":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                            break;
                        case "YB":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                            break;
                        default:
                            holder.setText(R.id.sampleForm, "");
                            break;
                    }
                } else {
                    holder.setText(R.id.sampleForm, "");
                }

                // sampleForm must be filled first, because its text is read back, trimmed and
                // copied into sampleFormPro, the variant shown in this layout.
                String trimStr = ((TextView) holder.getView(R.id.sampleForm)).getText().toString().trim();
                holder.setText(R.id.sampleFormPro, trimStr);

                break;
            // Type 2: the image area is either one composite image in img or up to four images in
            // allGoodsImageFrame.
            case 2:
                //不是原始尺寸的图片
                if (JMUtils.judgeIsEmpty(infoBean.composite_img)) {
                    // Starts from the four-image frame; each fallback below switches back to the
                    // single composite image.
                    holder.setGone(R.id.img, true);
                    holder.setGone(R.id.allGoodsImageFrame, false);

                    // With no series_id there is no offline data to look up, so the composite
                    // image is loaded directly.
                    if (JMUtils.judgeIsEmpty(infoBean.series_id)) {
                        holder.setGone(R.id.img, false);
                        holder.setGone(R.id.allGoodsImageFrame, true);
                        JMUtils.loadCompositeImg(getContext(), holder.getView(R.id.img), infoBean);
                    } else {
                        OffLineSeriesData seriesData = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                        List<ImageWithIdEntity> list = new ArrayList<>();
                        // With no offline copy, a thumbnail containing commas is split,
                        // "x.jpg,y.jpg" giving two entries each with id "1"; without a comma the
                        // row falls back to the composite image.
                        if (seriesData == null) {//未离线过的系列，用逗号分隔的缩略图
                            if (!JMUtils.judgeIsEmpty(infoBean.thumbnail) && infoBean.thumbnail.contains(",")) {
                                holder.setGone(R.id.img, true);
                                holder.setGone(R.id.allGoodsImageFrame, false);
                                String[] spilt=infoBean.thumbnail.split(",");
                                for (String s : spilt) {
                                    list.add(new ImageWithIdEntity("1", s));
                                }
                                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), list, holder.getView(R.id.img1), holder.getView(R.id.img2), holder.getView(R.id.img3), holder.getView(R.id.img4));
                            } else {//如果都没找到，就加载合成图
                                holder.setGone(R.id.img, false);
                                holder.setGone(R.id.allGoodsImageFrame, true);
                                JMUtils.loadCompositeImg(getContext(), holder.getView(R.id.img), infoBean);
                            }
                        } else {
                            // With an offline copy, image URLs come from the "data" object of the
                            // stored JSON via extractUniqueProImgUrl; a null or empty result falls
                            // back to the composite image.
                            try {
                                JSONObject jsonObject = new JSONObject(seriesData.json);
                                JSONObject dataJson = jsonObject.getJSONObject("data");

                                List<ImageWithIdEntity> imgList = JMUtils.extractUniqueProImgUrl(dataJson.toString());

                                if (imgList != null && imgList.size() != 0) {
                                    JMUtils.loadSeriesMulitImgByNoMirge(getContext(), imgList, holder.getView(R.id.img1), holder.getView(R.id.img2), holder.getView(R.id.img3), holder.getView(R.id.img4));
                                } else {
                                    holder.setGone(R.id.img, false);
                                    holder.setGone(R.id.allGoodsImageFrame, true);
                                    JMUtils.loadCompositeImg(getContext(), holder.getView(R.id.img), infoBean);
                                }
                            } catch (JSONException e) {
                                // On a parse error only the stack trace is printed, and the row
                                // keeps the four-image frame set above with no images loaded here.
                                e.printStackTrace();
                            }
                        }
                    }

                }else{//是原始尺寸的图片
                    holder.setGone(R.id.img, false);
                    holder.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.loadCompositeImg(getContext(), holder.getView(R.id.img), infoBean);
                }

                holder.setGone(R.id.arrow, false);
                // The goods-name line shows only when isOpen is true and sampleFrame only when it
                // is false, so just one of the two is visible.
                holder.setGone(R.id.tv_goods_name_itemma, !infoBean.isOpen);

                holder.setGone(R.id.sampleFrame, infoBean.isOpen);
                holder.setGone(R.id.sampleFramePro, true);
                holder.getView(R.id.sizeWeightFrame).setVisibility(View.INVISIBLE);
                holder.setGone(R.id.lay_weight, true);//依然要隐藏掉本来中心，只是用的他子的高来占位
                holder.setGone(R.id.thicknessFrame, false);
                holder.setGone(R.id.thicknessTitle, false);
                holder.setGone(R.id.sampleFormTitle, false);

                // Unlike type 1, the centre shows the localized series name under the series-name
                // title.
                holder.setText(R.id.seriesNameTitle, getContext().getString(R.string.seriesName));
                holder.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.series_name));

                if (!TextUtils.isEmpty(infoBean.sample_type)) {
                    switch (infoBean.sample_type) {
                        case "B":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                            break;
                        case "YQB":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                            break;
                        case "YQ":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                            break;
                        case "YB":
                            holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                            break;
                        default:
                            holder.setText(R.id.sampleForm, "");
                            break;
                    }
                } else {
                    holder.setText(R.id.sampleForm, "");
                }

                // Same read-back as type 1: sampleForm is set first so sampleFormPro gets its
                // trimmed copy, though sampleFramePro stays hidden here.
                trimStr = ((TextView) holder.getView(R.id.sampleForm)).getText().toString().trim();
                holder.setText(R.id.sampleFormPro, trimStr);

                holder.setText(R.id.thickness, infoBean.thickness);

                //品号等于系列名时，从离线数据取出全部品号
                if(infoBean.product_numbers.equals(infoBean.series_name.en_us)||infoBean.product_numbers.equals(infoBean.series_name.zh_cn)){
                    // When product_numbers equals the en_us or zh_cn series name, the product
                    // numbers come from the offline series JSON via extractUniqueProNames. With no
                    // offline copy the text is not set at all. A parse error sets it to an empty
                    // string.
                    OffLineSeriesData seriesData = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                    if (seriesData != null) {
                        String uniqueProNames = "";
                        try {
                            JSONObject jsonObject = new JSONObject(seriesData.json);
                            JSONObject dataJson = jsonObject.getJSONObject("data");

                            uniqueProNames = JMUtils.extractUniqueProNames(dataJson.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        holder.setText(R.id.tv_goods_name_itemma, uniqueProNames);
                    }
                }else{//非系列名
                    holder.setText(R.id.tv_goods_name_itemma, infoBean.product_numbers);
                }
                break;
            // Type 3: size and weight replace thickness and sample form, and the title becomes a
            // plain name.
            case 3:
                //样品
                holder.setText(R.id.seriesNameTitle, getContext().getString(R.string.name));
                holder.setGone(R.id.sampleFrame, true);
                holder.setGone(R.id.sampleFramePro, true);
                // sizeWeightFrame is made VISIBLE explicitly, since types 1 and 2 leave it
                // INVISIBLE on rows this one may reuse.
                holder.setGone(R.id.sizeWeightFrame, false);
                holder.getView(R.id.sizeWeightFrame).setVisibility(View.VISIBLE);
                holder.setGone(R.id.lay_weight, false);
                holder.setGone(R.id.thicknessFrame, true);

                // The thumbnail is passed whole here, with no ';' split as in type 1.
                JMUtils.showImgWithNetAndOffline(getContext(), holder.getView(R.id.img), infoBean.thumbnail);
                // Rounds the image container to 5 dp, converted to pixels by SizeUtils.dp2px.
                RoundLayout roundLayout = holder.getView(R.id.roundLayout);
                roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5.0F));

                // The name comes from getRealSampleSeriesName rather than series_name.
                holder.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.getRealSampleSeriesName()));
                holder.setText(R.id.size, infoBean.sample_size);
                holder.setText(R.id.weight, infoBean.sample_weight);
                break;
        }
    }

}
