/*
 * Request body holding only the order_sn string.
 */
package cn.tellazo.fennebex.mine.mode.entity;

// 订单详情请求实体类
public class OrderDetailBO {
    public String order_sn;
}
