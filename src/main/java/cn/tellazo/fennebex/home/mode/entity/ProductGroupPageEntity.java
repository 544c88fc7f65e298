/*
 * Group listing payload in which goods lists product groups with nested series, and sample lists
 * flat product summaries.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class ProductGroupPageEntity {
    public Goods goods;
    public Sample sample;

    public static class Sample {
        public List<ProductBriefInfoEntity> data;
    }

    public static class Goods {
        public List<ProductGroupEntity> data;
    }
}
