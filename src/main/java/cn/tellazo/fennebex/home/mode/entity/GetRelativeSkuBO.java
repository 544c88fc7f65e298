/*
 * Request body carrying the series_id used to look up related SKUs.
 */
package cn.tellazo.fennebex.home.mode.entity;

public class GetRelativeSkuBO {

    public String series_id;
}
