/*
 * Response wrapper placing the contact entry list at data.data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class ContactUsResponseEntity extends BaseResponseEntity {
    public ContactUsPageEntity data;
}
