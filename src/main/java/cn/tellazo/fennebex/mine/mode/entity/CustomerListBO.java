/*
 * Request body carrying the search keyword for the customer list.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class CustomerListBO {
    public String keyword;
}
