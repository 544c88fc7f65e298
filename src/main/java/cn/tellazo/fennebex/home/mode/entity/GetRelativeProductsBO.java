/*
 * Request body giving the sample series id whose related products are wanted.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class GetRelativeProductsBO {
    public String sample_series_id;
}
