/*
 * Response envelope, and related product summaries are read as response.data.goods.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class RelativeProductsResponseEntity extends BaseResponseEntity {
    public RelativeProductsPageEntity data;
}
