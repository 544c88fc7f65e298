package cn.tellazo.fennebex.login.mode.entity;

/**
 * WeChat user profile reply; province, city and country are plain strings.
 */
public class WechatAuthResponseEntity {


    /**
     * openid : OPENID
     * nickname : NICKNAME
     * sex : 1
     * province : PROVINCE
     * city : CITY
     * country : COUNTRY
     * headimgurl : http://thirdwx.qlogo.cn/mmopen/CxxzAGAvY295dGZzk8us9NU9FweVw
     * icWQlSwibib9sLo3WS5PjJ1rQ/46
     * unionid :  o6_bmasdasdsad6_2sgVt7hMZOPfL
     */

    public String openid;
    public String nickname;
    public String sex;
    public String city;
    public String country;
    public String headimgurl;
    public String unionid;
    public String province;
}
