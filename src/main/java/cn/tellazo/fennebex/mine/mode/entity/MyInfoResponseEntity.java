/*
 * Response body whose data holds a MyInfoPageEntity, so the info itself sits at data.data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class MyInfoResponseEntity extends BaseResponseEntity {
    public MyInfoPageEntity data;
}
