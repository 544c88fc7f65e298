package cn.tellazo.fennebex.login.mode.entity;

/**
 * Request body for binding a phone number, carrying the number and its verification code.
 */
public class BindPhoneBO {

    /**
     * phone : xx
     * code : xx
     */

    public String phone;
    public String code;
}
