package cn.tellazo.fennebex.login.mode.entity;

import java.io.Serializable;

/**
 * Serializable, so it can be placed in an Intent or Bundle between screens.
 */
public class WechatUserInfoEntity implements Serializable {

    /**
     * openid : test
     * nickname : nick1
     * sex : 1
     * avatar : http://img.example/a.jpg
     */

    public String openid;
    public String nickname;
    public String sex;
    public String avatar;
}
