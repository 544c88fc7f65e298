/*
 * Edit request wrapper; customer_id and id appear here and again inside address.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class EditAddressRootBO {
    public String customer_id;
    public String id;
    public EditAddressBO address;
}
