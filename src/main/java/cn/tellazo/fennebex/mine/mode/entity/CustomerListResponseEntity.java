/*
 * Response wrapper placing the character-grouped customer list at data.data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class CustomerListResponseEntity extends BaseResponseEntity {
    public CustomerListPageEntity data;
}
