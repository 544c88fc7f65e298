/*
 * Pairs an access token with an openid for the auth request; WechatPresent.auth passes it on
 * unchanged.
 */
package cn.tellazo.fennebex.login.mode.entity;

public class WechatAuthBO {

    /**
     * access_token : xx
     * openid : xx
     */

    public String access_token;
    public String openid;

    public WechatAuthBO(String access_token, String openid) {
        this.access_token = access_token;
        this.openid = openid;
    }
}
