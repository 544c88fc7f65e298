/*
 * Groups products under a day string, and the product list is read from the JSON key goodsList.
 */
package cn.tellazo.fennebex.home.mode.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryDayEntity {
    public boolean selected;

    public String day;

    @SerializedName("goodsList")
    public List<ProductBriefInfoEntity> productList;
}
