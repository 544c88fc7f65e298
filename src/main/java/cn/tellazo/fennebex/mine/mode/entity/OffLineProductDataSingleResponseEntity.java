/*
 * Response carrying a single offline product record in data.
 */
package cn.tellazo.fennebex.mine.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class OffLineProductDataSingleResponseEntity extends BaseResponseEntity {

    public OffLineProductDataEntity data;
}
