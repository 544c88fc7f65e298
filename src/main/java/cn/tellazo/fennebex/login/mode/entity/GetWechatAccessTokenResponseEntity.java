package cn.tellazo.fennebex.login.mode.entity;

/**
 * WeChat token response. An error reply fills errcode and errmsg instead of the token fields.
 */
public class GetWechatAccessTokenResponseEntity {


    /**
     * access_token : ACCESS_TOKEN
     * expires_in : 7200
     * refresh_token : REFRESH_TOKEN
     * openid : OPENID
     * scope : snsapi_userinfo
     * unionid : xxxxxx
     * errcode : 4ステ
     * errmsg : 错误信息ステ
     */

    public String access_token;
    /**
     * A long, unlike the String fields; the sample gives 7200.
     */
    public long expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
    public String errcode;
    public String errmsg;
}
