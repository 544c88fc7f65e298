package cn.tellazo.fennebex.login.mode.entity;

/**
 * Password change body; password1 and password2 are both sent for the server to compare.
 */
public class ModifyPasswordBO {


    /**
     * type : phone
     * account : xx
     * code : 888566
     * password1 : 1
     * password2 : 1
     */

    public String type;
    public String account;
    public String code;
    public String password1;
    public String password2;
    public String country_id;
}
