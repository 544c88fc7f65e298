/*
 * Response envelope that wraps the series record and its related goods.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class RelativeSkuResponseEntity extends BaseResponseEntity {
    public RelativeSkuPageEntity data;
}
