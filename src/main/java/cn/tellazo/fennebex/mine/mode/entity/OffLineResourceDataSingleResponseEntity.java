/*
 * Response with one offline resource record in data and a float size.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class OffLineResourceDataSingleResponseEntity extends BaseResponseEntity {

    public float size;

    public OffLineResourceDataEntity data;
}
