/*
 * Single-field payload, and because num is a primitive int it reads as 0 until a value is set.
 */
package cn.tellazo.fennebex.home.mode.entity;

/**
 * 购物车数量
 */
public class CartCountEntity {

    public int num;

}
