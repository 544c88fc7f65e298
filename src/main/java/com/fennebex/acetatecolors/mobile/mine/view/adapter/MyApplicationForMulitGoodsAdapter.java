/*
 * Draws one row of the thumbnail strip for an order that has several goods. Each row shows either
 * one image or a frame of four images. The outer group adapter builds each CommonEntity: strType
 * marks a series with "2", strId carries the series id, and strName carries either one image or
 * comma-separated image paths. For a series with no image name, the row tries offline series data
 * stored on the device, which can fill the four-image frame.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.widget.ImageView;

import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.mine.mode.entity.CommonEntity;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are bound from the list given to the constructor, using
 * item_my_application_mulitgoods_common.
 */
public class MyApplicationForMulitGoodsAdapter extends BaseQuickAdapter<CommonEntity, BaseViewHolder> implements LoadMoreModule {


    public MyApplicationForMulitGoodsAdapter(List<CommonEntity> myApplicationEntities) {

        super(R.layout.item_my_application_mulitgoods_common, myApplicationEntities);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonEntity infoBean) {
        // Holders are recycled, so each bind first resets to the single-image view with the
        // four-image frame hidden. Without this reset, a row reused from a series grid would keep
        // the grid.
        holder.setGone(R.id.allGoodsImageFrame, true);
        holder.setGone(R.id.img, false);
        // Only series entries (strType "2") can get the four-image frame; any other type falls
        // through to the single-image branch at the end.
        if (infoBean.getStrType().equals("2")) {  //系列
            // An empty name means the group adapter found no composite image and no thumbnail for
            // this series, so the row looks up stored series data by strId instead.
            if (JMUtils.judgeIsEmpty(infoBean.strName)) {  //当没有合成图的时候，用本地系列数据合成的图，或JSON数据的多个图
                OffLineSeriesData dataOffline = OffLineSeriesDataSaver.getBySeriesId(infoBean.strId);//根据系列ID 在数据库获取当前系列信息
                if (dataOffline != null) {
                    List<Object> dataList = new ArrayList<>();
                    try {
                        // Takes the stored JSON's "data" object and pulls product image URLs from
                        // it as ImageWithIdEntity items. A JSONException skips every load call,
                        // leaving the reset single-image view.
                        List<ImageWithIdEntity> imgList = JMUtils.extractUniqueProImgUrl(new JSONObject(dataOffline.json).getJSONObject("data").toString());
                        // If the stored series has no product images, the row falls back to the
                        // single view with the same (empty) name.
                        if (imgList == null || imgList.size() == 0) {
                            JMUtils.showImgWithNetAndOffline(getContext(), holder.getView(R.id.img), infoBean.strName);
                        } else {
                            holder.setGone(R.id.img, true);
                            holder.setGone(R.id.allGoodsImageFrame, false);
                            // The list is handed over with four target views; how many of its
                            // images fill them is left to JMUtils.
                            JMUtils.loadSeriesMulitImgByNoMirge(getContext(), imgList, holder.getView(R.id.img1), holder.getView(R.id.img2), holder.getView(R.id.img3), holder.getView(R.id.img4));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (!JMUtils.judgeIsEmpty(infoBean.strName) && infoBean.strName.contains(",")) {
                    holder.setGone(R.id.img, true);
                    holder.setGone(R.id.allGoodsImageFrame, false);
                    // A comma-joined name such as "a.jpg,b.jpg,c.jpg" splits into three entries.
                    // Each entry gets the fixed id "1", since only the URL matters here.
                    String[] parts = infoBean.strName.split(",");
                    List<ImageWithIdEntity> imgList = new ArrayList<>();
                    for (String url : parts) {
                        imgList.add(new ImageWithIdEntity("1", url));
                    }
                    JMUtils.loadSeriesMulitImgByNoMirge(getContext(), imgList, holder.getView(R.id.img1), holder.getView(R.id.img2), holder.getView(R.id.img3), holder.getView(R.id.img4));
                } else {
                    holder.setGone(R.id.img, false);
                    holder.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.showImgWithNetAndOffline(getContext(), holder.getView(R.id.img), infoBean.strName);
                }

            } else if (!JMUtils.judgeIsEmpty(infoBean.strName) && infoBean.strName.contains(",")) {
                holder.setGone(R.id.img, true);
                holder.setGone(R.id.allGoodsImageFrame, false);
                String[] parts = infoBean.strName.split(",");
                List<ImageWithIdEntity> imgList = new ArrayList<>();
                for (String url : parts) {
                    imgList.add(new ImageWithIdEntity("1", url));
                }
                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), imgList, holder.getView(R.id.img1), holder.getView(R.id.img2), holder.getView(R.id.img3), holder.getView(R.id.img4));
            } else {
                holder.setGone(R.id.img, false);
                holder.setGone(R.id.allGoodsImageFrame, true);
                JMUtils.showImgWithNetAndOffline(getContext(), holder.getView(R.id.img), infoBean.strName);
            }
        } else {
            // Single goods and samples always use the one image view, already made visible by the
            // reset above.
            JMUtils.showImgWithNetAndOffline(getContext(), holder.getView(R.id.img), infoBean.strName);
        }
    }
}
