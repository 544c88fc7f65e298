package cn.tellazo.fennebex.login.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

/**
 * Response to a code request; only the base code, msg and data fields are used.
 */
public class GetCodeResponseEntity extends BaseResponseEntity{

    /**
     * code : 1
     * msg : success
     * data : success
     */
}
