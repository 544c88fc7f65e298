/*
 * Related-SKU payload that pairs a series record in data with a goods list. Each Goods entry mixes
 * product and sample fields and keeps its SKUs in list as ProductDetailPageEntity.SKU, so it
 * shares the detail payload's SKU shape. SeriesData keeps counts, sort order and timestamps as
 * strings, and goods_ids is a list of string ids.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.List;

public class RelativeSkuPageEntity {

    public String cn_name;
    public SeriesData data;
    public List<Goods> goods;

    public static class Goods {

        public String id;
        public MultiNameEntity name;
        public String image;
        public MultiNameEntity title;

        public String goods_id;
        public String img;
        public String series_id;
        public String thumbnail;


        public String is_sample;
        public String sku_name;

        public String ring_material_type;
        public List<ProductDetailPageEntity.SKU> list;
        public String sample_type;//样品重量

        public String size;
        public String weight;
        public String thickness;

    }

    public static class SeriesData {

        public String id;
        public String pid;
        public String sn;

        public MultiNameEntity name;

        public String create_time;
        public String state;
        public String update_time;
        public String sort;
        public String childs_num;
        public List<String> goods_ids;
        public String set_time;
    }
}
