/*
 * Room entity for the OfflineMyShopCarDataData table. It stores item ids, image and JSON name
 * fields, material, size, weight and thickness text, a quantity, sample flags and extra data.
 */
package cn.tellazo.fennebex.app.data.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class OfflineMyShopCarDataData {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "seriesId")
    public String seriesId;

    @ColumnInfo(name = "goods_nameJson")
    public String goods_nameJson;

    @ColumnInfo(name = "carId")
    public String carId;

    @ColumnInfo(name = "thumbnail")
    public String thumbnail;

    @ColumnInfo(name = "image")
    public String image;

    @ColumnInfo(name = "composite_img")
    public String composite_img;

    @ColumnInfo(name = "goodID")
    public String goodID;

    @ColumnInfo(name = "project_type")
    public String project_type;

    @ColumnInfo(name = "project_nameJson")
    public String project_nameJson;

    @ColumnInfo(name = "ring_material_type")
    public String ring_material_type;

    @ColumnInfo(name = "size")
    public String size;

    @ColumnInfo(name = "weight")
    public String weight;

    @ColumnInfo(name = "allGoodsimagesJson")
    public String allGoodsimagesJson;

    @ColumnInfo(name = "thickness")
    public String thickness;


    @ColumnInfo(name = "series_nameJson")
    public String series_nameJson;

    @ColumnInfo(name = "sample_series_nameJson")
    public String sample_series_nameJson;


    @ColumnInfo(name = "sample_series_id")
    public String sample_series_id;

    @ColumnInfo(name = "sample_type")
    public String sample_type;

    @ColumnInfo(name = "group_type")
    public String group_type;

    @ColumnInfo(name = "fromType")
    public String fromType;

    /**
     * A newly constructed object starts with a quantity of 1.
     */
    @ColumnInfo(name = "num")
    public int num = 1;
    @ColumnInfo(name = "extra")
    public String extra;

    @ColumnInfo(name = "isSample")
    public boolean isSample = false;
    //报价单的特殊字段
    public String product_numbers;
}
