/*
 * Response envelope, and recommended products are read as response.data.data.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class RecommendProductsResponseEntity extends BaseResponseEntity {
    public RecommendProductsPageEntity data;
}
