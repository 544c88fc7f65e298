/*
 * Series listing with goods and sample branches that share one Goods list type.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class ProductSeriesPageEntity {
    public Goods goods;
    public Goods sample;


    public static class Goods {
        public List<ProductSeries1Entity> data;
    }

}
