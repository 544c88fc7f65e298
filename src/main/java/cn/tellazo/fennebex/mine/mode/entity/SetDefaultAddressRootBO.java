/*
 * Request body for setting a default address, carrying two string ids.
 */
package cn.tellazo.fennebex.mine.mode.entity;

public class SetDefaultAddressRootBO {

    public String id;
    public String customer_id;// 当前登录ID

}
