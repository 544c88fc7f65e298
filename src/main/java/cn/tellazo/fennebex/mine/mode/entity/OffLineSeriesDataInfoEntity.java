/*
 * Cached details of one series and its goods list. The converter builds a ProductSeries1Entity
 * from them, and its productList gets one brief entry per goods record through
 * OffLineProductDataInfoEntity.convert2ProductBriefInfo.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.home.mode.entity.ProductSeries1Entity;

import java.util.ArrayList;

public class OffLineSeriesDataInfoEntity {

    public String id;

    public String series_id;

    public MultiNameEntity series_name;

    public MultiNameEntity name;

    public MultiNameEntity child_series_name;

    public String thumbnail;

    public long update_time;//服务端商品更新时间

    public ArrayList<OffLineProductDataEntity> goodsList;

    /**
     * Copies id, series_id and the three names, then converts each goods record in list order and
     * returns the series unselected. goodsList and each record's data must be non-null, or a
     * NullPointerException is thrown. An empty goodsList gives an empty productList.
     */
    public static ProductSeries1Entity convert2ProductSeries1Entity(OffLineSeriesDataInfoEntity offlineSeriesDataEntity) {
        ProductSeries1Entity productSeries1Entity = new ProductSeries1Entity();

        productSeries1Entity.id = offlineSeriesDataEntity.id;

        productSeries1Entity.series_id = offlineSeriesDataEntity.series_id;

        productSeries1Entity.name = offlineSeriesDataEntity.name;

        productSeries1Entity.series_name = offlineSeriesDataEntity.series_name;

        productSeries1Entity.child_series_name = offlineSeriesDataEntity.child_series_name;

        productSeries1Entity.productList = new ArrayList<>();

        for (OffLineProductDataEntity offLineProductDataEntity : offlineSeriesDataEntity.goodsList) {
            ProductBriefInfoEntity productBriefInfoEntity = OffLineProductDataInfoEntity.convert2ProductBriefInfo(offLineProductDataEntity.data);
            // Replaces the series_id copied from the product data with this series record's id.
            // For example, with id R, every entry in productList ends up with series_id R.
            productBriefInfoEntity.series_id = offlineSeriesDataEntity.id;
            productSeries1Entity.productList.add(productBriefInfoEntity);

        }


        // Each converted series starts unselected.
        productSeries1Entity.selected = false;

        return productSeries1Entity;
    }
}
