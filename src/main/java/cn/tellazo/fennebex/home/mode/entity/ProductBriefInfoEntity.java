/*
 * Serializable product summary used as the item type of the history, group sample, series,
 * recommendation and related-product lists in this package. It mixes fields read from JSON with
 * flags such as selected and isOffLineSeriesProduct. is_sample is a String while isSampleType is a
 * separate boolean, and nothing in this class keeps the two in step.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.mine.mode.entity.ImageWithIdEntity;

import java.io.Serializable;
import java.util.List;

public class ProductBriefInfoEntity implements Serializable {
    public String id;

    public String image;




    public String thumbnail;


    public MultiNameEntity series_name;
    public MultiNameEntity child_series_name;

    public MultiNameEntity name;

    /**
     * The field initializer sets this to 1, so an entry built without a num value counts as one
     * unit.
     */
    public int num = 1;//购物车数量
    //样品属性
    public String size;
    public String weight;
    //是否是离线系列商品
    public boolean isOffLineSeriesProduct;

    public boolean selected; //购物车专用属性.

    public List<String> all_sku_name;

    public String is_sample;

    public String sku_name;//商品sku

    public String sample_type;//样品类型

    public String series_id;

    public String thickness;//厚度

    public String ring_material_type;

    public String goods_id;//商品id

    public List<ImageWithIdEntity> allGoodsimages;


    public String productNames;//商品文本形式


    //是否为样品类型
    public boolean isSampleType;

}
