/*
 * Payload for a combined search that splits matches into a goods branch and a sample branch, each
 * wrapped in its own list holder. Goods items carry a list of SKUs, each SKU with its own
 * thickness and ring_material_type, while sample items carry size and weight instead. Readers
 * should null-check goods and sample before descending into either branch.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import java.util.List;

public class AllTypeProductSearchResultPageEntity {

    public Goods goods;
    public Sample sample;


    public static class Goods {

        public List<GoodsItem> goodsData;


    }

    public static class GoodsItem {
        public String id;
        public MultiNameEntity name;
        public String image;
        public String series_id;
        public String thumbnail;
        public List<SKU> skus;

        /**
         * Declared as an int here, but ProductBriefInfoEntity and ProductDetailPageEntity.SKU
         * declare ring_material_type as a String.
         */
        public int ring_material_type;



    }

    public static class SKU
    {
        public String goods_sku_id;
        public String thickness;
        public int ring_material_type;
    }

    public static class Sample {

        public List<SampleItem> sampleData;


    }

    public static class SampleItem {

        public String id;
        public MultiNameEntity name;



        public String series_id;

        public String size;
        public String weight;
        public String image;


    }
}
