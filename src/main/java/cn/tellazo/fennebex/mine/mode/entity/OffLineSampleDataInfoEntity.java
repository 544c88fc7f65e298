/*
 * Details of one sample kept offline. They cover category, thumbnail and image list, description,
 * and size and weight as strings. They also hold the linked goods ids with their goods entries,
 * plus state, sort order and timestamps.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.ArrayList;

public class OffLineSampleDataInfoEntity {

    public String id;

    public String cate_id;

    public MultiNameEntity cate_name;

    public String product_time;
    public String thumbnail;

    public ArrayList<String> images;

    public ArrayList<OffLineSampleGoodsEntity> sampleGoodsData;

    public MultiNameEntity description;

    public String size;

    public String weight;

    public int state;

    public long update_time;

    public long create_time;

    public MultiNameEntity name;

    public ArrayList<String> goods_ids;

    public int sort;

}
