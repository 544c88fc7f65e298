/*
 * Request body that selects a product detail by goods_id, series_id and the is_sample string.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class ProductDetailBO {
    public String goods_id;
    public String is_sample;
    public String series_id;
}
