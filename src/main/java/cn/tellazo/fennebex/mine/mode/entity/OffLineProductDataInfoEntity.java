/*
 * Cached details of one product for offline use, with a converter that builds a
 * ProductBriefInfoEntity from them.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductDetailPageEntity;
import cn.tellazo.fennebex.home.mode.entity.RelativeSkuPageEntity;

import java.util.List;

public class OffLineProductDataInfoEntity {

    public String id;

    public String series_id;

    public MultiNameEntity series_name;

    public MultiNameEntity name;

    public MultiNameEntity child_series_name;

    public String thumbnail;

    public long update_time;//服务端商品更新时间

    public ProductDetailPageEntity.Goods detail;//商品详情

    public List<RelativeSkuPageEntity.Goods> seriesGoods;//系列商品

    /**
     * Copies id, thumbnail, name and series_id, takes goods_id and the ring material type from
     * detail.detail, and flags the result as an offline series product. The argument, detail and
     * detail.detail must all be non-null, or a NullPointerException is thrown.
     */
    public static ProductBriefInfoEntity convert2ProductBriefInfo(OffLineProductDataInfoEntity offlineProductDataEntity) {
        ProductBriefInfoEntity productBriefInfoEntity = new ProductBriefInfoEntity();

        productBriefInfoEntity.id = offlineProductDataEntity.id;

        productBriefInfoEntity.goods_id = offlineProductDataEntity.detail.detail.id;

        productBriefInfoEntity.thumbnail = offlineProductDataEntity.thumbnail;

        // image gets the same value as thumbnail, because this class stores no separate image.
        productBriefInfoEntity.image = offlineProductDataEntity.thumbnail;

        productBriefInfoEntity.name = offlineProductDataEntity.name;

        // String.valueOf turns the value into text for the brief entity's string field.
        productBriefInfoEntity.ring_material_type = String.valueOf(offlineProductDataEntity.detail.detail.ring_material_type);

        productBriefInfoEntity.series_id = offlineProductDataEntity.series_id;

        productBriefInfoEntity.isOffLineSeriesProduct = true;

        return productBriefInfoEntity;

    }


}
