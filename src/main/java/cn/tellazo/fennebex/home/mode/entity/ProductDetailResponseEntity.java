/*
 * Response envelope that wraps the product detail and its SKU list.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

public class ProductDetailResponseEntity extends BaseResponseEntity {
   public ProductDetailPageEntity  data;
}
