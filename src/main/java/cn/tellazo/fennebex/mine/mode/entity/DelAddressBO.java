/*
 * Request body naming the address to delete by its id.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class DelAddressBO {
    public String id;
}
