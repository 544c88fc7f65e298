/*
 * Pairs a product goods_id with an update_time, both set through the constructor.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class OffLineProductUpdateData {

    public String goods_id;

    public long update_time;

    public OffLineProductUpdateData(String goods_id, long update_time) {
        this.goods_id = goods_id;
        this.update_time = update_time;
    }


}
