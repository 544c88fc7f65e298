/*
 * Login request by openid; platform starts as "2" unless a caller overwrites it.
 */
package cn.tellazo.fennebex.login.mode.entity;

public class LoginByWXBO {


    /**
     * platform : 2
     * openid : abroad_app_openid
     */

    public String platform = "2";
    public String openid;
}
