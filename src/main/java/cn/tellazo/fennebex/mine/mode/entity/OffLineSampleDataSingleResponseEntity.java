/*
 * Response with one OffLineSampleDataEntity in data and a float size.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class OffLineSampleDataSingleResponseEntity extends BaseResponseEntity {

    public float size;

    public OffLineSampleDataEntity data;
}
