/*
 * Child series of a group, where id and name are read from child_series_id and child_series_name.
 * series_id holds the same kind of value that ProductGroupEntity reads into its id, and products
 * come from goodsList.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSeriesEntity {

    @SerializedName("child_series_id")
    public String id;

    @SerializedName("child_series_name")
    public MultiNameEntity name;

    public String series_id;

    public String sample_type;

    public boolean selected;

    @SerializedName("goodsList")
    public List<ProductBriefInfoEntity> productList;
}
