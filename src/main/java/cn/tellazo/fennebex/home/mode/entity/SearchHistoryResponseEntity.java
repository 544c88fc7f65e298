/*
 * Response envelope that reuses the recommendation payload, so products are read as
 * response.data.data.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class SearchHistoryResponseEntity extends BaseResponseEntity {

    public RecommendProductsPageEntity data;
}
