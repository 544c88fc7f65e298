/*
 * Fills one item_my_cart row per MyCartEntity, mirroring each entry's selected flag on a checkbox.
 * An entry whose group_type is "1" gets a rounded single image, its product number, its thickness
 * and its sample text. An entry whose group_type is "2" shows the series frame, with tiles taken
 * from offline series data when composite_img is empty, or otherwise a composite image. Both
 * branches turn sample_type into text through the same code mapping. Nothing is hidden by a
 * quantity flag here.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.view.RoundLayout;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.app.data.OffLineSeriesDataSaver;
import cn.tellazo.fennebex.app.data.db.OffLineSeriesData;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.utils.image.ImageManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCartAdapter extends BaseQuickAdapter<MyCartEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Unlike the two order-detail adapters, this one has no showNumber flag, so the layout decides
     * quantity visibility.
     */
    public MyCartAdapter(List<MyCartEntity> data) {
        super(R.layout.item_my_cart, data);
    }

    /**
     * Called per row, often on a recycled holder. group_type must not be null because equals is
     * called on it.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyCartEntity item) {
        MyCartEntity infoBean = item;
        // The checkbox's selected state mirrors the entity's selected field, so changing that
        // field and rebinding the row redraws the checkbox.
        holder.getView(R.id.checkbox).setSelected(infoBean.selected);

        RoundLayout roundLayout = holder.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5));

        // The tile frame is hidden by default; only the group branch can reveal it.
        holder.setGone(R.id.allGoodsImageFrame, true);
        if (infoBean.group_type.equals("1")) {//单品
            holder.setGone(R.id.img, false);

            // The single-item image loads with 5 dp rounded corners, and loading_pic is passed for
            // both drawable arguments.
            ImageManager.get()
                    .loadRadius(getContext()
                            , infoBean.image
                            , holder.getView(R.id.img)
                            , SizeUtils.dp2px(5)
                            , R.drawable.loading_pic
                            , R.drawable.loading_pic);

            holder.setGone(R.id.mainFrame4Product, false);
            holder.setGone(R.id.mainFrame4Series, true);

            // Shows product_numbers directly, with no goods_name lookup.
            holder.setText(R.id.seriesNumber, infoBean.product_numbers);
            holder.setText(R.id.count, String.valueOf(infoBean.num));

            holder.setText(R.id.thickness, infoBean.thickness);

            // Null is replaced by "" because a switch on a null String throws
            // NullPointerException. "" then falls to default and leaves sampleForm unchanged.
            String sampleType = "";
            if (infoBean.sample_type != null) {
                sampleType = infoBean.sample_type;
            }

            switch (sampleType) {
                case "B":
                    holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                    break;
                case "YB":
                    holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                    break;
                case "YQ":
                    holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                    break;
                case "YQB":
                    holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                    break;
                default:
                    break;
            }

        } else if (infoBean.group_type.equals("2")) {//组合
            // An empty composite_img leads to a tile attempt through the series cache. A non-empty
            // one shows the composite image in the else below.
            if (JMUtils.judgeIsEmpty(infoBean.composite_img)) {//组合图大于零，展示组合图，反之展示四个块
                holder.setGone(R.id.img, true);
                holder.setGone(R.id.allGoodsImageFrame, false);
                if (JMUtils.judgeIsEmpty(infoBean.series_id)) {
                    holder.setGone(R.id.img, false);
                    holder.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.loadCompositeImgForCar(getContext(), holder.getView(R.id.img), infoBean);
                } else {
                    // Cached series data keyed by series_id; a null result means nothing is
                    // cached.
                    OffLineSeriesData offLineSeriesData = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                    List<ImageWithIdEntity> allImageUrls = new ArrayList<>();
                    if (offLineSeriesData != null) {
                        // With cached series data, take the unique product images from it
                        try {
                            // getJSONObject throws JSONException when "data" is missing or is not
                            // an object; the catch then prints the trace and loads no image.
                            JSONObject reader = new JSONObject(offLineSeriesData.json);
                            JSONObject jsonObject = reader.getJSONObject("data");
                            String jsonData = "";
                            if (jsonObject != null) {
                                jsonData = jsonObject.toString();
                            }
                            // A null or empty list of unique product images falls back to the
                            // single composite image.
                            allImageUrls = JMUtils.extractUniqueProImgUrl(jsonData);
                            if (allImageUrls != null && allImageUrls.size() != 0) {
                                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), allImageUrls, holder.getView(R.id.img1), holder.getView(R.id.img2), holder.getView(R.id.img3), holder.getView(R.id.img4));
                            } else {
                                holder.setGone(R.id.img, false);
                                holder.setGone(R.id.allGoodsImageFrame, true);
                                JMUtils.loadCompositeImgForCar(getContext(), holder.getView(R.id.img), infoBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without cached data, only the composite image is loaded; thumbnail is
                        // not split into tiles as it is in MyCart4OrderDetailAdapter.
                        holder.setGone(R.id.img, false);
                        JMUtils.loadCompositeImgForCar(getContext(), holder.getView(R.id.img), infoBean);
                    }
                }
            } else {
                holder.setGone(R.id.img, false);
                holder.setGone(R.id.allGoodsImageFrame, true);
                JMUtils.loadCompositeImgForCar(getContext(), holder.getView(R.id.img), infoBean);
            }

            holder.setGone(R.id.mainFrame4Product, true);
            holder.setGone(R.id.mainFrame4Series, false);

            holder.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.series_name));
            holder.setText(R.id.names, infoBean.product_numbers);
            holder.setText(R.id.thickness1, infoBean.thickness);

            // The same null guard as the single-item branch, needed because the switch cannot take
            // null.
            String sampleType = "";
            if (infoBean.sample_type != null) {
                sampleType = infoBean.sample_type;
            }

            switch (sampleType) {
                case "B":
                    holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleLeg));
                    break;
                case "YB":
                    holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleSheet));
                    break;
                case "YQ":
                    holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCircle));
                    break;
                case "YQB":
                    holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCricleAndLeg));
                    break;
                default:
                    break;
            }

            // The toggle's selected state and the visibility of the product numbers both follow
            // isOpen.
            holder.getView(R.id.btn).setSelected(infoBean.isOpen);
            holder.setGone(R.id.names, !infoBean.isOpen);

            // The group row writes its quantity to count, the same view that single items use.
            holder.setText(R.id.count, String.valueOf(infoBean.num));
        }

    }
}
