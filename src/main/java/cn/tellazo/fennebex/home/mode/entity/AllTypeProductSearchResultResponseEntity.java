/*
 * Response envelope that adds the combined goods-and-samples search page to the base response
 * fields.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class AllTypeProductSearchResultResponseEntity extends BaseResponseEntity {
    public AllTypeProductSearchResultPageEntity data;
}
