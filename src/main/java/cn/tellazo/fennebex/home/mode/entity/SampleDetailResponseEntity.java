/*
 * Response envelope, and the sample detail itself is read as response.data.data.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class SampleDetailResponseEntity extends BaseResponseEntity {
     public SampleDetailPageEntity data;
}
