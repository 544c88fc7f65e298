/*
 * Product group whose JSON keys series_id, series_name and childs map to id, name and seriesList.
 * Both isClose and selected start false.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGroupEntity {
    @SerializedName("series_id")
    public String id;
    @SerializedName("series_name")
    public MultiNameEntity name;

    @SerializedName("childs")
    public List<ProductSeriesEntity> seriesList;

    public boolean isClose = false;
    public boolean selected;
}
