/*
 * Response with one offline series record in data and a float size.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class OffLineSeriesDataSingleResponseEntity extends BaseResponseEntity {

    public float size;

    public OffLineSeriesDataEntity data;
}
