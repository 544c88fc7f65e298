/*
 * Response envelope that wraps the goods and sample series listing.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class ProductSeriesResponseEntity extends BaseResponseEntity {
    public ProductSeriesPageEntity data;
}
