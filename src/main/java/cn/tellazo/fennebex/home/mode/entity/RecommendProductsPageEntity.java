/*
 * Payload holding a flat list of product summaries under data.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class RecommendProductsPageEntity {
    public List<ProductBriefInfoEntity> data;
}
