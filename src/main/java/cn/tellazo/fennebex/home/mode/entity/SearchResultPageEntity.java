/*
 * Search result payload listing child series, each with its products.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class SearchResultPageEntity {
    public List<ProductSeriesEntity> goods;
}
