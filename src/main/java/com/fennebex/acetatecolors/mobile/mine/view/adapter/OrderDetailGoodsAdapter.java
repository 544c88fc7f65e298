/*
 * Binds order-detail line items into one row layout, choosing the display by group_type. Empty or
 * "1" shows a single product with one image and a fixed sample-form line. "2" shows a grouped
 * series whose picture comes from a composite image, the offline series cache or a comma-separated
 * thumbnail, with details that expand behind an arrow. The expanded state lives in each entity's
 * isOpen flag, and toggling it rebinds the whole list.
 */
package com.fennebex.acetatecolors.mobile.mine.view.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyApplicationEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<MyApplicationEntity, BaseViewHolder> implements LoadMoreModule {

    public OrderDetailGoodsAdapter(List<MyApplicationEntity> data) {
        super(R.layout.item_my_cart_4_order_detail_portrait, data);
    }

    /**
     * Rows are recycled, so each branch sets the visibility of the views it relies on instead of
     * trusting what the previous row left.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyApplicationEntity item) {
        RoundLayout roundLayout=helper.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5));

        // Hidden by default; only the grouped branch turns the four-image frame back on.
        helper.setGone(R.id.allGoodsImageFrame, true);
        // An empty group_type counts as "1", and checking isEmpty first also keeps equals off a
        // null.
        if (TextUtils.isEmpty(item.group_type) || item.group_type.equals("1")) {
            helper.setGone(R.id.img, false);
            // Only the first ';'-separated URL is shown, e.g. "a.jpg;b.jpg" loads "a.jpg"; a null
            // thumbnail takes the else branch.
            if (item.thumbnail != null && item.thumbnail.contains(";")) {
                String[] split = item.thumbnail.split(";");
                ImageManager.get().loadRadius(getContext(), split[0], helper.getView(R.id.img), SizeUtils.dp2px(5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                ImageManager.get().loadRadius(getContext(), item.thumbnail, helper.getView(R.id.img), SizeUtils.dp2px(5), R.drawable.loading_pic, R.drawable.loading_pic);
            }
            helper.setText(R.id.seriesName, item.product_numbers);
            helper.setText(R.id.thickness, getContext().getString(R.string.thickness4CartParam) + item.thickness);


            //样品信息独立显示
            helper.setGone(R.id.arrow, true);
            helper.setGone(R.id.sampleFrame, true);

            //展开信息
            helper.setGone(R.id.sampleFramePro, false);
            helper.setGone(R.id.productNames, true);
            // The guard matters because a switch on a null String throws NullPointerException; an
            // unknown code leaves sampleForm unchanged.
            if (!TextUtils.isEmpty(item.sample_type)) {
                String sample_type = item.sample_type;
                switch (sample_type) {
                    case "B":  //腿型
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleLeg));
                        break;
                    case "YB":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleSheet));
                        break;
                    case "YQ":  //圆柱形
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleCircle));
                        break;
                    case "YQB":  //腿圆柱形
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleCricleAndLeg));
                        break;

                }
            }
            // sampleFormPro copies sampleForm's current text, so this must run after the switch.
            helper.setText(R.id.sampleFormPro, ((TextView) helper.getView(R.id.sampleForm)).getText().toString().trim());

            helper.setText(R.id.quantity, String.valueOf(item.num));
        } else {
            // Values other than empty, "1" or "2" update no views.
            if (item.group_type.equals("2")) {
                // Without a composite image the four-image frame is tried first; each fallback
                // below switches back to the single view and loadCompositeImg.
                if (JMUtils.judgeIsEmpty(item.composite_img)) {
                    helper.setGone(R.id.img,true);
                    helper.setGone(R.id.allGoodsImageFrame, false);
                    //没有系列id，直接加载组合图
                    if (JMUtils.judgeIsEmpty(item.series_id)) {
                        helper.setGone(R.id.img, false);
                        helper.setGone(R.id.allGoodsImageFrame, true);
                        JMUtils.loadCompositeImg(getContext(), helper.getView(R.id.img), item);
                    } else {
                        // null means no series data is saved offline for this series_id.
                        OffLineSeriesData offLineSeriesData = OffLineSeriesDataSaver.getBySeriesId(item.series_id);
                        List<ImageWithIdEntity> list = new ArrayList<>();
                        if (null != offLineSeriesData) {    //如果离线也有数据 拿离线的数据处理
                            try {
                                // The cached record holds raw JSON; only its "data" object,
                                // re-serialised, goes to the URL extractor.
                                JSONObject jsonObject = new JSONObject(offLineSeriesData.json);
                                JSONObject data = jsonObject.getJSONObject("data");

                                list = JMUtils.extractUniqueProImgUrl(data.toString());

                                // A null or empty extractor result falls back to the composite
                                // image so the row still shows a picture.
                                if (list == null || list.size() == 0) {
                                    helper.setGone(R.id.img, false);
                                    helper.setGone(R.id.allGoodsImageFrame, true);
                                    JMUtils.loadCompositeImg(getContext(), helper.getView(R.id.img), item);

                                } else {
                                    // The extracted list is handed to the four slots img1 to img4.
                                    JMUtils.loadSeriesMulitImgByNoMirge(getContext(), list, helper.getView(R.id.img1), helper.getView(R.id.img2), helper.getView(R.id.img3), helper.getView(R.id.img4));

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {    //如果离线没有缓存数据
                            // With no cache, a thumbnail containing a comma is read as a URL list;
                            // an empty one or a single URL uses the composite loader.
                            if (JMUtils.judgeIsEmpty(item.thumbnail) || !item.thumbnail.contains(",")) {
                                helper.setGone(R.id.img, false);
                                helper.setGone(R.id.allGoodsImageFrame,true);
                                JMUtils.loadCompositeImg(getContext(), helper.getView(R.id.img), item);
                            }else {
                                helper.setGone(R.id.img, true);
                                helper.setGone(R.id.allGoodsImageFrame,false);

                                // Each piece becomes one ImageWithIdEntity with the fixed id "1",
                                // e.g. "a.jpg,b.jpg" yields two entries.
                                String[] split = item.thumbnail.split(",");
                                for (String s : split) {
                                    list.add(new ImageWithIdEntity("1", s));
                                }


                                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), list, helper.getView(R.id.img1), helper.getView(R.id.img2), helper.getView(R.id.img3), helper.getView(R.id.img4));
                            }

                        }
                    }


                } else {
                    // A composite image exists, so it goes straight into the single image view.
                    helper.setGone(R.id.img,false);
                    helper.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.loadCompositeImg(getContext(), helper.getView(R.id.img), item);
                }

                // Here seriesName shows the localized series name and productNames shows the
                // product numbers, which the single-product branch puts in seriesName instead.
                helper.setText(R.id.seriesName, MultiNameEntity.getLocalName(item.series_name));
                helper.setText(R.id.productNames, item.product_numbers);
                helper.setGone(R.id.arrow, false);
                // Collapsed: sampleFrame hidden and productNames shown; expanded: the reverse. The
                // single-product summary line sampleFramePro stays hidden.
                helper.setGone(R.id.sampleFrame, item.isOpen);
                helper.setGone(R.id.sampleFramePro, true);

                helper.setGone(R.id.productNames, item.isOpen ? false : true);
                String sampleType;
                // The same null guard as the single-product branch, done by normalising to ""
                // before the switch.
                if (JMUtils.judgeIsEmpty(item.sample_type)) {
                    sampleType = "";
                } else {
                    sampleType = item.sample_type;
                }
                helper.setText(R.id.thickness, getContext().getString(R.string.thickness4CartParam) + item.thickness);

                switch (sampleType) {
                    case "B":  //腿型
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleLeg));
                        break;
                    case "YB":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleSheet));
                        break;
                    case "YQ":  //圆柱形
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleCircle));
                        break;
                    case "YQB":  //腿圆柱形
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleForm2) + getContext().getString(R.string.sampleCricleAndLeg));
                        break;
                }
                helper.setText(R.id.sampleFormPro, ((TextView) helper.getView(R.id.sampleForm)).getText().toString().trim());

                helper.setText(R.id.quantity, String.valueOf(item.num));

                // The arrow's selected state mirrors isOpen.
                helper.getView(R.id.arrow).setSelected(item.isOpen);
                // The flag is flipped on the entity so it survives recycling, and
                // notifyDataSetChanged rebinds every row, not only this one.
                helper.getView(R.id.arrow).setOnClickListener(view -> {
                    item.isOpen = !item.isOpen;
                    notifyDataSetChanged();
                });
            }
        }
    }

}
