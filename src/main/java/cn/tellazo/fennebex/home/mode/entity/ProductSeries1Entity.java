/*
 * Series entry that keeps goods and samples in separate lists. Goods are read from the JSON key
 * goodsList and samples from sampleList. It also carries both series_id and id, three localized
 * names and a selected flag.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSeries1Entity {
    public String series_id;
    @SerializedName("goodsList")
    public List<ProductBriefInfoEntity> productList;

    public List<ProductBriefInfoEntity> sampleList;

    public MultiNameEntity series_name;
    public MultiNameEntity child_series_name;

    public MultiNameEntity name;
    public boolean selected;
    public String id;



}
