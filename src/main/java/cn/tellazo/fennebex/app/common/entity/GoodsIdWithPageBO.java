/*
 * Adds goods id, group type and sample series id to the inherited paging fields.
 */
package cn.tellazo.fennebex.app.common.entity;

public class GoodsIdWithPageBO extends PageParamBO {

    public String goods_id;
    public String group_type;
    public String sample_series_id;//样品系列id

}
