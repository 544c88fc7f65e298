/*
 * One day label with the product briefs grouped under that day.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;

import java.util.List;

public class HistoryEntity {
    public String day;
    public List<ProductBriefInfoEntity> goodsList;
}
