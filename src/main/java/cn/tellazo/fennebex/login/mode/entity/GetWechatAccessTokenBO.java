package cn.tellazo.fennebex.login.mode.entity;

/**
 * Request body for exchanging a WeChat authorization code for an access token; grant_type is
 * "authorization_code".
 */
public class GetWechatAccessTokenBO {


    /**
     * appid : YOUR_WECHAT_APP_ID
     * secret : YOUR_WECHAT_APP_SECRET
     * code : xx
     * grant_type : authorization_code
     */
    public String appid;
    public String secret;
    public String code;
    public String grant_type;
}
