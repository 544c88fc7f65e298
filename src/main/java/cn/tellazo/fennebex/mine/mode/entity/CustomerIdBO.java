/*
 * Request body naming a single customer by its customer_id value.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class CustomerIdBO {
    public String customer_id;
}
