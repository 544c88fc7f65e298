package cn.tellazo.fennebex.login.mode.entity;

/**
 * WeChat auth result. errCode is an int and authResult a boolean, so unset values read as 0 and
 * false.
 */
public class WechatLoginRealEntity {


    /**
     * errCode : 0
     * country : US
     * url : https://open.weixin.qq.com/connect/oauth2/authorize
     * code : 00317d6000d9f3dc31603092622af44O
     * state : abcdefg
     * authResult : false
     */

    public int errCode;
    public String country;
    public String url;
    public String code;
    public String state;
    public boolean authResult;
}
