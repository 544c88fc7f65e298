/*
 * Request body pairing a cart entry id with its new quantity.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class ChangeCartCountBO {
    public String cartId;
    public int num;
}
