/*
 * Request body filing a product or sample into a collection folder; group_type selects which id
 * applies.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class CollectProductBO {
    /**
     * 收藏夹id
     */
    public String collect_folder_id;
    /**
     * sku_id
     */
    public String goods_id;
    /**
     * 系列id
     */
    public String sample_series_id;
    /**
     * 如果收藏的是sku，需要传"goods" 如果收藏的是sample，需要传"sample"
     */
    public String group_type;
}
