/*
 * Fills one item_my_cart_4_order_detail row per MyCartEntity. It starts from a single-image layout
 * and switches group entries to a four-tile layout only when it finds tile images. For a group
 * entry, the tile URLs come from series data cached offline under series_id, or else from a
 * comma-separated thumbnail. When neither source gives URLs, the row falls back to a composite
 * image loaded by JMUtils. Sample text is taken from the first non-empty source in a fixed order
 * of precedence. The showNumber flag is set at construction and gates the quantity frames.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.TextUtils;

import cn.tellazo.base.utils.LogUtils;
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
import com.google.gson.Gson;
import com.fennebex.acetatecolors.mobile.utils.JMUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCart4OrderDetailAdapter extends BaseQuickAdapter<MyCartEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set only by the constructor. When it is false, the quantity frame for the row's type is
     * hidden.
     */
    private boolean showNumber = false;

    public MyCart4OrderDetailAdapter(List<MyCartEntity> data, boolean showNumber) {
        super(R.layout.item_my_cart_4_order_detail, data);
        this.showNumber = showNumber;
    }

    /**
     * Called per row, often on a recycled holder. group_type must not be null because equals is
     * called on it. Any other value leaves only the default image layout set below.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCartEntity item) {
        MyCartEntity infoBean = item;
        RoundLayout roundLayout = helper.getView(R.id.roundLayout);
        roundLayout.setRoundLayoutRadius(SizeUtils.dp2px(5));

        // The single image view is the default and the tile frame is hidden. The group branch
        // reveals tiles only on the paths that find tile images.
        helper.setGone(R.id.allGoodsImageFrame, true);
        helper.setGone(R.id.img, false);
        if (infoBean.group_type.equals("1")) {//单品
            // Serialises the whole entity with Gson and logs it on every bind of a single item.
            LogUtils.e("info = " + new Gson().toJson(infoBean));

            JMUtils.showImgWithNetAndOffline(getContext(), helper.getView(R.id.img), infoBean.image);

            helper.setGone(R.id.mainFrame4Product, false);
            helper.setGone(R.id.mainFrame4Series, true);
            helper.setGone(R.id.quantityFrame, !showNumber);
            helper.setText(R.id.count, String.valueOf(infoBean.num));
            // The name comes from the first goods_name entry when the list has one. Otherwise it
            // falls back to product_numbers: with goods_name empty and product_numbers "A1", the
            // row shows "A1".
            if (infoBean.goods_name != null && infoBean.goods_name.size() > 0) {
                helper.setText(R.id.seriesNumber, MultiNameEntity.getLocalName(infoBean.goods_name.get(0)));
            } else {
                helper.setText(R.id.seriesNumber, infoBean.product_numbers);
            }
            helper.setText(R.id.thickness, infoBean.thickness);

            // sample_type takes precedence, and ring_material_type is read only when sample_type
            // is null or empty. The codes B, YB, YQ and YQB each map to a string resource; any
            // other code leaves sampleForm as it was.
            if (!TextUtils.isEmpty(infoBean.sample_type)) {
                switch (infoBean.sample_type) {
                    case "B":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                        break;
                    case "YB":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                        break;
                    case "YQ":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                        break;
                    case "YQB":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                        break;
                    default:
                        break;
                }
            } else if (!TextUtils.isEmpty(infoBean.ring_material_type)) {

                // Here ring type "2" maps to sampleSheet, whereas MyCart4MyCartConfirm4SkuAdapter
                // maps it to sampleLeg.
                switch (infoBean.ring_material_type) {
                    case "1":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                        break;
                    case "2":
                        helper.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                        break;
                    default:
                        break;
                }
            }

        } else if (infoBean.group_type.equals("2")) {//组合

            // Tiles are tried only when composite_img is empty. A non-empty composite_img goes
            // straight to the single composite image in the else below.
            if (JMUtils.judgeIsEmpty(infoBean.composite_img)) {
                helper.setGone(R.id.img, true);
                helper.setGone(R.id.allGoodsImageFrame, false);
                // Without a series_id there is no key for the offline cache, so the row uses the
                // single composite image.
                if (JMUtils.judgeIsEmpty(infoBean.series_id)) {
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
                } else {
                    // Looks up cached series data by series_id; a null result means nothing is
                    // cached for that series.
                    OffLineSeriesData offLineSeriesData = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                    List<ImageWithIdEntity> allImageUrls = new ArrayList<>();
                    if (offLineSeriesData != null) {
                        // With cached series data, take the unique product images from it
                        try {
                            // org.json's getJSONObject throws JSONException when "data" is missing
                            // or is not an object, so that case ends in the catch rather than
                            // reaching the null check.
                            JSONObject reader = new JSONObject(offLineSeriesData.json);
                            JSONObject jsonObject = reader.getJSONObject("data");
                            String jsonData = "";
                            if (jsonObject != null) {
                                jsonData = jsonObject.toString();
                            }
                            // Unique product image URLs are extracted from the text of the "data"
                            // object. A null or empty result falls back to the single composite
                            // image.
                            allImageUrls = JMUtils.extractUniqueProImgUrl(jsonData);
                            if (allImageUrls != null && allImageUrls.size() != 0) {
                                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), allImageUrls, helper.getView(R.id.img1), helper.getView(R.id.img2), helper.getView(R.id.img3), helper.getView(R.id.img4));
                            } else {
                                helper.setGone(R.id.img, false);
                                helper.setGone(R.id.allGoodsImageFrame, true);
                                JMUtils.loadCompositeImgForCar(getContext(), helper.getView(R.id.img), infoBean);
                            }
                        } catch (JSONException e) {
                            // On a parse failure the stack trace is printed, and the row keeps the
                            // tile layout set above without loading any image.
                            e.printStackTrace();
                        }
                    } else {
                        // Without cached data, a comma in thumbnail marks a list of URLs. For
                        // example, "a.jpg,b.jpg" splits into two ImageWithIdEntity items, each
                        // with id "1", which are loaded as tiles. An empty thumbnail, or one
                        // without a comma, uses the single composite image.
                        if (!JMUtils.judgeIsEmpty(infoBean.thumbnail) && infoBean.thumbnail.contains(",")) {
                            helper.setGone(R.id.img, true);
                            helper.setGone(R.id.allGoodsImageFrame, false);
                            String[] split = infoBean.thumbnail.split(",");
                            for (String url : split) {
                                allImageUrls.add(new ImageWithIdEntity("1", url));
                            }
                            JMUtils.loadSeriesMulitImgByNoMirge(getContext(), allImageUrls, helper.getView(R.id.img1), helper.getView(R.id.img2), helper.getView(R.id.img3), helper.getView(R.id.img4));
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
            helper.setGone(R.id.mainFrame4Product, true);
            helper.setGone(R.id.mainFrame4Series, false);
            // The quantity appears in count1Frame only when showNumber is true.
            helper.setGone(R.id.count1Frame, !showNumber);
            helper.setText(R.id.count1, String.valueOf(infoBean.num));
            helper.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.series_name));
            helper.setText(R.id.names, infoBean.product_numbers);
            helper.setText(R.id.thickness1, infoBean.thickness);
            // Logs the full entity as JSON on every bind of a group row.
            LogUtils.e("info = " + new Gson().toJson(infoBean));

            // Prefer the sample series name, then the sample type, then the ring material type
            if (infoBean.sample_series_name != null && infoBean.sample_series_name.zh_cn != null && infoBean.sample_series_name.en_us != null && !MultiNameEntity.getLocalName(infoBean.sample_series_name).isEmpty()) {
                helper.setText(R.id.sampleForm1, MultiNameEntity.getLocalName(infoBean.sample_series_name));
            } else if (!TextUtils.isEmpty(infoBean.sample_type)) {
                switch (infoBean.sample_type) {
                    case "B":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleLeg));
                        break;
                    case "YB":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleSheet));
                        break;
                    case "YQ":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCircle));
                        break;
                    case "YQB":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCricleAndLeg));
                        break;
                    default:
                        break;
                }
            } else if (!TextUtils.isEmpty(infoBean.ring_material_type)) {

                switch (infoBean.ring_material_type) {
                    case "1":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCircle));
                        break;
                    case "2":
                        helper.setText(R.id.sampleForm1, getContext().getString(R.string.sampleSheet));
                        break;
                    default:
                        break;
                }
            }

            // The toggle's selected state and the visibility of the product numbers both follow
            // isOpen.
            helper.getView(R.id.btn).setSelected(infoBean.isOpen);
            helper.setGone(R.id.names, !infoBean.isOpen);
        }

    }
}
