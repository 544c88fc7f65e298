/*
 * Binds each goods line of an order into a read-only item_my_cart_4_order_detail row: the delete,
 * reduce and plus buttons are hidden, then images and texts are filled in. group_type picks either
 * a single-product layout or a series layout. A series row shows either one composite image or a
 * four-image grid, built from locally stored series JSON or else from a comma-separated thumbnail.
 * Sample-type codes map to localized strings, and isOpen decides whether a series row's product
 * numbers are expanded.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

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
    public OrderDetailGoodsAdapter(List<MyApplicationEntity> mockMyApplicationEntities) {
        // The given list is the adapter's data, and each row uses the order-detail cart layout.
        super(R.layout.item_my_cart_4_order_detail, mockMyApplicationEntities);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyApplicationEntity infoBean) {

        // Both sets of editing buttons, one per frame, are hidden on every bind, since order lines
        // cannot be changed here.
        baseViewHolder.setGone(R.id.deleteBtn1, true);
        baseViewHolder.setGone(R.id.deleteBtn, true);
        baseViewHolder.setGone(R.id.reduceBtn1, true);
        baseViewHolder.setGone(R.id.reduceBtn, true);
        baseViewHolder.setGone(R.id.plushBtn, true);
        baseViewHolder.setGone(R.id.plushBtn1, true);

        ((RoundLayout) baseViewHolder.getView(R.id.roundLayout)).setRoundLayoutRadius(SizeUtils.dp2px(5));
        // The grid starts hidden; only the series grid path shows it again.
        baseViewHolder.setGone(R.id.allGoodsImageFrame, true);

        //如果是系列
        if (!TextUtils.isEmpty(infoBean.group_type) && !infoBean.group_type.equals("1")) {
            // An empty group_type or "1" takes the single-product branch. Only "2" fills the row
            // as a series; any other value skips both branches, so no image or text is set.
            if (infoBean.group_type.equals("2")) {
                // The grid is tried only when there is no composite image. The grid and the single
                // img view are kept mutually exclusive, one hidden whenever the other is shown.
                if (JMUtils.judgeIsEmpty(infoBean.composite_img)) {
                    baseViewHolder.setGone(R.id.img, true);
                    baseViewHolder.setGone(R.id.allGoodsImageFrame, false);
                    // Grid URLs come first from stored series JSON looked up by series_id. Each
                    // path that cannot supply images falls back to loadCompositeImg on the single
                    // image.
                    if (!JMUtils.judgeIsEmpty(infoBean.series_id)) {
                        //在本地查询离线系列数据
                        OffLineSeriesData offLineSeriesDataMySelf = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                        List<ImageWithIdEntity> productSeriesEntity = new ArrayList<>();
                        if (offLineSeriesDataMySelf != null) {
                            String json = offLineSeriesDataMySelf.json;
                            JSONObject seriesJson = null;
                            try {
                                // The stored JSON must contain a "data" object, from which JMUtils
                                // extracts the image list that fills up to four slots.
                                seriesJson = new JSONObject(json);
                                productSeriesEntity = JMUtils.extractUniqueProImgUrl(seriesJson.getJSONObject("data").toString());
                                if (productSeriesEntity != null && productSeriesEntity.size() != 0) {
                                    JMUtils.loadSeriesMulitImgByNoMirge(getContext(), productSeriesEntity,
                                            baseViewHolder.getView(R.id.img1),
                                            baseViewHolder.getView(R.id.img2),
                                            baseViewHolder.getView(R.id.img3),
                                            baseViewHolder.getView(R.id.img4));
                                } else {
                                    // A null or empty list switches back to the single composite
                                    // image.
                                    baseViewHolder.setGone(R.id.img, false);
                                    baseViewHolder.setGone(R.id.allGoodsImageFrame, true);
                                    JMUtils.loadCompositeImg(getContext(), baseViewHolder.getView(R.id.img), infoBean);
                                }
                            } catch (JSONException e) {
                                // On a JSON error only the trace is printed; the grid stays
                                // visible and is not loaded by this call.
                                e.printStackTrace();
                            }
                        } else {
                            // Without stored data, a thumbnail containing a comma is split into
                            // grid entries, e.g. "a.jpg,b.jpg" gives two, each with id "1".
                            if (!JMUtils.judgeIsEmpty(infoBean.thumbnail) && infoBean.thumbnail.contains(",")) {
                                baseViewHolder.setGone(R.id.img, true);
                                baseViewHolder.setGone(R.id.allGoodsImageFrame, false);
                                String[] imgStrs = infoBean.thumbnail.split(",");
                                for (String imgStr : imgStrs) {
                                    ImageWithIdEntity imageWithIdEntity = new ImageWithIdEntity("1", imgStr);
                                    productSeriesEntity.add(imageWithIdEntity);
                                }
                                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), productSeriesEntity,
                                        baseViewHolder.getView(R.id.img1),
                                        baseViewHolder.getView(R.id.img2),
                                        baseViewHolder.getView(R.id.img3),
                                        baseViewHolder.getView(R.id.img4));
                            } else {
                                // A thumbnail with no comma cannot fill a grid, so the composite
                                // image is used.
                                baseViewHolder.setGone(R.id.img, false);
                                baseViewHolder.setGone(R.id.allGoodsImageFrame, true);
                                JMUtils.loadCompositeImg(getContext(), baseViewHolder.getView(R.id.img), infoBean);
                            }
                        }
                    } else {
                        // Without a series id there is nothing to look up, so the composite image
                        // is loaded.
                        baseViewHolder.setGone(R.id.img, false);
                        baseViewHolder.setGone(R.id.allGoodsImageFrame, true);
                        JMUtils.loadCompositeImg(getContext(), baseViewHolder.getView(R.id.img), infoBean);
                    }
                } else {
                    // A composite image exists, so it is shown as the single image.
                    baseViewHolder.setGone(R.id.img, false);
                    baseViewHolder.setGone(R.id.allGoodsImageFrame, true);
                    JMUtils.loadCompositeImg(getContext(), baseViewHolder.getView(R.id.img), infoBean);
                }
                // Series rows show the series frame and hide the product frame; the single-product
                // branch does the reverse.
                baseViewHolder.setGone(R.id.mainFrame4Product, true);
                baseViewHolder.setGone(R.id.mainFrame4Series, false);
                baseViewHolder.setText(R.id.seriesName, MultiNameEntity.getLocalName(infoBean.series_name));

                // The names view holds the product numbers and is shown or collapsed below by
                // isOpen.
                baseViewHolder.setText(R.id.names, infoBean.product_numbers);

                baseViewHolder.setText(R.id.thickness1, infoBean.thickness);
                // A null or empty code becomes "" because a switch on a null String throws.
                // Unknown codes leave sampleForm1 as the recycled row had it.
                String sampleType = JMUtils.judgeIsEmpty(infoBean.sample_type) ? "" : infoBean.sample_type;
                switch (sampleType) {
                    case "B":
                        // 腿
                        baseViewHolder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleLeg));
                        break;
                    case "YB":
                        // 板
                        baseViewHolder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleSheet));
                        break;
                    case "YQ":
                        // 圆
                        baseViewHolder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCircle));
                        break;
                    case "YQB":
                        // 圆+腿
                        baseViewHolder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCricleAndLeg));
                        break;
                }

                // The button is selected, and the names list shown, only when isOpen is true.
                baseViewHolder.getView(R.id.btn).setSelected(infoBean.isOpen);
                baseViewHolder.setGone(R.id.names, !infoBean.isOpen);
                // count1 is made visible on every series bind.
                baseViewHolder.setGone(R.id.count1, false);
                //交给商品的真实数量显示
                baseViewHolder.setText(R.id.count1, infoBean.num);


            }
        } else {
            //单个商品
            baseViewHolder.setGone(R.id.img, false);

            // Single products show one rounded image; here the separator is ';', while the series
            // branch splits on ','.
            if (!JMUtils.judgeIsEmpty(infoBean.thumbnail) && infoBean.thumbnail.contains(";")) {
                //只取第一张图显示
                String[] imgStrs = infoBean.thumbnail.split(";");
                // Only the first ';'-separated URL is loaded, e.g. "a.jpg;b.jpg" loads "a.jpg".
                // An empty or null thumbnail goes to the single load below.
                ImageManager.get().loadRadius(getContext(), imgStrs[0], baseViewHolder.getView(R.id.img), SizeUtils.dp2px(5), R.drawable.loading_pic, R.drawable.loading_pic);
            } else {
                // A thumbnail without ';' is passed whole; loading_pic serves as both placeholder
                // and error image, with a 5dp corner radius.
                ImageManager.get().loadRadius(getContext(), infoBean.thumbnail, baseViewHolder.getView(R.id.img), SizeUtils.dp2px(5), R.drawable.loading_pic, R.drawable.loading_pic);
            }


            baseViewHolder.setGone(R.id.mainFrame4Product, false);
            baseViewHolder.setGone(R.id.mainFrame4Series, true);
            // In this layout the product number goes into the seriesNumber view.
            baseViewHolder.setText(R.id.seriesNumber, infoBean.product_numbers);
            baseViewHolder.setText(R.id.thickness, infoBean.thickness);

            // A null or empty sample_type becomes "", as for series. Unknown codes leave sampleForm
            // unchanged.
            switch (JMUtils.judgeIsEmpty(infoBean.sample_type) ? "" : infoBean.sample_type) {
                case "B":
                    // 腿
                    baseViewHolder.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                    break;
                case "YB":
                    // 板
                    baseViewHolder.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                    break;
                case "YQ":
                    // 圆
                    baseViewHolder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                    break;
                case "YQB":
                    // 圆+腿
                    baseViewHolder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                    break;
            }

            baseViewHolder.setText(R.id.count, infoBean.num);

            // The quantity frame is shown for single products; series rows use count1 instead.
            baseViewHolder.setGone(R.id.quantityFrame, false);

        }

    }
}
