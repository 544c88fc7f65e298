package cn.tellazo.fennebex.login.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

/**
 * Registration reply with only the base fields; LoginPresent.register reports it with
 * LoginResponseEntity instead.
 */
public class RegisterResponseEntity extends BaseResponseEntity{


    /**
     * code : 0
     * msg : success
     * data : success
     */
}
