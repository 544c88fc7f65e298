/*
 * Wraps one OrderDetailEntity under data, nested inside OrderDetailResponseEntity.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class OrderDetailPageEntity {
    public OrderDetailEntity data;
}
