/*
 * Response envelope whose data holds a ColorsDataPageEntity of product series.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class ColorsDataResponseEntity extends BaseResponseEntity {
  public   ColorsDataPageEntity  data;
}
