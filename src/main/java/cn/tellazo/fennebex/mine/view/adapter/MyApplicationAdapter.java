/*
 * Binds one application item into the item_my_application layout by picking one of three
 * presentations: sample, series or single product. Sample comes first, when is_sample is "1"; then
 * series, when group_type is "2"; anything else is shown as a product. So an item with is_sample
 * "1" and group_type "2" is shown as a sample. Each branch sets the visibility of the single
 * image, the four-image frame and the product, series and sample frames, then fills text in the
 * frame it shows. Series rows prefer offline series JSON for their images, and their expanded
 * state comes from the entity's isOpen flag, which MyApplicationGroupAdapter flips on a tap of
 * btn.
 */
package cn.tellazo.fennebex.mine.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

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

/**
 * Implementing LoadMoreModule provides getLoadMoreModule(), which MyApplicationGroupAdapter uses
 * to turn off loading more for this nested list.
 */
public class MyApplicationAdapter extends BaseQuickAdapter<MyApplicationEntity, BaseViewHolder> implements LoadMoreModule {


    /**
     * Keeps the given list as its data, so changes to those entities, such as the isOpen toggle,
     * show up on the next bind.
     */
    public MyApplicationAdapter(List<MyApplicationEntity> data) {
        super(R.layout.item_my_application, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyApplicationEntity infoBean) {


        //显示类型
        //1->商品显示；2->系列显示；3->样品显示
        int typeDisplay;
        if (!TextUtils.isEmpty(infoBean.is_sample) && infoBean.is_sample.equals("1"))
        {
            typeDisplay = 3;
        }
        else if (!TextUtils.isEmpty(infoBean.group_type) && infoBean.group_type.equals("2"))
        {
            typeDisplay = 2;
        }
        else
        {
            typeDisplay = 1;
        }

        // Each branch sets the visibility of every frame it relies on, because holders are reused
        // across rows and a frame hidden for an earlier row would otherwise stay hidden.
        if (typeDisplay == 1)
        {
            //1->商品显示
            holder.setGone(R.id.img, false);
            holder.setGone(R.id.allGoodsImageFrame, true);

            holder.setGone(R.id.mainFrame4Product, false);
            holder.setGone(R.id.mainFrame4Series, true);
            holder.setGone(R.id.sampleFrame, true);

            if (!TextUtils.isEmpty(infoBean.thumbnail))
            {
                // Only the first ";"-separated entry is shown; a thumbnail of "a.jpg;b.jpg" loads
                // "a.jpg".
                String[] showImgs = infoBean.thumbnail.split(";");
                if (showImgs.length > 0) {
                    JMUtils.showImgWithNetAndOffline(getContext(), (ImageView) holder.getView(R.id.img), showImgs[0]);
                } else {
                    // A thumbnail made only of ";" characters splits to an empty array, because
                    // split drops trailing empty strings, so the loading placeholder is shown.
                    ImageView imgTemp = holder.getView(R.id.img);
                    imgTemp.setImageResource(R.drawable.loading_pic);
                }
            }
            else
            {
                ImageView imgTemp = holder.getView(R.id.img);
                imgTemp.setImageResource(R.drawable.loading_pic);
            }

            //商品编号
            holder.setGone(R.id.mainFrame4Product, false);
            holder.setGone(R.id.mainFrame4Series, true);
            holder.setText(R.id.seriesNumber,  infoBean.product_numbers);

            holder.setText(R.id.thickness,  infoBean.thickness);

            // Sample type codes YB, B, YQ and YQB map to localized labels; an unknown or empty
            // code sets empty text so a reused holder does not keep the previous row's label.
            if (!TextUtils.isEmpty(infoBean.sample_type)) {
                //样式
                switch (infoBean.sample_type) {
                    case "YB":
                        holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleSheet));
                        break;
                    case "B":
                        holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleLeg));
                        break;
                    case "YQ":
                        holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCircle));
                        break;
                    case "YQB":
                        holder.setText(R.id.sampleForm, getContext().getString(R.string.sampleCricleAndLeg));
                        break;
                    default:
                        holder.setText(R.id.sampleForm, "");
                        break;
                }
            }
            else {
                holder.setText(R.id.sampleForm,  "");
            }

            holder.setText(R.id.countGoods,  infoBean.num);

        }
        else if (typeDisplay == 2)
        {
            //2->系列显示
            if (JMUtils.judgeIsEmpty(infoBean.composite_img))
            {
                // When judgeIsEmpty reports no composite image, the four-image frame is shown
                // first; the branches below switch back to the single image when no image list can
                // be built.
                holder.setGone(R.id.img, true);
                holder.setGone(R.id.allGoodsImageFrame, false);

                // Without a series_id there is no offline record to look up, so the composite
                // loader is used on the single image.
                if (JMUtils.judgeIsEmpty(infoBean.series_id))
                {
                    holder.setGone(R.id.img, false);
                    holder.setGone(R.id.allGoodsImageFrame, true);
                    //合成图
                    JMUtils.loadCompositeImg(getContext(), (ImageView) holder.getView(R.id.img), infoBean);
                }
                else
                {
                    //系列数据
                    OffLineSeriesData json = OffLineSeriesDataSaver.getBySeriesId(infoBean.series_id);
                    List<ImageWithIdEntity> list = new ArrayList<>();
                    // When an offline record exists for the series, its JSON's "data" object goes
                    // to extractUniqueProImgUrl, and a non-empty result fills img1 to img4.
                    if(json != null){
                        try {
                            JSONObject obj = new JSONObject(json.json);
                            JSONObject objData = obj.getJSONObject("data");
                            List<ImageWithIdEntity> urls = JMUtils.extractUniqueProImgUrl(objData.toString());
                            // A null or empty URL list falls back to the composite image on the
                            // single view.
                            if(urls != null && urls.size()!=0){
                                JMUtils.loadSeriesMulitImgByNoMirge(getContext(), urls, (ImageView) holder.getView(R.id.img1), (ImageView) holder.getView(R.id.img2), (ImageView) holder.getView(R.id.img3), (ImageView) holder.getView(R.id.img4));
                            }else{
                                holder.setGone(R.id.img, false);
                                holder.setGone(R.id.allGoodsImageFrame, true);
                                //合成图
                                JMUtils.loadCompositeImg(getContext(), (ImageView) holder.getView(R.id.img), infoBean);
                            }
                        } catch (JSONException e) {
                            // If the JSON fails to parse or lacks "data", only the stack trace is
                            // printed; the row keeps the four-image frame visible and makes no
                            // image loading call.
                            e.printStackTrace();
                        }
                    }else{
                        //普通系列
                        if(JMUtils.judgeIsEmpty(infoBean.thumbnail) || !infoBean.thumbnail.contains(",")){
                            // A thumbnail that is empty or has no comma holds at most one entry,
                            // so the single composite image is used instead of the grid.
                            holder.setGone(R.id.img, false);
                            holder.setGone(R.id.allGoodsImageFrame, true);
                            //合成图
                            JMUtils.loadCompositeImg(getContext(), (ImageView) holder.getView(R.id.img), infoBean);
                        }else{
                            holder.setGone(R.id.img, true);
                            holder.setGone(R.id.allGoodsImageFrame, false);

                            // Each comma-separated thumbnail entry becomes an ImageWithIdEntity of
                            // type "1"; for "p1,p2,p3", three entries go to
                            // loadSeriesMulitImgByNoMirge together with the four image views.
                            String[] list1 = infoBean.thumbnail.split(",");
                            for (String id:list1) {
                                list.add(new ImageWithIdEntity("1", id));
                            }
                            JMUtils.loadSeriesMulitImgByNoMirge(getContext(), list, (ImageView) holder.getView(R.id.img1), (ImageView) holder.getView(R.id.img2), (ImageView) holder.getView(R.id.img3), (ImageView) holder.getView(R.id.img4));
                        }

                    }

                }

            }
            else
            {
                // A series that already has composite_img shows it through the composite loader on
                // the single image.
                holder.setGone(R.id.img, false);
                holder.setGone(R.id.allGoodsImageFrame, true);

                //合成图
                JMUtils.loadCompositeImg(getContext(), (ImageView) holder.getView(R.id.img), infoBean);
            }


            holder.setGone(R.id.mainFrame4Product, true);
            holder.setGone(R.id.mainFrame4Series, false);
            holder.setGone(R.id.sampleFrame, true);
            //显示系列view
            //系列主框
            holder.setGone(R.id.mainFrame4Product, true);
            holder.setGone(R.id.mainFrame4Series, false);
            //系列名称
            holder.setText(R.id.seriesName,  MultiNameEntity.getLocalName(infoBean.series_name));
            //具体商品编号分开的（里面的数据）
            holder.setText(R.id.names,  infoBean.product_numbers);
            //厚度
            holder.setText(R.id.thickness1,  infoBean.thickness);

            // Same code-to-label mapping as the product branch, written to sampleForm1 in the
            // series frame.
            if (!TextUtils.isEmpty(infoBean.sample_type)) {
                //样式
                switch (infoBean.sample_type) {
                    case "YB":
                        holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleSheet));
                        break;
                    case "B":
                        holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleLeg));
                        break;
                    case "YQ":
                        holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCircle));
                        break;
                    case "YQB":
                        holder.setText(R.id.sampleForm1, getContext().getString(R.string.sampleCricleAndLeg));
                        break;
                    default:
                        holder.setText(R.id.sampleForm1, "");
                        break;
                }
            }
            else {
                holder.setText(R.id.sampleForm1,  "");
            }

            // The button's selected state mirrors isOpen, so it reflects whether the series'
            // product numbers are expanded.
            holder.getView(R.id.btn).setSelected(infoBean.isOpen);

            //折叠展开功能
            if (!infoBean.isOpen)
            {
                // INVISIBLE rather than GONE hides the product numbers but keeps their space, so
                // the row's height does not change when toggled.
                holder.getView(R.id.names).setVisibility(View.INVISIBLE);
            }
            else
            {
                holder.getView(R.id.names).setVisibility(View.VISIBLE);
            }

            //此系列下商品数量
            holder.setText(R.id.countSeries,  infoBean.num);
        }
        else if (typeDisplay == 3)
        {
            //3->样品显示
            holder.setGone(R.id.img, false);
            holder.setGone(R.id.allGoodsImageFrame, true);

            holder.setGone(R.id.mainFrame4Product, true);
            holder.setGone(R.id.mainFrame4Series, true);
            // Sample rows show only the sample frame, and the thumbnail is passed whole to the
            // image loader, not split.
            holder.setGone(R.id.sampleFrame, false);

            //化圆角
            JMUtils.showImgWithNetAndOffline(getContext(), (ImageView) holder.getView(R.id.img), infoBean.thumbnail);
            RoundLayout rLayout = holder.getView(R.id.roundLayout);
            // The corner radius is 5 dp converted to pixels for the device density.
            rLayout.setRoundLayoutRadius(SizeUtils.dp2px(5));

            //名称
            holder.setText(R.id.name,  MultiNameEntity.getLocalName(infoBean.getRealSampleSeriesName()));
            //规格
            holder.setText(R.id.size,  infoBean.sample_size);
            //克重
            holder.setText(R.id.weight,  infoBean.sample_weight);
            //样品数量
            holder.setText(R.id.count4Sample,  infoBean.num);
        }
    }
}
