/*
 * Parameter object holding one goods id as a string.
 */
package cn.tellazo.fennebex.app.common.entity;

public class GoodsIdBO {

    public String goods_id;
}
