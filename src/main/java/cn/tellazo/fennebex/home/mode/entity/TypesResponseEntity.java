/*
 * Response envelope, and type options are read as response.data.data.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class TypesResponseEntity  extends BaseResponseEntity {

     public   TypesPageEntity  data;
}
