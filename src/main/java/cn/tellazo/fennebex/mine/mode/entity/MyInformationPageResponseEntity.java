/*
 * Same shape as MyInfoResponseEntity: base response fields plus a MyInfoPageEntity under data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class MyInformationPageResponseEntity extends BaseResponseEntity {
    public MyInfoPageEntity data;
}
