/*
 * Fields of a login by account and code, sent through LoginPresent.login(LoginByCodeBO).
 */
package cn.tellazo.fennebex.login.mode.entity;

public class LoginByCodeBO {


    /**
     * account : 13800000000
     * code : xx
     */

    public String account;
    public String code;
    public String check;
    public String country_id;
}
